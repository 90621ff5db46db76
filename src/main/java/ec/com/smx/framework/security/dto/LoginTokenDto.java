/*
 * Maps a login token row of table KSSEGTLOGINTOKEN as a JPA entity, recording the token id,
 * company, user, system and two dates. Getters and setters store and return values with no checks.
 */
package ec.com.smx.framework.security.dto;

import ec.com.kruger.utilitario.dao.commons.dto.SearchDTO;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Table(name="KSSEGTLOGINTOKEN")
@Entity
public class LoginTokenDto extends SearchDTO {
	
	
	private static final long serialVersionUID = 673447077740974794L;
	
	/**
	 * tokenId is the primary key, so it must be set and unique before the entity is persisted.
	 */
	@Id
	private String tokenId;
	
	/**
	 * Only companyId and systemId name their columns; the other fields take JPA's default column
	 * names from their field names.
	 */
	@Column(name="COMID")
	private Integer companyId;
	private String  userId;
	private Date creationDate;
	private Date useDate;
	@Column(name="SYSID")
	private String systemId;
	
	
	public Date getCreationDate() {
		return creationDate;
	}
	public void setCreationDate(Date creationDate) {
		this.creationDate = creationDate;
	}
	public String getTokenId() {
		return tokenId;
	}
	public void setTokenId(String tokenId) {
		this.tokenId = tokenId;
	}
	public Date getUseDate() {
		return useDate;
	}
	public void setUseDate(Date useDate) {
		this.useDate = useDate;
	}
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public String getSystemId() {
		return systemId;
	}
	public void setSystemId(String systemId) {
		this.systemId = systemId;
	}
	public Integer getCompanyId() {
		return companyId;
	}
	public void setCompanyId(Integer companyId) {
		this.companyId = companyId;
	}
	
	
	
}

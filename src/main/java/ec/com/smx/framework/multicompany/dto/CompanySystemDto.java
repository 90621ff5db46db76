/*
 * A serializable pair of company id and system id. getId and setId convert it to and from the
 * composite key CompanySystemDtoId.
 */
package ec.com.smx.framework.multicompany.dto;

import java.io.Serializable;

public class CompanySystemDto implements Serializable {

	private static final long serialVersionUID = 677255635932933429L;

	private Integer companyId;

	private String systemId;

	/**
	 * @return the companyId
	 */
	public Integer getCompanyId() {
		return companyId;
	}

	/**
	 * @param companyId the companyId to set
	 */
	public void setCompanyId(Integer companyId) {
		this.companyId = companyId;
	}

	/**
	 * @return the systemId
	 */
	public String getSystemId() {
		return systemId;
	}

	/**
	 * @param systemId the systemId to set
	 */
	public void setSystemId(String systemId) {
		this.systemId = systemId;
	}
	
	/**
	 * Builds a new key object on each call, so changing the returned key does not alter this DTO.
	 */
	public CompanySystemDtoId getId(){
		final CompanySystemDtoId result = new CompanySystemDtoId();
		result.setCompanyId(companyId);
		result.setSystemId(systemId);
		return result;
	}
	
	/**
	 * Copies both fields from the key and keeps no reference to it; a null id throws a
	 * NullPointerException.
	 */
	public void setId(final CompanySystemDtoId id){
		this.companyId = id.getCompanyId();
		this.systemId = id.getSystemId();
	}

}

package ec.com.smx.framework.multicompany.dto;

import ec.com.kruger.utilitario.dao.commons.annotations.EntityTrigger;
import ec.com.kruger.utilitario.dao.commons.dto.SearchDTO;
import ec.com.smx.framework.security.dto.AuthorizationAccessItemDto;
import ec.com.smx.framework.security.dto.UserDto;

import java.util.Collection;
import java.util.Map;

/**
 * Representacion de los usuarios por multi compania y sistema
 * 
 *
 */
@EntityTrigger(triggerBeanName="corp2ContactoRelacionadoListener")
public class UserCompanySystemDto extends SearchDTO {
	
	private static final long serialVersionUID = 4430105547364831778L;
	
	/**
	 * Campos llave
	 */
	
	//Id Usuario
	private String userId;
	
	//Id Compania
	private Integer companyId;
	
	//Id Sistema
	private String systemId;
	
	/**
	 * Campos de relación
	 */	
	
	private Map<String, AuthorizationAccessItemDto> authorizationAccessItemsMap;
	private Collection<String> npSystemsIdIn;
	private UserDto user;
	private SystemDto systemDto;
	/**
	 * Created eagerly and reused by getId, which refreshes it before returning it.
	 */
	private UserCompanySystemDtoId id = new UserCompanySystemDtoId();
	
	//Estado del user company
	private String userCompanySystemStatus;
	
	/**
	 * The loose fields are the key's source of truth. Each call copies them into the same id
	 * instance and returns it, so edits made to a returned id are overwritten on the next call.
	 */
	public UserCompanySystemDtoId getId() {
		this.id.setCompanyId(companyId);
		this.id.setSystemId(systemId);
		this.id.setUserId(userId);
		return id;
	}
	
	/**
	 * Copies the three key values into the loose fields without keeping the passed object. A null
	 * id throws NullPointerException.
	 */
	public void setId(UserCompanySystemDtoId id) {
	   this.companyId = id.getCompanyId();
	   this.systemId = id.getSystemId();
	   this.userId= id.getUserId();
	}
	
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
	 * @return the authorizationAccessItemsMap
	 */
	public Map<String, AuthorizationAccessItemDto> getAuthorizationAccessItemsMap() {
		return authorizationAccessItemsMap;
	}

	/**
	 * @param authorizationAccessItemsMap the authorizationAccessItemsMap to set
	 */
	public void setAuthorizationAccessItemsMap(
			Map<String, AuthorizationAccessItemDto> authorizationAccessItemsMap) {
		this.authorizationAccessItemsMap = authorizationAccessItemsMap;
	}

	/**
	 * @return the npSystemsIdIn
	 */
	public Collection<String> getNpSystemsIdIn() {
		return npSystemsIdIn;
	}
	/**
	 * @param npSystemsIdIn the npSystemsIdIn to set
	 */
	public void setNpSystemsIdIn(Collection<String> npSystemsIdIn) {
		this.npSystemsIdIn = npSystemsIdIn;
	}

	/**
	 * @return the userId
	 */
	public String getUserId() {
		return userId;
	}

	/**
	 * @param userId the userId to set
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * @return the user
	 */
	public UserDto getUser() {
		return user;
	}

	/**
	 * @param user the user to set
	 */
	public void setUser(UserDto user) {
		this.user = user;
	}
	
	public SystemDto getSystemDto() {
		return systemDto;
	}

	public void setSystemDto(SystemDto systemDto) {
		this.systemDto = systemDto;
	}

	public String getUserCompanySystemStatus() {
		return userCompanySystemStatus;
	}

	public void setUserCompanySystemStatus(String userCompanySystemStatus) {
		this.userCompanySystemStatus = userCompanySystemStatus;
	}
		
}

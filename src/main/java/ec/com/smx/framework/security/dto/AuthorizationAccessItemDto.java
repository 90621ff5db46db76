package ec.com.smx.framework.security.dto;

import ec.com.kruger.utilitario.dao.commons.annotations.IdField;
import ec.com.kruger.utilitario.dao.commons.annotations.RelationField;
import ec.com.kruger.utilitario.dao.commons.dto.SearchDTO;
import ec.com.smx.framework.multicompany.dto.UserCompanySystemDto;

/**
 * Representa el acceso de un usuario a un <strong>AccessItem</strong> del sistema
 */
public class AuthorizationAccessItemDto extends SearchDTO {

	private static final long serialVersionUID = -3208814961020329776L;

	/** Identificador simple del la entidad */
	@IdField
	private AuthorizationAccessItemDtoId id = new AuthorizationAccessItemDtoId();
    
	/**	Describe si el item es o no asignado al detalle del acceso del usuario. */
	private Boolean	    isAuthorized;
    
	/** Path que ejecuta el item cuando el item es desasignado, es decir, cuando el acceso no esta autorizado. */
	private String	    noAuthorizedItemTarget;
    
	/**	Estado del acceso: [*]-Activo, [*]-Inactivo. */
	private Boolean authorizedAccessItemStatus;
	
	/**	Item del acceso asociado. */
	@RelationField
	private AccessItemDto	    accessItem;
    
	/**	Relacion de usuario con empresa. */
	private UserCompanySystemDto userCompanySystem;

	/**
	 * Copied nowhere else in this class; it is carried only through its own getter and setter.
	 */
	private String npAccessItemSetDisplayMode; 
	/**
	 * Returns the stored id object itself, so changes made to it by the caller change this DTO.
	 */
	public AuthorizationAccessItemDtoId getId() {
		return id;
	}

	/**Constructor por defecto*/
	public AuthorizationAccessItemDto() {
		
	}
	
	
	/**
	 * 
	 * @param newId
	 */
	public void setId(AuthorizationAccessItemDtoId newId) {
		// Replaces the id given at construction. A null here leaves getId returning null.
		id = newId;
	}

	/**
	 * 
	 * @return
	 */
	public Boolean getIsAuthorized() {
		// A Boolean rather than a boolean, so the value may also be null, meaning not set.
		return isAuthorized;
	}

	/**
	 * 
	 * @param newIsAuthorized
	 */
	public void setIsAuthorized(Boolean newIsAuthorized) {
		isAuthorized = newIsAuthorized;
	}

	/**
	 * 
	 * @return
	 */
	public String getNoAuthorizedItemTarget() {
		return noAuthorizedItemTarget;
	}

	/**
	 * 
	 * @param newNoAuthorizedItemTarget
	 */
	public void setNoAuthorizedItemTarget(String newNoAuthorizedItemTarget) {
		noAuthorizedItemTarget = newNoAuthorizedItemTarget;
		// Keeps at most 256 characters. A 300-character target keeps its first 256.
		if (noAuthorizedItemTarget != null && noAuthorizedItemTarget.length() > 256) {
			noAuthorizedItemTarget = noAuthorizedItemTarget.substring(0,256);
		}
	}

	/**
	 * 
	 * @return
	 */
	public AccessItemDto getAccessItem() {
		return accessItem;
	}

	/**
	 * 
	 * @param newAccessItem
	 */
	public void setAccessItem(AccessItemDto newAccessItem) {
		accessItem = newAccessItem;
	}

	/**
	 * 
	 * @return
	 */
	public UserCompanySystemDto getUserCompanySystem() {
		return userCompanySystem;
	}

	/**
	 * 
	 * @param newUserCompanySystem
	 */
	public void setUserCompanySystem(UserCompanySystemDto newUserCompanySystem) {
		userCompanySystem = newUserCompanySystem;
	}


	/**
	 * @return the npAccessItemSetDisplayMode
	 */
	public String getNpAccessItemSetDisplayMode() {
		return npAccessItemSetDisplayMode;
	}


	/**
	 * @param npAccessItemSetDisplayMode the npAccessItemSetDisplayMode to set
	 */
	public void setNpAccessItemSetDisplayMode(String npAccessItemSetDisplayMode) {
		this.npAccessItemSetDisplayMode = npAccessItemSetDisplayMode;
	}

	/**
	 * @return
	 */
	public Boolean getAuthorizedAccessItemStatus() {
		// May be null as well as true or false.
		return authorizedAccessItemStatus;
	}

	/**
	 * @param authorizedAccessItemStatus
	 */
	public void setAuthorizedAccessItemStatus(Boolean authorizedAccessItemStatus) {
		this.authorizedAccessItemStatus = authorizedAccessItemStatus;
	}
    
    
}

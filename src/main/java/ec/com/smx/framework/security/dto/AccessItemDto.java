package ec.com.smx.framework.security.dto;

import ec.com.kruger.utilitario.dao.commons.annotations.RelationField;
import ec.com.kruger.utilitario.dao.commons.dto.SearchDTO;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Implementa el DTO de la tabla <strong>ACCESS_ITEM</strong>
 */
public class AccessItemDto extends SearchDTO {

	private static final long serialVersionUID = -9104255861733174827L;

	/** Identificador del item de acceso */    
	private String	    accessItemId;
    
	/** Nombre del item */
	private String	    accessItemName;
    
	/** Descripcion del item y proposito del mismo. */
	private String	    accessItemDescription;
    
	/** Orden del item de acceso */
	private Integer	    accessItemOrder;
    
	/** Item de acceso padre del item. */
	private String	    accessItemParentId;
    
	/** Conjunto al que pertenece este item de acceso */
	private String	    accessItemSetId;
    
	/** Estado del item en despliegue */
	private String	    accessItemStatus;
    
	/** Path que ejecuta el item */
	private String	    accessItemTarget;
    
	/** Tipo del objetivo: URI, web service, java beans, etc */
	private String	    targetTypeId;
    
	/** Indicador del tipo de panel en el que se desplegara el item de acceso */
	private String	    accessItemPanelStyle;
    
	/** Identificador en el orden del panel en el que se desplegara el item de acceso */
	private Integer	    accessItemPanelOrder;
    
	/** Identificador de la ventana de despliegue del item */
	private String	    accessItemWindowId;
    
	/** Path del icono del item */
	private String	    accessItemIconPath;
    
	/** Conjunto al que pertenece este item de acceso */
	@RelationField
	private AccessItemSetDto accessItemSet;
	
	
	/** Set de {@link RoleDto} */
	private Set<RoleDto> roles = new LinkedHashSet<RoleDto>();
	
	
	/**
	 * Constructor por defecto. 
	 */
    public AccessItemDto() {
    	
    }
    
    /**
     * Constructor de copia.
     * @param copia Objeto a copiar datos de AccessItemDto
     */
    public AccessItemDto( AccessItemDto copia ) {

    	// Copies only the nine scalar fields below. Panel style, panel order, window id, icon path
    	// and accessItemSet stay null, and roles starts as a new empty set.
    	this.accessItemId = copia.accessItemId;
    	this.accessItemName = copia.accessItemName;
    	this.accessItemDescription = copia.accessItemDescription;
    	this.accessItemOrder = copia.accessItemOrder;
    	this.accessItemParentId = copia.accessItemParentId;
    	this.accessItemSetId = copia.accessItemSetId;
    	this.accessItemStatus = copia.accessItemStatus;
    	this.accessItemTarget = copia.accessItemTarget;
    	this.targetTypeId = copia.targetTypeId;
    	
    }
    
	/**
	 * Obtiene la descripcion del item y proposito del mismo.
	 */
	public String getAccessItemDescription() {
		return accessItemDescription;
	}

	/**
	 * Obtiene el nombre del item.
	 */
	public String getAccessItemName() {
		return accessItemName;
	}
    
	/**
	 * Obtiene el orden del item de acceso
	 */
	public Integer getAccessItemOrder() {
		return accessItemOrder;
	}
	
	/**
	 * Obtiene el item de acceso padre del item.
	 */
	public String getAccessItemParentId() {
		return accessItemParentId;
	}
	
	/**
	 * Obtiene el conjunto al que pertenece este item de acceso
	 */
	public String getAccessItemSetId() {
		return accessItemSetId;
	}
	
	/**
	 * Obtiene el estado del item en despliegue 
	 */
	public String getAccessItemStatus() {
		return accessItemStatus;
	}
	
	/**
	 * Obtiene el path que ejecuta el item 
	 */
	public String getAccessItemTarget() {
		return accessItemTarget;
	}
	
	/**
	 * Obtiene el tipo del objetivo: URI, web service, java beans, etc
	 */
	public String getTargetTypeId() {
		return targetTypeId;
	}
	
	/**
	 * Setea la descripcion del item de acceso y su proposito
	 * @param valor
	 */
	public void setAccessItemDescription(String valor) {
		accessItemDescription = valor;
	}
	
	/**
	 * setea el nombre del item.
	 * @param valor
	 */
	public void setAccessItemName(String valor) {
		accessItemName = valor;
	}

	/**
	 * Setea el orden del item de acceso
	 * @param accessItemOrder
	 */
	public void setAccessItemOrder(Integer accessItemOrder) {
		this.accessItemOrder = accessItemOrder;
	}

	/**
	 * Setea el item de acceso padre del item.
	 * @param accessItemParentId
	 */
	public void setAccessItemParentId(String accessItemParentId) {
		this.accessItemParentId = accessItemParentId;
	}

	/**
	 * Setea el conjunto al que pertenece este item de acceso
	 * @param accessItemSetId
	 */
	public void setAccessItemSetId(String accessItemSetId) {
		this.accessItemSetId = accessItemSetId;
	}
	
	/**
	 * Setea el estado del item en despliegue
	 * @param accessItemStatus
	 */
	public void setAccessItemStatus(String accessItemStatus) {
		this.accessItemStatus = accessItemStatus;
	}

	/**
	 * Setea el path que ejecuta el item
	 * @param accessItemTarget
	 */
	public void setAccessItemTarget(String accessItemTarget) {
		this.accessItemTarget = accessItemTarget;
	}

	/**
	 * Setea el tipo del objetivo: URI, web service, java beans, etc
	 * @param targetTypeId
	 */
	public void setTargetTypeId(String targetTypeId) {
		this.targetTypeId = targetTypeId;
	}
	
	
	/**
	 * Obtiene el indicador del tipo de panel en el que se desplegara el item de acceso
	 */
	public String getAccessItemPanelStyle() {
		return accessItemPanelStyle;
	}
	
	/**
	 * Setea el indicador del tipo de panel en el que se desplegara el item de acceso
	 * @param newPanelStyle
	 */
	public void setAccessItemPanelStyle(String newPanelStyle) {
		accessItemPanelStyle = newPanelStyle;
		// Keeps at most 32 characters. A 40-character value keeps only its first 32. Null is
		// stored as null.
		if (accessItemPanelStyle != null && accessItemPanelStyle.length() > 32) {
			accessItemPanelStyle = accessItemPanelStyle.substring(0,32);
		}
	}
	
	/**
	 * Obtiene el orden del panel en el que se desplegara el item de acceso
	 */
	public Integer getAccessItemPanelOrder() {
		return accessItemPanelOrder;
	}
	
	/**
	 * Setea el orden del panel en el que se desplegara el item de acceso
	 * @param newPanelOrder
	 */
	public void setAccessItemPanelOrder(Integer newPanelOrder) {
		accessItemPanelOrder = newPanelOrder;
	}

	/**
	 * Obtiene el conjunto al que pertenece este item de acceso
	 */
	public AccessItemSetDto getAccessItemSet() {
		return accessItemSet;
	}
	

	/**
	 * setea el conjunto al que pertenece este item de acceso
	 * @param accessItemSet asignado a un item.
	 */
	public void setAccessItemSet(AccessItemSetDto accessItemSet) {
		this.accessItemSet = accessItemSet;
	}

	/**
	 * Obtiene el set de roles asociados al item.
	 * @return Roles de un item
	 */
	public Set<RoleDto> getRoles() {
		// Returns the stored set itself, so changes made by the caller change this DTO.
		return roles;
	}

	/**
	 * Setea el set de roles asociados al item.
	 * @param roles asociados al item.
	 */
	public void setRoles(Set<RoleDto> roles) {
		// Stores the reference given, with no copy and no null check.
		this.roles = roles;
	}
	
	/**
	 * Obtiene el identificador de la ventana del item
	 */
	public String getAccessItemWindowId() {
		return accessItemWindowId;
	}
	
	/**
	 * Setea el identificador de la ventana del item
	 * @param accessItemWindowId
	 */
	public void setAccessItemWindowId(String accessItemWindowId) {
		this.accessItemWindowId = accessItemWindowId;
	}
	
	/**
	 * Obtiene el path del icono del item
	 */
	public String getAccessItemIconPath() {
		return accessItemIconPath;
	}
	
	/**
	 * Setea el path del icono del item
	 * @param newIconPath
	 */
	public void setAccessItemIconPath(String newIconPath) {
		accessItemIconPath = newIconPath;
		// Keeps at most 100 characters. A 120-character path keeps its first 100.
		if (accessItemIconPath != null && accessItemIconPath.length() > 100) {
			accessItemIconPath = accessItemIconPath.substring(0,100);
		}
	}
    

	public AccessItemDtoId getId() {
		// Builds a new id on every call, so changes to the returned object do not reach this DTO;
		// use setId or setAccessItemId instead.
		AccessItemDtoId accessItemDtoId = new AccessItemDtoId();
		accessItemDtoId.setAccessItemId(accessItemId);
 		return accessItemDtoId;
	}

	/** 
	 * Setea el AccessItemDtoId
	 */
	public void setId(AccessItemDtoId id) {
		// A null id throws NullPointerException.
		this.accessItemId = id.getAccessItemId();
	}


	public String getAccessItemId() {
		return accessItemId;
	}


	public void setAccessItemId(String accessItemId) {
		this.accessItemId = accessItemId;
	}
}

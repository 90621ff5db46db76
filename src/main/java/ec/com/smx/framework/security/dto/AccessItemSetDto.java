package ec.com.smx.framework.security.dto;

import java.io.Serializable;

/**
 * Represeanta el DTO de la tabla <strong>Access Item Set</strong>
 */
public class AccessItemSetDto implements Serializable {

	private static final long serialVersionUID = 7186213734368325148L;

	/** identificador del list de items de accesos */    
	private String	    accessItemSetId;
    
	/** Identificador del sistema del item  */
	private String	    systemId;

	/** Nombre del conjunto de items de acceso  */
	private String	    accessItemSetName = null;
    
    /** Descripcion del conjunto de items de acceso  */
	private String	    accessItemSetDescription = null;
    
    /** Estado del items. [A]-ACTIVO, [I]-INACTIVO  */
	private String	    accessItemSetStatus = null;
    
    /** Identificador del tipo de ventana asociado a un item de acceso. */
	private String	    accessItemSetDisplayMode;
    
	
	public String getAccessItemSetDescription() {
		return accessItemSetDescription;
	}

	public void setAccessItemSetDescription(String accessItemSetDescription) {
		this.accessItemSetDescription = accessItemSetDescription;
	}

	public String getAccessItemSetName() {
		return accessItemSetName;
	}

	public void setAccessItemSetName(String accessItemSetName) {
		this.accessItemSetName = accessItemSetName;
	}

	public String getAccessItemSetStatus() {
		return accessItemSetStatus;
	}

	public void setAccessItemSetStatus(String accessItemSetStatus) {
		this.accessItemSetStatus = accessItemSetStatus;
	}

	/**
	 * Obtiene el indicador del tipo de ventana en el que se desplegara el item de acceso
	 */
	public String getAccessItemSetDisplayMode() {
		return accessItemSetDisplayMode;
	}
	
	/**
	 * Setea el indicador del tipo de ventana en el que se desplegara el item de acceso
	 * @param newDisplayMode
	 */
	public void setAccessItemSetDisplayMode(String newDisplayMode) {
		accessItemSetDisplayMode = newDisplayMode;
		// Keeps at most 16 characters. A 20-character mode keeps its first 16.
		if (accessItemSetDisplayMode != null && accessItemSetDisplayMode.length() > 16) {
			accessItemSetDisplayMode = accessItemSetDisplayMode.substring(0,16);
		}
	}


	/**
	 * @return the accessItemSetDtoId
	 */
	public AccessItemSetDtoId getId() {
		// Returns a new object built from both key fields, so changing it does not change this
		// DTO.
		AccessItemSetDtoId accessItemSetDtoId = new AccessItemSetDtoId();
		accessItemSetDtoId.setAccessItemSetId(accessItemSetId);
		accessItemSetDtoId.setSystemId(systemId);
		return accessItemSetDtoId;
	}

	/**
	 * @param id the accessItemSetDtoId to set
	 */
	public void setId(AccessItemSetDtoId id) {
		// Copies both key fields. A null id throws NullPointerException.
		this.accessItemSetId = id.getAccessItemSetId();
		this.systemId = id.getSystemId();
	}

	/**
	 * @return the accessItemSetId
	 */
	public String getAccessItemSetId() {
		return accessItemSetId;
	}

	/**
	 * @param accessItemSetId the accessItemSetId to set
	 */
	public void setAccessItemSetId(String accessItemSetId) {
		this.accessItemSetId = accessItemSetId;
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

}

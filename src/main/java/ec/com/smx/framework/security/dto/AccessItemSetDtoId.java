package ec.com.smx.framework.security.dto;

import java.io.Serializable;

/**
 * Representa el id de la tabla <strong>Access Item Set</strong>
 */
public class AccessItemSetDtoId implements Serializable {

	/**
	 * Composite key: accessItemSetId together with systemId. Both must be set for the key to be
	 * complete, as AccessItemSetDto.getId copies both.
	 */
	private static final long serialVersionUID = 5070126590541369123L;

	/** identificador del list de items de accesos */    
	private String	    accessItemSetId;
    
	/** Identificador del sistema del item  */
	private String	    systemId;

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

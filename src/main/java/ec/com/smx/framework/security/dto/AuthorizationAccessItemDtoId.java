package ec.com.smx.framework.security.dto;

import java.io.Serializable;

/**
 * Representa el id de <strong>AutorizationAccessItem</strong>
 */
public class AuthorizationAccessItemDtoId implements Serializable {

	private static final long serialVersionUID = 8721920717861529295L;

	/** Identificador de la empresa de autorizacion. */        
	private Integer	    companyId;
    
	/** Identificador del sistema de autorizacion. */
	private String	    systemId;
    
	/**	Identificador del usuario de autorizacion. */
	private String	    userId;
    
	/**	Item de acceso asociado. */
	private String	    accessItemId;

    
	/** 
	 * Obtiene el identificador de autorizacion de la empresa.
	 * @return
	 */
	public Integer getCompanyId() {
		// Not truncated, unlike the three String key fields, which each keep at most 32
		// characters.
		return companyId;
	}
	
	/** 
	 * Setea el identificador de autorizacion de la empresa.
	 * @param newCompanyId
	 */
	public void setCompanyId(Integer newCompanyId) {
		companyId = newCompanyId;
	}
	
	/** 
	 * Obtiene el identificador del sistema de autorizacion. 
	 * @return
	 */
	public String getSystemId() {
		return systemId;
	}
	
	/** 
	 * Setea el identificador del sistema de autorizacion.
	 * @param newSystemId
	 */
	public void setSystemId(String newSystemId) {
		systemId = newSystemId;
		// Keeps the first 32 characters. Truncation happens only through this setter.
		if (systemId != null && systemId.length() > 32) {
			systemId = systemId.substring(0,32);
		}
	}
	
	/**
	 * Obtiene el identificador del usuario de autorizacion.
	 * @return
	 */
	public String getUserId() {
		return userId;
	}
	
	/** 
	 * Setea el identificador del usuario de autorizacion.
	 * @param newUserId
	 */
	public void setUserId(String newUserId) {
		userId = newUserId;
		// Keeps the first 32 characters, so two user ids that differ only after position 32 become
		// equal.
		if (userId != null && userId.length() > 32) {
			userId = userId.substring(0,32);
		}
	}
	
	/**
	 * Obtiene el identificador del item de acceso asociado.
	 * @return
	 */
	public String getAccessItemId() {
		return accessItemId;
	}
	
	/**
	 * Setea el identificador del item de acceso asociado.
	 * @param newAccessItemId
	 */
	public void setAccessItemId(String newAccessItemId) {
		this.accessItemId = newAccessItemId;
		// Keeps the first 32 characters; a null value is stored as null.
		if (accessItemId != null && accessItemId.length() > 32) {
			accessItemId = accessItemId.substring(0,32);
		}
	}
}

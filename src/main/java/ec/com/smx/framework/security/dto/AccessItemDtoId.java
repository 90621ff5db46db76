package ec.com.smx.framework.security.dto;

import java.io.Serializable;

/**
 * Reperesenta la clave y las columnas claves de la tabla <strong>ACCESS_ITEM</strong>
 */
public class AccessItemDtoId implements Serializable {

	private static final long serialVersionUID = -6456921366475650805L;

	/** Identificador del item de acceso */    
	private String	    accessItemId;

    /**
     * Holds only accessItemId, the single key field that AccessItemDto.getId copies in.
     */
    public AccessItemDtoId() {
	}

    public String getAccessItemId() {
    	return accessItemId;
	}

    public void setAccessItemId(String accessItemId) {
    	this.accessItemId = accessItemId;
	}
}

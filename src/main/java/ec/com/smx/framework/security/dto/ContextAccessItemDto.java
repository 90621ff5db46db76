package ec.com.smx.framework.security.dto;

import java.io.Serializable;

/**
 * Representa los item de accesos asignado a un contexto.
 */
public class ContextAccessItemDto implements Serializable {

	private static final long serialVersionUID = 6738553600682604071L;

	/**
	 * Starts non-null so the delegating accessors work. After setId(null) they throw
	 * NullPointerException.
	 */
	private ContextAccessItemDtoId  id = new ContextAccessItemDtoId();
    
	/**
	 * Path que ejecuta el item. Si el valor de este campo es <b>null</b>, significa que
	 * el target es el valor actual del target para el item de acceso, si existe tampoco sera 
	 * considerado y en este caso el item no posee ningun target.
	 */
	private String	    target;
    
	/**
	 * 
	 * @return
	 */
	public String getAccessItemId() {
		return id.getAccessItemId();
	}
	
	/**
	 * 
	 * @param accessItemId
	 */
	public void setAccessItemId(String accessItemId) {
		// Writes into the shared id object, so anyone holding the result of getId sees the change.
		this.id.setAccessItemId( accessItemId );
	}
    
	/**
	 * 
	 * @return
	 */
	public String getContextId() {
		return id.getContextId();
	}
	
	/**
	 * 
	 * @param contextId
	 */
	public void setContextId(String contextId) {
		this.id.setContextId( contextId );
	}


	public ContextAccessItemDtoId getId() {
		return id;
	}

	public void setId(ContextAccessItemDtoId id) {
		this.id = id;
	}

	public String getTarget() {
		return target;
	}

	public void setTarget(String target) {
		this.target = target;
	}
    
}

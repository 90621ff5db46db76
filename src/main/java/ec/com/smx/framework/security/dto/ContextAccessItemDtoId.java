package ec.com.smx.framework.security.dto;

import java.io.Serializable;
import java.util.Objects;

public class ContextAccessItemDtoId implements Serializable{

	private static final long serialVersionUID = -4323759029033369812L;

	private String      accessItemId;
    
	private String	    contextId;

	public String getAccessItemId() {
		return accessItemId;
	}

	public void setAccessItemId(String accessItemId) {
		this.accessItemId = accessItemId;
		this.hashcodeValue = null;
	}

    public String getContextId() {
		return contextId;
	}

	public void setContextId(String contextId) {
		this.contextId = contextId;
		this.hashcodeValue = null;
	}

	
    public ContextAccessItemDtoId() {
	}

	private Integer	    hashcodeValue	    =	null;
    
    @Override
    public synchronized int hashCode() {
		// Computed once and cached. The cache is reset whenever a key field is set, so equal
		// objects always hash alike; an id must still not change while held in a hash-based
		// collection.
		if( hashcodeValue == null )
			hashcodeValue = Objects.hash( accessItemId, contextId );
		return hashcodeValue;
	}

    @Override
    public boolean equals(Object obj) {

		// Also returns false for null, since instanceof is false for null.
		if (!(obj instanceof ContextAccessItemDtoId))
			return false;

		ContextAccessItemDtoId other = (ContextAccessItemDtoId) obj;
        
		// Null-safe: two ids whose fields are both null count as equal.
		return (Objects.equals(other.accessItemId, this.accessItemId) 
                        && Objects.equals(other.contextId, this.contextId));
	}
}

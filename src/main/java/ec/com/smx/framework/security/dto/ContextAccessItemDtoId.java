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
	}

    public String getContextId() {
		return contextId;
	}

	public void setContextId(String contextId) {
		this.contextId = contextId;
	}

	
    public ContextAccessItemDtoId() {
	}

	private Integer	    hashcodeValue	    =	null;
    
    @Override
    public synchronized int hashCode() {
		// Computed once and cached. The cache is never reset, so the two key fields must not
		// change after the first call. Otherwise equal objects could hash differently and be lost
		// in hash-based collections.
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

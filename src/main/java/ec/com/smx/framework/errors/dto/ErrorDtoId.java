/*
 * Serializable two-part key of errorId and errorTypeId; equals compares both parts and the hash
 * code is derived from the same parts.
 */
package ec.com.smx.framework.errors.dto;

import java.io.Serializable;
import java.util.Objects;

public class ErrorDtoId implements Serializable{
	private static final long	serialVersionUID	= 8016289215811240941L;
	private String				errorId;
	private String				errorTypeId;

	public String getErrorId() {
		return errorId;
	}

	public void setErrorId(String errorId) {
		this.errorId = errorId;
	}

	public String getErrorTypeId() {
		return errorTypeId;
	}

	public void setErrorTypeId(String errorTypeId) {
		this.errorTypeId = errorTypeId;
	}
	/**
	 * Null means no hash has been computed yet.
	 */
	private Integer hashcodeValue = null;
	/**
	 * Computed once from errorId and errorTypeId and cached. It is synchronized so concurrent first calls
	 * store and see one value.
	 */
	public synchronized int hashCode() {
        if (hashcodeValue == null) {
            hashcodeValue = Objects.hash(errorId, errorTypeId);
        }
        return hashcodeValue.intValue();
    }
	public boolean equals(Object obj) {
       // A null argument or any other type fails instanceof and returns false.
       if (!(obj instanceof ErrorDtoId)) {
        return false;
       }
       ErrorDtoId other = (ErrorDtoId)obj;
            // Objects.equals treats two null ids as equal, so two keys with both fields null are
            // equal.
            return (
            	Objects.equals(other.errorId, this.errorId) && 
            	 Objects.equals(other.errorTypeId, this.errorTypeId)
            	);
    }
}

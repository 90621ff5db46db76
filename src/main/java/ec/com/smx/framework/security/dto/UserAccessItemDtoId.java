/*
 * Composite key of a user id and an access item id, equal by both values, with a hash cached after
 * first use.
 */
package ec.com.smx.framework.security.dto;

import java.io.Serializable;
import java.util.Objects;

public class UserAccessItemDtoId implements Serializable{

	private static final long serialVersionUID = 8482572461434761160L;
	private String userId;
	private String accessItemId;
	
	public String getAccessItemId() {
		return accessItemId;
	}
	public void setAccessItemId(String accessItemId) {
		this.accessItemId = accessItemId;
	}
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	private Integer hashcodeValue = null;

	/**
	 * Computes the hash from both fields on the first call and returns that stored value on every
	 * later call; synchronized lets only one thread compute it.
	 */
	@Override
	public synchronized int hashCode() {
		if (hashcodeValue == null) {
			hashcodeValue = Objects.hash(accessItemId, userId);
		}
		return hashcodeValue.intValue();
	}

	@Override
	public boolean equals(Object obj) {
		// Null or other types give false; fields compare null-safely, so two keys with both ids
		// null are equal.
		if (!(obj instanceof UserAccessItemDtoId))
			return false;
		UserAccessItemDtoId obj1 = (UserAccessItemDtoId) obj;
		return Objects.equals(obj1.accessItemId, this.accessItemId) && Objects.equals(obj1.userId, userId);
	}
	
}

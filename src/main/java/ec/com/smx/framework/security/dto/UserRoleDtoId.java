/*
 * Serializable key pairing a user id with a role id; UserRoleDto creates one up front and routes
 * its user and role accessors through it. Equality and hash read both fields.
 */
package ec.com.smx.framework.security.dto;

import java.io.Serializable;
import java.util.Objects;

/**
 * Composite key of userId and roleId, with value-based equality.
 */
public class UserRoleDtoId implements Serializable {

	private static final long serialVersionUID = 5103947311626431279L;

	private String userId;
	private String roleId;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	@Override
	public int hashCode() {
		// Mutable: setting the user or role through UserRoleDto changes this hash as well.
		return Objects.hash(userId, roleId);
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof UserRoleDtoId))
			return false;
		UserRoleDtoId obj1 = (UserRoleDtoId) obj;
		return Objects.equals(obj1.userId, userId) && Objects.equals(obj1.roleId, roleId);
	}

}

/*
 * Serializable composite key of a role id and an access item id, both strings and null until set;
 * keys with equal pairs are equal and share a hash, so they work as map keys.
 */
package ec.com.smx.framework.security.dto;

import java.io.Serializable;
import java.util.Objects;

/**
 * Composite key of roleId and accessItemId, with value-based equality.
 */
public class RoleAccessItemDtoId implements Serializable {

	private static final long serialVersionUID = -7312876146437093325L;

	private String roleId;
	private String accessItemId;

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public String getAccessItemId() {
		return accessItemId;
	}

	public void setAccessItemId(String accessItemId) {
		this.accessItemId = accessItemId;
	}

	@Override
	public int hashCode() {
		return Objects.hash(roleId, accessItemId);
	}

	@Override
	public boolean equals(Object obj) {
		// A null argument fails the instanceof test and gives false; a null field matches only a
		// null field.
		if (!(obj instanceof RoleAccessItemDtoId))
			return false;
		RoleAccessItemDtoId obj1 = (RoleAccessItemDtoId) obj;
		return Objects.equals(obj1.roleId, roleId) && Objects.equals(obj1.accessItemId, accessItemId);
	}

}

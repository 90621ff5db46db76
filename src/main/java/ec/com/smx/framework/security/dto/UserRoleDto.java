package ec.com.smx.framework.security.dto;

import ec.com.kruger.utilitario.dao.commons.dto.SearchDTO;

/**
 * Asignacion de un rol a un usuario.
 */
public class UserRoleDto extends SearchDTO {

	private static final long serialVersionUID = -4530473934931733549L;

	/**
	 * Starts non-null so the delegating accessors work; they write into and read from it.
	 */
	private UserRoleDtoId id = new UserRoleDtoId();

	public UserRoleDtoId getId() {
		return id;
	}

	public void setId(UserRoleDtoId id) {
		this.id = id;
	}

	public String getUserId() {
		return id.getUserId();
	}

	public void setUserId(String userId) {
		this.id.setUserId(userId);
	}

	public String getRoleId() {
		return id.getRoleId();
	}

	public void setRoleId(String roleId) {
		this.id.setRoleId(roleId);
	}

}

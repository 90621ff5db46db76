package ec.com.smx.framework.security.estructura;

import ec.com.smx.framework.security.dto.RoleDto;
import ec.com.smx.framework.security.dto.UserDto;
import ec.com.smx.framework.security.dto.UserRoleDtoId;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Estructura especial para encapsular una matriz de asignacion de roles por usuarios.
 * Contiene usuarios, roles y las asignaciones rol-usuario entre ellos.
 */

public class UserRoleMatrixEST {
	

	/**
	 * Usuarios a incluir en la matriz, deben contar con sus roles asignados.
	 */
	private Collection<UserDto> users = new ArrayList<UserDto>();
	/**
	 * Roles a incluir en la matriz.
	 */
	private Collection<RoleDto>      roles          = new ArrayList<RoleDto>();
    /**
     * Asignaciones rol-usuario en la matriz.
     */
	private Collection<UserRoleDtoId> userRoles     = new ArrayList<UserRoleDtoId>();

	
	
	/**
	 * Roles a incluir en la matriz.
	 */
	public Collection<RoleDto> getRoles() {
		return roles;
	}
	/**
	 * Setters replace the whole collection reference, and getters return the live collection, so
	 * edits a caller makes to a returned collection change this matrix directly.
	 */
	public void setRoles(Collection<RoleDto> roles) {
		this.roles = roles;
	}
	/**
	 * Asignaciones rol-usuario en la matriz.
	 */
	public Collection<UserRoleDtoId> getUserRoles() {
		return userRoles;
	}
	public void setUserRoles(Collection<UserRoleDtoId> userRoles) {
		this.userRoles = userRoles;
	}
	/**
	 * Usuarios a incluir en la matriz, deben contar con sus roles asignados.
	 */
	public Collection<UserDto> getUsers() {
		return users;
	}
	public void setUsers(Collection<UserDto> users) {
		this.users = users;
	}
	
	/**
	 * Encuentra todos los objetos RoleDto que estan asignados al usuario que se especifica
	 * como parametro.
	 */
	public Collection<RoleDto> getRolesByUser(UserDto user) {
		// Returns roles in the order of the assignment collection, as a new list. An assignment
		// whose role id has no match in roles is skipped, and a repeated assignment adds the same
		// role twice. Every assignment must carry a non-null user id.
		Iterator<UserRoleDtoId> itUserRoles;
		UserRoleDtoId userrol;
		ArrayList<RoleDto> _roles;
		RoleDto rol;
		
		_roles     = new ArrayList<RoleDto>();
		itUserRoles = userRoles.iterator();
		while (itUserRoles.hasNext()) {
			userrol = itUserRoles.next();
			if (userrol.getUserId().equals(user.getUserId())) {
  			    rol = findRoleById(userrol.getRoleId());
  			    if (rol != null) {
  			        _roles.add(rol);
  			    }	
			}
		}
		return _roles;
	}
	
	/**
	 * Encuentra todos los objetos UserDto que estan asignados al rol que se especifica
	 * como parametro.
	 */	
	public Collection<UserDto> getUsersByRole(RoleDto role) {
		// Same scan as getRolesByUser, keyed on the role id. Assignments whose user id has no
		// match in users are skipped, and the result is empty when nothing matches.
		Iterator<UserRoleDtoId> itUserRoles;
		UserRoleDtoId userrol;
		ArrayList<UserDto> _users;
		UserDto user;
		
		_users     = new ArrayList<UserDto>();
		itUserRoles = userRoles.iterator();
		while (itUserRoles.hasNext()) {
			userrol = itUserRoles.next();
			if (userrol.getRoleId().equals(role.getRoleId())) {
  			    user = findUserById(userrol.getUserId());
  			    if (user != null) {
  			        _users.add(user);
  			    }	
			}
		}
		return _users;
	}
	
	/**
	 * Indica si el usuario esta asignado al rol especificado.
	 */
	public boolean userHasRole(UserDto user, RoleDto role) {
		UserRoleDtoId id;
		  
		// Membership is decided by UserRoleDtoId.equals, not by the users or roles collections.
		// This can answer true for a pair that getRolesByUser would leave out.
		id = new UserRoleDtoId();
		id.setUserId(user.getUserId());
		id.setRoleId(role.getRoleId());
		return userRoles.contains(id);
		
	}
	/**
	 * Linear scan where the first role with an equal id wins. Returns null when none matches.
	 */
	private RoleDto findRoleById(String roleId) {
		Iterator<RoleDto> itRoles;
		RoleDto rol;
		
		itRoles = roles.iterator();
		while (itRoles.hasNext()) {
			rol = itRoles.next();
			if (rol.getRoleId().equals(roleId)) {
				return rol;
			}
		}
		return null;
	}
	
	/**
	 * Linear scan where the first user with an equal id wins. Returns null when none matches.
	 */
	private UserDto findUserById(String userId) {
		Iterator<UserDto> itUsers;
		UserDto user;
		
		itUsers = users.iterator();
		while (itUsers.hasNext()) {
			user = itUsers.next();
			if (user.getUserId().equals(userId)) {
				return user;
			}
		}
		return null;
	}
}

/*
 * Links one role to one access item by their two ids, and can also carry the RoleDto itself.
 */
package ec.com.smx.framework.security.dto;

import ec.com.kruger.utilitario.dao.commons.dto.SearchDTO;

public class RoleAccessItemDto extends SearchDTO {
	
	private static final long serialVersionUID = 4315692720934095599L;
	private String roleId;		
	private String accessItemId;
	private RoleDto role;
	
	public String getAccessItemId() {
		return accessItemId;
	}

	public void setAccessItemId(String accessItemId) {
		this.accessItemId = accessItemId;
	}	

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}
	
	/**
	 * Copies both ids out of the given key, which must not be null; later changes to that key
	 * don't reach this object.
	 */
	public void setId(RoleAccessItemDtoId id){
		this.accessItemId = id.getAccessItemId();
		this.roleId = id.getRoleId();
	}
	/**
	 * Builds a new key from the current ids on every call, so editing the returned key leaves this
	 * object unchanged.
	 */
	public RoleAccessItemDtoId getId(){
		RoleAccessItemDtoId retorno = new RoleAccessItemDtoId();
		retorno.setAccessItemId(accessItemId);
		retorno.setRoleId(roleId);
		return retorno;
	}

	public RoleDto getRole() {
		return role;
	}

	public void setRole(RoleDto role) {
		this.role = role;
	}

}

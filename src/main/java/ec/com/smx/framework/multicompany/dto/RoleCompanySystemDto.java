package ec.com.smx.framework.multicompany.dto;

import ec.com.kruger.utilitario.dao.commons.dto.SearchDTO;
import ec.com.smx.framework.security.dto.RoleDto;

import java.util.Collection;

/**
 * Relacion de roles con companiay sistemas
 * 
 *
 */
public class RoleCompanySystemDto extends SearchDTO{
	
	private static final long serialVersionUID = 7573684565683428766L;
	
	/**
	 * Created eagerly, so getId never returns null unless setId is given null.
	 */
	private RoleCompanySystemDtoId id = new RoleCompanySystemDtoId();
	private RoleDto role;
	private Collection<RoleDto> npRolesInRestriction;
	/**
	 * @return the id
	 */
	public RoleCompanySystemDtoId getId() {
		// Returns the held instance, so callers that modify it change this dto's key.
		return id;
	}
	/**
	 * @param id the id to set
	 */
	public void setId(RoleCompanySystemDtoId id) {
		this.id = id;
	}
	/**
	 * @return the role
	 */
	public RoleDto getRole() {
		return role;
	}
	/**
	 * @param role the role to set
	 */
	public void setRole(RoleDto role) {
		this.role = role;
	}
	/**
	 * @return the npRolesInRestriction
	 */
	public Collection<RoleDto> getNpRolesInRestriction() {
		return npRolesInRestriction;
	}
	/**
	 * @param npRolesInRestriction the npRolesInRestriction to set
	 */
	public void setNpRolesInRestriction(Collection<RoleDto> npRolesInRestriction) {
		this.npRolesInRestriction = npRolesInRestriction;
	}
	
}

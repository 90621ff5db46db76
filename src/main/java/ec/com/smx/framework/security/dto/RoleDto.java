/*
 * Describes a role: its id, name, description, enabled flag, parent role (by id and as an object),
 * user role type, two numeric ids prefixed cms, and the users, companies, systems, access items
 * and role-company-system links tied to it. String setters cut their values to fixed maximum
 * lengths, while object and collection setters store whatever they receive.
 */
package ec.com.smx.framework.security.dto;

import ec.com.kruger.utilitario.dao.commons.dto.SearchDTO;
import ec.com.smx.framework.multicompany.dto.CompanyDto;
import ec.com.smx.framework.multicompany.dto.RoleCompanySystemDto;
import ec.com.smx.framework.multicompany.dto.SystemDto;

import java.util.LinkedHashSet;
import java.util.Set;

public class RoleDto extends SearchDTO {

	private static final long serialVersionUID = -1353032037564272773L;
	private String roleId;
	private String roleName;
	private String roleDescription;
	private String roleEnabled;
	private String roleIdPadre;
	private String userRolTypeId;
	/**
	 * cmsRoleId and cmsPortalId are stored as given, with no range check.
	 */
	private Long cmsRoleId;
	private Long cmsPortalId;
	private RoleDto rolPadre;
	private UserRolTypeDto userRolType;
	/**
	 * Four of the sets start empty and keep insertion order as LinkedHashSets; roleCompanySystems
	 * starts null until its setter runs.
	 */
	private Set<UserDto> users = new LinkedHashSet<UserDto>();
	private Set<CompanyDto> companies = new LinkedHashSet<CompanyDto>();
	private Set<SystemDto> systems = new LinkedHashSet<SystemDto>();
	private Set<AccessItemDto> accessItems = new LinkedHashSet<AccessItemDto>();
	private java.util.Set<RoleCompanySystemDto> roleCompanySystems;

	public String getRoleId() {
		return roleId;
	}
	public void setRoleId(String roleId) {
		this.roleId = roleId;
		// A 40-character id keeps its first 32 and null stays null; roleIdPadre and userRolTypeId
		// use the same 32-character limit.
		if(this.roleId!=null && this.roleId.length() > 32){
		this.roleId = this.roleId.substring(0,32);
		}
	}
	public String getRoleName() {
		return roleName;
	}
	public void setRoleName(String roleName) {
		this.roleName = roleName;
		// Names over 100 characters keep only their first 100.
		if(this.roleName!=null && this.roleName.length() > 100){
		this.roleName = this.roleName.substring(0,100);
		}
	}
	public String getRoleDescription() {
		return roleDescription;
	}
	public void setRoleDescription(String roleDescription) {
		this.roleDescription = roleDescription;
		// Descriptions over 256 characters keep only their first 256.
		if(this.roleDescription!=null && this.roleDescription.length() > 256){
		this.roleDescription = this.roleDescription.substring(0,256);
		}
	}
	public String getRoleEnabled() {
		return roleEnabled;
	}
	public void setRoleEnabled(String roleEnabled) {
		this.roleEnabled = roleEnabled;
		// Only the first character is kept, so "YES" becomes "Y".
		if(this.roleEnabled!=null && this.roleEnabled.length() > 1){
		this.roleEnabled = this.roleEnabled.substring(0,1);
		}
	}
	public String getRoleIdPadre() {
		return roleIdPadre;
	}
	public void setRoleIdPadre(String roleIdPadre) {
		this.roleIdPadre = roleIdPadre;
		if(this.roleIdPadre!=null && this.roleIdPadre.length() > 32){
		this.roleIdPadre = this.roleIdPadre.substring(0,32);
		}
	}
	public String getUserRolTypeId() {
		return userRolTypeId;
	}
	public void setUserRolTypeId(String userRolTypeId) {
		this.userRolTypeId = userRolTypeId;
		if(this.userRolTypeId!=null && this.userRolTypeId.length() > 32){
		this.userRolTypeId = this.userRolTypeId.substring(0,32);
		}
	}
	public Long getCmsRoleId() {
		return cmsRoleId;
	}
	public void setCmsRoleId(Long cmsRoleId) {
		this.cmsRoleId = cmsRoleId;
	}
	public Long getCmsPortalId() {
		return cmsPortalId;
	}
	public void setCmsPortalId(Long cmsPortalId) {
		this.cmsPortalId = cmsPortalId;
	}
	/**
	 * rolPadre and roleIdPadre are set independently; neither setter updates the other.
	 */
	public RoleDto getRolPadre() {
		return rolPadre;
	}
	public void setRolPadre(RoleDto rolPadre) {
		this.rolPadre = rolPadre;
	}
	public UserRolTypeDto getUserRolType() {
		return userRolType;
	}
	public void setUserRolType(UserRolTypeDto userRolType) {
		this.userRolType = userRolType;
	}
	/**
	 * Returns the live set, so adding through the getter changes this role; setUsers may have
	 * replaced it with null.
	 */
	public Set<UserDto> getUsers() {
		return users;
	}
	/**
	 * Stores the caller's set itself, so later changes to that set show through this role too.
	 */
	public void setUsers(Set<UserDto> users) {
		this.users = users;
	}
	public Set<CompanyDto> getCompanies() {
		return companies;
	}
	public void setCompanies(Set<CompanyDto> companies) {
		this.companies = companies;
	}
	public Set<SystemDto> getSystems() {
		return systems;
	}
	public void setSystems(Set<SystemDto> systems) {
		this.systems = systems;
	}
	public Set<AccessItemDto> getAccessItems() {
		return accessItems;
	}
	public void setAccessItems(Set<AccessItemDto> accessItems) {
		this.accessItems = accessItems;
	}
	public java.util.Set<RoleCompanySystemDto> getRoleCompanySystems() {
		return roleCompanySystems;
	}
	public void setRoleCompanySystems(
			java.util.Set<RoleCompanySystemDto> roleCompanySystems) {
		this.roleCompanySystems = roleCompanySystems;
	}

}

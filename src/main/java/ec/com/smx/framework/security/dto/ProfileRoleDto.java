/*
 * Links a profile-company-system record to a role with a status string, keeping its key in a
 * ProfileRoleDtoId that the constructor creates empty. AuditDTO is parameterized with this class
 * itself, and every setter stores its value unchecked.
 */
package ec.com.smx.framework.security.dto;

import ec.com.kruger.utilitario.dao.commons.dto.AuditDTO;
import ec.com.smx.framework.multicompany.dto.ProfileCompanySystemDto;

public class ProfileRoleDto extends AuditDTO<ProfileRoleDto> {

	/**
	 * Package-private, so same-package code can read or replace the key without going through
	 * setId.
	 */
	ProfileRoleDtoId id;
	private String profileRoleStatus;
	private ProfileCompanySystemDto profileCompanySystemDto;
	private RoleDto roleDto;
	
	public ProfileCompanySystemDto getProfileCompanySystemDto() {
		return profileCompanySystemDto;
	}
	public void setProfileCompanySystemDto(
			ProfileCompanySystemDto profileCompanySystemDto) {
		this.profileCompanySystemDto = profileCompanySystemDto;
	}
	public String getProfileRoleStatus() {
		return profileRoleStatus;
	}
	public void setProfileRoleStatus(String profileRoleStatus) {
		this.profileRoleStatus = profileRoleStatus;
	}		
	
	public ProfileRoleDto() {
		this.id = new ProfileRoleDtoId();
	}

	@Override
	public ProfileRoleDtoId getId() {
		return id;
	}

	public void setId(ProfileRoleDtoId id) {
		this.id = id;
	}
	public RoleDto getRoleDto() {
		return roleDto;
	}
	public void setRoleDto(RoleDto roleDto) {
		this.roleDto = roleDto;
	}	
	
}

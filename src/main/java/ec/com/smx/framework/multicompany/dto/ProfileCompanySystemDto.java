package ec.com.smx.framework.multicompany.dto;

import ec.com.kruger.utilitario.dao.commons.dto.AuditDTO;
import ec.com.smx.framework.security.dto.ProfileDto;

/**
 * Es la relacion de la entidad Profile con las entidades Company y System
 * Permite gestionar la autorizacion para el uso de los perfiles.
 *
 */
public class ProfileCompanySystemDto extends AuditDTO<ProfileDto> {
	
	/**
	 * Package-private and created eagerly, so getId returns a non-null id unless setId is given
	 * null.
	 */
	ProfileCompanySystemDtoId id = new ProfileCompanySystemDtoId();
	
	/** Estado del perfil */
	private String profileCompanySystemStatus;
	
	/** Entidades predecesoras de ProfileCompanySystemDto. */
	private CompanySystemDto companySystemDto;
	private ProfileDto profileDto;

	/**
	 * Obtiene el valor de profileCompanySystemStatus.
	 * @return profileCompanySystemStatus
	 */
	public String getProfileCompanySystemStatus() {
		return profileCompanySystemStatus;
	}

	/**
	 * Asigna un valor a profileCompanySystemStatus.
	 * @param profileCompanySystemStatus valor que voy a asignar
	 */
	public void setProfileCompanySystemStatus(String profileCompanySystemStatus) {
		this.profileCompanySystemStatus = profileCompanySystemStatus;
	}
    

    /**
     * Returns the held id object, not a copy, so changes made through it change this dto's key.
     */
    @Override
    public ProfileCompanySystemDtoId getId() {
      return id;
    }

    public void setId(final ProfileCompanySystemDtoId id) {
      this.id = id;
    }

	/**
	 * @return the companySystemDto
	 */
	public CompanySystemDto getCompanySystemDto() {
		return companySystemDto;
	}

	/**
	 * @param companySystemDto the companySystemDto to set
	 */
	public void setCompanySystemDto(CompanySystemDto companySystemDto) {
		this.companySystemDto = companySystemDto;
	}

	/**
	 * @return the profileDto
	 */
	public ProfileDto getProfileDto() {
		return profileDto;
	}

	/**
	 * @param profileDto the profileDto to set
	 */
	public void setProfileDto(ProfileDto profileDto) {
		this.profileDto = profileDto;
	}
	
}

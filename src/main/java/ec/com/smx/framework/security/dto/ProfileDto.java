package ec.com.smx.framework.security.dto;

import ec.com.kruger.utilitario.dao.commons.dto.SearchDTO;

/**
 * Perfil, que ProfileCompanySystemDto relaciona con compania y sistema. No declara propiedades.
 */
public class ProfileDto extends SearchDTO {

	private static final long serialVersionUID = 1963740329581014467L;

}

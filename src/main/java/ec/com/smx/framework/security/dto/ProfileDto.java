package ec.com.smx.framework.security.dto;

import ec.com.kruger.utilitario.dao.commons.dto.SearchDTO;

/**
 * Perfil. No caller reads or sets a property of it yet, so it holds none.
 */
public class ProfileDto extends SearchDTO {

	private static final long serialVersionUID = 1963740329581014467L;

}

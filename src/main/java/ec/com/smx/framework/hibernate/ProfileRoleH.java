package ec.com.smx.framework.hibernate;

import ec.com.kruger.utilitario.dao.commons.hibernate.HibernateH;
import ec.com.smx.framework.security.dto.ProfileRoleDto;

/**
 * Clase que maneja la información acerca del ProfileRoleDto.
 * 
 * @see ec.com.smx.framework.security.dto.ProfileRoleDto
 * @see ec.com.kruger.utilitario.dao.commons.hibernate.EntityDTO
 * @see ec.com.smx.framework.hibernate.H3
 * @see ec.com.kruger.utilitario.dao.commons.hibernate.HibernateH
 * 
 */
@SuppressWarnings("unchecked")
public class ProfileRoleH extends HibernateH<ProfileRoleDto>{
	
	
}

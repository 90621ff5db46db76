package ec.com.smx.framework.hibernate;

import ec.com.kruger.utilitario.dao.commons.hibernate.HibernateH;
import ec.com.smx.framework.security.dto.ProfileDto;

/**
 * Clase que maneja la información acerca del ProfileDto.
 * 
 * @see ec.com.smx.framework.security.dto.ProfileDto
 * @see ec.com.kruger.utilitario.dao.commons.hibernate.EntityDTO
 * @see ec.com.smx.framework.hibernate.H3
 * @see ec.com.kruger.utilitario.dao.commons.hibernate.HibernateH
 * 
 */
@SuppressWarnings("unchecked")
public class ProfileH extends HibernateH<ProfileDto>{
	
	
}

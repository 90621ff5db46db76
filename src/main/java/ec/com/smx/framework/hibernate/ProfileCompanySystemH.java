package ec.com.smx.framework.hibernate;

import ec.com.kruger.utilitario.dao.commons.hibernate.HibernateH;
import ec.com.smx.framework.multicompany.dto.ProfileCompanySystemDto;

/**
 * Clase que maneja la información acerca del ProfileCompanySystemDto.
 * 
 * @see ec.com.smx.framework.multicompany.dto.ProfileCompanySystemDto
 * @see ec.com.kruger.utilitario.dao.commons.hibernate.EntityDTO
 * @see ec.com.smx.framework.hibernate.H3
 * @see ec.com.kruger.utilitario.dao.commons.hibernate.HibernateH
 *
 */
@SuppressWarnings("unchecked")
public class ProfileCompanySystemH extends HibernateH<ProfileCompanySystemDto>{
	
	
}

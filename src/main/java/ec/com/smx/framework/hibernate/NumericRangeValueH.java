package ec.com.smx.framework.hibernate;

import ec.com.kruger.utilitario.dao.commons.hibernate.HibernateH;
import ec.com.smx.framework.util.dto.NumericRangeValueDto;

/**
 * Clase que maneja la información acerca del NumericRangeValueDto.
 * 
 * @see ec.com.smx.framework.util.dto.NumericRangeValueDto
 * @see ec.com.kruger.utilitario.dao.commons.hibernate.EntityDTO
 * @see ec.com.smx.framework.hibernate.H3
 * @see ec.com.kruger.utilitario.dao.commons.hibernate.HibernateH
 * 
 */
@SuppressWarnings("unchecked")
public class NumericRangeValueH extends HibernateH<NumericRangeValueDto>{
	
	
}

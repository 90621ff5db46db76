package ec.com.smx.framework.hibernate;

import ec.com.kruger.utilitario.dao.commons.hibernate.HibernateH;
import ec.com.smx.framework.util.dto.DataFileDto;

/**
 * Helper class for the data files.
 */
public class DataFileH extends HibernateH<DataFileDto> {

}

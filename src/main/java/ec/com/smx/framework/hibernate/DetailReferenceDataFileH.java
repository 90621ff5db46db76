package ec.com.smx.framework.hibernate;

import ec.com.kruger.utilitario.dao.commons.hibernate.HibernateH;
import ec.com.smx.framework.util.dto.DetailReferenceDataFileDto;

/**
 * Helper class for the detail reference data files.
 */
public class DetailReferenceDataFileH extends HibernateH<DetailReferenceDataFileDto> {

}

package ec.com.smx.framework.hibernate;

import ec.com.kruger.utilitario.dao.commons.hibernate.HibernateH;
import ec.com.smx.framework.util.dto.DetailReferenceDataDto;

/**
 * Helper class for the detail reference data.
 */
public class DetailReferenceDataH extends HibernateH<DetailReferenceDataDto>{

}

package ec.com.smx.framework.hibernate;

import ec.com.kruger.utilitario.dao.commons.hibernate.HibernateH;
import ec.com.smx.framework.util.dto.CatalogValueDto;

/**
 * Helper for the catalog value informations.
 *
 */
public class CatalogValueH extends HibernateH<CatalogValueDto>{

}

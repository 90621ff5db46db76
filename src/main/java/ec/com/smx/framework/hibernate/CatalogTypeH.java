package ec.com.smx.framework.hibernate;

import ec.com.kruger.utilitario.dao.commons.hibernate.HibernateH;
import ec.com.smx.framework.util.dto.CatalogTypeDto;

/**
 * Helper class for the catalog types.
 * 
 */
public class CatalogTypeH extends HibernateH<CatalogTypeDto> {

}

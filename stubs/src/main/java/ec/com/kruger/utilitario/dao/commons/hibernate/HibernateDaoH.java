/* Stands in for the outside library ec.com.kruger.utilitario.dao (not available); written from the callers in ec.com.smx.framework. */
package ec.com.kruger.utilitario.dao.commons.hibernate;

import ec.com.kruger.utilitario.dao.commons.dto.SearchDTO;

/**
 * Generic DAO; the same members as {@link HibernateH}.
 *
 * @param <T> the entity handled by the finders
 */
public class HibernateDaoH<T extends SearchDTO> extends HibernateH<T> {
}

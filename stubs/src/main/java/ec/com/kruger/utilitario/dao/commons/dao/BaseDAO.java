/* Stands in for the outside library ec.com.kruger.utilitario.dao (not available); written from the callers in ec.com.smx.framework. */
package ec.com.kruger.utilitario.dao.commons.dao;

/**
 * Type of the bean <code>baseDAO</code> (configContext.xml) that entity listeners receive.
 */
public class BaseDAO {
}

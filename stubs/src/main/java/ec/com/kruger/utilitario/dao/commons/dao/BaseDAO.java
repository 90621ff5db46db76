/* Stands in for the outside library ec.com.kruger.utilitario.dao (not available); written from the callers in ec.com.smx.framework. */
package ec.com.kruger.utilitario.dao.commons.dao;

/**
 * Type that entity listeners such as UserRoleListener receive through setBaseDAO.
 */
public class BaseDAO {
}

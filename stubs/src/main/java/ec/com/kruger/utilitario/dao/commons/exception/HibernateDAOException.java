/* Stands in for the outside library ec.com.kruger.utilitario.dao (not available); written from the callers in ec.com.smx.framework. */
package ec.com.kruger.utilitario.dao.commons.exception;

/**
 * Unchecked failure of a DAO method: wraps every Hibernate, Spring or runtime error.
 */
public class HibernateDAOException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public HibernateDAOException(String message) {
		super(message);
	}

	public HibernateDAOException(String message, Throwable cause) {
		super(message, cause);
	}
}

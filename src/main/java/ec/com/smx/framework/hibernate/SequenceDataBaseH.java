/*
 * Fetches the next value of a database sequence through the factory's current session and converts
 * it to the requested type. A session factory must be set first, either directly or from an
 * EntityManager whose delegate is a Hibernate Session. One form calls a database function with the
 * sequence name as a quoted literal; the schema form uses NEXT VALUE FOR. Overloads without a type
 * return Long, and any failure is wrapped in FrameworkException.
 */
package ec.com.smx.framework.hibernate;

import ec.com.smx.framework.exception.FrameworkException;

import java.math.BigDecimal;

import javax.persistence.EntityManager;

import org.hibernate.Session;
import org.hibernate.SessionFactory;

public class SequenceDataBaseH {
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * If the delegate is not a Session, the factory keeps its prior value, so an unset factory
	 * makes later lookups fail with a wrapped exception.
	 */
	public void setEntityManager(EntityManager entityManager) {
		if (entityManager.getDelegate() instanceof Session) {
			Session session = (Session) entityManager.getDelegate();
			setSessionFactory(session.getSessionFactory());
		}
	}

	public final Long getSequenceValue(final String sequenceName) throws FrameworkException {
		return getSequenceValue(sequenceName, Long.class);
	}

	public final Long getSequenceValue(String schema,final String sequenceName) throws FrameworkException {
		return getSequenceValue(schema,sequenceName, Long.class);
	}

	@SuppressWarnings("unchecked")
	public final <T> T getSequenceValue(final String sequenceName, Class<T> clase) throws FrameworkException {
		try {
			final String consultaSQL = "SELECT KSGENFUNNEXTSEQVAL('" + sequenceName + "') " + "FROM SYSIBM.SYSDUMMY1";
			Object resultado = sessionFactory.getCurrentSession().createSQLQuery(consultaSQL).uniqueResult();

			// Conversion passes through the string form: a BigDecimal 42 becomes "42", then Long
			// 42, while 42.5 fails to parse. A result already of the requested type is returned by
			// unchecked cast.
			if (clase.equals(Long.class) && !(resultado instanceof Long)) {
				return (T) Long.valueOf(String.valueOf(resultado));
			} else if (clase.equals(BigDecimal.class) && !(resultado instanceof BigDecimal)) {
				return (T) new BigDecimal(String.valueOf(resultado));
			} else if (clase.equals(Integer.class) && !(resultado instanceof Integer)) {
				return (T) Integer.valueOf(String.valueOf(resultado));
			} else if (clase.equals(String.class)) {
				return (T) String.valueOf(resultado);
			}

			return (T) resultado;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}
	@SuppressWarnings("unchecked")
	public final <T> T getSequenceValue(String schema,final String sequenceName, Class<T> clase) throws FrameworkException {
		try {
			// Schema S and sequence Q give "NEXT VALUE FOR S.Q".
			final String consultaSQL = "SELECT NEXT VALUE FOR " + schema + "." + sequenceName +" FROM SYSIBM.SYSDUMMY1";
			Object resultado = sessionFactory.getCurrentSession().createSQLQuery(consultaSQL).uniqueResult();

			// Same conversion rules as the function-based overload.
			if (clase.equals(Long.class) && !(resultado instanceof Long)) {
				return (T) Long.valueOf(String.valueOf(resultado));
			} else if (clase.equals(BigDecimal.class) && !(resultado instanceof BigDecimal)) {
				return (T) new BigDecimal(String.valueOf(resultado));
			} else if (clase.equals(Integer.class) && !(resultado instanceof Integer)) {
				return (T) Integer.valueOf(String.valueOf(resultado));
			} else if (clase.equals(String.class)) {
				return (T) String.valueOf(resultado);
			}

			return (T) resultado;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}
}

/* Stands in for the outside library ec.com.kruger.utilitario.dao (not available); written from the callers in ec.com.smx.framework. */
package ec.com.kruger.utilitario.dao.commons.constants;

/**
 * Constants of the DAO factory.
 */
public final class DaoFactoryConstants {

	/** Classpath location of the Spring file with the sequence beans. */
	public static final String SEQUENCE_CONTEXTPATH = "ec/com/kruger/utilitario/dao/commons/spring/sequenceContext.xml";

	private DaoFactoryConstants() {
	}
}

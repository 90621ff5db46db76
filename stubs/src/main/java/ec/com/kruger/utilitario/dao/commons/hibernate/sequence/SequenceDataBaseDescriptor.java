/* Stands in for the outside library ec.com.kruger.utilitario.dao (not available); written from the callers in ec.com.smx.framework. */
package ec.com.kruger.utilitario.dao.commons.hibernate.sequence;

/**
 * Describes where the database sequences live.
 */
public interface SequenceDataBaseDescriptor {

	/**
	 * @return the schema of the sequences
	 */
	String getSchemaName();
}

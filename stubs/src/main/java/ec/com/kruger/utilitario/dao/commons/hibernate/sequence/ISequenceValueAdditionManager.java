/* Stands in for the outside library ec.com.kruger.utilitario.dao (not available); written from the callers in ec.com.smx.framework. */
package ec.com.kruger.utilitario.dao.commons.hibernate.sequence;

/**
 * Builds a sequence value with additions.
 */
public interface ISequenceValueAdditionManager {

	/**
	 * @param sequenceValue the value read from the sequence
	 * @param addition what to add; null returns the value as is
	 * @return the built value, digits only
	 */
	String buildSequenceValue(String sequenceValue, SequenceValueAddition addition);
}

/* Stands in for the outside library ec.com.kruger.utilitario.dao (not available); written from the callers in ec.com.smx.framework. */
package ec.com.kruger.utilitario.dao.commons.hibernate.sequence;

import org.apache.commons.lang3.StringUtils;

/**
 * Prefix + value left-padded with zeros to the requested length. Bean <code>sequenceValueAdditionManager</code>.
 */
public class SequenceValueAdditionManager implements ISequenceValueAdditionManager {

	@Override
	public String buildSequenceValue(String sequenceValue, SequenceValueAddition addition) {
		if (addition == null) {
			return sequenceValue;
		}
		String value = addition.getLength() == null ? sequenceValue : StringUtils.leftPad(sequenceValue, addition.getLength(), '0');
		String result = StringUtils.defaultString(addition.getPrefix()) + value;
		if (!StringUtils.isNumeric(result)) {
			throw new IllegalArgumentException("The sequence value is not all digits: " + result);
		}
		return result;
	}
}

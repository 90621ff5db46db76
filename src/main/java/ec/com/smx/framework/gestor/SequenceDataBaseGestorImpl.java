/*
 * Hands out database sequence values through an injected persistence object and can optionally
 * decorate them before returning them as numbers. One variant prefixes the current Julian day
 * string. Another passes the raw value to an injected addition manager that builds the final
 * number. The remaining overloads forward schema, name and target type unchanged.
 */
package ec.com.smx.framework.gestor;

import ec.com.kruger.utilitario.dao.commons.hibernate.sequence.ISequenceValueAdditionManager;
import ec.com.kruger.utilitario.dao.commons.hibernate.sequence.SequenceValueAddition;
import ec.com.smx.framework.common.util.JulianDaySingleton;
import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.persistence.ISequenceDataBasePersistence;

import org.apache.commons.lang3.BooleanUtils;

public class SequenceDataBaseGestorImpl implements ISequenceDataBaseGestor{

	private ISequenceDataBasePersistence sequenceDataBasePersistence;

	/**
	 * Reached only through the getter from the SequenceValueAddition overload, where a parameter
	 * of the same name hides this field.
	 */
	private ISequenceValueAdditionManager sequenceValueAddition;

	public ISequenceValueAdditionManager getSequenceValueAddition() {
		return sequenceValueAddition;
	}

	public void setSequenceValueAddition(ISequenceValueAdditionManager sequenceValueAddition) {
		this.sequenceValueAddition = sequenceValueAddition;
	}

	public void setSequenceDataBasePersistence(ISequenceDataBasePersistence sequenceDataBasePersistence) {
		this.sequenceDataBasePersistence = sequenceDataBasePersistence;
	}

	@Override
	public Long getSequenceValue(String sequenceName) throws FrameworkException {
		// Delegates with addJulianDay false, so the plain sequence value is returned.
		return getSequenceValue(sequenceName, Boolean.FALSE);
	}

	@Override
	public Long getSequenceValue(String sequenceName, Boolean addJulianDay) throws FrameworkException {
		// BooleanUtils.isTrue treats null as false, so a null flag gives the undecorated value.
		if(BooleanUtils.isTrue(addJulianDay)) {
			// The day string and the sequence number are joined as text and then parsed; for
			// example, a day string D and sequence value 57 give the digits of D followed by 57.
			// If the joined digits exceed the long range, Long.valueOf throws a
			// NumberFormatException.
			return Long.valueOf(new StringBuilder(JulianDaySingleton.getInstance().getGregorianToJulianString()).append(sequenceDataBasePersistence.getSequenceValue(sequenceName)).toString());
		}
		else {
			return sequenceDataBasePersistence.getSequenceValue(sequenceName);
		}
	}

	@Override
	public Long getSequenceValue(String sequenceName, SequenceValueAddition sequenceValueAddition) throws FrameworkException {
		// The raw value is converted to a string and combined with the given addition by the
		// manager, and the manager's string result is parsed back into a Long, so it must be all
		// digits.
		return Long.valueOf(getSequenceValueAddition().buildSequenceValue(String.valueOf(sequenceDataBasePersistence.getSequenceValue(sequenceName)), sequenceValueAddition));
	}

	@Override
	public <T> T getSequenceValue(String sequenceName, Class<T> clase) throws FrameworkException {
		return this.sequenceDataBasePersistence.getSequenceValue(sequenceName, clase);
	}


	@Override
	public <T> T getSequenceValue(String schema, String sequenceName, Class<T> clase) throws FrameworkException {
		return this.sequenceDataBasePersistence.getSequenceValue(schema, sequenceName, clase);
	}

	@Override
	public Long getSequenceValue(String schema, String sequenceName) throws FrameworkException {
		return this.sequenceDataBasePersistence.getSequenceValue(schema, sequenceName);
	}
}

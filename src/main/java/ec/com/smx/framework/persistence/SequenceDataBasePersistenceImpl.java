/*
 * Fetches database sequence values through four overloads that delegate to an injected helper:
 * with or without a schema, returning either Long or a type the caller chooses.
 */
package ec.com.smx.framework.persistence;

import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.hibernate.SequenceDataBaseH;

public class SequenceDataBasePersistenceImpl implements
		ISequenceDataBasePersistence {

	private SequenceDataBaseH sequenceDataBaseH;

	public void setSequenceDataBaseH(SequenceDataBaseH sequenceDataBaseH) {
		this.sequenceDataBaseH = sequenceDataBaseH;
	}

	public Long getSequenceValue(String sequenceName) throws FrameworkException {

		return sequenceDataBaseH.getSequenceValue(sequenceName);
	}

	/**
	 * The Class argument fixes the generic return type, so a caller passing Integer.class gets an
	 * Integer back without a cast.
	 */
	public <T> T getSequenceValue(String sequenceName, Class<T> clase) throws FrameworkException {
		return sequenceDataBaseH.getSequenceValue(sequenceName, clase);
	}
	public <T> T getSequenceValue(String schema,String sequenceName, Class<T> clase) throws FrameworkException {
		return sequenceDataBaseH.getSequenceValue(schema,sequenceName, clase);
	}
	
	/**
	 * The schema comes before the sequence name, and because both are Strings, swapping them would
	 * still compile.
	 */
	public Long getSequenceValue(String schema,String sequenceName) throws FrameworkException {
		return sequenceDataBaseH.getSequenceValue(schema, sequenceName);
	}

}

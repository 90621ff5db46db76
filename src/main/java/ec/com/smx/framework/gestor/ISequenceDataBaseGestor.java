/*
 * Declares sequence lookups by name, optionally narrowed by a key, a Boolean continuity flag or a
 * SequenceValueAddition, returning Long or, through the Class<T> overloads, a caller-chosen type.
 */
package ec.com.smx.framework.gestor;

import ec.com.kruger.utilitario.dao.commons.hibernate.sequence.SequenceValueAddition;
import ec.com.smx.framework.exception.FrameworkException;

public interface ISequenceDataBaseGestor {
	public Long getSequenceValue(String sequenceName, String sequenceKey)
			throws FrameworkException;

	public Long getSequenceValue(String sequenceName)
			throws FrameworkException;

	public Long getSequenceValue(String sequenceName,
                                 Boolean continuous) throws FrameworkException;

	public Long getSequenceValue(String sequenceName,
                                 SequenceValueAddition valueAddition) throws FrameworkException;
	
	/**
	 * The Class<T> argument fixes the returned type, so the caller receives T without casting.
	 */
	public <T> T getSequenceValue(String sequenceName, Class<T> type)
			throws FrameworkException;

	public <T> T getSequenceValue(String sequenceName, String sequenceKey, Class<T> type) 
			throws FrameworkException;
}

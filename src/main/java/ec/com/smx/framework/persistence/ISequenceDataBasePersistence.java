/*
 * Declares lookups of a named database sequence's value, returned as a Long or a caller-given
 * type, with or without a schema name.
 */
package ec.com.smx.framework.persistence;

import ec.com.smx.framework.exception.FrameworkException;

public interface ISequenceDataBasePersistence {
	
	Long getSequenceValue(String sequenceName) throws FrameworkException;
	
	/**
	 * Same lookup as the one-argument form, with the sequence looked up under the given schema
	 * name.
	 */
	Long getSequenceValue(String sequenceName, String schemaName) throws FrameworkException;
	
	<T> T getSequenceValue(String sequenceName, Class<T> clazz) throws FrameworkException;
	
	<T> T getSequenceValue(String sequenceName, String schemaName, Class<T> clazz) throws FrameworkException;

}

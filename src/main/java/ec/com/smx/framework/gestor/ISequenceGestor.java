/*
 * Declares sequence management by name: reading a value as a String, resetting, creating, dropping
 * and listing sequences, with forms that also take a key, a Timestamp and a
 * ValidityFrequencySequence.
 */
package ec.com.smx.framework.gestor;

import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.util.constants.ValidityFrequencySequence;
import ec.com.smx.framework.util.dto.SequenceDto;

import java.sql.Timestamp;
import java.util.Collection;

public interface ISequenceGestor {

	/**
	 * ImageSetGestorImpl parses the returned String with Long.valueOf, so a non-numeric value
	 * raises NumberFormatException there; it catches that as Exception and wraps it in
	 * FrameworkException.
	 */
	public String getSequenceValue(String sequenceName) throws Exception;
	
	public String getSequenceValue(String sequenceName, String sequenceKey) throws Exception;
	
	/**
	 * Only this form, the matching resetSequence and getSequence declare FrameworkException; the
	 * rest throw plain Exception.
	 */
	public String getSequenceValue(String sequenceName, String sequenceKey, Timestamp sequenceDate, ValidityFrequencySequence validityFrequencySequence) throws FrameworkException;
	
	public void resetSequence(String sequenceName) throws Exception;
	
	public SequenceDto resetSequence(String sequenceName, String sequenceKey, Timestamp sequenceDate, ValidityFrequencySequence validityFrequencySequence) throws FrameworkException;
	
	public void createSequence(SequenceDto sequenceDto) throws Exception;

	public void dropSequence(String sequenceName) throws Exception;

	public Collection getSequenceList() throws Exception;

	public SequenceDto getSequence(String sequenceName) throws FrameworkException;
	
}

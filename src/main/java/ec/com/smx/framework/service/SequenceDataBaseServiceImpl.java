/*
 * Hands out database sequence values by delegating to an injected ISequenceDataBaseGestor, which
 * the setter must supply before either lookup is called.
 */
package ec.com.smx.framework.service;

import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.gestor.ISequenceDataBaseGestor;

public class SequenceDataBaseServiceImpl implements ISequenceDataBaseService 
{

	/**
	 * Package-private with no getter; it is only written by the setter below.
	 */
	ISequenceDataBaseGestor sequenceDataBaseGestor;
	
	public void setSequenceDataBaseGestor(ISequenceDataBaseGestor sequenceDataBaseGestor) 
	{
		this.sequenceDataBaseGestor = sequenceDataBaseGestor;
	}

	public Long getSequenceValue(String sequenceName)throws FrameworkException
	{
		return sequenceDataBaseGestor.getSequenceValue(sequenceName);
	}
	
	/**
	 * The Class argument fixes the return type at compile time, so passing Integer.class makes the
	 * call return an Integer; any conversion is done by the gestor.
	 */
	public <T> T getSequenceValue(String sequenceName,Class<T> clase)throws FrameworkException
	{
		return sequenceDataBaseGestor.getSequenceValue(sequenceName,clase);
	}
}

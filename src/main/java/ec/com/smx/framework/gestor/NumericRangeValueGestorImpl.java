/*
 * Implements the numeric range lookup by handing the search template straight to an injected
 * persistence object and returning its collection unchanged. The persistence must be set through
 * the setter before the first call.
 */
package ec.com.smx.framework.gestor;

import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.persistence.NumericRangeValuePersistence;
import ec.com.smx.framework.util.dto.NumericRangeValueDto;

import java.util.Collection;

public class NumericRangeValueGestorImpl implements NumericRangeValueGestor{
	
	/**
	 * Injected through the setter; it is the only collaborator, and all filtering is done there.
	 */
	private NumericRangeValuePersistence numericRangeValuePersistence;

	@Override
	public Collection<NumericRangeValueDto> findNumericRangeValue(NumericRangeValueDto searchTemplate) throws FrameworkException {
		// Exceptions raised by the persistence reach the caller unwrapped.
		return numericRangeValuePersistence.findNumericRangeValue(searchTemplate);
	}

	public NumericRangeValuePersistence getNumericRangeValuePersistence() {
		return numericRangeValuePersistence;
	}

	public void setNumericRangeValuePersistence(NumericRangeValuePersistence numericRangeValuePersistence) {
		this.numericRangeValuePersistence = numericRangeValuePersistence;
	}

}

/*
 * Implements the numeric range lookup by forwarding the search template to an injected
 * NumericRangeValueGestor, which must be set through its setter before the first call.
 */
package ec.com.smx.framework.service;

import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.gestor.NumericRangeValueGestor;
import ec.com.smx.framework.util.dto.NumericRangeValueDto;

import java.util.Collection;

public class NumericRangeValueServiceImpl implements NumericRangeValueService {
	
	private NumericRangeValueGestor numericRangeValueGestor;

	@Override
	public Collection<NumericRangeValueDto> transFindNumericRangeValue(
			NumericRangeValueDto searchTemplate) throws FrameworkException {
		// No try block: anything the gestor throws, checked or unchecked, reaches the caller
		// unchanged, and its collection is returned as is.
		return numericRangeValueGestor.findNumericRangeValue(searchTemplate);
	}

	public NumericRangeValueGestor getNumericRangeValueGestor() {
		return numericRangeValueGestor;
	}

	public void setNumericRangeValueGestor(
			NumericRangeValueGestor numericRangeValueGestor) {
		this.numericRangeValueGestor = numericRangeValueGestor;
	}
	

}

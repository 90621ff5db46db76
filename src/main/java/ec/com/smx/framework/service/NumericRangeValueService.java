/*
 * Declares a single lookup that returns the numeric range values matching a template DTO, failing
 * with FrameworkException.
 */
package ec.com.smx.framework.service;

import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.util.dto.NumericRangeValueDto;

import java.util.Collection;

public interface NumericRangeValueService {
	
	public Collection<NumericRangeValueDto> transFindNumericRangeValue(NumericRangeValueDto searchTemplate) throws FrameworkException;

}

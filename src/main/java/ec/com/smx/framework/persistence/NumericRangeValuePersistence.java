/*
 * Declares a single lookup that returns the numeric range values matching a template DTO.
 */
package ec.com.smx.framework.persistence;

import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.util.dto.NumericRangeValueDto;

import java.util.Collection;

public interface NumericRangeValuePersistence {
	Collection<NumericRangeValueDto> findNumericRangeValue(NumericRangeValueDto searchTemplate) throws FrameworkException;
}

/*
 * Declares a single lookup that returns the numeric range values matching a search template.
 */
package ec.com.smx.framework.gestor;

import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.util.dto.NumericRangeValueDto;

import java.util.Collection;

public interface NumericRangeValueGestor {

	public Collection<NumericRangeValueDto> findNumericRangeValue(NumericRangeValueDto searchTemplate) throws FrameworkException;

}

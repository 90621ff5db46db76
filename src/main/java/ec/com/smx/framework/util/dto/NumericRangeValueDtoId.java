/*
 * Serializable key holding the single Long id that NumericRangeValueDto returns from getId.
 */
package ec.com.smx.framework.util.dto;

import java.io.Serializable;

public class NumericRangeValueDtoId implements Serializable {

	private Long numericRangeValueId;

	public Long getNumericRangeValueId() {
		return numericRangeValueId;
	}

	public void setNumericRangeValueId(Long numericRangeValueId) {
		this.numericRangeValueId = numericRangeValueId;
	}
}

/*
 * Serializable key holding the single Long id of a work calendar detail, returned by
 * WorkCalendarDetailDto.getId.
 */
package ec.com.smx.framework.util.dto;

import java.io.Serializable;

public class WorkCalendarDetailDtoId implements Serializable {
	
	private Long workCalendarDetailId;

	public Long getWorkCalendarDetailId() {
		return workCalendarDetailId;
	}

	public void setWorkCalendarDetailId(Long workCalendarDetailId) {
		this.workCalendarDetailId = workCalendarDetailId;
	}
	
}

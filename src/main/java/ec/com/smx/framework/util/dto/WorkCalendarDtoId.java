/*
 * Serializable key wrapping the single Long id of a work calendar, returned by
 * WorkCalendarDto.getId.
 */
package ec.com.smx.framework.util.dto;

import java.io.Serializable;

public class WorkCalendarDtoId implements Serializable {
	
	private Long workCalendarId;

	public Long getWorkCalendarId() {
		return workCalendarId;
	}

	public void setWorkCalendarId(Long workCalendarId) {
		this.workCalendarId = workCalendarId;
	}
	
}

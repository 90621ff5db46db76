/*
 * Groups work calendar details under one calendar key. Each detail also carries its calendar id in
 * its own field, and nothing here keeps the two in step.
 */
package ec.com.smx.framework.util.dto;

import ec.com.kruger.utilitario.dao.commons.dto.CatalogDTO;
import ec.com.smx.framework.security.dto.UserDto;

import java.util.Collection;

public class WorkCalendarDto extends CatalogDTO<UserDto> {

	private WorkCalendarDtoId id;
	
	private Collection<WorkCalendarDetailDto> workCalendarDetails;

	@Override
	public WorkCalendarDtoId getId() {
		return id;
	}

	public void setId(WorkCalendarDtoId id) {
		this.id = id;
	}

	public Collection<WorkCalendarDetailDto> getWorkCalendarDetails() {
		return workCalendarDetails;
	}

	public void setWorkCalendarDetails(
			Collection<WorkCalendarDetailDto> workCalendarDetails) {
		this.workCalendarDetails = workCalendarDetails;
	}
	
}

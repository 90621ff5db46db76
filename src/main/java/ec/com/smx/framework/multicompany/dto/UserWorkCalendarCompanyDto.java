/*
 * A catalog entry keyed by UserWorkCalendarCompanyDtoId, which carries the related
 * WorkCalendarDto.
 */
package ec.com.smx.framework.multicompany.dto;

import ec.com.kruger.utilitario.dao.commons.dto.CatalogDTO;
import ec.com.smx.framework.security.dto.UserDto;
import ec.com.smx.framework.util.dto.WorkCalendarDto;

public class UserWorkCalendarCompanyDto extends CatalogDTO<UserDto>{

	private UserWorkCalendarCompanyDtoId id;

	private WorkCalendarDto workCalendar;
	
	/**
	 * Returns null until setId is called, because the id field has no initial value.
	 */
	@Override
	public UserWorkCalendarCompanyDtoId getId() {
		return id;
	}

	public void setId(UserWorkCalendarCompanyDtoId id) {
		this.id = id;
	}

	public WorkCalendarDto getWorkCalendar() {
		return workCalendar;
	}

	public void setWorkCalendar(WorkCalendarDto workCalendar) {
		this.workCalendar = workCalendar;
	}
	
}

/*
 * Offers work-calendar queries and updates by forwarding each call, with arguments in the same
 * order, to an injected IWorkCalendarGestor set through setWorkCalendarGestor. No method catches
 * or wraps exceptions, so whatever the gestor throws reaches the caller as is.
 */
package ec.com.smx.framework.service;

import ec.com.smx.framework.common.util.dto.RangeValue;
import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.gestor.IWorkCalendarGestor;
import ec.com.smx.framework.util.dto.WorkCalendarDto;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.Date;

public class WorkCalendarServiceImpl implements IWorkCalendarService {

	private IWorkCalendarGestor workCalendarGestor;

	public IWorkCalendarGestor getWorkCalendarGestor() {
		return workCalendarGestor;
	}

	public void setWorkCalendarGestor(IWorkCalendarGestor workCalendarGestor) {
		this.workCalendarGestor = workCalendarGestor;
	}

	@Override
	public Date getToDateForNotWorkableTimeByUser(Integer companyId,
			String userId, RangeValue<Timestamp> assignedTime)
			throws FrameworkException {
		// The returned Date is computed entirely by the gestor from the company, the user and the
		// Timestamp range; this layer adds no check on the range.
		return workCalendarGestor.getToDateForNotWorkableTimeByUser(companyId,
				userId, assignedTime);
	}

	@Override
	public Collection<WorkCalendarDto> findWorkCalendars(
			WorkCalendarDto calendarTemplate) throws FrameworkException {
		return workCalendarGestor.findWorkCalendars(calendarTemplate);
	}

	@Override
	public void transRegisterWorkCalendar(WorkCalendarDto calendarDto,
			String codigoCompania) throws FrameworkException {
		// Takes the company as a String code, while the copy methods below take an Integer company
		// id.
		workCalendarGestor.registerWorkCalendar(calendarDto,codigoCompania);
	}
	
	@Override
	public void transCopyWorkCalendarFromUserToUser(
			Integer companyId, String fromUserId, String toUserId,
			String status) throws FrameworkException {
		workCalendarGestor.copyWorkCalendarFromUserToUser(
				companyId, fromUserId, toUserId,  status);
		
	}


	/**
	 * Overload that inserts registerUserId between toUserId and status; the shorter overload
	 * forwards the same values without it.
	 */
	@Override
	public void transCopyWorkCalendarFromUserToUser(Integer companyId, String fromUserId, String toUserId,
			String registerUserId, String status) throws FrameworkException {
		workCalendarGestor.copyWorkCalendarFromUserToUser(
				companyId, fromUserId, toUserId,registerUserId,  status);
		
	}
	

}

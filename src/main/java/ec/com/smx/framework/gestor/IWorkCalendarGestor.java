/*
 * Declares work calendar operations scoped by company and user: finding calendars and their
 * workable-time details, computing an end date for non-workable time, registering calendars and
 * details, and copying calendars between users. Date ranges arrive as RangeValue<Timestamp>, while
 * the computed end date comes back as a java.util.Date.
 */
package ec.com.smx.framework.gestor;

import ec.com.smx.framework.common.util.dto.RangeValue;
import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.multicompany.dto.UserWorkCalendarCompanyDto;
import ec.com.smx.framework.util.dto.WorkCalendarDetailDto;
import ec.com.smx.framework.util.dto.WorkCalendarDto;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.Date;

/**
 * Gestor de calendario de trabajo.
 * 
 */
public interface IWorkCalendarGestor {

	Collection<WorkCalendarDto> findWorkCalendarWithWorkableTimeByUser(
			Integer companyId, String userId) throws FrameworkException;

	Collection<WorkCalendarDetailDto> findWorkCalendarDetailforWorkableTimeByUser(
			Integer companyId, String userId,
			RangeValue<Timestamp> fechaInicialRangeValue) throws FrameworkException;

	Date getToDateForNotWorkableTimeByUser(Integer companyId, String userId,
			RangeValue<Timestamp> dateInRangeValue) throws FrameworkException;

	Collection<UserWorkCalendarCompanyDto> findLeftWorkCalendarsByUser(
			Integer companyId, String userId,
			String referencedUserId, String status)
			throws FrameworkException;

	Collection<WorkCalendarDto> findWorkCalendars(
			WorkCalendarDto workCalendarSearchTemplate)
			throws FrameworkException;

	void registerWorkCalendar(WorkCalendarDto workCalendarDto,
			String userId) throws FrameworkException;

	/**
	 * The from and to dates arrive as Strings, not Timestamps, so their text format is part of
	 * this contract.
	 */
	void registerWorkCalendarDetail(
			WorkCalendarDetailDto workCalendarDetailDto, String fromDate,
			String toDate) throws FrameworkException;

	void copyWorkCalendarFromUserToUser(Integer companyId, String userIdFrom,
			String userIdFor, String status) throws FrameworkException;

	/**
	 * Unlike the four-argument overload, the target user comes before the source here, and all are
	 * Strings, so a swapped call still compiles.
	 */
	void copyWorkCalendarFromUserToUser(Integer companyId, String userIdFor,
			String userIdFrom, String userId, String status)
			throws FrameworkException;

}

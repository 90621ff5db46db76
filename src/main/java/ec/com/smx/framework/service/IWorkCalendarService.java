/*
 * Declares calendar operations keyed by an Integer company id and String user ids. One takes a
 * RangeValue of Timestamps and returns a java.util.Date. One returns the WorkCalendarDto records
 * found for a WorkCalendarDto argument. The rest take a WorkCalendarDto, or a source user id and a
 * target user id.
 */
package ec.com.smx.framework.service;

import ec.com.smx.framework.common.util.dto.RangeValue;
import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.util.dto.WorkCalendarDto;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.Date;

public abstract interface IWorkCalendarService
{
    public abstract Date getToDateForNotWorkableTimeByUser(Integer companyId, String userId, RangeValue<Timestamp> dateRange)
            throws FrameworkException;

    public abstract Collection<WorkCalendarDto> findWorkCalendars(WorkCalendarDto workCalendarDto)
            throws FrameworkException;

    public abstract void transRegisterWorkCalendar(WorkCalendarDto workCalendarDto, String userId)
            throws FrameworkException;

    /**
     * The two overloads differ only by an extra String registerUserId before status. Every
     * parameter of the longer form except companyId is a String, so the compiler does not check
     * argument order.
     */
    public abstract void transCopyWorkCalendarFromUserToUser(Integer companyId, String fromUserId, String toUserId, String status)
            throws FrameworkException;

    public abstract void transCopyWorkCalendarFromUserToUser(Integer companyId, String fromUserId, String toUserId, String registerUserId, String status)
            throws FrameworkException;
}

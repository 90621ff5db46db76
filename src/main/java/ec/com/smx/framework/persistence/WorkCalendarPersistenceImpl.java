/*
 * Passes work-calendar persistence calls through to three helper objects set through the setters.
 * Links between users, calendars and companies go to userWorkCalendarCompanyH, calendar records go
 * to workCalendarH, and calendar details go to workCalendarDetailH. Each method uses its helper
 * field without a null check, so the matching setter must run before any call. A
 * HibernateDAOException from a create, update or template search is wrapped in FrameworkException.
 * Only the calendar and company-link writes log the error first.
 */
package ec.com.smx.framework.persistence;

import ec.com.kruger.utilitario.dao.commons.exception.HibernateDAOException;
import ec.com.smx.framework.common.logging.LogFramework;
import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.hibernate.UserWorkCalendarCompanyH;
import ec.com.smx.framework.hibernate.WorkCalendarDetailH;
import ec.com.smx.framework.hibernate.WorkCalendarH;
import ec.com.smx.framework.multicompany.dto.UserWorkCalendarCompanyDto;
import ec.com.smx.framework.multicompany.dto.UserWorkCalendarCompanyDtoId;
import ec.com.smx.framework.util.dto.WorkCalendarDetailDto;
import ec.com.smx.framework.util.dto.WorkCalendarDto;

import java.util.Collection;

public class WorkCalendarPersistenceImpl implements IWorkCalendarPersistence {
   
	
	/**
	 * Handles both link lookups and link creation.
	 */
	private	UserWorkCalendarCompanyH    userWorkCalendarCompanyH;
    /**
     * Handles template search, creation and update of calendar records.
     */
    private	WorkCalendarH               workCalendarH;
    private WorkCalendarDetailH         workCalendarDetailH;

    public WorkCalendarDetailH getWorkCalendarDetailH() {
            return workCalendarDetailH;
    }

    public void setWorkCalendarDetailH(WorkCalendarDetailH workCalendarDetailH) {
            this.workCalendarDetailH = workCalendarDetailH;
    }

	public WorkCalendarH getWorkCalendarH() {
		return workCalendarH;
	}

	public void setWorkCalendarH(WorkCalendarH workCalendarH) {
		this.workCalendarH = workCalendarH;
	}

	public UserWorkCalendarCompanyH getUserWorkCalendarCompanyH() {
		return userWorkCalendarCompanyH;
	}

	public void setUserWorkCalendarCompanyH(
			UserWorkCalendarCompanyH userWorkCalendarCompanyH) {
		this.userWorkCalendarCompanyH = userWorkCalendarCompanyH;
	}

	/*
	 * (non-Javadoc)
	 * @see ec.com.smx.framework.persistence.IWorkCalendarPersistence#findWorkCalendar(ec.com.smx.framework.multicompany.dto.UserWorkCalendarCompanyDtoId, java.lang.String, java.lang.String)
	 */
	@Override
	public Collection<UserWorkCalendarCompanyDto> findWorkCalendar(UserWorkCalendarCompanyDtoId workCalendarCompanySearchTemplate,
			String status, String configurationType)
			throws FrameworkException {

		// The search template, status and configuration type are passed on unchanged. Any
		// FrameworkException from the helper reaches the caller directly, without wrapping or
		// logging.
		return userWorkCalendarCompanyH.findWorkCalendar(workCalendarCompanySearchTemplate,status,configurationType);
	}

	/*
	 * (non-Javadoc)
	 * @see ec.com.smx.framework.persistence.IWorkCalendarPersistence#findLeftWorkCalendarsByUser(java.lang.Integer, java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	public Collection<UserWorkCalendarCompanyDto> findLeftWorkCalendarsByUser(
			Integer companyId, String ownerUserId, String referencedUserId,
			String status) throws FrameworkException {
		
		return userWorkCalendarCompanyH.findLeftWorkCalendarsByUser(companyId, ownerUserId, referencedUserId, status);
	}
	
	@Override
	public Collection<WorkCalendarDto> findWorkCalendars(
			WorkCalendarDto calendarTemplate) throws FrameworkException {
		try {
			// The helper's result is cast without checking element types. A mismatch would only
			// appear later, as a ClassCastException when an element is read as WorkCalendarDto.
			return (Collection<WorkCalendarDto>) workCalendarH.findBySimpleCriteriaQuery(calendarTemplate);
		} catch (HibernateDAOException e) {
			// This search failure is wrapped but not logged, unlike the calendar create and update
			// below.
			throw new FrameworkException(e);
		}
	}

	@Override
	public void createWorkCalendar(WorkCalendarDto calendarDto)
			throws FrameworkException {
		try {
			workCalendarH.crearObjeto(calendarDto);
		} catch (HibernateDAOException e) {
			// The error is logged here before wrapping, so the DAO cause is recorded even if a
			// caller drops the wrapper.
			LogFramework.getLogger().error("Error", e);
			throw new FrameworkException(e);
		}
	}

	@Override
	public void updateWorkCalendar(WorkCalendarDto calendarDto)
			throws FrameworkException {
		try {
			workCalendarH.actualizarObjeto(calendarDto);
		} catch (HibernateDAOException e) {
			LogFramework.getLogger().error("Error", e);
			throw new FrameworkException(e);
		}
	}

	@Override
	public void createWorkcalendarDetail(
			WorkCalendarDetailDto calendarDetailDto) throws FrameworkException {
		try {
			// Detail writes wrap the DAO exception without logging it.
			workCalendarDetailH.crearObjeto(calendarDetailDto);
		} catch (HibernateDAOException e) {
			throw new FrameworkException(e);
		}
	}

	@Override
	public void updateWorkcalendarDetail(
			WorkCalendarDetailDto calendarDetailDto) throws FrameworkException {
		try {
			workCalendarDetailH.actualizarObjeto(calendarDetailDto);
		} catch (HibernateDAOException e) {
			throw new FrameworkException(e);
		}
		
	}

	@Override
	public void createUserWorkCalendarCompany(UserWorkCalendarCompanyDto userWorkCalendarCompanyDto) throws FrameworkException {
		try {
			// Link creation logs and wraps failures in the same way as calendar creation.
			userWorkCalendarCompanyH.crearObjeto(userWorkCalendarCompanyDto);
		} catch (HibernateDAOException e) {
			LogFramework.getLogger().error("Error", e);
			throw new FrameworkException(e);
		}
		
	}

}

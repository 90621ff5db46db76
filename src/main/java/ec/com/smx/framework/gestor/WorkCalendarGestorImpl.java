/*
 * Manages users' work calendars for a company. Lookups go to an injected persistence object, and
 * the calendars found for a user are flattened into their detail rows. Those rows then feed a date
 * computation over an assigned time range. Registration gives new calendars and details numeric
 * ids from an injected sequence gestor, using a per-company sequence name, and creates or updates
 * them through persistence. Copying asks the persistence for a set of calendars and assigns each
 * one to the target user through an injected multi-company gestor. All three collaborators are set
 * through setters.
 */
package ec.com.smx.framework.gestor;

import ec.com.smx.framework.common.logging.LogFramework;
import ec.com.smx.framework.common.util.dto.RangeValue;
import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.multicompany.dto.UserWorkCalendarCompanyDto;
import ec.com.smx.framework.multicompany.dto.UserWorkCalendarCompanyDtoId;
import ec.com.smx.framework.persistence.IWorkCalendarPersistence;
import ec.com.smx.framework.resources.FrameworkMessages;
import ec.com.smx.framework.util.dto.WorkCalendarDetailDto;
import ec.com.smx.framework.util.dto.WorkCalendarDetailDtoId;
import ec.com.smx.framework.util.dto.WorkCalendarDto;
import ec.com.smx.framework.util.dto.WorkCalendarDtoId;
import ec.com.smx.framework.util.dto.WorkCalendarUtil;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public class WorkCalendarGestorImpl implements IWorkCalendarGestor {

	private IWorkCalendarPersistence workCalendarPersistence;

	/**
	 * Used only when registering; registerWorkCalendar checks it for null, and
	 * registerWorkCalendarDetail calls it directly.
	 */
	private ISequenceGestor sequenceGestor;
	
	/**
	 * Used only by the copy operation to assign calendars to a user.
	 */
	private IMultiCompanyGestor multiCompanyGestor;

	public ISequenceGestor getSequenceGestor() {
		return sequenceGestor;
	}

	public void setSequenceGestor(ISequenceGestor sequenceFacade) {
		this.sequenceGestor = sequenceFacade;
	}

	public IWorkCalendarPersistence getWorkCalendarPersistence() {
		return workCalendarPersistence;
	}

	public void setWorkCalendarPersistence(IWorkCalendarPersistence workCalendarDAO) {
		this.workCalendarPersistence = workCalendarDAO;
	}
	
	public IMultiCompanyGestor getMultiCompanyGestor() {
		return multiCompanyGestor;
	}

	public void setMultiCompanyGestor(IMultiCompanyGestor multiCompanyGestor) {
		this.multiCompanyGestor = multiCompanyGestor;
	}

	public Collection<WorkCalendarDto> findWorkCalendarWithWorkableTimeByUser(Integer companyId, String userId) throws FrameworkException {
		Collection<UserWorkCalendarCompanyDto> userWorkCalendars = null;
		Collection<WorkCalendarDto> workCalendarsUser = null;
		UserWorkCalendarCompanyDtoId workCalendarCompanySearchTemplate = null;

		workCalendarCompanySearchTemplate = new UserWorkCalendarCompanyDtoId();
		workCalendarCompanySearchTemplate.setCompanyId(companyId);
		workCalendarCompanySearchTemplate.setUserId(userId);

		// The status and type-configuration filter values are read from the message resources, so
		// the query depends on those keys being present.
		userWorkCalendars = workCalendarPersistence.findWorkCalendar(workCalendarCompanySearchTemplate, FrameworkMessages
				.getString("framework.status.active"), FrameworkMessages.getString("framework.workCalendar.typeConfiguration.notWorkable"));

		// When nothing matches, the method returns null rather than an empty collection, and the
		// callers below test for null.
		if ((userWorkCalendars != null) && (!userWorkCalendars.isEmpty())) {
			workCalendarsUser = new ArrayList<WorkCalendarDto>();
			for (UserWorkCalendarCompanyDto currentUserWorkCalendar : userWorkCalendars) {
				workCalendarsUser.add(currentUserWorkCalendar.getWorkCalendar());
			}
		}

		return workCalendarsUser;

	}

	public Collection<WorkCalendarDetailDto> findWorkCalendarDetailforWorkableTimeByUser(Integer companyId, String userId, RangeValue<Timestamp> assignedTime) throws FrameworkException {

		Collection<WorkCalendarDto> workCalendarsUser = null;
		Collection<WorkCalendarDetailDto> workflowCalendarDetails = null;

		workCalendarsUser = findWorkCalendarWithWorkableTimeByUser(companyId, userId);

		if ((workCalendarsUser != null) && (!workCalendarsUser.isEmpty())) {
			workflowCalendarDetails = new ArrayList<WorkCalendarDetailDto>();

			for (WorkCalendarDto currentWorkCalendar : workCalendarsUser) {
				// Details of all calendars are collected into one list in calendar order;
				// duplicates across calendars are kept.
				for (WorkCalendarDetailDto currentWorkCalendarDetail : currentWorkCalendar.getWorkCalendarDetails()) {
					workflowCalendarDetails.add(currentWorkCalendarDetail);
				}
			}

		}

		return workflowCalendarDetails;
	}

	public Date getToDateForNotWorkableTimeByUser(Integer companyId, String userId, RangeValue<Timestamp> assignedTime) throws FrameworkException {
		Date toDate = null;
		List<WorkCalendarDetailDto> workCalendarDetails = null;
		Collection<WorkCalendarDetailDto> workCalendarDetailsByUser = null;

		workCalendarDetailsByUser = findWorkCalendarDetailforWorkableTimeByUser(companyId, userId, assignedTime);

		// When the user has no calendars, the method returns null without reading assignedTime.
		if (workCalendarDetailsByUser != null) {
			workCalendarDetails = new ArrayList<WorkCalendarDetailDto>(workCalendarDetailsByUser);
			// Both range bounds are copied into new Timestamps from their millisecond values
			// before WorkCalendarUtil computes the end date over the user's detail rows.
			toDate = WorkCalendarUtil.getToDateForNotWorkablePeriod(new Timestamp(assignedTime.getBottomValue().getTime()),
					new Timestamp(assignedTime.getTopValue().getTime()), workCalendarDetails);
		}

		return toDate;
	}
	
	@Override
	public Collection<UserWorkCalendarCompanyDto> findLeftWorkCalendarsByUser(Integer companyId, String ownerUserId, String referencedUserId,
			String status) throws FrameworkException {
		return workCalendarPersistence.findLeftWorkCalendarsByUser(companyId, ownerUserId, referencedUserId, status);
	}

	@Override
	public Collection<WorkCalendarDto> findWorkCalendars(WorkCalendarDto calendarTemplate) throws FrameworkException {
		return workCalendarPersistence.findWorkCalendars(calendarTemplate);
	}

	@Override
	public void registerWorkCalendar(WorkCalendarDto calendarDto, String codigoCompania) throws FrameworkException {
		try {
			// An id object is created when missing, so the null test on the calendar id below
			// cannot dereference null.
			if (calendarDto.getId() == null) {
				WorkCalendarDtoId calendarId = new WorkCalendarDtoId();
				calendarDto.setId(calendarId);
			}
			
			// Only a calendar without an id is created here; a calendar that already has an id is
			// not written again, and only its details are processed.
			if (calendarDto.getId().getWorkCalendarId() == null) {
				calendarDto.setRegisterDate(new Timestamp(System.currentTimeMillis()));

				if (getSequenceGestor() == null) {
					// This is thrown as a plain Exception and is then logged and wrapped in a
					// FrameworkException by the catch below.
					throw new Exception("Error Configuraci\ufffdn Spring");
				} else {
					// The sequence name is the configured base name plus "_" plus the company
					// code, so each company numbers its calendars separately. For example, company
					// "01" uses "<base>_01", and "100" is passed as the start value for a counter
					// that does not exist yet.
					String sequenceId = getSequenceGestor().getSequenceValue(FrameworkMessages.getString("framework.workcalendar.sequence") + "_" + codigoCompania, "100");
					calendarDto.getId().setWorkCalendarId(Long.valueOf(sequenceId));
					workCalendarPersistence.createWorkCalendar(calendarDto);
				}
			} 

			if (calendarDto.getWorkCalendarDetails() != null && calendarDto.getWorkCalendarDetails().size() > 0) {
				Long idCalendar = calendarDto.getId().getWorkCalendarId();
				Collection<WorkCalendarDetailDto> collectionDetails = calendarDto.getWorkCalendarDetails();
				for (WorkCalendarDetailDto calendarDetailDto : collectionDetails) {
					// Each detail takes the calendar's user and its id, which may have just been
					// assigned, before it is registered; the calendar's user is also passed as the
					// acting user.
					calendarDetailDto.setUserId(calendarDto.getUserId());
					calendarDetailDto.setWorkCalendarId(idCalendar);
					registerWorkCalendarDetail(calendarDetailDto, calendarDto.getUserId(), codigoCompania);
				}

			}
		} catch (Exception e) {
			LogFramework.getLogger().error("Error",e);
			throw new FrameworkException(e);
		}
	}
	
	@Override
	public void registerWorkCalendarDetail(WorkCalendarDetailDto calendarDetailDto,String userId,String codigoCompania) throws FrameworkException{
		try {
			if(calendarDetailDto.getId() == null){
				WorkCalendarDetailDtoId id = new WorkCalendarDetailDtoId();
				calendarDetailDto.setId(id);
			}
			// A detail without an id is treated as new and gets an id from the per-company detail
			// sequence plus creation stamps; a detail with an id is updated and gets modification
			// stamps instead.
			if (calendarDetailDto.getId().getWorkCalendarDetailId()==null) {
				String sequenceId = getSequenceGestor().getSequenceValue(FrameworkMessages.getString("framework.workcalendardetail.sequence") + "_" + codigoCompania, "100");

				calendarDetailDto.getId().setWorkCalendarDetailId(Long.valueOf(sequenceId));
				calendarDetailDto.setRegisterDate(new Timestamp(System.currentTimeMillis()));
				calendarDetailDto.setRegisterUserId(userId);
				workCalendarPersistence.createWorkcalendarDetail(calendarDetailDto);
			}
			else{
				calendarDetailDto.setLastModificationDate(new Timestamp(System.currentTimeMillis()));
				calendarDetailDto.setLastModifierUserId(userId);
				workCalendarPersistence.updateWorkcalendarDetail(calendarDetailDto);
			}
		} catch (Exception e) {
			LogFramework.getLogger().error("Error",e);
			throw new FrameworkException(e);
		}
	}
	
	@Override
	public void copyWorkCalendarFromUserToUser(Integer companyId, String fromUserId, String toUserId, String status) throws FrameworkException {
		// With no register user given, the overload below records fromUserId as the one who
		// assigned the calendars.
		copyWorkCalendarFromUserToUser(companyId, fromUserId, toUserId, null, status);
	}
	
	@Override
	public void copyWorkCalendarFromUserToUser(Integer companyId, String fromUserId, String toUserId, String registerUserId, String status) throws FrameworkException {
		Collection<UserWorkCalendarCompanyDto> workCalendarsByUser = null;
		String registerUserIdAux;
		
		if (registerUserId != null) {
			registerUserIdAux = registerUserId;
		} else {
			registerUserIdAux = fromUserId;
		}
			
		// The persistence picks the calendars for owner fromUserId, referenced toUserId and the
		// given status, and each one found is then assigned to toUserId under the same company.
		workCalendarsByUser = findLeftWorkCalendarsByUser(companyId, fromUserId, toUserId, status);
		
		for (UserWorkCalendarCompanyDto currentUserWorkCalendarCompanyDto : workCalendarsByUser) {
			multiCompanyGestor.assignWorkCalendarToUser(companyId, 
					currentUserWorkCalendarCompanyDto.getId().getWorkCalendarId(), toUserId, registerUserIdAux);
		}
	}

}

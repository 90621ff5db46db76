package ec.com.smx.framework.persistence;

import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.multicompany.dto.UserWorkCalendarCompanyDto;
import ec.com.smx.framework.multicompany.dto.UserWorkCalendarCompanyDtoId;
import ec.com.smx.framework.util.dto.WorkCalendarDetailDto;
import ec.com.smx.framework.util.dto.WorkCalendarDto;

import java.util.Collection;

/**
 * Interfaz que define el contrato
 * para la capa de persistencia de
 * tipos relacionados con calendarios
 * de trabajo.
 */
public interface IWorkCalendarPersistence {

	/**
	 * Busqueda de calendarios de trabajo del usuario.
	 * @param searchCriteria
	 * (opcional)
	 * @param systemId
	 * (obligatorio)
	 * @return Coleccion de calendarios de trabajo.
	 * @throws FrameworkException
	 */
	public Collection<UserWorkCalendarCompanyDto> findWorkCalendar(UserWorkCalendarCompanyDtoId searchCriteria, String sesionId, String systemId) throws FrameworkException;
	
	/**
	 * Busqueda de calendarios de trabajo no pertenecientes a un usuario.
	 * @param userId
	 * (obligatorio)
	 * @param workCalendarId
	 * (obligatorio)
	 * @param sesionId
	 * (obligatorio)
	 * @param systemId
	 * (obligatorio)
	 * @return Coleccion de calendarios de trabajo.
	 * @throws FrameworkException
	 */
	public Collection<UserWorkCalendarCompanyDto> findLeftWorkCalendarsByUser(Integer userId, String workCalendarId, String sesionId, String systemId) throws FrameworkException;

	/**
	 * Busqueda de calendarios de trabajo.
	 * @param - WorkCalendarDto:
	 * 			calendarCode
	 * 			calendarDescription
	 * 			accessibleResult
	 * (opciones)
	 * @return Coleccion de calendarios de trabajo.
	 * @throws FrameworkException
	 */
	public Collection<WorkCalendarDto> findWorkCalendars(WorkCalendarDto workCalendarDtoSearch) throws FrameworkException;
	
	/**
	 * Creacion de calendarios de trabajo.
	 * @param workCalendarDto
	 * (obligatorio)
	 * @throws FrameworkException
	 */
	public void createWorkCalendar(WorkCalendarDto workCalendarDto) throws FrameworkException;
	
	/**
	 * Actualizacion de calendarios de trabajo.
	 * @param workCalendarDto
	 * (obligatorio)
	 * @throws FrameworkException
	 */
	public void updateWorkCalendar(WorkCalendarDto workCalendarDto) throws FrameworkException;
	
	/**
	 * Creacion de detalle de calendario de trabajo.
	 * @param workcalendarDetailDto
	 * (obligatorio)
	 * @throws FrameworkException
	 */
	public void createWorkcalendarDetail(WorkCalendarDetailDto workcalendarDetailDto) throws FrameworkException;
	
	/**
	 * Actualizacion de detalle de calendario de trabajo.
	 * @param workcalendarDetailDto
	 * (obligatorio)
	 * @throws FrameworkException
	 */
	public void updateWorkcalendarDetail(WorkCalendarDetailDto workcalendarDetailDto) throws FrameworkException;
	
	/**
	 * Creacion de calendario de trabajo.
	 * @param userWorkCalendarCompanyDto
	 * (obligatorio)
	 * @throws FrameworkException
	 */
	public void createUserWorkCalendarCompany(UserWorkCalendarCompanyDto userWorkCalendarCompanyDto) throws FrameworkException;
}

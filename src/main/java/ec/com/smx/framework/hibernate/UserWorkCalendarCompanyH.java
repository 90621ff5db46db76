/*
 * Queries the assignments of work calendars to users within a company. One method lists calendars
 * that an owner user holds in a company with a given status and that a referenced user does not
 * yet hold there, using a correlated not-in subquery. The other searches assignments by company
 * plus an optional calendar, user, calendar status and detail configuration type, fetching each
 * calendar with its details. Both clear the session, build HQL with named parameters, and log any
 * failure before wrapping it in FrameworkException.
 */
package ec.com.smx.framework.hibernate;

import ec.com.kruger.utilitario.dao.commons.hibernate.HibernateDaoH;
import ec.com.smx.framework.common.logging.LogFramework;
import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.multicompany.dto.UserWorkCalendarCompanyDto;
import ec.com.smx.framework.multicompany.dto.UserWorkCalendarCompanyDtoId;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.hibernate.Query;
import org.hibernate.Session;

public class UserWorkCalendarCompanyH extends HibernateDaoH<UserWorkCalendarCompanyDto>{
	
	@SuppressWarnings("unchecked")
	public Collection<UserWorkCalendarCompanyDto> findLeftWorkCalendarsByUser(Integer companyId, String ownerUserId, 
																			  String referencedUserId, String status)
																			  throws FrameworkException {
				
		Session session = null;
		
		StringBuilder select = null;
		StringBuilder userWorkCalendarSubQuery = null;
		
		Query query = null;
		
		try {
			
			session = super.getSession();
			// Detaches everything the session holds so the query result is not mixed with entities
			// already loaded; unflushed changes are dropped.
			session.clear();

				/* Calendarios del usuario propietario que aun no tiene asignados el usuario referenciado */
				userWorkCalendarSubQuery = new StringBuilder("select ");
				userWorkCalendarSubQuery.append("refUserWorkCalendarCompany.id.workCalendarId from ");
				userWorkCalendarSubQuery.append(UserWorkCalendarCompanyDto.class.getName()).append(" refUserWorkCalendarCompany ");
				userWorkCalendarSubQuery.append("where ");
				// The subquery is correlated to the outer alias userWorkCalendarCompany, so it
				// only works once embedded in the outer query below.
				userWorkCalendarSubQuery.append("refUserWorkCalendarCompany.id.companyId = userWorkCalendarCompany.id.companyId ");
				userWorkCalendarSubQuery.append("and refUserWorkCalendarCompany.id.userId = :pReferencedUserId");
									
				select = new StringBuilder("from ");
				select.append(UserWorkCalendarCompanyDto.class.getName()).append(" userWorkCalendarCompany ");
				select.append("where ");
				select.append("userWorkCalendarCompany.id.companyId = :pCompanyId ");				
				select.append("and userWorkCalendarCompany.id.userId = :pOwnerUSerId ");
				select.append("and userWorkCalendarCompany.id.workCalendarId not in( ");
				select.append(userWorkCalendarSubQuery.toString()).append(")");
				select.append("and userWorkCalendarCompany.status = :pStatus ");
				
				// All four parameters are bound unconditionally, so each call filters on company,
				// owner, referenced user and status together.
				query = session.createQuery(select.toString());
				
				query.setParameter("pCompanyId", companyId);
				query.setParameter("pOwnerUSerId", ownerUserId);
				query.setParameter("pReferencedUserId", referencedUserId);
				query.setParameter("pStatus", status);	
							
			return query.list();
		} catch (Exception e) {
			LogFramework.getLogger().error("Error", e);
			throw new FrameworkException(e);
		}
	}
	
	@SuppressWarnings("unchecked")
	public Collection<UserWorkCalendarCompanyDto> findWorkCalendar(UserWorkCalendarCompanyDtoId workCalendarCompanySearchTemplate, String status, String configurationType) 
																   throws FrameworkException {
	
		Session session = null;
	
		StringBuilder select = null;
		
		Query query = null;
		
		Map<String, Object> parameters = null;
		
		try {

			session = super.getSession();
			session.clear();
			
			parameters = new HashMap<String, Object>();
			
			select  = new StringBuilder();			
			// Distinct collapses the repeated rows that fetching the workCalendarDetails
			// collection produces, one per detail.
			select.append("select distinct userWorkCalendarCompany from ").append(UserWorkCalendarCompanyDto.class.getName()).append(" userWorkCalendarCompany");
			// Join fetch is an inner join, so assignments whose calendar has no details are not
			// returned.
			select.append(" join fetch userWorkCalendarCompany.workCalendar workCalendar ");
			select.append(" join fetch workCalendar.workCalendarDetails workCalendarDetails ");			
			select.append(" where ");
			
			select.append(" userWorkCalendarCompany.id.companyId = :pCompanyId ");
			
			// The template is required: the company filter is always applied, and a null template
			// fails here and surfaces as FrameworkException.
			parameters.put("pCompanyId", workCalendarCompanySearchTemplate.getCompanyId());
			
			if(workCalendarCompanySearchTemplate.getWorkCalendarId() != null) {
				select.append(" and userWorkCalendarCompany.id.workCalendarId = :pWorkCalendarId");
				parameters.put("pWorkCalendarId", workCalendarCompanySearchTemplate.getWorkCalendarId());
			}
			
			if(workCalendarCompanySearchTemplate.getUserId() != null) {
				select.append(" and userWorkCalendarCompany.id.userId = :pUserId");				
				parameters.put("pUserId", workCalendarCompanySearchTemplate.getUserId());
			}
			
			if(status != null) {
				select.append(" and workCalendar.status = :pStatus");				
				parameters.put("pStatus", status);
			}
			
			if(configurationType != null) {
				// This condition is on the joined details, so a calendar qualifies when at least
				// one of its details has the given configuration type.
				select.append(" and workCalendarDetails.configurationType = :pConfigurationType");				
				parameters.put("pConfigurationType", configurationType);
			}						
									
			query = session.createQuery(select.toString());
			
			if (parameters != null && !parameters.isEmpty()) {
				
				for (String parametroActual : parameters.keySet()) {
					
					Object valorParametroActual = parameters.get(parametroActual);
					
					// Values are bound by name; any array or collection value would be bound as a
					// list for an in clause.
					if(valorParametroActual instanceof Object[]) {
						query.setParameterList(parametroActual, (Object[])valorParametroActual);
					} else if(valorParametroActual instanceof Collection<?>) {
						query.setParameterList(parametroActual, (Collection<?>)valorParametroActual);
					} else {
						query.setParameter(parametroActual, parameters.get(parametroActual));
					}
				} 
			}
	
			return query.list();
		} catch (Exception e) {
			LogFramework.getLogger().error("Error", e);
			throw new FrameworkException(e);
		}
	}	
}

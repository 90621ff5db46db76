/*
 * Typed Hibernate access for WorkCalendarDetailDto; all behaviour comes from the generic
 * HibernateH base.
 */
package ec.com.smx.framework.hibernate;

import ec.com.kruger.utilitario.dao.commons.hibernate.HibernateH;
import ec.com.smx.framework.util.dto.WorkCalendarDetailDto;

public class WorkCalendarDetailH extends HibernateH<WorkCalendarDetailDto> {}

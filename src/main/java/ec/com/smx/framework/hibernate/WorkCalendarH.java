/*
 * Typed Hibernate access for WorkCalendarDto, relying entirely on the generic HibernateH base.
 */
package ec.com.smx.framework.hibernate;

import ec.com.kruger.utilitario.dao.commons.hibernate.HibernateH;
import ec.com.smx.framework.util.dto.WorkCalendarDto;

public class WorkCalendarH extends HibernateH<WorkCalendarDto> {}

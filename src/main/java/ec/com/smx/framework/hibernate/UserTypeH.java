/*
 * Hibernate data-access class for UserTypeDto, adding no members of its own.
 */
package ec.com.smx.framework.hibernate;

import ec.com.kruger.utilitario.dao.commons.hibernate.HibernateH;
import ec.com.smx.framework.security.dto.UserTypeDto;

public class UserTypeH extends HibernateH<UserTypeDto> {

}

/*
 * Declares a data-access class for UserGroupDto with an empty body, so every operation it has
 * comes from HibernateDaoH.
 */
package ec.com.smx.framework.hibernate;

import ec.com.kruger.utilitario.dao.commons.hibernate.HibernateDaoH;
import ec.com.smx.framework.security.dto.UserGroupDto;

public class UserGroupH extends HibernateDaoH<UserGroupDto>  {

}

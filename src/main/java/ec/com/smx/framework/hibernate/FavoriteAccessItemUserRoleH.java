package ec.com.smx.framework.hibernate;

import ec.com.kruger.utilitario.dao.commons.hibernate.HibernateH;
import ec.com.smx.framework.security.dto.FavoriteAccessItemUserRoleDto;

/**
 * Clase <code>FavoriteAccessItemUserRoleH</code>
 */
public class FavoriteAccessItemUserRoleH extends HibernateH<FavoriteAccessItemUserRoleDto> {


}

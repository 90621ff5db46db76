/*
 * Creates, updates, deletes and looks up RoleDto entities through Hibernate, and lists roles
 * filtered by id, by user type, or by the systems a user is assigned to in a company. Most methods
 * log their entry with a timestamp, build HQL from ROLE_VIEW and run it through the inherited
 * Hibernate template. On failure they log the message and rethrow it as FrameworkException. The
 * two findRolesBySystemOfUser overloads instead run on the inherited session or on findObjets, and
 * they have no try/catch of their own.
 */
package ec.com.smx.framework.hibernate;

import ec.com.smx.framework.common.logging.LogFramework;
import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.multicompany.dto.RoleCompanySystemDto;
import ec.com.smx.framework.multicompany.dto.UserCompanySystemDto;
import ec.com.smx.framework.resources.FrameworkMessages;
import ec.com.smx.framework.security.dto.RoleDto;

import java.util.Collection;
import java.util.Date;

import org.hibernate.Query;
import org.hibernate.type.StandardBasicTypes;
import org.hibernate.type.Type;

public class RoleH extends AbstractH3 {
	
	/**
	 * The entity package prefix is read from FrameworkMessages using the package name as its key,
	 * so ROLE_VIEW names whatever prefix that lookup returns.
	 */
	private static final String DTO_PACKAGE = FrameworkMessages.getString("ec.com.smx.framework.security.dto");
	private static final String ROLE_ALIAS = "role";
	private static final String ROLE_ID = "roleId";
	private static final String ROLE_NAME = "roleName";
	private static final String ROLE_POJO = "RoleDto";
	/**
	 * Built once when the class loads; the trailing space lets where and order by clauses be
	 * appended directly.
	 */
	private static final String ROLE_VIEW = new StringBuilder().append("from ").append(RoleH.DTO_PACKAGE).append(".").append(RoleH.ROLE_POJO).append(" ").append(RoleH.ROLE_ALIAS).append(" ").toString();

	/**
	 * Metodo para la creacion del role
	 * 
	 * @param role
	 * @throws FrameworkException
	 */
	public void createRole(RoleDto role) throws FrameworkException {
		LogFramework.getLogger().info(new Date().toString() + ": Ejecutando createRole()");
		try {
			super.create(role);
		} catch (Exception ex) {
			LogFramework.getLogger().info(new Date().toString() + ": Excepcion createRole :" + ex.getMessage());
			throw new FrameworkException(ex);
		}
	}

	public void deleteRole(RoleDto role) throws FrameworkException {
		LogFramework.getLogger().info(new Date().toString() + ": Ejecutando deleteRole()");
		try {
			super.delete(role);
		} catch (Exception ex) {
			LogFramework.getLogger().info(new Date().toString() + ": Excepcion deleteRole :" + ex.getMessage());
			throw new FrameworkException(ex);
		}
	}

	/**
	 * Returns the first role of a result ordered by name. An empty result makes toArray()[0] throw
	 * ArrayIndexOutOfBoundsException, which reaches the caller as FrameworkException.
	 */
	public RoleDto getRoleById(String roleid) throws FrameworkException {
		LogFramework.getLogger().info(new Date().toString() + ": Ejecutando getRoleById()");
		try {
			String query = RoleH.ROLE_VIEW + " where " + RoleH.ROLE_ALIAS + "." + RoleH.ROLE_ID + " = ? order by " + RoleH.ROLE_ALIAS + "." + RoleH.ROLE_NAME + " ";
			Object params[] = { roleid };
			Collection lista = getHibernateTemplate().find(query, params);
			return (RoleDto) lista.toArray()[0];
		} catch (Exception ex) {
			LogFramework.getLogger().info(new Date().toString() + ": Excepcion getRoleById :" + ex.getMessage());
			throw new FrameworkException(ex);
		}
	}

	/**
	 * 
	 * metodo que recupera los roles de un tipo de usuario
	 * 
	 * 
	 * @param userTypeId
	 * @return
	 * @throws FrameworkException
	 */
	public Collection getRolesByType(String userTypeId) throws FrameworkException {
		LogFramework.getLogger().info(new Date().toString() + ": Ejecutando getRolesByType()");
		try {
			// userRolTypeId is written directly into the query as a RoleDto property, whereas
			// roleId and roleName come from constants.
			String query = RoleH.ROLE_VIEW + " where " + RoleH.ROLE_ALIAS + ".userRolTypeId = ? order by " + RoleH.ROLE_ALIAS + "." + RoleH.ROLE_NAME + " ";
			Object params[] = { userTypeId };
			Collection lista = getHibernateTemplate().find(query, params);
			return lista;
		} catch (Exception ex) {
			LogFramework.getLogger().info(new Date().toString() + ": Excepcion getRolesByType :" + ex.getMessage());
			throw new FrameworkException(ex);
		}
	}

	public Collection getRoles() throws FrameworkException {
		LogFramework.getLogger().info(new Date().toString() + ": Ejecutando getRoles()");
		Collection retorno;
		try {
			String query = RoleH.ROLE_VIEW + " order by " + RoleH.ROLE_ALIAS + "." + RoleH.ROLE_NAME + " ";
			// Unfiltered query over all roles, sorted by name; the number of rows is logged before
			// they are returned.
			retorno = getHibernateTemplate().find(query);
			LogFramework.getLogger().info(new Date().toString() + ": Se han recuperado " + retorno.size());
		} catch (Exception ex) {
			LogFramework.getLogger().info(new Date().toString() + ": Excepcion getRoles :" + ex.getMessage());
			throw new FrameworkException(ex);
		}
		return retorno;
	}

	public void updateRole(RoleDto role) throws FrameworkException {
		LogFramework.getLogger().info(new Date().toString() + ": Ejecutando updateRole()");
		try {
			super.update(role);
		} catch (Exception ex) {
			LogFramework.getLogger().info(new Date().toString() + ": Excepcion updateRole :" + ex.getMessage());
			throw new FrameworkException(ex);
		}
	}
	
	/**
	 * Walks from each role to its users and to its role-company-system links, and from each user
	 * to their user-company-system rows. It keeps roles whose link and the user's assignment share
	 * the company and the same system. :companyId is used twice in the query and bound once.
	 */
	public Collection<RoleDto> findRolesBySystemOfUser(String userId, Integer codigoCompania) throws FrameworkException {
        StringBuilder queryString = new StringBuilder();
        queryString.append("select rol from ").append(RoleDto.class.getName()).append(" rol ");
        queryString.append("inner join rol.users users ");
        queryString.append("inner join rol.roleCompanySystems roleCompanySystems ");
        queryString.append("inner join users.userCompanySystems  userCompanySystems ");
        queryString.append("where users.userId = :userId and roleCompanySystems.id.companyId = :companyId and userCompanySystems.id.companyId = :companyId and roleCompanySystems.id.systemId = userCompanySystems.id.systemId");
        Query query = getHibernateSession().createQuery(queryString.toString());
        query.setParameter("userId", userId);
        query.setParameter("companyId", codigoCompania);
        return query.list();
    }

	/**
	 * Obtiene los roles de acuerdo a un tipo de rol, grupo empresarial y un sistema, de acuerdo al usuario
	 * 
	 * */
	public Collection<RoleDto> findRolesBySystemOfUser(final String userId, final String roleType, final Integer codigoCompania) throws FrameworkException {
		StringBuilder builderQuery = new StringBuilder();
		builderQuery.append("select rol from ").append(RoleDto.class.getName()).append(" rol ");
		builderQuery.append("where rol.userRolTypeId = ? AND rol.roleId in (");
		builderQuery.append("  select rcs.id.roleId from ").append(RoleCompanySystemDto.class.getName()).append(" rcs ");
		builderQuery.append("  WHERE rcs.id.companyId = ? AND rcs.id.systemId in ( ");
		builderQuery.append("    select ucs.id.systemId from ").append(UserCompanySystemDto.class.getName()).append(" ucs ");
		builderQuery.append("    WHERE ucs.id.companyId = ? AND ucs.id.userId = ? ");
		builderQuery.append("  ) ");
		builderQuery.append(")");

		String query = builderQuery.toString();
		Type[] tipos = { StandardBasicTypes.STRING, StandardBasicTypes.INTEGER, StandardBasicTypes.INTEGER, StandardBasicTypes.STRING };
		Object[] params = { roleType, codigoCompania, codigoCompania, userId };
		return findObjets(query, params, tipos);
	}

}

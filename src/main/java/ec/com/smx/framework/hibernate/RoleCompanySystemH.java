/*
 * Reads and writes the RoleCompanySystemDto entity, which links a role to a company and a system,
 * through Hibernate. It also answers lookups that cross this link with roles, company-system views
 * and user assignments. The write methods hand the entity to the inherited create, update and
 * delete. Most lookups build HQL from the alias and property constants below and run it through
 * the inherited Hibernate template, with positional parameters bound in array order. Every method
 * rethrows failures as FrameworkException; findLeftSystemsByAssignedRolForUser alone builds its
 * query on the current session with named parameters.
 */
package ec.com.smx.framework.hibernate;

import ec.com.kruger.utilitario.dao.commons.dto.SearchResultDTO;
import ec.com.kruger.utilitario.dao.commons.exception.HibernateDAOException;
import ec.com.smx.framework.common.logging.LogFramework;
import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.multicompany.dto.RoleCompanySystemDto;
import ec.com.smx.framework.multicompany.dto.UserCompanySystemDto;
import ec.com.smx.framework.security.dto.UserRoleDto;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.hibernate.Query;
import org.hibernate.Session;

public class RoleCompanySystemH extends AbstractH3<RoleCompanySystemDto> {

    /**
     * Aliases and property names reused across the concatenated HQL. The link entity's key fields
     * are reached as alias.id.<name>, so ROLE_ID, SYSTEM_ID and COMPANY_ID must match the property
     * names of its composite id.
     */
    private final static String ROLE_ALIAS = "rolex";
    private final static String COMPANY_SYSTEM_V_ALIAS = "companysystemview";
    private final static String ROLE_COMPANY_SYSTEM_ALIAS = "rolecompanysystem";
    private final static String ROLE_ID = "roleId";
    private final static String SYSTEM_ID = "systemId";
    private final static String COMPANY_ID = "companyId";
    private final static String ROLE_NAME = "roleName";
    private final static String SYSTEM_NAME = "systemName";
    private final static String COMPANY_NAME = "companyName";

    private final static String ROLE_POJO = "RoleDto";
    private final static String COMPANY_SYSTEM_V_POJO = "CompanySystemViewDto";
    private final static String ROLE_COMPANY_SYSTEM_POJO = "RoleCompanySystemDto";

    /**
     * Roles come from the security DTO package (DTO_PACKAGE1), while the link entity and the
     * company-system view come from DTO_PACKAGE. ROLE_VIEW and COMPANY_SYSTEM_V_VIEW each end in a
     * space, so a clause can be appended directly.
     */
    private final static String DTO_PACKAGE = "ec.com.smx.framework.multicompany.dto";
    private final static String DTO_PACKAGE1 = "ec.com.smx.framework.security.dto";

    private final static String ROLE_VIEW = "from " + DTO_PACKAGE1 + "." + ROLE_POJO + " " + ROLE_ALIAS + " ";
    private final static String COMPANY_SYSTEM_V_VIEW = "from " + DTO_PACKAGE + "." + COMPANY_SYSTEM_V_POJO + " " + COMPANY_SYSTEM_V_ALIAS + " ";

    /**
     * Declared to throw Exception, but any failure from the inherited create reaches the caller
     * wrapped in FrameworkException; the update method below behaves the same way.
     */
    public void createRoleCompanySystem(RoleCompanySystemDto rcs) throws Exception {
        try {
            super.create(rcs);
        } catch (Exception ex) {
            throw new FrameworkException(ex);
        }
    }

    public void updateRoleCompanySystem(RoleCompanySystemDto rcs) throws Exception {
        try {
            super.update(rcs);
        } catch (Exception ex) {
            throw new FrameworkException(ex);
        }
    }

    public void deleteRoleCompanySystem(RoleCompanySystemDto rcs) throws FrameworkException {
        try {
            super.delete(rcs);
        } catch (Exception ex) {
            throw new FrameworkException(ex);
        }
    }

    /**
     * Returns roles that have a link row for both the given company and system, ordered by role
     * name. The subquery selects role ids, so a role linked several times is still listed once.
     * The two ? placeholders are bound as companyid then systemid, matching the array order.
     */
    public Collection getRolesByCompanySystem(Integer companyid, String systemid) throws FrameworkException {
        try {
            String query = ROLE_VIEW + " where " + ROLE_ALIAS + "." + ROLE_ID + " in" + //
                    " ( select " + ROLE_COMPANY_SYSTEM_ALIAS + ".id." + ROLE_ID + //
                    " from " + DTO_PACKAGE + "." + ROLE_COMPANY_SYSTEM_POJO + " " + ROLE_COMPANY_SYSTEM_ALIAS + //
                    " where " + ROLE_COMPANY_SYSTEM_ALIAS + ".id." + COMPANY_ID + " = ?" + //
                    " and " + ROLE_COMPANY_SYSTEM_ALIAS + ".id." + SYSTEM_ID + " = ? " + //
                    " ) order by " + ROLE_ALIAS + "." + ROLE_NAME;
            Object[] params = {companyid, systemid};
            return getHibernateTemplate().find(query, params);
        } catch (Exception ex) {
            throw new FrameworkException(ex);
        }
    }

    /**
     * Joins company-system view rows to the link entity on both company id and system id, keeps
     * those linked to roleid, and sorts by company name then system name. Example: a role linked
     * to (company 1, system A) and (company 1, system B) yields the two view rows for A and B.
     */
    public Collection getCompanySystemsByRole(String roleid) throws FrameworkException {
        try {
            String query = "select " + COMPANY_SYSTEM_V_ALIAS + //
                    " from " + DTO_PACKAGE + "." + COMPANY_SYSTEM_V_POJO + " " + COMPANY_SYSTEM_V_ALIAS + //
                    " , " + DTO_PACKAGE + "." + ROLE_COMPANY_SYSTEM_POJO + " " + ROLE_COMPANY_SYSTEM_ALIAS + //
                    " where " + COMPANY_SYSTEM_V_ALIAS + ".id." + COMPANY_ID + //
                    " = " + ROLE_COMPANY_SYSTEM_ALIAS + ".id." + COMPANY_ID + //
                    " and " + COMPANY_SYSTEM_V_ALIAS + ".id." + SYSTEM_ID + //
                    " = " + ROLE_COMPANY_SYSTEM_ALIAS + ".id." + SYSTEM_ID + //
                    " and " + ROLE_COMPANY_SYSTEM_ALIAS + ".id." + ROLE_ID + " = ? " + //
                    " order by " + COMPANY_SYSTEM_V_ALIAS + "." + COMPANY_NAME + "," + COMPANY_SYSTEM_V_ALIAS + "." + SYSTEM_NAME;
            Object[] params = {roleid};
            return getHibernateTemplate().find(query, params);
        } catch (Exception ex) {
            throw new FrameworkException(ex);
        }
    }

    /**
     * Same role subquery as getRolesByCompanySystem without the system filter, so a role linked to
     * the company in any system is returned once, ordered by name.
     */
    public Collection getRolesByCompany(Integer companyid) throws FrameworkException {
        try {
            String query = ROLE_VIEW + " where " + ROLE_ALIAS + "." + ROLE_ID + " in" + //
                    " ( select " + ROLE_COMPANY_SYSTEM_ALIAS + ".id." + ROLE_ID + //
                    " from " + DTO_PACKAGE + "." + ROLE_COMPANY_SYSTEM_POJO + " " + ROLE_COMPANY_SYSTEM_ALIAS + //
                    " where " + ROLE_COMPANY_SYSTEM_ALIAS + ".id." + COMPANY_ID + " = ?" + " ) order by " + ROLE_ALIAS + "." + ROLE_NAME;
            Object[] params = {companyid};
            return getHibernateTemplate().find(query, params);
        } catch (Exception ex) {
            throw new FrameworkException(ex);
        }
    }

    /**
     * Unlike the role lookups, this returns the RoleCompanySystemDto link rows themselves for the
     * company and system, with no ordering.
     */
    public Collection getRolesSystemByCompany(Integer companyid, String systemid) throws FrameworkException {
        try {
            String query = " Select " + ROLE_COMPANY_SYSTEM_ALIAS //
                    + " from " + DTO_PACKAGE + "." + ROLE_COMPANY_SYSTEM_POJO + " " + ROLE_COMPANY_SYSTEM_ALIAS //
                    + " where " + ROLE_COMPANY_SYSTEM_ALIAS + ".id." + COMPANY_ID + " = ?" //
                    + " AND " + ROLE_COMPANY_SYSTEM_ALIAS + ".id." + SYSTEM_ID + " = ? ";
            Object[] params = {companyid, systemid};
            return getHibernateTemplate().find(query, params);
        } catch (Exception ex) {
            throw new FrameworkException(ex);
        }
    }

    /**
     * Returns roles linked to the system in any company, each listed once, ordered by role name.
     */
    public Collection getRolesBySystem(String systemid) throws FrameworkException {
        try {
            String query = ROLE_VIEW + " where " + ROLE_ALIAS + "." + ROLE_ID + " in" + //
                    " ( select " + ROLE_COMPANY_SYSTEM_ALIAS + ".id." + ROLE_ID + //
                    " from " + DTO_PACKAGE + "." + ROLE_COMPANY_SYSTEM_POJO + " " + ROLE_COMPANY_SYSTEM_ALIAS + //
                    " where " + ROLE_COMPANY_SYSTEM_ALIAS + ".id." + SYSTEM_ID + " = ?" + " ) order by " + ROLE_ALIAS + "." + ROLE_NAME;
            Object[] params = {systemid};
            return getHibernateTemplate().find(query, params);
        } catch (Exception ex) {
            throw new FrameworkException(ex);
        }
    }

    /**
     * Only HibernateDAOException is wrapped here; any unchecked exception thrown by
     * findPagedResults reaches the caller unwrapped.
     */
    public SearchResultDTO<RoleCompanySystemDto> getRoleCompanySystems(RoleCompanySystemDto roleCompanySystemDto) throws FrameworkException {
        try {
            return findPagedResults(roleCompanySystemDto, true, false);
        } catch (HibernateDAOException ex) {
            throw new FrameworkException(ex);
        }
    }

    /**
     * Returns distinct system ids in the company that carry a link row for one of the user's roles
     * but to which the user is not yet assigned in that company. When rolesIds is non-empty, only
     * those of the user's roles count; null or empty means all of them. Example: the user holds
     * role R1, R1 is linked in company 5 to systems S1 and S2, and the user is assigned to S1 in
     * company 5; the result is [S2].
     */
    public Collection<String> findLeftSystemsByAssignedRolForUser(final Integer companyId, final String userId, Collection<String> rolesIds) throws FrameworkException {
        StringBuilder hqlSelect = null;
        Query select = null;
        Session session = null;
        Map<String, Object> parameters = null;

        try {
            session = super.getSession();
            // Clearing detaches every entity held by the session, so any pending unflushed changes
            // in that session are discarded before this query runs.
            session.clear();
            parameters = new HashMap<String, Object>();
            hqlSelect = new StringBuilder("select distinct ");
            hqlSelect.append("roleCompanySystem.id.systemId ");
            hqlSelect.append("from ");
            hqlSelect.append(RoleCompanySystemDto.class.getName()).append(" roleCompanySystem ");
            hqlSelect.append("where ");
            hqlSelect.append("roleCompanySystem.id.companyId = :pCompanyId ");
            hqlSelect.append("and roleCompanySystem.id.systemId not in(");
            hqlSelect.append("select userCompanySystem.id.systemId from ");
            hqlSelect.append(UserCompanySystemDto.class.getName()).append(" userCompanySystem ");
            hqlSelect.append("where ");
            // Correlates the assignment subquery with the outer row's company, so the user's
            // assignments in other companies do not exclude a system.
            hqlSelect.append("userCompanySystem.id.companyId = roleCompanySystem.id.companyId ");
            hqlSelect.append("and userCompanySystem.id.userId = :pUserId) ");
            hqlSelect.append("and roleCompanySystem.id.roleId in(");
            hqlSelect.append("select userRole.id.roleId from ");
            hqlSelect.append(UserRoleDto.class.getName()).append(" userRole ");
            hqlSelect.append("where ");
            // The role-id filter and its parameter are added together; adding one without the
            // other would leave a named parameter unbound or unused.
            if (rolesIds != null && !rolesIds.isEmpty()) {
                hqlSelect.append("userRole.id.roleId in(:pRolesIds) and ");
                parameters.put("pRolesIds", rolesIds);
            }
            // :pUserId appears twice in the HQL but is bound once by name, which fills both
            // places.
            hqlSelect.append("userRole.id.userId = :pUserId) ");
            parameters.put("pCompanyId", companyId);
            parameters.put("pUserId", userId);

            select = session.createQuery(hqlSelect.toString());
            // Collections and arrays go through setParameterList so that in(:pRolesIds) expands to
            // one bind value per id; scalar values use setParameter.
            if (parameters != null && !parameters.isEmpty()) {
                for (String parametroActual : parameters.keySet()) {
                    Object valorParametroActual = parameters.get(parametroActual);
                    if (valorParametroActual instanceof Object[]) {
                        select.setParameterList(parametroActual, (Object[]) valorParametroActual);
                    } else if (valorParametroActual instanceof Collection) {
                        select.setParameterList(parametroActual, (Collection) valorParametroActual);
                    } else {
                        select.setParameter(parametroActual, parameters.get(parametroActual));
                    }
                }
            }

            return select.list();
        } catch (Exception e) {
            LogFramework.getLogger().error("Error", e);
            throw new FrameworkException(e);
        }
    }
}

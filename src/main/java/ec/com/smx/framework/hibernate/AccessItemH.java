/*
 * Data access for menu access items in Hibernate, using Spring's HibernateTemplate for simple
 * lookups and the raw Session for queries with named parameters. Create, delete and update hand
 * the entity to the inherited create, delete and update methods. Read queries are HQL strings
 * built from DTO_PACKAGE and the entity names. The user-scoped queries keep only items whose id
 * appears in a subquery joining RoleAccessItemDto, enabled RoleDto rows and the user's UserRoleDto
 * rows. Each method logs its failure and rethrows it wrapped in FrameworkException, and no
 * instance state is shared between calls.
 */
package ec.com.smx.framework.hibernate;

import ec.com.smx.framework.common.logging.LogFramework;
import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.multicompany.dto.UserCompanySystemDto;
import ec.com.smx.framework.resources.FrameworkMessages;
import ec.com.smx.framework.security.dto.AccessItemDto;
import ec.com.smx.framework.util.constants.ItemHierarchySearchType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.core.NestedRuntimeException;

public class AccessItemH extends AbstractH3 {

    /**
     * Package prefix read from the framework message bundle and put in front of every entity name
     * in the HQL below, so the queries only resolve if that key maps to the package holding the
     * DTO classes.
     */
    private final static String DTO_PACKAGE = FrameworkMessages
            .getString("ec.com.smx.framework.security.dto");

    private static final String ACCESS_ITEM_ALIAS = "accessitem";

    private static final String ACCESS_ITEM_ID = "accessItemId";

    /**
     * Sort properties: the name sorts the full listing, the order sorts siblings, and the panel
     * order breaks ties inside a set.
     */
    private final static String ACCESS_ITEM_ORDER = "accessItemName";

    private final static String ACCESS_ITEM_ORDER1 = "accessItemOrder";

    private final static String ACCESS_ITEM_ORDER2 = "accessItemPanelOrder";

    private final static String ACCESS_ITEM_PARENT = "accessItemParentId";

    private static final String ACCESS_ITEM_POJO = "AccessItemDto";

    private static final String ACCESS_ITEM_SET = "accessItemSetId";

    /**
     * Base HQL "from <package>.AccessItemDto accessitem ", with a trailing space; later queries
     * add where and order by clauses that use the same alias accessitem.
     */
    private static final String ACCESS_ITEM_VIEW = "from " + DTO_PACKAGE
            + "." + ACCESS_ITEM_POJO + " " + ACCESS_ITEM_ALIAS + " ";

    /**
     * Inserts a new access item through the inherited create, so the entity's mapping must already
     * be registered with the session factory.
     */
    public void createAccessItem(AccessItemDto accessitem)
            throws FrameworkException {
        LogFramework.getLogger().info(
                new Date() + ": Ejecutando createAccessItem ");
        try {

            super.create(accessitem);
        } catch (NestedRuntimeException runtimeException) {
            LogFramework.getLogger().info(
                    new Date() + ": Excepcion createAccessItem :"
                            + runtimeException.getMessage());
            throw new FrameworkException(runtimeException);
        } catch (Exception exception) {
            LogFramework.getLogger().info(
                    new Date() + ": Excepcion createAccessItem :"
                            + exception.getMessage());
            throw new FrameworkException(exception);
        }
    }

    public void deleteAccessItem(AccessItemDto accessitem)
            throws FrameworkException {
        LogFramework.getLogger().info(
                new Date() + ": Ejecutando deleteAccessItem()");
        try {

            super.delete(accessitem);
        } catch (NestedRuntimeException runtimeException) {
            LogFramework.getLogger().info(
                    new Date() + ": Excepcion deleteAccessItem :"
                            + runtimeException.getMessage());
            throw new FrameworkException(runtimeException);
        } catch (Exception exception) {
            LogFramework.getLogger().info(
                    new Date() + ": Excepcion deleteAccessItem :"
                            + exception.getMessage());
            throw new FrameworkException(exception);
        }

    }

    /**
     * HibernateTemplate.get returns null instead of throwing when no row has this id, so callers
     * must check for null.
     */
    public AccessItemDto getAccessItemById(String accessitemid)
            throws FrameworkException {
        LogFramework.getLogger().info(
                new Date() + ": Ejecutando getAccessItemById()");
        try {
            return (AccessItemDto) getHibernateTemplate().get(
                    AccessItemDto.class, accessitemid);
        } catch (NestedRuntimeException runtimeException) {
            LogFramework.getLogger().info(
                    new Date() + ": Excepcion getAccessItemById :"
                            + runtimeException.getMessage());
            throw new FrameworkException(runtimeException);
        } catch (Exception exception) {
            LogFramework.getLogger().info(
                    new Date() + ": Excepcion getAccessItemById :"
                            + exception.getMessage());
            throw new FrameworkException(exception);
        }

    }

    public Collection getAccessItems() throws FrameworkException {
        Collection retorno;
        LogFramework.getLogger().info(
                new Date() + ": Ejecutando getAccessItems()");
        try {

            // Produces "from <package>.AccessItemDto accessitem  order by
            // accessitem.accessItemName ", which returns every item in any set or status, sorted
            // alphabetically.
            String query = ACCESS_ITEM_VIEW + " order by " + ACCESS_ITEM_ALIAS
                    + "." + ACCESS_ITEM_ORDER + " ";
            retorno = getHibernateTemplate().find(query);

            LogFramework.getLogger().info(
                    new Date() + ": Se han recuperado " + retorno.size());

        } catch (NestedRuntimeException runtimeException) {
            LogFramework.getLogger().info(
                    new Date() + ": Excepcion getAccessItems :"
                            + runtimeException.getMessage());
            throw new FrameworkException(runtimeException);
        } catch (Exception exception) {
            LogFramework.getLogger().info(
                    new Date() + ": Excepcion getAccessItems :"
                            + exception.getMessage());
            throw new FrameworkException(exception);
        }
        return retorno;
    }

    /**
     * Returns the children of one item sorted by accessItemOrder, or the root items when no parent
     * id is given.
     */
    public Collection getAccessItemsByParent(String parentid)
            throws FrameworkException {
        LogFramework.getLogger().info(
                new Date() + ": Ejecutando getAccessItemsByParent()");
        Collection retorno = null;

        try {
            String query;
            // A null, empty or blank id such as "   " is treated as asking for the roots, so it
            // never reaches the parameterised branch.
            if (parentid != null && !parentid.trim().equals("")) {

                query = ACCESS_ITEM_VIEW + " where " + ACCESS_ITEM_ALIAS + "."
                        + ACCESS_ITEM_PARENT + " = ?" + " order by "
                        + ACCESS_ITEM_ALIAS + "." + ACCESS_ITEM_ORDER1 + " ";
                Object[] params = new Object[1];
                params[0] = parentid;

                retorno = getHibernateTemplate().find(query, params);

            } else {
                // Root items are those whose parent column is either null or an empty string; this
                // clause is the only condition in the where, so the unparenthesised or still
                // covers the whole filter.
                query = ACCESS_ITEM_VIEW + " where " + ACCESS_ITEM_ALIAS + "."
                        + ACCESS_ITEM_PARENT + " is null or "
                        + ACCESS_ITEM_ALIAS + "." + ACCESS_ITEM_PARENT + "=''"
                        + " order by " + ACCESS_ITEM_ALIAS + "."
                        + ACCESS_ITEM_ORDER1 + " ";

                retorno = getHibernateTemplate().find(query);

            }
            LogFramework.getLogger().info(
                    new Date() + ": Se han recupedao " + retorno.size());
        }

        catch (NestedRuntimeException runtimeException) {
            LogFramework.getLogger().info(
                    new Date() + ": Excepcion getAccessItemsByParent :"
                            + runtimeException.getMessage());
            throw new FrameworkException(runtimeException);
        } catch (Exception exception) {
            LogFramework.getLogger().info(
                    new Date() + ": Excepcion getAccessItemsByParent :"
                            + exception.getMessage());
            throw new FrameworkException(exception);
        }
        return retorno;
    }

    /**
     * Sorting by parent id and then order groups the siblings together and keeps their display
     * order, so a caller can build the tree from the set in a single pass.
     */
    public Collection getAccessItemsBySet(String menusetid)
            throws FrameworkException {
        LogFramework.getLogger().info(
                new Date() + ": Ejecutando getAccessItemsBySet()");
        Collection retorno;

        try {

            String query = ACCESS_ITEM_VIEW + " where " + ACCESS_ITEM_ALIAS
                    + "." + ACCESS_ITEM_SET + " = ?" + " order by "
                    + ACCESS_ITEM_ALIAS + "." + ACCESS_ITEM_PARENT + ","
                    + ACCESS_ITEM_ALIAS + "." + ACCESS_ITEM_ORDER1 + " ";
            Object[] params = new Object[1];
            params[0] = menusetid;

            retorno = getHibernateTemplate().find(query, params);
            LogFramework.getLogger().info(
                    new Date() + ": Se han recuperado " + retorno.size());
        } catch (NestedRuntimeException runtimeException) {
            LogFramework.getLogger().info(
                    new Date() + ": Excepcion getAccessItemsBySet :"
                            + runtimeException.getMessage());
            throw new FrameworkException(runtimeException);
        } catch (Exception exception) {
            LogFramework.getLogger().info(
                    new Date() + ": Excepcion getAccessItemsBySet :"
                            + exception.getMessage());
            throw new FrameworkException(exception);
        }

        return retorno;
    }

    /**
     * Same set filter as getAccessItemsBySet, but sorted by item order and then panel order, with
     * no grouping by parent.
     */
    public Collection getAccessItemsBySetOrder(String menusetid)
            throws FrameworkException {
        LogFramework.getLogger().info(
                new Date() + "***** Ejecutando getAccessItemsBySetOrder()...");
        Collection retorno;

        try {

            String query = ACCESS_ITEM_VIEW + " where " + ACCESS_ITEM_ALIAS
                    + "." + ACCESS_ITEM_SET + " = ?" + " order by "
                    + ACCESS_ITEM_ALIAS + "." + ACCESS_ITEM_ORDER1 + ","
                    + ACCESS_ITEM_ALIAS + "." + ACCESS_ITEM_ORDER2 + " ";
            Object[] params = new Object[1];
            params[0] = menusetid;

            retorno = getHibernateTemplate().find(query, params);
            LogFramework.getLogger().info(
                    new Date() + ": Se han recuperado " + retorno.size());
        } catch (NestedRuntimeException runtimeException) {
            LogFramework.getLogger().info(
                    new Date() + ": Excepcion getAccessItemsBySet :"
                            + runtimeException.getMessage());
            throw new FrameworkException(runtimeException);
        } catch (Exception exception) {
            LogFramework.getLogger().info(
                    new Date() + ": Excepcion getAccessItemsBySet :"
                            + exception.getMessage());
            throw new FrameworkException(exception);
        }

        return retorno;
    }

    /**
     * Saves changes to an existing item through the inherited update.
     */
    public void updateAccessItem(AccessItemDto accessitem)
            throws FrameworkException {
        LogFramework.getLogger().info(
                new Date() + ": Ejecutando updateAccessItem()");
        try {

            super.update(accessitem);
        } catch (NestedRuntimeException runtimeException) {
            LogFramework.getLogger().info(
                    new Date() + ": Excepcion updateAccessItem :"
                            + runtimeException.getMessage());
            throw new FrameworkException(runtimeException);
        } catch (Exception exception) {
            LogFramework.getLogger().info(
                    new Date() + ": Excepcion updateAccessItem :"
                            + exception.getMessage());
            throw new FrameworkException(exception);
        }
    }

    /**
     * Returns the active items (status '1') in one set that the user can reach through at least
     * one enabled role, grouped by parent and then sorted by order.
     */
    public Collection getAccessItemsByUserAndSet(String userid,
            String menusetid) throws FrameworkException {
        Collection lista;
        LogFramework.getLogger().info(
                new Date() + ": Ejecutando getUserAccessItemsByUser()");

        try {
            String query = "from " + DTO_PACKAGE + "." + ACCESS_ITEM_POJO
                    + " a where a." + ACCESS_ITEM_SET + " = ? "
                    + "and a.accessItemStatus = '1' and ( "
                    +

                    " a.accessItemId in ( "
                    +

                    "    select c.id.accessItemId "
                    + "\t\t    from "
                    + DTO_PACKAGE
                    + ".RoleAccessItemDto c ,"
                    +

                    DTO_PACKAGE
                    + ".RoleDto d ,"
                    + DTO_PACKAGE
                    + ".UserRoleDto e "
                    + "   where  c.id.roleId = d.roleId and d.roleEnabled = '1' "
                    + "            and c.id.roleId=e.id.roleId "
                    + "\t   and e.id.userId=? "
                    + "   ) "
                    + ") "
                    + "order by a.accessItemParentId,a.accessItemOrder ";

            // The positional values follow the order of the question marks in the HQL: the set id
            // comes first in the outer where, then the user id inside the subquery.
            Object[] params = new Object[2];
            params[0] = menusetid;
            params[1] = userid;
            lista = getHibernateTemplate().find(query, params);

        } catch (NestedRuntimeException runtimeException) {
            LogFramework.getLogger().info(
                    new Date() + ": Excepcion getUserAccessItemsByUser :"
                            + runtimeException.getMessage());
            throw new FrameworkException(runtimeException);
        } catch (Exception exception) {
            LogFramework.getLogger().info(
                    new Date() + ": Excepcion getUserAccessItemsByUser :"
                            + exception.getMessage());
            throw new FrameworkException(exception);
        }

        return lista;
    }

    /**
     * Same role check as getAccessItemsByUserAndSet, but across all sets, so the result is sorted
     * by set first, then parent, then order.
     */
    public Collection getAllAccessItemsByUser(String userid)
            throws FrameworkException {
        Collection lista;
        LogFramework.getLogger().info(
                new Date() + ": Ejecutando getUserAccessItemsByUser()");

        try {
            String query = "from " + DTO_PACKAGE + "." + ACCESS_ITEM_POJO
                    + " a where "
                    + "a.accessItemStatus = '1' and ( "
                    +

                    " a.accessItemId in ( "
                    +

                    "    select c.id.accessItemId "
                    + "\t\t    from "
                    + DTO_PACKAGE
                    + ".RoleAccessItemDto c ,"
                    +

                    DTO_PACKAGE
                    + ".RoleDto d ,"
                    + DTO_PACKAGE
                    + ".UserRoleDto e "
                    + "   where  c.id.roleId = d.roleId and d.roleEnabled = '1' "
                    + "            and c.id.roleId=e.id.roleId "
                    + "\t   and e.id.userId=? "
                    + "   ) "
                    + ") "
                    +
                    "order by a.accessItemSetId,a.accessItemParentId,a.accessItemOrder ";

            Object[] params = new Object[1];
            params[0] = userid;
            lista = getHibernateTemplate().find(query, params);

        } catch (NestedRuntimeException runtimeException) {
            // Logs the whole exception as well as the message, so the stack trace of the failing
            // query is kept.
            LogFramework.getLogger().error("Error {}",
                    runtimeException);
            LogFramework.getLogger().info(
                    new Date() + ": Excepcion getUserAccessItemsByUser :"
                            + runtimeException.getMessage());
            throw new FrameworkException(runtimeException);
        } catch (Exception exception) {
            LogFramework.getLogger().error("Error {}",
                    exception);
            LogFramework.getLogger().info(
                    new Date() + ": Excepcion getUserAccessItemsByUser :"
                            + exception.getMessage());
            throw new FrameworkException(exception);
        }

        return lista;
    }

    /**
     * Returns only the target of each active item that the user reaches through an enabled role
     * and that is linked to the given context through ContextAccessItemDto, in set, parent and
     * order sequence.
     */
    public Collection getAccesItemsTargetByUser(String userId, String context)
            throws FrameworkException {
        Collection items = null;
        // The status and role-enabled values are passed as named parameters rather than written as
        // literals; each name after a colon in the HQL must match one of these local strings.
        String ACCES_ITEM_STATUS = "1";
        String CONTAXT_ID = "contex_id";
        String ROLE_ENABLED = "1";
        String ROLE_ENABLED_ID = "roleEnabled";
        String USER_ID = "user_id";
        String CONT_ID = "contex_id";
        String CONT_STATUS = "accesItemStatus";

        String query = "select ctx.target from "
                + DTO_PACKAGE
                + ".AccessItemDto a,"
                + DTO_PACKAGE
                + ".ContextAccessItemDto ctx "
                + "where a.accessItemStatus = :"
                + CONT_STATUS
                + " "
                + "and a.accessItemId in ( "
                +

                "select c.id.accessItemId "
                + "from "
                + DTO_PACKAGE
                + ".RoleAccessItemDto c, "
                + DTO_PACKAGE
                + ".RoleDto d, "
                + DTO_PACKAGE
                + ".UserRoleDto e "
                +

                "where  c.id.roleId = d.roleId and d.roleEnabled = :"
                + ROLE_ENABLED_ID
                + " and c.id.roleId=e.id.roleId and e.id.userId= :"
                + USER_ID
                + ") "
                + "and a.accessItemId = ctx.id.accessItemId "
                + "and ctx.id.contextId = :" + CONT_ID + " "
                +

                "order by a.accessItemSetId, a.accessItemParentId, a.accessItemOrder ";

        try {
            // Binds all four named parameters before list(). CONTAXT_ID and CONT_ID hold the same
            // text, so a single binding fills the context placeholder.
            items = getSession().createQuery(query).setString(CONT_STATUS,
                    ACCES_ITEM_STATUS).setString(ROLE_ENABLED_ID, ROLE_ENABLED)
                    .setString(USER_ID, userId)
                    .setString(CONTAXT_ID, context).list();

        } catch (Exception e) {
            LogFramework.getLogger().error("Error {}", e);
            throw new FrameworkException(e);
        }
        return items;
    }

    /**
     * Selects nine columns from each active, role-granted item plus the target from its context
     * link, then copies each row into a fresh AccessItemDto so the caller gets DTOs instead of
     * Object arrays.
     */
    public Collection getAllItemsByUser(String userid, String context)
            throws FrameworkException {
        Collection lista;

        LogFramework.getLogger().info(
                new Date() + ": Ejecutando getAllItemsByUser()");

        String CONTAXT_ID = "contex_id";
        String USER_ID = "user_id";
        Query consulta = null;
        try {
            String query = "select a.accessItemId, a.accessItemDescription,"
                    + "a.accessItemName, a.accessItemOrder,"
                    + "a.accessItemParentId," + "a.accessItemSetId,"
                    + "a.accessItemStatus,ctx.target,a.targetTypeId from "
                    + DTO_PACKAGE
                    + "."
                    + ACCESS_ITEM_POJO
                    + " a,"
                    + DTO_PACKAGE
                    + ".ContextAccessItemDto ctx"
                    + " where a.accessItemStatus = '1' and ( "
                    +

                    " a.accessItemId in ( "
                    +

                    "    select c.id.accessItemId "
                    + "\t\t    from "
                    + DTO_PACKAGE
                    + ".RoleAccessItemDto c ,"
                    +

                    DTO_PACKAGE
                    + ".RoleDto d ,"
                    + DTO_PACKAGE
                    + ".UserRoleDto e "
                    + "   where  c.id.roleId = d.roleId and d.roleEnabled = '1' "
                    + "            and c.id.roleId=e.id.roleId "
                    + "\t   and e.id.userId= :" + USER_ID + " " + "   ) "
                    + ") and a.accessItemId = ctx.id.accessItemId"
                    + " and ctx.id.contextId = :" + CONTAXT_ID + " "
                    +

                    "order by a.accessItemSetId,a.accessItemParentId,a.accessItemOrder ";

            consulta = getSession().createQuery(query);
            consulta.setParameter(USER_ID, userid);
            consulta.setParameter(CONTAXT_ID, context);
            lista = consulta.list();
            AccessItemDto dto = new AccessItemDto();
            Collection resultado = new ArrayList();

            // Each row is an Object[] whose indexes follow the select list, 0 for the id through 8
            // for the target type. Reordering the selected columns means changing these indexes
            // too, or the casts will fail or put values in the wrong fields.
            for (Iterator it = lista.iterator(); it.hasNext();) {
                Object[] obj = (Object[]) it.next();
                dto = new AccessItemDto();
                dto.setAccessItemId((String) obj[0]);
                dto.setAccessItemDescription((String) obj[1]);
                dto.setAccessItemName((String) obj[2]);
                // accessItemOrder comes back as the mapped Java type, so the cast only works if
                // that property is mapped as Integer.
                dto.setAccessItemOrder((Integer) obj[3]);
                dto.setAccessItemParentId((String) obj[4]);
                dto.setAccessItemSetId((String) obj[5]);
                dto.setAccessItemStatus((String) obj[6]);
                dto.setAccessItemTarget((String) obj[7]);
                dto.setTargetTypeId((String) obj[8]);
                resultado.add(dto);
            }
            LogFramework.getLogger().debug("cadena H: {}", resultado.size());

            return resultado;

        } catch (NestedRuntimeException runtimeException) {
            LogFramework.getLogger().error("Error {}",
                    runtimeException);
            LogFramework.getLogger().info(
                    new Date() + ": Excepcion getAllItemsByUser :"
                            + runtimeException.getMessage());
            throw new FrameworkException(runtimeException);
        } catch (Exception exception) {
            LogFramework.getLogger().error("Error {}",
                    exception);
            LogFramework.getLogger().info(
                    new Date() + ": Excepcion getAllItemsByUser :"
                            + exception.getMessage());
            throw new FrameworkException(exception);
        }

    }

    /**
     * Returns the distinct ids of items granted to the user through roles that are also linked to
     * the given company and system. The hierarchy, status and display-mode arguments only narrow
     * the result.
     */
    public Collection<String> findAccessItemByUserCompanySystem(
            final UserCompanySystemDto userCompanySystemDto,
            final ItemHierarchySearchType itemHierarchySearchType,
            final String itemStatus, final String displayMode)
            throws FrameworkException {

        StringBuffer query = null;
        Query hqlQuery = null;
        Session session = null;
        Map<String, Object> parametros = null;

        try {
            session = super.getSession();
            // Clearing the session detaches every entity it holds and throws away any changes not
            // yet flushed, so a caller must flush its own pending work before calling this.
            session.clear();

            parametros = new HashMap<String, Object>(5);

            query = new StringBuffer();

            // The joins through roles, users, systems and companies yield one row per matching
            // role, so distinct reduces an item granted by two roles to one id.
            query.append("select distinct accessItem.id.accessItemId");
            query.append(" from ");
            query.append(AccessItemDto.class.getName()).append(" accessItem");
            query.append(" join accessItem.accessItemSet accessItemSet");
            query.append(" join accessItem.roles roles");
            query.append(" join roles.users users");
            query.append(" join roles.systems systems");
            query.append(" join roles.companies companies");

            query.append(" where");

            query.append(" users.id.userId = :pUserId");
            query.append(" and companies.id.companyId = :pCompanyId");
            query.append(" and systems.id.systemId = :pSystemId");

            // PARENT keeps the root items and CHILDREN keeps the nested ones; any other value adds
            // no hierarchy condition. A null type throws here and reaches the caller wrapped in
            // FrameworkException.
            if (itemHierarchySearchType.equals(ItemHierarchySearchType.PARENT)) {
                query.append(" and (accessItem.accessItemParentId is null or accessItem.accessItemParentId = '')");
            } else if (itemHierarchySearchType
                    .equals(ItemHierarchySearchType.CHILDREN)) {
                query.append(" and accessItem.accessItemParentId is not null and accessItem.accessItemParentId <> ''");
            }

            // A null status or display mode leaves that filter out entirely, so its named
            // parameter is only added to the map when the clause is added.
            if (itemStatus != null) {
                query.append(" and accessItem.accessItemStatus = :pAccessItemStatus");
                parametros.put("pAccessItemStatus", itemStatus);
            }

            if (displayMode != null) {
                query.append(" and accessItemSet.accessItemSetDisplayMode = :pAccessItemSetDisplayMode");
                parametros.put("pAccessItemSetDisplayMode", displayMode);
            }

            query.append(" order by accessItem.id.accessItemId");

            // The user, company and system ids are always bound, since their placeholders are
            // always present in the query.
            parametros.put("pUserId", userCompanySystemDto.getUserId());
            parametros.put("pCompanyId", userCompanySystemDto.getCompanyId());
            parametros.put("pSystemId", userCompanySystemDto.getSystemId());

            hqlQuery = session.createQuery(query.toString());

            // Each map key matches a placeholder name without its colon, so every parameter
            // present in the query is bound before list() runs.
            for (String clave : parametros.keySet()) {
                hqlQuery.setParameter(clave, parametros.get(clave));
            }

            return hqlQuery.list();

        } catch (Exception ex) {
            LogFramework.getLogger().error("Error {}",
                    ex);
            throw new FrameworkException(ex);
        }

    }
}

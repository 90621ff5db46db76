/*
 * Data access for access item sets in Hibernate. Create, delete and update pass the entity to the
 * inherited methods, lookup by id goes through HibernateTemplate.get, and the two listings run HQL
 * built from DTO_PACKAGE and sorted by set name. Each method wraps its failures in
 * FrameworkException, but only the first three log them first.
 */
package ec.com.smx.framework.hibernate;

import ec.com.smx.framework.common.logging.LogFramework;
import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.resources.FrameworkMessages;
import ec.com.smx.framework.security.dto.AccessItemSetDto;

import java.util.Collection;
import java.util.Date;

public class AccessItemSetH extends AbstractH3 {
    private static final String ACCESS_ITEM_SET_ALIAS = "accessitemset";

    private final static String ACCESS_ITEM_SET_NAME = "accessItemSetName";

    private static final String ACCESS_ITEM_SET_POJO = "AccessItemSetDto";

    /**
     * Package prefix read from the message bundle; it must name the package holding
     * AccessItemSetDto or the HQL will not resolve.
     */
    private final static String DTO_PACKAGE = FrameworkMessages
            .getString("ec.com.smx.framework.security.dto");

    /**
     * Base HQL "from <package>.AccessItemSetDto accessitemset "; the listings add their clauses to
     * it using the same alias.
     */
    private final static String ACCESS_ITEM_SET_VIEW = "from " + DTO_PACKAGE
            + "." + ACCESS_ITEM_SET_POJO + " " + ACCESS_ITEM_SET_ALIAS + " ";

    public void createAccessItemSet(AccessItemSetDto menuset)
            throws FrameworkException {
        LogFramework.getLogger().info(
                new Date() + ": Ejecutando createAccessItemSet()");
        try {

            super.create(menuset);
        } catch (Exception ex) {
            LogFramework.getLogger().info(
                    new Date() + ": Excepcion createAccessItemSet :"
                            + ex.getMessage());
            throw new FrameworkException(ex);
        }
    }

    public void deleteAccessItemSet(AccessItemSetDto menuset)
            throws FrameworkException {
        LogFramework.getLogger().info(
                new Date() + ": Ejecutando deleteAccessItemSet()");
        try {

            super.delete(menuset);
        } catch (Exception ex) {
            LogFramework.getLogger().info(
                    new Date() + ": Excepcion deleteAccessItemSet :"
                            + ex.getMessage());
            throw new FrameworkException(ex);
        }

    }

    /**
     * Returns null when no set has this id, because HibernateTemplate.get does not throw on a
     * missing row.
     */
    public AccessItemSetDto getAccessItemSetById(String menusetid)
            throws FrameworkException {
        LogFramework.getLogger().info(
                new Date() + ": Ejecutando getAccessItemSetById()");
        try {

            return (AccessItemSetDto) getHibernateTemplate().get(
                    AccessItemSetDto.class, menusetid);
        } catch (Exception ex) {
            LogFramework.getLogger().info(
                    new Date() + ": Excepcion getAccessItemSetById :"
                            + ex.getMessage());
            throw new FrameworkException(ex);
        }

    }

    /**
     * Lists every set sorted by name, with no filter and no logging.
     */
    public Collection getAccessItemSets() throws FrameworkException {
        Collection retorno;
        try {
            String query = ACCESS_ITEM_SET_VIEW + " order by "
                    + ACCESS_ITEM_SET_ALIAS + "." + ACCESS_ITEM_SET_NAME + "";
            retorno = getHibernateTemplate().find(query);
        } catch (Exception ex) {
            throw new FrameworkException(ex);
        }
        return retorno;
    }

    /**
     * Filters on the systemId property with one positional parameter, then sorts by name; an id
     * that matches no set gives an empty collection.
     */
    public Collection getAccessItemSetBySystemId(String systemId)
            throws FrameworkException {
        Collection retorno;

        try {
            String query = ACCESS_ITEM_SET_VIEW + " where "
                    + ACCESS_ITEM_SET_ALIAS + ".systemId = ? " + " order by "
                    + ACCESS_ITEM_SET_ALIAS + "." + ACCESS_ITEM_SET_NAME + "";
            Object[] params = new Object[1];
            params[0] = systemId;

            retorno = getHibernateTemplate().find(query, params);
        } catch (Exception ex) {
            throw new FrameworkException(ex);
        }
        return retorno;
    }

    /**
     * Unlike create and delete, failures here are wrapped without being logged.
     */
    public void updateAccessItemSet(AccessItemSetDto menuset)
            throws FrameworkException {
        try {

            super.update(menuset);
        } catch (Exception ex) {
            throw new FrameworkException(ex);
        }
    }

}

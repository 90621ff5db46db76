package ec.com.smx.framework.hibernate;

import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.resources.FrameworkMessages;
import ec.com.smx.framework.security.dto.UserAccessItemDto;

import java.util.Collection;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.type.StandardBasicTypes;
import org.hibernate.type.Type;

public class UserAccessItemH extends AbstractH3 {
	// AccessItem Contants
    private static final String ACCESS_ITEM_ALIAS = "accessitem"; //$NON-NLS-1$
    
    private static final String ACCESS_ITEM_ID = "accessItemId"; //$NON-NLS-1$
    
    private static final String ACCESS_ITEM_POJO = "AccessItemDto"; //$NON-NLS-1$
    
    /**
     * One package serves AccessItemDto, UserAccessItemDto and UserDto, so all three views depend
     * on it.
     */
    private static final String DTO_PACKAGE = FrameworkMessages.getString("ec.com.smx.framework.security.dto"); //$NON-NLS-1$
    
    private static final String ACCESS_ITEM_VIEW = "from " + DTO_PACKAGE + "." + ACCESS_ITEM_POJO + " " + ACCESS_ITEM_ALIAS + " "; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$

    // UserAccessItem Constants
    private static final String USER_ACCESS_ITEM_ACCESS_ITEM_ID = "id.accessItemId"; //$NON-NLS-1$
    
    private static final String USER_ACCESS_ITEM_ALIAS = "useraccessitem"; //$NON-NLS-1$
    
    private static final String USER_ACCESS_ITEM_POJO = "UserAccessItemDto"; //$NON-NLS-1$
    
    private static final String USER_ACCESS_ITEM_USER_ID = "id.userId"; //$NON-NLS-1$
    
    private static final String USER_ACCESS_ITEM_VIEW = "from " + DTO_PACKAGE + "." + USER_ACCESS_ITEM_POJO + " " + USER_ACCESS_ITEM_ALIAS + " ";  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
    
    // User Constants
    private static final String USER_ALIAS = "user"; //$NON-NLS-1$
    
    private static final String USER_ID = "userId"; //$NON-NLS-1$
    
    private static final String USER_POJO = "UserDto"; //$NON-NLS-1$
    
    private static final String USER_VIEW = "from " + DTO_PACKAGE + "." + USER_POJO + " " + USER_ALIAS + " "; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$

    protected boolean debug;

    /**
     * getClass() names the log after the runtime class, so subclasses log under their own name.
     */
    protected final Log logger = LogFactory.getLog(getClass());

    /**
     * Method create.
     * 
     * @param item
     * @throws FrameworkException
     */
    public void createUserAccessItem(UserAccessItemDto item) throws FrameworkException {
        try {
            super.create(item);
        } catch (Exception ex) {
            throw new FrameworkException(ex);
        }
    }

    /**
     * Method delete.
     * 
     * @param item
     * @throws FrameworkException
     */
    public void deleteUserAccessItem(UserAccessItemDto item) throws FrameworkException {
        try {
            super.delete(item);
        } catch (Exception ex) {
            throw new FrameworkException(ex);
        }
    }
	
   
    /**
     * Obtiene los usuarios que tienen asignado el AccessItem.
     * 
     * @param acessitemid
     * @return Collection
     * @throws FrameworkException
     */
    public Collection getUserAccessItemByAccessItem(String acessitemid) throws FrameworkException {
        try {
            // This returns UserDto rows, not UserAccessItemDto. The subquery picks user ids from
            // the link table for the given access item.
            String query = USER_VIEW + " where " + USER_ALIAS + "." + USER_ID  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                           + " in ( select " + USER_ACCESS_ITEM_ALIAS + "." + USER_ACCESS_ITEM_USER_ID + " "  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
                           + USER_ACCESS_ITEM_VIEW + " where " + USER_ACCESS_ITEM_ALIAS + "." + USER_ACCESS_ITEM_ACCESS_ITEM_ID + " = ?) "; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
           
            Object[] params = { acessitemid };
            return getHibernateTemplate().find(query, params);
        } catch (Exception ex) {
            throw new FrameworkException(ex);
        }
    }
    
    public UserAccessItemDto getUserAccessItemByUserAndItem(String accessitemid, String userid)
            throws FrameworkException {
        try {
            String query = USER_ACCESS_ITEM_VIEW + " where " + USER_ACCESS_ITEM_ALIAS + "." + USER_ACCESS_ITEM_USER_ID + " = ? and " //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
                            + USER_ACCESS_ITEM_ALIAS + "." + USER_ACCESS_ITEM_ACCESS_ITEM_ID + " = ? "; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
            // The parameters are userid and then accessitemid, matching the placeholders. That is
            // the reverse of the argument order, so swapping them silently finds no row.
            Object[] params = { userid, accessitemid };
            Type[] types = { StandardBasicTypes.STRING, StandardBasicTypes.STRING };
            Collection lista = findObjets(query, params, types);
            // No match makes toArray()[0] throw, which surfaces as FrameworkException.
            return (UserAccessItemDto) lista.toArray()[0];
        } catch (Exception ex) {
            throw new FrameworkException(ex);
        }
    }
    
    /**
     * Retorna todos los AccessItem (Funciones, Privilegios, Menus), 
     * que tiene el usuario definidos
     * 
     * @param userid Identificador del usuario.
     * @return Colección de AccessItem del usuario.
     * @throws FrameworkException Error al obtiene AccessItem por usuario
     */
    public Collection getUserAccessItemsByUser(String userid) throws FrameworkException {
        try {
            // This returns AccessItemDto rows whose ids appear in the link table for the user.
            String query = ACCESS_ITEM_VIEW + " where " + ACCESS_ITEM_ALIAS + "." + ACCESS_ITEM_ID //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                           + " in ( select " + USER_ACCESS_ITEM_ALIAS + "." + USER_ACCESS_ITEM_ACCESS_ITEM_ID + " " //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
                           + USER_ACCESS_ITEM_VIEW + " where " + USER_ACCESS_ITEM_ALIAS + "." + USER_ACCESS_ITEM_USER_ID + " = ?) "; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
           
            Object[] params = { userid };
            Collection lista = getHibernateTemplate().find(query, params);
            return lista;
        } catch (Exception ex) {
            throw new FrameworkException(ex);
        }
    }    
}

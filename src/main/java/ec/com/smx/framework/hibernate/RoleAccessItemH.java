/*
 * Reads and writes RoleAccessItemDto links between roles and access items, and resolves one side
 * of a link from the other. Queries are assembled from three "from" views (access items, role
 * access items, roles). They run either through the Spring HibernateTemplate with positional
 * parameters or through a session Query with a named list parameter. A link keeps its role and
 * access item ids in its id component, hence the "id." paths. Failures are logged at info level
 * with a timestamp and the exception message, then rethrown wrapped in FrameworkException.
 */
package ec.com.smx.framework.hibernate;

import ec.com.smx.framework.common.logging.LogFramework;
import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.resources.FrameworkMessages;
import ec.com.smx.framework.security.dto.RoleAccessItemDto;

import java.util.Collection;
import java.util.Date;
import java.util.HashMap;

import org.hibernate.Query;

public class RoleAccessItemH extends AbstractH3{

	// ACCESS ITEMS
	private static final String ACCESS_ITEM_ALIAS = "accessitem";
	private static final String ACCESS_ITEM_ID = "accessItemId";
	private static final String ACCESS_ITEM_POJO = "AccessItemDto";
	/**
	 * Read from FrameworkMessages when the class loads. All three views share this package.
	 */
	private static final String DTO_PACKAGE = FrameworkMessages.getString("ec.com.smx.framework.security.dto");
	private static final String ACCESS_ITEM_VIEW = "from " + DTO_PACKAGE + "." + ACCESS_ITEM_POJO + " " +ACCESS_ITEM_ALIAS+" ";

	// ROLE ACCESS ITEMS
	private static final String ROLE_ACCESS_ITEM_ALIAS = "roleaccessitem";
	private static final String ROLE_ACCESS_ITEM_POJO = "RoleAccessItemDto";
	private static final String ROLE_ACCESS_ITEM_VIEW = "from " + DTO_PACKAGE + "." + ROLE_ACCESS_ITEM_POJO + " " +ROLE_ACCESS_ITEM_ALIAS+" ";
	
	// ROLES ITEMS
	private static final String ROLE_ALIAS = "role";
	private static final String ROLE_ID = "roleId";
	private static final String ROLE_POJO = "RoleDto";
	private static final String ROLE_VIEW = "from " + DTO_PACKAGE + "." + ROLE_POJO + " " +ROLE_ALIAS+" ";
		
	public RoleAccessItemH(){}
	
	public void createRoleAccessItem(RoleAccessItemDto item) throws FrameworkException {
		try {
			super.create(item);
			
		}catch (Exception ex){
			LogFramework.getLogger().info(new Date().toString() + ": Excepci\ufffdn createRoleAccessItem:" + ex.getMessage());
			throw new FrameworkException(ex);
		}
	}
	
	public void deleteRoleAccessItem(RoleAccessItemDto item) throws FrameworkException {
		LogFramework.getLogger().info(new Date().toString() + ": Ejecutando deleteRoleAccessItem()");
			try {
				super.delete(item);
			}catch (Exception ex){
				LogFramework.getLogger().info(new Date().toString() + ": Excepcion deleteRoleAccessItem:" + ex.getMessage());
				throw new FrameworkException(ex);
			}
	}
	
	public RoleAccessItemDto getRoleAccessItemByRoleAndItem(String roleid, String accessitemid) throws FrameworkException {
		try {
			// Same query as getRoleItemByRoleAndItem, but here an empty result makes toArray()[0]
			// throw. A missing link therefore reaches the caller as FrameworkException rather than
			// null.
			String query = ROLE_ACCESS_ITEM_VIEW + " where " + ROLE_ACCESS_ITEM_ALIAS+".id."+ROLE_ID + " = ? and "
			+ ROLE_ACCESS_ITEM_ALIAS+".id."+ACCESS_ITEM_ID+" = ? ";	
			Object[] params = {roleid, accessitemid};
			Collection lista = getHibernateTemplate().find(query, params);
			RoleAccessItemDto roleaccessitem = (RoleAccessItemDto)lista.toArray()[0];
			return roleaccessitem;
		}catch (Exception ex){
			LogFramework.getLogger().info(new Date().toString() + ": Excepcion getRoleAccessItemByRoleAndItem:" + ex.getMessage());
			throw new FrameworkException(ex);
		}		
	}
	
	public RoleAccessItemDto getRoleItemByRoleAndItem(String roleid, String accessitemid) throws FrameworkException {
		try {

			String query = ROLE_ACCESS_ITEM_VIEW + " where " + ROLE_ACCESS_ITEM_ALIAS+".id."+ROLE_ID + " = ? and "
			+ ROLE_ACCESS_ITEM_ALIAS+".id."+ACCESS_ITEM_ID+" = ? ";	
			Object[] params = {roleid, accessitemid};
			Collection lista = getHibernateTemplate().find(query, params);
			// Here a missing link returns null, so callers can test whether the link exists
			// without catching an exception.
			if ( lista != null && lista.size() > 0 )	{
				LogFramework.getLogger().info("*****Ingres\ufffd al if porque lista != null...");
				return (RoleAccessItemDto)lista.toArray()[0];
			}	else {
				LogFramework.getLogger().info("*****Ingres\ufffd al else porque lista == null...");
				return null;
			}
		}catch (Exception ex){
			LogFramework.getLogger().info(new Date().toString() + ": Excepcion getRoleItemByRoleAndItem:" + ex.getMessage());
			throw new FrameworkException(ex);
		}		
	}	
	
	public Collection getRoleAccessItemsByAccessItem(String accessitemid) throws FrameworkException {
		try {
			// Returns RoleDto rows from ROLE_VIEW, not links. The subquery collects the role ids
			// linked to the given access item, and the outer query loads those roles.
			String query = ROLE_VIEW 
						   + " where "
						   + ROLE_ALIAS+"."+ROLE_ID + " in ( select "
						   + ROLE_ACCESS_ITEM_ALIAS+".id."+ROLE_ID
						   + " "
						   + ROLE_ACCESS_ITEM_VIEW
						   + " where "
						   + ROLE_ACCESS_ITEM_ALIAS+".id."+ACCESS_ITEM_ID+" = ?) ";
			Object[] params = {accessitemid};
			Collection lista = getHibernateTemplate().find(query, params);
			return lista;
		}catch (Exception ex){
			LogFramework.getLogger().info(new Date().toString() + ": Excepcion getRoleAccessItemsByAccessItem:" + ex.getMessage());
			throw new FrameworkException(ex);
		}
	}
	
	/**
	 * Declared to throw Exception, but failures inside the try still arrive as FrameworkException.
	 */
	public Collection getRoleAccessItemsByRole(String roleid) throws Exception {
		LogFramework.getLogger().info(new Date().toString() + ": Ejecutando getRoleAccessItemsByRole()");
			try {
				// The mirror of getRoleAccessItemsByAccessItem: it returns the AccessItemDto rows
				// whose ids are linked to the given role.
				String query = ACCESS_ITEM_VIEW 
							   + " where "
							   + ACCESS_ITEM_ALIAS+"."+ACCESS_ITEM_ID + " in ( select "
							   + ROLE_ACCESS_ITEM_ALIAS+".id."+ACCESS_ITEM_ID
							   + " "
							   + ROLE_ACCESS_ITEM_VIEW
							   + " where "
							   + ROLE_ACCESS_ITEM_ALIAS+".id."+ROLE_ID+" = ?) ";
				Object[] params = {roleid};
				Collection lista = getHibernateTemplate().find(query, params);
				return lista;
			}catch (Exception ex){
				LogFramework.getLogger().info(new Date().toString() + ": Excepcion getRoleAccessItemsByRole:" + ex.getMessage());
				throw new FrameworkException(ex);
			}		
	}	
	
	public Collection getRoleAccessItemsByRoleId(String[] rolesIdCol) throws Exception {
		LogFramework.getLogger().info(new Date().toString() + ": Ejecutando getRoleAccessItemsByRoleId()");
			HashMap parametros = null;
			Query hqlQuery = null;
			try {
				// clear() detaches every object the session holds. The links are then loaded fresh
				// from the database, and any unflushed changes pending in this session are
				// dropped.
				super.getSession().clear();
				parametros = new HashMap();
				String query = ROLE_ACCESS_ITEM_VIEW 
							   + " where "
							   + ROLE_ACCESS_ITEM_ALIAS+".id."+ROLE_ID + " in (:idsRolCol) ";
				// The key must equal the named parameter idsRolCol in the IN clause, because
				// setProperties binds map entries to query parameters by name.
				parametros.put("idsRolCol", rolesIdCol);
				hqlQuery = super.getSession().createQuery(query);
				hqlQuery.setProperties(parametros);
				return hqlQuery.list();
			}catch (Exception ex){
				LogFramework.getLogger().info(new Date().toString() + ": Excepcion getRoleAccessItemsByRole:" + ex.getMessage());
				throw new FrameworkException(ex);
			}		
	}	
	
}

/*
 * Implements the security persistence contract by forwarding each call to one of fifteen injected
 * helper objects, which do the actual reads and writes of the security DTOs: users, roles, access
 * items, contexts, login tokens, role types, groups and authorization items. The class keeps no
 * data of its own beyond those references, and each one must be supplied through its setter before
 * any method that uses it runs. Most methods wrap the helper call in a try block. That block
 * passes a FrameworkException through, turns any other exception into a FrameworkException or
 * ExcepcionDePersistencia, and often logs it first. A few methods have no try block, so whatever
 * the helper throws reaches the caller unchanged.
 */
package ec.com.smx.framework.persistence;

import ec.com.kruger.utilitario.dao.commons.dto.SearchResultDTO;
import ec.com.kruger.utilitario.dao.commons.exception.HibernateDAOException;
import ec.com.kruger.utilitario.dao.commons.hibernate.CriteriaSearch;
import ec.com.smx.framework.common.logging.LogFramework;
import ec.com.smx.framework.exception.ExcepcionDePersistencia;
import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.hibernate.AccessItemH;
import ec.com.smx.framework.hibernate.AccessItemSetH;
import ec.com.smx.framework.hibernate.AuthorizationAccessItemH;
import ec.com.smx.framework.hibernate.ContextAccessItemH;
import ec.com.smx.framework.hibernate.ContextH;
import ec.com.smx.framework.hibernate.GroupH;
import ec.com.smx.framework.hibernate.LoginTokenH;
import ec.com.smx.framework.hibernate.RoleAccessItemH;
import ec.com.smx.framework.hibernate.RoleH;
import ec.com.smx.framework.hibernate.UserAccessItemH;
import ec.com.smx.framework.hibernate.UserGroupH;
import ec.com.smx.framework.hibernate.UserH;
import ec.com.smx.framework.hibernate.UserRolTypeH;
import ec.com.smx.framework.hibernate.UserRoleH;
import ec.com.smx.framework.hibernate.ViewAccessItemH;
import ec.com.smx.framework.multicompany.dto.RoleCompanySystemDto;
import ec.com.smx.framework.multicompany.dto.UserCompanySystemDto;
import ec.com.smx.framework.security.dto.AccessItemDto;
import ec.com.smx.framework.security.dto.AccessItemSetDto;
import ec.com.smx.framework.security.dto.AuthorizationAccessItemDto;
import ec.com.smx.framework.security.dto.ContextAccessItemDto;
import ec.com.smx.framework.security.dto.ContextDto;
import ec.com.smx.framework.security.dto.GroupDto;
import ec.com.smx.framework.security.dto.LoginTokenDto;
import ec.com.smx.framework.security.dto.RoleAccessItemDto;
import ec.com.smx.framework.security.dto.RoleDto;
import ec.com.smx.framework.security.dto.UserAccessItemDto;
import ec.com.smx.framework.security.dto.UserDto;
import ec.com.smx.framework.security.dto.UserRolTypeDto;
import ec.com.smx.framework.security.dto.UserRoleDto;
import ec.com.smx.framework.security.dto.ViewAccessItemDto;
import ec.com.smx.framework.util.constants.ItemHierarchySearchType;

import java.util.Collection;

import org.springframework.dao.DataAccessException;
import org.springframework.orm.hibernate3.HibernateQueryException;

/**
 * There is no constructor, so every helper field starts as null and is filled only by its setter.
 * A method whose helper was never set fails with a NullPointerException. The try-wrapped methods
 * report that as a FrameworkException or ExcepcionDePersistencia, and the unwrapped ones let it
 * propagate as is.
 */
public class SecurityPersistenceImpl
	implements ISecurityPersistence{
	
	/**
	 * Helper behind every access item method here, including the lookups by parent, set, user and
	 * user-company-system, and getPermisosItemsByUser.
	 */
	private AccessItemH accessItemH;
	/**
	 * Helper for access item sets: create, delete, update, and lookups by id, by system id or of
	 * all sets.
	 */
	private AccessItemSetH accessItemSetH;
	/**
	 * Helper for the links between contexts and access items: create, delete, update, and lookups
	 * by context, by item, by context and set, or by both ids.
	 */
	private ContextAccessItemH contextAccessItemH;
	private ContextH contextH;
	/**
	 * Helper used only by createLoginToken, getTokenById and updateLoginToken.
	 */
	private LoginTokenH loginTokenH;
	/**
	 * Helper for role-to-access-item links, kept apart from roleH, which handles the roles
	 * themselves.
	 */
	private RoleAccessItemH roleAccessItemH;
	private RoleH roleH;
	/**
	 * Read through getAuthorizationAccessItemH in most methods, but used directly in
	 * deleteAuthorizationAccessItemByRoleId.
	 */
	private AuthorizationAccessItemH authorizationAccessItemH;
	/**
	 * Used only by findGroup.
	 */
	private GroupH groupH;
	private UserGroupH userGroupH;
	private UserAccessItemH userAccessItemH;
	/**
	 * Helper behind almost every user lookup, login lookup and user update in this class.
	 */
	private UserH userH;
	/**
	 * Helper for user-role links, and also the source of the role-by-user and user-by-role
	 * queries.
	 */
	private UserRoleH userRoleH;
	/**
	 * Helper for user role types: lookup by id, listing, create and update.
	 */
	private UserRolTypeH userRolTypeH;
	/**
	 * Used only by findViewAccessItem.
	 */
	private ViewAccessItemH viewAccessItemH;

	/**
	 * @return the authorizationAccessItemH
	 */
	public AuthorizationAccessItemH getAuthorizationAccessItemH() {
		return authorizationAccessItemH;
	}

	/**
	 * @param authorizationAccessItemH the authorizationAccessItemH to set
	 */
	public void setAuthorizationAccessItemH(
			AuthorizationAccessItemH authorizationAccessItemH) {
		this.authorizationAccessItemH = authorizationAccessItemH;
	}

	/**
	 * @return the groupH
	 */
	public GroupH getGroupH() {
		return groupH;
	}

	/**
	 * @param groupH the groupH to set
	 */
	public void setGroupH(GroupH groupH) {
		this.groupH = groupH;
	}

	/**
	 * @return the userGroupH
	 */
	public UserGroupH getUserGroupH() {
		return userGroupH;
	}

	/**
	 * @param userGroupH the userGroupH to set
	 */
	public void setUserGroupH(UserGroupH userGroupH) {
		this.userGroupH = userGroupH;
	}

	/**
	 * Passes the DTO straight to the access item helper. A FrameworkException is rethrown as is,
	 * so its type and message survive. Any other exception, checked or runtime, becomes the cause
	 * of a new FrameworkException, so callers handle one type only. Nothing is logged here, unlike
	 * most of the methods further down.
	 */
	public void createAccessItem(AccessItemDto accessitem)
		throws FrameworkException{
		try {
			accessItemH.createAccessItem(accessitem);
		} catch(FrameworkException ex){
			// This clause sits before the general Exception clause so that a framework error is
			// not wrapped a second time.
			throw ex;
		} catch(Exception ex){
			throw new FrameworkException(ex);
		}
	}

	/**
	 * Same pass-through and wrapping as createAccessItem, without logging.
	 */
	public void createAccessItemSet(AccessItemSetDto menuset)
		throws FrameworkException{
		try {
			accessItemSetH.createAccessItemSet(menuset);
		} catch(FrameworkException ex){
			throw ex;
		} catch(Exception ex){
			throw new FrameworkException(ex);
		}
	}

	public void createContext(ContextDto context) throws FrameworkException{
		try {
			contextH.create(context);
		} catch(FrameworkException ex){
			throw ex;
		} catch(Exception ex){
			throw new FrameworkException(ex);
		}
	}

	public void createContextAccessItem(ContextAccessItemDto context)
		throws FrameworkException{
		try {
			contextAccessItemH.create(context);
		} catch(FrameworkException ex){
			throw ex;
		} catch(Exception ex){
			throw new FrameworkException(ex);
		}
	}

	/**
	 * Each failure is written to the framework error log with its stack trace before it leaves.
	 * This happens in the pass-through branch and in the wrapping branch alike, and the same
	 * log-then-throw pattern is used by most methods below.
	 */
	public void createLoginToken(LoginTokenDto token)
		throws FrameworkException{
		try {
			loginTokenH.create(token);
		} catch(FrameworkException ex){
			LogFramework.getLogger().error("Error",ex);
			throw ex;
		} catch(Exception ex){
			LogFramework.getLogger().error("Error",ex);
			throw new FrameworkException(ex);
		}
	}

	public void createRole(RoleDto role) throws FrameworkException{
		try {
			// Reads the role helper through getRoleH instead of the field the other role methods
			// use. The result is the same field, unless a subclass overrides the getter.
			getRoleH().createRole(role);
		} catch(FrameworkException ex){
			LogFramework.getLogger().error("Error",ex);
			throw ex;
		} catch(Exception ex){
			LogFramework.getLogger().error("Error",ex);
			throw new FrameworkException(ex);
		}
	}

	public void createRoleAccessItem(RoleAccessItemDto item)
		throws FrameworkException{
		// This info entry sits outside the try block, so it is written before the helper runs,
		// whether the call then succeeds or fails.
		LogFramework.getLogger().info("*****Ingresó al método createRoleAccessItem en SecurityPersistenceImpl...");
		try {
			roleAccessItemH.createRoleAccessItem(item);
		} catch(FrameworkException ex){
			LogFramework.getLogger().error("Error",ex);
			throw ex;
		} catch(Exception ex){
			LogFramework.getLogger().error("Error",ex);
			throw new FrameworkException(ex);
		}
	}

	/**
	 * Logs, then rethrows or wraps in FrameworkException. The user lookups further down behave
	 * differently and wrap in ExcepcionDePersistencia instead.
	 */
	public void createUser(UserDto user) throws FrameworkException{
		try {
			userH.createUser(user);
		} catch(FrameworkException ex){
			LogFramework.getLogger().error("Error",ex);
			throw ex;
		} catch(Exception ex){
			LogFramework.getLogger().error("Error",ex);
			throw new FrameworkException(ex);
		}
	}

	public void createUserAccessItem(UserAccessItemDto item)
		throws FrameworkException{
		try {
			userAccessItemH.createUserAccessItem(item);
		} catch(FrameworkException ex){
			LogFramework.getLogger().error("Error",ex);
			throw ex;
		} catch(Exception ex){
			LogFramework.getLogger().error("Error",ex);
			throw new FrameworkException(ex);
		}
	}

	public void createUserRole(UserRoleDto userrole)
		throws FrameworkException{
		try {
			userRoleH.createUserRole(userrole);
		} catch(FrameworkException ex){
			LogFramework.getLogger().error("Error",ex);
			throw ex;
		} catch(Exception ex){
			LogFramework.getLogger().error("Error",ex);
			throw new FrameworkException(ex);
		}
	}

	/**
	 * Delete of an access item. Failures are logged and surfaced as FrameworkException.
	 */
	public void deleteAccessItem(AccessItemDto accessitem)
		throws FrameworkException{
		try {
			accessItemH.deleteAccessItem(accessitem);
		} catch(FrameworkException ex){
			LogFramework.getLogger().error("Error",ex);
			throw ex;
		} catch(Exception ex){
			LogFramework.getLogger().error("Error",ex);
			throw new FrameworkException(ex);
		}
	}

	public void deleteAccessItemSet(AccessItemSetDto menuset)
		throws FrameworkException{
		try {
			accessItemSetH.deleteAccessItemSet(menuset);
		} catch(FrameworkException ex){
			LogFramework.getLogger().error("Error",ex);
			throw ex;
		} catch(Exception ex){
			LogFramework.getLogger().error("Error",ex);
			throw new FrameworkException(ex);
		}
	}

	public void deleteContext(ContextDto context) throws FrameworkException{
		try {
			contextH.delete(context);
		} catch(FrameworkException ex){
			LogFramework.getLogger().error("Error",ex);
			throw ex;
		} catch(Exception ex){
			LogFramework.getLogger().error("Error",ex);
			throw new FrameworkException(ex);
		}
	}

	public void deleteContextAccessItem(ContextAccessItemDto context)
		throws FrameworkException{
		try {
			contextAccessItemH.delete(context);
		} catch(FrameworkException ex){
			LogFramework.getLogger().error("Error",ex);
			throw ex;
		} catch(Exception ex){
			LogFramework.getLogger().error("Error",ex);
			throw new FrameworkException(ex);
		}
	}

	public void deleteRole(RoleDto role) throws FrameworkException{
		try {
			roleH.deleteRole(role);
		} catch(FrameworkException ex){
			LogFramework.getLogger().error("Error",ex);
			throw ex;
		} catch(Exception ex){
			LogFramework.getLogger().error("Error",ex);
			throw new FrameworkException(ex);
		}
	}

	public void deleteRoleAccessItem(RoleAccessItemDto item)
		throws FrameworkException{
		// Info entry written before the try block, as in createRoleAccessItem, so each delete
		// attempt is recorded even when the helper throws.
		LogFramework.getLogger().info("*****Ingresó al método deleteRoleAccessItem en SecurityPersistenceImpl...");
		try {
			roleAccessItemH.deleteRoleAccessItem(item);
		} catch(FrameworkException ex){
			LogFramework.getLogger().error("Error",ex);
			throw ex;
		} catch(Exception ex){
			LogFramework.getLogger().error("Error",ex);
			throw new FrameworkException(ex);
		}
	}

	/**
	 * No log is written. Non-framework failures are wrapped in ExcepcionDePersistencia rather than
	 * a plain FrameworkException, which is the same pattern as getUserById, the login lookups and
	 * updateUser.
	 */
	public void deleteUser(UserDto user) throws FrameworkException{
		try {
			userH.deleteUser(user);
		} catch(FrameworkException ex){
			throw ex;
		} catch(Exception ex){
			throw new ExcepcionDePersistencia(ex);
		}
	}

	public void deleteUserAccessItem(UserAccessItemDto item)
		throws FrameworkException{
		try {
			userAccessItemH.deleteUserAccessItem(item);
		} catch(FrameworkException ex){
			LogFramework.getLogger().error("Error",ex);
			throw ex;
		} catch(Exception ex){
			LogFramework.getLogger().error("Error",ex);
			throw new FrameworkException(ex);
		}
	}

	public void deleteUserRole(UserRoleDto userrole)
		throws FrameworkException{
		try {
			userRoleH.deleteUserRole(userrole);
		} catch(FrameworkException ex){
			LogFramework.getLogger().error("Error",ex);
			throw ex;
		} catch(Exception ex){
			LogFramework.getLogger().error("Error",ex);
			throw new FrameworkException(ex);
		}
	}

	/**
	 * The three boolean flags reach the user helper untouched, and their effect on matching is
	 * decided there. The result is a raw Collection, so callers cast its elements.
	 */
	public Collection findUsersByUserName(String userName, boolean debeIniciarPor,
		boolean debeTerminarPor, boolean considerarNombreCompleto)
		throws FrameworkException{
		try {
			return userH.findUsersByUserName(userName, debeIniciarPor,
				debeTerminarPor, considerarNombreCompleto);
		} catch(FrameworkException ex){
			LogFramework.getLogger().error("Error",ex);
			throw ex;
		} catch(Exception ex){
			LogFramework.getLogger().error("Error",ex);
			throw new FrameworkException(ex);
		}
	}

	/**
	 * Returns a typed collection, unlike the raw Collection lookups around it. Failures are
	 * logged, then rethrown or wrapped.
	 */
	public Collection<ViewAccessItemDto> findViewAccessItem(ViewAccessItemDto viewAccessItemDto)
			throws FrameworkException {
		try {
			return viewAccessItemH.findViewAccessItem(viewAccessItemDto);
		} catch(FrameworkException ex){
			LogFramework.getLogger().error("Error",ex);
			throw ex;
		} catch(Exception ex){
			LogFramework.getLogger().error("Error",ex);
			throw new FrameworkException(ex);
		}
	}
	/**
	 * Lookup by id. Whatever the helper returns for an unknown id, null or otherwise, is returned
	 * unchanged.
	 */
	public AccessItemDto getAccessItemById(String accessitemid)
		throws FrameworkException{
		try {
			return accessItemH.getAccessItemById(accessitemid);
		} catch(FrameworkException ex){
			LogFramework.getLogger().error("Error",ex);
			throw ex;
		} catch(Exception ex){
			LogFramework.getLogger().error("Error",ex);
			throw new FrameworkException(ex);
		}
	}

	/**
	 * Exposes the injected helper so callers can reach operations this class does not forward. The
	 * other helper getters below do the same.
	 */
	public AccessItemH getAccessItemH(){
		return accessItemH;
	}

	public Collection getAccessItems() throws FrameworkException{
		try {
			return accessItemH.getAccessItems();
		} catch(FrameworkException ex){
			LogFramework.getLogger().error("Error",ex);
			throw ex;
		} catch(Exception ex){
			LogFramework.getLogger().error("Error",ex);
			throw new FrameworkException(ex);
		}
	}

	/**
	 * The parent id goes to the helper unchanged, so a null or empty id is handled, or rejected,
	 * by the helper.
	 */
	public Collection getAccessItemsByParent(String parentid)
		throws FrameworkException{
		try {
			return accessItemH.getAccessItemsByParent(parentid);
		} catch(FrameworkException ex){
			LogFramework.getLogger().error("Error",ex);
			throw ex;
		} catch(Exception ex){
			LogFramework.getLogger().error("Error",ex);
			throw new FrameworkException(ex);
		}
	}

	public Collection getAccessItemsBySet(String menusetid)
		throws FrameworkException{
		try {
			return accessItemH.getAccessItemsBySet(menusetid);
		} catch(FrameworkException ex){
			LogFramework.getLogger().error("Error",ex);
			throw ex;
		} catch(Exception ex){
			LogFramework.getLogger().error("Error",ex);
			throw new FrameworkException(ex);
		}
	}

	/**
	 * Same arguments as getAccessItemsBySet, but routed to the helper's getAccessItemsBySetOrder,
	 * so any difference in the result comes from that helper method.
	 */
	public Collection getAccessItemsBySetOrder(String menusetid)
		throws FrameworkException{
		try {
			return accessItemH.getAccessItemsBySetOrder(menusetid);
		} catch(FrameworkException ex){
			LogFramework.getLogger().error("Error",ex);
			throw ex;
		} catch(Exception ex){
			LogFramework.getLogger().error("Error",ex);
			throw new FrameworkException(ex);
		}
	}

	/**
	 * Takes the user id first and the set id second, in the same order the helper receives them.
	 */
	public Collection getAccessItemsByUserAndSet(String userid,
		String menusetid) throws FrameworkException{
		try {
			return accessItemH.getAccessItemsByUserAndSet(userid, menusetid);
		} catch(FrameworkException ex){
			LogFramework.getLogger().error("Error",ex);
			throw ex;
		} catch(Exception ex){
			LogFramework.getLogger().error("Error",ex);
			throw new FrameworkException(ex);
		}
	}

	public AccessItemSetDto getAccessItemSetById(String menusetid)
		throws FrameworkException{
		try {
			return accessItemSetH.getAccessItemSetById(menusetid);
		} catch(FrameworkException ex){
			LogFramework.getLogger().error("Error",ex);
			throw ex;
		} catch(Exception ex){
			LogFramework.getLogger().error("Error",ex);
			throw new FrameworkException(ex);
		}
	}

	/**
	 * Lists access item sets for one system id through the set helper.
	 */
	public Collection getAccessItemSetBySystemId(String systemId)
		throws FrameworkException{
		try {
			return accessItemSetH.getAccessItemSetBySystemId(systemId);
		} catch(FrameworkException ex){
			LogFramework.getLogger().error("Error",ex);
			throw ex;
		} catch(Exception ex){
			LogFramework.getLogger().error("Error",ex);
			throw new FrameworkException(ex);
		}
	}

	public AccessItemSetH getAccessItemSetH(){
		return accessItemSetH;
	}

	public Collection getAccessItemSets() throws FrameworkException{
		try {
			return accessItemSetH.getAccessItemSets();
		} catch(FrameworkException ex){
			LogFramework.getLogger().error("Error",ex);
			throw ex;
		} catch(Exception ex){
			LogFramework.getLogger().error("Error",ex);
			throw new FrameworkException(ex);
		}
	}

	/**
	 * Gathers every access item for a user through the access item helper, not through
	 * userAccessItemH.
	 */
	public Collection getAllAccessItemsByUser(String userid)
		throws FrameworkException{
		try {
			return accessItemH.getAllAccessItemsByUser(userid);
		} catch(FrameworkException ex){
			LogFramework.getLogger().error("Error",ex);
			throw ex;
		} catch(Exception ex){
			LogFramework.getLogger().error("Error",ex);
			throw new FrameworkException(ex);
		}
	}

	/**
	 * The context id comes before the access item id, and both reach the helper in that order.
	 */
	public ContextAccessItemDto getContextAccessItemById(String contextId, String accessItemId)
		throws FrameworkException{
		try {
			return contextAccessItemH.getContextAccessItemById(contextId, accessItemId);
		} catch(FrameworkException ex){
			LogFramework.getLogger().error("Error",ex);
			throw ex;
		} catch(Exception ex){
			LogFramework.getLogger().error("Error",ex);
			throw new FrameworkException(ex);
		}
	}

	public ContextAccessItemH getContextAccessItemH(){
		return contextAccessItemH;
	}

	public Collection getContextAccessItemsByAccessItem(
		String accessitemid) throws FrameworkException{
		try {
			return contextAccessItemH
				.getContextAccessItemsByAccessItem(accessitemid);
		} catch(FrameworkException ex){
			LogFramework.getLogger().error("Error",ex);
			throw ex;
		} catch(Exception ex){
			LogFramework.getLogger().error("Error",ex);
			throw new FrameworkException(ex);
		}
	}

	public Collection getContextAccessItemsByContext(String contextid)
		throws FrameworkException{
		try {
			return contextAccessItemH.getContextAccessItemsByContext(contextid);
		} catch(FrameworkException ex){
			LogFramework.getLogger().error("Error",ex);
			throw ex;
		} catch(Exception ex){
			LogFramework.getLogger().error("Error",ex);
			throw new FrameworkException(ex);
		}
	}

	/**
	 * The context id and the set id are forwarded unchanged. Failures are logged, then rethrown or
	 * wrapped.
	 */
	public Collection getContextAccessItemsByContextAndAccessItemSet(
		String contextId, String accessitemsetid) throws FrameworkException{
		try {
			return contextAccessItemH
				.getContextAccessItemsByContextAndAccessItemSet(contextId,
					accessitemsetid);
		} catch(FrameworkException ex){
			LogFramework.getLogger().error("Error",ex);
			throw ex;
		} catch(Exception ex){
			LogFramework.getLogger().error("Error",ex);
			throw new FrameworkException(ex);
		}
	}

	/**
	 * Context lookups and writes all go through contextH. Link records between contexts and items
	 * go through contextAccessItemH instead.
	 */
	public ContextDto getContextById(String id) throws FrameworkException{
		try {
			return contextH.getContextById(id);
		} catch(FrameworkException ex){
			LogFramework.getLogger().error("Error",ex);
			throw ex;
		} catch(Exception ex){
			LogFramework.getLogger().error("Error",ex);
			throw new FrameworkException(ex);
		}
	}

	public ContextH getContextH(){
		return contextH;
	}

	public Collection getContexts() throws FrameworkException{
		try {
			return contextH.getContexts();
		} catch(FrameworkException ex){
			LogFramework.getLogger().error("Error",ex);
			throw ex;
		} catch(Exception ex){
			LogFramework.getLogger().error("Error",ex);
			throw new FrameworkException(ex);
		}
	}

	public LoginTokenH getLoginTokenH(){
		return loginTokenH;
	}

	/**
	 * The method name differs from its helper call: it forwards to getAccesItemsTargetByUser, with
	 * userid first and context second.
	 */
	public Collection getPermisosItemsByUser(String userid, String context)
		throws FrameworkException{
		try {
			return accessItemH.getAccesItemsTargetByUser(userid, context);
		} catch(FrameworkException ex){
			LogFramework.getLogger().error("Error",ex);
			throw ex;
		} catch(Exception ex){
			LogFramework.getLogger().error("Error",ex);
			throw new FrameworkException(ex);
		}
	}

	/**
	 * Forwards role id and item id in that order. Failures are logged, then rethrown or wrapped.
	 */
	public RoleAccessItemDto getRoleAccessItemByRoleAndItem(
		String roleid, String accessitemid) throws FrameworkException{
		try {
			return roleAccessItemH.getRoleAccessItemByRoleAndItem(roleid,
				accessitemid);
		} catch(FrameworkException ex){
			LogFramework.getLogger().error("Error",ex);
			throw ex;
		} catch(Exception ex){
			LogFramework.getLogger().error("Error",ex);
			throw new FrameworkException(ex);
		}
	}

	/**
	 * Same arguments and wrapping as the method above, but routed to the helper's
	 * getRoleItemByRoleAndItem, so any difference between the two results lies in the helper.
	 */
	public RoleAccessItemDto getRoleItemByRoleAndItem(String roleid,
		String accessitemid) throws FrameworkException{
		try {
			return roleAccessItemH.getRoleItemByRoleAndItem(roleid,
				accessitemid);
		} catch(FrameworkException ex){
			LogFramework.getLogger().error("Error",ex);
			throw ex;
		} catch(Exception ex){
			LogFramework.getLogger().error("Error",ex);
			throw new FrameworkException(ex);
		}
	}

	/**
	 * The array of role ids is passed as given. An empty or null array is dealt with by the
	 * helper.
	 */
	public Collection getRoleAccessItemsByRoleId(String[] rolesIdCol) 
		throws FrameworkException{
		try {
			return roleAccessItemH.getRoleAccessItemsByRoleId(rolesIdCol);
		} catch(FrameworkException ex){
			LogFramework.getLogger().error("Error",ex);
			throw ex;
		} catch(Exception ex){
			LogFramework.getLogger().error("Error",ex);
			throw new FrameworkException(ex);
		}
	}
	
	public RoleAccessItemH getRoleAccessItemH(){
		return roleAccessItemH;
	}

	/**
	 * Finds the role links that point at one access item.
	 */
	public Collection getRoleAccessItemsByAccessItem(
		String accessitemid) throws FrameworkException{
		try {
			return roleAccessItemH
				.getRoleAccessItemsByAccessItem(accessitemid);
		} catch(FrameworkException ex){
			LogFramework.getLogger().error("Error",ex);
			throw ex;
		} catch(Exception ex){
			LogFramework.getLogger().error("Error",ex);
			throw new FrameworkException(ex);
		}
	}

	public Collection getRoleAccessItemsByRole(String roleid)
		throws FrameworkException{
		try {
			return roleAccessItemH.getRoleAccessItemsByRole(roleid);
		} catch(FrameworkException ex){
			LogFramework.getLogger().error("Error",ex);
			throw ex;
		} catch(Exception ex){
			LogFramework.getLogger().error("Error",ex);
			throw new FrameworkException(ex);
		}
	}

	public RoleDto getRoleById(String roleid) throws FrameworkException{
		try {
			return roleH.getRoleById(roleid);
		} catch(FrameworkException ex){
			LogFramework.getLogger().error("Error",ex);
			throw ex;
		} catch(Exception ex){
			LogFramework.getLogger().error("Error",ex);
			throw new FrameworkException(ex);
		}
	}

	public RoleH getRoleH(){
		return roleH;
	}

	/**
	 * The info entry is inside the try block and is written before the helper runs. A failure is
	 * then logged as an error as well.
	 */
	public Collection getRoles() throws FrameworkException{
		try {
			LogFramework.getLogger().info("Persistencia de Roles Invocada");
			return roleH.getRoles();
		} catch(FrameworkException ex){
			LogFramework.getLogger().error("Error",ex);
			throw ex;
		} catch(Exception ex){
			LogFramework.getLogger().error("Error",ex);
			throw new FrameworkException(ex);
		}
	}
	
	/**
	 * Role lookup by type runs through roleH, while getRolesByUser just below runs through the
	 * user-role helper.
	 */
	public Collection getRolesByType(String userTypeId) 
		throws FrameworkException{
		try {
			return roleH.getRolesByType(userTypeId);
		} catch(FrameworkException ex){
			LogFramework.getLogger().error("Error",ex);
			throw ex;
		} catch(Exception ex){
			LogFramework.getLogger().error("Error",ex);
			throw new FrameworkException(ex);
		}
	}	

	/**
	 * Roles assigned to one user, read from the user-role link helper.
	 */
	public Collection getRolesByUser(String userid)
		throws FrameworkException{
		try {
			return userRoleH.getRolesByUser(userid);
		} catch(FrameworkException ex){
			LogFramework.getLogger().error("Error",ex);
			throw ex;
		} catch(Exception ex){
			LogFramework.getLogger().error("Error",ex);
			throw new FrameworkException(ex);
		}
	}
	
	/**
	 * No try block: the helper's FrameworkException and any runtime exception reach the caller
	 * unwrapped and unlogged. The overload below differs only by the extra role type argument.
	 */
	@Override
	public Collection<RoleDto> findRolesBySystemOfUser(String userId,
			Integer codigoCompania) throws FrameworkException{
		return roleH.findRolesBySystemOfUser(userId, codigoCompania);
	}
	
	@Override
	public Collection<RoleDto> findRolesBySystemOfUser(String userId,
			String roleType,Integer codigoCompania) throws FrameworkException{
		return roleH.findRolesBySystemOfUser(userId, roleType, codigoCompania);
	}
		
	/**
	 * Unwrapped pass-through. The collection of role ids to exclude goes to the helper as given.
	 */
	public Collection<RoleDto> getRolesByUserWithExcludedRoles(String userId, Collection<String> excludedRolesId) 
		throws FrameworkException{
		return userRoleH.getRolesByUserWithExcludedRoles(userId, excludedRolesId);
	}

	/**
	 * The token string is the lookup key. A failure is logged, then rethrown or wrapped.
	 */
	public LoginTokenDto getTokenById(String token)
		throws FrameworkException{
		try {
			return loginTokenH.getTokenById(token);
		} catch(FrameworkException ex){
			LogFramework.getLogger().error("Error",ex);
			throw ex;
		} catch(Exception ex){
			LogFramework.getLogger().error("Error",ex);
			throw new FrameworkException(ex);
		}
	}

	/**
	 * Links between users and one access item. The id is passed unchanged.
	 */
	public Collection getUserAccessItemByAccessItem(String acessitemid)
		throws FrameworkException{
		try {
			return userAccessItemH.getUserAccessItemByAccessItem(acessitemid);
		} catch(FrameworkException ex){
			LogFramework.getLogger().error("Error",ex);
			throw ex;
		} catch(Exception ex){
			LogFramework.getLogger().error("Error",ex);
			throw new FrameworkException(ex);
		}
	}

	/**
	 * Arguments go in the declared order, item first and user second, despite the method name. For
	 * example, the call ("A1", "u7") gives the helper accessitemid "A1" and userid "u7", so
	 * swapping them at a call site silently searches for the wrong pair.
	 */
	public UserAccessItemDto getUserAccessItemByUserAndItem(String accessitemid,
		String userid) throws FrameworkException{
		try {
			return userAccessItemH.getUserAccessItemByUserAndItem(accessitemid,
				userid);
		} catch(FrameworkException ex){
			LogFramework.getLogger().error("Error",ex);
			throw ex;
		} catch(Exception ex){
			LogFramework.getLogger().error("Error",ex);
			throw new FrameworkException(ex);
		}
	}

	public UserAccessItemH getUserAccessItemH(){
		return userAccessItemH;
	}

	/**
	 * Direct user-to-item links for one user, read from the user access item helper.
	 */
	public Collection getUserAccessItemsByUser(String userid)
		throws FrameworkException{
		try {
			return userAccessItemH.getUserAccessItemsByUser(userid);
		} catch(FrameworkException ex){
			LogFramework.getLogger().error("Error",ex);
			throw ex;
		} catch(Exception ex){
			LogFramework.getLogger().error("Error",ex);
			throw new FrameworkException(ex);
		}
	}

	/**
	 * User lookup with no logging. Non-framework errors become ExcepcionDePersistencia.
	 */
	public UserDto getUserById(String userid) throws FrameworkException{
		try {
			return userH.getUserById(userid);
		} catch(FrameworkException ex){
			throw ex;
		} catch(Exception ex){
			throw new ExcepcionDePersistencia(ex);
		}
	}

	/**
	 * Forwards to the helper's getUserByIdRolTypeUser, passing the id and the role type in that
	 * order.
	 */
	public UserDto getUserByIdByUserRolType(String id, String rolType)
		throws FrameworkException{
		try {
			return userH.getUserByIdRolTypeUser(id, rolType);
		} catch(FrameworkException ex){
			throw ex;
		} catch(Exception ex){
			throw new ExcepcionDePersistencia(ex);
		}
	}

	/**
	 * Forwards to the helper's loginUserByRolTypeUser, passing the login and the role type.
	 */
	public UserDto getUserByLoginByUserRolType(String login, String rolType)
		throws FrameworkException{
		try {
			return userH.loginUserByRolTypeUser(login, rolType);
		} catch(FrameworkException ex){
			throw ex;
		} catch(Exception ex){
			throw new ExcepcionDePersistencia(ex);
		}
	}

	public UserH getUserH(){
		return userH;
	}

	/**
	 * The role id is the first parameter and the user id the second, and the helper receives them
	 * in that same order.
	 */
	public UserRoleDto getUserRoleByUserAndRole(String roleid, String userid)
		throws FrameworkException{
		try {
			return userRoleH.getUserRoleByUserAndRole(roleid, userid);
		} catch(FrameworkException ex){
			LogFramework.getLogger().error("Error",ex);
			throw ex;
		} catch(Exception ex){
			LogFramework.getLogger().error("Error",ex);
			throw new FrameworkException(ex);
		}
	}

	public UserRoleH getUserRoleH(){
		return userRoleH;
	}
	
	/**
	 * @see ISecurityPersistence
	 */
	public UserRolTypeDto getUserRolTypeById(String userRolTypeId)throws FrameworkException{
        // Holding the result in a local variable before returning it does not change behavior.
        // Errors are not logged here.
        UserRolTypeDto userRolTypeDto;
        try {
        	userRolTypeDto = userRolTypeH.getUserRolTypeById(userRolTypeId);
			return userRolTypeDto;
		} catch(FrameworkException ex){
			throw ex;
		} catch(Exception ex){
			throw new FrameworkException(ex);
		}
	}

	public UserRolTypeH getUserRolTypeH(){
		return userRolTypeH;
	}
	
	/**
	 * DOC: Inserción de UserRolType en la BD.
	 * @param userRolTypeDto
	 * @throws FrameworkException
	 */
	public void createUserRolType(UserRolTypeDto userRolTypeDto) throws FrameworkException {
		// Only the FrameworkException branch logs. Any other exception is wrapped in
		// FrameworkException without a log entry.
		try {
			userRolTypeH.createUserRolType(userRolTypeDto);
		}catch(FrameworkException ex){
			LogFramework.getLogger().error("Error",ex);
			throw ex;
		}catch(Exception ex){
			throw new FrameworkException(ex);
		}
	}
	
	/**
	 * DOC: Actualización de UserRolType en la BD.
	 * @param userRolTypeDto
	 * @throws FrameworkException
	 */
	public void updateUserRolType(UserRolTypeDto userRolTypeDto) throws FrameworkException {
		// Same partial logging as createUserRolType: only a FrameworkException is logged before
		// rethrow.
		try {
			userRolTypeH.updateUserRolType(userRolTypeDto);
		}catch(FrameworkException ex){
			LogFramework.getLogger().error("Error",ex);
			throw ex;
		}catch(Exception ex){
			throw new FrameworkException(ex);
		}
	}
	
	/**
	 * @see ISecurityPersistence
	 */
	public Collection getUserRolTypes() 
		throws FrameworkException{
		// Lists the role types without logging. Non-framework errors are wrapped in
		// FrameworkException.
		try {
			return userRolTypeH.getUserRolTypes();
		} catch(FrameworkException ex){
			throw ex;
		} catch(Exception ex){
			throw new FrameworkException(ex);
		}
	}	
	
	/**
	 * @see ISecurityPersistence
	 */
	public Collection getUsers() throws FrameworkException{
		// Full user list. Non-framework failures are surfaced as ExcepcionDePersistencia.
		try {
			return userH.getUsers();
		} catch(FrameworkException ex){
			throw ex;
		} catch(Exception ex){
			throw new ExcepcionDePersistencia(ex);
		}
	}
	
	/**
	 * The flags clearCache true and enableLike false, and the empty string array, are fixed here,
	 * so callers steer the search only through the template DTO and criteriaSearch. Only
	 * HibernateDAOException is caught and wrapped. Runtime exceptions from the paged search reach
	 * the caller unwrapped, and nothing is logged.
	 */
	public SearchResultDTO<UserDto> getUsersByTemplate(UserDto userDto, CriteriaSearch criteriaSearch) throws FrameworkException{
		boolean clearCache = true;
		boolean enableLike = false;
		try {
			return userH.findPagedResults(userDto, criteriaSearch, clearCache, enableLike, new String[]{});
		} catch (HibernateDAOException e) {
			throw new FrameworkException(e);
		}
	}
	
	/**
	 * @see ISecurityPersistence
	 */
	public Collection getUsersByLogin(String login)
		throws FrameworkException{
		// Lookup by login alone, with ExcepcionDePersistencia wrapping and no logging.
		try {
			return userH.getUsersByLogin(login);
		} catch(FrameworkException ex){
			throw ex;
		} catch(Exception ex){
			throw new ExcepcionDePersistencia(ex);
		}
	}
	
	/**
	 * Unlike the other login lookups, this one logs failures and wraps them in a plain
	 * FrameworkException, not ExcepcionDePersistencia.
	 */
	public Collection getUsersByLoginSystem(String login, String systemId)
		throws FrameworkException{
		try {
			return userH.getUsersByLoginSystem(login,systemId);
		} catch(FrameworkException ex){
			LogFramework.getLogger().error("Error",ex);
			throw ex;
		} catch(Exception ex){
			LogFramework.getLogger().error("Error",ex);
			throw new FrameworkException(ex);
		}
	}
	
	/**
	 * @see ISecurityPersistence
	 */
	public Collection getUsersByMail(String mail, String userType)
			throws FrameworkException{
			// This two-argument overload wraps non-framework errors in a plain FrameworkException.
			// The three-argument overload below uses ExcepcionDePersistencia, so a caller catching
			// that subtype sees it only from the longer form.
			try {
				return userH.getUsersByMail(mail, userType);
			} catch(FrameworkException ex){
				throw ex;
			} catch(Exception ex){
				throw new FrameworkException(ex);
			}
		}	
	
	
	/**
	 * @see ISecurityPersistence
	 */
	public Collection getUsersByMail(String mail, String userType, String systemId)
			throws FrameworkException{
			// Adds a system id to the mail and user type filters, all passed through in order.
			try {
				return userH.getUsersByMail(mail, userType, systemId);
			} catch(FrameworkException ex){
				throw ex;
			} catch(Exception ex){
				throw new ExcepcionDePersistencia(ex);
			}
		}

	/**
	 * @see ISecurityPersistence
	 */
	public Collection getUsersByRole(String roleid)
		throws FrameworkException{
		// Users assigned to one role, through the user-role helper. Failures are logged.
		try {
			return userRoleH.getUsersByRole(roleid);
		} catch(FrameworkException ex){
			LogFramework.getLogger().error("Error",ex);
			throw ex;
		} catch(Exception ex){
			LogFramework.getLogger().error("Error",ex);
			throw new FrameworkException(ex);
		}
	}

	/**
	 * @see ISecurityPersistence
	 */
	public Collection getUsersLoginList(String login, String rolType)
			throws FrameworkException{
		// Forwards to the helper's loginUsersByUserTypeUser, which is named with UserType rather
		// than the RolType used by the single-user login lookup.
		try {
			return userH.loginUsersByUserTypeUser(login,rolType);
		} catch(FrameworkException ex){
			throw ex;
		} catch(Exception ex){
			throw new ExcepcionDePersistencia(ex);
		}
	}
	
	/** 
	 * @return the viewAccessItemH
	 */
	public ViewAccessItemH getViewAccessItemH() {
		return viewAccessItemH;
	}
	
	/**
	 * Injection point for the access item helper; the setters below follow the same pattern.
	 * Passing null here makes later calls through this helper fail with a NullPointerException.
	 */
	public void setAccessItemH(AccessItemH accessItemH){
		this.accessItemH = accessItemH;
	}

	public void setAccessItemSetH(AccessItemSetH accessItemSetH){
		this.accessItemSetH = accessItemSetH;
	}

	public void setContextAccessItemH(
		ContextAccessItemH contextAccessItemH){
		this.contextAccessItemH = contextAccessItemH;
	}

	public void setContextH(ContextH contextH){
		this.contextH = contextH;
	}

	public void setLoginTokenH(LoginTokenH loginTokenH){
		this.loginTokenH = loginTokenH;
	}

	public void setRoleAccessItemH(RoleAccessItemH roleAccessItemH){
		this.roleAccessItemH = roleAccessItemH;
	}

	public void setRoleH(RoleH roleH){
		this.roleH = roleH;
	}
	
	public void setUserAccessItemH(UserAccessItemH userAccessItemH){
		this.userAccessItemH = userAccessItemH;
	}

	public void setUserH(UserH userH){
		this.userH = userH;
	}

	
	public void setUserRoleH(UserRoleH userRoleH){
		this.userRoleH = userRoleH;
	}

	public void setUserRolTypeH(UserRolTypeH userRolTypeH){
		this.userRolTypeH = userRolTypeH;
	}

	/**
	 * @param viewAccessItemH the viewAccessItemH to set
	 */
	public void setViewAccessItemH(ViewAccessItemH viewAccessItemH) {
		this.viewAccessItemH = viewAccessItemH;
	}

	/**
	 * Logged update of an access item, rethrown or wrapped as FrameworkException.
	 */
	public void updateAccessItem(AccessItemDto accessitem)
		throws FrameworkException{
		try {
			accessItemH.updateAccessItem(accessitem);
		} catch(FrameworkException ex){
			LogFramework.getLogger().error("Error",ex);
			throw ex;
		} catch(Exception ex){
			LogFramework.getLogger().error("Error",ex);
			throw new FrameworkException(ex);
		}
	}

	/**
	 * Only Spring's unchecked DataAccessException passes through unwrapped. Any other exception,
	 * including a FrameworkException thrown by the helper, becomes the cause of a new
	 * FrameworkException. Nothing is logged.
	 */
	public void updateAccessItemSet(AccessItemSetDto menuset)
		throws FrameworkException{
		try {
			accessItemSetH.updateAccessItemSet(menuset);
		} catch(DataAccessException ex){
			throw ex;
		} catch(Exception ex){
			throw new FrameworkException(ex);
		}
	}

	/**
	 * Context update, with logging and the usual rethrow or wrap.
	 */
	public void updateContext(ContextDto context) throws FrameworkException{
		try {
			contextH.update(context);
		} catch(FrameworkException ex){
			LogFramework.getLogger().error("Error",ex);
			throw ex;
		} catch(Exception ex){
			LogFramework.getLogger().error("Error",ex);
			throw new FrameworkException(ex);
		}
	}

	/**
	 * A FrameworkException from the helper is replaced by an ExcepcionDePersistencia built from
	 * the message text alone, so the original exception object is not passed along. Other
	 * exceptions are wrapped in FrameworkException.
	 */
	public void updateContextAccessItem(ContextAccessItemDto context)
		throws FrameworkException{
		try {
			contextAccessItemH.update(context);
		} catch(FrameworkException ex){
			throw new ExcepcionDePersistencia(ex.getMessage());
		} catch(Exception ex){
			throw new FrameworkException(ex);
		}
		
	}

	/**
	 * Token update, with failures logged before they leave.
	 */
	public void updateLoginToken(LoginTokenDto logintoken)
		throws FrameworkException{
		try {
			loginTokenH.update(logintoken);
		} catch(FrameworkException ex){
			LogFramework.getLogger().error("Error",ex);
			throw ex;
		} catch(Exception ex){
			LogFramework.getLogger().error("Error",ex);
			throw new FrameworkException(ex);
		}
	}

	/**
	 * Declares Exception, so callers must handle any checked exception. A DataAccessException
	 * becomes an ExcepcionDePersistencia carrying only its message, and everything else is
	 * rethrown unchanged.
	 */
	public void updateRole(RoleDto role) throws ExcepcionDePersistencia,Exception{
		try {
			roleH.updateRole(role);
		} catch(DataAccessException ex){
			throw new ExcepcionDePersistencia(ex.getMessage());
		} catch(Exception ex){
			throw ex;
		}
	}

	/**
	 * User update, with ExcepcionDePersistencia wrapping and no logging.
	 */
	public void updateUser(UserDto user) throws FrameworkException{
		try {
			userH.updateUser(user);
		} catch(FrameworkException ex){
			throw ex;
		} catch(Exception ex){
			throw new ExcepcionDePersistencia(ex);
		}
	}
	
	/**
	 * Both collections are raw and go to the helper as given, so their element types are whatever
	 * the helper expects.
	 */
	public Collection getUserRolesByUsersRoles(Collection users, Collection roles) throws FrameworkException{
		try {
			return userRoleH.getUserRolesByUsersRoles(users, roles);
		} catch(FrameworkException ex){
			throw ex;
		} catch(Exception ex){
			throw new ExcepcionDePersistencia(ex);
		}
	}
	
	/**
	 * @see ISecurityPersistence
	 */
	public Collection getUsersByType(String userRolTypeId) throws FrameworkException{
		// One-argument lookup by role type. The paged variant is findUsersByUserRoleType near the
		// end.
		try {
			return userH.getUsersByType(userRolTypeId);
		} catch(FrameworkException ex){
			throw ex;
		} catch(Exception ex){
			throw new ExcepcionDePersistencia(ex);
		}
	}
	
	/**
	 * Roles for a set of users, resolved by the user-role helper.
	 */
	public Collection<RoleDto> getRolesByUsers(Collection<UserDto> users) throws FrameworkException{
		try {
			return userRoleH.getRolesByUsers(users);
		} catch(FrameworkException ex){
			throw ex;
		} catch(Exception ex){
			throw new ExcepcionDePersistencia(ex);
		}
	}
	
	/**
	 * Users holding any of the given roles, passed as role DTOs. The next method takes role ids
	 * instead.
	 */
	public Collection<UserDto> getUsersByRoles(Collection<RoleDto> roles) throws FrameworkException{
		try {
			return userRoleH.getUsersByRoles(roles);
		} catch(FrameworkException ex){
			throw ex;
		} catch(Exception ex){
			throw new ExcepcionDePersistencia(ex);
		}
	}
	
	/**
	 * Same lookup as above, keyed by plain role id strings.
	 */
	public Collection<UserDto> getUsersByRolesId(Collection<String> rolesId) throws FrameworkException{
		try {
			return userRoleH.getUsersByRolesId(rolesId);
		} catch(FrameworkException ex){
			throw ex;
		} catch(Exception ex){
			throw new ExcepcionDePersistencia(ex);
		}
	}
	
	/**
	 * Passes both the encrypted and the plain password, with the login and role type, to the
	 * helper in that order. The HibernateQueryException clause must come before the general one,
	 * since that exception is a runtime subtype of Exception. Both clauses produce the same
	 * ExcepcionDePersistencia.
	 */
	public  Collection getUsersLoginList(String login, String passwordCrypt, String
			password, String rolType) throws FrameworkException{
		try {
			return userH.loginUsersByRolTypeUser(login, passwordCrypt, password, rolType);
		} catch(FrameworkException ex){
			throw ex;
		} catch (HibernateQueryException ex) {
			throw new ExcepcionDePersistencia(ex);
		} catch(Exception ex){
			throw new ExcepcionDePersistencia(ex);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * ec.com.smx.framework.persistence.ISecurityPersistence#findAuthorizationAccessItem(ec.com.smx.framework.security.dto.AuthorizationAccessItemDto)
	 */
	@Override
	public Collection<AuthorizationAccessItemDto> findAuthorizationAccessItem(AuthorizationAccessItemDto template)
			throws FrameworkException {
		// Reads the helper through its getter. Non-framework errors are wrapped without logging.
		try {
			return getAuthorizationAccessItemH().findAuthorizationAccessItem(template);
			} catch(FrameworkException ex){
				throw ex;
			} catch(Exception ex){
				throw new FrameworkException(ex);
			}
	}

	/**
	 * @param userCompanySystemDto
	 */
	@Override
	public int deleteAuthorizationAccessItemByUserCompanySystem(UserCompanySystemDto userCompanySystemDto) throws FrameworkException{
		// No try block. The helper's int result and any exception are returned unchanged.
		return getAuthorizationAccessItemH().deleteAuthorizationAccessItemByUserCompanySystem(userCompanySystemDto);
	}
	

	
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<String> findAccessItemByUserCompanySystem(UserCompanySystemDto userCompanySystemDto, ItemHierarchySearchType itemHierarchySearchType, String itemStatus, String displayMode) throws FrameworkException{
		// Unwrapped pass-through. The hierarchy search type, status and display mode reach the
		// helper in this order, and the result is a collection of strings.
		return getAccessItemH().findAccessItemByUserCompanySystem(userCompanySystemDto, itemHierarchySearchType, itemStatus, displayMode);
	}
		
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void createAuthorizationAccessItem(AuthorizationAccessItemDto authorizationAccessItemDto) throws FrameworkException {
		// Uses the helper's generic crearObjeto. Only HibernateDAOException is caught and wrapped,
		// so runtime exceptions pass through.
		try {
			getAuthorizationAccessItemH().crearObjeto(authorizationAccessItemDto);
		} catch (HibernateDAOException e) {
			throw new FrameworkException(e);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void updateAuthorizationAccessItem(AuthorizationAccessItemDto authorizationAccessItemDto) throws FrameworkException {
		// Same narrow wrapping as the create method above, through the helper's actualizarObjeto.
		try {
			getAuthorizationAccessItemH().actualizarObjeto(authorizationAccessItemDto);
		} catch (HibernateDAOException e) {
			throw new FrameworkException(e);
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<UserDto> findUsersByUserRoleType(String userRoleTypeId, Integer inicioPagina, Integer tamanioPagina) throws FrameworkException{
		// Calls the three-argument getUsersByType on the helper, passing the two Integer page
		// values unchanged. No try block.
		return userH.getUsersByType(userRoleTypeId, inicioPagina, tamanioPagina);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public SearchResultDTO<UserDto> findUsersInRoleBySystem(RoleCompanySystemDto roleCompanySystemDto) throws FrameworkException{
		// Returns the helper's paged result object unchanged.
		return userH.getUsersInRoleBySystem(roleCompanySystemDto);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public SearchResultDTO<UserDto> findUsersNotInRoleBySystem(RoleCompanySystemDto roleCompanySystemDto) throws FrameworkException{
		// Counterpart of findUsersInRoleBySystem, forwarding the same DTO to
		// getUsersNotInRoleBySystem.
		return userH.getUsersNotInRoleBySystem(roleCompanySystemDto);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<UserDto> findUsers(UserDto userDto) throws FrameworkException{
		// The template DTO goes to the helper's getUsersHQL. No wrapping.
		return userH.getUsersHQL(userDto);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<GroupDto> findGroup(GroupDto searchTemplate) throws FrameworkException{
		// Only user of groupH here. Its result and any exception reach the caller unchanged.
		return groupH.findGroup(searchTemplate);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void deleteAuthorizationAccessItemByRoleId(String roleId,
			AuthorizationAccessItemDto authorizacionAccessItemDto) throws FrameworkException{
		// Uses the authorization field directly rather than its getter. The role id and the DTO
		// are forwarded unchanged.
		authorizationAccessItemH.deleteAuthorizationAccessItemByRoleId(roleId, authorizacionAccessItemDto);
	}
	
	
	@Override
	public Boolean validateUserInRoles(String userId, Collection<String> rolesId)
			throws FrameworkException {
		// Returns the helper's Boolean object as is. No try block.
		return userRoleH.validateUserInRoles(userId, rolesId);
	}

    /**
     * {@inheritDoc}
     */
    @Override
    public Collection<UserDto> findUsersByNameOrCompleteName(String name, String completename,
            int firstResult, int maxResults) throws FrameworkException {
        // Takes the same two name filters as countUsersByNameOrCompleteName below. firstResult and
        // maxResults are passed to the helper unchanged.
        return userH.findUsersByNameOrCompleteName(name, completename, firstResult, maxResults);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int countUsersByNameOrCompleteName(String name, String completename) throws FrameworkException {
        // Takes the same filters as the find method above and returns the helper's int unchanged.
        return userH.countUsersByNameOrCompleteName(name, completename);
    }
    
    @Override
	public void updateUserFieldCollection(Collection<UserDto> userDTOCol,
			String nombreCampo, String valorCampo) throws FrameworkException {
    	// The field name and the value are plain strings handed to the helper along with the user
    	// collection. No wrapping.
    	userH.updateUserFieldCollection(userDTOCol, nombreCampo, valorCampo);
	}

	@Override
	public void updateCompleteName(String userId, String completeName) throws FrameworkException {
		// Forwards the user id and the new complete name. No try block.
		userH.updateCompleteName(userId, completeName);
	}

	@Override
	public void disableUserByDate(Integer numDias, String status) throws FrameworkException {
		// Both arguments go unchanged to the user helper, which decides which users are affected.
		// Exceptions are not wrapped.
		userH.disableUserByDate(numDias, status);
	}

}

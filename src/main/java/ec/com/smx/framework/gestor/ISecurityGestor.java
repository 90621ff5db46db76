/*
 * Declares the security service for users, roles, access items, access item sets, contexts, login
 * tokens, named policy values and per-company authorization records. Every operation except
 * getLdapContext reports failure as FrameworkException. Many parameters are typed Object and many
 * results are raw Collections, so the compiler checks neither argument kinds nor element types,
 * and callers must pass and cast the DTOs the implementation expects. Operations come in matching
 * pairs, such as add and remove, grant and ungrant, create and delete, and a paged find with a
 * count. Access item data can come back either as collections or as org.w3c.dom Documents.
 */
package ec.com.smx.framework.gestor;

import ec.com.kruger.utilitario.dao.commons.dto.SearchResultDTO;
import ec.com.kruger.utilitario.dao.commons.hibernate.CriteriaSearch;
import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.multicompany.dto.RoleCompanySystemDto;
import ec.com.smx.framework.multicompany.dto.UserCompanySystemDto;
import ec.com.smx.framework.security.dto.AccessItemDto;
import ec.com.smx.framework.security.dto.AccessItemSetDto;
import ec.com.smx.framework.security.dto.AuthorizationAccessItemDto;
import ec.com.smx.framework.security.dto.ContextAccessItemDto;
import ec.com.smx.framework.security.dto.ContextDto;
import ec.com.smx.framework.security.dto.GroupDto;
import ec.com.smx.framework.security.dto.LoginTokenDto;
import ec.com.smx.framework.security.dto.NoAuthorizedAccessItemsDto;
import ec.com.smx.framework.security.dto.RoleAccessItemDto;
import ec.com.smx.framework.security.dto.RoleDto;
import ec.com.smx.framework.security.dto.UserDto;
import ec.com.smx.framework.security.dto.UserRolTypeDto;
import ec.com.smx.framework.security.dto.ViewAccessItemDto;
import ec.com.smx.framework.security.estructura.UserRoleMatrixEST;
import ec.com.smx.framework.security.estructura.UserSessionInfoEST;
import ec.com.smx.framework.util.constants.ItemHierarchySearchType;

import java.util.Collection;
import java.util.HashMap;

import javax.naming.directory.DirContext;

import org.w3c.dom.Document;

/**
 * No member has a default body, so an implementing class must supply every one of them, including
 * each overload wherever a name repeats.
 */
public interface ISecurityGestor {

	/**
	 * The access item comes first and the set second, both typed Object; because any reference
	 * compiles here, a swapped call cannot fail at compile time.
	 */
	public abstract void addAccessItem(Object accessItem,
			Object accessItemSet) throws FrameworkException;

	public abstract void addAccessItemToRole(Object accessItem, Object role)
			throws FrameworkException;

	public abstract void addAccessItemToUser(Object accessItem, Object user)
			throws FrameworkException;

	/**
	 * User first, role second, while removeRoleFromUser takes role first and user second; both are
	 * Object, so the compiler will not flag a swap.
	 */
	public abstract void addRoleToUser(Object user, Object role)
			throws FrameworkException;

	/**
	 * Role first, user second, the reverse of removeUserfromRole below.
	 */
	public abstract void addUserToRole(Object role, Object user)
			throws FrameworkException;

	/**
	 * The old, new and verification passwords are three separate strings beside an Object-typed
	 * user, so the caller hands over the raw values and the signature ties no relation between
	 * them.
	 */
	public abstract void changePassword(Object user, String oldPassword,
			String newPassword, String verPassword) throws FrameworkException;

	/**
	 * Has the same parameter and result types as createAccessItem below, so the signatures alone
	 * give no way to tell the two apart.
	 */
	public abstract void crearAccessItem(AccessItemDto accessItemDto)
			throws FrameworkException;

	public abstract void createAccessItem(AccessItemDto accessItemDto)
			throws FrameworkException;

	public abstract void createAccessItemSet(AccessItemSetDto accessItemSetDto)
			throws FrameworkException;

	public abstract void createContext(ContextDto contextDto)
			throws FrameworkException;

	public abstract void createContextAccessItem(
			ContextAccessItemDto contextAccessItemDto) throws FrameworkException;

	public abstract void createRole(RoleDto roleDto) throws FrameworkException;

	/**
	 * The password and its confirmation travel apart from the UserDto, the same shape updateUser
	 * uses, so both creation and change need the pair of raw strings.
	 */
	public abstract void createUser(UserDto userDto, String strPassword,
			String confirmedStrPassword) throws FrameworkException;

	public abstract void deleteAccessItem(AccessItemDto accessItemDto)
			throws FrameworkException;

	public abstract void deleteAccessItemSet(AccessItemSetDto accessItemSetDto)
			throws FrameworkException;

	public abstract void deleteContext(ContextDto contextDto)
			throws FrameworkException;

	public abstract void deleteContextAccessItem(
			ContextAccessItemDto contextAccessItemDto) throws FrameworkException;

	public abstract void deleteRole(RoleDto roleDto) throws FrameworkException;

	public abstract void deleteUser(UserDto userDto) throws FrameworkException;

	public abstract void disableRole(Object role) throws FrameworkException;

	public abstract void disableUser(Object user) throws FrameworkException;

	public abstract void enableRole(Object role) throws FrameworkException;

	public abstract void enableUser(Object user) throws FrameworkException;

	/**
	 * Returns a raw Collection, so each element must be cast by the caller; the three boolean
	 * flags are positional, so their order in the call matters.
	 */
	public abstract Collection findUsersByUserName(String userName,
			boolean exactMatch, boolean activeUsers, boolean ldapUsers)
			throws FrameworkException;

	public abstract Collection<ViewAccessItemDto> findViewAccessItem(
			ViewAccessItemDto viewAccessItemDto) throws FrameworkException;

	public abstract AccessItemDto getAccessItemById(String accessItemId)
			throws FrameworkException;

	public abstract Collection getAccessItems() throws FrameworkException;

	public abstract Collection getAccessItemsByAccessItemSetDto(
			Object accessItemSetDto) throws FrameworkException;

	/**
	 * Otiene los accesItems por conjunto ordenado por niveles de jerarquia
	 * 
	 */
	public abstract Collection getAccessItemsBySetOrder(Object accessItemSetDto)
			throws FrameworkException;

	public abstract Collection getAccessItemsByParent(Object accessItemDto)
			throws FrameworkException;

	public abstract Collection getAccessItemsByRole(Object roleDto)
			throws FrameworkException;

	/**
	 * Takes the same two Object arguments in the same order as getRoleItemByRoleAndItem below, and
	 * both return a single RoleAccessItemDto rather than a collection.
	 */
	public abstract RoleAccessItemDto getRoleAccessItemByRoleAndItem(Object roleDto, Object accessItemDto)
			throws FrameworkException;
	
	public abstract RoleAccessItemDto getRoleItemByRoleAndItem(Object roleDto, Object accessItemDto)
			throws FrameworkException;

	public abstract Collection getAccessItemsByUser(Object userDto)
			throws FrameworkException;

	public abstract Collection getAccessItemsByUserAndSet(Object userDto,
			Object accessItemSetDto) throws FrameworkException;

	public abstract Collection getAccessItemsByUserContext(Object userDto,
			String contextName) throws FrameworkException;

	/**
	 * The typed counterpart of getAccessItemsByUserContext with a system name added; its
	 * ViewAccessItemDto collection can be passed straight to getDomAccessItemsByUserSet.
	 */
	public abstract Collection<ViewAccessItemDto> getAccessItemsByUserContextSystem(
			Object userDto, String contextName, String system)
			throws FrameworkException;

	public abstract AccessItemSetDto getAccessItemSetById(
			String accessItemSetId) throws FrameworkException;

	public abstract Collection getAccessItemSetBySystemId(String systemId)
			throws FrameworkException;

	public abstract Collection getAccessItemSets() throws FrameworkException;

	public abstract ContextAccessItemDto getContextAccessItemById(
			String accessItemId, String contextId) throws FrameworkException;

	public abstract Collection getContextAccessItemsByAccessItem(
			Object accessItemDto) throws FrameworkException;

	public abstract ContextDto getContextById(String contextId)
			throws FrameworkException;

	public abstract Collection getContexts() throws FrameworkException;

	public abstract Document getDOMAccessItemsByAccessItemSetDto(
			Object accessItemSet) throws FrameworkException;

	public abstract Document getDOMAccessItemsByUserAndSet(Object userDto,
			Object accessItemSetDto) throws FrameworkException;

	/**
	 * Like the two-argument form with a context added, but the context is typed Object here, while
	 * getAccessItemsByUserContext takes the context name as a String.
	 */
	public abstract Document getDOMAccessItemsByUserAndSet(Object userDto,
			Object accessItemSetDto, Object contextName)
			throws FrameworkException;

	/**
	 * Works from an item collection the caller already holds plus the tipoSistemas array, so no
	 * user argument is needed; it returns the concrete HashMap of String keys to Documents.
	 */
	public abstract HashMap<String, Document> getDomAccessItemsByUserSet(
			Collection<ViewAccessItemDto> accessItems, String[] tipoSistemas)
			throws FrameworkException;

	/**
	 * Unlike every other member it declares no checked exception, so callers need no handler for
	 * FrameworkException here; it returns a JNDI DirContext.
	 */
	public abstract DirContext getLdapContext();

	/**
	 * Shares its parameter list with getMenuUserTree; this one wraps the result in a
	 * UserSessionInfoEST, while getMenuUserTree returns the ViewAccessItemDto collection directly.
	 */
	public abstract UserSessionInfoEST getMenuUser(UserDto userDto,
			String[] tipoSistemas, String clave, String context)
			throws FrameworkException;

	public abstract Collection<ViewAccessItemDto> getMenuUserTree(UserDto userDto,
			String[] tipoSistemas, String clave, String context)
			throws FrameworkException;

	public abstract AccessItemDto getParentAccessItem(Object accessItemDto)
			throws FrameworkException;

	public abstract Collection getPermisosItemsByUser(Object userDto,
			String tipoSistema) throws FrameworkException;

	/**
	 * Policy values are read and written as Strings by name, paired with setPolicyValue, so any
	 * numeric policy must be parsed by the caller.
	 */
	public abstract String getPolicyValue(String nombrePolitica)
			throws FrameworkException;

	public abstract RoleDto getRoleById(String roleId)
			throws FrameworkException;

	public abstract Collection getRoles() throws FrameworkException;

	public abstract Collection getRolesByAccessItem(Object accessItemDto)
			throws FrameworkException;

	public abstract Collection getRolesByType(String tipoRol)
			throws FrameworkException;

	public abstract Collection getRolesByUser(Object userDto)
			throws FrameworkException;

	public abstract Collection<RoleDto> findRolesBySystemOfUser(String tipoSistema, Integer companyId) 
			throws FrameworkException;

	/**
	 * Adds a login filter to the two-argument form; tipoSistema comes before the login here, the
	 * reverse of getUsersByLogin, where the login leads.
	 */
	public abstract Collection<RoleDto> findRolesBySystemOfUser(String tipoSistema, String login, Integer companyId)
			throws FrameworkException;

	/**
	 * Excluded roles are given as id Strings, not RoleDto objects.
	 */
	public abstract Collection<RoleDto> getRolesByUserWithExcludedRoles(
			Object userDto, Collection<String> excludedRoleIds)
			throws FrameworkException;

	public abstract String getSecretQuestion(Object userDto)
			throws FrameworkException;

	public abstract LoginTokenDto getTokenById(String tokenId)
			throws FrameworkException;

	/**
	 * Superseded by the overload below, which drops the key argument and keeps user, hours and
	 * tipoSistema in the same order; new callers should use that one.
	 */
	@Deprecated
	public abstract String getTokenForUser(Object userDto, String key,
			Integer hours, String tipoSistema) throws FrameworkException;

	public abstract String getTokenForUser(Object userDto, Integer hours,
			String tipoSistema) throws FrameworkException;

	public abstract UserDto getUserById(String userId) throws FrameworkException;
	
	public abstract UserDto getUserByLogin(String userLogin) throws FrameworkException;

	public abstract UserDto getUserByMail(String clave, String tipoSistema)
			throws FrameworkException;

	public abstract Collection getUserPassword(Collection colUserDto)
			throws FrameworkException;

	/**
	 * The single-user overload; the form above takes and returns raw Collections instead.
	 */
	public abstract UserDto getUserPassword(UserDto userDto)
			throws FrameworkException;

	/**
	 * Returns void, so what it determines can reach the caller only through changes to the passed
	 * UserDto or through a thrown FrameworkException.
	 */
	public abstract void getUserPasswordStatus(UserDto userDto)
			throws FrameworkException;

	public abstract UserRolTypeDto getUserRolTypeById(String userRolTypeId)
			throws FrameworkException;

	public abstract Collection getUserRolTypes() throws FrameworkException;

	public abstract void createUserRolType(UserRolTypeDto userRolTypeDto)
			throws FrameworkException;

	public abstract void updateUserRolType(UserRolTypeDto userRolTypeDto)
			throws FrameworkException;

	public abstract Collection getUsers() throws FrameworkException;

	/**
	 * Filters by a UserDto template together with a CriteriaSearch and wraps the users in a
	 * SearchResultDTO rather than a plain collection.
	 */
	public abstract SearchResultDTO<UserDto> getUsersByTemplate(UserDto userDto,
			CriteriaSearch criteriaSearch) throws FrameworkException;

	public abstract Collection getUsersByAccessItem(Object accessItemDto)
			throws FrameworkException;

	public abstract Collection getUsersByLogin(String userLogin)
			throws FrameworkException;

	/**
	 * Login plus tipoSistema; getUsersByLoginSystem below has the very same parameters, and the
	 * signatures do not show how the two differ.
	 */
	public abstract Collection getUsersByLogin(String userLogin,
			String tipoSistema) throws FrameworkException;

	public abstract Collection getUsersByLoginSystem(String userLogin,
			String tipoSistema) throws FrameworkException;

	public abstract Collection getUsersByMail(String clave, String tipoSistema)
			throws FrameworkException;

	/**
	 * Adds an authenticationProperty string to the two-argument form above.
	 */
	public abstract Collection getUsersByMail(String clave, String tipoSistema,
			String authenticationProperty) throws FrameworkException;

	public abstract Collection getUsersByRole(Object roleDto)
			throws FrameworkException;

	public abstract void grantAccessItemToRole(Object accessItemDto,
			Object roleDto) throws FrameworkException;
	
	/**
	 * Takes two RoleAccessItemDto collections, so both lists are handled in one invocation instead
	 * of one grant or revoke call per item.
	 */
	public abstract void asignarRevocarRoleAccessItem(Collection<RoleAccessItemDto> listaAccesItemRolAtrib, Collection<RoleAccessItemDto> listaAccesItemRolRevoc) throws FrameworkException;

	public abstract void grantAccessItemToUser(Object accessItemDto,
			Object userDto) throws FrameworkException;

	public abstract UserDto loginUser(String userLogin, String userPassword,
			String tipoSistema) throws FrameworkException;

	public abstract Collection loginUserList(String userLogin,
			String userPassword, String tipoSistema) throws FrameworkException;

	/**
	 * Takes the String that getTokenForUser returns and yields the matching UserDto, whereas
	 * getTokenById yields the LoginTokenDto itself.
	 */
	public abstract UserDto loginUsingToken(String token)
			throws FrameworkException;

	public abstract String recoverPassword(Object userDto, String strAnswer)
			throws FrameworkException;

	public abstract void removeAccessItemFromRole(Object accessItemDto,
			Object roleDto) throws FrameworkException;

	public abstract void removeAccessItemFromUser(Object accessItemDto,
			Object userDto) throws FrameworkException;

	public abstract void removeRoleFromUser(Object roleDto, Object userDto)
			throws FrameworkException;

	public abstract void removeUserfromRole(Object userDto, Object roleDto)
			throws FrameworkException;

	/**
	 * Takes no input and returns a plain Object, so callers must know the concrete result type to
	 * use it.
	 */
	public abstract Object resetTokens() throws FrameworkException;

	public abstract void setAccessItemOrderDown(Object accessItemDto)
			throws FrameworkException;

	public abstract void setAccessItemOrderUp(Object accessItemDto)
			throws FrameworkException;

	public abstract void setContextAccessItem(
			ContextAccessItemDto contextAccessItemDto) throws FrameworkException;

	public abstract void setPolicyValue(String policyName, String policyValue)
			throws FrameworkException;

	/**
	 * Neither sync method takes arguments or returns a value, so a FrameworkException is the only
	 * failure signal.
	 */
	public abstract void syncFromDataBase() throws FrameworkException;

	public abstract void syncToDataBase() throws FrameworkException;
	
	public abstract UserRoleMatrixEST transGetUserRoleMatrixByUserRolType(String userRolTypeId) throws FrameworkException;
	
	/**
	 * Takes the same UserRoleMatrixEST that both transGetUserRoleMatrixByUserRolType overloads
	 * return, so reading, editing and writing a matrix uses these methods together.
	 */
	public abstract void transUpdateUserRoleMatrix(UserRoleMatrixEST userRoleMatrixEST) throws FrameworkException;

	public abstract void ungrantAccessItemToRole(Object accessItemDto,
			Object roleDto) throws FrameworkException;

	public abstract void ungrantAccessItemToUser(Object accessItemDto,
			Object userDto) throws FrameworkException;

	public abstract void updateAccessItem(AccessItemDto accessItemDto)
			throws FrameworkException;

	public abstract void updateAccessItemSet(AccessItemSetDto accessItemSetDto)
			throws FrameworkException;

	public abstract void updateContext(ContextDto contextDto)
			throws FrameworkException;

	public abstract void updateContextAccessItem(
			ContextAccessItemDto contextAccessItemDto) throws FrameworkException;

	public abstract void updateRole(RoleDto roleDto) throws FrameworkException;

	public abstract void updateTemporalPassword(UserDto userDto)
			throws FrameworkException;

	public abstract void updateUser(UserDto userDto, String strPassword,
			String confirmedStrPassword) throws FrameworkException;

	public abstract boolean validarNombreUsuario(String userLogin,
			String tipoSistema, boolean estado) throws FrameworkException;

	/**
	 * Takes the password before the login, the reverse of loginUser; both arguments are Strings,
	 * so a swap compiles.
	 */
	public abstract boolean validarPassword(String userPassword,
			String userLogin) throws FrameworkException;

	public abstract UserRoleMatrixEST transGetUserRoleMatrixByUserRolType(
			String userRolTypeIdSource, boolean includeInactive,
			boolean isNewRoleClone) throws FrameworkException;

	public abstract Collection<AuthorizationAccessItemDto> findAuthorizationAccessItem(
			AuthorizationAccessItemDto authorizationAccessItem)
			throws FrameworkException;

	public abstract void deleteAuthorizationAccessItemDtoByRoleId(
			String roleId,
			AuthorizationAccessItemDto authorizationAccessItemtmp)
			throws FrameworkException;

	public abstract Collection<String> findAccessItemByUserCompanySystem(
			UserCompanySystemDto userCompanySystemDto,
			ItemHierarchySearchType itemHierarchySearchType,
			String defaultCompanyId, String staticSystemId)
			throws FrameworkException;

	/**
	 * Shares its first four parameters with findAccessItemByUserCompanySystem and adds a
	 * NoAuthorizedAccessItemsDto; that search returns only String values, this one returns
	 * nothing.
	 */
	public abstract void createAuthorizationAccessItemByUserCompanySystem(
			UserCompanySystemDto userCompanySystemDto,
			ItemHierarchySearchType itemHierarchySearchType,
			String defaultCompanyId, String staticSystemId,
			NoAuthorizedAccessItemsDto noAuthorizedAccessItemsDto)
			throws FrameworkException;

	/**
	 * Update and create take the same collection type, so the caller decides per batch which one
	 * applies.
	 */
	public abstract void updateAuthorizationAccessItems(
			Collection<AuthorizationAccessItemDto> itemsDto)
			throws FrameworkException;

	public abstract void createAuthorizationAccessItems(
			Collection<AuthorizationAccessItemDto> itemsDto)
			throws FrameworkException;

	/**
	 * Declared without modifiers, which in an interface still makes it public and abstract, so it
	 * binds implementations like the earlier members; paging is given as boxed Integers.
	 */
	Collection<UserDto> findUsersByUserRoleType(String userRolTypeId,
			Integer firstResult, Integer maxResults)
			throws FrameworkException;
	
	/**
	 * Shares the RoleCompanySystemDto parameter with findUsersNotInRoleBySystem, so one template
	 * can be passed to both.
	 */
	SearchResultDTO<UserDto> findUsersInRoleBySystem(
			RoleCompanySystemDto roleCompanySystemDto)
			throws FrameworkException;
	
	SearchResultDTO<UserDto> findUsersNotInRoleBySystem(
			RoleCompanySystemDto roleCompanySystemDto)
			throws FrameworkException;
	
	Collection<UserDto> findUsers(UserDto user)
			throws FrameworkException;
	
	Collection<GroupDto> findGroup(GroupDto groupDto)
			throws FrameworkException;

	Collection<GroupDto> findAvailableGroups(GroupDto template, Collection<GroupDto> groups)
			throws FrameworkException;
	
	/**
	 * Like grantRolesToUsers, it takes only RoleDto objects, so users are not passed separately.
	 */
	void revokeRolesToUsers(Collection<RoleDto> roles)
			throws FrameworkException;

	void grantRolesToUsers(Collection<RoleDto> roles)
			throws FrameworkException;
	
	/**
	 * Returns a boxed Boolean, so a caller that unboxes it directly would throw
	 * NullPointerException on a null result.
	 */
	Boolean validateUserInRoles(String userId, Collection<String> roleIds)
			throws FrameworkException;
	/**
	 * Obtiene los usuarios que tienen el nombre o el nombre completo igual al parametro
	 * @param name nombre a buscar
	 * @param completeName nombre completo a buscar
	 * @param startIndex primer registro
	 * @param maxResults cantidad de rgistro a devolver
	 * @return la lista de resultado
	 * @throws FrameworkException
	 */
	Collection<UserDto> findUsersByNameOrCompleteName(String name,
			String completeName, int startIndex, int maxResults)
			throws FrameworkException;
	
	/**
	 * Count counterpart of findUsersByNameOrCompleteName with the same two filters and no paging,
	 * so callers can size pages: a count of 45 with maxResults 20 gives three pages at startIndex
	 * 0, 20 and 40.
	 */
	public int countUsersByNameOrCompleteName(String name,
			String completeName) throws FrameworkException;
	
	/**
	 * Takes one key and value for the whole collection; the key is a free String, so a wrong field
	 * name is not caught at compile time.
	 */
	void updateUserFieldCollection(Collection<UserDto> listaUsuarios,
			String key, String value) throws FrameworkException;
	
	public void updateCompleteName(String userId, String firstName)
			throws FrameworkException;
	
	Collection<UserDto> getUsersByRoles(
			Collection<RoleDto> listRoles)
			throws FrameworkException;
	/**
	 * The id-based twin of getUsersByRoles, taking role ids as Strings instead of RoleDto objects.
	 */
	Collection<UserDto> getUsersByRolesId(
			Collection<String> listRoles)
			throws FrameworkException;
	
	public void disableUserByDate(Integer companyId, String roleTypeId)
			throws FrameworkException;
	
	/**
	 * Takes role ids as a String array, unlike getUsersByRolesId which takes a Collection<String>,
	 * and returns a raw Collection.
	 */
	Collection getRoleAccessItemsByRoleId(String[] rolesId)
			throws FrameworkException;

}

/*
 * Declares a service contract over access items, access item sets, contexts, roles, users, groups,
 * tokens, policies and authorization records, using the security and multicompany DTOs together
 * with W3C DOM documents and a JNDI directory context. Every method except getLdapContext declares
 * the checked FrameworkException, so callers must catch it or rethrow it. Many parameters are
 * plain Object and many results are raw Collection, which leaves type checks to run time. Several
 * names are overloaded, and the number and types of arguments alone choose the variant.
 */
package ec.com.smx.framework.service;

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

public abstract interface ISecurityService
{
    /**
     * addAccessItem and removeAccessItem take (set, item) in that order, while addAccessItemToRole
     * and removeAccessItemFromRole take (item, role). Because the parameters are Object, a swapped
     * pair still compiles.
     */
    public abstract void addAccessItem(Object accessItemSet, Object accessItem) throws FrameworkException;

    public abstract void addAccessItemToRole(Object accessItem, Object role) throws FrameworkException;

    /**
     * addRoleToUser takes (role, user) and addUserToRole takes (user, role). Both are typed
     * Object, so reversing the arguments on either one compiles without warning.
     */
    public abstract void addRoleToUser(Object role, Object user) throws FrameworkException;

    public abstract void addUserToRole(Object user, Object role) throws FrameworkException;

    /**
     * Three String values follow the user, and nothing in their types tells them apart, so their
     * position is the only thing that does at a call site.
     */
    public abstract void changePassword(Object user, String firstValue, String secondValue, String thirdValue)
            throws FrameworkException;

    /**
     * crearAccessItem and createAccessItem take exactly the same AccessItemDto parameter, as do
     * crearRole and createRole below. Each pair is two separate methods, and any concrete
     * implementing class has to define both.
     */
    public abstract void crearAccessItem(AccessItemDto accessItemDto) throws FrameworkException;

    public abstract void createAccessItem(AccessItemDto accessItemDto) throws FrameworkException;

    public abstract void createAccessItemSet(AccessItemSetDto accessItemSetDto) throws FrameworkException;

    public abstract void createContext(ContextDto contextDto) throws FrameworkException;

    public abstract void createContextAccessItem(ContextAccessItemDto contextAccessItemDto) throws FrameworkException;

    public abstract void crearRole(RoleDto roleDto) throws FrameworkException;

    public abstract void createRole(RoleDto roleDto) throws FrameworkException;

    /**
     * createUser and updateUser have the same (UserDto, String, String) shape, so the two trailing
     * Strings must be passed in the same order to each.
     */
    public abstract void createUser(UserDto userDto, String firstValue, String secondValue)
            throws FrameworkException;

    public abstract void deleteAccessItem(AccessItemDto accessItemDto) throws FrameworkException;

    public abstract void deleteAccessItemSet(AccessItemSetDto accessItemSetDto) throws FrameworkException;

    public abstract void deleteContext(ContextDto contextDto) throws FrameworkException;

    public abstract void deleteContextAccessItem(ContextAccessItemDto contextAccessItemDto) throws FrameworkException;

    public abstract void deleteRole(RoleDto roleDto) throws FrameworkException;

    public abstract void deleteUser(UserDto userDto) throws FrameworkException;

    public abstract void disableRole(Object role) throws FrameworkException;

    public abstract void disableUser(Object user) throws FrameworkException;

    public abstract void enableRole(Object role) throws FrameworkException;

    public abstract void enableUser(Object user) throws FrameworkException;

    /**
     * The three booleans sit in a row, so a call site shows only literals such as true, false,
     * true, and keeping them in order is left to the caller.
     */
    public abstract Collection findUsersByUserName(String userName, boolean firstOption, boolean secondOption,
                                                   boolean thirdOption)
            throws FrameworkException;

    /**
     * ViewAccessItemDto is both the input and the element type of the result, which is typed,
     * unlike getAccessItems and most other lookups here.
     */
    public abstract Collection<ViewAccessItemDto> findViewAccessItem(ViewAccessItemDto viewAccessItemDto) throws FrameworkException;

    public abstract AccessItemDto getAccessItemById(String accessItemId) throws FrameworkException;

    public abstract Collection getAccessItems() throws FrameworkException;

    public abstract Collection getAccessItemsByAccessItemSetDto(Object accessItemSet) throws FrameworkException;

    public abstract Collection getAccessItemsBySetOrder(Object accessItemSet) throws FrameworkException;

    public abstract Collection getAccessItemsByParent(Object parent) throws FrameworkException;

    public abstract Collection getAccessItemsByRole(Object role) throws FrameworkException;

    /**
     * getRoleAccessItemByRoleAndItem and getRoleItemByRoleAndItem have identical parameter and
     * return types.
     */
    public abstract RoleAccessItemDto getRoleAccessItemByRoleAndItem(Object role, Object accessItem) throws FrameworkException;

    public abstract RoleAccessItemDto getRoleItemByRoleAndItem(Object role, Object accessItem) throws FrameworkException;

    public abstract Collection getAccessItemsByUser(Object user) throws FrameworkException;

    /**
     * Contexts are addressed by String id here, in getContextById, and in
     * getContextAccessItemById, which needs both a context id and an access item id.
     */
    public abstract Collection getAccessItemsByUserContext(Object user, String contextId)
            throws FrameworkException;

    public abstract Collection<ViewAccessItemDto> getAccessItemsByUserContextSystem(Object user, String contextId, String systemId)
            throws FrameworkException;

    public abstract AccessItemSetDto getAccessItemSetById(String accessItemSetId) throws FrameworkException;

    public abstract Collection getAccessItemSetBySystemId(String systemId) throws FrameworkException;

    public abstract Collection getAccessItemSets() throws FrameworkException;

    public abstract ContextAccessItemDto getContextAccessItemById(String contextId, String accessItemId)
            throws FrameworkException;

    public abstract Collection getContextAccessItemsByAccessItem(Object accessItem) throws FrameworkException;

    public abstract ContextDto getContextById(String contextId) throws FrameworkException;

    public abstract Collection getContexts() throws FrameworkException;

    /**
     * These return org.w3c.dom.Document trees, which callers read with the standard DOM API. The
     * three-argument overload adds an Object option after the user and the set.
     */
    public abstract Document getDOMAccessItemsByAccessItemSetDto(Object accessItemSet) throws FrameworkException;

    public abstract Document getDOMAccessItemsByUserAndSet(Object user, Object accessItemSet)
            throws FrameworkException;

    public abstract Document getDOMAccessItemsByUserAndSet(Object user, Object accessItemSet, Object option)
            throws FrameworkException;

    /**
     * Returns a HashMap from String keys to Document values. Instead of a user, it takes a
     * Collection<ViewAccessItemDto> the caller already holds, plus an array of set ids.
     */
    public abstract HashMap<String, Document> getDomAccessItemsByUserSet(Collection<ViewAccessItemDto> viewAccessItems, String[] accessItemSetIds)
            throws FrameworkException;

    public abstract Collection getItemsByUserContext(Object user, String contextId)
            throws FrameworkException;

    /**
     * This is the only method without a throws clause, so implementations cannot throw the checked
     * FrameworkException from it. It returns a javax.naming.directory.DirContext, which callers
     * use through the JNDI API.
     */
    public abstract DirContext getLdapContext();

    /**
     * getMenuUser and getMenuUserTree take the same four arguments. One returns a
     * UserSessionInfoEST structure and the other a typed Collection<ViewAccessItemDto>.
     */
    public abstract UserSessionInfoEST getMenuUser(UserDto userDto, String[] accessItemSetIds, String firstValue, String secondValue)
            throws FrameworkException;

    public abstract Collection<ViewAccessItemDto> getMenuUserTree(UserDto userDto, String[] accessItemSetIds, String firstValue, String secondValue)
            throws FrameworkException;

    public abstract AccessItemDto getParentAccessItem(Object accessItem) throws FrameworkException;

    /**
     * Policy values are read here and written by setPolicyValue as Strings looked up by name, so
     * any non-text value has to be converted by the caller.
     */
    public abstract String getPolicyValue(String policyName) throws FrameworkException;

    public abstract RoleDto getRoleById(String roleId) throws FrameworkException;

    public abstract Collection getRoles() throws FrameworkException;

    public abstract Collection getRolesByAccessItem(Object accessItem) throws FrameworkException;

    public abstract Collection getRolesByType(String roleType) throws FrameworkException;

    public abstract Collection getRolesByUser(Object user) throws FrameworkException;

    /**
     * In both findRolesBySystemOfUser overloads the Integer company id comes last. The
     * three-argument form inserts a String system id between the user id and the company id.
     */
    public abstract Collection<RoleDto> findRolesBySystemOfUser(String userId, Integer companyId) throws FrameworkException;

    public abstract Collection<RoleDto> findRolesBySystemOfUser(String userId, String systemId, Integer companyId) throws FrameworkException;

    /**
     * The result is typed Collection<RoleDto>, and the role ids to leave out come in as a
     * Collection<String>.
     */
    public abstract Collection<RoleDto> getRolesByUserWithExcludedRoles(Object user, Collection<String> excludedRoleIds)
            throws FrameworkException;

    public abstract String getSecretQuestion(Object user) throws FrameworkException;

    public abstract LoginTokenDto getTokenById(String tokenId) throws FrameworkException;

    /**
     * The Integer after the user is boxed, so null is a legal argument value.
     */
    public abstract String getTokenForUser(Object user, Integer numericValue, String textValue)
            throws FrameworkException;

    public abstract UserDto getUserById(String userId) throws FrameworkException;

    public abstract UserDto getUserByMail(String mail, String secondValue)
            throws FrameworkException;

    /**
     * Overloaded on a raw Collection versus a UserDto, and the static argument type picks the
     * form. The Collection form returns a raw Collection, the UserDto form returns a UserDto.
     */
    public abstract Collection getUserPassword(Collection users) throws FrameworkException;

    public abstract UserDto getUserPassword(UserDto userDto) throws FrameworkException;

    public abstract void getUserPasswordStatus(UserDto userDto) throws FrameworkException;

    public abstract UserRolTypeDto getUserRolTypeById(String userRolTypeId) throws FrameworkException;

    public abstract Collection getUserRolTypes() throws FrameworkException;

    public abstract void createUserRolType(UserRolTypeDto userRolTypeDto) throws FrameworkException;

    public abstract void updateUserRolType(UserRolTypeDto userRolTypeDto) throws FrameworkException;

    public abstract Collection getUsers() throws FrameworkException;

    /**
     * CriteriaSearch is used here as a raw type, which is why rawtypes warnings are suppressed on
     * this declaration. The result is still typed as SearchResultDTO<UserDto>.
     */
    @SuppressWarnings("rawtypes")
	public abstract SearchResultDTO<UserDto> getUsersByTemplate(UserDto userDto, CriteriaSearch criteriaSearch) throws FrameworkException;

    public abstract Collection getUsersByAccessItem(Object accessItem) throws FrameworkException;

    /**
     * getUsersByLogin and getUsersByMail are overloaded by how many Strings they take. Because
     * every argument is a String, a misplaced one still compiles.
     */
    public abstract Collection getUsersByLogin(String login) throws FrameworkException;

    public abstract Collection getUsersByLogin(String login, String secondValue)
            throws FrameworkException;

    public abstract Collection getUsersByLoginSystem(String login, String systemId)
            throws FrameworkException;

    public abstract Collection getUsersByMail(String mail, String secondValue)
            throws FrameworkException;

    public abstract Collection getUsersByMail(String mail, String secondValue, String thirdValue)
            throws FrameworkException;

    public abstract Collection getUsersByRole(Object role) throws FrameworkException;

    public abstract void grantAccessItemToRole(Object accessItem, Object role) throws FrameworkException;

    /**
     * Takes two collections of the same type in one call. Only the parameter position separates
     * the items to grant from the items to revoke.
     */
    public abstract void asignarRevocarRoleAccessItem(Collection<RoleAccessItemDto> roleAccessItemsToGrant, Collection<RoleAccessItemDto> roleAccessItemsToRevoke)
            throws FrameworkException;

    public abstract void grantAccessItemToUser(Object accessItem, Object user) throws FrameworkException;

    /**
     * loginUser returns a single UserDto and loginUserList returns a raw Collection, both for the
     * same three String arguments. loginUsingToken takes only a token id.
     */
    public abstract UserDto loginUser(String userName, String password, String thirdValue)
            throws FrameworkException;

    public abstract UserDto userPassword(UserDto userDto) throws FrameworkException;

    public abstract Collection loginUserList(String userName, String password, String thirdValue)
            throws FrameworkException;

    public abstract UserDto loginUsingToken(String tokenId) throws FrameworkException;

    public abstract String recoverPassword(Object user, String answer) throws FrameworkException;

    public abstract void removeAccessItem(Object accessItemSet, Object accessItem) throws FrameworkException;

    public abstract void removeAccessItemFromRole(Object accessItem, Object role) throws FrameworkException;

    public abstract void removeRoleFromUser(Object role, Object user) throws FrameworkException;

    /**
     * This method takes no input, as do syncFromDataBase and syncToDataBase, so whatever they act
     * on is held by the implementation.
     */
    public abstract void resetTokens() throws FrameworkException;

    public abstract void setAccessItemOrderDown(Object accessItem) throws FrameworkException;

    public abstract void setAccessItemOrderUp(Object accessItem) throws FrameworkException;

    public abstract void setContextAccessItem(ContextAccessItemDto contextAccessItemDto) throws FrameworkException;

    public abstract void setPolicyValue(String policyName, String policyValue) throws FrameworkException;

    public abstract void syncFromDataBase() throws FrameworkException;

    public abstract void syncToDataBase() throws FrameworkException;

    /**
     * The overload here takes only the type id, and the one further down adds two booleans. Both
     * return UserRoleMatrixEST, the same structure that transUpdateUserRoleMatrix accepts.
     */
    public abstract UserRoleMatrixEST transGetUserRoleMatrixByUserRolType(String userRolTypeId) throws FrameworkException;

    public abstract void transUpdateUserRoleMatrix(UserRoleMatrixEST userRoleMatrix) throws FrameworkException;

    public abstract void ungrantAccessItemToRole(Object accessItem, Object role)
            throws FrameworkException;

    public abstract void updateAccessItem(AccessItemDto accessItemDto) throws FrameworkException;

    public abstract void updateAccessItemSet(AccessItemSetDto accessItemSetDto) throws FrameworkException;

    public abstract void updateContext(ContextDto contextDto) throws FrameworkException;

    public abstract void updateContextAccessItem(ContextAccessItemDto contextAccessItemDto) throws FrameworkException;

    public abstract void updateRole(RoleDto roleDto) throws FrameworkException;

    public abstract void updateTemporalPassword(UserDto userDto) throws FrameworkException;

    public abstract void updateUser(UserDto userDto, String firstValue, String secondValue)
            throws FrameworkException;

    /**
     * Both validation methods return a primitive boolean, so callers never need a null check on
     * the result.
     */
    public abstract boolean validarNombreUsuario(String userName, String secondValue, boolean option) throws FrameworkException;

    public abstract boolean validarPassword(String firstValue, String secondValue) throws FrameworkException;

    public abstract UserRoleMatrixEST transGetUserRoleMatrixByUserRolType(String userRolTypeId, boolean firstOption, boolean secondOption)
            throws FrameworkException;

    public abstract Collection<AuthorizationAccessItemDto> findAuthorizationAccessItem(AuthorizationAccessItemDto authorizationAccessItemDto)
            throws FrameworkException;

    /**
     * An ItemHierarchySearchType value chooses the search mode, and the result is a
     * Collection<String>. The create method below takes the same four leading parameters plus a
     * NoAuthorizedAccessItemsDto.
     */
    public abstract Collection<String> findAccessItemByUserCompanySystem(UserCompanySystemDto userCompanySystemDto, ItemHierarchySearchType searchType, String firstValue, String secondValue)
            throws FrameworkException;

    public abstract void createAuthorizationAccessItemByUserCompanySystem(UserCompanySystemDto userCompanySystemDto, ItemHierarchySearchType searchType, String firstValue, String secondValue, NoAuthorizedAccessItemsDto noAuthorizedAccessItemsDto)
            throws FrameworkException;

    public abstract void updateAuthorizationAccessItems(Collection<AuthorizationAccessItemDto> authorizationAccessItems)
            throws FrameworkException;

    /**
     * The two Integer values after the role type id are boxed, so null can be passed for either.
     */
    public abstract Collection<UserDto> findUsersByUserRoleType(String userRolTypeId, Integer firstValue, Integer secondValue)
            throws FrameworkException;

    public abstract SearchResultDTO<UserDto> findUsersInRoleBySystem(RoleCompanySystemDto roleCompanySystemDto) throws FrameworkException;

    public abstract SearchResultDTO<UserDto> findUsersNotInRoleBySystem(RoleCompanySystemDto roleCompanySystemDto) throws FrameworkException;

    public abstract Collection<UserDto> findUsers(UserDto userDto) throws FrameworkException;

    public abstract Collection<GroupDto> findGroup(GroupDto groupDto) throws FrameworkException;

    /**
     * Takes a GroupDto filter and a Collection<GroupDto>, and returns a Collection<GroupDto>.
     */
    public abstract Collection<GroupDto> findAvailableGroups(GroupDto groupDto, Collection<GroupDto> groups)
            throws FrameworkException;

    public abstract void transRevokeRolesToUsers(Collection<RoleDto> roles) throws FrameworkException;

    public abstract void transGrantRolesToUsers(Collection<RoleDto> roles) throws FrameworkException;

    /**
     * Returns a boxed Boolean, which, unlike the primitive boolean results above, can be null.
     */
    public abstract Boolean transValidateUserInRoles(String userId, Collection<String> roleIds)
            throws FrameworkException;

    /**
     * The count method below takes the same two String filters without the two int values, and it
     * returns a primitive int.
     */
    public abstract Collection<UserDto> findUsersByNameOrCompleteName(String userName, String completeName, int firstValue, int secondValue)
            throws FrameworkException;

    public abstract int countUsersByNameOrCompleteName(String userName, String completeName)
            throws FrameworkException;

    public abstract void transUpdateUserFieldCollection(Collection<UserDto> users, String firstValue, String secondValue)
            throws FrameworkException;

    public abstract void transUpdateCompleteName(String firstValue, String secondValue)
            throws FrameworkException;

    public abstract Collection<UserDto> transGetUsersByRolesId(Collection<String> roleIds)
            throws FrameworkException;

    /**
     * The Integer argument is boxed and accepts null, which an implementation has to handle before
     * any arithmetic on it.
     */
    public abstract void transDisableUserByDate(Integer numericValue, String textValue)
            throws FrameworkException;

    /**
     * Role ids come in as a String array here, while transGetUsersByRolesId takes a
     * Collection<String>.
     */
    public abstract Collection getRoleAccessItemsByRoleId(String[] roleIds)
            throws FrameworkException;
}

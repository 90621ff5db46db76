package ec.com.smx.framework.persistence;

import ec.com.kruger.utilitario.dao.commons.dto.SearchResultDTO;
import ec.com.kruger.utilitario.dao.commons.hibernate.CriteriaSearch;
import ec.com.smx.framework.exception.ExcepcionDePersistencia;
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
import ec.com.smx.framework.security.dto.RoleAccessItemDto;
import ec.com.smx.framework.security.dto.RoleDto;
import ec.com.smx.framework.security.dto.UserAccessItemDto;
import ec.com.smx.framework.security.dto.UserDto;
import ec.com.smx.framework.security.dto.UserRolTypeDto;
import ec.com.smx.framework.security.dto.UserRoleDto;
import ec.com.smx.framework.security.dto.ViewAccessItemDto;
import ec.com.smx.framework.util.constants.ItemHierarchySearchType;

import java.util.Collection;

/**
 * Interfaz que define el contrato
 * para la capa de persistencia de
 * tipos relacionados con seguridad.
 */
public interface ISecurityPersistence {

	/**
	 * Methods that return a raw Collection do not declare the element type, so callers must cast
	 * each element to the DTO they expect.
	 */
	public void createAccessItem(AccessItemDto accessItem) throws FrameworkException;
	
	public void createAccessItemSet(AccessItemSetDto accessItemSet) throws FrameworkException;

	public void createRole(RoleDto role) throws FrameworkException;

	public void createRoleAccessItem(RoleAccessItemDto roleAccessItem) throws FrameworkException;

	public void createUser(UserDto user) throws FrameworkException;

	public void createUserAccessItem(UserAccessItemDto userAccessItem) throws FrameworkException;
	
	public void createUserRole(UserRoleDto userRole) throws FrameworkException;

	public void deleteAccessItem(AccessItemDto accessItem) throws FrameworkException;

	public void deleteAccessItemSet(AccessItemSetDto accessItemSet) throws FrameworkException;
	
	public void deleteRole(RoleDto role) throws FrameworkException;

	public void deleteRoleAccessItem(RoleAccessItemDto roleAccessItem) throws FrameworkException;

	public void deleteUser(UserDto user) throws FrameworkException;

	public void deleteUserAccessItem(UserAccessItemDto userAccessItem) throws FrameworkException;

	public void deleteUserRole(UserRoleDto userRole) throws FrameworkException;

	public AccessItemDto getAccessItemById(String accessItemId) throws FrameworkException;

	public Collection getAccessItems() throws FrameworkException;

	public Collection getAccessItemsByParent(String accessItemParentId)
			throws FrameworkException;
	
	/**
	 * Devuelve todos los accessItems basado en un accessItemSetId
	 * @param accessItemSetId
	 * @return Collection de AccessItemDto
	 * @throws FrameworkException
	 */
	public Collection<AccessItemDto> getAccessItemsBySet(String accessItemSetId)throws FrameworkException;

	/**
	 * Devuelve todos los accessItems basado en un accessItemSetId
	 * @param accessItemSetId
	 * @return Collection de AccessItemDto ordenados por accessItemId
	 * @throws FrameworkException
	 */
	public Collection getAccessItemsBySetOrder(String accessItemSetId)throws FrameworkException;
	
	public AccessItemSetDto getAccessItemSetById(String accessItemSetId)throws FrameworkException;

	public Collection getAccessItemSets() throws FrameworkException;

	/**
	 * The parameter order is accessItemId then roleId, the reverse of the method name. Both are
	 * Strings, so swapping them still compiles but looks up the wrong pair.
	 */
	public RoleAccessItemDto getRoleAccessItemByRoleAndItem(String accessItemId,
			String roleId) throws FrameworkException;

	/**
	 * This takes roleId first, unlike getRoleAccessItemByRoleAndItem. Check which of the two a
	 * caller uses before reordering its arguments.
	 */
	public RoleAccessItemDto getRoleItemByRoleAndItem(String roleId,
			String accessItemId) throws FrameworkException;

	public Collection getRoleAccessItemsByAccessItem(String accessItemId)
			throws FrameworkException;

	public Collection getRoleAccessItemsByRole(String roleId)
			throws FrameworkException;

	public RoleDto getRoleById(String roleId) throws FrameworkException;

	public Collection getRoles() throws FrameworkException;

	public Collection getRolesByUser(String userId) throws FrameworkException;
	
	/**
	 * Retorna una colección de RoleDto de los roles obtenidos de acuerdo a userId, que se encuentran
	 * en el conjunto de roles de RoleDto, a excepción de aquellos cuyos identificadores de roles estén
	 * contenidos en la colección de roles excludedRolesIds
	 */
	public Collection<RoleDto> getRolesByUserWithExcludedRoles(String userId, Collection<String> excludedRolesIds)throws FrameworkException;

	/**
	 * Retorna una colección de RoleDto de los roles consultadods de acuerdo a roleType
	 */
	public Collection getRolesByType(String roleType)throws FrameworkException;

	/**
	 * This overload has no systemId; the three-argument overload adds one. In both, companyId is
	 * an Integer, while the four-argument getUsersLoginList takes companyId as a String.
	 */
	public Collection<RoleDto> findRolesBySystemOfUser(String userId, Integer companyId) throws FrameworkException;

	public Collection<RoleDto> findRolesBySystemOfUser(String userId, String systemId, Integer companyId) throws FrameworkException;

	public Collection getUserAccessItemByAccessItem(String accessItemId)
			throws FrameworkException;

	/**
	 * accessItemId comes first and userId second, the opposite of the order in the method name.
	 */
	public UserAccessItemDto getUserAccessItemByUserAndItem(String accessItemId,
			String userId) throws FrameworkException;

	public Collection getUserAccessItemsByUser(String userId)
			throws FrameworkException;

	public UserDto getUserById(String userId) throws FrameworkException;

	public Collection getUsersByLogin(String login) throws FrameworkException;
	
	/**
	 * Lista de usuarios por campo correo
	 * @param mail
	 * @param excludeUserId
	 * @return
	 * @throws FrameworkException
	 */
	public Collection getUsersByMail(String mail, String excludeUserId) throws FrameworkException;

	/**
	 * This is the same lookup as the two-argument overload, with a systemId added.
	 */
	public Collection getUsersByMail(String mail, String excludeUserId, String systemId) throws FrameworkException;

	public UserDto getUserByLoginByUserRolType(String login, String userRolType) throws FrameworkException;

	/**
	 * This is the two-argument form. An overload further down also takes companyId, as a String,
	 * and userRolType.
	 */
	public Collection getUsersLoginList(String nombreApellido, String systemId) throws FrameworkException;

	/**
	 * roleId comes before userId, the opposite of the order in the method name.
	 */
	public UserRoleDto getUserRoleByUserAndRole(String roleId, String userId)
			throws FrameworkException;

	public Collection getUsers() throws FrameworkException;
	
	/**
	 * Busqueda de UsuariosDto por medio de una plantilla
	 * @param userTemplate
	 * @param criteriaSearch
	 * @return SearchResultDTO de UserDto
	 * @throws FrameworkException
	 */
	public SearchResultDTO<UserDto>  getUsersByTemplate(UserDto userTemplate, CriteriaSearch criteriaSearch) throws FrameworkException;

	public Collection getUsersByRole(String roleId) throws FrameworkException;

	public UserRolTypeDto getUserRolTypeById(String userRolTypeId)
			throws FrameworkException;

	public void createUserRolType(UserRolTypeDto userRolType)
			throws FrameworkException;

	public void updateUserRolType(UserRolTypeDto userRolType)
			throws FrameworkException;

	public void updateAccessItem(AccessItemDto accessItem)
			throws FrameworkException;

	public void updateAccessItemSet(AccessItemSetDto accessItemSet)
			throws FrameworkException;

	/**
	 * Unlike the other methods, this one declares ExcepcionDePersistencia and Exception instead of
	 * FrameworkException. Callers must therefore catch or rethrow Exception.
	 */
	public void updateRole(RoleDto role) throws ExcepcionDePersistencia, Exception;

	public void updateUser(UserDto user) throws FrameworkException;

	public Collection getAccessItemsByUserAndSet(String userId,
			String accessItemSetId) throws FrameworkException;

	public ContextAccessItemDto getContextAccessItemById(String contextId,
			String type) throws FrameworkException;

	public Collection getContextAccessItemsByAccessItem(String type)
			throws FrameworkException;

	public ContextDto getContextById(String contextId)
			throws FrameworkException;

	/**
	 * Consulta las instancias de IDTO persistentes que existan en el modelo.
	 * @return Todas las instancias de IDTO persistentes
	 * @throws FrameworkException
	 *             {@link FrameworkException}
	 */
	public Collection getContexts() throws FrameworkException;

	/**
	 * Crea una nueva instancia de IDTO persistente en el modelo.
	 * 
	 * @param context
	 *            identificador de IDTO
	 * @throws FrameworkException
	 *             {@link FrameworkException}
	 */
	public void createContext(ContextDto context) throws FrameworkException;
	
	/**
	 * Actualiza una instancia de IDTO persistente en el modelo.
	 * 
	 * @param context
	 *            identificador de IDTO
	 * @throws FrameworkException
	 *             {@link FrameworkException}
	 */
	public void updateContext(ContextDto context) throws FrameworkException;

	/**
	 * Borra una instancia de IDTO persistente en el modelo.
	 * 
	 * @param context
	 *            identificador de IDTO
	 * @throws FrameworkException
	 *             {@link FrameworkException}
	 */
	public void deleteContext(ContextDto context) throws FrameworkException;

	/**
	 * Crea una nueva instancia de IDTO persistente en el modelo.
	 * 
	 * @param contextAccessItem
	 *            objeto DTO persistente
	 * @throws FrameworkException
	 *             {@link FrameworkException}
	 */
	public void createContextAccessItem(ContextAccessItemDto contextAccessItem)
			throws FrameworkException;
	public Collection getContextAccessItemsByContextAndAccessItemSet(String contextId, String accessItemSetId) throws FrameworkException;
	
	/**
	 * Modifica un ContextAccessItemDto Existente en el Sistema
	 * @param contextAccessItem
	 * @throws FrameworkException
	 */
	public void updateContextAccessItem(ContextAccessItemDto contextAccessItem)throws FrameworkException;
	
	/**
	 * Borra una instancia de IDTO persistente en el modelo.
	 * 
	 * @param contextAccessItem
	 *            objeto DTO persistente
	 * @throws FrameworkException
	 *             {@link FrameworkException}
	 */
	public void deleteContextAccessItem(ContextAccessItemDto contextAccessItem)
			throws FrameworkException;
	/**
	 * The create and update methods name their parameter login, but the argument is a
	 * LoginTokenDto.
	 */
	public void createLoginToken(LoginTokenDto login)
			throws FrameworkException;
	
	public void updateLoginToken(LoginTokenDto login)
			throws FrameworkException;
	
	/**
	 * The token is looked up by the value passed as SessionId.
	 */
	public LoginTokenDto getTokenById(
			String SessionId) throws FrameworkException;
	
	public Collection getContextAccessItemsByContext(String contextId) throws FrameworkException;
	
	public Collection getAllAccessItemsByUser(String userId) throws FrameworkException;
	
	public Collection getPermisosItemsByUser(String userId, String systemId) throws FrameworkException;
	
	/**
	 * Consulta un dto persistente segun el identificado y tipo de rol
	 * @param userId el identificador del dto.
	 * @return el objeto UserDto persistente indicado por el identificador.
	 * @throws FrameworkException {@link FrameworkException}
	 */
	public UserDto getUserByIdByUserRolType(String userId, String userRolType) throws FrameworkException;
	
	public Collection getAccessItemSetBySystemId(String systemId) throws FrameworkException;
    

	
	/**
	 * Retorna una lista de items de una vista
	 * @param entityDto
	 * @return
	 * @throws FrameworkException
	 */
	@SuppressWarnings("unchecked")
	public Collection<ViewAccessItemDto> findViewAccessItem(ViewAccessItemDto entityDto) throws FrameworkException;
	
	public Collection getUsersByLoginSystem(String login, String systemId) throws FrameworkException;
	/**
	 * Recupera la relación de usuarios por su nombre
	 * @param nombreUsuario
	 * @param soloActivos Verdadero si unicamente se recuperan los usuarios activos
	 * @return ArrayList de usuarios Dto
	 * @throws FrameworkException
	 */
	public Collection findUsersByUserName(String nombreUsuario, boolean soloActivos, boolean searchBeginName, boolean applyLimit) throws FrameworkException;
	
	public Collection getUserRolTypes() throws FrameworkException;
	
	public Collection getUsersByType(String userType) throws FrameworkException;
	
	/**
	 * Retorna la lista de UserRole  por lista de usuarios y lista de roles
	 * @param listaIdUsuario
	 * @param listaIdRoles
	 * @return
	 * @throws FrameworkException
	 */
	public Collection getUserRolesByUsersRoles(Collection listaIdUsuario, Collection listaIdRoles) throws FrameworkException;
	
	/**
	 * Retorna la lista de usuarios encuentran rol en el listado de roles enviados
	 * @param listaRoles
	 * @return
	 * @throws FrameworkException
	 */
	public Collection<UserDto> getUsersByRoles(Collection<RoleDto> listaRoles) throws FrameworkException;
	/**
	 * Retorna la lista de usurios que encuentran  en  el listado de roles por id roles enviados
	 * @param listaRolId
	 * @return
	 * @throws FrameworkException
	 */
	public Collection<UserDto> getUsersByRolesId(Collection<String> listaRolId) throws FrameworkException;
	/**
	 * Retorna la lista de roles  por lista de usuarios
	 * @param listUser
	 * @return
	 * @throws FrameworkException
	 */
	public Collection<RoleDto> getRolesByUsers(Collection<UserDto> listUser) throws FrameworkException;
	
	/**
	 * Devuleve lista de usuarios que se encuentran en SMX y tienen asignado un cliente LDAP
	 * @param nombreApellido
	 * @param systemId
	 * @param companyId
	 * @param userRolType
	 * @return
	 * @throws FrameworkException
	 */
	public Collection getUsersLoginList(String nombreApellido, String systemId, String companyId, String userRolType) throws FrameworkException;
	
	
	/**
	 * Busqueda de items basado en la plantilla.<br>
	 *          <li>AuthorizationAccessItemDto.companySystem</li> <br>
	 *          <li>AuthorizationAccessItemDto.authorizationRole.role.rolId</li>
	 * <br>
	 * (opcional)
	 * 
	 * @param criteriaSearch
	 * 
	 * @return arreglo con todos los authorizationAccessItem que coincidan con los datos de la
	 *         plantilla.
	 * @throws FrameworkException
	 * 
	 */
	public Collection<AuthorizationAccessItemDto> findAuthorizationAccessItem (AuthorizationAccessItemDto criteriaSearch ) throws FrameworkException;
	/**
	 * Crea un nuevo objeto de tipo  authorizationAccessItem
	 * @param objetoDto
	 * @throws FrameworkException
	 */
	 public void createAuthorizationAccessItem(AuthorizationAccessItemDto objetoDto) throws FrameworkException;
	
	 /**
	  * Actualiza un objeto de de tipo authorizationAccessItem
	  * @param objetoDto
	  * @throws FrameworkException
	  */
	 public void updateAuthorizationAccessItem(AuthorizationAccessItemDto objetoDto) throws FrameworkException;

	 public int deleteAuthorizationAccessItemByUserCompanySystem(UserCompanySystemDto userCompanySystem) throws FrameworkException; 
	 
	 /**
	  * Obtiene la lista de items basados en el userCompanySystem.
	  * @param userCompanySystem
	  * (obligatorio)
	  * @param searchType
	  * (obligatorio) -- indica si se busca items especificos o items padre
	  * @param itemId
	  * (opcional? verificar) -- Item de acceso que complementara con parentItemId.
	  * @param parentItemId
	  * (opcional? verificar) -- Item padre que complementara con accessItemId.
	  * @return Coleccion de IDs de Items de Acceso.
	  * @throws FrameworkException
	  */
	 public Collection<String> findAccessItemByUserCompanySystem(UserCompanySystemDto userCompanySystem, ItemHierarchySearchType searchType, String itemId, String parentItemId) throws FrameworkException;
	
	/**
	 * There is no public modifier, but interface methods are implicitly public, so this is as
	 * visible as the rest. firstResult and maxResult are Integers, so null can be passed.
	 */
	Collection<UserDto> findUsersByUserRoleType(String userRolTypeId, Integer firstResult, Integer maxResult) throws FrameworkException;
	
	 /**
	  * Busca los usuarios que tienen un rol en un compañia y sistema especifico.
	  * Se debe cargar los usuarios que tienen role con <b>accessible</b> en true por
	  * cada rol que se envie o que se encuentre para la compañia y sistema especificado
	  * @param criteria
	  * @return
	  * @throws FrameworkException
	  */
	public SearchResultDTO<UserDto> findUsersInRoleBySystem(RoleCompanySystemDto criteria) throws FrameworkException;
	
	 /**
	  * Busca los usuarios que NO tienen un rol en un compañia y sistema especifico.
	  * Se debe cargar los usuarios que NO tienen role con <b>accessible</b> en true por
	  * cada rol que se envie o que NO se encuentre para la compañia y sistema especificado
	  * @param criteria
	  * @return
	  * @throws FrameworkException
	  */
	public SearchResultDTO<UserDto> findUsersNotInRoleBySystem(RoleCompanySystemDto criteria) throws FrameworkException;
	
	/**
	 * Búsqueda de usuarios por referencia. El Dto deberá contener al
	 * menos uno de los campos definidos en esta clase a ser mapeado, u otro
	 * campo que se requiera para la búsqueda.
	 * 
	 * @param userCriteria
	 *            referencia con campos de tipo Nombre o login
	 * @return arreglo con todos los IDTO que coincidan con los datos de la
	 *         referencia o una colección vacía en caso de que no hubiera
	 *         resultados
	 * @throws FrameworkException
	 */
	public Collection<UserDto> findUsers(UserDto userCriteria) throws FrameworkException;

	/* Retorna un listado de grupo por  nombre
	 * @param datagroupByName
	 * @return 
	 * @throws FrameworkException
	 */
	public Collection<GroupDto> findGroup(
			GroupDto datagroupByName) throws FrameworkException ;

	/**
	 * @param authorizationAccessItemDto
	 * @throws FrameworkException
	 */
	public void deleteAuthorizationAccessItemByRoleId(String roleId, AuthorizationAccessItemDto authorizationAccessItemDto) throws FrameworkException;
	
	/**
	 * Valida si un usuario está en los roles que se se pasan por el colection
	 * @param userId
	 * @param listRolesId
	 * @return Retorna un boolean
	 * @throws FrameworkException
	 */
	public Boolean validateUserInRoles(String userId, Collection<String> listRolesId) throws FrameworkException;

	/**
	 * first and last are primitive ints, so no null bound can be passed, unlike the Integer bounds
	 * of findUsersByUserRoleType.
	 */
	Collection<UserDto> findUsersByNameOrCompleteName(String name, String completeName, int first, int last)throws FrameworkException;

	/**
	 * This takes the same name and completeName as findUsersByNameOrCompleteName. Pass the same
	 * values to both so that the total agrees with the pages read.
	 */
	int countUsersByNameOrCompleteName(String name, String completeName) throws FrameworkException;

	void updateUserFieldCollection(Collection<UserDto> users, String fieldName, String newString) throws FrameworkException;

	void updateCompleteName(String name, String completeName) throws FrameworkException;

	void disableUserByDate(Integer accessibleResult, String name) throws FrameworkException ;

	/**
	 * The role ids come as an array here, while the other multi-id lookups in this interface take
	 * a Collection.
	 */
	public Collection getRoleAccessItemsByRoleId(String[] idRoles) throws FrameworkException;

}

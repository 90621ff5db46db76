package ec.com.smx.framework.service;

import ec.com.kruger.utilitario.dao.commons.dto.SearchResultDTO;
import ec.com.kruger.utilitario.dao.commons.hibernate.CriteriaSearch;
import ec.com.smx.framework.common.logging.LogFramework;
import ec.com.smx.framework.exception.ExcepcionDePersistencia;
import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.gestor.ISecurityGestor;
import ec.com.smx.framework.gestor.ISequenceGestor;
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

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;

/**
 * Servicio que ofrece funcionalidades para el manejo de seguridades, se encarga
 * de consumir objetos de negocio.
 */
public class SecurityServiceImpl implements ISecurityService {

	/**
	 * getClass() names the log after the runtime class, so a subclass logs under its own name.
	 * Only getRoles writes to this logger.
	 */
	protected final Log logger = LogFactory.getLog(getClass());
	
	/**
	 * Every method that reaches the gestor relies on this field having been set through
	 * setSecurityGestor, since nothing in this class assigns it. If it is null, methods with a try
	 * block turn the resulting NullPointerException into a FrameworkException. Methods without one
	 * let it escape as it is.
	 */
	private ISecurityGestor securityGestor;

	/**
	 * Only createAccessItemSet and createRole read this field, to draw new ids. Every other method
	 * works with it unset.
	 */
	private ISequenceGestor sequenceGestor;

	/**
	 * Agregar un modo de accesos, espec√≠fico a un usuario.
	 * 
	 * @param user
	 *            Usuario.
	 * @param accessitem
	 *            Modo de acceso.
	 * @throws FrameworkException 
	 * @throws Exception
	 *             Se produce si ocurre algun error.
	 */
	public void addAccessItem(Object user, Object accessitem) throws FrameworkException
	 {
		try {
			securityGestor.addAccessItem(user, accessitem);
		} catch (FrameworkException e) {
			// The gestor's own FrameworkException is rethrown as is, so callers get its original
			// message and cause rather than a copy nested inside another one. The same pair of
			// clauses repeats through most of the class.
			throw e;
		} catch (Exception e) {
			// Any other exception, checked or unchecked, is wrapped here, so the caller only ever
			// sees FrameworkException from this method.
			throw new FrameworkException(e);
		}
	}

	/**
	 * Agregar un modo de accesos a un rol.
	 * 
	 * @param role
	 *            Rol.
	 * @param accessitem
	 *            Modo de Acceso.
	 * @throws FrameworkException 
	 * @throws Exception
	 *             Se produce si ocurre algun error.
	 */
	public void addAccessItemToRole(Object role, Object accessitem)
			throws FrameworkException {
		try {
			// The argument order here is role first, then access item. grantAccessItemToRole and
			// ungrantAccessItemToRole take them the other way round, so check the order when
			// switching between them.
			securityGestor.addAccessItemToRole(role, accessitem);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	/**
	 * Agrega un rol a un usuario.
	 * 
	 * @param user
	 *            Usuario.
	 * @param role
	 *            Rol.
	 * @throws FrameworkException 
	 * @throws Exception
	 *             Se produce si ocurre algun error.
	 */
	public void addRoleToUser(Object user, Object role)
			throws FrameworkException {
		try {
			// The user comes first, matching removeRoleFromUser and the reverse of addUserToRole.
			securityGestor.addRoleToUser(user, role);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	/**
	 * Agregar un usuario a un rol.
	 * 
	 * @param role
	 *            Rol.
	 * @param user
	 *            Usuario.
	 * @throws FrameworkException 
	 * @throws Exception
	 *             Se produce si ocurre algun error.
	 */
	public void addUserToRole(Object role, Object user)
			throws FrameworkException {
		try {
			// The role comes first here, while addRoleToUser and removeRoleFromUser take the user
			// first. Both arguments go to different gestor methods.
			securityGestor.addUserToRole(role, user);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	/**
	 * Cambia la clave de acceso de un usuario.
	 * 
	 * @param user
	 *            Usuario.
	 * @param oldpassword
	 *            Clave antigua.
	 * @param newpassword
	 *            Clave nueva.
	 * @param expresionValidacion Expresion para validacion de la clave.
	 * @throws FrameworkException 
	 * @throws Exception
	 *             Se produce si ocurre algun error.
	 */
	public void changePassword(Object user, String oldpassword,
			String newpassword, String expresionValidacion) throws FrameworkException {
		try {
			// The regular expression goes to the gestor unchanged. Nothing in this class checks
			// the new password against it.
			securityGestor.changePassword(user, oldpassword, newpassword, expresionValidacion);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	/**
	 * Crea un modo de acceso.
	 * 
	 * @param accessitem
	 *            Informacion del Modo de Acceso.
	 * @throws FrameworkException 
	 * @throws Exception
	 *             Se produce si ocurre algun error.
	 */
	public void crearAccessItem(AccessItemDto accessitem) throws FrameworkException {
		try {
			securityGestor.crearAccessItem(accessitem);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	/**
	 * Crear un modo de accesos en la aplicacion.
	 * 
	 * @param accessitem
	 *            Modo de Acceso.
	 * @throws FrameworkException 
	 * @throws Exception
	 *             Se produce si ocurre algun error.
	 */

	public void createAccessItem(AccessItemDto accessitem)
			throws FrameworkException {
		try {
			securityGestor.createAccessItem(accessitem);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	/**
	 * Crear un nuevo grupo de Modos de Accesos.
	 * 
	 * @param menuset
	 *            Informacion del Grupo.
	 * @throws FrameworkException 
	 * @throws Exception
	 *             Se produce si ocurre algun error.
	 */
	public void createAccessItemSet(AccessItemSetDto menuset)
			throws FrameworkException {
		try {
			// The id is drawn from the KSSEGTACCITESET sequence before the insert and overwrites
			// any id already on the object, so a caller cannot choose it. If drawing the id fails,
			// the insert is never attempted.
			menuset
					.setAccessItemSetId(sequenceGestor
							.getSequenceValue("KSSEGTACCITESET"));
			securityGestor.createAccessItemSet(menuset);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	/**
	 * Crear un contexto.
	 * 
	 * @param context
	 *            Informacion del Contexto.
	 * @throws FrameworkException 
	 * @throws Exception
	 *             Se produce si ocurre algun error.
	 */
	public void createContext(ContextDto context) throws FrameworkException {
		try {
			securityGestor.createContext(context);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	/**
	 * Crear un acceso a items de contextos.
	 * 
	 * @param context
	 *            Informacion del Acceso a los Items de los Contextos.
	 * @throws FrameworkException 
	 * @throws Exception
	 *             Se produce si ocurre algun error.
	 */
	public void createContextAccessItem(ContextAccessItemDto context)
			throws FrameworkException {
		try {
			securityGestor.createContextAccessItem(context);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	/**
	 * Crea un nuevo rol sin obtener el id desde la secuencia.
	 * 
	 * @param role
	 *            Informacion del Rol.
	 * @throws FrameworkException 
	 * @throws Exception
	 *             Se produce si ocurre algun error.
	 */
	public void crearRole(RoleDto role) throws FrameworkException {
		// This reaches the same gestor call as createRole but draws no id, so the caller must have
		// set roleId beforehand.
		try {
			securityGestor.createRole(role);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	/**
	 * Crear un nuevo Rol en el Sistema, el id del rol se obtiene de la
	 * secuencia KSSEGTROLE.
	 * 
	 * @param role
	 *            Informacion del Rol.
	 * @throws FrameworkException 
	 * @throws Exception
	 *             Se produce si ocurre algun error.
	 */
	public void createRole(RoleDto role) throws FrameworkException {
		try {
			// Unlike crearRole, this always replaces the caller's roleId with the next KSSEGTROLE
			// value before the insert. Use crearRole when the id already on the object must be
			// kept.
			role.setRoleId(sequenceGestor.getSequenceValue("KSSEGTROLE"));
			securityGestor.createRole(role);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	/**
	 * Crear un nuevo usuario.
	 * 
	 * @param user
	 *            Informacion del Usuario.
	 * @param expresionValidacionNombreUsuario 
	 * @param expresionValidacionPassword
	 * @throws FrameworkException 
	 * @throws Exception
	 *             Se produce si ocurre algun error.
	 */
	public void createUser(UserDto user, String expresionValidacionNombreUsuario, String expresionValidacionPassword)
			throws FrameworkException {
		try {
			// Unlike createRole, no id is drawn here. The two expressions are passed through for
			// the gestor to apply.
			securityGestor.createUser(user, expresionValidacionNombreUsuario, expresionValidacionPassword);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	/**
	 * Eliminar un modo de acceso.
	 * 
	 * @param accessitem
	 *            Informacion del modo de acceso.
	 * @throws FrameworkException 
	 * @throws Exception
	 *             Se produce si ocurre algun error.
	 */

	public void deleteAccessItem(AccessItemDto accessitem)
			throws FrameworkException {
		try {
			securityGestor.deleteAccessItem(accessitem);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	/**
	 * Eliminar un informacion del grupo de menus.
	 * 
	 * @param menuset
	 *            Informacion del grupo de menus.
	 * @throws FrameworkException 
	 * @throws Exception
	 *             Se produce si ocurre algun error.
	 */
	public void deleteAccessItemSet(AccessItemSetDto menuset)
			throws FrameworkException {
		try {
			securityGestor.deleteAccessItemSet(menuset);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	/**
	 * Eliminar un contexto.
	 * 
	 * @param context
	 *            Informacion del contexto.
	 * @throws FrameworkException 
	 * @throws Exception
	 *             Se produce si ocurre algun error.
	 */
	public void deleteContext(ContextDto context) throws FrameworkException {
		try {
			securityGestor.deleteContext(context);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	/**
	 * Eliminar un acceso a los items de un contexto.
	 * 
	 * @param context
	 *            Informacion del acceso a los items del contexto.
	 * @throws FrameworkException 
	 * @throws Exception
	 *             Se produce si ocurre algun error.
	 */
	public void deleteContextAccessItem(ContextAccessItemDto context)
			throws FrameworkException {
		try {
			securityGestor.deleteContextAccessItem(context);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	/**
	 * Eliminar un rol del sistema.
	 * 
	 * @param role
	 *            Informacion del Rol.
	 * @throws FrameworkException 
	 * @throws Exception
	 *             Se produce si ocurre algun error.
	 */

	public void deleteRole(RoleDto role) throws FrameworkException {
		try {
			securityGestor.deleteRole(role);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	/**
	 * Eliminar un usuario del sistema.
	 * 
	 * @param user
	 *            Informacion del Usuario.
	 * @throws FrameworkException 
	 * @throws Exception
	 *             Se produce si ocurre algun error.
	 */
	public void deleteUser(UserDto user) throws FrameworkException {
		try {
			securityGestor.deleteUser(user);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	/**
	 * Inhabilitar un rol del sistema.
	 * 
	 * @param role
	 *            Informacion del Rol.
	 * @throws FrameworkException 
	 * @throws Exception
	 *             Se produce si ocurre algun error.
	 */

	public void disableRole(Object role) throws FrameworkException {
		try {
			securityGestor.disableRole(role);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	/**
	 * Inhabilitar un usuario del sistema.
	 * 
	 * @param user
	 *            Informacion del Usuario.
	 * @throws FrameworkException 
	 * @throws Exception
	 *             Se produce si ocurre algun error.
	 */
	public void disableUser(Object user) throws FrameworkException {
		try {
			securityGestor.disableUser(user);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	/**
	 * Habilitar un rol del sistema.
	 * 
	 * @param role
	 *            Informacion del Rol.
	 * @throws FrameworkException 
	 * @throws Exception
	 *             Se produce si ocurre algun error.
	 */

	public void enableRole(Object role) throws FrameworkException {
		try {
			securityGestor.enableRole(role);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	/**
	 * Habilitar un usuario del sistema.
	 * 
	 * @param user
	 *            Informacion del Usuario.
	 * @throws FrameworkException 
	 * @throws Exception
	 *             Se produce si ocurre algun error.
	 */

	public void enableUser(Object user) throws FrameworkException {
		try {
			securityGestor.enableUser(user);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	/**
	 * Buscar los usuarios que cumplan la condicion de que su userName contiene
	 * la cadena de busqueda
	 * 
	 * @param userName
	 *            Texto de b√∫squeda
	 * @param debeIniciarPor
	 *            indica que el valor esta al inicio del username
	 * @param debeTerminarPor
	 *            indica que el valor esta al final del username
	 * @param considerarNombreCompleto
	 * 			  indica si se debe buscar el parametro userName con los campos completeName y userName 
	 * @return coleccion de Usuarios
	 * @throws FrameworkException 
	 * @throws Exception
	 *             Se produce si ocurre algun error.
	 */
	public Collection findUsersByUserName(String userName,
			boolean debeIniciarPor, boolean debeTerminarPor,
			boolean considerarNombreCompleto) throws FrameworkException {
		try {
			// The three flags go to the gestor unchanged, where they decide how the text is
			// matched.
			return getSecurityGestor().findUsersByUserName(userName,
					debeIniciarPor, debeTerminarPor, considerarNombreCompleto);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}
	
	/**
	 * {@inheritDoc}
	 * 
	 * @throws FrameworkException
	 */
	public Collection<ViewAccessItemDto> findViewAccessItem(
			ViewAccessItemDto viewAccessItemDto) throws FrameworkException {
		try {
			return getSecurityGestor().findViewAccessItem(viewAccessItemDto);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	/**
	 * Obtiene la informacion del modo de acceso.
	 * 
	 * @param accessitemid
	 * @return Informacion del Objeto Modo De Accesos.
	 * @throws FrameworkException 
	 * @throws Exception
	 *             Se produce si ocurre algun error.
	 */
	public AccessItemDto getAccessItemById(String accessitemid)
			throws FrameworkException {
		try {
			return securityGestor.getAccessItemById(accessitemid);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	/**
	 * Obtener todos los modos de accesos disponibles.
	 * 
	 * @return Colecion de Modos de Acceso.
	 * @throws FrameworkException 
	 * @throws Exception
	 *             Se produce si ocurre algun error.
	 */
	public Collection getAccessItems() throws FrameworkException {
		try {
			return securityGestor.getAccessItems();
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	/**
	 * Obtiene todos los modos de acceso de un Grupo especifico.
	 * 
	 * @param menuset
	 * @return Colecion de Modos de Acceso para un Grupo especifico.
	 * @throws FrameworkException 
	 * @throws Exception
	 *             Se produce si ocurre algun error.
	 */
	public Collection getAccessItemsByAccessItemSetDto(Object menuset)
			throws FrameworkException {
		try {
			return securityGestor.getAccessItemsByAccessItemSetDto(menuset);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	/**
	 * Obtiene todos los modos de acceso de un Grupo especifico.
	 * 
	 * @param menuset
	 * @return Coleccion de Modos de Acceso.
	 * @throws FrameworkException 
	 * @throws Exception
	 *             Se produce si ocurre algun error.
	 */
	public Collection getAccessItemsBySetOrder(Object menuset)
			throws FrameworkException {
		try {
			return securityGestor.getAccessItemsBySetOrder(menuset);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	/**
	 * Obtiene todos los modos de acceso de forma jerarquica para obtener
	 * parentid de un modo de acceso especifico.
	 * 
	 * @param parent
	 * @return Coleccion con los Modos de Acceso.
	 * @throws FrameworkException 
	 * @throws Exception
	 *             Se produce si ocurre algun error.
	 */
	public Collection getAccessItemsByParent(Object parent)
			throws FrameworkException {
		try {
			return securityGestor.getAccessItemsByParent(parent);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	/**
	 * Obtiene todos los modos de accesos asignados a un rol especifico.
	 * 
	 * @param role
	 * @return Coleccion Modos de Acceso.
	 * @throws FrameworkException 
	 * @throws Exception
	 *             Se produce si ocurre algun error.
	 */
	public Collection getAccessItemsByRole(Object role)
			throws FrameworkException {
		try {
			return securityGestor.getAccessItemsByRole(role);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}

	}
	
	/**
	 * {@inheritDoc}
	 */
	public RoleAccessItemDto getRoleAccessItemByRoleAndItem(Object Role, Object Item) throws FrameworkException{
		try {
			return securityGestor.getRoleAccessItemByRoleAndItem(Role, Item);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	public RoleAccessItemDto getRoleItemByRoleAndItem(Object role, Object Item) throws FrameworkException {
		try {
			return securityGestor.getRoleItemByRoleAndItem(role,Item);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}	

	/**
	 * Obtiene todos los modos de acceso que hereda un usuario especifico.
	 * 
	 * @param user
	 * @return Coleccion de Modos de Acceso.Coleccion
	 * @throws Exception
	 *             Se produce si ocurre algun error.
	 */
	public Collection getAccessItemsByUser(Object user)
			throws FrameworkException {
		try {
			return securityGestor.getAccessItemsByUser(user);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	/**
	 * Obtiene todos los modos de acceso para un usuario especifico.
	 * 
	 * @param user
	 * @param contextId
	 * @return Coleccion de Modos de Acceso.Coleccion
	 * @throws FrameworkException 
	 * @throws Exception
	 *             Se produce si ocurre algun error.
	 */
	public Collection getAccessItemsByUserContext(Object user, String contextId)
			throws FrameworkException {
		try {
			return securityGestor.getAccessItemsByUserContext(user, contextId);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Collection<ViewAccessItemDto> getAccessItemsByUserContextSystem(Object user, String contextId,
			String systemId) throws FrameworkException {
		try {
			
			return getSecurityGestor().getAccessItemsByUserContextSystem(user,contextId,systemId);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	/**
	 * Obtiene el grupo de menus.
	 * 
	 * @param menusetid
	 * @return Informacion del grupo de menus.
	 * @throws FrameworkException 
	 * @throws Exception
	 *             Se produce si ocurre algun error.
	 */
	public AccessItemSetDto getAccessItemSetById(String menusetid)
			throws FrameworkException {
		try {
			return securityGestor.getAccessItemSetById(menusetid);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Collection getAccessItemSetBySystemId(String systemId) throws FrameworkException {
		try {
			
			return getSecurityGestor().getAccessItemSetBySystemId(systemId);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	/**
	 * Obtiene todos los grupos de menus.
	 * 
	 * @return Coleccion con la informacion de Grupo de Menus.
	 * @throws FrameworkException 
	 * @throws Exception
	 *             Se produce si ocurre algun error.
	 */
	public Collection getAccessItemSets() throws FrameworkException {
		try {
			return securityGestor.getAccessItemSets();
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	/**
	 * Obtiene un acceso a los items de un contexto especifico.
	 * 
	 * @param contextId
	 * @param accessItemId
	 * @return Informacion del acceso a los items.
	 * @throws FrameworkException 
	 * @throws Exception
	 *             Se produce si ocurre algun error.
	 */
	public ContextAccessItemDto getContextAccessItemById(String contextId,
			String accessItemId) throws FrameworkException {
		try {
			return securityGestor.getContextAccessItemById(contextId,
					accessItemId);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	/**
	 * Obtiene todos los accesos a items de contextos para un item especifico.
	 * 
	 * @param accessitem
	 * @return Cooleccion con Informacion del acceso a los items de contextos.
	 * @throws FrameworkException 
	 * @throws Exception
	 *             Se produce si ocurre algun error.
	 */
	public Collection getContextAccessItemsByAccessItem(Object accessitem)
			throws FrameworkException {
		try {
			return securityGestor.getContextAccessItemsByAccessItem(accessitem);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	/**
	 * Obtiene un contexto.
	 * 
	 * @param id
	 * @return Informacion del Contexto.
	 * @throws FrameworkException 
	 * @throws Exception
	 *             Se produce si ocurre algun error.
	 */
	public ContextDto getContextById(String id) throws FrameworkException {
		try {
			return securityGestor.getContextById(id);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	/**
	 * Obtiene todos los contextos.
	 * 
	 * @return Coleccion con los Contextos.
	 * @throws FrameworkException 
	 * @throws Exception
	 *             Se produce si ocurre algun error.
	 */
	public Collection getContexts() throws FrameworkException {
		try {
			return securityGestor.getContexts();
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	/**
	 * Obtiene todos los modos de acceso asginados a un grupo.
	 * 
	 * @param menuset
	 * @return Modos de Acceso.
	 * @throws FrameworkException 
	 * @throws Exception
	 *             Se produce si ocurre algun error.
	 */
	public Document getDOMAccessItemsByAccessItemSetDto(Object menuset)
			throws FrameworkException {
		try {
			return securityGestor.getDOMAccessItemsByAccessItemSetDto(menuset);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	/**
	 * Obtiene los menus para un usuario.
	 * 
	 * @param user
	 * @param menuset
	 * @return Documento con los menus.
	 * @throws Exception
	 *             Se produce si ocurre algun error.
	 */
	public Document getDOMAccessItemsByUserAndSet(Object user, Object menuset)
			throws FrameworkException {
		try {
			return securityGestor.getDOMAccessItemsByUserAndSet(user, menuset);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	/**
	 * Obtiene los menus y modos de acceso para un usuario.
	 * 
	 * @param user
	 * @param menuset
	 * @param context
	 * @return Informacion del Menu.
	 * @throws FrameworkException 
	 * @throws Exception
	 *             Se produce si ocurre algun error.
	 */
	public Document getDOMAccessItemsByUserAndSet(Object user, Object menuset,
			Object context) throws FrameworkException {
		try {
			return securityGestor.getDOMAccessItemsByUserAndSet(user, menuset,
					context);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	/**
	 * {@inheritDoc}
	 **/
	public HashMap<String, Document> getDomAccessItemsByUserSet(Collection<ViewAccessItemDto> viewAccessItemsDtos,
			String[] accessItemSetIds) throws FrameworkException {
		try {
			// The map and the set ids come straight from the gestor. Nothing is built here.
			return getSecurityGestor().getDomAccessItemsByUserSet(viewAccessItemsDtos,accessItemSetIds);
		} catch(FrameworkException e) {
			throw e;
		} catch(Exception e) {
			throw new FrameworkException(e);
		}
	}

	/**
	 * Obtiene los permisos para un usuario en un contexto.
	 * 
	 * @param user
	 * @param context
	 * @return Coleccion con los permisos.
	 * @throws FrameworkException 
	 * @throws Exception
	 *             Se produce si ocurre algun error.
	 */
	public Collection getItemsByUserContext(Object user, String context)
			throws FrameworkException {
		try {
			// This delegates to getPermisosItemsByUser, with the context string passed on as its
			// second argument.
			return securityGestor.getPermisosItemsByUser(user, context);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	/**
	 * Obtiene la instancia LDAP inicializada.
	 * 
	 * @return Contexto.
	 */
	public DirContext getLdapContext() {
		// This is not wrapped and declares no exception, so only an unchecked exception from the
		// gestor can reach the caller, and it does so unchanged.
		return securityGestor.getLdapContext();
	}

	/**
	 * Obtiene la informacion del menu del usuario, basados en un objeto UserDto, 
	 * un vector de grupos validos y el nombre del sistema en donde se consulta.
	 * 
	 * @param user  
	 * @param groupArray
	 * @param nombreSistema 
	 * @param contextId 
	 * @return Informacion del usuario.
	 * @throws FrameworkException 
	 * @throws Exception
	 *             Se produce si ocurre algun error.
	 */
	public UserSessionInfoEST getMenuUser(UserDto user, String[] groupArray, String nombreSistema, String contextId)
			throws FrameworkException {
		try {
			// The group array, system name and context id go through unchanged.
			return getSecurityGestor().getMenuUser(user, groupArray, nombreSistema, contextId);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
		
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Collection<ViewAccessItemDto> getMenuUserTree(UserDto user, String[] groupArray, String nombreSistema, String contextId) 		
		throws FrameworkException {
		try {
			// This takes the same arguments as getMenuUser but returns a collection of
			// ViewAccessItemDto.
			return getSecurityGestor().getMenuUserTree(user, groupArray, nombreSistema, contextId);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	/**
	 * Obtiene el padre de un item de acceso especifico.
	 * 
	 * @param menu
	 * @return Informacion del Item Padre.
	 * @throws FrameworkException 
	 * @throws Exception
	 *             Se produce si ocurre algun error.
	 */
	public AccessItemDto getParentAccessItem(Object menu)
			throws FrameworkException {
		try {
			return securityGestor.getParentAccessItem(menu);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public String getPolicyValue(String policyKey)
			throws FrameworkException {
		try {
			// The key goes through unchanged. A missing key is handled by the gestor.
			return getSecurityGestor().getPolicyValue(policyKey);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}		
	}

	/**
	 * Obtener la informacion de un rol especifico.
	 * 
	 * @param id
	 * @return Informacion del Rol.
	 * @throws FrameworkException 
	 * @throws Exception
	 *             Se produce si ocurre algun error.
	 */
	public RoleDto getRoleById(String id) throws FrameworkException {
		try {
			return securityGestor.getRoleById(id);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	/**
	 * Obtener todos los roles del sistema.
	 * 
	 * @return Coleccion con los Roles.
	 * @throws FrameworkException 
	 * @throws Exception
	 *             Se produce si ocurre algun error.
	 */
	public Collection getRoles() throws FrameworkException {
		try {
			// The info entry is written on every call before the fetch, so it appears even when
			// the fetch then fails.
			logger.info("Servicio de Roles Invocado");
			return securityGestor.getRoles();
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	/**
	 * Obtener todos los roles que cumplan con el modo de acceso especificado.
	 * 
	 * @param accessitem
	 * @return Coleccion con los roles.
	 * @throws FrameworkException 
	 * @throws Exception
	 *             Se produce si ocurre algun error.
	 */

	public Collection getRolesByAccessItem(Object accessitem)
			throws FrameworkException {
		try {
			return securityGestor.getRolesByAccessItem(accessitem);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	/**
	 * Obtener los roles de un tipo de usuario.
	 * 
	 * @param userTypeId Tipo de Usuario
	 * @return Coleccion con Roles
	 * @throws FrameworkException
	 */
	public Collection getRolesByType(String userTypeId)
			throws FrameworkException {
		try {
			// This goes through the getter, unlike most older methods, which read the field.
			return getSecurityGestor().getRolesByType(userTypeId);
                } catch (FrameworkException e) {
                        throw e;
		} catch (Exception e) {
                        throw new FrameworkException(e);
		}
	}

	/**
	 * Obtener todos los roles que cumplan con el usuario especificado.
	 * 
	 * @param user
	 * @return
	 * @throws FrameworkException 
	 * @throws Exception
	 *             Se produce si ocurre algun error.
	 */

	public Collection getRolesByUser(Object user) throws FrameworkException {
		try {
			return securityGestor.getRolesByUser(user);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public Collection<RoleDto> findRolesBySystemOfUser(String userId, Integer companyId)
			throws FrameworkException {
		// There is no try block here. A FrameworkException from the gestor passes through, and
		// unchecked exceptions escape unwrapped, unlike in the wrapped methods.
		return this.securityGestor.findRolesBySystemOfUser(userId,companyId);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Collection<RoleDto> findRolesBySystemOfUser(String userId, String roleType, Integer companyId)
			throws FrameworkException {
		// This is the same unwrapped delegation as the two-argument overload. roleType is the only
		// extra value handed to the gestor.
		return this.securityGestor.findRolesBySystemOfUser(userId, roleType, companyId);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Collection<RoleDto> getRolesByUserWithExcludedRoles(Object user,
			Collection<String> excludedRolesId) throws FrameworkException {
		// This is unwrapped. excludedRolesId goes to the gestor as given, so an empty or null
		// collection is handled there, not here.
		return this.securityGestor.getRolesByUserWithExcludedRoles(user, excludedRolesId);
	}

	/**
	 * Obtener la pregunta secreta que tiene un usuario para recuperar la clave.
	 * 
	 * @param user
	 * @return Cadena con la pregunta secreta.
	 * @throws FrameworkException 
	 * @throws Exception
	 *             Se produce si ocurre algun error.
	 */

	public String getSecretQuestion(Object user) throws FrameworkException {
		try {
			return securityGestor.getSecretQuestion(user);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	/**
	 * Some methods read the gestor through this getter and others read the field directly. The
	 * getter is public and not final, so a subclass that overrides it changes only the methods
	 * that call it. The rest keep using the field.
	 */
	public ISecurityGestor getSecurityGestor() {
		return securityGestor;
	}

	public ISequenceGestor getSequenceGestor() {
		return sequenceGestor;
	}

	public LoginTokenDto getTokenById(String token) throws FrameworkException {
		try {
			// The token string is passed through unchanged for lookup.
			return securityGestor.getTokenById(token);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	public String getTokenForUser(Object user, Integer companyId,
			String systemId) throws FrameworkException {
		try {
			// companyId and systemId travel with the user, so the token is requested for that
			// company and system pair.
			return securityGestor.getTokenForUser(user, companyId,
					systemId);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	/**
	 * Obtener la informacion de un usuario especifico.
	 * 
	 * @param userid
	 * @return Informacion del Usuario.
	 * @throws FrameworkException 
	 * @throws Exception
	 *             Se produce si ocurre algun error.
	 */

	public UserDto getUserById(String userid) throws FrameworkException {
		try {
			return securityGestor.getUserById(userid);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}
	
	/**
     * 
     * Obtiene un usuario por su correo y tipo de usuario.
     * 
     * @deprecated
     * @param mail
     * @param userType
     * @return
     * @throws FrameworkException
     */
	@Deprecated
	public UserDto getUserByMail(String mail, String userType)
			throws FrameworkException {
		try {
			// This returns a single user, while getUsersByMail returns every match for the same
			// mail and type.
			return securityGestor.getUserByMail(mail, userType);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	public Collection getUserPassword(Collection users) throws FrameworkException {
		try {
			// The raw Collection is passed through. This overload returns a Collection, while the
			// UserDto overload returns a single user.
			return getSecurityGestor().getUserPassword(users);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	/**
	 * Recupera el password de un usuario
	 * 
	 * @param usuario
	 *            usuario al que se consultara el password
	 * 
	 * @return UserDto que tiene como atributo el password
	 * @throws Exception
	 *             Se produce si ocurre algun error.
	 */
	public UserDto getUserPassword(UserDto usuario) throws FrameworkException {
		try {
			return getSecurityGestor().getUserPassword(usuario);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	/**
	 * Nothing is returned, so whatever the gestor determines can reach the caller only through
	 * changes to usuario or through an exception.
	 */
	public void getUserPasswordStatus(UserDto usuario) throws FrameworkException {
		try {
			getSecurityGestor().getUserPasswordStatus(usuario);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}
	
	
	public UserRolTypeDto getUserRolTypeById(String userRolTypeId) throws FrameworkException {
        try {
                return getSecurityGestor().getUserRolTypeById(userRolTypeId);
        } catch (FrameworkException e) {
        	throw e;
        } catch (Exception e) {
        	throw new FrameworkException(e);
        }
	}
		
	public Collection getUserRolTypes() throws FrameworkException {
        try {
                return getSecurityGestor().getUserRolTypes();
        } catch (FrameworkException e) {
        	throw e;
        } catch (Exception e) {
        	throw new FrameworkException(e);
        }

	}
		
	public void createUserRolType(UserRolTypeDto userRolTypeDto) throws FrameworkException {
	    try {
	            // Only Exception is caught here. There is no clause that passes a
	            // FrameworkException through unchanged, as the other methods have, so whatever the
	            // gestor throws comes back inside a new FrameworkException.
	            getSecurityGestor().createUserRolType(userRolTypeDto);
	    } catch (Exception e) {
	    	throw new FrameworkException(e);
	    }
	}
	
	public void updateUserRolType(UserRolTypeDto userRolTypeDto) throws FrameworkException {
	    try {
	            // This has the same single catch as createUserRolType, so a FrameworkException
	            // from the gestor is wrapped rather than rethrown as is.
	            getSecurityGestor().updateUserRolType(userRolTypeDto);
	    } catch (Exception e) {
	    	throw new FrameworkException(e);
	    }
	}	

	/**
	 * Obtener todos los usuarios disponibles en el sistema.
	 * 
	 * @return Coleccion con los Usuarios.
	 * @throws FrameworkException 
	 * @throws Exception
	 *             Se produce si ocurre algun error.
	 */
	public Collection getUsers() throws FrameworkException {
		try {
			return securityGestor.getUsers();
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	public SearchResultDTO<UserDto> getUsersByTemplate(UserDto template, CriteriaSearch criteriales ) throws FrameworkException {
		// This is unwrapped. The template and criteriales are passed through to the gestor, and
		// unchecked errors escape as they are.
		return this.securityGestor.getUsersByTemplate(template, criteriales);
	}

	/**
	 * Obtener todos los usuarios que cumplen con la condicion de modo de acceso
	 * especificado.
	 * 
	 * @param accessitem
	 * @return Coleccion con los Usuarios.
	 * @throws FrameworkException 
	 * @throws Exception
	 *             Se produce si ocurre algun error.
	 */
	public Collection getUsersByAccessItem(Object accessitem) throws FrameworkException {
		try {
			return securityGestor.getUsersByAccessItem(accessitem);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	/**
	 * 
	 * Obtener un usuario especifico.
	 * 
	 * @param login
	 * @return Coleccion con los usuarios.
	 * @throws Exception
	 *             Se produce si ocurre algun error.
	 */
	public Collection getUsersByLogin(String login) throws FrameworkException {
		try {
			return getSecurityGestor().getUsersByLogin(login);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	/**
	 * Obtener la informacion de un usuario especifico que tenga el login basado
	 * en el tipo de usuario especificado.
	 * 
	 * @param login
	 * @param type
	 * @return Informacion del Usuario.
	 * @throws FrameworkException 
	 * @throws Exception
	 *             Se produce si ocurre algun error.
	 */
	public Collection getUsersByLogin(String login, String type)
			throws FrameworkException {
		try {
			// This overload adds the type filter. The one-argument version goes through
			// getSecurityGestor() instead of the field.
			return securityGestor.getUsersByLogin(login, type);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Collection getUsersByLoginSystem(String idUser, String systemId)
			throws FrameworkException {
		try {
			return getSecurityGestor().getUsersByLoginSystem(idUser,systemId);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	/**
	 * recuperar un usuario basado en el correo electronico y el tipo de usuario
	 * especificado.
	 * 
	 * @param mail
	 * @param type
	 * @return Informacion del Usuario.
	 * @throws FrameworkException 
	 * @throws Exception
	 *             Se produce si ocurre algun error.
	 */
	public Collection getUsersByMail(String mail, String type)
			throws FrameworkException {
		try {
			return securityGestor.getUsersByMail(mail, type);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Collection getUsersByMail(String mail, String userType, String systemId)
			throws FrameworkException {
		try {
			
			// This adds systemId to the filters of the two-argument getUsersByMail.
			return getSecurityGestor().getUsersByMail(mail,userType,systemId);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	/**
	 * obtener todos los usuarios que cumplen con la condicion de rol
	 * especificado.
	 * 
	 * @param role
	 * @return Coleccion con los Usuarios.
	 * @throws FrameworkException 
	 * @throws Exception
	 *             Se produce si ocurre algun error.
	 */
	public Collection getUsersByRole(Object role) throws FrameworkException {
		try {
			return securityGestor.getUsersByRole(role);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	/**
	 * Otorga un modo de acceso a un rol especifico.
	 * 
	 * @param accessitem
	 * @param role
	 * @throws FrameworkException 
	 * @throws Exception
	 *             Se produce si ocurre algun error.
	 */

	public void grantAccessItemToRole(Object accessitem, Object role)
			throws FrameworkException {
		try {
			// The access item comes first and the role second here, the reverse of
			// addAccessItemToRole and removeAccessItemFromRole.
			securityGestor.grantAccessItemToRole(accessitem, role);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}
	
	/**
	 * Otorga y revoca los accessItem de un role especifico.
	 * 
	 * @param colRolesItemsMarcados
	 * @param colRolesItemsDesmarcados
	 * @throws FrameworkException 
	 * @throws Exception
	 *             Se produce si ocurre algun error.
	 */
	public void asignarRevocarRoleAccessItem(Collection<RoleAccessItemDto> colRolesItemsMarcados, Collection<RoleAccessItemDto> colRolesItemsDesmarcados)
			throws FrameworkException {
		try {
			// Both the marked and unmarked collections go to the gestor in a single call, so
			// granting and revoking happen together in the gestor.
			securityGestor.asignarRevocarRoleAccessItem(colRolesItemsMarcados, colRolesItemsDesmarcados);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	/**
	 * permitir el acceso a un modo de acceso especifico al usuario.
	 * 
	 * @param accessitem
	 * @param user
	 * @throws FrameworkException 
	 * @throws Exception
	 *             Se produce si ocurre algun error.
	 */
	public void grantAccessItemToUser(Object accessitem, Object user)
			throws FrameworkException {
		try {
			securityGestor.grantAccessItemToUser(accessitem, user);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	/**
	 * Entrada del usuario en el sistema para validar que un nombre de usuario
	 * (no identificacion) coincida con su clave de acceso.
	 * 
	 * @param String
	 *            login
	 * @param String
	 *            password
	 * @param String
	 *            rolType
	 * @return Informacion Particular de un Usuario.
	 * @throws Exception.
	 */
	public UserDto loginUser(String login, String password, String rolType)
			throws FrameworkException {
		try {
			return securityGestor.loginUser(login, password, rolType);
		} catch (ExcepcionDePersistencia e) {
			throw e;
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	/**
	 * Recupera la clave de un usuario especifico.
	 * 
	 * @param user
	 *            Usuario.
	 * @throws FrameworkException 
	 * @return Usuario con su clave.
	 */
	public UserDto userPassword(UserDto user) throws FrameworkException {
		try {
			// This reaches the same gestor call as getUserPassword(UserDto), so both methods
			// return the same thing for the same user.
			return securityGestor.getUserPassword(user);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	/**
	 * Entrada del usuario en el sistema para validar que un nombre de usuario
	 * (no identificacion) coincida con su clave de acceso. Este retorna una
	 * lista de usuarios que cumpla con las condiciones anteriores.
	 * 
	 * @param String
	 *            login
	 * @param String
	 *            password
	 * @param String
	 *            rolType
	 * @return Informacion Particular de un Usuario.
	 * @throws Exception.
	 */

	public Collection loginUserList(String login, String password, String rolType) throws FrameworkException {
		// Unlike loginUser, nothing is wrapped here, so an unchecked error from the gestor reaches
		// the caller as it is.
		return getSecurityGestor().loginUserList(login, password, rolType);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public UserDto loginUsingToken(String token) throws FrameworkException {
		// This is unwrapped, and the token is passed through without any check in this class.
		return securityGestor.loginUsingToken(token);
	}

	/**
	 * recuperar la clave de un usuario.
	 * 
	 * @param user
	 * @param answerquestion
	 * @return
	 * @throws FrameworkException 
	 * @throws Exception
	 *             Se produce si ocurre algun error.
	 */
	public String recoverPassword(Object user, String answerquestion)
			throws FrameworkException {
		try {
			// The answer goes to the gestor unchanged. Nothing is compared here.
			return securityGestor.recoverPassword(user, answerquestion);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	/**
	 * remueve un modo de acceso de un usuario especifico.
	 * 
	 * @param user
	 * @param accessitem
	 * @throws FrameworkException 
	 */

	public void removeAccessItem(Object user, Object accessitem)
			throws FrameworkException {
		try {
			securityGestor.removeAccessItemFromUser(user, accessitem);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	/**
	 * remove un modo de acceso de un rol especifico.
	 * 
	 * @param role
	 * @param accessitem
	 * @throws FrameworkException 
	 * @throws Exception
	 *             Se produce si ocurre algun error.
	 */

	public void removeAccessItemFromRole(Object role, Object accessitem)
			throws FrameworkException {
		try {
			// The role comes first here, as in addAccessItemToRole, and not as in
			// ungrantAccessItemToRole.
			securityGestor.removeAccessItemFromRole(role, accessitem);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	/**
	 * remover un rol especifico de un usuario.
	 * 
	 * @param user
	 * @param role
	 * @throws FrameworkException 
	 * @throws Exception
	 *             Se produce si ocurre algun error.
	 */
	public void removeRoleFromUser(Object user, Object role)
			throws FrameworkException {
		try {
			securityGestor.removeRoleFromUser(user, role);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void resetTokens() throws FrameworkException {
		try {
			// This is wrapped like the other token methods, while loginUsingToken is not.
			securityGestor.resetTokens();
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	/**
	 * setAccessItemOrderDown baja un item de menu.
	 * 
	 * @param menu
	 * @throws FrameworkException 
	 * @throws Exception
	 *             Se produce si ocurre algun error.
	 */
	public void setAccessItemOrderDown(Object menu) throws FrameworkException {
		try {
			// The order is changed by the gestor. This method only wraps failures.
			securityGestor.setAccessItemOrderDown(menu);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	/**
	 * subir un item del menu.
	 * 
	 * @param menu
	 * @throws FrameworkException 
	 * @throws Exception
	 *             Se produce si ocurre algun error.
	 */
	public void setAccessItemOrderUp(Object menu) throws FrameworkException {
		try {
			// This is the counterpart of setAccessItemOrderDown, with the same wrapping.
			securityGestor.setAccessItemOrderUp(menu);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	/**
	 * otorgar acceso a un item a un contexto especifico.
	 * 
	 * @param context
	 * @throws FrameworkException 
	 * @throws Exception
	 *             Se produce si ocurre algun error.
	 */
	public void setContextAccessItem(ContextAccessItemDto context)
			throws FrameworkException {
		try {
			securityGestor.setContextAccessItem(context);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void setPolicyValue(String policyKey, String policyValue) throws FrameworkException {
		try {
			// The key and value are passed on together, unchanged.
			getSecurityGestor().setPolicyValue(policyKey, policyValue);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}		
	}

	/**
	 * The gestor is stored as given, with no check. Each delegating method uses whatever is set at
	 * the moment it is called.
	 */
	public void setSecurityGestor(ISecurityGestor securityGestor) {
		this.securityGestor = securityGestor;
	}

	/**
	 * This is needed only by the two create methods that draw sequence ids.
	 */
	public void setSequenceGestor(ISequenceGestor sequenceGestor) {
		this.sequenceGestor = sequenceGestor;
	}

	/**
	 * {@inheritDoc}
	 */
	public void syncFromDataBase() throws FrameworkException {
		try {
			// This is wrapped, as syncToDataBase is.
			securityGestor.syncFromDataBase();
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}

	}

	/**
	 * {@inheritDoc}
	 */
	public void syncToDataBase() throws FrameworkException {
		try {
			// This is wrapped, as syncFromDataBase is.
			securityGestor.syncToDataBase();
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}
	
	public UserRoleMatrixEST transGetUserRoleMatrixByUserRolType(
			String userRolType) throws FrameworkException {		
        try {
                // This is the one-argument form, wrapped like its three-argument overload.
                return getSecurityGestor().transGetUserRoleMatrixByUserRolType(userRolType);
        } catch (FrameworkException e) {
        	throw e;
        } catch (Exception e) {
        	throw new FrameworkException(e);
        }
	}
	
	/**
	 * Elimina la asignacion de un modo de accesos a un rol especifico.
	 * 
	 * @param accessitem
	 * @param role
	 * @throws FrameworkException 
	 * @throws Exception
	 *             Se produce si ocurre algun error.
	 */

	public void ungrantAccessItemToRole(Object accessitem, Object role)
			throws FrameworkException {
		try {
			// The argument order matches grantAccessItemToRole, access item first and role second.
			securityGestor.ungrantAccessItemToRole(accessitem, role);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}

	}

	/**
	 * Actualiza la informacion del modo de acceso especificado.
	 * 
	 * @param accessitem
	 * @throws FrameworkException 
	 * @throws Exception
	 *             Se produce si ocurre algun error.
	 */
	public void updateAccessItem(AccessItemDto accessitem)
			throws FrameworkException {
		try {
			securityGestor.updateAccessItem(accessitem);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	/**
	 * Actualiza la informacion del grupo de menus.
	 * 
	 * @param menuset
	 * @throws FrameworkException 
	 * @throws Exception
	 *             Se produce si ocurre algun error.
	 */
	public void updateAccessItemSet(AccessItemSetDto menuset)
			throws FrameworkException {
		try {
			securityGestor.updateAccessItemSet(menuset);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	/**
	 * Actualizar la informacion del Contexto.
	 * 
	 * @param context
	 * @throws FrameworkException 
	 * @throws Exception
	 *             Se produce si ocurre algun error.
	 */
	public void updateContext(ContextDto context) throws FrameworkException {
		try {
			securityGestor.updateContext(context);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	/**
	 * Actualiza la informacion de acceso a los items de un contexto.
	 * 
	 * @param context
	 * @throws FrameworkException 
	 * @throws Exception
	 *             Se produce si ocurre algun error.
	 */
	public void updateContextAccessItem(ContextAccessItemDto context)
			throws FrameworkException {
		try {
			securityGestor.updateContextAccessItem(context);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	/**
	 * Actualiza la informacion del Rol.
	 * 
	 * @param role
	 * @throws FrameworkException 
	 * @throws Exception
	 *             Se produce si ocurre algun error.
	 */
	public void updateRole(RoleDto role) throws FrameworkException {
		try {
			securityGestor.updateRole(role);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	public void updateTemporalPassword(UserDto user) throws FrameworkException {
		try {
			securityGestor.updateTemporalPassword(user);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	/**
	 * Actualizar la informacion del usuario.
	 * 
	 * @param user
	 * @param expresionValidacionNombreUsuario
	 * @param expresionValidacionPassword
	 * @throws FrameworkException 
	 * @throws Exception
	 *             Se produce si ocurre algun error.
	 */
	public void updateUser(UserDto user, String expresionValidacionNombreUsuario, String expresionValidacionPassword)
			throws FrameworkException {
		try {
			// The two expressions are passed through exactly as in createUser.
			securityGestor.updateUser(user, expresionValidacionNombreUsuario, expresionValidacionPassword);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}
	
	/**
	 * Valida el nombre de usuario de acuerdo a una expresion regular.
	 * @param nombreUsuario
	 * @param expresionValidacion
	 * @param paraCrear indica si se va a crear un nuevo usuario, en caso contrario se valida en 
	 * base a una actualizacion
	 * @return
	 * @throws FrameworkException 
	 */
	public boolean validarNombreUsuario(String nombreUsuario, String expresionValidacion, boolean paraCrear) throws FrameworkException{
		try {
			// paraCrear is passed on so the gestor can tell a new user from an update. Nothing is
			// checked here.
			return getSecurityGestor().validarNombreUsuario(nombreUsuario, expresionValidacion, paraCrear);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}
	
	/**
	 * Valida el password de acuerdo a unaa expresion regular
	 * @param password
	 * @param expresionValidacion
	 * @return
	 * @throws FrameworkException 
	 */
	public boolean validarPassword(String password, String expresionValidacion) throws FrameworkException{
		try {
			// The expression is neither compiled nor checked in this class.
			return getSecurityGestor().validarPassword(password, expresionValidacion);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}

	public void transUpdateUserRoleMatrix(UserRoleMatrixEST userRoleMatrix)
			throws FrameworkException {
		try {
			// The whole matrix goes to the gestor in a single call.
			getSecurityGestor().transUpdateUserRoleMatrix(userRoleMatrix);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}
	
	public UserRoleMatrixEST transGetUserRoleMatrixByUserRolType(String userRolTypeId, boolean usersAsReference, boolean rolesAsReference)
			throws FrameworkException {		
        try {
                // This overload adds two flags that are passed through as given.
                return getSecurityGestor().transGetUserRoleMatrixByUserRolType(userRolTypeId, usersAsReference, rolesAsReference);
        } catch (FrameworkException e) {
        	throw e;
        } catch (Exception e) {
        	throw new FrameworkException(e);
        }
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Collection<AuthorizationAccessItemDto> findAuthorizationAccessItem(
			AuthorizationAccessItemDto template)
			throws FrameworkException {
		try {
			return getSecurityGestor().findAuthorizationAccessItem(template);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
		
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Collection<String> findAccessItemByUserCompanySystem(
			UserCompanySystemDto userCompanySystemDto,
			ItemHierarchySearchType itemHierarchySearchType, String itemStatus,
			String displayMode) throws FrameworkException {
		
		// This is not wrapped. The user, search type, status and display mode go to the gestor
		// unchanged.
		return getSecurityGestor().findAccessItemByUserCompanySystem(
				userCompanySystemDto, itemHierarchySearchType, itemStatus, displayMode);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void createAuthorizationAccessItemByUserCompanySystem(UserCompanySystemDto userCompanySystemDto,
			ItemHierarchySearchType itemHierarchySearchType, String itemStatus, 
			String displayMode, NoAuthorizedAccessItemsDto noAuthorizationAccessItemDto) 
			throws FrameworkException {		
		
		// This is not wrapped. It takes the same four filters as findAccessItemByUserCompanySystem
		// plus noAuthorizationAccessItemDto.
		getSecurityGestor().createAuthorizationAccessItemByUserCompanySystem(userCompanySystemDto, itemHierarchySearchType,
				itemStatus, displayMode, noAuthorizationAccessItemDto);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void updateAuthorizationAccessItems(
			Collection<AuthorizationAccessItemDto> authorizationAccessItems) throws FrameworkException {
		
		// This is not wrapped. The whole collection goes to the gestor in one call.
		getSecurityGestor().updateAuthorizationAccessItems(authorizationAccessItems);		
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Collection<UserDto> findUsersByUserRoleType(String userRoleTypeId,Integer inicioPagina, Integer tamanioPagina) 
			throws FrameworkException {
		
		// The paging values are Integer and go through without checks, so a null reaches the
		// gestor. There is no try block, so unchecked errors are not wrapped.
		return getSecurityGestor().findUsersByUserRoleType(userRoleTypeId,inicioPagina, tamanioPagina);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public SearchResultDTO<UserDto> findUsersInRoleBySystem(RoleCompanySystemDto template) 
			throws FrameworkException {
		
		// This is not wrapped. It takes the same template type as findUsersNotInRoleBySystem.
		return getSecurityGestor().findUsersInRoleBySystem(template);
	}
		
	/**
	 * {@inheritDoc}
	 */
	public SearchResultDTO<UserDto> findUsersNotInRoleBySystem(RoleCompanySystemDto template) 
		throws FrameworkException{
		
		// This is the counterpart of findUsersInRoleBySystem, with the same template type and no
		// wrapping.
		return getSecurityGestor().findUsersNotInRoleBySystem(template);
	}	
	
	/**
	 * {@inheritDoc}
	 */
	public Collection<UserDto> findUsers(UserDto userDto) throws FrameworkException {
		// This is not wrapped. userDto is handed on as the search template.
		return getSecurityGestor().findUsers(userDto);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Collection<GroupDto> findGroup(GroupDto searchTemplate) throws FrameworkException {
		return getSecurityGestor().findGroup(searchTemplate);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Collection<GroupDto> findAvailableGroups(GroupDto searchTemplate, Collection<GroupDto> assignedGroups) throws FrameworkException{
		// This is not wrapped. The already assigned groups go to the gestor along with the
		// template.
		return getSecurityGestor().findAvailableGroups(searchTemplate, assignedGroups);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void transRevokeRolesToUsers(Collection<RoleDto> roleCol) throws FrameworkException {
		// The trans-prefixed name maps to revokeRolesToUsers in the gestor. The call is not
		// wrapped.
		getSecurityGestor().revokeRolesToUsers(roleCol);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void transGrantRolesToUsers(Collection<RoleDto> roleCol) throws FrameworkException {
		// This maps to grantRolesToUsers in the gestor and is not wrapped.
		getSecurityGestor().grantRolesToUsers(roleCol);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Boolean transValidateUserInRoles(String idUser, Collection<String> rolesId) throws FrameworkException {
		// This maps to validateUserInRoles. The Boolean is returned exactly as the gestor gives
		// it, with no wrapping.
		return getSecurityGestor().validateUserInRoles(idUser, rolesId);
	}

	/**
	 * {@inheritDoc}
	 */
	public Collection<UserDto> findUsersByNameOrCompleteName(String name,
			String completename, int firstResult, int maxResults) throws FrameworkException {
		// This is not wrapped. The method pairs with countUsersByNameOrCompleteName: given the
		// same name and completename, that count is the total that firstResult and maxResults page
		// through.
		return getSecurityGestor().findUsersByNameOrCompleteName(name, completename, firstResult, maxResults);
	}

	/**
	 * {@inheritDoc}
	 */
	public int countUsersByNameOrCompleteName(String name, String completename)
			throws FrameworkException {
		// This counts with the same two filters as the paged search, but without paging.
		return getSecurityGestor().countUsersByNameOrCompleteName(name, completename);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void transUpdateUserFieldCollection(Collection<UserDto> userDTOCol,
			String nombreCampo, String valorCampo) throws FrameworkException {
		try {
			// Unlike the neighbouring trans-prefixed methods, this one wraps exceptions. The
			// collection, field name and value go through unchanged.
			securityGestor.updateUserFieldCollection(userDTOCol, nombreCampo, valorCampo);
		} catch (FrameworkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	public void transUpdateCompleteName(String userId, String completeName) throws FrameworkException {
		// This is not wrapped. The call goes straight to the gestor through the field, not the
		// getter.
		securityGestor.updateCompleteName(userId, completeName);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Collection<UserDto> transGetUsersByRolesId(Collection<String> rolesId) throws FrameworkException {
		// This is not wrapped. rolesId goes to the gestor as given.
		return securityGestor.getUsersByRolesId(rolesId);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void transDisableUserByDate(Integer diasLimiteParaInactivacion, String status) throws FrameworkException {
		// The day limit and status go through unchecked, so a null limit reaches the gestor.
		// Nothing is wrapped.
		securityGestor.disableUserByDate(diasLimiteParaInactivacion, status);
	}
	

	public Collection getRoleAccessItemsByRoleId(String[] roleIdCol) throws FrameworkException {
		try {			
			return securityGestor.getRoleAccessItemsByRoleId(roleIdCol);
		} catch (FrameworkException e) {
			// The error is logged through LogFramework, not this class's logger, before it is
			// rethrown. A caller that also logs will record the same error twice.
			LogFramework.getLogger().error("Error", e);
			throw e;
		} catch (Exception e) {
			// The original exception is logged before it is wrapped, so the log keeps the
			// unwrapped stack trace.
			LogFramework.getLogger().error("Error", e);
			throw new FrameworkException(e);
		}
	}
	
}

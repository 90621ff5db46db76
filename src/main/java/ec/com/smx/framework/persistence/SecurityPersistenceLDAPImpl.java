/*
 * Backs the user-account part of the security persistence contract with an LDAP directory reached
 * through JNDI. The constructor reads the security.ldap.* settings from FrameworkMessages. Only
 * when security.ldap.enabled is true does it open one manager DirContext, which every directory
 * operation then shares through managerDirContext. createUser, deleteUser and getUsersByLogin
 * address an entry as a configured prefix, the RDN-escaped user name and a configured suffix,
 * while getUsers lists the USER_DIRECTORY context; all four map the cn, sn and userPassword
 * attributes to or from UserDto and wrap failures in ExcepcionDePersistencia. The other contract
 * methods never touch managerDirContext; most throw MetodoNoImplementadoException and three return
 * null.
 */
package ec.com.smx.framework.persistence;

import ec.com.kruger.utilitario.dao.commons.dto.SearchResultDTO;
import ec.com.kruger.utilitario.dao.commons.hibernate.CriteriaSearch;
import ec.com.smx.framework.common.logging.LogFramework;
import ec.com.smx.framework.exception.ExcepcionDePersistencia;
import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.exception.MetodoNoImplementadoException;
import ec.com.smx.framework.multicompany.dto.RoleCompanySystemDto;
import ec.com.smx.framework.multicompany.dto.UserCompanySystemDto;
import ec.com.smx.framework.resources.FrameworkMessages;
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

import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;

import javax.naming.NameClassPair;
import javax.naming.NamingEnumeration;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.ldap.Rdn;

/**
 * @category Clase
 * Esta clase tiene como funcion manejar manejar operaciones de 
 * administración de usuarios contra un serivicio LDAP basado en Java Naming
 */
public class SecurityPersistenceLDAPImpl implements ISecurityPersistence{

	/**
	 * The single connection, authenticated as the configured manager principal, that every
	 * directory call in this class uses. It is assigned once in the constructor and stays null
	 * when security.ldap.enabled is not true. In that case the directory methods hit a
	 * NullPointerException inside their try blocks, and callers receive it as
	 * ExcepcionDePersistencia.
	 */
	public DirContext managerDirContext=null;
	
	/**
	 * Constructor que inicializa el contexto de LDAP
	 */
	public SecurityPersistenceLDAPImpl(){
		
		// Starts as "0" so that a failed property lookup, which the catch below swallows, leaves
		// LDAP switched off. The value is then normalised to "1" or "0", and only "1" triggers the
		// connection setup.
		String enabled="0";
		try{
			
			enabled=FrameworkMessages.getString("security.ldap.enabled");
			// The comparison lowercases the value but does not trim it, so "TRUE" enables LDAP
			// while " true" with a leading space does not. A null value also counts as disabled.
			if(enabled!=null && enabled.toLowerCase().equals("true"))
			{
				enabled="1";
			}else{
				enabled="0";
			};
		}catch(Exception ex){
			//AL NO ENCONTRAR LA PROPIEDAD SIGNIFICA QUE SIMPLEMENTE NO SE HA CONFIGURADO PARA USAR
		};
		
		// Everything below runs only when LDAP is enabled. Otherwise the constructor returns
		// normally and managerDirContext is still null.
		if(enabled.equals("1")){
			
			// These manager credentials authenticate the shared context. Every later bind, unbind,
			// list and attribute read runs under them, whichever user the DTO or login argument
			// names.
			String userid = FrameworkMessages.getString("security.ldap.MANAGER_PRINCIPAL");
		    String password = FrameworkMessages.getString("security.ldap.MANAGER_CREDENTIALS");
		    
		    // Set up environment for creating initial context
		    Hashtable env = new Hashtable();
		    // The factory class and provider URL come straight from configuration, so the
		    // security.ldap properties alone choose the JNDI provider and the server.
		    env.put(javax.naming.Context.INITIAL_CONTEXT_FACTORY, FrameworkMessages.getString("security.ldap.INITIAL_CONTEXT_FACTORY"));
		    env.put(javax.naming.Context.PROVIDER_URL, FrameworkMessages.getString("security.ldap.PROVIDER_URL"));
		    
		    env.put(javax.naming.Context.SECURITY_PRINCIPAL, userid);  // specify the username
		    // The authentication mechanism is configurable, for example simple or a SASL mechanism
		    // name. The optional SASL entries added below only take effect when a SASL mechanism
		    // is chosen here.
		    env.put(javax.naming.Context.SECURITY_AUTHENTICATION, FrameworkMessages.getString("security.ldap.SECURITY_AUTHENTICATION"));
		    
		    env.put(javax.naming.Context.SECURITY_CREDENTIALS, password);      // specify the password
		    			    
		    // The eight SASL policy and realm entries are added as one group, only when
		    // SET_SASL_POLICY is true after lowercasing and trimming, so " TRUE " also enables
		    // them. Each value is passed on as the configured text.
		    if(FrameworkMessages.getString("security.ldap.SET_SASL_POLICY").toLowerCase().trim().equals("true"))
		    {
			    env.put("javax.security.sasl.policy.forward", FrameworkMessages.getString("security.ldap.SASL_POLICY_FORWARD"));
			    env.put("javax.security.sasl.policy.credentials", FrameworkMessages.getString("security.ldap.SASL_POLICY_CREDENTIALS"));
			    env.put("javax.security.sasl.policy.noplaintext", FrameworkMessages.getString("security.ldap.SASL_POLICY_NOPLAINTEXT"));
			    env.put("javax.security.sasl.policy.noactive", FrameworkMessages.getString("security.ldap.SASL_POLICY_NOACTIVE"));
			    env.put("javax.security.sasl.policy.nodictionary", FrameworkMessages.getString("security.ldap.SASL_POLICY_NODICTIONARY"));
			    env.put("javax.security.sasl.policy.noanonymous", FrameworkMessages.getString("security.ldap.SASL_POLICY_NOANONIMOUS"));
			    env.put("javax.security.sasl.server.authentication", FrameworkMessages.getString("security.ldap.SASL_SERVER_AUTENTICATION"));
			    env.put("java.naming.security.sasl.realm", FrameworkMessages.getString("security.ldap.SASL_REALM"));
		    };
		    
		    // QOP is set only when its own flag is true. The flag key is read exactly as spelled
		    // here, so the properties file must use the same spelling for the setting to apply.
		    if(FrameworkMessages.getString("security.ldap.SASL_QOP_ELABLED").toLowerCase().trim().equals("true"))
		    {
			    env.put("javax.security.sasl.qop",FrameworkMessages.getString("security.ldap.SASL_QOP"));	    
		    };
		    
		    // Cipher strength is also opt-in through its own flag. Without that flag the property
		    // is absent and the provider's default applies.
		    if(FrameworkMessages.getString("security.ldap.SASL_STRENGTH_ENABLED").toLowerCase().trim().equals("true"))
		    {
			    env.put("javax.security.sasl.strength",FrameworkMessages.getString("security.ldap.SASL_STRENGTH"));	    
		    };
		    
		    // Here the value itself is the switch. A trimmed value of "-1" leaves the property out
		    // and keeps the provider default; any other text is passed as the SASL maximum receive
		    // buffer size.
		    if(!FrameworkMessages.getString("security.ldap.SASL_MAXBUFFER").trim().equals("-1"))
		    {
		    	env.put("javax.security.sasl.maxbuffer",FrameworkMessages.getString("security.ldap.SASL_MAXBUFFER"));	    
		    };
		         
		    // Create the initial context
		    try{
		    	
		    	// With an LDAP provider, building the InitialDirContext is where the connection
		    	// opens and the manager authenticates. A wrong URL or bad credentials therefore
		    	// surface here rather than on the first user operation.
		    	managerDirContext = new InitialDirContext(env);
		    	if(managerDirContext==null){
		    		throw new Exception("no ha podido inicializarse");
		    	}else{
		    		LogFramework.getLogger().info("DirContext para Manager inicializado exitosamente");
		    	}
		    	

		    }catch(Exception ex){
		    	// The failure is logged and then rethrown as FrameworkException. With LDAP
		    	// enabled, the object is never left without a context, and code that instantiates
		    	// this class must be ready for that exception.
		    	LogFramework.getLogger().info("DirContext para Manager no ha podido ser inicializado", ex);
				throw new FrameworkException("DirContext para Manager no ha podido ser inicializado", ex);
		    }
		    
		}
	};
	
	/**
	 * Escapa un valor para usarlo dentro de un RDN del directorio
	 */
	private static String escapeDnValue(String value){
		// Rdn.escapeValue backslash-escapes characters that carry meaning in a DN. For example,
		// the user name ventas,norte becomes ventas\,norte and stays one RDN value instead of
		// splitting the name at the comma. A null value is returned as null rather than raising an
		// error.
		return value==null ? null : Rdn.escapeValue(value);
	}
	
	/* (non-Javadoc)
	 * @see ec.com.smx.framework.persistence.ISecurityPersistence#createAccessItem(ec.com.smx.framework.security.dto.AccessItemDto)
	 */
	
	public void createAccessItem(AccessItemDto dto) throws FrameworkException {
		// Of all the create operations in this class, only createUser writes to the directory.
		// This one and every other create method reject each call with
		// MetodoNoImplementadoException before managerDirContext is used.
		throw new MetodoNoImplementadoException();

	}

	/* (non-Javadoc)
	 * @see ec.com.smx.framework.persistence.ISecurityPersistence#createAccessItemSet(ec.com.smx.framework.security.dto.AccessItemSetDto)
	 */
	public void createAccessItemSet(AccessItemSetDto dto)
			throws FrameworkException {
		throw new MetodoNoImplementadoException();

	}

	/* (non-Javadoc)
	 * @see ec.com.smx.framework.persistence.ISecurityPersistence#createContext(ec.com.smx.framework.security.dto.ContextDto)
	 */
	public void createContext(ContextDto dto) throws FrameworkException {
		// Contexts have no directory representation in this class, so nothing is read from or
		// written to LDAP for them.
		throw new MetodoNoImplementadoException();


	}

	/* (non-Javadoc)
	 * @see ec.com.smx.framework.persistence.ISecurityPersistence#createContextAccessItem(ec.com.smx.framework.security.dto.ContextAccessItemDto)
	 */
	public void createContextAccessItem(ContextAccessItemDto dto)
			throws FrameworkException {
		throw new MetodoNoImplementadoException();

	}

	/* (non-Javadoc)
	 * @see ec.com.smx.framework.persistence.ISecurityPersistence#createLoginToken(ec.com.smx.framework.security.dto.LoginTokenDto)
	 */
	public void createLoginToken(LoginTokenDto dto) throws FrameworkException {
		throw new MetodoNoImplementadoException();

	}

	/* (non-Javadoc)
	 * @see ec.com.smx.framework.persistence.ISecurityPersistence#createRole(ec.com.smx.framework.security.dto.RoleDto)
	 */
	public void createRole(RoleDto dto) throws FrameworkException {
		// Roles are never written as directory entries by this class, so any role data must be
		// kept by whatever component handles these calls instead.
		throw new MetodoNoImplementadoException();

	}

	/* (non-Javadoc)
	 * @see ec.com.smx.framework.persistence.ISecurityPersistence#createRoleAccessItem(ec.com.smx.framework.security.dto.RoleAccessItemDto)
	 */
	public void createRoleAccessItem(RoleAccessItemDto dto)
			throws FrameworkException {
		throw new MetodoNoImplementadoException();

	}

 	 
	/**
	 * The sn attribute that createUser fills with the complete name is not modified by this
	 * method. Every call throws, whatever login or name is passed.
	 */
	public void updateCompleteName(String loginUsuario, String nuevoNombre)
			throws FrameworkException {
		throw new MetodoNoImplementadoException();
	}
	
	/* (non-Javadoc)
	 * @see ec.com.smx.framework.persistence.ISecurityPersistence#createUser(ec.com.smx.framework.security.dto.UserDto)
	 */
	public void createUser(UserDto dto) throws FrameworkException {
		// The new entry is built purely from attributes. It gets objectClass person, cn from the
		// user name, sn from the complete name and userpassword from the DTO's password.
		try{
			BasicAttributes attributes=new BasicAttributes();
			
			attributes.put(new BasicAttribute("objectClass", "person"));
			attributes.put("cn",dto.getUserName());
			attributes.put("sn",dto.getUserCompleteName());
			attributes.put("userpassword",dto.getUserPassword());
						
			// Binding with a null object creates the entry from the attributes alone. The name is
			// prefix + escaped user name + suffix; for example, prefix cn= and suffix ,ou=users
			// give cn=jdoe,ou=users for user jdoe. If that entry already exists, bind fails with
			// NameAlreadyBoundException, which the catch wraps.
			managerDirContext.bind(FrameworkMessages.getString("security.ldap.SECURITY_PRINCIPAL_PREFIX")+escapeDnValue(dto.getUserName())+FrameworkMessages.getString("security.ldap.SECURITY_PRINCIPAL_SUBFIX"), null,  attributes);
		}catch(Exception ex){
			// Every failure is wrapped in ExcepcionDePersistencia, so callers see a single
			// exception type. This includes directory errors, a null dto and a null
			// managerDirContext.
			throw new ExcepcionDePersistencia(ex);
		}


	}

	/* (non-Javadoc)
	 * @see ec.com.smx.framework.persistence.ISecurityPersistence#createUserAccessItem(ec.com.smx.framework.security.dto.UserAccessItemDto)
	 */
	public void createUserAccessItem(UserAccessItemDto dto)
			throws FrameworkException {
		throw new MetodoNoImplementadoException();

	}

	/* (non-Javadoc)
	 * @see ec.com.smx.framework.persistence.ISecurityPersistence#createUserRole(ec.com.smx.framework.security.dto.UserRoleDto)
	 */
	public void createUserRole(UserRoleDto dto) throws FrameworkException {
		// User-role links are not stored in the directory, so assigning a role through this
		// backend always ends in an exception.
		throw new MetodoNoImplementadoException();

	}

	


	/* (non-Javadoc)
	 * @see ec.com.smx.framework.persistence.ISecurityPersistence#deleteAccessItem(ec.com.smx.framework.security.dto.AccessItemDto)
	 */
	public void deleteAccessItem(AccessItemDto dto) throws FrameworkException {
		// Deletes follow the same pattern as creates: deleteUser is the only delete that changes
		// the directory.
		throw new MetodoNoImplementadoException();

	}

	/* (non-Javadoc)
	 * @see ec.com.smx.framework.persistence.ISecurityPersistence#deleteAccessItemSet(ec.com.smx.framework.security.dto.AccessItemSetDto)
	 */
	public void deleteAccessItemSet(AccessItemSetDto menuset)
			throws FrameworkException {
		throw new MetodoNoImplementadoException();

	}

	/* (non-Javadoc)
	 * @see ec.com.smx.framework.persistence.ISecurityPersistence#deleteContext(ec.com.smx.framework.security.dto.ContextDto)
	 */
	public void deleteContext(ContextDto dto) throws FrameworkException {
		throw new MetodoNoImplementadoException();

	}

	/* (non-Javadoc)
	 * @see ec.com.smx.framework.persistence.ISecurityPersistence#deleteContextAccessItem(ec.com.smx.framework.security.dto.ContextAccessItemDto)
	 */
	public void deleteContextAccessItem(ContextAccessItemDto dto)
			throws FrameworkException {
		throw new MetodoNoImplementadoException();


	}

	/* (non-Javadoc)
	 * @see ec.com.smx.framework.persistence.ISecurityPersistence#deleteRole(ec.com.smx.framework.security.dto.RoleDto)
	 */
	public void deleteRole(RoleDto dto) throws FrameworkException {
		throw new MetodoNoImplementadoException();


	}

	/* (non-Javadoc)
	 * @see ec.com.smx.framework.persistence.ISecurityPersistence#deleteRoleAccessItem(ec.com.smx.framework.security.dto.RoleAccessItemDto)
	 */
	public void deleteRoleAccessItem(RoleAccessItemDto dto)
			throws FrameworkException {
		throw new MetodoNoImplementadoException();


	}

	/* (non-Javadoc)
	 * @see ec.com.smx.framework.persistence.ISecurityPersistence#deleteUser(ec.com.smx.framework.security.dto.UserDto)
	 */
	public void deleteUser(UserDto dto) throws FrameworkException {
		try{
			// The name is built exactly as in createUser, so the entry created there is the one
			// removed here. Under the JNDI contract, unbind succeeds even when the final name
			// component is not bound, so deleting an unknown user raises no error. A missing
			// parent context does fail, with NameNotFoundException, which the catch wraps.
			managerDirContext.unbind(FrameworkMessages.getString("security.ldap.SECURITY_PRINCIPAL_PREFIX")+escapeDnValue(dto.getUserName())+FrameworkMessages.getString("security.ldap.SECURITY_PRINCIPAL_SUBFIX"));
		}catch(Exception ex){
			// Wrapping matches createUser, so callers handle create and delete failures the same
			// way.
			throw new ExcepcionDePersistencia(ex);
		}
	}
	

	/* (non-Javadoc)
	 * @see ec.com.smx.framework.persistence.ISecurityPersistence#deleteUserAccessItem(ec.com.smx.framework.security.dto.UserAccessItemDto)
	 */
	public void deleteUserAccessItem(UserAccessItemDto dto)
			throws FrameworkException {
		throw new MetodoNoImplementadoException();

	}

	/* (non-Javadoc)
	 * @see ec.com.smx.framework.persistence.ISecurityPersistence#deleteUserRole(ec.com.smx.framework.security.dto.UserRoleDto)
	 */
	public void deleteUserRole(UserRoleDto dto) throws FrameworkException {
		throw new MetodoNoImplementadoException();

	}

 	


	/* (non-Javadoc)
	 * @see ec.com.smx.framework.persistence.ISecurityPersistence#findViewAccessItem(ec.com.smx.framework.security.dto.ViewAccessItemDto)
	 */
	public Collection<ViewAccessItemDto> findViewAccessItem(
			ViewAccessItemDto viewAccessItemDto) throws FrameworkException {
		// Lookups for access items, item sets and contexts are not served from the directory. This
		// one and the getters that follow throw before any LDAP call.
		throw new MetodoNoImplementadoException();
	}

	/* (non-Javadoc)
	 * @see ec.com.smx.framework.persistence.ISecurityPersistence#getAccessItemById(java.lang.String)
	 */
	public AccessItemDto getAccessItemById(String accessitemid)
			throws FrameworkException {
		throw new MetodoNoImplementadoException();
	}

	/* (non-Javadoc)
	 * @see ec.com.smx.framework.persistence.ISecurityPersistence#getAccessItems()
	 */
	public Collection getAccessItems() throws FrameworkException {
		throw new MetodoNoImplementadoException();
	}

	/* (non-Javadoc)
	 * @see ec.com.smx.framework.persistence.ISecurityPersistence#getAccessItemsByParent(java.lang.String)
	 */
	public Collection getAccessItemsByParent(String parentid)
			throws FrameworkException {
		throw new MetodoNoImplementadoException();
	}

	/* (non-Javadoc)
	 * @see ec.com.smx.framework.persistence.ISecurityPersistence#getAccessItemsBySet(java.lang.String)
	 */
	public Collection getAccessItemsBySet(String menusetid)
			throws FrameworkException {
		throw new MetodoNoImplementadoException();
	}

	/* (non-Javadoc)
	 * @see ec.com.smx.framework.persistence.ISecurityPersistence#getAccessItemsByUserAndSet(java.lang.String, java.lang.String)
	 */
	public Collection getAccessItemsByUserAndSet(String userid, String menusetid)
			throws FrameworkException {
		throw new MetodoNoImplementadoException();
	}

	/* (non-Javadoc)
	 * @see ec.com.smx.framework.persistence.ISecurityPersistence#getAccessItemSetById(java.lang.String)
	 */
	public AccessItemSetDto getAccessItemSetById(String menusetid)
			throws FrameworkException {
		throw new MetodoNoImplementadoException();
	}

	/* (non-Javadoc)
	 * @see ec.com.smx.framework.persistence.ISecurityPersistence#getAccessItemSetBySystemId(java.lang.String)
	 */
	public Collection getAccessItemSetBySystemId(String systemId)
			throws FrameworkException {
		throw new MetodoNoImplementadoException();
	}

	/* (non-Javadoc)
	 * @see ec.com.smx.framework.persistence.ISecurityPersistence#getAccessItemSets()
	 */
	public Collection getAccessItemSets() throws FrameworkException {
		throw new MetodoNoImplementadoException();
	}

	/* (non-Javadoc)
	 * @see ec.com.smx.framework.persistence.ISecurityPersistence#getAllAccessItemsByUser(java.lang.String)
	 */
	public Collection getAllAccessItemsByUser(String userid)
			throws FrameworkException {
		// Returns null without contacting the directory, whereas most neighbouring lookups throw.
		// Callers must check for null before iterating the result.
		return null;
	}

	/* (non-Javadoc)
	 * @see ec.com.smx.framework.persistence.ISecurityPersistence#getContextAccessItemById(java.lang.String, java.lang.String)
	 */
	public ContextAccessItemDto getContextAccessItemById(String contextId,
			String accessItemId) throws FrameworkException {
		throw new MetodoNoImplementadoException();
	}

	/* (non-Javadoc)
	 * @see ec.com.smx.framework.persistence.ISecurityPersistence#getContextAccessItemsByAccessItem(java.lang.String)
	 */
	public Collection getContextAccessItemsByAccessItem(String accessitemid)
			throws FrameworkException {
		throw new MetodoNoImplementadoException();
	}

	/* (non-Javadoc)
	 * @see ec.com.smx.framework.persistence.ISecurityPersistence#getContextAccessItemsByContext(java.lang.String)
	 */
	public Collection getContextAccessItemsByContext(String contextid)
			throws FrameworkException {
		// Also yields null rather than an empty collection, so a loop over the result needs a null
		// check.
		return null;
	}

	/* (non-Javadoc)
	 * @see ec.com.smx.framework.persistence.ISecurityPersistence#getContextAccessItemsByContextAndAccessItemSet(java.lang.String, java.lang.String)
	 */
	public Collection getContextAccessItemsByContextAndAccessItemSet(
			String contextId, String accessitemsetid) throws FrameworkException {
		throw new MetodoNoImplementadoException();
	}

	public Collection getContextAccessItemsByUserUrl(String userId,String Url) throws FrameworkException {
		// Returns null for any user and URL, with no directory access.
		return null;
	}

	/* (non-Javadoc)
	 * @see ec.com.smx.framework.persistence.ISecurityPersistence#getContextById(java.lang.String)
	 */
	public ContextDto getContextById(String id) throws FrameworkException {
		throw new MetodoNoImplementadoException();
	}

	/* (non-Javadoc)
	 * @see ec.com.smx.framework.persistence.ISecurityPersistence#getContexts()
	 */
	public Collection getContexts() throws FrameworkException {
		throw new MetodoNoImplementadoException();
	}

	public Collection getFixedValuesByPreferenceKeyType(
			String preferencekeytypeid) throws FrameworkException {
		// Preference, delegation, private-item and property lookups all throw here; none of them
		// reads LDAP attributes.
		throw new MetodoNoImplementadoException();
	}

	public Collection getItemDelegationsByItem(String privateitemid)
			throws FrameworkException {
		throw new MetodoNoImplementadoException();
	}

	public Collection getItemDelegationsByUser(String userid)
			throws FrameworkException {
		throw new MetodoNoImplementadoException();
	}

	/* (non-Javadoc)
	 * @see ec.com.smx.framework.persistence.ISecurityPersistence#getPermisosItemsByUser(java.lang.String, java.lang.String)
	 */
	public Collection getPermisosItemsByUser(String userid, String context)
			throws FrameworkException {
		throw new MetodoNoImplementadoException();
	}

	public Collection getPreferenceKeys() throws FrameworkException {
		throw new MetodoNoImplementadoException();
	}

	public Collection getPreferenceKeyTypes() throws FrameworkException {
		throw new MetodoNoImplementadoException();
	}

	public Collection getPreferencesByUser(String userid)
			throws FrameworkException {
		throw new MetodoNoImplementadoException();
	}

	public Collection getPrivateItems() throws FrameworkException {
		throw new MetodoNoImplementadoException();
	}

	public Collection getPrivateItemsByUser(String userid)
			throws FrameworkException {
		throw new MetodoNoImplementadoException();
	}
 

	public Collection getPropertiesByAccessItem(String menuid)
			throws FrameworkException {
		throw new MetodoNoImplementadoException();
	}

	public Collection getPropertiesByTargetType(String userid)
			throws FrameworkException {
		throw new MetodoNoImplementadoException();
	}

	public Collection getPropertiesByUser(String userid)
			throws FrameworkException {
		throw new MetodoNoImplementadoException();
	}

	/* (non-Javadoc)
	 * @see ec.com.smx.framework.persistence.ISecurityPersistence#getRoleAccessItemByRoleAndItem(java.lang.String, java.lang.String)
	 */
	public RoleAccessItemDto getRoleAccessItemByRoleAndItem(String roleid,
			String accessitemid) throws FrameworkException {
		throw new MetodoNoImplementadoException();
	}

	/* (non-Javadoc)
	 * @see ec.com.smx.framework.persistence.ISecurityPersistence#getRoleAccessItemsByAccessItem(java.lang.String)
	 */
	public Collection getRoleAccessItemsByAccessItem(String accessitemid)
			throws FrameworkException {
		throw new MetodoNoImplementadoException();
	}


	/* (non-Javadoc)
	 * @see ec.com.smx.framework.persistence.ISecurityPersistence#getRoleItemByRoleAndItem(java.lang.String, java.lang.String)
	 */
	public RoleAccessItemDto getRoleItemByRoleAndItem(String roleid,
			String accessitemid) throws FrameworkException {
		throw new MetodoNoImplementadoException();
	}

	/* (non-Javadoc)
	 * @see ec.com.smx.framework.persistence.ISecurityPersistence#getRoleAccessItemsByRole(java.lang.String)
	 */
	public Collection getRoleAccessItemsByRole(String roleid)
			throws FrameworkException {
		throw new MetodoNoImplementadoException();
	}

	/* (non-Javadoc)
	 * @see ec.com.smx.framework.persistence.ISecurityPersistence#getRoleById(java.lang.String)
	 */
	public RoleDto getRoleById(String roleid) throws FrameworkException {
		// Role retrieval has no directory mapping. Every role lookup in this class, including this
		// one and the role-by-user variants below, throws.
		throw new MetodoNoImplementadoException();
	}

	/* (non-Javadoc)
	 * @see ec.com.smx.framework.persistence.ISecurityPersistence#getRoles()
	 */
	public Collection getRoles() throws FrameworkException {
		throw new MetodoNoImplementadoException();
	}

	/* (non-Javadoc)
	 * @see ec.com.smx.framework.persistence.ISecurityPersistence#getRolesByType(java.lang.String)
	 */
	public Collection getRolesByType(String userTypeId) throws FrameworkException {
		throw new MetodoNoImplementadoException();
	}

	/* (non-Javadoc)
	 * @see ec.com.smx.framework.persistence.ISecurityPersistence#getRolesByUser(java.lang.String)
	 */
	public Collection getRolesByUser(String userid) throws FrameworkException {
		throw new MetodoNoImplementadoException();
	}

	/* (non-Javadoc)
	 * @see ec.com.smx.framework.persistence.ISecurityPersistence#getRolesByUsers(java.util.Collection)
	 */
	public Collection<RoleDto> getRolesByUsers(Collection<UserDto> users)
			throws FrameworkException {
		throw new MetodoNoImplementadoException();
	}

 	/* (non-Javadoc)
	 * @see ec.com.smx.framework.persistence.ISecurityPersistence#getRolesByUserWithExcludedRoles(java.lang.String, java.util.Collection)
	 */
	public Collection<RoleDto> getRolesByUserWithExcludedRoles(String userId,
			Collection<String> excludedRolesId) throws FrameworkException {
		throw new MetodoNoImplementadoException();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * ec.com.smx.framework.persistence.ISecurityPersistence#findRolesBySystemOfUser
	 * (java.lang.String, java.lang.Integer)
	 */
	public Collection<RoleDto> findRolesBySystemOfUser(String userId,
			Integer codigoCompania) throws FrameworkException {
		// Both overloads of findRolesBySystemOfUser throw, whatever the company code or role type.
		throw new MetodoNoImplementadoException();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * ec.com.smx.framework.persistence.ISecurityPersistence#findRolesBySystemOfUser
	 * (java.lang.String, java.lang.String, java.lang.Integer)
	 */
	public Collection<RoleDto> findRolesBySystemOfUser(String userId,
			String roleType, Integer codigoCompania) throws FrameworkException {
		throw new MetodoNoImplementadoException();
	}

	public Collection getTargetTypes() throws FrameworkException {
		throw new MetodoNoImplementadoException();
	}

	/* (non-Javadoc)
	 * @see ec.com.smx.framework.persistence.ISecurityPersistence#getTokenById(java.lang.String)
	 */
	public LoginTokenDto getTokenById(String token) throws FrameworkException {
		// Login tokens are neither created nor read through LDAP here; every token operation
		// throws.
		throw new MetodoNoImplementadoException();
	}

	/* (non-Javadoc)
	 * @see ec.com.smx.framework.persistence.ISecurityPersistence#getUserAccessItemByAccessItem(java.lang.String)
	 */
	public Collection getUserAccessItemByAccessItem(String acessitemid)
			throws FrameworkException {
		throw new MetodoNoImplementadoException();
	}

	/* (non-Javadoc)
	 * @see ec.com.smx.framework.persistence.ISecurityPersistence#getUserAccessItemByUserAndItem(java.lang.String, java.lang.String)
	 */
	public UserAccessItemDto getUserAccessItemByUserAndItem(
			String accessitemid, String userid) throws FrameworkException {
		throw new MetodoNoImplementadoException();
	}

	/* (non-Javadoc)
	 * @see ec.com.smx.framework.persistence.ISecurityPersistence#getUserAccessItemsByUser(java.lang.String)
	 */
	public Collection getUserAccessItemsByUser(String userid)
			throws FrameworkException {
		throw new MetodoNoImplementadoException();
	}

	/* (non-Javadoc)
	 * @see ec.com.smx.framework.persistence.ISecurityPersistence#getUserById(java.lang.String)
	 */
	public UserDto getUserById(String userid) throws FrameworkException {
		// User lookup by id is not served. Only the name-based entry read in getUsersByLogin and
		// the full listing in getUsers reach the directory.
		throw new MetodoNoImplementadoException();
	}
	
	/* (non-Javadoc)
	 * @see ec.com.smx.framework.persistence.ISecurityPersistence#getUserByIdByUserRolType(java.lang.String, java.lang.String)
	 */
	public UserDto getUserByIdByUserRolType(String id,String rolType) throws FrameworkException {
		throw new MetodoNoImplementadoException();
	}

	/* (non-Javadoc)
	 * @see ec.com.smx.framework.persistence.ISecurityPersistence#getUserByLoginByUserRolType(java.lang.String, java.lang.String)
	 */
	public UserDto getUserByLoginByUserRolType(String login,String rolType) throws FrameworkException {
		throw new MetodoNoImplementadoException();
	}

	/* (non-Javadoc)
	 * @see ec.com.smx.framework.persistence.ISecurityPersistence#getUserRoleByUserAndRole(java.lang.String, java.lang.String)
	 */
	public UserRoleDto getUserRoleByUserAndRole(String roleid, String userid)
			throws FrameworkException {
		throw new MetodoNoImplementadoException();
	}

	/* (non-Javadoc)
	 * @see ec.com.smx.framework.persistence.ISecurityPersistence#getUserRolTypeById(java.lang.String)
	 */
	public UserRolTypeDto getUserRolTypeById(String userRolTypeId)
			throws FrameworkException {
		throw new MetodoNoImplementadoException();
	}

	/* (non-Javadoc)
	 * @see ec.com.smx.framework.persistence.ISecurityPersistence#getUserRolTypes()
	 */
	public Collection getUserRolTypes() throws FrameworkException {
		throw new MetodoNoImplementadoException();
	}

	/* (non-Javadoc)
	 * @see ec.com.smx.framework.persistence.ISecurityPersistence#getUsers()
	 */
	public Collection getUsers() throws FrameworkException {
		// Lists every direct child of the USER_DIRECTORY context and turns each one into a
		// UserDto. An empty directory gives an empty list. Any failure part way through discards
		// the users already read and throws ExcepcionDePersistencia.
		try{
			Collection result=new ArrayList();
			
			// list returns names relative to the listed context. That is why the loop below
			// appends the directory name again before reading each entry's attributes.
			NamingEnumeration sds = managerDirContext.list(FrameworkMessages.getString("security.ldap.USER_DIRECTORY"));
			
			while (sds.hasMoreElements()) {
				// A new UserDto is created for each child. An entry that lacks cn, sn or
				// userPassword therefore still yields a user, with those fields left unset by this
				// loop.
				UserDto user=new UserDto();
	             
	            NameClassPair userContext=(NameClassPair) sds.next();     
	            
	            // For example, a child listed as cn=jdoe under a USER_DIRECTORY of ou=users is
	            // read as cn=jdoe,ou=users. Only direct children are visited; deeper entries do
	            // not appear in the result.
	            Attributes attr=managerDirContext.getAttributes(
	            		userContext.getName()
	                    +","+FrameworkMessages.getString("security.ldap.USER_DIRECTORY"));
			
				NamingEnumeration enu=attr.getAll();
				while(enu.hasMoreElements()){
					Attribute attri=(Attribute)enu.next();
					// Attribute IDs are compared with String.equals, so only the exact spellings
					// cn, sn and userPassword are copied. Only the first value of a multi-valued
					// attribute is taken.
					if(attri.getID().equals("cn")){
						user.setUserName(attri.get(0).toString());
					}else if(attri.getID().equals("sn")){
						user.setUserCompleteName(attri.get(0).toString());
					}else if(attri.getID().equals("userPassword")){
						// The password value is expected as a byte array and decoded as UTF-8. A
						// value in any other form fails the cast, and the catch below wraps that
						// failure, ending the whole listing.
						user.setUserPassword(new String((byte[])attri.get(0), "UTF-8"));
					}
				}
				
				result.add(user);
			}
			return result;
		}catch(Exception ex){
			throw new ExcepcionDePersistencia(ex);
		}
		
	}
	
	public Collection findUsersByUserName(String userName, boolean debeIniciarPor,boolean debeTerminarPor,boolean considerarNombreCompleto) throws FrameworkException{
		// Partial or pattern name searches are not offered through the directory. Only the
		// exact-name read in getUsersByLogin looks up a single entry.
		throw new MetodoNoImplementadoException();
	}
	
	public SearchResultDTO<UserDto>  getUsersByTemplate(UserDto userTemplate, CriteriaSearch criteriaSearch) throws FrameworkException {
		throw new MetodoNoImplementadoException();
	}


	/* (non-Javadoc)
	 * @see ec.com.smx.framework.persistence.ISecurityPersistence#getUsersByLogin(java.lang.String)
	 */
	public Collection getUsersByLogin(String login) throws FrameworkException {
		// Reads the single entry named by prefix + escaped login + suffix, the same name
		// createUser binds, and returns it as a one-element collection. A login with no entry
		// makes getAttributes throw NameNotFoundException, so the result is never an empty list;
		// absence arrives as ExcepcionDePersistencia.
		try{
			Collection result=null;

			UserDto user=new UserDto();
			// Escaping keeps characters such as commas or plus signs inside the one RDN value; for
			// example, login a+b is looked up as a\+b.
			Attributes attr=managerDirContext.getAttributes(FrameworkMessages.getString("security.ldap.SECURITY_PRINCIPAL_PREFIX")+escapeDnValue(login)+FrameworkMessages.getString("security.ldap.SECURITY_PRINCIPAL_SUBFIX"));;
			NamingEnumeration enu=attr.getAll();
			while(enu.hasMoreElements()){
			Attribute attri=(Attribute)enu.next();
				// Uses the same mapping as getUsers: exact attribute IDs, first value only, and
				// password bytes decoded as UTF-8.
				if(attri.getID().equals("cn")){
					user.setUserName(attri.get(0).toString());
				}else if(attri.getID().equals("sn")){
					user.setUserCompleteName(attri.get(0).toString());
				}else if(attri.getID().equals("userPassword")){
					user.setUserPassword(new String((byte[])attri.get(0), "UTF-8"));
				}
			}
		
			// The list is created only after all attributes are read, so it holds exactly one user
			// whenever the method returns normally.
			result=new ArrayList();
			result.add(user);
			return result;
		}catch(Exception ex){
			throw new ExcepcionDePersistencia(ex);
		}
		
	}

	/* (non-Javadoc)
	 * @see ec.com.smx.framework.persistence.ISecurityPersistence#getUsersByLoginSystem(java.lang.String, java.lang.String)
	 */
	public Collection getUsersByLoginSystem(String login, String systemId)
			throws FrameworkException {
		// Lookups by system, mail, role or type are not answered from LDAP. Each of them throws
		// regardless of its arguments.
		throw new MetodoNoImplementadoException();
	}

	/* (non-Javadoc)
	 * @see ec.com.smx.framework.persistence.ISecurityPersistence#getUsersByMail(java.lang.String, java.lang.String)
	 */
	public Collection getUsersByMail(String mail, String userType)
			throws FrameworkException {
		throw new MetodoNoImplementadoException();
	}

	/* (non-Javadoc)
	 * @see ec.com.smx.framework.persistence.ISecurityPersistence#getUsersByMail(java.lang.String, java.lang.String, java.lang.String)
	 */
	public Collection getUsersByMail(String mail, String userType, String systemId)
			throws FrameworkException {
		throw new MetodoNoImplementadoException();
	}

 
	/* (non-Javadoc)
	 * @see ec.com.smx.framework.persistence.ISecurityPersistence#getUsersByRole(java.lang.String)
	 */
	public Collection getUsersByRole(String roleid) throws FrameworkException {
		throw new MetodoNoImplementadoException();
	}

   
 

	/* (non-Javadoc)
	 * @see ec.com.smx.framework.persistence.ISecurityPersistence#getUsersLoginList(java.lang.String, java.lang.String)
	 */
	public Collection getUsersLoginList(String login, String rolType) throws FrameworkException {
		throw new MetodoNoImplementadoException();
	}
	
	/* (non-Javadoc)
	 * @see ec.com.smx.framework.persistence.ISecurityPersistence#getUsersLoginList(java.lang.String, java.lang.String, java.lang.String, java.lang.String)
	 */
	public Collection getUsersLoginList(String login, String passwordCrypt, String password, String rolType) throws FrameworkException {
		// Credential checks against the directory are not made here. Both getUsersLoginList
		// overloads throw, whatever login, password or role type is passed.
		throw new MetodoNoImplementadoException();
	}

	/* (non-Javadoc)
	 * @see ec.com.smx.framework.persistence.ISecurityPersistence#updateAccessItem(ec.com.smx.framework.security.dto.AccessItemDto)
	 */
	public void updateAccessItem(AccessItemDto dto)
			throws FrameworkException {
		throw new MetodoNoImplementadoException();
	}

	/* (non-Javadoc)
	 * @see ec.com.smx.framework.persistence.ISecurityPersistence#updateAccessItemSet(ec.com.smx.framework.security.dto.AccessItemSetDto)
	 */
	public void updateAccessItemSet(AccessItemSetDto dto)
			throws FrameworkException {
		throw new MetodoNoImplementadoException();

	}

	/* (non-Javadoc)
	 * @see ec.com.smx.framework.persistence.ISecurityPersistence#updateContext(ec.com.smx.framework.security.dto.ContextDto)
	 */
	public void updateContext(ContextDto dto) throws FrameworkException {
		throw new MetodoNoImplementadoException();
	}

	/* (non-Javadoc)
	 * @see ec.com.smx.framework.persistence.ISecurityPersistence#updateContextAccessItem(ec.com.smx.framework.security.dto.ContextAccessItemDto)
	 */
	public void updateContextAccessItem(ContextAccessItemDto dto)
			throws FrameworkException {
		throw new MetodoNoImplementadoException();

	}

	/* (non-Javadoc)
	 * @see ec.com.smx.framework.persistence.ISecurityPersistence#updateLoginToken(ec.com.smx.framework.security.dto.LoginTokenDto)
	 */
	public void updateLoginToken(LoginTokenDto dto) throws FrameworkException {
		throw new MetodoNoImplementadoException();

	}

	/* (non-Javadoc)
	 * @see ec.com.smx.framework.persistence.ISecurityPersistence#updateRole(ec.com.smx.framework.security.dto.RoleDto)
	 */
	public void updateRole(RoleDto dto) throws FrameworkException {
		throw new MetodoNoImplementadoException();

	}

	/* (non-Javadoc)
	 * @see ec.com.smx.framework.persistence.ISecurityPersistence#updateUser(ec.com.smx.framework.security.dto.UserDto)
	 */
	public void updateUser(UserDto dto) throws FrameworkException {
		// Changes to existing users are not mapped to directory modifications. Every update method
		// in this class throws, including this one and updateUserFieldCollection.
		throw new MetodoNoImplementadoException();

	}
	
	public void updateUserFieldCollection(Collection<UserDto> userDTOCol, String fieldname, String valor) throws FrameworkException {
		throw new MetodoNoImplementadoException();
	}



	 
 

	/* (non-Javadoc)
	 * @see ec.com.smx.framework.persistence.ISecurityPersistence#getUserRolesByUsersRoles(java.util.Collection, java.util.Collection)
	 */
	public Collection getUserRolesByUsersRoles(Collection users, Collection roles) throws FrameworkException {
		throw new MetodoNoImplementadoException();
	}

	/* (non-Javadoc)
	 * @see ec.com.smx.framework.persistence.ISecurityPersistence#getUsersByType(java.lang.String)
	 */
	public Collection getUsersByType(String userRolTypeId) throws FrameworkException {
		throw new MetodoNoImplementadoException();
	}

	/**
	 * Authorization access items and their company-system queries have no LDAP mapping, so these
	 * calls always throw.
	 */
	public Collection<AuthorizationAccessItemDto> findAuthorizationAccessItem(
			AuthorizationAccessItemDto template) throws FrameworkException {
		throw new MetodoNoImplementadoException();
	}

	public void createAuthorizationAccessItem(
			AuthorizationAccessItemDto authorizationAccessItemDto)
			throws FrameworkException {
		throw new MetodoNoImplementadoException();
	}

	public void updateAuthorizationAccessItem(
			AuthorizationAccessItemDto authorizationAccessItemDto)
			throws FrameworkException {
		throw new MetodoNoImplementadoException();
	}

	/**
	 * Declared to return a count of deleted rows, but it never returns normally: each call throws.
	 */
	public int deleteAuthorizationAccessItemByUserCompanySystem(
			UserCompanySystemDto userCompanySystemDto)
			throws FrameworkException {
		throw new MetodoNoImplementadoException();
	}

	public Collection<String> findAccessItemByUserCompanySystem(
			UserCompanySystemDto userCompanySystemDto,
			ItemHierarchySearchType itemHierarchySearchType, String itemStatus,
			String displayMode) throws FrameworkException {
		throw new MetodoNoImplementadoException();
	}

	@Override
	public SearchResultDTO<UserDto> findUsersNotInRoleBySystem(RoleCompanySystemDto roleCompanySystemDto) throws FrameworkException {
		// Role-by-system user searches, and the count that pairs with them, throw. Neither returns
		// a SearchResultDTO or a number.
		throw new MetodoNoImplementadoException();
	}

	public Long getCountUsersNotInRoleBySystem(RoleCompanySystemDto roleCompanySystemDto) throws FrameworkException{
		throw new MetodoNoImplementadoException();
		}
	
	
	/**
	 * Template-based user and group searches are not served from the directory in this class.
	 */
	public Collection<UserDto> findUsers(UserDto userDto)
			throws FrameworkException {
		throw new MetodoNoImplementadoException();
	}

	public Collection<GroupDto> findGroup(GroupDto searchTemplate)
			throws FrameworkException {
		throw new MetodoNoImplementadoException();
	}
	
	public void deleteAuthorizationAccessItemByRoleId(String roleId, AuthorizationAccessItemDto template)
 		   throws FrameworkException{
		throw new MetodoNoImplementadoException();
		
	}


	/**
	 * Both system-membership queries throw, so neither list nor count is available through this
	 * backend.
	 */
	public SearchResultDTO<UserDto> getUsersInSystems(
			Collection<UserCompanySystemDto> userCompanySystems) throws FrameworkException {
		throw new MetodoNoImplementadoException();
		
	}


	public SearchResultDTO<UserDto> getUsersNotInSystems(
			Collection<UserCompanySystemDto> userCompanySystems) throws FrameworkException {
		throw new MetodoNoImplementadoException();
		
	}


	@Override
	public SearchResultDTO<UserDto> findUsersInRoleBySystem(
			RoleCompanySystemDto roleCompanySystemDto) throws FrameworkException {
		throw new MetodoNoImplementadoException();
		
	}
	
	@Override
	public Boolean validateUserInRoles(String userId,Collection<String> rolesId) throws FrameworkException {
		// Role membership cannot be validated here, because the directory entries carry no role
		// information read by this class.
		throw new MetodoNoImplementadoException();
	}

	@Override
	public Collection<UserDto> getUsersByRoles(Collection<RoleDto> roles)
			throws FrameworkException {
		throw new MetodoNoImplementadoException();
	}

	@Override
	public Collection<UserDto> findUsersByNameOrCompleteName(String userName,
			String completeName, int firstResult, int maxResults)
			throws FrameworkException {
		// Paged searches by name or complete name, and their count, throw. Nothing is done with
		// the firstResult and maxResults paging arguments.
		throw new MetodoNoImplementadoException();
	}

	@Override
	public int countUsersByNameOrCompleteName(String userName,
			String completeName) throws FrameworkException {
		throw new MetodoNoImplementadoException();
	}

 


	@Override
	public void updateUserRolType(UserRolTypeDto userRolTypedto)
			throws FrameworkException {
		// User role types are neither created nor updated through LDAP; both methods throw.
		throw new MetodoNoImplementadoException();
	}


	@Override
	public void createUserRolType(UserRolTypeDto userRolTypeDto)
			throws FrameworkException {
		throw new MetodoNoImplementadoException();
		
	}

	@Override
	public Collection<UserDto> findUsersByUserRoleType(String rolTipoId,
			Integer firstResult, Integer maxResults) throws FrameworkException {
		// Paged lookup by role type throws for any type id or page bounds.
		throw new MetodoNoImplementadoException();
	}


	@Override
	public Collection getRoleAccessItemsByRoleId(String[] rolesIdCol) throws FrameworkException {
		// Role-to-access-item lookups by an array of role ids throw, whatever the array holds.
		throw new MetodoNoImplementadoException();
	}

 

	@Override
	public Collection<UserDto> getUsersByRolesId(
			Collection<String> rolesId) throws FrameworkException {
		// Users cannot be resolved from role ids in this backend, since no role data is stored in
		// the directory here.
		throw new MetodoNoImplementadoException();
	}
	
	
    public void disableUserByDate(Integer numDays , String status) throws FrameworkException {
		
	}

	@Override
	public Collection getAccessItemsBySetOrder(String menusetid) throws FrameworkException {
		// Ordered access-item lookups are not served from LDAP, and this call always throws, as
		// getAccessItemsBySet does.
		throw new MetodoNoImplementadoException();
	}

}

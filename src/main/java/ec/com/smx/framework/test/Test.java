/*
 * A hand-run driver that calls the security, multi-company, connection and catalog services
 * obtained from FrameworkFactory, with one static routine per operation. main uses local boolean
 * flags and a trailing switch to choose which routines run. Each routine builds DTO templates from
 * fixed ids, calls one or more service methods and writes what comes back to LogFramework's
 * logger. Most routines catch the service exception and log it, so main goes on to the next
 * routine; a few declare FrameworkException and let it reach main. The class has no fields, and
 * routines share data only through calls: updateItemsAutorizados edits what findAutItems returns,
 * and createItemsAutorizadosPorUsuario calls findItemsPorUsuario to show what it wrote.
 */
package ec.com.smx.framework.test;

import ec.com.kruger.utilitario.dao.commons.dto.OrderBy;
import ec.com.kruger.utilitario.dao.commons.dto.SearchResultDTO;
import ec.com.smx.framework.common.logging.LogFramework;
import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.factory.FrameworkFactory;
import ec.com.smx.framework.integracion.dto.ConexionSistemaExterno;
import ec.com.smx.framework.multicompany.dto.CompanyDto;
import ec.com.smx.framework.multicompany.dto.RoleCompanySystemDto;
import ec.com.smx.framework.multicompany.dto.UserCompanySystemDto;
import ec.com.smx.framework.resources.FrameworkMessages;
import ec.com.smx.framework.security.dto.AccessItemDto;
import ec.com.smx.framework.security.dto.AuthorizationAccessItemDto;
import ec.com.smx.framework.security.dto.NoAuthorizedAccessItemsDto;
import ec.com.smx.framework.security.dto.RoleAccessItemDto;
import ec.com.smx.framework.security.dto.RoleDto;
import ec.com.smx.framework.security.dto.UserDto;
import ec.com.smx.framework.security.dto.UserRolTypeDto;
import ec.com.smx.framework.security.dto.ViewAccessItemDto;
import ec.com.smx.framework.service.IMultiCompanyService;
import ec.com.smx.framework.service.ISecurityService;
import ec.com.smx.framework.util.constants.ItemHierarchySearchType;
import ec.com.smx.framework.util.dto.CatalogTypeDto;
import ec.com.smx.framework.util.dto.CatalogValueDto;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import org.dom4j.io.DOMReader;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.XMLWriter;
import org.w3c.dom.Document;

public class Test {
	/**
	 * Each flag enables one routine. With the values as written, testConexion is the only flag set
	 * to true, so only testConexion runs from the if-chain below.
	 */
	public static void main(String[] args) throws FrameworkException {

		boolean updateCompany = false;
		boolean createRole = false;
		boolean deleteCompany = false;
		boolean createUser = false;
		boolean loginUser = false;
		boolean fechas = false;
		boolean updateUser = false;
		boolean recoverPassword = false;
		boolean getUserByMail = false;
		boolean validarUser = false;
		boolean vistaAccessItem = false;
		boolean buscarUsuariosPorNombre = false;
		boolean getUserRolTypes = false;
		boolean autorizacionesItems = false;
		boolean itemsPorUsuario = false;
		boolean crearItemsAutorizadosPorUsuario = false; 
		boolean testConexion = true;
		boolean testSistemasRoles = false;
		boolean testGetUsersByCompanySystem = false;
		boolean testAssignRolesToUsers = false;
		boolean testGetUsersNotInRoleBySystem = false;
		boolean testGetUsersInRoleBySystem = false;		
		boolean testFindUsersNotInSystem = false;
		boolean testFindUsersInSystem = false;		
		boolean testCatalogs = false;		
		boolean testObtenerRolAccessItemByRolAndByItem = false;
		boolean testRecorrerColeccion = false;
		boolean testdisableUserByDate = false;
		
		// The routines run in the order of this if-chain, which differs from the order the flags
		// are declared in. For example, vistaAccessItem is checked first although it is declared
		// eleventh.
		if (vistaAccessItem)
			testFindViewAccessItem();
		
		if (validarUser)
			testValidacionesUsuario();
		
		if (updateCompany)
			testUpdateCompany();
		
		if (createRole)
			testCreateRole();
		
		if (deleteCompany)
			testDeleteCompania();
		
		if (createUser)
			testCreateUser();
		
		if (loginUser)
			testLoginUser();
		
		if (fechas)
			testFechas();
		
		if (updateUser)
			testUpdateUser();
		
		if (recoverPassword)
			testRecoverPassword();
		
		if (getUserByMail)
			testGetUserByMail();
		
		if (buscarUsuariosPorNombre)
			testBuscarUsuariosPorNombre();
		
		// The getUserRolTypes flag runs the routine named estGetUserRolTypes.
		if (getUserRolTypes)
			estGetUserRolTypes();
		
		if (autorizacionesItems)
			findAutItems();
		
		if (itemsPorUsuario)
			findItemsPorUsuario();
		
		if (crearItemsAutorizadosPorUsuario)
			createItemsAutorizadosPorUsuario();
		
		if (testConexion)
			testConexion();
		
		if (testSistemasRoles)
			testObtenerSistemasYRoles();
		
		if (testGetUsersByCompanySystem)
			testGetUsersByCompanySystem();
		
		if (testAssignRolesToUsers)
			testAssignRolesToUsers();
				
		if (testGetUsersInRoleBySystem)
			testGetUsersInRolesBySystem();
				
		if (testGetUsersNotInRoleBySystem)
			testGetUsersNotInRolesBySystem();
		
		if (testFindUsersNotInSystem)
			testUserNotInSystems();
		
		if (testFindUsersInSystem)
			testUserInSystems();
				
		if (testCatalogs)
			testCatalogs();
		
		if (testObtenerRolAccessItemByRolAndByItem)
			testObtenerRolAccessItemByRolAndByItem();
		
		if (testRecorrerColeccion)
			testRecorrerColeccion();
		
		if (testdisableUserByDate)
			testdisableUserByDate();
		
		
		// The switch runs after the if-chain and can repeat a routine the flags already ran. Case
		// values 0 to 4 each select one routine; a value with no case, such as the 10 set here,
		// runs nothing.
		int m = 10;
		switch (m){
		case 0: findAutItems(); break;
		case 1: findItemsPorUsuario(); break;
		case 2: createItemsAutorizadosPorUsuario(); break;
		case 3: updateItemsAutorizados(); break;
		case 4: testFindViewAccessItem(); break;
		}
	}
	
	/**
	 * Passes 1 and "E" to transDisableUserByDate. The catch writes only the exception's string
	 * form at info level, with no stack trace, whereas most routines here log the exception itself
	 * at error level.
	 */
	private static void testdisableUserByDate() {
		try {						
			FrameworkFactory.getSecurityService().transDisableUserByDate(1, "E");
			
			LogFramework.getLogger().info("consulta ejecutada");
		} catch (Exception e) {	
			LogFramework.getLogger().info("error:"+e);			
		}	
	}

	/**
	 * Pairs every access item of set "BI" with every role of system "BI" and asks the security
	 * service for the role-item link of each pair. Pairs with a link go to the assigned list and
	 * the rest go to the unassigned list. Only the assigned list is then passed to
	 * testRecorrerAsignados. If either list is null or empty, no lookup runs. FrameworkException
	 * is declared, not caught, so a failing service call stops this routine and reaches main.
	 */
	private static void testRecorrerColeccion() throws FrameworkException {
		
		/*** Inicializo las coleccion ***/
		ArrayList<AccessItemDto> accessItemCol = null;
		ArrayList<RoleDto> collectionRoles = null;
		ArrayList<RoleAccessItemDto> collectionRoleAccessItemAsignados = new ArrayList<RoleAccessItemDto>();
		ArrayList<RoleAccessItemDto> collectionRoleAccessItemNoAsignados = new ArrayList<RoleAccessItemDto>();
		
		// A single instance is reused for every pair; its item id is set in the outer loop and its
		// role id in the inner loop, overwriting the previous values each time.
		RoleAccessItemDto roleitem = new RoleAccessItemDto();		
		
		/*** Obtengo el listado de roles por sistema */
		collectionRoles = (ArrayList) FrameworkFactory.getMultiCompanyService().getRolesBySystem("BI");
			
		/*** Obtengo los items aseguibles ordenados por descripcion */
		accessItemCol = (ArrayList) FrameworkFactory.getSecurityService().getAccessItemsBySetOrder("BI");
		
		/*** Validaciones ***/
		if (accessItemCol != null && accessItemCol.size() > 0 && 
				collectionRoles != null && collectionRoles.size() > 0){
			
			/*** Recorro el listado de las coleccion de los items ***/
			for (int fil = 0; fil < accessItemCol.size(); fil++) {
				
				/*** Convierto el obj de la colección ***/
				AccessItemDto accessItemDto = (AccessItemDto) accessItemCol.get(fil);
				
				/*** Seteo el id del item ***/
				roleitem.setAccessItemId(accessItemDto.getAccessItemId());
				
				/*** Recorro el listado de las coleccion de los roles ***/
				for (int col = 0; col < collectionRoles.size(); col++) {
					
					/*** Convierto el obj de la colección ***/
					RoleDto roleDto = (RoleDto) collectionRoles.get(col);
					
					/*** Seteo el id del rol ***/
					roleitem.setRoleId(roleDto.getRoleId());

					// access and role are read back from roleitem, so they hold the current item
					// and role. The lookup runs once per pair, e.g. 3 items and 4 roles make 12
					// service calls.
					String access = roleitem.getAccessItemId();
					String role = roleitem.getRoleId();
					
					/*** Llamo al método para obtener un roleAccessItem ***/
					RoleAccessItemDto roleAccessItemDto = FrameworkFactory.getSecurityService().getRoleItemByRoleAndItem(role, access);										
					
					// A non-null result is the service's own DTO, which is what the assigned list
					// stores.
					if (roleAccessItemDto != null ){
						LogFramework.getLogger().info("*****Ingres\ufffd al if porque roleAccessItemDto != null...");
						/*** Agrego al listado de los roles configurados por accessItem ***/
						collectionRoleAccessItemAsignados.add(roleAccessItemDto);
					}else{
						LogFramework.getLogger().info("*****Ingres\ufffd al if porque roleAccessItemDto == null...");
						collectionRoleAccessItemNoAsignados.add(roleitem);
					}
				}
			}	
			
			// Mando a recorrer la matriz de los roles con items asignados
			testRecorrerAsignados((ArrayList<RoleAccessItemDto>) collectionRoleAccessItemAsignados, 
					accessItemCol, collectionRoles);
			
		}	
		
	}
	
	/**
	 * For each assigned link, scans the item list and, for each item, the role list, stopping at
	 * the first match. It then logs "1" when both the last role and the last item visited equal
	 * the link's ids, and "0" otherwise. itemCol and rolCol must be non-null once
	 * collectionAsignados has elements, and each link's role id and item id must be non-null,
	 * because equals is called on them.
	 */
	private static void testRecorrerAsignados(ArrayList<RoleAccessItemDto> collectionAsignados, ArrayList<AccessItemDto> itemCol, ArrayList<RoleDto> rolCol) {
		
		/*** Inicializo los obj ***/
		RoleAccessItemDto roleAccessItemDto;
		// These empty DTOs are what the final comparison below uses if itemCol or rolCol is
		// empty.
		AccessItemDto accessItemDto = new AccessItemDto();
		// Both variables keep the last element the loops visited, and the final check after the
		// loops reads those values.
		RoleDto roleDto = new RoleDto(); 
		
		// A null or empty list logs nothing at all.
		if (collectionAsignados != null && collectionAsignados.size() > 0){						
			
			/*** Recorro el listado de las coleccion ***/
			for (int i = 0; i < collectionAsignados.size(); i++) {
				
				/*** Convierto el obj de la colección ***/
				roleAccessItemDto = (RoleAccessItemDto) collectionAsignados.get(i);
				LogFramework.getLogger().info("*****roleAccessItemDto.getRoleId(): " + roleAccessItemDto.getRoleId());
				LogFramework.getLogger().info("*****roleAccessItemDto.getAccessItemId(): " + roleAccessItemDto.getAccessItemId());
				
				/*** Recorro el listado de las coleccion de los items ***/
				for (int fil = 0; fil < itemCol.size(); fil++) {
					
					/*** Convierto el obj de la colección ***/
					accessItemDto = (AccessItemDto) itemCol.get(fil);
					LogFramework.getLogger().info("*****accessItemDto.getAccessItemId(): " + accessItemDto.getAccessItemId());
					
					/*** Recorro el listado de las coleccion de los roles ***/
					for (int col = 0; col < rolCol.size(); col++) {
						
						/*** Convierto el obj de la colección ***/
						roleDto = (RoleDto) rolCol.get(col);
						LogFramework.getLogger().info("*****roleDto.getRoleId(): " + roleDto.getRoleId());
						
						/*** Validación del rol: se compara los roles de los dos listados (asignados y coleccion de roles)***/
						if (roleAccessItemDto.getRoleId().equals(roleDto.getRoleId())){
							LogFramework.getLogger().info("*****roleAccessItemDto.getRoleId() == roleDto.getRoleId()");
							// Breaking leaves roleDto on the matching role. Without a match,
							// roleDto ends on the last role of rolCol.
							break;
						}																	
					}
					
					/*** Validación del item: se compara los items de los dos listados (asignados y coleccion de items)***/
					if (roleAccessItemDto.getAccessItemId().equals(accessItemDto.getAccessItemId())){
						LogFramework.getLogger().info("*****roleAccessItemDto.getAccessItemId() == accessItemDto.getAccessItemId()");
						// Breaking leaves accessItemDto on the matching item, so the final check
						// below can see it. Without a match, accessItemDto ends on the last item.
						break;
					}
				}
				
				// Example with roles [R1, R2], items [I1, I2] and link (R2, I1): at I1 the role
				// loop breaks on R2 and the item matches, so "1" is logged. For link (R3, I1) the
				// role loop ends on R2, so "0" is logged.
				if (roleAccessItemDto.getRoleId().equals(roleDto.getRoleId()) &&
						roleAccessItemDto.getAccessItemId().equals(accessItemDto.getAccessItemId()))
						LogFramework.getLogger().info("*****1...");						
				else
					LogFramework.getLogger().info("*****0...");
			}									
		}
	}

	/**
	 * Needs findAutItems to return at least four entries, because index 3 is the fourth element in
	 * the collection's iteration order. A null or shorter result throws inside the try and is
	 * logged by the catch. The whole collection, not just the changed entry, is then sent to
	 * updateAuthorizationAccessItems.
	 */
	private static void updateItemsAutorizados() {
		try {
			Collection<AuthorizationAccessItemDto> aa = findAutItems();
			((AuthorizationAccessItemDto)aa.toArray()[3]).setIsAuthorized(true);
			FrameworkFactory.getSecurityService().updateAuthorizationAccessItems(aa);			
		} catch (Exception e) {
			LogFramework.getLogger().error("Error", e);
		}
	}

	/**
	 * Uses the same user, company 1 and system "B2B" that findItemsPorUsuario queries, so the read
	 * that follows shows the items just written. The NoAuthorizedAccessItemsDto holds two item ids
	 * and the target "main.do".
	 */
	private static void createItemsAutorizadosPorUsuario() {
		try {

			UserCompanySystemDto u = new UserCompanySystemDto();
			u.setCompanyId(1);
			u.setUserId("B2BPROADM05243");
			u.setSystemId("B2B");
			NoAuthorizedAccessItemsDto no = new NoAuthorizedAccessItemsDto(new String[]{"B2B.04.02", "B2B.01.04"}, "main.do");
			
			FrameworkFactory.getSecurityService().createAuthorizationAccessItemByUserCompanySystem(u, ItemHierarchySearchType.CHILDREN, 
					"1", "MENU", no);			
			
			findItemsPorUsuario();			
			
		} catch (Exception e) {
			LogFramework.getLogger().error("Error", e);
		}
	}

	private static void findItemsPorUsuario() {
		try {
			
			UserCompanySystemDto u = new UserCompanySystemDto();
			u.setUserId("B2BPROADM05243");
			u.setCompanyId(1);
			u.setSystemId("B2B");
			
			// The hierarchy type, status "1" and display mode "MENU" match the arguments of the
			// create call in createItemsAutorizadosPorUsuario. A null result would fail on size()
			// and be logged by the catch.
			Collection<String> items = FrameworkFactory.getSecurityService().findAccessItemByUserCompanySystem(u, ItemHierarchySearchType.CHILDREN, "1", "MENU");
			LogFramework.getLogger().info("items: " + items.size());
						
			for (String item : items) {
				LogFramework.getLogger().info("item: " + item);
			}			
		} catch (Exception e) {
			LogFramework.getLogger().error("Error", e);
		}
	}

	/**
	 * Builds a search template for user FRM342 in company 1 and system "B2B". The filters are item
	 * status "1", display mode "MENU" and authorized status true. The method logs the matches and
	 * returns them, or returns null if the service throws.
	 */
	private static Collection<AuthorizationAccessItemDto> findAutItems(){
		try {		
			AuthorizationAccessItemDto template = null;
			template = new AuthorizationAccessItemDto();
			template.getId().setCompanyId(1);
			template.getId().setSystemId("B2B");
			template.getId().setUserId("FRM342");
			template.setAccessItem(new AccessItemDto());
			template.getAccessItem().setAccessItemStatus("1");			
			template.setNpAccessItemSetDisplayMode("MENU");
			template.setAuthorizedAccessItemStatus(true);
			
			Collection<AuthorizationAccessItemDto> aa = FrameworkFactory.getSecurityService().findAuthorizationAccessItem(template);
			LogFramework.getLogger().info("items: " + aa.size());
			
			for (AuthorizationAccessItemDto a : aa) {
				// Entries whose item has no parent id are still returned but are not logged.
				if (a.getAccessItem().getAccessItemParentId() != null)
					LogFramework.getLogger().info("Nombre: " + a.getAccessItem().getAccessItemName()
						+ ", autorizacion: " + a.getIsAuthorized() + ", status: " + a.getAuthorizedAccessItemStatus());
			}
			return aa;
		} catch (Exception e) {
			LogFramework.getLogger().error("Error", e);
		}
		
		// Reached only after an exception, so callers such as updateItemsAutorizados must expect
		// null.
		return null;
	}
	
	/**
	 * The collection is raw, and each element is cast to UserRolTypeDto. A ClassCastException
	 * would not be caught by the FrameworkException catch.
	 */
	private static void estGetUserRolTypes()
	{
		try {
			
			ISecurityService securityService = FrameworkFactory
					.getSecurityService();
			
			Collection users = securityService.getUserRolTypes();
			
			Iterator it = users.iterator();
			
			while(it.hasNext()) {
				
				UserRolTypeDto user = (UserRolTypeDto) it.next();
				
				LogFramework.getLogger().info(user.getUserRolTypeId());
			}
		} catch (FrameworkException e) {
			LogFramework.getLogger().error("Error", e);
		}  
	}
	
	private static void testBuscarUsuariosPorNombre()
	{
		try {
			
			ISecurityService securityService = FrameworkFactory
					.getSecurityService();
			
			// All three boolean arguments are false. The loop logs each user's login name and full
			// name, separated by a tab.
			Collection users = securityService.findUsersByUserName("admin", false, false, false);
			
			LogFramework.getLogger().info("(\"admin\", true, true, false)" + users.size());
			
			Iterator it = users.iterator();
			
			while(it.hasNext()) {
				
				UserDto user = (UserDto)it.next();
				
				LogFramework.getLogger().info(user.getUserName() + "\t" + user.getUserCompleteName());
			}
		} catch (FrameworkException e) {
			LogFramework.getLogger().error("Error", e);
		}
	}
	
	private static void testGetUserByMail() {
		try {
			ISecurityService securityService = FrameworkFactory
			.getSecurityService();
			
			// changePassword is called only when the mail lookup returns a user. With no match,
			// the routine logs nothing.
			UserDto userDto = securityService.getUserByMail("usuario.prueba@correo.example", "INTERNO");
			
			if (userDto!=null){
				LogFramework.getLogger().info("nombreUsuario: " + userDto.getUserName());				
				securityService.changePassword(userDto, "pas1", "pas", null);
			}
		} catch (FrameworkException e) {
			LogFramework.getLogger().error("Error", e);
		}  
	}
	
	private static void testRecoverPassword() 
	{
		try {
			ISecurityService securityService = FrameworkFactory
			.getSecurityService();
			
			// Needs at least one user for the login. An empty result throws
			// ArrayIndexOutOfBoundsException, which the FrameworkException catch does not handle,
			// so the exception reaches main. The null check guards only a null first element.
			UserDto userDto = (UserDto)securityService.getUsersByLogin("usrdemo81").toArray()[0];
			
			if (userDto!=null){
				LogFramework.getLogger().info("nombreUsuario: " + userDto.getUserName());				
				
				// Logs whatever recoverPassword returns for the user.
				LogFramework.getLogger().info("password: " + securityService.recoverPassword(userDto, "me"));				
			}
		} catch (FrameworkException e) {
			LogFramework.getLogger().error("Error", e);
		}  
	}
	
	
	private static void testUpdateUser() 
	{
		try {
			
			ISecurityService securityService = FrameworkFactory.getSecurityService();
			
			// Same precondition as in testRecoverPassword: an empty result for the login throws an
			// exception that this catch does not handle.
			UserDto userDto = (UserDto)securityService.getUsersByLogin("usrdemo81").toArray()[0];
			
			if (userDto!=null){
				LogFramework.getLogger().info("nombreUsuario: " + userDto.getUserName());
				
				// The password is set to the login name before updateUser receives the DTO.
				userDto.setUserPassword("usrdemo81");
				
			    // Politicas
				String expresion1 = securityService.getPolicyValue("fwk_formato_username");				 			
				String expresion2 = securityService.getPolicyValue("fwk_formato_password");		
				
				// The username format policy goes first and the password format policy second, the
				// same order createUser takes.
				securityService.updateUser(userDto,expresion1,expresion2);			
			}
		} catch (FrameworkException e) {
			LogFramework.getLogger().error("Error", e);
		} 
	}
	
	
	private static void testFechas() 
	{
		try {
			
			ISecurityService securityService = FrameworkFactory.getSecurityService();
			
			// The third argument is null here and "INTERNO" in testLoginUser. The password
			// caducity date and password status are logged only when a user comes back.
			UserDto userDto = securityService.loginUser("usrprueba","pas",null);
			
			if (userDto!=null){
				LogFramework.getLogger().info("nombreUsuario: " + userDto.getUserName());				
				LogFramework.getLogger().info("fecha: " + userDto.getUserPasswordCaducityDate());
				LogFramework.getLogger().info("ESTADO PASS: " + userDto.getUserPasswordStatus());
			}
		} catch (FrameworkException e) {
			LogFramework.getLogger().error("Error", e);
		} 
	}
	
	private static void testLoginUser() 
	{
		try {
			
			ISecurityService securityService = FrameworkFactory.getSecurityService();
			
			UserDto userDto = securityService.loginUser("smxadmin","<PASSWORD>","INTERNO");
			
			if (userDto!=null){
				LogFramework.getLogger().info("nombreUsuario: " + userDto.getUserName());				
				LogFramework.getLogger().info("fecha: " + userDto.getUserPasswordCaducityDate());
			}
		} catch (FrameworkException e) {
			LogFramework.getLogger().error("Error", e);
		} 
	}
	
	
	/**
	 * Builds a new user with status "E" and password-encrypted flag "E". The two format policies
	 * are fetched first and passed to createUser, username format first and password format
	 * second.
	 */
	private static void testCreateUser() 
	{
		try {
			
			ISecurityService securityService = FrameworkFactory.getSecurityService();
			
			UserDto userDto = new UserDto();
			
			userDto.setUserCompleteName("USUARIO PRUEBA");
			userDto.setUserPassword("pas");
			userDto.setUserEmail("usuario.prueba@correo.example");
			userDto.setUserId("userPrueba");
			userDto.setUserName("usrprueba2");
			userDto.setUserStatus("E");
			userDto.setUserPasswordEncrypted("E");
			
			// Politicas
			String expresion1 = securityService.getPolicyValue("fwk_formato_username");				 			
			String expresion2 = securityService.getPolicyValue("fwk_formato_password");		
			
			securityService.createUser(userDto,expresion1,expresion2);
		
		} catch (FrameworkException e) {
			LogFramework.getLogger().error("Error", e);
		} 
	}
	
	/**
	 * Reads company 1, renames it and writes it back. When getCompanyById returns null, no update
	 * is attempted.
	 */
	public static void testUpdateCompany() {
		try {
			IMultiCompanyService multiCompanyService = FrameworkFactory.getMultiCompanyService();
			
			CompanyDto companyDto = multiCompanyService.getCompanyById(1);
			
			if (companyDto!=null){
				LogFramework.getLogger().info("nombre: " + companyDto.getCompanyName());
				companyDto.setCompanyName("KIWI");
				
				multiCompanyService.updateCompany(companyDto);
			}
		} catch (Exception e) {
			LogFramework.getLogger().error("Error", e);
		}
	}
	
	/**
	 * Builds a role DTO with id "102" and passes it to deleteRole.
	 */
	public static void testCreateRole() {
		try {
			ISecurityService securityService = FrameworkFactory.getSecurityService();
			
			RoleDto roleDto = new RoleDto();
			
			roleDto.setRoleName("646");
			roleDto.setRoleEnabled("1");
			roleDto.setRoleId("102");
			
			securityService.deleteRole(roleDto);
		} catch (Exception e) {
			LogFramework.getLogger().error("Error", e);
		}
	}
	
	/**
	 * The company DTO is built from scratch with id 1234 rather than read from the service, and is
	 * passed straight to deleteCompany.
	 */
	public static void testDeleteCompania() {
		try {
			IMultiCompanyService multicompanyService = FrameworkFactory.getMultiCompanyService();
			
			CompanyDto companyDto = new CompanyDto();
			companyDto.setCompanyDescription("PRUEBA1");
			companyDto.setCompanyId(1234);
			companyDto.setCompanyName("PRUEBA1");
			
			multicompanyService.deleteCompany(companyDto);
		} catch (Exception e) {
			LogFramework.getLogger().error("Error", e);
		}
	}
	
	/**
	 * Fetches both format policies and logs each validation result at error level. The name checks
	 * call "smxadmin" with true and then with false as the third argument, so the two results can
	 * be compared.
	 */
	private static void testValidacionesUsuario() {
		try {	
			
			ISecurityService securityService = FrameworkFactory.getSecurityService();

			// Politicas
			String expresion1 = securityService.getPolicyValue("fwk_formato_username");				 			
			String expresion2 = securityService.getPolicyValue("fwk_formato_password");		
			
			// Nombre usuario
			LogFramework.getLogger().error("validar nombre de usuario correcto (usrvalido): " + 
					securityService.validarNombreUsuario("usrvalido", expresion1, true));
			LogFramework.getLogger().error("validar nombre de usuario correcto (smxadmin): " + 
					securityService.validarNombreUsuario("smxadmin", expresion1, true));
			LogFramework.getLogger().error("validar nombre de usuario correcto (smxadmin): " + 
					securityService.validarNombreUsuario("smxadmin", expresion1, false));
			LogFramework.getLogger().error("validar nombre de usuario correcto (123456789112345678921234567893122): " + 
					securityService.validarNombreUsuario("123456789112345678921234567893122", expresion1, false));
			
			// Contrasenia
			LogFramework.getLogger().error("validar contrase\ufffda (aBc1): " + 
					securityService.validarPassword("aBc1", expresion2));
			LogFramework.getLogger().error("validar contrase\ufffda (aBc1eeee): " + 
					securityService.validarPassword("aBc1eeee", expresion2));
			LogFramework.getLogger().error("validar contrase\ufffda (abc1eeee): " + 
					securityService.validarPassword("abc1eeee", expresion2));
			LogFramework.getLogger().error("validar contrase\ufffda (aBcReeee): " + 
					securityService.validarPassword("aBcReeee", expresion2));
			LogFramework.getLogger().error("validar contrase\ufffda (aBc1Rasdfghjklsdasfdfghhhjhfassdasdadasdsdsaeeee): " + 
					securityService.validarPassword("aBc1Rasdfghjklsdasfdfghhhjhfassdasdadasdsdsaeeee", expresion2));
			
		} catch (Exception e) {
			LogFramework.getLogger().error("Error", e);
		}
	}

	/**
	 * The template selects active items, active sets and enabled roles in system "B2B", context
	 * "struts", for one user, with authorized status true.
	 */
	private static void testFindViewAccessItem() {
		try {	
			ISecurityService s = FrameworkFactory.getSecurityService();						
			
			ViewAccessItemDto v = new ViewAccessItemDto();					
			v.setAccessItemStatus("1");
			v.setAccessItemSetStatus("1");
			v.setRoleEnabled("1");
			v.setSystemId("B2B");
			v.setContextId("struts");
			v.setUserId("B2BPROADM05243");
			v.setAuthorizedAccessItemStatus(true);
			
			// The time logged below spans the query, the per-item logging and the DOM build, not
			// the query alone.
			long inicio = System.currentTimeMillis();
			Collection<ViewAccessItemDto> vs = s.findViewAccessItem(v);
						
			// Each field is logged on its own line with one more leading tab than the one before,
			// so the fields of an item can be told apart in the log.
			for (ViewAccessItemDto v1 : vs) {
				LogFramework.getLogger().info(v1.getAccessItemId());								
				LogFramework.getLogger().info("\t" + v1.getAccessItemName());
				LogFramework.getLogger().info("\t\t" + v1.getAccessItemSetId());
				LogFramework.getLogger().info("\t\t\t" + v1.getAccessItemTarget());
				LogFramework.getLogger().info("\t\t\t\t" + v1.getIsAuthorized());
				LogFramework.getLogger().info("\t\t\t\t\t" + v1.getNoAuthorizedItemTarget());
				LogFramework.getLogger().info("\t\t\t\t\t\t" + v1.getAuthorizedAccessItemStatus());				
				LogFramework.getLogger().info("");				
			}	
			
			LogFramework.getLogger().info("Items: " + vs.size());
			
			// The returned map is keyed by system id. Reading "B2B" below relies on "B2B" being
			// among the ids passed here.
			HashMap<String, Document> hm = s.getDomAccessItemsByUserSet(vs, new String[]{"B2B"});
			LogFramework.getLogger().info("Tiempo consulta: " + (System.currentTimeMillis()-inicio) + " milisegundos");
			
			StringWriter writer = new StringWriter();
			OutputFormat format = OutputFormat.createPrettyPrint();
			XMLWriter xmlwriter = new XMLWriter(writer, format);
			// DOMReader turns the W3C Document from the map into a dom4j document, which XMLWriter
			// then pretty-prints into the StringWriter.
			xmlwriter.write(new DOMReader().read(hm.get("B2B")));
			LogFramework.getLogger().info("XML: " + writer.getBuffer().toString());
			
		} catch (Exception e) {
			LogFramework.getLogger().error("Error", e);
		}
	}
	
		
	/**
	 * Asks the connection service to build a connection for company 1 and logs its URL. A null
	 * return would throw NullPointerException, which the FrameworkException catch does not handle.
	 */
	private static void testConexion() {
		try {
			ConexionSistemaExterno con = 
				FrameworkFactory.getConexionService().transConstruirConexion(1, 
						"CORP", 
						"B2BI", 
						"1", 				
						"1",
						null,
						null, 
						"/corporativo/main.do");
			
			LogFramework.getLogger().info("La url de conexion es: " + con.getUrlConexion());
		} catch (FrameworkException e) {
			LogFramework.getLogger().error("Error", e);
		}
	}
	
	/**
	 * Pages through role-company-system rows of system "CORP", 18 per page starting at row 0. The
	 * template also carries a role whose users set holds one user with status "E". For each row
	 * the routine logs the role and its users, re-querying with a moving first-result until every
	 * row counted by the service has been read.
	 */
	private static void testObtenerSistemasYRoles() {
		try {
			
			RoleCompanySystemDto roleCompanySystem = new RoleCompanySystemDto();
			roleCompanySystem.getId().setSystemId("CORP");
			roleCompanySystem.setMaxResults(18);
			roleCompanySystem.setFirstResult(0);
			
			UserDto user = new UserDto();
			user.setUserStatus("E");
			
			Set<UserDto> users = new LinkedHashSet<UserDto> ();
			users.add(user);
			
			roleCompanySystem.setRole(new RoleDto());
			roleCompanySystem.getRole().setUsers(users);
			roleCompanySystem.getId().setRoleId(null);
						
			// Sorting by system id first lets the loop below print a "Sistema" header only when
			// the system id changes.
			OrderBy order = OrderBy.orderAsc(new String[]{
					"id.systemId", "role.roleName", "role.users.userName"
					});
			roleCompanySystem.setOrderByField(order);
						
			SearchResultDTO<RoleCompanySystemDto> roleCompanySystemSearch = 
								FrameworkFactory.getMultiCompanyService().findRoleCompanySystems(roleCompanySystem);
									
			Collection<RoleCompanySystemDto> roleCompanySystemCol = roleCompanySystemSearch.getResults();
										
			// countRows starts at the size of the first page, e.g. 18 when at least 18 rows exist.
			int countRows = roleCompanySystemCol.size();
			int countPage = 1;
			int cont = 1;
			
			// countRows is the running total of rows read. The loop ends when it equals the
			// service's total, when it passes it, or when a page comes back empty. Example with 40
			// rows: pages hold 18, 18 and 4, countRows goes 18, 36, 40, and the break fires
			// on 40.
			while (countRows <= roleCompanySystemSearch.getCountResults() && !roleCompanySystemCol.isEmpty()){
				LogFramework.getLogger().info("***********************************");
				LogFramework.getLogger().info("p\ufffdg no: "+countPage);
				LogFramework.getLogger().info("No. registros por p\ufffdgina: "+roleCompanySystemCol.size());
				LogFramework.getLogger().info("No. registros leidos: "+countRows);
				/*** Recorrido del listado para obtener la matriz ***/
				String systemId = null;
				// i numbers the users logged within one page and restarts at 0 on each page.
				int i = 0;
				for(RoleCompanySystemDto roleCompanySystemDto: roleCompanySystemCol) {
					if (systemId == null || !systemId.equals(roleCompanySystemDto.getId().getSystemId()))
						LogFramework.getLogger().info("Sistema: "+roleCompanySystemDto.getId().getSystemId());
					LogFramework.getLogger().info("\tRol: "+roleCompanySystemDto.getId().getRoleId());
					// The users of each row come from its role, so getRole() must be non-null on
					// every returned row.
					for (UserDto userDto: roleCompanySystemDto.getRole().getUsers()) {
						LogFramework.getLogger().info(i+" \t\tUsuario: "+userDto.getUserId()+" "+userDto.getUserName());
						i ++;
					}
					systemId = roleCompanySystemDto.getId().getSystemId();
					cont ++;
				}
				LogFramework.getLogger().info("***********************************");
				/*** Validación ***/
				if (countRows == roleCompanySystemSearch.getCountResults()){
					break;
				}else{
					// The next page starts at the number of rows read so far, e.g. 18 after the
					// first page and 36 after the second.
					roleCompanySystem.setFirstResult(countRows);
					roleCompanySystemSearch = FrameworkFactory.getMultiCompanyService().findRoleCompanySystems(roleCompanySystem);
					roleCompanySystemCol = roleCompanySystemSearch.getResults();
					countRows += roleCompanySystemCol.size();
					countPage ++;
				}				
			}
		} catch (FrameworkException e) {
			LogFramework.getLogger().error("Error", e);
		}
	}
		
	/**
	 * Logs the login name of each user of system "SISPE". A null or empty result logs nothing.
	 */
	private static void testGetUsersByCompanySystem() {
		try {
			
			Collection<UserDto> users = FrameworkFactory.getMultiCompanyService().getUsersBySystem("SISPE");
			
			if (users!=null && users.size()>0) {
				for (UserDto user : users) {
					LogFramework.getLogger().info("u: "+user.getUserName());
				}
	
			}
			
		} catch (Exception e) {
			LogFramework.getLogger().error("Error", e);
		}
		
	}
	
	/**
	 * Reads the roles of user FRM457 and builds one de-assignment entry for the first role. It
	 * also builds two assignment entries for roles looked up by id. All three entries use company
	 * 1 and system "B2B" and carry the same users set, which holds the user returned by
	 * getUserById.
	 */
	private static void testAssignRolesToUsers() {
		//arma los roles a asignar y desasignar de un usuario, en un mismo sistema
		Collection<RoleCompanySystemDto> deassignedRoles = new ArrayList<RoleCompanySystemDto>();
		UserDto user = new UserDto();
		user.setUserId("FRM457");
		try {
			Collection<RoleDto> existentRoles = FrameworkFactory.getSecurityService().getRolesByUser(user);
			for (RoleDto role : existentRoles) {
				LogFramework.getLogger().info("rol actual: "+role.getRoleDescription());
			}
			
			Set<UserDto> users = new LinkedHashSet<UserDto>();
			users.add(FrameworkFactory.getSecurityService().getUserById("FRM457"));
			
			// Takes the first role in iteration order. An empty result throws
			// NoSuchElementException, which the FrameworkException catch does not handle.
			RoleDto rolPorEliminar = existentRoles.iterator().next();
			rolPorEliminar.setUsers(users);
			
			LogFramework.getLogger().info("elimino: "+rolPorEliminar.getRoleDescription());
			RoleCompanySystemDto roleComSysPorEliminar = new RoleCompanySystemDto();
			roleComSysPorEliminar.getId().setCompanyId(1);
			roleComSysPorEliminar.getId().setSystemId("B2B");
			roleComSysPorEliminar.setRole(rolPorEliminar);
			deassignedRoles.add(roleComSysPorEliminar);
			
			Collection<RoleCompanySystemDto> assignedRoles = new ArrayList<RoleCompanySystemDto>();
			RoleDto role = FrameworkFactory.getSecurityService().getRoleById("B2BESPACIOS");
			RoleDto role2 = FrameworkFactory.getSecurityService().getRoleById("B2BCAMPRE");
			RoleCompanySystemDto rolComSysPorAgregar2 = new RoleCompanySystemDto();
			// getRoleById must return non-null for both ids; otherwise these log calls throw
			// NullPointerException outside the caught exception type.
			LogFramework.getLogger().info("agregar\ufffd: "+role.getRoleDescription());
			LogFramework.getLogger().info("agregar\ufffd: "+role2.getRoleDescription());
			RoleCompanySystemDto roleComSysPorAgregar = new RoleCompanySystemDto();
			roleComSysPorAgregar.getId().setCompanyId(1);
			roleComSysPorAgregar.getId().setSystemId("B2B");
			roleComSysPorAgregar.setRole(role);
			// The same users set is attached to both roles.
			roleComSysPorAgregar.getRole().setUsers(users);
			rolComSysPorAgregar2.getId().setCompanyId(1);
			rolComSysPorAgregar2.getId().setSystemId("B2B");
			rolComSysPorAgregar2.setRole(role2);
			rolComSysPorAgregar2.getRole().setUsers(users);
			assignedRoles.add(roleComSysPorAgregar);
			assignedRoles.add(rolComSysPorAgregar2);
			
		} catch (FrameworkException e) {
			LogFramework.getLogger().error("Error", e);
		}
	}
	
	/**
	 * Prueba el método que obtiene los usuarios vinculados a un rol determinado.
	 */
	private static void testGetUsersInRolesBySystem() {
		try {
			
			LogFramework.getLogger().info("entra al m\ufffdtodo");
			// The template user carries only the name "smx" and sits in the role's users set. The
			// role key is system "CORP", company 1 and role "CORCREPER", and the first 10 results
			// are requested.
			UserDto userTemp = new UserDto();
			
			userTemp.setUserName("smx");
			
			Set<UserDto> userSet = new HashSet<UserDto>(1);
			
			userSet.add(userTemp);
			
			RoleCompanySystemDto roleCompanySystemDto = new RoleCompanySystemDto();
			
			roleCompanySystemDto.getId().setSystemId("CORP");
			roleCompanySystemDto.getId().setCompanyId(1);
			roleCompanySystemDto.getId().setRoleId("CORCREPER");
			roleCompanySystemDto.setRole(new RoleDto());
			
			roleCompanySystemDto.setFirstResult(0);
			roleCompanySystemDto.setMaxResults(10);
			
			roleCompanySystemDto.getRole().setUsers(userSet);
			
			SearchResultDTO<UserDto> result = FrameworkFactory.getSecurityService().findUsersInRoleBySystem(roleCompanySystemDto);
	
			for(UserDto user : result.getResults()) {
				LogFramework.getLogger().info("\n '" + user.getUserId() + "', " + user.getUserName());
			}
		} catch (FrameworkException e) {
			LogFramework.getLogger().error("Error", e);
		}
	}
	
	/**
	 * Prueba el método que obtiene los usuarios no vinculados a un rol determinado.
	 */	
	private static void testGetUsersNotInRolesBySystem() {
		try {
			
			LogFramework.getLogger().info("entra al m\ufffdtodo");
			
			RoleCompanySystemDto roleCompanySystemDto = new RoleCompanySystemDto();
			
			// The template user has no fields set. The rest of the template matches
			// testGetUsersInRolesBySystem: system "CORP", company 1, role "CORCREPER" and the
			// first 10 results.
			UserDto userTemp = new UserDto();
			Set<UserDto> userSet = new HashSet<UserDto>(1);
			userSet.add(userTemp);
			
			roleCompanySystemDto.getId().setSystemId("CORP");			
			roleCompanySystemDto.setFirstResult(0);
			roleCompanySystemDto.setMaxResults(10);
			
			roleCompanySystemDto.getId().setCompanyId(1);
			roleCompanySystemDto.getId().setRoleId("CORCREPER");
			roleCompanySystemDto.setRole(new RoleDto());
			roleCompanySystemDto.getRole().setUsers(userSet);
	
			SearchResultDTO<UserDto> result = FrameworkFactory.getSecurityService().findUsersNotInRoleBySystem(roleCompanySystemDto);
			
			for(UserDto user : result.getResults()) {
				LogFramework.getLogger().info("\n '" + user.getUserId() + "', " + user.getUserName());
			}
		} catch (FrameworkException e) {
			LogFramework.getLogger().error("Error", e);
		}
	}	
	
	private static void testUserInSystems() {
		try {
			// Searches system "CORP" in company 1 with a user template named "ad" and asks for the
			// first 10 results. testUserNotInSystems uses the same template but asks for 100.
			UserCompanySystemDto ucs = new UserCompanySystemDto();
			
			ucs.setCompanyId(1);
			ucs.setFirstResult(0);
			ucs.setMaxResults(10);
			ucs.setSystemId("CORP");
			UserDto userTemp = new UserDto();
			userTemp.setUserName("ad");
			ucs.setUser(userTemp);
			
			SearchResultDTO<UserDto> userResult = FrameworkFactory.getMultiCompanyService().findUsersInSystems(ucs);
			
			for(UserDto user : userResult.getResults()) {
				LogFramework.getLogger().info("\n\t Usuario: " + user.getUserName());
			}
		
		
		} catch (FrameworkException e) {
			LogFramework.getLogger().error("Error", e);
		}
	}
	
	/**
	 * Prueba el metodo para buscar usuarios que no estan en un sistema
	 */
	private static void testUserNotInSystems() {
		try {
			UserCompanySystemDto ucs = new UserCompanySystemDto();
			
			ucs.setCompanyId(1);
			ucs.setFirstResult(0);
			// A page size of 100, against 10 in testUserInSystems.
			ucs.setMaxResults(100);
			ucs.setSystemId("CORP");
			UserDto userTemp = new UserDto();
			userTemp.setUserName("ad");
			ucs.setUser(userTemp);
			
			SearchResultDTO<UserDto> userResult = FrameworkFactory.getMultiCompanyService().findUsersNotInSystems(ucs);
			
			for(UserDto user : userResult.getResults()) {
				LogFramework.getLogger().info("\n\t Usuario: " + user.getUserName());
			}
		
		
		} catch (FrameworkException e) {
			LogFramework.getLogger().error("Error", e);
		}
	}
	
	/**
	 * All four flags are false, so as written no catalog routine runs. When they are enabled,
	 * types are created before values, and creation runs before the searches.
	 */
	private static void testCatalogs() {
		
		boolean crearTiposCatalogo = false;
		boolean crearValoresCatalogo = false;
		boolean buscarValoresCatalogo = false;
		boolean buscarTiposCatalogo = false;
		
		try {
			if (crearTiposCatalogo) {		
				crearCatalogosTipo();
			}
			
			if (crearValoresCatalogo) {		
				crearCatalogosValor();
			}
			
			if (buscarTiposCatalogo) {
				buscarTiposCatalogo();
			}
			
			if (buscarValoresCatalogo) {				
				buscarValoresCatalogo();
			}
						
		} catch (FrameworkException e) {
			LogFramework.getLogger().error("Error",e);
		} 
	}
	
	private static void testObtenerRolAccessItemByRolAndByItem() throws FrameworkException {
		
		LogFramework.getLogger().info("Ingres\ufffd al m\ufffdtodo testObtenerRolAccessItemByRolAndByItem...");
		
		try {
			RoleAccessItemDto roleAccessItem = new RoleAccessItemDto();
			// The new instance is replaced by the lookup result. A null result throws
			// NullPointerException below, which the FrameworkException catch does not handle.
			roleAccessItem = FrameworkFactory.getSecurityService().getRoleAccessItemByRoleAndItem("B2BPAR","B2B_H_0.23");			
			
			LogFramework.getLogger().info("roleDto: " + roleAccessItem.getRoleId() +
					" accessItem: " + roleAccessItem.getAccessItemId());						
			
		} catch (FrameworkException e) {
			LogFramework.getLogger().error("Error",e);
			
			LogFramework.getLogger().info("Ingres\ufffd al catch porque hubo un error al llamar al m\ufffdtodo getRoleAccessItemByRoleAndItem");
				
		} 
	}
	
	/**
	 * Crea los tipos de cataloos
	 * @throws FrameworkException
	 */
	private static void crearCatalogosTipo() throws FrameworkException {
		
		// Type code 1 is also the code that both catalog values in crearCatalogosValor refer to.
		CatalogTypeDto catalogTypeDto = new CatalogTypeDto();		
		
		/** Crear tipo de catalogo para los estados de las tareas monitoreadas **/			
		
		/** Establecemos el codigo del tipo de catalogo **/
		catalogTypeDto.getId().setCodeCatalogType(1);
		/** Establecemos la descripcion del tipo de catalogo **/
		catalogTypeDto.setDescriptionCatalogType("Estados permitidos en los registros de los archivos monitoreados de las tareas programadas");
		/** Establecemos el nombre del tipo de catalogo **/
		catalogTypeDto.setNameCatalogType("ESTADOS MONITOREO TAREAS PROG.");
		/** Establecer como activo a este tipo de catalogo **/		
		catalogTypeDto.setStatus(FrameworkMessages.getString("framework.status.active"));
		
		/** Invocamos al metodo que crea los tipos de catalogo **/
		FrameworkFactory.getCatalogService().transCreateCatalogType(catalogTypeDto);						
	}
	
	/**
	 * Crea los valores de catalogo
	 * @throws FrameworkException
	 */
	private static void crearCatalogosValor() throws FrameworkException {
		
		/** Creamos un objeto de tipo CatalogValueDto para los items monitoreados habilitados **/
		CatalogValueDto catalogValueEnabled = new CatalogValueDto();
		/**Establecer el codigo del tipo de catalogo **/
		catalogValueEnabled.getId().setCodeCatalogType(1);
		/**Establecer el codigo de para el valor del catalogo **/
		catalogValueEnabled.getId().setCodeCatalogValue("ACT");
		/** Establecer el nombre para el valor del catalogo **/
		catalogValueEnabled.setNameCatalogValue("ACTIVO");
		/** Establecer como estado activo a este valor de catalogo** */
		catalogValueEnabled.setStatus(FrameworkMessages.getString("framework.status.active"));
		
		/** Creamos un objeto de tipo CatalogValueDto para los items monitoreados deshabilitados **/
		CatalogValueDto catalogValueDisabled = new CatalogValueDto();
		/**Establecer el codigo del tipo de catalogo **/
		catalogValueDisabled.getId().setCodeCatalogType(1);
		/**Establecer el codigo de para el valor del catalogo **/
		catalogValueDisabled.getId().setCodeCatalogValue("INA");
		/** Establecer el nombre para el valor del catalogo **/
		catalogValueDisabled.setNameCatalogValue("INACTIVO");
		/** Establecer como estado inactivo a este valor de catalogo** */
		catalogValueDisabled.setStatus(FrameworkMessages.getString("framework.status.inactive"));
		
		/** Invoca al metodo para crear los valores del catalogo **/
		FrameworkFactory.getCatalogService().transCreateCatalogValue(catalogValueEnabled);
		// The active value is created first. If that call throws, the exception propagates and the
		// inactive value is not attempted.
		FrameworkFactory.getCatalogService().transCreateCatalogValue(catalogValueDisabled);			
					
	}
	
	/**
	 * Busca los tipos de catalogo creados
	 * @throws FrameworkException
	 */
	private static void buscarTiposCatalogo() throws FrameworkException {
		
		/**  Creamos un objeto de tipo CatalogTypeDto para realizar la consulta **/
		CatalogTypeDto catalogTypeDto = new CatalogTypeDto();
		
		/** Invoca al metodo para obtener el catalogo **/
		Collection<CatalogTypeDto> catalogTypeCol = FrameworkFactory.getCatalogService().findCatalogTypeList(catalogTypeDto);
		
		LogFramework.getLogger().info("-------- Obteniendo el listado de los tipos de catalogo");
		
		for (CatalogTypeDto catalogType : catalogTypeCol){
			LogFramework.getLogger().info("ID: " + catalogType.getId().getCodeCatalogType() + 
											", Nombre: " + catalogType.getNameCatalogType() );
		}
	}
	
	/**
	 * Busca los valores de catalogo creados segun un estado determinado
	 * @throws FrameworkException
	 */
	private static void buscarValoresCatalogo() throws FrameworkException {
		
		/** Creamos un objeto de tipo CatalogValueDto para realizar la consulta **/
		CatalogValueDto catalogValue = new CatalogValueDto();
		
		/** Establecemos la busqueda de los valores de catalogo que esten deshabilitados a considerar  **/
		catalogValue.setVisible("INA");
		
		/** Invoca al metod para obtener los valores de catalogo **/
		Collection<CatalogValueDto> catalogValueCol = FrameworkFactory.getCatalogService().findCatalogValueList(catalogValue);
		
		LogFramework.getLogger().info("Obteniendo el listado de los valores de catalogo");
		
		for (CatalogValueDto catalogValueDto : catalogValueCol){
			LogFramework.getLogger().info("ID Tipo: " + catalogValueDto.getId().getCodeCatalogType() + 
											", ID Valor: " + catalogValueDto.getId().getCodeCatalogValue() +
											", Nombre: " + catalogValueDto.getNameCatalogValue());
		}
	}	
}

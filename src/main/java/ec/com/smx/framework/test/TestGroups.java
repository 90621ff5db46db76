package ec.com.smx.framework.test;

import ec.com.smx.framework.common.logging.LogFramework;
import ec.com.smx.framework.factory.FrameworkFactory;
import ec.com.smx.framework.security.dto.GroupDto;
import ec.com.smx.framework.security.dto.RoleDto;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Realiza pruebas para Servicios de grupos.
 * 
 */
public class TestGroups {

	
	/**
	 * m picks the test to run: 0 findGroup, 1 findAvailableGroups, 2
	 * getRolesByUserWithExcludedRoles. Any other value runs nothing. Exceptions are logged here
	 * and not rethrown, so the process still ends normally.
	 */
	public static void main(String[] args) {
		
		int m = 2;
		
		try {
			switch (m) {
				case 0:
					findGroup();
					break;
				case 1:
					findAvailableGroups();
					break;
				case 2:
					getRolesByUserWithExcludedRoles();
					break;				
				default:
					break;
			}
		} catch (Exception e) {
			LogFramework.getLogger().error("Error", e);//$NON-NLS-1$
		}
	}
	
	/**
	 * Busca los grupos existentes para un grupo dado como plantilla.<br>
	 * @throws Exception Excepcion en caso de errores.
	 */
	private static void findGroup() throws Exception {
		
		Collection<GroupDto> groups = null;
		GroupDto searchTemplate = null;
		
		
		/* Plantilla de busqueda. */
		searchTemplate = new GroupDto();
		// Only the group name is filled in on the template.
		searchTemplate.setGroupName("sier");//$NON-NLS-1$
		groups = FrameworkFactory.getSecurityService().findGroup(searchTemplate);
		
		// The result is iterated without a null check, so a null collection raises an exception
		// that main logs.
		for (GroupDto currentGroup : groups) {
			LogFramework.getLogger().info("grupo: " + currentGroup.getId().getGroupId() + ", nombre: " + currentGroup.getGroupName());//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}		
	}
	
	/**
	 * Busca los grupos existentes para un grupo dado como plantilla y exluye los grupos asignados.<br>
	 * Se entiende por grupos asignados aquellos que ya estan asociados al usuario.
	 * @throws Exception Excepcion en caso de errores.
	 */
	private static void findAvailableGroups() throws Exception {
		
		Collection<GroupDto> groups = null;
		Collection<GroupDto> assignedGroups = null;
		GroupDto g1 = null;
		GroupDto g2 = null;
		GroupDto searchTemplate = null;
		
		
		g1 = new GroupDto();
		g2 = new GroupDto();
		// No id is set before getId(), so this relies on GroupDto creating its id object when
		// constructed.
		g1.getId().setGroupId("G002");//$NON-NLS-1$
		g2.getId().setGroupId("G003");//$NON-NLS-1$
		
		// G002 and G003 stand for the groups already assigned to the user and are to be left out
		// of the result.
		assignedGroups = new ArrayList<GroupDto>();
		assignedGroups.add(g1);
		assignedGroups.add(g2);
		
		/* Plantilla de busqueda. */
		searchTemplate = new GroupDto();
		searchTemplate.setGroupName("super");//$NON-NLS-1$
		groups = FrameworkFactory.getSecurityService().findAvailableGroups(searchTemplate, assignedGroups);
		
		for (GroupDto currentGroup : groups) {
			LogFramework.getLogger().info("grupo: " + currentGroup.getId().getGroupId() + ", nombre: " + currentGroup.getGroupName());//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}		
	}
	
	/**
	 * Busca los roles asignados a un usuario y los imprime.<br>
	 * @throws Exception Excepcion en caso de errores.
	 */
	private static void getRolesByUserWithExcludedRoles() throws Exception {
		
		Collection<RoleDto> rolesByUser = null;
		Collection<String> roleIds = null;
		
		
		roleIds = new ArrayList<String>(1);
		roleIds.add("B2BPROADM");//$NON-NLS-1$
		roleIds.add("B2BESPACIOS");//$NON-NLS-1$
		roleIds.add("B2BDEV");//$NON-NLS-1$
		
		// Roles are looked up by user id alone.
		rolesByUser = FrameworkFactory.getSecurityService().getRolesByUser("B2BPROADM04235");
		
		for (RoleDto role : rolesByUser) {
			LogFramework.getLogger().info("rol: " + role.getRoleName());//$NON-NLS-1$
		}		
	}
}

/*
 * JPA lifecycle callbacks for UserRoleDto entities. After an insert, update or removal, each
 * callback reads a status text from FrameworkMessages and passes it, with a create flag, to one
 * shared private handler. Persist and update send the enabled status, and removal sends the
 * disabled one.
 */
package ec.com.smx.framework.gestor.listener;

import ec.com.kruger.utilitario.dao.commons.dao.BaseDAO;
import ec.com.smx.framework.resources.FrameworkMessages;
import ec.com.smx.framework.security.dto.UserRoleDto;

import javax.persistence.PostPersist;
import javax.persistence.PostRemove;
import javax.persistence.PostUpdate;

public class UserRoleListener {

	@SuppressWarnings("unused")
	private BaseDAO baseDAO;
	
	public void setBaseDAO(BaseDAO baseDAO) {
		this.baseDAO = baseDAO;
	}

	@PostPersist
	public void postPersist(UserRoleDto entity) {
		
		String estadoActivo = FrameworkMessages.getString("framework.status.enabled");
		// Persist is the only callback that passes true, which asks the handler to create rather
		// than update.
		this.createOrUpdateUserRoleV2(entity, estadoActivo, true);
	}
	
	@PostUpdate
	public void postUpdate(UserRoleDto entity) {
		
		String estadoActivo = FrameworkMessages.getString("framework.status.enabled");
		this.createOrUpdateUserRoleV2(entity, estadoActivo, false);
	}
	
	@PostRemove
	public void postRemove(UserRoleDto entity) {
		
		String estadoInactivo = FrameworkMessages.getString("framework.status.disabled");
		
		// Removal goes through the same handler as the other callbacks, with the disabled status
		// and the create flag false.
		this.createOrUpdateUserRoleV2(entity, estadoInactivo, false);
	}

	private void createOrUpdateUserRoleV2(UserRoleDto entity, String userRoleStatus, Boolean createUserRole) {

	}
	

}

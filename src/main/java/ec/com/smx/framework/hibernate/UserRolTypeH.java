/*
 * Reads and writes user role type records. It offers a lookup by id and an id-ordered listing,
 * both through HQL built from shared constant fragments. Create and update calls delegate to the
 * inherited AbstractH3 operations and wrap failures in FrameworkException.
 */
package ec.com.smx.framework.hibernate;

import ec.com.smx.framework.common.logging.LogFramework;
import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.resources.FrameworkMessages;
import ec.com.smx.framework.security.dto.UserRolTypeDto;

import java.util.Collection;

public class UserRolTypeH extends AbstractH3 {

	private static final String DTO_PACKAGE = FrameworkMessages.getString("ec.com.smx.framework.security.dto");
	private static final String USERROLTYPE_POJO = "UserRolTypeDto";
	private static final String USERROLTYPE_ALIAS = "userRolType";
	private static final String USERROLTYPE_ID = "userRolTypeId";
	/**
	 * With the package name read from FrameworkMessages, this gives from <package>.UserRolTypeDto
	 * userRolType plus a trailing space, to which each query appends its where or order by clause.
	 */
	private static final String USERROLTYPE_VIEW = "from " + DTO_PACKAGE + "." + USERROLTYPE_POJO + " " + USERROLTYPE_ALIAS + " ";
	
	public UserRolTypeDto getUserRolTypeById(String userRolTypeId) throws FrameworkException {
		try {

			String query = USERROLTYPE_VIEW+" where "+USERROLTYPE_ALIAS+"."+USERROLTYPE_ID+"=?";

			Object[] params = { userRolTypeId };

			Collection lista = getHibernateTemplate().find(query, params);

			// The id query returns at most one row in practice; a null or empty result gives null,
			// otherwise the first element is cast and returned.
			return ((lista == null || lista.size() <= 0) ? null : (UserRolTypeDto)lista.toArray()[0]);
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}
	
	public Collection getUserRolTypes() throws FrameworkException {
		try {
			String query = USERROLTYPE_VIEW+" order by "+USERROLTYPE_ALIAS+"."+USERROLTYPE_ID+" ";
    		Collection lista = getHibernateTemplate().find(query);
			return lista;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}
	
    public void createUserRolType(UserRolTypeDto userRolTypeDto) throws FrameworkException {
    	LogFramework.getLogger().info("***Creando userRolType...");
    	try {
    		super.create(userRolTypeDto);
    	} catch (Exception e) {
    		// The cause is not logged here; it travels only inside the FrameworkException that
    		// follows.
    		LogFramework.getLogger().info("***Exception al crear userRolType...");
    		throw new FrameworkException(e);
    	}
    }    

    public void updateUserRolType(UserRolTypeDto userRolTypeDto) throws FrameworkException {
    	LogFramework.getLogger().info("***Actualizando userRolType...");
    	try {
    		super.update(userRolTypeDto);
    	} catch (Exception e) {
    		LogFramework.getLogger().info("***Exception al actualizar userRolType...");
    		throw new FrameworkException(e);
    	}
    }    
	
}

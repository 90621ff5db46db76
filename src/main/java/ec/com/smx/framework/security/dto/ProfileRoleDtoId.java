package ec.com.smx.framework.security.dto;

import java.io.Serializable;

/**
 * Key of ProfileRoleDto. Declares no fields, so its instances carry no state.
 */
public class ProfileRoleDtoId implements Serializable {

	private static final long serialVersionUID = -408517357622360229L;

}

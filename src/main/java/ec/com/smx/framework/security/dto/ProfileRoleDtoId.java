package ec.com.smx.framework.security.dto;

import java.io.Serializable;

/**
 * Key of ProfileRoleDto. No caller reads or sets a key part yet, so it holds none.
 */
public class ProfileRoleDtoId implements Serializable {

	private static final long serialVersionUID = -408517357622360229L;

}

package ec.com.smx.framework.security.dto;

import java.io.Serializable;

/**
 * Key of FavoriteAccessItemUserRoleDto. No caller reads or sets a key part yet, so it holds none.
 */
public class FavoriteAccessItemUserRoleDtoId implements Serializable {

	private static final long serialVersionUID = 6470829180351147903L;

}

package ec.com.smx.framework.security.dto;

import java.io.Serializable;

/**
 * Key of FavoriteAccessItemUserRoleDto. Declares no fields, so its instances carry no state.
 */
public class FavoriteAccessItemUserRoleDtoId implements Serializable {

	private static final long serialVersionUID = 6470829180351147903L;

}

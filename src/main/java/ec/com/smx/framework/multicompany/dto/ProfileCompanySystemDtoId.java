package ec.com.smx.framework.multicompany.dto;

import java.io.Serializable;

/**
 * Key of ProfileCompanySystemDto. Declares no fields, so its instances carry no state.
 */
public class ProfileCompanySystemDtoId implements Serializable {

	private static final long serialVersionUID = -1695370879305571830L;

}

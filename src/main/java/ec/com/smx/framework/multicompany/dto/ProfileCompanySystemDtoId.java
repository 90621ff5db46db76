package ec.com.smx.framework.multicompany.dto;

import java.io.Serializable;

/**
 * Key of ProfileCompanySystemDto. No caller reads or sets a key part yet, so it holds none.
 */
public class ProfileCompanySystemDtoId implements Serializable {

	private static final long serialVersionUID = -1695370879305571830L;

}

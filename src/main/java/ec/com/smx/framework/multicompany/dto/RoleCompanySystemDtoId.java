/*
 * Serializable composite key of role id, company id and system id, all null until set. Its
 * equality and its hash both read the same three fields, so equal keys land in the same bucket of
 * a hash map.
 */
package ec.com.smx.framework.multicompany.dto;

import java.io.Serializable;
import java.util.Objects;

/**
 * Key of role, company and system, with value-based equality.
 */
public class RoleCompanySystemDtoId implements Serializable {

	private static final long serialVersionUID = 8017337045470335651L;

	private String roleId;
	private Integer companyId;
	private String systemId;

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public Integer getCompanyId() {
		return companyId;
	}

	public void setCompanyId(Integer companyId) {
		this.companyId = companyId;
	}

	public String getSystemId() {
		return systemId;
	}

	public void setSystemId(String systemId) {
		this.systemId = systemId;
	}

	/**
	 * The hash changes when a setter runs, so a key must not be altered while it sits in a hash
	 * set or map.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(roleId, companyId, systemId);
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof RoleCompanySystemDtoId))
			return false;
		RoleCompanySystemDtoId obj1 = (RoleCompanySystemDtoId) obj;
		return Objects.equals(obj1.roleId, roleId) && Objects.equals(obj1.companyId, companyId)
				&& Objects.equals(obj1.systemId, systemId);
	}

}

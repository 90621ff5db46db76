/*
 * Serializable composite key of user id, company id and system id, each null until set; two keys
 * are equal when all three fields match, with null matching only null.
 */
package ec.com.smx.framework.multicompany.dto;

import java.io.Serializable;
import java.util.Objects;

/**
 * Key of user, company and system, with value-based equality.
 */
public class UserCompanySystemDtoId implements Serializable {

	private static final long serialVersionUID = -5470307963815529413L;

	private String userId;
	private Integer companyId;
	private String systemId;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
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

	@Override
	public int hashCode() {
		return Objects.hash(userId, companyId, systemId);
	}

	@Override
	public boolean equals(Object obj) {
		// instanceof rejects null and also accepts subclasses; hashCode uses the same fields, so
		// equal keys share a hash. Altering a field of a key already stored in a map makes that
		// entry unreachable.
		if (!(obj instanceof UserCompanySystemDtoId))
			return false;
		UserCompanySystemDtoId obj1 = (UserCompanySystemDtoId) obj;
		return Objects.equals(obj1.userId, userId) && Objects.equals(obj1.companyId, companyId)
				&& Objects.equals(obj1.systemId, systemId);
	}

}

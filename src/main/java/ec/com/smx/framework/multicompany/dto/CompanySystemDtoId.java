/*
 * A composite key of company id and system id with value equality. It caches its hash code, and
 * the cache is cleared whenever either field changes.
 */
package ec.com.smx.framework.multicompany.dto;

import java.io.Serializable;
import java.util.Objects;

public class CompanySystemDtoId implements Serializable {

	private static final long serialVersionUID = 3129721879759449409L;

	/**
	 * A null value means the hash must be recomputed. Both setters reset it, so the cached hash
	 * never outlives a field change.
	 */
	private Integer hashcodeValue = null;

	private Integer companyId;

	private String systemId;

	public Integer getCompanyId() {
		return companyId;
	}

	public void setCompanyId(Integer companyId) {
		this.companyId = companyId;
		this.hashcodeValue = null;
	}

	public String getSystemId() {
		return systemId;
	}

	public void setSystemId(String systemId) {
		this.systemId = systemId;
		this.hashcodeValue = null;
	}

	@Override
	public synchronized int hashCode() {
		if (hashcodeValue == null) {
			// A null field counts as 0. For example, companyId 1 and a null systemId give 31 * 1 +
			// 0 = 31.
			hashcodeValue = new Integer(31 * (companyId == null ? 0 : companyId.hashCode()) + (systemId == null ? 0 : systemId.hashCode()));
		}
		return hashcodeValue;
	}

	@Override
	public boolean equals(final Object obj) {
		// Also returns false for null, because instanceof is false for null; subclass instances
		// are compared by the two fields.
		if (!(obj instanceof CompanySystemDtoId)) {
			return false;
		}

		final CompanySystemDtoId obj1 = (CompanySystemDtoId) obj;

		// Compares both key fields; two null fields count as equal.
		return (Objects.equals(obj1.companyId, companyId) && Objects.equals(obj1.systemId, systemId));

	}

}

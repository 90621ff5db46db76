package ec.com.smx.framework.multicompany.dto;

import java.io.Serializable;

public class CompanySystemDtoId implements Serializable {

	private static final long serialVersionUID = 3129721879759449409L;

	private Integer hashcodeValue = null;

	private Integer companyId;

	private String systemId;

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
	public synchronized int hashCode() {
		// The hash is computed on first use and cached. The method is synchronized so concurrent
		// first calls store a single value.
		if (hashcodeValue == null) {
			hashcodeValue = new Integer(super.hashCode());
		}
		return hashcodeValue;
	}

	@Override
	public boolean equals(final Object obj) {
		if (!(obj instanceof CompanySystemDtoId)) {
			return false;
		}

		final CompanySystemDtoId obj1 = (CompanySystemDtoId) obj;

		// Compares both key fields. The other object's companyId and systemId must be non-null,
		// since equals is called on them.
		return (obj1.companyId.equals(companyId) && obj1.systemId.equals(systemId));

	}

}

package ec.com.smx.framework.util.dto;

import java.io.Serializable;

/**
 * Composite key made of companyId together with referenceDataId. Both are null until set.
 */
public class ReferenceDataDtoId implements Serializable {

	private Integer companyId;

	private Long referenceDataId;

	/**
	 * @return the companyId
	 */
	public Integer getCompanyId() {
		return companyId;
	}

	/**
	 * @param companyId
	 *            the companyId to set
	 */
	public void setCompanyId(Integer companyId) {
		this.companyId = companyId;
	}

	/**
	 * @return the referenceDataId
	 */
	public Long getReferenceDataId() {
		return referenceDataId;
	}

	/**
	 * @param referenceDataId
	 *            the referenceDataId to set
	 */
	public void setReferenceDataId(Long referenceDataId) {
		this.referenceDataId = referenceDataId;
	}

}

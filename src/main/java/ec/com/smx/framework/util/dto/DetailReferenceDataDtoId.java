/*
 * Three-part key for a detail reference value: company id, reference data id and field
 * configuration id. The same three parts, plus a file information id, make up
 * DetailReferenceDataFileDtoId, so the values of a detail key can be copied across to build a file
 * key.
 */
package ec.com.smx.framework.util.dto;

import java.io.Serializable;

public class DetailReferenceDataDtoId implements Serializable {

	private Integer companyId;
	private Long referenceDataId;
	private Long fieldConfigurationDataId;
 
	public DetailReferenceDataDtoId() {
	}

	public Integer getCompanyId() {
		return this.companyId;
	}

	public void setCompanyId(Integer newCompanyId) {
		this.companyId = newCompanyId;
	}

	public Long getReferenceDataId() {
		return this.referenceDataId;
	}

	public void setReferenceDataId(Long newReferenceDataId) {
		this.referenceDataId = newReferenceDataId;
	}

	public Long getFieldConfigurationDataId() {
		return this.fieldConfigurationDataId;
	}

	public void setFieldConfigurationDataId(Long newFieldConfigurationDataId) {
		this.fieldConfigurationDataId = newFieldConfigurationDataId;
	}
	
}

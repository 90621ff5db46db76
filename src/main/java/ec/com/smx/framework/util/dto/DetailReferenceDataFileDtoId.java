/*
 * Four-part key for a link between a detail and a file. Company id, reference data id and field
 * configuration id match a DetailReferenceDataDtoId, and the file information id comes from
 * FileInformationDtoId. The company id is a single field shared by both halves, so a link can only
 * join a detail and a file that have the same company id.
 */
package ec.com.smx.framework.util.dto;

import java.io.Serializable;

public class DetailReferenceDataFileDtoId implements Serializable {

	private Integer companyId;
	private Long referenceDataId;
	private Long fieldConfigurationDataId;
	private Long fileInformationId;

	public DetailReferenceDataFileDtoId() {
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

	public Long getFileInformationId() {
		return this.fileInformationId;
	}

	public void setFileInformationId(Long newFileInformationId) {
		this.fileInformationId = newFileInformationId;
	}


}

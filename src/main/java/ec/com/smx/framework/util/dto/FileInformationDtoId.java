/*
 * Two-part key for file metadata: an Integer company id and a Long file information id. The same
 * pair forms DataFileDtoId and also appears inside DetailReferenceDataFileDtoId.
 */
package ec.com.smx.framework.util.dto;

import java.io.Serializable;

public class FileInformationDtoId implements Serializable {

	private Integer companyId;
	private Long fileInformationId;

	public FileInformationDtoId() {
	}

	public Integer getCompanyId() {
		return this.companyId;
	}

	public void setCompanyId(Integer newCompanyId) {
		this.companyId = newCompanyId;
	}

	public Long getFileInformationId() {
		return this.fileInformationId;
	}

	public void setFileInformationId(Long fileInformationDtoId) {
		this.fileInformationId = fileInformationDtoId;
	}

}

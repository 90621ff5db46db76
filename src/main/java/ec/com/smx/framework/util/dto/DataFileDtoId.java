/*
 * Two-part Serializable key made of an Integer company id and a Long file information id, the same
 * pair that FileInformationDtoId holds; its setters apply no checks.
 */
package ec.com.smx.framework.util.dto;

import java.io.Serializable;

public class DataFileDtoId implements Serializable {

	private Integer companyId;
	private Long fileInformationId;

	public DataFileDtoId() {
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

	public void setFileInformationId(Long newFileInformationId) {
		this.fileInformationId = newFileInformationId;
	}

}

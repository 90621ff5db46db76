/*
 * Two-part key for a field configuration: an Integer company id and a Long field configuration id.
 * FieldConfigurationDataDto.getNpName builds its fallback name from the second part.
 */
package ec.com.smx.framework.util.dto;

import java.io.Serializable;

public class FieldConfigurationDataDtoId  implements Serializable  {

	private Integer companyId;
	private Long fieldConfigurationDataId;

	public FieldConfigurationDataDtoId() {
	}

	public Integer getCompanyId() {
		return this.companyId;
	}

	public void setCompanyId(Integer newCompanyId) {
		this.companyId = newCompanyId;
	}

	public Long getFieldConfigurationDataId() {
		return this.fieldConfigurationDataId;
	}

	public void setFieldConfigurationDataId(Long newFieldConfigurationDataId) {
		this.fieldConfigurationDataId = newFieldConfigurationDataId;
	}

}

/*
 * Two-part key for a configuration record: an Integer company id and a Long record id. Unlike the
 * keys based on AbstractID, it builds no element list and only implements Serializable.
 */
package ec.com.smx.framework.util.dto;

import java.io.Serializable;

public class ConfigurationDataDtoId implements Serializable {


	private Integer companyId;


	private Long configurationDataId;

	public ConfigurationDataDtoId() {
	}

	public Integer getCompanyId() {
		return this.companyId;
	}

	public void setCompanyId(Integer newCompanyId) {
		this.companyId = newCompanyId;
	}

	public Long getConfigurationDataId() {
		return this.configurationDataId;
	}

	public void setConfigurationDataId(Long newConfigurationDataId) {
		this.configurationDataId = newConfigurationDataId;
	}

}

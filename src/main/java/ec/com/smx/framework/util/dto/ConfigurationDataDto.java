/*
 * Holds one configuration record, keyed by company id and configuration id and tied to a company.
 * A module is identified by a text code and an Integer type code, the same shape as a
 * CatalogValueDtoId. The class extends CatalogDTO typed to UserDto and overrides getId to return
 * the narrower key type.
 */
package ec.com.smx.framework.util.dto;

import ec.com.kruger.utilitario.dao.commons.annotations.IdField;
import ec.com.kruger.utilitario.dao.commons.annotations.RelationField;
import ec.com.kruger.utilitario.dao.commons.dto.CatalogDTO;
import ec.com.smx.framework.multicompany.dto.CompanyDto;
import ec.com.smx.framework.security.dto.UserDto;

public class ConfigurationDataDto extends CatalogDTO<UserDto> {
	
	
	/**
	 * Created eagerly; getId returns this instance until setId replaces it.
	 */
	@IdField
	private ConfigurationDataDtoId id = new ConfigurationDataDtoId();
	private String moduleCodeValue;
	private Integer moduleCodeType;
	
	@RelationField
	private CompanyDto company;
	
	/**
	 * Unlike company, this reference carries no RelationField annotation.
	 */
	private CatalogValueDto catalogValueDTO;

	@Override
	public ConfigurationDataDtoId getId() {
		return id;
	}

	public void setId(ConfigurationDataDtoId newId) {
		this.id = newId;
	}
	
 
	public String getModuleCodeValue() {
		return moduleCodeValue;
	}

	public void setModuleCodeValue(String newModuleCodeValue) {
		this.moduleCodeValue = newModuleCodeValue;
		// Clips to 3 characters, the same width as a catalog value code, so "ABCD" becomes "ABC".
		if(moduleCodeValue != null && moduleCodeValue.length() > 3){
			moduleCodeValue = moduleCodeValue.substring(0, 3);
		}
	}
 
	public Integer getModuleCodeType() {
		return moduleCodeType;
	}

	public void setModuleCodeType(Integer moduleCodeType) {
		this.moduleCodeType = moduleCodeType;
	}

	public CompanyDto getCompany() {
		return company;
	}

	public void setCompany(CompanyDto newCompany) {
		this.company = newCompany;
	}

	public CatalogValueDto getCatalogValueDTO() {
		return catalogValueDTO;
	}

	public void setCatalogValueDTO(CatalogValueDto catalogValueDTO) {
		this.catalogValueDTO = catalogValueDTO;
	}
	
	
}

/*
 * Describes one configurable field of a configuration record: whether it is required, its order,
 * data type, length and filter text, a relation code and a link to its ConfigurationDataDto. The
 * np-prefixed fields are plain holders with no clipping or checks. getNpName is the only getter
 * that derives a value, and it reads the key, so the key should be filled before the name is read.
 */
package ec.com.smx.framework.util.dto;

import ec.com.kruger.utilitario.dao.commons.annotations.IdField;
import ec.com.kruger.utilitario.dao.commons.annotations.RelationField;
import ec.com.kruger.utilitario.dao.commons.dto.CatalogDTO;
import ec.com.smx.framework.security.dto.UserDto;

public class FieldConfigurationDataDto extends CatalogDTO<UserDto> {


	@IdField
	private FieldConfigurationDataDtoId id = new FieldConfigurationDataDtoId();
 
	/**
	 * Held apart from configurationDataDTO and from the key, and no setter copies one into the
	 * other.
	 */
	private Long configurationDataId;
	private Boolean isRequiered;
	private Integer fieldOrder;
	private String dataType;
	/**
	 * The length is kept as a String, not as a number.
	 */
	private String fieldDataLength;
	private String[] npValueData;
	private String npValue; 
	private String npName; 
	private String fieldFilter;
	private Boolean npDataError;
	private String relationCode;

	
	@RelationField
	private ConfigurationDataDto configurationDataDTO;

	@Override
	public FieldConfigurationDataDtoId getId() {
		return this.id;
	}

	public void setId(FieldConfigurationDataDtoId newId) {
		this.id = newId;
	}
	
 
	public Boolean getIsRequiered() {
		return isRequiered;
	}

	public void setIsRequiered(Boolean newIsRequiered) {
		this.isRequiered = newIsRequiered;
	}

	public Integer getFieldOrder() {
		return fieldOrder;
	}

	public void setFieldOrder(Integer newFieldOrder) {
		this.fieldOrder = newFieldOrder;
	}

	public Long getConfigurationDataId() {
		return configurationDataId;
	}

	public void setConfigurationDataId(Long configurationDataId) {
		this.configurationDataId = configurationDataId;
	}

	public ConfigurationDataDto getConfigurationDataDTO() {
		return configurationDataDTO;
	}

	public void setConfigurationDataDTO(ConfigurationDataDto configurationDataDTO) {
		this.configurationDataDTO = configurationDataDTO;
	}

	public String getFieldDataLength() {
		return fieldDataLength;
	}

	public void setFieldDataLength(String dataLength) {
		this.fieldDataLength = dataLength;
	}

	public String getDataType() {
		return dataType;
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
	}

	public String[] getNpValueData() {
		return npValueData;
	}

	/**
	 * With varargs, setNpValueData("a", "b") stores a two-element array, and a call with no
	 * arguments stores an empty array. An array passed in directly is stored as the same object.
	 */
	public void setNpValueData(String ...npValueData) {
		this.npValueData = npValueData;
	}

	public String getNpValue() {
		return npValue;
	}

	public void setNpValue(String npValue) {
		this.npValue = npValue;
	}

	/**
	 * A null or empty npName is replaced on read by "COMPONENT_" plus the key's
	 * fieldConfigurationDataId. Id 15 gives "COMPONENT_15", and a null id part gives
	 * "COMPONENT_null". A null id object makes this throw.
	 */
	public String getNpName() {
		// The derived name is written back to the field, so after one read it stays fixed even if
		// the key's id changes later.
		if(npName == null || "".equals(npName))
			npName ="COMPONENT_"+id.getFieldConfigurationDataId();
		return npName;
	}

	public void setNpName(String npName) {
		this.npName = npName;
	}

	 

	 
	public String getFieldFilter() {
		return this.fieldFilter;
	}

	public void setFieldFilter(String newFilter) {
		this.fieldFilter = newFilter;
		// Keeps at most 300 characters.
		if(fieldFilter != null && fieldFilter.length() > 300){
			fieldFilter = fieldFilter.substring(0, 300);
		}
	}

	public Boolean getNpDataError() {
		return npDataError;
	}

	public void setNpDataError(Boolean npDataError) {
		this.npDataError = npDataError;
	}

	public String getRelationCode() {
		return relationCode;
	}

	/**
	 * Overrides a setter declared higher in CatalogDTO, so a reference of the parent type also
	 * reaches this field.
	 */
	@Override
	public void setRelationCode(String relationCode) {
		this.relationCode = relationCode;
	}

}

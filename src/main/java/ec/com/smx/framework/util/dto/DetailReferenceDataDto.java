/*
 * Holds one field value of a reference data record. The key combines company, reference data and
 * field configuration ids, and the value text is clipped to 200 characters. It links to its
 * ReferenceDataDto and FieldConfigurationDataDto, and to attached files in two forms: a plain
 * collection of FileInformationDto, and a set of DetailReferenceDataFileDto join objects marked as
 * one-to-many. Each file field is set on its own, and neither setter touches the other.
 */
package ec.com.smx.framework.util.dto;

import ec.com.kruger.utilitario.dao.commons.annotations.IdField;
import ec.com.kruger.utilitario.dao.commons.annotations.OneToManyRelationField;
import ec.com.kruger.utilitario.dao.commons.annotations.RelationField;
import ec.com.kruger.utilitario.dao.commons.dto.CatalogDTO;
import ec.com.smx.framework.security.dto.UserDto;

import java.util.Collection;
import java.util.Set;

public class DetailReferenceDataDto extends CatalogDTO<UserDto> {

	
	@IdField
	private DetailReferenceDataDtoId id = new DetailReferenceDataDtoId();
 
	private String fieldValue;
	/**
	 * A plain Boolean with no annotation and no default, so it reads null until it is set.
	 */
	private Boolean npArchivo;
	
	@RelationField
	private ReferenceDataDto referenceDataDTO;
	
	@RelationField
	private FieldConfigurationDataDto fieldConfigurationDataDTO;
	
	/**
	 * Carries no relation annotation, unlike the fileInformation set below.
	 */
	private Collection<FileInformationDto> fileInformationDTO;
	
	@OneToManyRelationField
	private Set<DetailReferenceDataFileDto> fileInformation;
	

	@Override
	public DetailReferenceDataDtoId getId() {
		return id;
	}

	public void setId(DetailReferenceDataDtoId newId) {
		this.id = newId;
	}
	
 
	public String getFieldValue() {
		return fieldValue;
	}

	public void setFieldValue(String newValue) {
		this.fieldValue = newValue;
		// For example, a 250-character value keeps its first 200 characters.
		if(fieldValue != null && fieldValue.length() > 200){
			fieldValue = fieldValue.substring(0, 200);
		}
	}

	public ReferenceDataDto getReferenceDataDTO() {
		return referenceDataDTO;
	}

	public void setReferenceDataDTO(ReferenceDataDto referenceDataDTO) {
		this.referenceDataDTO = referenceDataDTO;
	}

	public FieldConfigurationDataDto getFieldConfigurationDataDTO() {
		return fieldConfigurationDataDTO;
	}

	public void setFieldConfigurationDataDTO(
			FieldConfigurationDataDto fieldConfigurationDataDTO) {
		this.fieldConfigurationDataDTO = fieldConfigurationDataDTO;
	}

	public Boolean getNpArchivo() {
		return npArchivo;
	}

	public void setNpArchivo(Boolean npArchivo) {
		this.npArchivo = npArchivo;
	}

	public Collection<FileInformationDto> getFileInformationDTO() {
		return fileInformationDTO;
	}

	public void setFileInformationDTO(Collection<FileInformationDto> fileInformationDTO) {
		this.fileInformationDTO = fileInformationDTO;
	}

	public Set<DetailReferenceDataFileDto> getFileInformation() {
		return fileInformation;
	}

	public void setFileInformation(Set<DetailReferenceDataFileDto> fileInformation) {
		this.fileInformation = fileInformation;
	}
	
}

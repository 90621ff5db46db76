/*
 * Declares storage operations for dynamic data: configuration data, field configuration data,
 * reference data with its detail rows, and files attached to those detail rows. Finders take a DTO
 * as the search example and return typed collections. Every kind has a create operation. Update is
 * declared only for detail reference data, and delete only for detail reference data and its
 * files.
 */
package ec.com.smx.framework.persistence;

import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.util.dto.ConfigurationDataDto;
import ec.com.smx.framework.util.dto.DetailReferenceDataDto;
import ec.com.smx.framework.util.dto.DetailReferenceDataFileDto;
import ec.com.smx.framework.util.dto.FieldConfigurationDataDto;
import ec.com.smx.framework.util.dto.ReferenceDataDto;

import java.util.Collection;

public interface IDynamicDataPersistence {
	//Datos dinamicos
	Collection<ConfigurationDataDto> findConfigurationData(ConfigurationDataDto dto) throws FrameworkException;
	void createConfigurationData(ConfigurationDataDto dto) throws FrameworkException;
	
	Collection<FieldConfigurationDataDto> findFieldConfigurationData(FieldConfigurationDataDto dto) throws FrameworkException;
	/**
	 * Returns a single FieldConfigurationDataDto rather than a collection, even though it takes
	 * the same kind of example object as findFieldConfigurationData.
	 */
	FieldConfigurationDataDto findSizeFile(FieldConfigurationDataDto fieldConfigurationDataDto) throws FrameworkException;
	void createFieldConfigurationData(FieldConfigurationDataDto dto) throws FrameworkException;
	
	/**
	 * Unlike the other finders, this one receives two example objects, one for the reference data
	 * and one for its detail rows.
	 */
	Collection<ReferenceDataDto> findReferenceData(ReferenceDataDto dto, DetailReferenceDataDto detailReferenceData) throws FrameworkException;
	void createReferenceData(ReferenceDataDto dto) throws FrameworkException;
	
	Collection<DetailReferenceDataDto> findDetailReferenceData(DetailReferenceDataDto dto) throws FrameworkException;
	void createDetatilReferenceData(DetailReferenceDataDto dto)throws FrameworkException;	
	void updateDetailReferenceData(DetailReferenceDataDto detailReferenceDataDto) throws FrameworkException;
	
	Collection<DetailReferenceDataFileDto> findDetailReferenceDataFile(DetailReferenceDataFileDto dto) throws FrameworkException;
	void createDetatilReferenceDataFile(DetailReferenceDataFileDto detailReferenceDataFileDto)throws FrameworkException;

	
	/**
	 * Deletion is declared only for detail rows and their files, not for reference data,
	 * configuration data or field configuration data.
	 */
	void deleteDetailReferenceData(DetailReferenceDataDto detailReferenceDataDto)throws FrameworkException;
	void deleteDetailReferenceDataFil(DetailReferenceDataFileDto detailReferenceDataFileDto)throws FrameworkException;
	
	
	
}

package ec.com.smx.framework.service;

import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.util.dto.ConfigurationDataDto;
import ec.com.smx.framework.util.dto.DetailReferenceDataDto;
import ec.com.smx.framework.util.dto.DetailReferenceDataFileDto;
import ec.com.smx.framework.util.dto.FieldConfigurationDataDto;
import ec.com.smx.framework.util.dto.FileInformationDto;
import ec.com.smx.framework.util.dto.ReferenceDataDto;

import java.util.Collection;

/**
 * Every method carries the trans prefix, finders included. transCreateDataConfiguration takes a
 * master ConfigurationDataDto together with a collection of FieldConfigurationDataDto details in
 * one call. transFindReferenceData takes both a ReferenceDataDto and a DetailReferenceDataDto
 * master.
 */
public interface IDynamicDataService {
	/**
	 * @param fieldConfigurationData
	 * @return
	 * @throws FrameworkException
	 */
	Collection<FieldConfigurationDataDto> transFindFielConfigurationData(
			FieldConfigurationDataDto fieldConfigurationData)
			throws FrameworkException;
	/**
	 * @param masterConfig
	 * @return
	 * @throws FrameworkException
	 */
	Collection<ConfigurationDataDto> transFindConfigurationData(
			ConfigurationDataDto masterConfig) throws FrameworkException;
	/**
	 * @param masterConfig
	 * @param details
	 * @throws FrameworkException
	 */
	void transCreateDataConfiguration(ConfigurationDataDto masterConfig,
			Collection<FieldConfigurationDataDto> details)
			throws FrameworkException;
	/**
	 * @param referenceData
	 * @param details
	 * @throws FrameworkException
	 */
	void transCreateReferenceData(ReferenceDataDto referenceData,
			Collection<DetailReferenceDataDto> details)
			throws FrameworkException;
	/**
	 * @param details
	 * @param fileInsert
	 * @param fileRemove
	 * @param updateDetailReferenceDataFile
	 * @throws FrameworkException
	 */
	void transUpdateDetailReferenceDataDto(
			Collection<DetailReferenceDataDto> details,
			Collection<FileInformationDto> fileInsert,
			Collection<FileInformationDto> fileRemove,
			DetailReferenceDataFileDto updateDetailReferenceDataFile)
			throws FrameworkException;
	/**
	 * @param masterReferenceData
	 * @return
	 * @throws FrameworkException
	 */
	Collection<DetailReferenceDataDto> transFindDetailReferenceDataDto(
			DetailReferenceDataDto masterReferenceData)
			throws FrameworkException;
	/**
	 * @param referenceData
	 * @param masterReferenceData
	 * @return
	 * @throws FrameworkException
	 */
	Collection<ReferenceDataDto> transFindReferenceData(
			ReferenceDataDto referenceData,
			DetailReferenceDataDto masterReferenceData)
			throws FrameworkException;
	/**
	 * @param fieldConfigurationData
	 * @return
	 * @throws FrameworkException
	 */
	FieldConfigurationDataDto transFindSizeFile(
			FieldConfigurationDataDto fieldConfigurationData)
			throws FrameworkException;
}

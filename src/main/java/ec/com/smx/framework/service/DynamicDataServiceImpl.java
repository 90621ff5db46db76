/*
 * Gives callers access to dynamic data definitions: field and data configurations, reference data
 * with their details, and attached file information. Every service method forwards its arguments
 * to the matching IDynamicDataGestor method and returns the gestor's result untouched. The gestor
 * method has the same name without the trans prefix. No exceptions are caught or translated here,
 * so a FrameworkException or runtime exception from the gestor reaches the caller as thrown.
 */
package ec.com.smx.framework.service;

import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.gestor.IDynamicDataGestor;
import ec.com.smx.framework.util.dto.ConfigurationDataDto;
import ec.com.smx.framework.util.dto.DetailReferenceDataDto;
import ec.com.smx.framework.util.dto.DetailReferenceDataFileDto;
import ec.com.smx.framework.util.dto.FieldConfigurationDataDto;
import ec.com.smx.framework.util.dto.FileInformationDto;
import ec.com.smx.framework.util.dto.ReferenceDataDto;

import java.util.Collection;

/**
 * Implementacion de la interfaz IDynamicDataService
 *
 *
 */
public class DynamicDataServiceImpl implements IDynamicDataService {
	
	/**
	 * Null until setDynamicDataGestor is called; every service method dereferences it with no null
	 * check.
	 */
	private IDynamicDataGestor dynamicDataGestor;

	/**
	 * @return the dynamicDataGestor
	 */
	public IDynamicDataGestor getDynamicDataGestor() {
		return dynamicDataGestor;
	}

	/**
	 * @param dynamicDataGestor the dynamicDataGestor to set
	 */
	public void setDynamicDataGestor(IDynamicDataGestor dynamicDataGestor) {
		this.dynamicDataGestor = dynamicDataGestor;
	}

	@Override
	public Collection<FieldConfigurationDataDto> transFindFielConfigurationData(
			FieldConfigurationDataDto fieldConfigurationDataDTO) throws FrameworkException {
		return dynamicDataGestor.findFielConfigurationData(fieldConfigurationDataDTO);
	}
	
	@Override
	public Collection<ConfigurationDataDto> transFindConfigurationData(
	       ConfigurationDataDto configurationDataDto) throws FrameworkException {
		return dynamicDataGestor.findConfigurationData(configurationDataDto);
	}

	/**
	 * The configuration and its field configurations go to the gestor together in one call;
	 * nothing here saves them one by one.
	 */
	@Override
	public void transCreateDataConfiguration(
			ConfigurationDataDto configurationDataDTO,
			Collection<FieldConfigurationDataDto> fieldConfigurationData)
			throws FrameworkException {
		dynamicDataGestor.createDataConfiguration(configurationDataDTO, fieldConfigurationData);
	}
	
	@Override
	public void transCreateReferenceData(ReferenceDataDto referenceDataDto,
			Collection<DetailReferenceDataDto> detailReferenceDataDto) throws FrameworkException {
		dynamicDataGestor.createReferenceData(referenceDataDto, detailReferenceDataDto);
	}

	/**
	 * All four arguments go to the gestor in one call, in the same order. fileInformationNuevos
	 * and fileInformationEliminados share a type, so if they were swapped the compiler would not
	 * report it and the gestor would receive them reversed.
	 */
	@Override
	public void transUpdateDetailReferenceDataDto(Collection<DetailReferenceDataDto> detailReferenceDataDto,
			Collection<FileInformationDto> fileInformationNuevos, Collection<FileInformationDto> fileInformationEliminados,
			DetailReferenceDataFileDto detailReferenceDataFileDto) throws FrameworkException {
		dynamicDataGestor.updateDetailReferenceDataDto(detailReferenceDataDto, fileInformationNuevos, fileInformationEliminados, detailReferenceDataFileDto);
	}

	@Override
	public Collection<DetailReferenceDataDto> transFindDetailReferenceDataDto(
			DetailReferenceDataDto detailReferenceDataDto)
			throws FrameworkException {
		return dynamicDataGestor.findDetailReferenceDataDto(detailReferenceDataDto);
	}
	
	/**
	 * Takes two templates, a ReferenceDataDto and a DetailReferenceDataDto, and hands both to the
	 * gestor unchanged.
	 */
	@Override
	public Collection<ReferenceDataDto> transFindReferenceData(ReferenceDataDto referenceDataDto, DetailReferenceDataDto detailReferenceDataDto)
			throws FrameworkException {
		return dynamicDataGestor.findReferenceData(referenceDataDto, detailReferenceDataDto);
	}

	@Override
	public FieldConfigurationDataDto transFindSizeFile(
			FieldConfigurationDataDto fieldConfigurationDataDto) throws FrameworkException {
		return dynamicDataGestor.findSizeFile(fieldConfigurationDataDto);
	}
	
}

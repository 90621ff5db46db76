package ec.com.smx.framework.gestor;

import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.util.dto.ConfigurationDataDto;
import ec.com.smx.framework.util.dto.DetailReferenceDataDto;
import ec.com.smx.framework.util.dto.DetailReferenceDataFileDto;
import ec.com.smx.framework.util.dto.FieldConfigurationDataDto;
import ec.com.smx.framework.util.dto.FileInformationDto;
import ec.com.smx.framework.util.dto.ReferenceDataDto;

import java.util.Collection;

/**
 * Gestor que ejecuta operaciones de ingreso, actualizacion, consultas y
 * eliminacion sobre las tablas de las entidades del modulo reference data
 * 
 */
public interface IDynamicDataGestor {

	/**
	 * Consulta la lista de field configuration data
	 * 
	 * @param fieldConfigurationLike
	 * @return Collection<FieldConfigurationDataDto>
	 * @throws FrameworkException
	 */
	Collection<FieldConfigurationDataDto> findFielConfigurationData(
			FieldConfigurationDataDto fieldConfigurationLike)
			throws FrameworkException;

	/**
	 * Consulta la lista de configuration data
	 * 
	 * @param configurationDataLike
	 * @return Collection<ConfigurationDataDto>
	 * @throws FrameworkException
	 */
	Collection<ConfigurationDataDto> findConfigurationData(
			ConfigurationDataDto configurationDataLike)
			throws FrameworkException;

	/**
	 * Inserta en la tabla configuration data y la tabla field configuration
	 * data
	 * 
	 * @param configurationData
	 * @param fieldConfigrations
	 * @throws FrameworkException
	 */
	void createDataConfiguration(ConfigurationDataDto configurationData,
			Collection<FieldConfigurationDataDto> fieldConfigrations)
			throws FrameworkException;

	/**
	 * Inserta en la tabla reference data y la tabla detail reference data
	 * 
	 * @param referenceDataType
	 * @param detailReferenceDataTypeSet
	 * @throws FrameworkException
	 */
	void createReferenceData(ReferenceDataDto referenceDataType,
			Collection<DetailReferenceDataDto> detailReferenceDataTypeSet)
			throws FrameworkException;

	/**
	 * Consulta la lista de detail reference data
	 * 
	 * @param detailReferenceDataLike
	 * @return Collection<DetailReferenceDataDto>
	 */
	Collection<DetailReferenceDataDto> findDetailReferenceDataDto(
			DetailReferenceDataDto detailReferenceDataLike)
			throws FrameworkException;

	/**
	 * Actualiza el detail reference data que se le modifico el campo code.
	 * 
	 * @param detailReferenceDataTypeSet
	 * @param fileInsert
	 * @param fileRemove
	 * @param updateDetailReferenceDataFileType
	 * @throws FrameworkException
	 */
	void updateDetailReferenceDataDto(
			Collection<DetailReferenceDataDto> detailReferenceDataTypeSet,
			Collection<FileInformationDto> fileInsert,
			Collection<FileInformationDto> fileRemove,
			DetailReferenceDataFileDto updateDetailReferenceDataFileType)
			throws FrameworkException;

	/**
	 * Consulta la lista de reference data
	 * 
	 * @param referenceDataLike
	 * @param detailReferenceDataLike
	 * @return Collection<ReferenceDataDto>
	 * @throws FrameworkException
	 */
	Collection<ReferenceDataDto> findReferenceData(
			ReferenceDataDto referenceDataLike,
			DetailReferenceDataDto detailReferenceDataLike)
			throws FrameworkException;

	/**
	 * Finds the size dynamic data file
	 * 
	 * @param fieldConfigurationData
	 * @return FieldConfigurationDataDto
	 */
	public FieldConfigurationDataDto findSizeFile(
			FieldConfigurationDataDto fieldConfigurationData)
			throws FrameworkException;

}

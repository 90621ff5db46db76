package ec.com.smx.framework.gestor;

import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.util.dto.DataFileDto;
import ec.com.smx.framework.util.dto.FileInformationDto;

import java.util.Collection;
import java.util.Set;

/**
 * The Interface IFileInformationGestor.
 */
public interface IFileInformationGestor {

	/**
	 * Find file information.
	 * 
	 * @param fileInformationDto
	 *            the file information dto
	 * @return the collection
	 * @throws FrameworkException
	 *             the framework exception
	 */
	Collection<FileInformationDto> findFileInformation(
			FileInformationDto fileInformationDto) throws FrameworkException;

	/**
	 * Find data file.
	 * 
	 * @param dataFileDto
	 *            the data file dto
	 * @return the collection
	 * @throws FrameworkException
	 *             the framework exception
	 */
	Collection<DataFileDto> findDataFile(DataFileDto dataFileDto)
			throws FrameworkException;

	/**
	 * Update file information.
	 * 
	 * @param fileInformationDto
	 *            the file information dto
	 * @param campos
	 *            the campos
	 * @return the integer
	 * @throws FrameworkException
	 *             the framework exception
	 */
	Integer updateFileInformation(FileInformationDto fileInformationDto,
			String[] campos) throws FrameworkException;

	/**
	 * Update file information status
	 * 
	 * @param fileInformationId
	 *            Ids of the FileInformation Objects
	 * @param status
	 *            Status value
	 * @return number of rows that were updated
	 * @throws FrameworkException
	 */
	Integer updateFileInformationStatus(Integer status,
			Set<Long> fileInformationId, String documentOrgId,
			String documentOrgPref) throws FrameworkException;

	/**
	 * Insert file information.
	 * 
	 * @param fileInformationDto
	 *            the file information dto
	 * @throws FrameworkException
	 *             the framework exception
	 */
	void createFileInformation(FileInformationDto fileInformationDto)
			throws FrameworkException;

}

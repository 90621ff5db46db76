/*
 * Declares storage operations for file information records and their data-file rows. Both kinds
 * have finders that take an example object, plus create and delete operations. File information
 * also has two update forms, and both return an Integer.
 */
package ec.com.smx.framework.persistence;

import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.util.dto.DataFileDto;
import ec.com.smx.framework.util.dto.FileInformationDto;

import java.util.Collection;
import java.util.Set;

public interface IFileInformationPersistence {
	//FILE INFORMATION
	Collection<FileInformationDto> findFileInformation(FileInformationDto dto) throws FrameworkException;
	void createFileInformation(FileInformationDto fileInformationDto) throws FrameworkException;
	/**
	 * Takes a String array next to the DTO and returns an Integer; the signature does not say what
	 * the array holds.
	 */
	Integer updateFileInformation(FileInformationDto fileInformationDto, String[] args) throws FrameworkException;
	/**
	 * Takes one file id, a set of data-file ids, the new status and a login, and returns an
	 * Integer.
	 */
	Integer updateFileInformationStatus(Integer fileId, Set<Long> dataFileId, String status, String login) throws FrameworkException;
	void deleteFileInformation(FileInformationDto fileInformationDto) throws FrameworkException;
	
	//DATA FILE
	Collection<DataFileDto> findDataFile(DataFileDto dto) throws FrameworkException;
	void createDateFile(DataFileDto dataFileDto) throws FrameworkException;
	void deleteDataFile(DataFileDto dataFileDto) throws FrameworkException;
	/**
	 * createDateFile and createDataFile both take a DataFileDto, and their signatures show no
	 * difference between them.
	 */
	void createDataFile(DataFileDto dataFileDto) throws FrameworkException;
}

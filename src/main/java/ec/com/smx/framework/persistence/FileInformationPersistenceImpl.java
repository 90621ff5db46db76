/*
 * Stores, searches, updates and deletes file-information records and their data-file records
 * through two injected helpers that must be set before use. Most operations pass the DTO straight
 * to a helper and wrap HibernateDAOException in FrameworkException. Searches take the DTO as a
 * template with the same fixed arguments used in DynamicDataPersistenceImpl, and updates go
 * through the file-information helper's getter.
 */
package ec.com.smx.framework.persistence;

import ec.com.kruger.utilitario.dao.commons.exception.HibernateDAOException;
import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.hibernate.DataFileH;
import ec.com.smx.framework.hibernate.FileInformationH;
import ec.com.smx.framework.util.dto.DataFileDto;
import ec.com.smx.framework.util.dto.FileInformationDto;

import java.util.Collection;
import java.util.Set;

public class FileInformationPersistenceImpl implements IFileInformationPersistence {

	private FileInformationH fileInformationH;
	private DataFileH dataFileH;
	
	
	public DataFileH getDataFileH() {
		return dataFileH;
	}
	public void setDataFileH(DataFileH dataFileH) {
		this.dataFileH = dataFileH;
	}
	public FileInformationH getFileInformationH() {
		return fileInformationH;
	}
	public void setFileInformationH(FileInformationH fileInformationH) {
		this.fileInformationH = fileInformationH;
	}	
	
	@Override
	public Collection<FileInformationDto> findFileInformation(
			FileInformationDto searchTemplate) throws FrameworkException {
		try{		
			return fileInformationH.findBySimpleCriteriaQuery(searchTemplate, true, false, new String[0]);
		}catch (HibernateDAOException e) {
			throw new FrameworkException(e);
		}
	}

	
	@Override
	public Collection<DataFileDto> findDataFile(DataFileDto searchTemplate)
			throws FrameworkException {
		try{
			return dataFileH.findBySimpleCriteriaQuery(searchTemplate, true, false, new String[0]);
		}catch (HibernateDAOException e) {
			throw new FrameworkException(e);
		}
	}

	
	@Override
	public void createFileInformation(FileInformationDto fileInformationDto)
			throws FrameworkException {
		try{
			fileInformationH.crearObjeto(fileInformationDto);
		}catch (HibernateDAOException e) {
			throw new FrameworkException(e);
		}		
	}

	
	/**
	 * Does the same as createDataFile: both send the DTO to dataFileH.crearObjeto and wrap only
	 * HibernateDAOException.
	 */
	@Override
	public void createDateFile(DataFileDto dataFileDto)
			throws FrameworkException {
		try{
			dataFileH.crearObjeto(dataFileDto);
		}catch (HibernateDAOException e) {
			throw new FrameworkException(e);
		}	
		
	}
	
	@Override
	public Integer updateFileInformation(
			FileInformationDto fileInformation, String[] fieldsForUpdate)
			throws FrameworkException {
		try{
			// Boolean.TRUE and fieldsForUpdate go to updateByID unchanged, and its Integer is
			// returned as is; every Exception, including a NullPointerException from an unset
			// helper, is wrapped.
			return getFileInformationH().updateByID(fileInformation, fieldsForUpdate, Boolean.TRUE);
		}
		catch(Exception e){
			throw new FrameworkException(e);
		}
	}
	
	
	@Override
	public Integer updateFileInformationStatus(Integer companyId,
			Set<Long> fileInformationIds, String status, String userId) throws FrameworkException {
		// There is no try block here, so whatever the helper throws reaches the caller unchanged;
		// the id set, status and user id are passed through without checks.
		return getFileInformationH().updateFileInformationStatus(companyId, fileInformationIds, status, userId);
	}
	
	@Override
	public void createDataFile(DataFileDto dataFileDto)
			throws FrameworkException {
		try{
			dataFileH.crearObjeto(dataFileDto);
		}
			
		catch (HibernateDAOException e) {
			throw new FrameworkException(e);
		}
	}
	
	
	@Override
	public void deleteFileInformation(FileInformationDto fileInformationDto)
			throws FrameworkException {
		try{
			// Removes only the file-information record given; this method makes no call to
			// dataFileH.
			fileInformationH.eliminarObjeto(fileInformationDto);
		}catch (HibernateDAOException e) {
			throw new FrameworkException(e);
		}	
	}

	
	@Override
	public void deleteDataFile(DataFileDto dataFileDto)
			throws FrameworkException {
		try{
			dataFileH.eliminarObjeto(dataFileDto);
		}catch (HibernateDAOException e) {
			throw new FrameworkException(e);
		}	
	}

}

/*
 * Declares storage operations for folders, folder structures and the links between a user, a
 * folder structure and a company. Folders and structures can be created and updated, while user
 * links can be created and counted. Lookups by user take a company id, a user login and a system
 * id, with boolean flags that narrow the result. Overloads add further flags on top of these.
 */
package ec.com.smx.framework.persistence;

import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.multicompany.dto.UserFolderStructureCompanyDto;
import ec.com.smx.framework.util.dto.FolderDto;
import ec.com.smx.framework.util.dto.FolderStructureDto;

import java.util.Collection;

public interface IFolderPersistence {
	void createFolder(FolderDto folderDto) throws FrameworkException;
	void updateFolder(FolderDto folderDto) throws FrameworkException;
	
	void createFolderStructure(FolderStructureDto folderStructureDto) throws FrameworkException;
	void updateFolderStructure(FolderStructureDto folderStructureDto) throws FrameworkException;
	
	void createUserFolderStructureCompany(UserFolderStructureCompanyDto userFolderStructureCompanyDto) throws FrameworkException;
	
	Collection<FolderDto> findFolder(FolderDto folderDto) throws FrameworkException;
	
	/**
	 * Counts folders matching the same kind of example object that findFolder takes, and returns
	 * the count as a Long.
	 */
	Long countFolder(FolderDto folderDto) throws FrameworkException;
	
	/**
	 * Takes a property value string along with the folder example and returns a raw Collection
	 * whose element type the signature does not fix.
	 */
	Collection findFolderPropertyValue(String propertyValue, FolderDto folderDto) throws FrameworkException;
	
	/**
	 * Obtiene las carpetas existantes en el sistema relacionadas al usuario. 
	 * @param companyId
	 * @param userLogin
	 * @param systemId
	 * @param onlyActive
	 * @return Collection<UserFolderStructureCompanyDto>
	 * @throws FrameworkException
	 */
 	public Collection<UserFolderStructureCompanyDto> findFolderStructureByUser(Integer companyId, String userLogin, String systemId, boolean onlyActive) throws FrameworkException;
	
	/**
	 * Obtiene las carpetas existantes en el sistema relacionadas al usuario.
	 * @param companyId
	 * @param userLogin
	 * @param systemId
	 * @param onlyActive
	 * @param isEditable
	 * @return Collection<UserFolderStructureCompanyDto>
	 * @throws FrameworkException
	 */
	public Collection<UserFolderStructureCompanyDto> findFolderStructureByUser(Integer companyId, String userLogin,
            String systemId, boolean onlyActive, boolean isEditable) throws FrameworkException;
	
	/**
	 * Returns only Long ids rather than DTOs, scoped by company, user login and system.
	 */
	public Collection<Long> findImageIdsOfNoEditablesFoldersByUser(Integer companyId, String userLogin, String systemId)
			throws FrameworkException;
	
	public Collection<FolderDto> findFolderByFolderStructure(Integer companyId, String systemId, 
			final FolderDto folderDto) throws FrameworkException;
	
	/**
	 * Takes both a superUserId and a userId. This overload and the next one differ only by the
	 * extra isModificable flag.
	 */
	public Collection<UserFolderStructureCompanyDto> findLeftFoldersStructuresByUser(Integer companyId, String superUserId, String systemId,
			String userId, boolean isEditable) throws FrameworkException;
	
	public Collection<UserFolderStructureCompanyDto> findLeftFoldersStructuresByUser(final Integer companyId,
            final String superUserId, final String systemId, final String userId, final boolean isEditable,
            final boolean isModificable) throws FrameworkException;
	
	/**
	 * Returns a Long count for the given user, folder structure and company example.
	 */
	public Long findCountFolderStructureCompany(final UserFolderStructureCompanyDto userFolderStructureCompanyDto)
	            throws FrameworkException;
	
	public Collection<FolderDto> findFolderSon(FolderDto folderDto) throws FrameworkException;
	
	
	

}

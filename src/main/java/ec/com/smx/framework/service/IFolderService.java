/*
 * Declares folder operations scoped by company id, user id and module code: creating, updating and
 * deleting folders, loading a user's folder tree, listing folder images, copying a folder
 * structure from one user to another, counting the folders and files in a structure, and fetching
 * folders by id. Every method throws FrameworkException.
 */
package ec.com.smx.framework.service;

import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.multicompany.dto.UserFolderStructureCompanyDto;
import ec.com.smx.framework.util.dto.FolderDto;
import ec.com.smx.framework.util.dto.ImageSetDetailDto;

import java.util.Collection;

public interface IFolderService {
	/**
	 * Takes the user's structure entry and the selected parent FolderDto together with the user
	 * id.
	 */
	public void transCreateFolder(String userId,
			UserFolderStructureCompanyDto userFolderStructureCompanyDto,
			FolderDto folderParentSelectedDto) throws FrameworkException;

	public void transUpdateFolder(String userId, FolderDto folderDto)
			throws FrameworkException;

	public void transDeleteFolder(String userId, FolderDto folderDto)
			throws FrameworkException;

	/*
	 * Load Tree Folder
	 */
	public Collection<UserFolderStructureCompanyDto> findFolderStructureByUser(
			Integer companyId, String userId, String moduleCode,
			boolean addChilds, boolean addParent) throws FrameworkException;

	/**
	 * Same as the five-argument overload above, plus an addFiles flag.
	 */
	public Collection<UserFolderStructureCompanyDto> findFolderStructureByUser(
			Integer companyId, String userId, String moduleCode,
			boolean addChilds, boolean addParent, boolean addFiles)
			throws FrameworkException;
	
	/*
	 * Load Left Folders
	 */
	public Collection<UserFolderStructureCompanyDto> findLeftFoldersStructuresByUser(
			Integer companyId, String userId, String moduleCode,
			String folderRootCode, boolean addChilds, boolean addParent)
			throws FrameworkException;

	public Collection<ImageSetDetailDto> findFolderImagesByUser(
			Integer companyId, String userId, String moduleCode, boolean isAll)
			throws FrameworkException;

	/**
	 * This overload takes only a target module code; the overload below also takes a separate
	 * source module code.
	 */
	public void transCopyFolderStructureFromUserToUser(Integer companyId,
			String sourceUserId, String targetUserId, String targetModuleCode)
			throws FrameworkException;

	public void transCopyFolderStructureFromUserToUser(Integer companyId,
			String sourceUserId, String targetUserId, String sourceModuleCode,
			String targetModuleCode) throws FrameworkException;

	/*
	 * Count of folders and files in folder structure
	 */
	public Long findCountFolderStructureCompany(
			UserFolderStructureCompanyDto userFolderStructureCompanyDto)
			throws FrameworkException;
	
	/**
	 * Returns the FolderDto entries below the folder with the given Long id.
	 */
	public Collection<FolderDto> findFoldersSon(Long folderId) throws FrameworkException;
	
	public FolderDto findFolderById(Long folderId) throws FrameworkException;
}

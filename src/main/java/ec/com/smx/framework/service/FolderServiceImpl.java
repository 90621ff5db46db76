/*
 * Handles folder management for users within a company: creating, updating and deleting folders,
 * reading a user's folder structures and images, counting structures, listing child folders and
 * copying one user's folder structure to another. Each service method forwards its arguments
 * unchanged to the matching IFolderGestor method and returns its result. No method adds checks or
 * exception handling of its own, so failures from the gestor reach the caller as thrown. Two
 * operations come in overloaded pairs that differ by one extra argument.
 */
package ec.com.smx.framework.service;

import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.gestor.IFolderGestor;
import ec.com.smx.framework.multicompany.dto.UserFolderStructureCompanyDto;
import ec.com.smx.framework.util.dto.FolderDto;
import ec.com.smx.framework.util.dto.ImageSetDetailDto;

import java.util.Collection;

/**
 * Implementacion de la interfaz IFolderService
 *
 *
 */
public class FolderServiceImpl implements IFolderService{


	/**
	 * Null until setFolderGestor is called; every service method uses it without a null check.
	 */
	private IFolderGestor folderGestor;
	
	/**
	 * @return the folderGestor
	 */
	public IFolderGestor getFolderGestor() {
		return folderGestor;
	}

	/**
	 * @param folderGestor the folderGestor to set
	 */
	public void setFolderGestor(IFolderGestor folderGestor) {
		this.folderGestor = folderGestor;
	}


	/**
	 * The create, update and delete methods all take currentUserId first and pass it on to the
	 * gestor; creation also receives a UserFolderStructureCompanyDto, passed between the user id
	 * and the folder.
	 */
	@Override
	public void transCreateFolder(String currentUserId, UserFolderStructureCompanyDto userFolderStructureCompany,
	        FolderDto folder) throws FrameworkException {
		folderGestor.createFolder(currentUserId, userFolderStructureCompany, folder);
	}

	@Override
	public void transUpdateFolder(String currentUserId, FolderDto folder)
			throws FrameworkException {
		folderGestor.updateFolder(currentUserId, folder);
		
	}

	@Override
	public void transDeleteFolder(String currentUserId, FolderDto folder)
			throws FrameworkException {
			folderGestor.deleteFolder(currentUserId, folder);
	}

	@Override
    public Collection<UserFolderStructureCompanyDto> findFolderStructureByUser(Integer companyId, String userId,
            String status, boolean obtainImages, boolean buildTree) throws FrameworkException {
		return folderGestor.findFolderStructureByUser(companyId, userId, status, obtainImages, buildTree);
	}

	/**
	 * Same as the five-argument overload plus folderType, which is passed through to the
	 * six-argument gestor method.
	 */
	@Override
    public Collection<UserFolderStructureCompanyDto> findFolderStructureByUser(Integer companyId, String userId,
            String status, boolean obtainImages, boolean buildTree, boolean folderType)
            throws FrameworkException {
		return folderGestor.findFolderStructureByUser(companyId, userId, status, obtainImages, buildTree,folderType);
	}

	@Override
    public Collection<ImageSetDetailDto> findFolderImagesByUser(Integer companyId, String userId, String status,
		    boolean excludeImagesOfNoEditablesFolders) throws FrameworkException {
		return folderGestor.findFolderImagesByUser(companyId, userId, status, excludeImagesOfNoEditablesFolders);
	}

	@Override
	public void transCopyFolderStructureFromUserToUser(Integer companyId,
			String fromUserId, String toUserId, String status)
			throws FrameworkException {
		 folderGestor.copyFolderStructureFromUserToUser(companyId,fromUserId,toUserId,status);	
		
	}
	/**
	 * Differs from the overload above only by registerUserId, which goes to the gestor between
	 * toUserId and status.
	 */
	@Override
	public void transCopyFolderStructureFromUserToUser(Integer companyId,
			String fromUserId, String toUserId, String registerUserId, String status)
			throws FrameworkException {
		 folderGestor.copyFolderStructureFromUserToUser(companyId,fromUserId,toUserId,registerUserId, status);	
		
	}

	@Override
	public Long findCountFolderStructureCompany(UserFolderStructureCompanyDto searchTemplate)
			throws FrameworkException {
		return folderGestor.findCountFolderStructureCompany(searchTemplate);
	}
	@Override
	public Collection<FolderDto> findFoldersSon(Long folderParentId)
			throws FrameworkException {
		return folderGestor.findFoldersSon(folderParentId);
	}
	
	/**
	 * Takes both an ownerUserId and a referencedUserId and forwards them in that order, along with
	 * the other arguments.
	 */
	@Override
    public Collection<UserFolderStructureCompanyDto> findLeftFoldersStructuresByUser(Integer companyId,
            String ownerUserId, String referencedUserId, String status, boolean obtainImages, boolean folderType)
            throws FrameworkException {
        return folderGestor.findLeftFoldersStructuresByUser(companyId, ownerUserId, referencedUserId, status, obtainImages, folderType);
    }
	
	@Override
	public FolderDto findFolderById(Long folderId) throws FrameworkException {
		return folderGestor.findFolderById(folderId);
	}

	

	
	

}

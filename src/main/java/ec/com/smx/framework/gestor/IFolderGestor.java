package ec.com.smx.framework.gestor;

import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.multicompany.dto.UserFolderStructureCompanyDto;
import ec.com.smx.framework.util.dto.FolderDto;
import ec.com.smx.framework.util.dto.FolderDtoId;
import ec.com.smx.framework.util.dto.FolderStructureDto;
import ec.com.smx.framework.util.dto.ImageSetDetailDto;

import java.util.Collection;

/**
 * Every operation here declares the checked FrameworkException, so each caller must catch it or
 * declare it in turn.
 */
public interface IFolderGestor {

	//** CREATES
	//**********************************************************************************
	/**
	*
	* @param userId
	* @param userFolderStructure
	* @param folder
	* @throws FrameworkException
	*/
	public void createFolder(String userId, UserFolderStructureCompanyDto userFolderStructure, FolderDto folder) throws FrameworkException;


	/**
	*
	* @param companyId
	* @param folderStructure
	* @param userId
	* @return
	* @throws FrameworkException
	*/
	public FolderStructureDto createFolderStructure(Integer companyId, FolderStructureDto folderStructure,String userId) throws FrameworkException;


	//** UPDATES
	//**********************************************************************************
	public void updateFolder(String userId, FolderDto folder) throws FrameworkException;

	//** DELETES
	//**********************************************************************************
	public void deleteFolder(String userId, FolderDto folder) throws FrameworkException;


	//** FINDS
	//**********************************************************************************
	/**
	*
	* @param userId
	* @param systemId
	* @param folderId
	* @param navigate
	* @return
	* @throws FrameworkException
	*/
	public Collection<UserFolderStructureCompanyDto> findLeftFoldersStructuresByUser(Integer companyId, String userId, String systemId, String folderId, boolean existCompany, boolean navigate) throws FrameworkException;

	/**
	*
	* @param pfldId
	* @param folderStructureId
	* @param userId
	* @return
	* @throws FrameworkException
	*/
	public FolderDto findFolderByIDAndFolderStrucure(FolderDtoId pfldId, Long folderStructureId, String userId) throws FrameworkException;


	/**
	* MAIN method to retrieve Folders Structures for a given userID and System ID
	*
	* @param companyId
	* @param userId
	* @param systemId
	* @param existCompany
	* @param navigate
	* @return                        
	* @throws FrameworkException
	*/
	public Collection<UserFolderStructureCompanyDto> findFolderStructureByUser(Integer companyId, String userId, String systemId, boolean existCompany, boolean navigate) throws FrameworkException;

	/**
	* MAIN method to retrieve Folders Structures for a given userID and System ID
	*
	* @param companyId
	* @param userId
	* @param systemId
	* @param existCompany
	* @param navigate
	* @param status
	* @return
	* @throws FrameworkException
	*/
	public Collection<UserFolderStructureCompanyDto> findFolderStructureByUser(Integer companyId, String userId, String systemId, boolean existCompany, boolean navigate, boolean status) throws FrameworkException;

	/**
	 * 
	 * @param companyId
	 * @param userId
	 * @param systemId
	 * @param existCompany
	 * @return
	 * @throws FrameworkException
	 */
	public Collection<ImageSetDetailDto> findFolderImagesByUser(Integer companyId, String userId, String systemId, boolean existCompany) throws FrameworkException;
			
	/**
	*
	* @param companyId
	* @param userId
	* @param folder
	* @return
	* @throws FrameworkException
	 */
	public Collection<FolderDto> findFolderByFolderStructure(Integer companyId, String userId, FolderDto folder) throws FrameworkException;

	
	/**
	 * The five-argument overload below adds a folderStructureCode. Overloads are chosen by
	 * argument count, so passing a literal null as a fifth argument still selects that form.
	 */
	public void copyFolderStructureFromUserToUser(Integer companyId, String userLoginOrg, String userLoginDes, String systemCode) throws FrameworkException;
		
	/**
	 * The origin login comes before the destination login. Both are plain Strings, so swapping
	 * them compiles without any warning.
	 */
	public void copyFolderStructureFromUserToUser(Integer companyId, String userLoginOrg, String userLoginDes, String systemCode, String folderStructureCode) throws FrameworkException;
	
	/**
	 * The count is a boxed Long. Unboxing it into a primitive long throws NullPointerException if
	 * an implementation returns null.
	 */
	public Long findCountFolderStructureCompany(UserFolderStructureCompanyDto userFolderStructure)throws FrameworkException;

	public Collection<FolderDto> findFoldersSon(Long pfldFolderId)throws FrameworkException;

	/**
	 * This method and findFolderStatusById take the same boxed Long id and return a FolderDto. The
	 * compiler cannot tell a call to one from a call to the other.
	 */
	public FolderDto findFolderById(Long pfldFolderId)throws FrameworkException;
        
        public FolderDto findFolderStatusById(Long pfldFolderId)throws FrameworkException;
	

}

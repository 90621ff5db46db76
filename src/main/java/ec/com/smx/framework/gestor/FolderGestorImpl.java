/*
 * Manages a company's folders and folder structures. It checks and completes new folders, takes
 * their ids from per-company sequences, stores them through IFolderPersistence, and reads
 * structures back, optionally assembled into parent and child trees. The user-level createFolder
 * works out order, level, limits, short name and status, then hands off to the company-level
 * createFolder, which assigns the id and persists. Copying structures between users creates a new
 * structure, copies its folders in two passes and then assigns the copy to the target user. The
 * four collaborators injected through setters are the only shared state, and each must be set
 * before any method that uses it runs.
 */
package ec.com.smx.framework.gestor;

import ec.com.smx.framework.common.logging.LogFramework;
import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.multicompany.dto.UserFolderStructureCompanyDto;
import ec.com.smx.framework.persistence.IFolderPersistence;
import ec.com.smx.framework.resources.FrameworkMessages;
import ec.com.smx.framework.util.constants.CatalogTypeConstant;
import ec.com.smx.framework.util.constants.FrameworkConstants;
import ec.com.smx.framework.util.dto.FolderDto;
import ec.com.smx.framework.util.dto.FolderDtoId;
import ec.com.smx.framework.util.dto.FolderStructureDto;
import ec.com.smx.framework.util.dto.FolderStructureDtoId;
import ec.com.smx.framework.util.dto.ImageSetDetailDto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;

public class FolderGestorImpl implements IFolderGestor{
	
	/**
	 * Injected collaborators. Each is only assigned through its setter, so calling a method that
	 * uses an unset one fails with a NullPointerException.
	 */
	private IFolderPersistence folderPersistence;
	private IImageSetGestor imageSetGestor;
	private ISequenceGestor sequenceGestor;
	private IMultiCompanyGestor multiCompanyGestor;
	
	public IFolderPersistence getFolderPersistence() {
		return folderPersistence;
	}

	public void setFolderPersistence(IFolderPersistence folderPersistence) {
		this.folderPersistence = folderPersistence;
	}
	
	public ISequenceGestor getSequenceGestor() {
		return sequenceGestor;
	}

	public void setSequenceGestor(ISequenceGestor sequenceGestor) {
		this.sequenceGestor = sequenceGestor;
	}
	
	public IImageSetGestor getImageSetGestor() {
		return imageSetGestor;
	}

	public void setImageSetGestor(IImageSetGestor imageSetGestor) {
		this.imageSetGestor = imageSetGestor;
	}

	public IMultiCompanyGestor getMultiCompanyGestor() {
		return multiCompanyGestor;
	}

	public void setMultiCompanyGestor(IMultiCompanyGestor multiCompanyGestor) {
		this.multiCompanyGestor = multiCompanyGestor;
	}

	/**
	 * Metodo para crear una carpeta en una estructura
	 * @param String, currentUserId
	 * @param UserFolderStructureCompanyDto, userFolderStructureCompany
	 * @param FolderDto, folder
	 * @throws FrameworkException
	 */
	@Override
	public void createFolder(String currentUserId, UserFolderStructureCompanyDto userFolderStructureCompany, FolderDto folder) throws FrameworkException {

		//Entradas
		UserFolderStructureCompanyDto userFolderStructureCompanyIn = userFolderStructureCompany;
		// The validations below only check for null. Empty strings and other values pass through
		// to persistence unchanged.
		FolderDto folderIn = folder;
		
		//Variables internas
		short SHORT_NAME_LENGHT = 8;
		// countFolders becomes the sibling count, and folderLevel stays 0 unless an active parent
		// is found.
		Long countFolders = (long)0;
		Integer folderLevel = 0;
		FolderDto folderSearchTemplate = null;
		Collection<Integer> folderLevels = null;
		
		//Validaciones
		if(userFolderStructureCompanyIn == null)
			throw new FrameworkException("userFolderStructureCompanyDto no puede ser nulo");
		// The id, company id and folder structure id are checked first because the company id is
		// later used to pick the sequence and the structure id scopes every query.
		if(userFolderStructureCompanyIn.getId() == null)
			throw new FrameworkException("el id de userFolderStructureCompanyDto no puede ser nulo");
		if(userFolderStructureCompanyIn.getId().getCompanyId() == null)
			throw new FrameworkException("la compania no puede ser nula");
		if(userFolderStructureCompanyIn.getId().getFolderStructureId() == null)
			throw new FrameworkException("el id de estructura de carpetas no puede ser nulo");
		if(folderIn == null )
			throw new FrameworkException("folder no puede ser nulo");
		if(folderIn.getName() == null)
			throw new FrameworkException("el nombre de la carpeta no puede ser nula");
		if(folderIn.getDescription() == null)
			throw new FrameworkException("La campo descripcion de la carpeta no puede ser nula");
		if(folderIn.getImageFolderId() == null)
			throw new FrameworkException("El campo imageFolderId de la carpeta no puede ser nula");
		if(folderIn.getCanEdit() == null)
			throw new FrameworkException("El campo canEdit de la carpeta no puede ser nula");
		if(folderIn.getCanDrop() == null)
			throw new FrameworkException("El campo canDrop de la carpeta no puede ser nula");
		if(folderIn.getCanContainData() == null)
			throw new FrameworkException("El campo canContainData de la carpeta no puede ser nula");
		if(folderIn.getIsSelectedByDefault() == null)
			throw new FrameworkException("El campo IsSelectedByDefault de la carpeta no puede ser nula");
		if(folderIn.getFolderCodeValue() == null)
			throw new FrameworkException("El campo folderCodeValue de la carpeta no puede ser nula");
		if(folderIn.getFolderCodeType() == null)
			throw new FrameworkException("El campo folderCodeType de la carpeta no puede ser nula");
		
		//Logica		
		folderIn.setFolderStructureId(userFolderStructureCompanyIn.getId().getFolderStructureId());
		
		// One template serves two queries. It first counts the active siblings in the same
		// structure, then it is re-targeted at the parent folder to read that folder's level.
		folderSearchTemplate = new FolderDto();
		folderSearchTemplate.setFolderStructureId(userFolderStructureCompanyIn.getId().getFolderStructureId());
		folderSearchTemplate.setStatus(FrameworkMessages.getString("framework.status.active"));
		
		// With a parent, the siblings are the active folders sharing that parent id. Without one,
		// the template calls isNull on folderParentId, so the count covers the parentless folders
		// of the structure.
		if(folderIn.getFolderParentId() != null){
			folderSearchTemplate.setFolderParentId(folderIn.getFolderParentId());
		}
		else{
			folderSearchTemplate.isNull("folderParentId", true);
		}
		// The new folder goes after its existing active siblings, so 3 active siblings give order
		// 4. Inactive siblings are not counted.
		countFolders = this.folderPersistence.countFolder(folderSearchTemplate);
		folderIn.setOrder(countFolders+1);
		
		if(folderIn.getFolderParentId() != null){
			
			// Pointing the template at the parent's own id and clearing the parent filter set
			// earlier turns the sibling query into a lookup of the parent row. Without that
			// clearing, the parent would also have to share the new folder's parent.
			folderSearchTemplate.setId(new FolderDtoId());
			folderSearchTemplate.getId().setFolderId(folderIn.getFolderParentId());
			folderSearchTemplate.setFolderParentId(null);
			
			// The parent is only found if it is active and in the same structure. If the result is
			// empty, the level silently stays 0, as it is for a root folder.
			folderLevels = this.folderPersistence.findFolderPropertyValue("folderLevel",folderSearchTemplate);
			if(!folderLevels.isEmpty()){
				// Only the first returned level is used. A parent at level 2 gives the new folder
				// level 3.
				folderLevel = folderLevels.iterator().next() +1;
			}
		}
		
		folderIn.setFolderLevel(folderLevel);
		
		// Child limits are resolved in order: the folder's own value, then the structure's value,
		// then the configured default. The structure object must be attached to
		// userFolderStructureCompany here, otherwise getFolderStructure() yields null and the call
		// throws.
		if(folderIn.getMaximumFolderChilds() == null){
			
			if(userFolderStructureCompanyIn.getFolderStructure().getMaximumFolderChilds() != null){
				folderIn.setMaximumFolderChilds(userFolderStructureCompanyIn.getFolderStructure().getMaximumFolderChilds());
			}
			else{
				folderIn.setMaximumFolderChilds(
						FrameworkMessages.getInteger("ec.com.smx.framework.folder.default.maximumFolderChilds"));
			}
		}
		
		// The per-level limit has no structure-level fallback. It goes straight to the configured
		// default.
		if(folderIn.getMaximumFolderChildsLevel() == null){
			folderIn.setMaximumFolderChildsLevel(
					FrameworkMessages.getInteger("ec.com.smx.framework.folder.default.maximumFolderChildsLevel"));
		}
		
		// Names longer than 8 characters are cut to their first 8, so "Documentos" becomes
		// "Document". Shorter names are reused as they are.
		if(folderIn.getName().length() > SHORT_NAME_LENGHT)
			folderIn.setShortName(folderIn.getName().substring(0,SHORT_NAME_LENGHT));
		else
			folderIn.setShortName(folderIn.getName());
		
		// A caller-supplied status is kept. Only a missing one defaults to active.
		if(folderIn.getStatus() == null)
			folderIn.setStatus(FrameworkMessages.getString("framework.status.active"));
		
		// The overload below overwrites any folder id with a new sequence value, stamps the user
		// and persists. The returned instance is the same folderIn object.
		folderIn = this.createFolder(userFolderStructureCompanyIn.getId().getCompanyId(),folderIn, currentUserId);
	}
	
	/**
	 * Crea una carpeta  
	 * @param Integer, companyId
	 * @param FolderDto,folder
	 * @param String, registerUserId
	 * @throws FrameworkException
	 */  
	public FolderDto createFolder(Integer companyId, FolderDto folder, String registerUserId) throws FrameworkException {
		
		//Entradas
		FolderDto folderIn = folder;
		
		//Validaciones
		if(folderIn == null)
			throw new FrameworkException("folder no puede ser nulo");
		
		// An id object is created when absent because the folder id is written into it next.
		if(folderIn.getId() == null)
			folderIn.setId(new FolderDtoId());
		
		// A folder id already set by the caller is always replaced with the next sequence value
		// for the company.
		folderIn.getId().setFolderId(getNextSequenceForFolder(companyId));
		folderIn.setUserId(registerUserId);
		
		// Persistence happens only after the id and user are set, so the stored row never lacks
		// them.
		this.folderPersistence.createFolder(folderIn);
		
		return folderIn;
	}
	
	/**
	 * Metodo para crear una estructura de carpetas
	 * @param Integer ,companyId
	 * @param FolderStructureDto, folderStructure
	 * @param String, registerUserId  
	 * @throws FrameworkException
	 */ 
	@Override
	public FolderStructureDto createFolderStructure(Integer companyId, FolderStructureDto folderStructure, String registerUserId ) throws FrameworkException {
		//Entradas
		FolderStructureDto folderStructureIn = folderStructure;
		
		//Logica
		if(folderStructureIn == null)
			throw new FrameworkException("folderStructure no puede ser nulo");
		
		// Structures follow the same rule as folders: a fresh id from the company's structure
		// sequence replaces any existing one before the structure is stored.
		if(folderStructureIn.getId() == null)
			folderStructureIn.setId(new FolderStructureDtoId());
		
		folderStructureIn.getId().setFolderStructureId(getNextSequenceForFolderStructure(companyId));
		folderStructureIn.setUserId(registerUserId);
		
		this.folderPersistence.createFolderStructure(folderStructureIn);
		
		return folderStructureIn;
	}
	
	/**
	 * Metodo para actualizar una carpeta 
	 * @param String, currentUserId
	 * @param FolderDto, folder
	 * @throws FrameworkException
	 */
	@Override
	public void updateFolder(String currentUserId, FolderDto folder) throws FrameworkException {
		
		// The acting user is stamped on the DTO itself before updating, so the caller's object is
		// changed too. A null folder throws a NullPointerException here, not a FrameworkException.
		folder.setUserId(currentUserId);
		
		this.folderPersistence.updateFolder(folder);
	}
	
	/**
	 * Metodo para borrar logicamente una carpeta (la marca como inactiva)
	 * @param String, currentUserId
	 * @param FolderDto, folder
	 * @throws FrameworkException
	 */
	@Override
	public void deleteFolder(String currentUserId, FolderDto folder)throws FrameworkException {
		
		// Deletion is logical. The status becomes inactive and the row is kept, and the
		// active-only lookups in this class then stop returning it.
		folder.setStatus(FrameworkMessages.getString("framework.status.inactive"));
		this.updateFolder(currentUserId, folder);
	}
	
	/**
	 * Builds the sequence name from the configured folder sequence key plus "_" and the company
	 * id, so each company has its own counter; company 1 uses "<key>_1".
	 */
	private Long getNextSequenceForFolder(Integer companyId) throws FrameworkException{
		
		String folderSequenceValue = null;
		
		try {
			
			// The returned value is a string and is parsed as a Long after the try block.
			folderSequenceValue = this.getSequenceGestor().getSequenceValue(
					FrameworkMessages.getString("ec.com.smx.framework.folder.sequence")+"_"+companyId,"0");
			
			if(folderSequenceValue==null)
			{
				// This exception is thrown inside the try, so the catch below logs it and wraps it
				// in a second FrameworkException.
				throw new FrameworkException("el valor de la secuencia es nulo");
			}
		} catch (Exception e) {
			LogFramework.getLogger().error("Error",e);
			throw new FrameworkException(e);
		}
		// Parsing sits outside the try, so a non-numeric value escapes as a NumberFormatException
		// instead of being logged and wrapped.
		return Long.valueOf(folderSequenceValue);
	}

	/**
	 * Same scheme as getNextSequenceForFolder, using the folder structure sequence key, so
	 * structure ids and folder ids come from separate per-company counters.
	 */
	private Long getNextSequenceForFolderStructure(Integer companyId) throws FrameworkException{
		
		String folderStructureSequenceValue = null;
		
		try {
			
			folderStructureSequenceValue = this.getSequenceGestor().getSequenceValue(
					FrameworkMessages.getString("ec.com.smx.framework.folderStructure.sequence")+"_"+companyId,"0");
			
			if(folderStructureSequenceValue==null)
			{
				throw new FrameworkException("el valor de la secuencia es nulo");
			}
		} catch (Exception e) {
			LogFramework.getLogger().error("Error",e);
			throw new FrameworkException(e);
		}
		return Long.valueOf(folderStructureSequenceValue);
	}

	@Override
	public Collection<UserFolderStructureCompanyDto> findLeftFoldersStructuresByUser(
			Integer companyId, String ownerUserId, String referencedUserId,
			String status, boolean obtainImages, boolean folderType){
		// Forwards all six arguments unchanged, including folderType. The copy routine below uses
		// a five-argument form of this persistence query instead.
		return this.folderPersistence.findLeftFoldersStructuresByUser(companyId, ownerUserId, referencedUserId, status, obtainImages, folderType);
	}
	
	/**
	 * busqueda de la carpeta por id de carpeta y estructura de carpet
	 * @param folderID Objeto compuesto Id para la entidad FolderDto
	 * @param folderStructureId id de la estructura de folder
	 * @param folderStatus	estado de la carpeta
	 */
	@Override
	public FolderDto findFolderByIDAndFolderStrucure(FolderDtoId folderID, Long folderStructureId, String folderStatus)throws FrameworkException {
		//Salida
		FolderDto folderResult = null;
		
		//Variables internas
		FolderDto folderSearchTemplate = null;
		// Returns the first match, or null when nothing matches. If several rows match, which one
		// comes first is up to the persistence result order.
		Collection<FolderDto> folders = null;
		
		//Logica
		
		folderSearchTemplate = new FolderDto();
		folderSearchTemplate.setId(folderID);
		folderSearchTemplate.setFolderStructureId(folderStructureId);
		folderSearchTemplate.setStatus(folderStatus);
		
		// The caller's FolderDtoId is placed in the template as is, so its fields define which
		// folder is matched.
		folders = this.folderPersistence.findFolder(folderSearchTemplate);
		if(!folders.isEmpty()){
			folderResult = folders.iterator().next();
		}
		return folderResult;
	}

	@Override
	public Collection<UserFolderStructureCompanyDto> findFolderStructureByUser(
			Integer companyId, String userId,
			String status, boolean obtainImages,boolean buildTree) throws FrameworkException {
		
		//Salida
		Collection<UserFolderStructureCompanyDto> folderStructuresByUser = null;
		
		//Logica
		folderStructuresByUser = this.folderPersistence.findFolderStructureByUser(companyId, userId, status, obtainImages);
		
		// With buildTree false, each structure keeps its flat folderMap exactly as loaded.
		if(buildTree){
			// Each structure's folderMap is keyed by folder id, so a child finds its parent
			// through a map lookup on its parent id.
			for (UserFolderStructureCompanyDto currentUserFolderStructure : folderStructuresByUser) {
				for(FolderDto currentFolder : currentUserFolderStructure.getFolderStructure().getFolderMap().values()){
					
					//Si la carpeta es hija
					if(currentFolder.getFolderParentId() != null){
						FolderDto folderParent = 
								currentUserFolderStructure.getFolderStructure().getFolderMap().get(currentFolder.getFolderParentId());
						// A child whose parent is not in the map is attached nowhere. Because the
						// map is cleared afterwards, that folder is absent from the returned tree.
						if(folderParent != null){
							
							// The contains check keeps a folder from being added twice when a
							// child list already exists on the parent. Children appear in the
							// map's iteration order, not by their order field.
							if(folderParent.getFoldersChilds() == null){
								folderParent.setFoldersChilds(new ArrayList<FolderDto>());
								folderParent.getFoldersChilds().add(currentFolder);
							}
							else if(!folderParent.getFoldersChilds().contains(currentFolder)){
								folderParent.getFoldersChilds().add(currentFolder);
							}
						}
					}
					//Si la carpeta es padre de la estructra
					else{
						
						// Folders without a parent become the top-level list of the structure,
						// again guarded against duplicates.
						if(currentUserFolderStructure.getFolderStructure().getFolders() == null){
							
							currentUserFolderStructure.getFolderStructure().setFolders(new ArrayList<FolderDto>());
							currentUserFolderStructure.getFolderStructure().getFolders().add(currentFolder);
						}
						else if(!currentUserFolderStructure.getFolderStructure().getFolders().contains(currentFolder)){
							currentUserFolderStructure.getFolderStructure().getFolders().add(currentFolder);
						}
					}
				}
				
				// The flat map is dropped once the tree is built, so callers see only folders and
				// the nested foldersChilds lists, and the tree cannot be rebuilt from this object
				// later.
				currentUserFolderStructure.getFolderStructure().setFolderMap(null);
			}
		}
		
		return folderStructuresByUser;
	}

	/* (non-Javadoc)
	 * @see ec.com.smx.framework.gestor.IFolderGestor#findFolderStructureByUser(java.lang.Integer, java.lang.String, java.lang.String, boolean, boolean, boolean)
	 */
	@Override
	public Collection<UserFolderStructureCompanyDto> findFolderStructureByUser(
			Integer companyId, String userId, String status,
			boolean obtainImages, boolean buildTree, boolean foldertype)
			throws FrameworkException {
		//Salida
				Collection<UserFolderStructureCompanyDto> folderStructuresByUser = null;
				
				//Logica
				folderStructuresByUser = this.folderPersistence.findFolderStructureByUser(companyId, userId, status, obtainImages, foldertype);
				
				// Same tree assembly as the five-argument overload. The only difference is that
				// foldertype is passed on to the persistence query.
				if(buildTree){
					for (UserFolderStructureCompanyDto currentUserFolderStructure : folderStructuresByUser) {
						for(FolderDto currentFolder : currentUserFolderStructure.getFolderStructure().getFolderMap().values()){
							
							//Si la carpeta es hija
							if(currentFolder.getFolderParentId() != null){
								FolderDto folderParent = 
										currentUserFolderStructure.getFolderStructure().getFolderMap().get(currentFolder.getFolderParentId());
								if(folderParent != null){
									
									if(folderParent.getFoldersChilds() == null){
										folderParent.setFoldersChilds(new ArrayList<FolderDto>());
										folderParent.getFoldersChilds().add(currentFolder);
									}
									else if(!folderParent.getFoldersChilds().contains(currentFolder)){
										folderParent.getFoldersChilds().add(currentFolder);
									}
								}
							}
							//Si la carpeta es padre de la estructra
							else{
								
								if(currentUserFolderStructure.getFolderStructure().getFolders() == null){
									
									currentUserFolderStructure.getFolderStructure().setFolders(new ArrayList<FolderDto>());
									currentUserFolderStructure.getFolderStructure().getFolders().add(currentFolder);
								}
								else if(!currentUserFolderStructure.getFolderStructure().getFolders().contains(currentFolder)){
									currentUserFolderStructure.getFolderStructure().getFolders().add(currentFolder);
								}
							}
						}
						
						currentUserFolderStructure.getFolderStructure().setFolderMap(null);
					}
				}
				
				return folderStructuresByUser;
	}

	@Override
	public Collection<ImageSetDetailDto> findFolderImagesByUser(
			Integer companyId, String userId, String status, 
			boolean excludeImagesOfNoEditablesFolders) throws FrameworkException {
		
		//Salida
		Collection<ImageSetDetailDto> imagesByUser = null;
		
		//Variables Internas
		Collection<Long> excludedImageSetDetailIds = null;
		
		//Logica
		if(excludeImagesOfNoEditablesFolders){
			// When the flag is false the exclusion list stays null, and that null is handed to
			// findImagesByUser as is.
			excludedImageSetDetailIds = this.folderPersistence.findImageIdsOfNoEditablesFoldersByUser(companyId, userId, status);
		}
		
		// Images are loaded through the image set gestor, not through folder persistence, and only
		// the ids to leave out come from the folder side.
		imagesByUser = this.imageSetGestor.findImagesByUser(companyId, userId, status, excludedImageSetDetailIds);
		
		return imagesByUser;
	}

	/**
	 * Metodo para recuperar los folder que coincidan con la plantilla de busqueda dentro de la estructura 
	 * @param Integer, companyId
	 * @param String, userId
	 * @param FolderDto, searchTemplate
	 * @throws FrameworkException
	 */
	@Override
	public Collection<FolderDto> findFolderByFolderStructure(
			Integer companyId, 
			String userId, 
			FolderDto searchTemplate) throws FrameworkException {
		// Pure delegation: the company, user and template reach persistence unchanged.
		return this.folderPersistence.findFolderByFolderStructure(companyId, userId, searchTemplate);
	}
	
	@Override
	public void copyFolderStructureFromUserToUser(Integer companyId,
			String fromUserId, String toUserId, String status)throws FrameworkException {
		
		// Passing null as the registering user makes the full overload record the source user as
		// the one registering the copies.
		this.copyFolderStructureFromUserToUser(companyId, fromUserId, toUserId, null, status);
	}
	
	@Override
	public void copyFolderStructureFromUserToUser(Integer companyId,
			String fromUserId, String toUserId, String registerUserId, String status) throws FrameworkException {
		//Variables internas
		Collection<UserFolderStructureCompanyDto> foldersStructures = null;
		FolderStructureDto folderStructureCopy = null;
		Map<Long, FolderDto> folderCopies = null;
		// Holds the user recorded on every created structure and folder and on each update and
		// assignment during the copy.
		String registerUserIdAux ;
		
		//Logica
		
		//Determinar que valor registerUserIdAux va a tener de acuerdo a los parametros recibidos
		if(registerUserId != null)
			registerUserIdAux = registerUserId;
		else
			registerUserIdAux = fromUserId;
			
		//Obtener la estructua de carpetas y carpetas de un usuario
		foldersStructures = this.folderPersistence.findLeftFoldersStructuresByUser
				(companyId, fromUserId, toUserId, status, false);
		
		//Obtener las estructuras del usuario base
		for (UserFolderStructureCompanyDto currentFolderStructureCompany : foldersStructures) {
			
			//Copiar la estructura de folder
			folderStructureCopy = this.copyFolderStructure(companyId, currentFolderStructureCompany.getFolderStructure(), registerUserIdAux);
			
			//Copiar los folders de la estructura del usuario base al usuario objetivo
			folderCopies = new HashMap<Long, FolderDto>();
			// First pass: every folder gets a new copy stored under its original id. Parents can
			// only be linked once all copies exist, because a child may come before its parent in
			// the map.
			for(FolderDto currentFolderDto : currentFolderStructureCompany.getFolderStructure().getFolderMap().values()){
				
				// Every copied folder gets a new sequence id. Level and order are carried over
				// unchanged, and the parent is set once every copy exists.
				folderCopies.put(currentFolderDto.getId().getFolderId(), this.copyFolderToFolderStructure(companyId, currentFolderDto, folderStructureCopy.getId().getFolderStructureId(), registerUserIdAux));
			}
			
			//Asignar a cada copia la copia de su padre
			for(FolderDto currentFolderDto : currentFolderStructureCompany.getFolderStructure().getFolderMap().values()){
				// Second pass: the original parent id is looked up among the copies. With
				// originals 10 (root) and 11 (child of 10) copied as 500 and 501, copy 501 gets
				// parent 500 and is updated. Roots look up null, which a HashMap answers with
				// null, so they are skipped.
				FolderDto parentCopy = folderCopies.get(currentFolderDto.getFolderParentId());
				if(parentCopy != null){
					FolderDto folderCopy = folderCopies.get(currentFolderDto.getId().getFolderId());
					folderCopy.setFolderParentId(parentCopy.getId().getFolderId());
					// A copy whose parent lies outside this structure finds no copy and therefore
					// remains a root folder.
					this.updateFolder(registerUserIdAux, folderCopy);
				}
			}
			
			//Asignar la nueva estructura de folder al usuario objetivo
			this.multiCompanyGestor.assignFolderStructureToUser(companyId, folderStructureCopy.getId().getFolderStructureId(), toUserId, registerUserIdAux);
		}
			
	}	
	
	/**
	 * Copiar un folder a partir de una estructura de carpeta base a la nueva estructura de folder 
	 * @param companyId Integer, identificador de la compania
	 * @param baseFolder FolderDto, folder base
	 * @param folderStructureId Long, identificador de la estructura de carpeta destino
	 * @param registerUserId String, identificador del usuario que registra
	 * @return FolderDto, Folder copiado
	 * @throws FrameworkException
	 */
	public FolderDto copyFolderToFolderStructure(Integer companyId, FolderDto baseFolder, Long folderStructureId, String registerUserId) throws FrameworkException{
		
		//Variables internas
		FolderDto folderCopy = null;
		
		//Logica
		
		//Preparar el folder que se va a copiar
		folderCopy = new FolderDto();
		// The parent is cleared here because the original parent id belongs to the source
		// structure. The copy routine links the new parent afterwards.
		folderCopy.setFolderStructureId(folderStructureId);
		folderCopy.setFolderParentId(null);
		folderCopy.setName(baseFolder.getName());
		folderCopy.setShortName(baseFolder.getShortName());
		folderCopy.setDescription(baseFolder.getDescription());
		// Order and level are copied rather than recalculated as the user-level createFolder does,
		// so the copied tree keeps the source's layout.
		folderCopy.setOrder(baseFolder.getOrder());
		folderCopy.setImageFolderId(baseFolder.getImageFolderId());
		folderCopy.setCanEdit(baseFolder.getCanEdit());
		folderCopy.setCanDrop(baseFolder.getCanDrop());
		folderCopy.setCanContainData(baseFolder.getCanContainData());
		folderCopy.setMaximumFolderChilds(baseFolder.getMaximumFolderChilds());
		folderCopy.setMaximumFolderChildsLevel(baseFolder.getMaximumFolderChildsLevel());
		folderCopy.setIsSelectedByDefault(baseFolder.getIsSelectedByDefault());
		folderCopy.setFolderLevel(baseFolder.getFolderLevel());
		folderCopy.setStatus(baseFolder.getStatus());
		folderCopy.setUserId(registerUserId);	
		// Every copy is typed as a normal folder, whatever folder code the source folder had.
		folderCopy.setFolderCodeType(CatalogTypeConstant.TIPO_FOLDER);
		folderCopy.setFolderCodeValue(FrameworkConstants.CODIGO_VALOR_FOLDER_NORMAL);

		//Copia del folder
		folderCopy = this.createFolder(companyId, folderCopy, registerUserId);
		
		return folderCopy;
	}
	
	/**
	 * Copiar una estrucutra de carpeta
	 * @param companyId Integer, identificador de la compania
	 * @param baseFolderStructure FolderStructureDto, estructura de carpeta base
	 * @param registerUserId String, identificador del usuario que registra
	 * @return FolderStructureDto, Estructura de folder copiada
	 * @throws FrameworkException 
	 */
	public FolderStructureDto copyFolderStructure(Integer companyId, FolderStructureDto baseFolderStructure, String registerUserId) throws FrameworkException{
		
		//Variables Internas
		FolderStructureDto folderStructureCopy = null;
		
		//Logica
		folderStructureCopy = new FolderStructureDto();
		// Only name, description, child limit and status are carried over. The id comes from
		// createFolderStructure, and no folders are copied here.
		folderStructureCopy.setName(baseFolderStructure.getName());
		folderStructureCopy.setDescription(baseFolderStructure.getDescription());
		folderStructureCopy.setMaximumFolderChilds(baseFolderStructure.getMaximumFolderChilds());
		folderStructureCopy.setStatus(baseFolderStructure.getStatus());
		folderStructureCopy.setUserId(registerUserId);
		
		folderStructureCopy = this.createFolderStructure(companyId, folderStructureCopy, registerUserId);
		
		return folderStructureCopy;
	}

	@Override
	public Long findCountFolderStructureCompany(
			UserFolderStructureCompanyDto searchTemplate)
			throws FrameworkException {
		
		// Pure delegation to persistence.
		return this.folderPersistence.findCountFolderStructureCompany(searchTemplate);
				
	}

	/**
	 * Consulta los folder Hijos
	 * @param Long folderParentId
	 * @exception FrameworkException
	 */
	@Override
	public Collection<FolderDto> findFoldersSon(Long folderParentId) throws FrameworkException {
		
		//Salida
		Collection<FolderDto> collfolderSon = null;
		//Entradas
		
		if(folderParentId == null){
			// A parent id is required. Without it the query could not be limited to one folder's
			// children.
			throw new FrameworkException("Es necesario el codigo padre.");
		}
		
		//Variables Internas
		FolderDto folderSearchTemplate = null;
		
		//Logica
		
		folderSearchTemplate = new FolderDto();
		
		// The template carries a child list holding one blank FolderDto, together with the parent
		// id and the active status, when it is passed to findFolder.
		FolderDto folderLayoutSon = new FolderDto();
		folderSearchTemplate.setFoldersChilds(new ArrayList<FolderDto>());
		folderSearchTemplate.getFoldersChilds().add(folderLayoutSon);
		folderSearchTemplate.setFolderParentId(folderParentId);
		folderSearchTemplate.setStatus(FrameworkMessages.getString("framework.status.active"));			
		
		collfolderSon = this.folderPersistence.findFolder(folderSearchTemplate);

		
		return collfolderSon;
	}
	
	/**
	 * Consulta el folder activo por su id
	 * @param Long folderId
	 * @exception FrameworkException
	 */

	@Override
	public FolderDto findFolderById(Long folderId) throws FrameworkException{
		
		// A null id is rejected before querying, so it never reaches the template.
		if(folderId == null){
			throw new FrameworkException("El id del folder es nulo.");
		}
		
		//Variables Internas
		FolderDto folderSearchTemplate = null;
		Collection<FolderDto> folders = null;
		FolderDto folderDtoResult = null;
		
		folderSearchTemplate = new FolderDto();
		folderSearchTemplate.setId(new FolderDtoId());
		folderSearchTemplate.getId().setFolderId(folderId);
		// Only active folders match, so a logically deleted folder yields null here.
		folderSearchTemplate.setStatus(FrameworkMessages.getString("framework.status.active"));
		
		folders = this.folderPersistence.findFolder(folderSearchTemplate);
		// isNotEmpty also treats a null result as empty, so the method then returns null instead
		// of failing.
		if(CollectionUtils.isNotEmpty(folders)){
			folderDtoResult = folders.iterator().next();
		}
		
		return folderDtoResult;
	}

	@Override
	public FolderDto findFolderStatusById(Long folderId) throws FrameworkException {
		if(folderId == null){
			throw new FrameworkException("El id del folder es nulo.");
		}
		
		//Variables Internas
		FolderDto folderSearchTemplate = null;
		Collection<FolderDto> folders = null;
		FolderDto folderDtoResult = null;
		
		folderSearchTemplate = new FolderDto();
		folderSearchTemplate.setId(new FolderDtoId());
		// Unlike findFolderById, no status filter is set, so inactive folders are found too, for
		// example to check whether a folder has been deleted.
		folderSearchTemplate.getId().setFolderId(folderId);
		
		folders = this.folderPersistence.findFolder(folderSearchTemplate);
		// Returns the first match, or null when the id is unknown.
		if(CollectionUtils.isNotEmpty(folders)){
			folderDtoResult = folders.iterator().next();
		}
		
		return folderDtoResult;
	}
}

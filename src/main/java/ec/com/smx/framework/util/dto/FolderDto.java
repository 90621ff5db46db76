/*
 * Carries one node of a folder tree as plain data: its key, links, limits, flags and attached
 * objects, each exposed by a getter and setter with no checks or copying. A node points up to its
 * parent through a numeric parent id and to its owning structure through a structure id. It holds
 * its child nodes as further FolderDto instances, so a tree is built by filling each node's child
 * collection. The class extends CatalogDTO typed with UserDto and narrows getId to its own
 * FolderDtoId key.
 */
package ec.com.smx.framework.util.dto;

import ec.com.kruger.utilitario.dao.commons.annotations.IdField;
import ec.com.kruger.utilitario.dao.commons.annotations.NotPersistentField;
import ec.com.kruger.utilitario.dao.commons.dto.CatalogDTO;
import ec.com.smx.framework.security.dto.UserDto;

import java.util.Collection;

public class FolderDto extends CatalogDTO<UserDto> {

	/**
	 * Key object returned by getId; it is the only field in this class that carries the IdField
	 * annotation.
	 */
	@IdField
	private FolderDtoId id;

	private Long folderStructureId;
	
	/**
	 * The parent is referred to by number only, and no parent object is held in this class, so
	 * walking up the tree cannot be done from a node alone.
	 */
	private Long folderParentId;
	
	/**
	 * Numeric id of the folder image, kept apart from the imageFolder object below; setting one
	 * does not change the other.
	 */
	private Long imageFolderId;
	
	private Boolean canDrop;
	
	private Boolean canEdit;
	
	private Boolean canContainData;
	
	private Boolean isSelectedByDefault;
	
	private Integer maximumFolderChilds;
	
	private Integer maximumFolderChildsLevel;

	private Integer folderLevel;
	
	/**
	 * Code type and code value are separate fields with separate setters, so a caller must set
	 * both to describe one code.
	 */
	private Integer folderCodeType;
	
	private String folderCodeValue;
	
	private CatalogValueDto folderTypeDto;
	
	private ImageSetDetailDto imageFolder;

	/**
	 * Children of this node, which makes the type recursive; unlike the other fields it carries
	 * NotPersistentField. It stays null until set, and the setter stores the given collection
	 * itself, so later changes to that collection show through here.
	 */
	@NotPersistentField
	private Collection<FolderDto> foldersChilds;
	
	/**
	 * Overrides the base getId with a covariant FolderDtoId return type, so callers get the typed
	 * key without a cast.
	 */
	@Override
	public FolderDtoId getId() {
		return id;
	}

	public void setId(FolderDtoId id) {
		this.id = id;
	}

	public Long getFolderParentId() {
		return folderParentId;
	}

	public void setFolderParentId(Long folderParentId) {
		this.folderParentId = folderParentId;
	}

	public Long getFolderStructureId() {
		return folderStructureId;
	}

	public void setFolderStructureId(Long folderStructureId) {
		this.folderStructureId = folderStructureId;
	}

	public Long getImageFolderId() {
		return imageFolderId;
	}

	public void setImageFolderId(Long imageFolderId) {
		this.imageFolderId = imageFolderId;
	}

	public Boolean getCanDrop() {
		return canDrop;
	}

	public void setCanDrop(Boolean canDrop) {
		this.canDrop = canDrop;
	}

	public Boolean getCanEdit() {
		return canEdit;
	}

	public void setCanEdit(Boolean canEdit) {
		this.canEdit = canEdit;
	}

	public Collection<FolderDto> getFoldersChilds() {
		return foldersChilds;
	}

	public void setFoldersChilds(Collection<FolderDto> foldersChilds) {
		this.foldersChilds = foldersChilds;
	}

	public ImageSetDetailDto getImageFolder() {
		return imageFolder;
	}

	public void setImageFolder(ImageSetDetailDto imageFolder) {
		this.imageFolder = imageFolder;
	}

	public Boolean getIsSelectedByDefault() {
		return isSelectedByDefault;
	}

	public void setIsSelectedByDefault(Boolean isSelectedByDefault) {
		this.isSelectedByDefault = isSelectedByDefault;
	}

	public Integer getMaximumFolderChilds() {
		return maximumFolderChilds;
	}

	public void setMaximumFolderChilds(Integer maximumFolderChilds) {
		this.maximumFolderChilds = maximumFolderChilds;
	}

	public Integer getMaximumFolderChildsLevel() {
		return maximumFolderChildsLevel;
	}

	public void setMaximumFolderChildsLevel(Integer maximumFolderChildsLevel) {
		this.maximumFolderChildsLevel = maximumFolderChildsLevel;
	}

	public Integer getFolderLevel() {
		return folderLevel;
	}

	public void setFolderLevel(Integer folderLevel) {
		this.folderLevel = folderLevel;
	}

	public Boolean getCanContainData() {
		return canContainData;
	}

	public void setCanContainData(Boolean canContainData) {
		this.canContainData = canContainData;
	}

	public Integer getFolderCodeType() {
		return folderCodeType;
	}

	public void setFolderCodeType(Integer folderCodeType) {
		this.folderCodeType = folderCodeType;
	}

	public String getFolderCodeValue() {
		return folderCodeValue;
	}

	public void setFolderCodeValue(String folderCodeValue) {
		this.folderCodeValue = folderCodeValue;
	}

	public CatalogValueDto getFolderTypeDto() {
		return folderTypeDto;
	}

	public void setFolderTypeDto(CatalogValueDto folderTypeDto) {
		this.folderTypeDto = folderTypeDto;
	}

}

/*
 * Describes a folder structure by its key, a child limit and its folders, which are held both as a
 * map keyed by Long and as a collection of FolderDto. The two holders are set separately, and
 * nothing here keeps them in step.
 */
package ec.com.smx.framework.util.dto;

import ec.com.kruger.utilitario.dao.commons.annotations.NotPersistentField;
import ec.com.kruger.utilitario.dao.commons.dto.CatalogDTO;
import ec.com.smx.framework.security.dto.UserDto;

import java.util.Collection;
import java.util.Map;

public class FolderStructureDto extends CatalogDTO<UserDto> {

	private FolderStructureDtoId id;
	
	private Integer maximumFolderChilds;
	
	private Map<Long, FolderDto> folderMap;
	
	/**
	 * Only this folder holder carries NotPersistentField; folderMap does not.
	 */
	@NotPersistentField
	private Collection<FolderDto> folders;
	
	@Override
	public FolderStructureDtoId getId() {
		return id;
	}

	public void setId(FolderStructureDtoId id) {
		this.id = id;
	}

	public Map<Long, FolderDto> getFolderMap() {
		return folderMap;
	}

	public void setFolderMap(Map<Long, FolderDto> folderMap) {
		this.folderMap = folderMap;
	}

	public Collection<FolderDto> getFolders() {
		return folders;
	}

	public void setFolders(Collection<FolderDto> folders) {
		this.folders = folders;
	}

	public Integer getMaximumFolderChilds() {
		return maximumFolderChilds;
	}

	public void setMaximumFolderChilds(Integer maximumFolderChilds) {
		this.maximumFolderChilds = maximumFolderChilds;
	}

}

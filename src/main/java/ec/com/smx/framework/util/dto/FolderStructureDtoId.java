/*
 * Serializable key wrapping a single Long folder structure id, returned by
 * FolderStructureDto.getId.
 */
package ec.com.smx.framework.util.dto;

import java.io.Serializable;

public class FolderStructureDtoId implements Serializable {
	
	private Long folderStructureId;

	public Long getFolderStructureId() {
		return folderStructureId;
	}

	public void setFolderStructureId(Long folderStructureId) {
		this.folderStructureId = folderStructureId;
	}
	
}

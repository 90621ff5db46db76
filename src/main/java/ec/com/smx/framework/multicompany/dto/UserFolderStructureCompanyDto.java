/*
 * A catalog entry keyed by UserFolderStructureCompanyDtoId, which holds company, user and folder
 * structure id, and which carries the related FolderStructureDto.
 */
package ec.com.smx.framework.multicompany.dto;

import ec.com.kruger.utilitario.dao.commons.annotations.IdField;
import ec.com.kruger.utilitario.dao.commons.dto.CatalogDTO;
import ec.com.smx.framework.security.dto.UserDto;
import ec.com.smx.framework.util.dto.FolderStructureDto;

public class UserFolderStructureCompanyDto extends CatalogDTO<UserDto>{

	@IdField
	private UserFolderStructureCompanyDtoId id;

	private FolderStructureDto folderStructure;
	
	/**
	 * Returns null until setId is called, because the id field has no initial value.
	 */
	@Override
	public UserFolderStructureCompanyDtoId getId() {
		return id;
	}

	public void setId(UserFolderStructureCompanyDtoId id) {
		this.id = id;
	}

	public FolderStructureDto getFolderStructure() {
		return folderStructure;
	}

	public void setFolderStructure(FolderStructureDto folderStructure) {
		this.folderStructure = folderStructure;
	}
	
}

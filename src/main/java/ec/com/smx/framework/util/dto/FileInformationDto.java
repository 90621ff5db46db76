/*
 * Holds metadata for a stored file: size, content type, file type and extension. It is keyed by
 * company and file id, tied to a company, and may hold a DataFileDto. The content type and
 * extension are clipped to 64 and 16 characters, while size and file type are stored as given. The
 * register and last-modifier user accessors are overridden with the UserDto type, and they read
 * and write fields inherited from CatalogDTO.
 */
package ec.com.smx.framework.util.dto;

import ec.com.kruger.utilitario.dao.commons.annotations.IdField;
import ec.com.kruger.utilitario.dao.commons.annotations.RelationField;
import ec.com.kruger.utilitario.dao.commons.dto.CatalogDTO;
import ec.com.smx.framework.multicompany.dto.CompanyDto;
import ec.com.smx.framework.security.dto.UserDto;

public class FileInformationDto extends CatalogDTO<UserDto> {

	@IdField
	private FileInformationDtoId id = new FileInformationDtoId();
	private Long fileSize;
	private String contentType;

	private String fileType;
	private String extension;

	@RelationField
	private CompanyDto company;

	/**
	 * DataFileDtoId holds the same company id and file information id pair as this DTO's key.
	 */
	private DataFileDto dataFileDTO;

	
	@Override
	public FileInformationDtoId getId() {
		return this.id;
	}

	public void setId(FileInformationDtoId newId) {
		this.id = newId;
	}

	public Long getFileSize() {
		return this.fileSize;
	}

	public void setFileSize(Long newSize) {
		this.fileSize = newSize;
	}

	public String getContentType() {
		return this.contentType;
	}

	public void setContentType(String newContentType) {
		this.contentType = newContentType;
		// For example, a 70-character content type keeps its first 64 characters.
		if (contentType != null && contentType.length() > 64) {
			contentType = contentType.substring(0, 64);
		}
	}

	public CompanyDto getCompany() {
		return this.company;
	}

	public void setCompany(CompanyDto newCompany) {
		this.company = newCompany;
	}

	@Override
	public UserDto getRegisterUser() {
		return registerUser;
	}

	@Override
	public void setRegisterUser(UserDto newRegisterUser) {
		this.registerUser = newRegisterUser;
	}

	@Override
	public UserDto getLastModifierUser() {
		return lastModifierUser;
	}

	@Override
	public void setLastModifierUser(UserDto newLastModifierUser) {
		this.lastModifierUser = newLastModifierUser;
	}

	public DataFileDto getDataFileDTO() {
		return dataFileDTO;
	}

	public void setDataFileDTO(DataFileDto dataFileDTO) {
		this.dataFileDTO = dataFileDTO;
	}

	public String getFileType() {
		return fileType;
	}

	public void setFileType(String fileType) {
		this.fileType = fileType;
	}

	public String getExtension() {
		return extension;
	}

	public void setExtension(String newExtension) {
		this.extension = newExtension;
		// Clips to 16 characters; null and shorter values are kept as given.
		if (extension != null && extension.length() > 16) {
			extension = extension.substring(0, 16);
		}
	}

}

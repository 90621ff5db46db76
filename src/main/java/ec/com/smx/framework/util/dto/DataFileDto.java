/*
 * Catalog bean holding a file's bytes, its @IdField key and a link to the FileInformationDto
 * describing it.
 */
package ec.com.smx.framework.util.dto;

import ec.com.kruger.utilitario.dao.commons.annotations.IdField;
import ec.com.kruger.utilitario.dao.commons.dto.CatalogDTO;
import ec.com.smx.framework.security.dto.UserDto;

/**
 * Contenido de un archivo, con la misma llave (compania, archivo) que su FileInformationDto.
 */
public class DataFileDto extends CatalogDTO<UserDto> {

	/**
	 * Created non-null, so callers can fill in the key parts through getId() without setting a new
	 * key first.
	 */
	@IdField
	private DataFileDtoId id = new DataFileDtoId();

	private byte[] fileData;

	private FileInformationDto fileInformation;

	@Override
	public DataFileDtoId getId() {
		return id;
	}

	public void setId(DataFileDtoId id) {
		this.id = id;
	}

	public byte[] getFileData() {
		return fileData;
	}

	/**
	 * Keeps the caller's array itself, and the getter hands back that same array, so later changes
	 * to it show through.
	 */
	public void setFileData(byte[] fileData) {
		this.fileData = fileData;
	}

	public FileInformationDto getFileInformation() {
		return fileInformation;
	}

	public void setFileInformation(FileInformationDto fileInformation) {
		this.fileInformation = fileInformation;
	}

}

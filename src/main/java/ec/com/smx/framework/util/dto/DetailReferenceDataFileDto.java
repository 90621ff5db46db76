/*
 * Join object that links one detail reference value to one file information record, keyed by the
 * four-part DetailReferenceDataFileDtoId. It is the element type of the fileInformation set in
 * DetailReferenceDataDto. Neither of its two references carries a relation annotation, and neither
 * setter checks that a reference matches the ids in the key.
 */
package ec.com.smx.framework.util.dto;

import ec.com.kruger.utilitario.dao.commons.annotations.IdField;
import ec.com.kruger.utilitario.dao.commons.dto.CatalogDTO;
import ec.com.smx.framework.security.dto.UserDto;

public class DetailReferenceDataFileDto extends CatalogDTO<UserDto> {

	@IdField
	private DetailReferenceDataFileDtoId id = new DetailReferenceDataFileDtoId();

	private DetailReferenceDataDto detailReferenceDataDTO;

	private FileInformationDto fielInformationDTO;

	public DetailReferenceDataFileDto() {
	}
	
	
	@Override
	public DetailReferenceDataFileDtoId getId() {
		return id;
	}

	public void setId(DetailReferenceDataFileDtoId newId) {
		this.id = newId;
	}

	public DetailReferenceDataDto getDetailReferenceDataDTO() {
		return detailReferenceDataDTO;
	}

	public void setDetailReferenceDataDTO(DetailReferenceDataDto detailReferenceDataDTO) {
		this.detailReferenceDataDTO = detailReferenceDataDTO;
	}

	

	public FileInformationDto getFielInformationDTO() {
		return fielInformationDTO;
	}

	public void setFielInformationDTO(FileInformationDto fielInformationDTO) {
		this.fielInformationDTO = fielInformationDTO;
	}

	

}

/*
 * Groups image set details under one image set key. The details collection is stored and returned
 * as the same reference, and each detail also records its set's id separately.
 */
package ec.com.smx.framework.util.dto;

import ec.com.kruger.utilitario.dao.commons.dto.CatalogDTO;
import ec.com.smx.framework.security.dto.UserDto;

import java.util.Collection;

public class ImageSetDto extends CatalogDTO<UserDto> {

	private ImageSetDtoId id;
	
	private Collection<ImageSetDetailDto> imageSetDetails;
	
	@Override
	public ImageSetDtoId getId() {
		return id;
	}

	public void setId(ImageSetDtoId id) {
		this.id = id;
	}

	public Collection<ImageSetDetailDto> getImageSetDetails() {
		return imageSetDetails;
	}

	public void setImageSetDetails(Collection<ImageSetDetailDto> imageSetDetails) {
		this.imageSetDetails = imageSetDetails;
	}

}

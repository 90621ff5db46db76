/*
 * A catalog entry keyed by company, user and image set id, and which carries the related
 * ImageSetDto.
 */
package ec.com.smx.framework.multicompany.dto;

import ec.com.kruger.utilitario.dao.commons.dto.CatalogDTO;
import ec.com.smx.framework.security.dto.UserDto;
import ec.com.smx.framework.util.dto.ImageSetDto;

public class UserImageSetCompanyDto extends CatalogDTO<UserDto>{

	private UserImageSetCompanyDtoId id;

	private ImageSetDto imageSet;
	
	/**
	 * The id starts as null and stays null until setId assigns it.
	 */
	@Override
	public UserImageSetCompanyDtoId getId() {
		return id;
	}

	public void setId(UserImageSetCompanyDtoId id) {
		this.id = id;
	}

	public ImageSetDto getImageSet() {
		return imageSet;
	}

	public void setImageSet(ImageSetDto imageSet) {
		this.imageSet = imageSet;
	}
	
}

/*
 * Holds one image of an image set as plain fields: its key, the owning set's id, raw bytes, a MIME
 * type and a collection of other detail ids.
 */
package ec.com.smx.framework.util.dto;

import ec.com.kruger.utilitario.dao.commons.annotations.IdField;
import ec.com.kruger.utilitario.dao.commons.dto.CatalogDTO;
import ec.com.smx.framework.security.dto.UserDto;

import java.util.Collection;

public class ImageSetDetailDto extends CatalogDTO<UserDto> {

	@IdField
	private ImageSetDetailDtoId id;
	
	private Long imageSetId;
	
	/**
	 * Stored as given, with no copy. setImageData takes varargs, so it accepts a single array or
	 * loose byte values, and a call with no arguments stores an empty array.
	 */
	private byte[] imageData;
	
	private String mimeType;
	
	private Collection<Long> excludedImageSetDetailIds;

	public Long getImageSetId() {
		return imageSetId;
	}

	public void setImageSetId(Long imageSetId) {
		this.imageSetId = imageSetId;
	}

	@Override
	public ImageSetDetailDtoId getId() {
		return id;
	}

	public void setId(ImageSetDetailDtoId id) {
		this.id = id;
	}

	public byte[] getImageData() {
		return imageData;
	}

	public void setImageData(byte... imageData) {
		this.imageData = imageData;
	}

	public String getMimeType() {
		return mimeType;
	}

	public void setMimeType(String mimeType) {
		this.mimeType = mimeType;
	}

	public Collection<Long> getExcludedImageSetDetailIds() {
		return excludedImageSetDetailIds;
	}

	public void setExcludedImageSetDetailIds(
			Collection<Long> excludedImageSetDetailIds) {
		this.excludedImageSetDetailIds = excludedImageSetDetailIds;
	}

}

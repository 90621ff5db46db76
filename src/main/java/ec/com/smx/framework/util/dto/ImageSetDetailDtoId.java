/*
 * Serializable key holding the single Long id of an image set detail, as returned by
 * ImageSetDetailDto.getId.
 */
package ec.com.smx.framework.util.dto;

import java.io.Serializable;

public class ImageSetDetailDtoId implements Serializable {
	
	private Long imageSetDetailId;

	public Long getImageSetDetailId() {
		return imageSetDetailId;
	}

	public void setImageSetDetailId(Long imageSetDetailId) {
		this.imageSetDetailId = imageSetDetailId;
	}
	
}

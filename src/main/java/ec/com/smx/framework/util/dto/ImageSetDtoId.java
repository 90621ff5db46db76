/*
 * Serializable key with one Long image set id, returned by ImageSetDto.getId.
 */
package ec.com.smx.framework.util.dto;

import java.io.Serializable;

public class ImageSetDtoId implements Serializable {
	
	private Long imageSetId;

	public Long getImageSetId() {
		return imageSetId;
	}

	public void setImageSetId(Long imageSetId) {
		this.imageSetId = imageSetId;
	}
	
}

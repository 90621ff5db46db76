/*
 * Serializable single-field key whose equals and hashCode read only folderId.
 */
package ec.com.smx.framework.util.dto;

import java.io.Serializable;
import java.util.Objects;

/**
 * Key holder for FolderDto: one Long, null until set, with value-based equality.
 */
public class FolderDtoId implements Serializable {

	private static final long serialVersionUID = -2278263614437520372L;

	private Long folderId;

	public Long getFolderId() {
		return folderId;
	}

	public void setFolderId(Long folderId) {
		this.folderId = folderId;
	}

	@Override
	public int hashCode() {
		// Objects.hashCode gives 0 while the id is null, so all unset keys share one hash and are
		// equal to each other.
		return Objects.hashCode(folderId);
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof FolderDtoId && Objects.equals(((FolderDtoId) obj).folderId, folderId);
	}

}

/*
 * Composite key for the user-group link: each setter keeps at most the first 32 characters of its
 * id and passes null and shorter ids through unchanged, so a 40-character user id is stored as its
 * first 32.
 */
package ec.com.smx.framework.security.dto;

import java.io.Serializable;

/**
 * DTO para el ID de la entidad UserGroup.
 */
@SuppressWarnings("serial")
public class UserGroupDtoId	implements Serializable {
	
	private String userId;
	
	private String groupId;
	
	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
		if (this.userId != null && this.userId.length() > 32) {
			this.userId = this.userId.substring(0,32);
		}
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
		if (this.groupId != null && this.groupId.length() > 32) {
			this.groupId = this.groupId.substring(0,32);
		}
	}

}

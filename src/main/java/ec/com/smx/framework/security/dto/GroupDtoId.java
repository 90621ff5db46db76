/*
 * Wraps a group's id in a serializable object; the setter keeps at most the first 32 characters
 * and passes null through.
 */
package ec.com.smx.framework.security.dto;

import java.io.Serializable;

public class GroupDtoId implements Serializable {

	private String groupId;

	public String getGroupId() {
		return groupId;
	}
	public void setGroupId(String groupId) {
		this.groupId = groupId;
		if(this.groupId!=null && this.groupId.length() > 32){
			this.groupId = this.groupId.substring(0,32);
		}
	}
}

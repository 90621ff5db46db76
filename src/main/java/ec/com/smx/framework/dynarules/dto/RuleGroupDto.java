/*
 * Serializable rule group made of an id and a name, both cut to fixed lengths when set.
 */
package ec.com.smx.framework.dynarules.dto;

import java.io.Serializable;

public class RuleGroupDto implements Serializable {
	private static final long	serialVersionUID	= -6460088658730798538L;

	private String	groupId;
	private String	groupName;

	public RuleGroupDto() {
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String value) {
		groupId = value;
		// Ids over 32 characters keep their first 32, and names below keep 64; null passes through
		// unchanged.
		if ((groupId != null) && (groupId.length() > 32))
			groupId = groupId.substring(0, 32);
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String value) {
		groupName = value;
		if ((groupName != null) && (groupName.length() > 64))
			groupName = groupName.substring(0, 64);
	}
}

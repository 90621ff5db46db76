/*
 * Links one UserDto to one GroupDto under a composite key and carries the audit fields that
 * AuditDTO declares, typed to UserDto for the register and modifier users. The overridden audit
 * setters store user ids cut to at most 32 characters and store timestamps as given. The user and
 * group objects are held apart from the key fields inside id.
 */
package ec.com.smx.framework.security.dto;

import ec.com.kruger.utilitario.dao.commons.annotations.IdField;
import ec.com.kruger.utilitario.dao.commons.dto.AuditDTO;

import java.sql.Timestamp;

public class UserGroupDto extends AuditDTO<UserDto> {

	/**
	 * Created eagerly, so getId returns a key until setId is given null, and callers can fill
	 * userId and groupId on the returned key directly.
	 */
	@IdField
	private UserGroupDtoId id = new UserGroupDtoId();	
	
	private String registerUserId;
	
	private String lastModifierUserId;
	
	private Timestamp registerDate;
	
	private Timestamp lastModificationDate;
	
	/**
	 * Set independently of id, so assigning a user does not change id.userId, and the same holds
	 * for group and id.groupId.
	 */
	private UserDto user;
	
	private GroupDto group;
	
	/**
	 * Object form of the auditing users, stored separately from registerUserId and
	 * lastModifierUserId; setting one does not update the other.
	 */
	private UserDto registerUser;
	
	private UserDto lastModifierUser;

	@Override
	public UserGroupDtoId getId() {
		return this.id;
	}

	public void setId(UserGroupDtoId id) {
		this.id = id;
	}

	public String getRegisterUserId() {
		return registerUserId;
	}

	/**
	 * Keeps only the first 32 characters: a 40-character id is stored as its first 32, while null
	 * or ids of 32 characters or fewer are stored unchanged.
	 */
	@Override
	public void setRegisterUserId(String registerUserId) {
		this.registerUserId = registerUserId;
		if (this.registerUserId != null && this.registerUserId.length() > 32) {
			this.registerUserId = this.registerUserId.substring(0,32);
		}
	}

	public String getLastModifierUserId() {
		return lastModifierUserId;
	}

	/**
	 * Same 32-character cut as setRegisterUserId, applied to the last modifier's id.
	 */
	@Override
	public void setLastModifierUserId(String lastModifierUserId) {
		this.lastModifierUserId = lastModifierUserId;
		if (this.lastModifierUserId != null && this.lastModifierUserId.length() > 32) {
			this.lastModifierUserId = this.lastModifierUserId.substring(0,32);
		}
	}

	public Timestamp getRegisterDate() {
		return registerDate;
	}

	@Override
	public void setRegisterDate(Timestamp registerDate) {
		this.registerDate = registerDate;
	}

	public Timestamp getLastModificationDate() {
		return lastModificationDate;
	}

	@Override
	public void setLastModificationDate(Timestamp lastModificationDate) {
		this.lastModificationDate = lastModificationDate;
	}

	public UserDto getUser() {
		return this.user;
	}

	public void setUser(UserDto user) {
		this.user = user;
	}

	public GroupDto getGroup() {
		return this.group;
	}

	public void setGroup(GroupDto group) {
		this.group = group;
	}

	@Override
	public UserDto getRegisterUser() {
		return registerUser;
	}

	@Override
	public void setRegisterUser(UserDto registerUser) {
		this.registerUser = registerUser;
	}

	@Override
	public UserDto getLastModifierUser() {
		return lastModifierUser;
	}

	@Override
	public void setLastModifierUser(UserDto lastModifierUser) {
		this.lastModifierUser = lastModifierUser;
	}
	
}

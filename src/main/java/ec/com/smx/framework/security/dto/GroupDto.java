/*
 * Carries a group's name, status, description and audit data (who registered and last changed it,
 * and when) as a bean built on AuditDTO typed with UserDto. String setters cut values to fixed
 * lengths of 512, 1, 1000 and 32 characters, while dates, users and the id collection are stored
 * as given. The key is a GroupDtoId created empty by the constructor, and groupIds is tied by
 * annotation to the path id.groupId.
 */
package ec.com.smx.framework.security.dto;

import ec.com.kruger.utilitario.dao.commons.annotations.IdField;
import ec.com.kruger.utilitario.dao.commons.annotations.NotInRestriction;
import ec.com.kruger.utilitario.dao.commons.dto.AuditDTO;

import java.sql.Timestamp;
import java.util.Collection;

public class GroupDto extends AuditDTO<UserDto>{
	
	@IdField
	private GroupDtoId id;
	private String groupName;
	private String groupStatus;
	private String groupDescription;
	private String registerUserId;
	private String lastModifierUserId;
	private Timestamp registerDate;
	private Timestamp lastModificationDate;
	private UserDto registerUser;
	private UserDto lastModifierUser;
	/**
	 * The annotation links this collection to id.groupId; the setter stores the caller's
	 * collection as given, and it stays null until set.
	 */
	@NotInRestriction(field="id.groupId")
	private Collection<String> groupIds;

	/**
	 * Starts with an empty GroupDtoId so getId returns an object rather than null, until setId
	 * replaces it, possibly with null.
	 */
	public GroupDto() {
		this.id = new GroupDtoId();
	}
	@Override
	public GroupDtoId getId() {
		return id;
	}
	public void setId(GroupDtoId id) {
		this.id = id;
	}
	public String getGroupName() {
		return groupName;
	}
	public void setGroupName(String groupName) {
		this.groupName = groupName;
		// Assigns first, then cuts: a 600-character name keeps its first 512, while null or
		// shorter names are stored unchanged.
		if(this.groupName!=null && this.groupName.length() > 512){
		this.groupName = this.groupName.substring(0,512);
		}
	}
	public String getGroupStatus() {
		return groupStatus;
	}
	public void setGroupStatus(String groupStatus) {
		this.groupStatus = groupStatus;
		// A status of "AB" becomes "A", so the field never holds more than one character.
		if(this.groupStatus!=null && this.groupStatus.length() > 1){
		this.groupStatus = this.groupStatus.substring(0,1);
		}
	}
	public String getGroupDescription() {
		return groupDescription;
	}
	public void setGroupDescription(String groupDescription) {
		this.groupDescription = groupDescription;
		if(this.groupDescription!=null && this.groupDescription.length() > 1000){
		this.groupDescription = this.groupDescription.substring(0,1000);
		}
	}
	public String getRegisterUserId() {
		return registerUserId;
	}
	@Override
	public void setRegisterUserId(String registerUserId) {
		this.registerUserId = registerUserId;
		// The same 32-character limit applies to lastModifierUserId below; both audit dates and
		// both users are stored with no check.
		if(this.registerUserId!=null && this.registerUserId.length() > 32){
		this.registerUserId = this.registerUserId.substring(0,32);
		}
	}
	public String getLastModifierUserId() {
		return lastModifierUserId;
	}
	@Override
	public void setLastModifierUserId(String lastModifierUserId) {
		this.lastModifierUserId = lastModifierUserId;
		if(this.lastModifierUserId!=null && this.lastModifierUserId.length() > 32){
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
	public Collection<String> getGroupIds() {
		return groupIds;
	}
	public void setGroupIds(Collection<String> groupIds) {
		this.groupIds = groupIds;
	}		
}

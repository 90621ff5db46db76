/*
 * Links one user to one access item by their two id strings, and converts to and from a
 * UserAccessItemDtoId key.
 */
package ec.com.smx.framework.security.dto;

import java.io.Serializable;

public class UserAccessItemDto implements Serializable{
	
	private static final long serialVersionUID = -1773810247539288043L;
	private String userId;	
	private String accessItemId;	
	
	public String getAccessItemId() {
		return accessItemId;
	}
	public void setAccessItemId(String accesItemId) {
		this.accessItemId = accesItemId;
	}
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	/**
	 * Reads both ids from the given key, which must not be null; getId below builds a fresh key
	 * from the fields on each call.
	 */
	public void setId(UserAccessItemDtoId id){
		this.accessItemId = id.getAccessItemId();
		this.userId = id.getUserId();
	}
	public UserAccessItemDtoId getId(){
		UserAccessItemDtoId retorno = new UserAccessItemDtoId();
		retorno.setAccessItemId(accessItemId);
		retorno.setUserId(userId);
		return retorno;
	}	
}

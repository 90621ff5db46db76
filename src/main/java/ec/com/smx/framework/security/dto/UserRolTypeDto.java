/*
 * Serializable holder of a user role type: its id, description, status, worth-days values,
 * required-badge value and reference id, all kept as strings. Most setters store their argument as
 * given; setUserRolTypeInitWorthDays keeps at most 3 characters and setUserRolTypeRefId at most
 * 32, and both pass null through.
 */
package ec.com.smx.framework.security.dto;

import java.io.Serializable;

/**
 * Clase que contiene los datos de un Tipo de Rol de Usuario.
 * */
public class UserRolTypeDto implements Serializable {

	/**
	 * Fixed serialization id; changing it stops forms serialized with the old value from
	 * deserializing.
	 */
	private static final long serialVersionUID = -5481512771738756500L;

	private String userRolTypeId;

	private String userRolTypeDescription;

	private String userRolTypeStatus;
	
	/**
	 * Stored exactly as given, with no length cut, unlike the initial worth-days value.
	 */
	private String userRolTypeWorthDays;
	
	private String userRolTypeRequiredBadge;
	
	private String userRolTypeInitWorthDays;
	
	private String userRolTypeRefId;

	public String getUserRolTypeRequiredBadge() {
		return userRolTypeRequiredBadge;
	}

	public void setUserRolTypeRequiredBadge(String userRolTypeRequiredBadge) {
		this.userRolTypeRequiredBadge = userRolTypeRequiredBadge;
	}

	public String getUserRolTypeWorthDays() {
		return userRolTypeWorthDays;
	}

	public void setUserRolTypeWorthDays(String userRolTypeWorthDays) {
		this.userRolTypeWorthDays = userRolTypeWorthDays;
	}

	public String getUserRolTypeId() {
		return userRolTypeId;
	}

	public void setUserRolTypeId(String userRolTypeId) {
		this.userRolTypeId = userRolTypeId;
	}

	public String getUserRolTypeDescription() {
		return userRolTypeDescription;
	}

	public void setUserRolTypeDescription(String userRolTypeDescription) {
		this.userRolTypeDescription = userRolTypeDescription;
	}

	public String getUserRolTypeStatus() {
		return userRolTypeStatus;
	}

	public void setUserRolTypeStatus(String userRolTypeStatus) {
		this.userRolTypeStatus = userRolTypeStatus;
	}

	public String getUserRolTypeInitWorthDays() {
		return userRolTypeInitWorthDays;
	}

	public void setUserRolTypeInitWorthDays(String userRolTypeInitWorthDays) {
		this.userRolTypeInitWorthDays = userRolTypeInitWorthDays;
		// The null check reads the parameter but the cut reads the field, which hold the same
		// value at that point; "1234" is stored as "123", while "45" and null stay as given.
		if (userRolTypeInitWorthDays != null && this.userRolTypeInitWorthDays.length() > 3) {
			this.userRolTypeInitWorthDays = this.userRolTypeInitWorthDays.substring(0,3);
		}
	}

	public String getUserRolTypeRefId() {
		return userRolTypeRefId;
	}

	public void setUserRolTypeRefId(String userRolTypeRefId) {
		this.userRolTypeRefId = userRolTypeRefId;
		if (this.userRolTypeRefId != null && this.userRolTypeRefId.length() > 32) {
			this.userRolTypeRefId = this.userRolTypeRefId.substring(0,32);
		}
	}

}

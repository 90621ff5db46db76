/*
 * Audit-side data for a user type, keyed by its string id: getId hands userTypeId to AuditDTO,
 * which is parameterized here with AccessItemControlDto. The remaining fields are description,
 * status and worth-days text, stored exactly as given.
 */
package ec.com.smx.framework.security.dto;

import ec.com.kruger.utilitario.dao.commons.dto.AuditDTO;

import java.io.Serializable;

/**
 * DTO para la entidad UserType solo para Auditoria
 * El ID de esta entidad es de tipo String */
public class UserTypeDto extends AuditDTO<AccessItemControlDto> {

	private String userTypeId;

	private String userTypeDescription;

	private String userTypeStatus;
	
	private String userTypeWorthDays;
	
	private String userTypeInitWorthDays;

	/**
	 * Returns the same value as getUserTypeId, so the id is null until setUserTypeId is called.
	 */
	@Override
	public Serializable getId() {
		return userTypeId;
	}

	public String getUserTypeInitWorthDays() {
		return userTypeInitWorthDays;
	}

	public void setUserTypeInitWorthDays(String userTypeInitWorthDays) {
		this.userTypeInitWorthDays = userTypeInitWorthDays;
	}

	public String getUserTypeDescription() {
		return userTypeDescription;
	}

	public void setUserTypeDescription(String userTypeDescription) {
		this.userTypeDescription = userTypeDescription;
	}

	public String getUserTypeStatus() {
		return userTypeStatus;
	}

	public void setUserTypeStatus(String userTypeStatus) {
		this.userTypeStatus = userTypeStatus;
	}

	public String getUserTypeWorthDays() {
		return userTypeWorthDays;
	}

	public void setUserTypeWorthDays(String userTypeWorthDays) {
		this.userTypeWorthDays = userTypeWorthDays;
	}

	public String getUserTypeId() {
		return userTypeId;
	}

	public void setUserTypeId(String userTypeId) {
		this.userTypeId = userTypeId;
	}
	
	

}

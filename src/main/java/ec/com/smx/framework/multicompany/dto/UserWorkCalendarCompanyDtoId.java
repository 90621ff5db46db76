/*
 * Serializable composite key linking a company, a user and a work calendar, with Integer, String
 * and Long ids that are null until set. equals and hashCode read the same three fields.
 */
package ec.com.smx.framework.multicompany.dto;

import java.io.Serializable;
import java.util.Objects;

/**
 * Key of company, user and work calendar, with value-based equality.
 */
public class UserWorkCalendarCompanyDtoId implements Serializable {

	private static final long serialVersionUID = 2436690416478932311L;

	private Integer companyId;
	private String userId;
	private Long workCalendarId;

	public Integer getCompanyId() {
		return companyId;
	}

	public void setCompanyId(Integer companyId) {
		this.companyId = companyId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public Long getWorkCalendarId() {
		return workCalendarId;
	}

	public void setWorkCalendarId(Long workCalendarId) {
		this.workCalendarId = workCalendarId;
	}

	@Override
	public int hashCode() {
		// Objects.hash mixes the values in argument order, so swapping them changes the hash; with
		// all three null it returns 29791, which is 31 cubed.
		return Objects.hash(companyId, userId, workCalendarId);
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof UserWorkCalendarCompanyDtoId))
			return false;
		UserWorkCalendarCompanyDtoId obj1 = (UserWorkCalendarCompanyDtoId) obj;
		return Objects.equals(obj1.companyId, companyId) && Objects.equals(obj1.userId, userId)
				&& Objects.equals(obj1.workCalendarId, workCalendarId);
	}

}

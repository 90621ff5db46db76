package ec.com.smx.framework.multicompany.dto;

import java.io.Serializable;

/**
 * Key of company, user and image set. Equality is Object's, so instances with the same values are
 * not equal.
 */
public class UserImageSetCompanyDtoId implements Serializable{

	private Integer companyId;
	private String userId;
	private Long imageSetId;

	/**
	 * @return the companyId
	 */
	public Integer getCompanyId() {
		return companyId;
	}

	/**
	 * @param companyId the companyId to set
	 */
	public void setCompanyId(Integer companyId) {
		this.companyId = companyId;
	}

	/**
	 * @return the imageSetId
	 */
	public Long getImageSetId() {
		return imageSetId;
	}

	/**
	 * @param imageSetId the imageSetId to set
	 */
	public void setImageSetId(Long imageSetId) {
		this.imageSetId = imageSetId;
	}

	/**
	 * @return the userId
	 */
	public String getUserId() {
		return userId;
	}

	/**
	 * @param userId the userId to set
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}
	
	
	
}

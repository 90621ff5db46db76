package ec.com.smx.framework.multicompany.dto;

import java.io.Serializable;

/**
 * Key of company, user and folder structure. Equality is Object's, so two instances holding the
 * same values are not equal.
 */
public class UserFolderStructureCompanyDtoId implements Serializable{

	private Integer companyId;
	private String userId;
	private Long folderStructureId;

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
	 * @return the folderStructureId
	 */
	public Long getFolderStructureId() {
		return folderStructureId;
	}

	/**
	 * @param folderStructureId the folderStructureId to set
	 */
	public void setFolderStructureId(Long folderStructureId) {
		this.folderStructureId = folderStructureId;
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

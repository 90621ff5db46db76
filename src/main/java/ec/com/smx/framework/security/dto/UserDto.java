/*
 * Holds one user's account data, credentials, status, audit ids and dates, plus the roles,
 * companies and systems attached to the user, and as a SearchDTO it can also carry search
 * criteria. Role membership is answered by getHasRole from the roles set, only after the inherited
 * isLoaded check accepts that set. The create and update dates can each be read and written both
 * as a Date and as year-month-day text through DateManager, and both forms use the same field.
 */
package ec.com.smx.framework.security.dto;

import ec.com.kruger.utilitario.dao.commons.annotations.INRestriction;
import ec.com.kruger.utilitario.dao.commons.dto.SearchDTO;
import ec.com.smx.framework.gestor.util.DateManager;
import ec.com.smx.framework.multicompany.dto.CompanyDto;
import ec.com.smx.framework.multicompany.dto.SystemDto;
import ec.com.smx.framework.multicompany.dto.UserCompanySystemDto;

import java.io.Serializable;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import org.apache.commons.beanutils.BeanPropertyValueEqualsPredicate;
import org.apache.commons.collections.CollectionUtils;

/**
 * Clase que contiene los datos de un Usuario.
 * 
 */
public class UserDto extends SearchDTO implements Serializable{
	
  	/**
  	 * Fixed serialization id; changing it stops forms serialized with the old value from
  	 * deserializing.
  	 */
  	private static final long serialVersionUID = -5504312101481836200L;
	
  	private String userId;
	
	private String userName;
	
	private String userCompleteName;
	
	private String userPassword;
	
	private String userSecretQuestion;
	
	private String userSecretQuestionAnswer;
	
	private String userEmail;
	
	private String userStatus;
	
	private String userPasswordEncrypted;
	
	private Date userPasswordCaducityDate;
	
	private String userRolTypeId;
	
	private String userTypeId;
	
	private Long cmsProfileId;
	
	private Date userCreateDate;
	
	private Date userUpdateDate;
	
	private String registerUserId;
	
	private String lastModifierUserId;
	
	/*Propiedad de apoyo*/
	private String userPasswordStatus;
	
	/*Propiedad de apoyo*/
	private String userRawPassword;
	
	private String userSuper;
	
	/**
	 * Starts as an empty LinkedHashSet, so getRoles returns an empty, insertion-ordered set rather
	 * than null until setRoles replaces it; setRoles accepts any set, including null.
	 */
	private Set<RoleDto> roles = new LinkedHashSet<RoleDto>();
	
	/**
	 * Same empty insertion-ordered default as roles, replaced as a whole by setCompanies.
	 */
	private Set<CompanyDto> companies = new LinkedHashSet<CompanyDto>();
	
	/**
	 * Same default as companies; setSystems replaces the set rather than adding to it.
	 */
	private Set<SystemDto> systems = new LinkedHashSet<SystemDto>();
	
	/**
	 * Unlike the three sets above it has no default, so getUserCompanySystems returns null until a
	 * set is given.
	 */
	private Set<UserCompanySystemDto> userCompanySystems;
	
	/**
	 * Annotated with INRestriction bound to the userId field; the collection is null until
	 * setNpUserIdCol is called.
	 */
	@INRestriction(field="userId")
	private Collection<String> npUserIdCol;
	
	/**
	 * @return the userRawPassword
	 */
	public String getUserRawPassword() {
		return userRawPassword;
	}
	/**
	 * @param userRawPassword the userRawPassword to set
	 */
	public void setUserRawPassword(String userRawPassword) {
		this.userRawPassword = userRawPassword;
	}
	public Date getUserPasswordCaducityDate() {
		return userPasswordCaducityDate;
	}
	public void setUserPasswordCaducityDate(Date userPasswordCaducityDate) {
		this.userPasswordCaducityDate = userPasswordCaducityDate;
	}
	public String getUserPasswordEncrypted() {
		return userPasswordEncrypted;
	}
	public void setUserPasswordEncrypted(String userPasswordEncripted) {
		this.userPasswordEncrypted = userPasswordEncripted;
	}
	public String getUserRolTypeId() {
		return userRolTypeId;
	}
	public void setUserRolTypeId(String userRolTipeId) {
		this.userRolTypeId = userRolTipeId;
	}
	public String getUserEmail() {
		return userEmail;
	}
	public void setUserEmail(String userEmail) {
		this.userEmail = userEmail;
	}
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getUserPassword() {
		return userPassword;
	}
	public void setUserPassword(String userPassword) {
		this.userPassword = userPassword;
	}
	public String getUserSecretQuestion() {
		return userSecretQuestion;
	}
	public void setUserSecretQuestion(String userSecretQuestion) {
		this.userSecretQuestion = userSecretQuestion;
	}
	public String getUserSecretQuestionAnswer() {
		return userSecretQuestionAnswer;
	}
	public void setUserSecretQuestionAnswer(String userSecretQuestionAnswer) {
		this.userSecretQuestionAnswer = userSecretQuestionAnswer;
	}
	public String getUserCompleteName() {
		return userCompleteName;
	}
	public void setUserCompleteName(String userCompleteName) {
		this.userCompleteName = userCompleteName;
	}
	public String getUserStatus() {
		return userStatus;
	}
	public void setUserStatus(String userStatus) {
		this.userStatus = userStatus;
	}
	public String getUserPasswordStatus() {
		return userPasswordStatus;
	}
	public void setUserPasswordStatus(String userPasswordStatus) {
		this.userPasswordStatus = userPasswordStatus;
	}
	public Set<RoleDto> getRoles() {
		return roles;
	}
	public void setRoles(Set<RoleDto> roles) {
		this.roles = roles;
	}
	/**
	 * Returns FALSE when the roles set is not loaded or is empty; otherwise CollectionUtils.exists
	 * tests each RoleDto's roleId bean property against the argument with equals. For example,
	 * roles with roleIds "ADM" and "OPS" give TRUE for getHasRole("OPS") and FALSE for
	 * getHasRole("X").
	 */
	public Boolean getHasRole(String roleId){
		Boolean hasRole = Boolean.FALSE;
		// The load check comes first so the set's contents are only read once isLoaded accepts it;
		// isNotEmpty then skips the predicate search for an empty set.
		if (isLoaded(this.roles) && CollectionUtils.isNotEmpty(this.roles)){
			// The predicate reads roleId by reflection, so each element must expose a readable
			// roleId property.
			hasRole = CollectionUtils.exists(this.roles, new BeanPropertyValueEqualsPredicate("roleId", roleId));
		}
		return hasRole;
	}
	public Set<CompanyDto> getCompanies() {
		return companies;
	}
	public void setCompanies(Set<CompanyDto> companies) {
		this.companies = companies;
	}
	public Set<SystemDto> getSystems() {
		return systems;
	}
	public void setSystems(Set<SystemDto> systems) {
		this.systems = systems;
	}
	public Long getCmsProfileId() {
		return cmsProfileId;
	}
	public void setCmsProfileId(Long cmsProfileId) {
		this.cmsProfileId = cmsProfileId;
	}
	public Date getUserCreateDate() {
		return userCreateDate;
	}
	public void setUserCreateDate(Date userCreateDate) {
		this.userCreateDate = userCreateDate;
	}
	/**
	 * Gives the creation date as text in the year-month-day pattern from DateManager. Returns
	 * null when no creation date is set.
	 */
	public String getUserCreateDateS() {
		return this.userCreateDate != null ? DateManager.getYMDDateFormat().format(this.userCreateDate) : null;
	}
	/**
	 * Null text clears the creation date; text that fails to parse in the year-month-day pattern
	 * throws inside the try before the assignment, so the exception is swallowed and the previous
	 * date stays unchanged.
	 */
	public void setUserCreateDateS(String cadena) {
		try{
			this.userCreateDate = cadena != null ? DateManager.getYMDDateFormat().parse(cadena) : null;
		}catch(Exception ex){}
	}
	public Date getUserUpdateDate() {
		return userUpdateDate;
	}
	public void setUserUpdateDate(Date userUpdateDate) {
		this.userUpdateDate = userUpdateDate;
	}
	/**
	 * Same year-month-day formatting as getUserCreateDateS, applied to the update date; null when
	 * no update date is set.
	 */
	public String getUserUpdateDateS() {
		return this.userUpdateDate != null ? DateManager.getYMDDateFormat().format(this.userUpdateDate) : null;
	}
	/**
	 * Same rules as setUserCreateDateS: null clears the update date, and unparseable text leaves
	 * the earlier value in place with no error reported.
	 */
	public void setUserUpdateDateS(String cadena) {
		try{
			this.userUpdateDate = cadena != null ? DateManager.getYMDDateFormat().parse(cadena) : null;
		}catch(Exception ex){}
	}
	public String getUserSuper() {
		return userSuper;
	}
	public void setUserSuper(String userSuper) {
		this.userSuper = userSuper;
	}
	public Set<UserCompanySystemDto> getUserCompanySystems() {
		return userCompanySystems;
	}
	public void setUserCompanySystems(Set<UserCompanySystemDto> userCompanySystems) {
		this.userCompanySystems = userCompanySystems;
	}
	public Collection<String> getNpUserIdCol() {
		return npUserIdCol;
	}
	public void setNpUserIdCol(Collection<String> npUserIdCol) {
		this.npUserIdCol = npUserIdCol;
	}
	public String getRegisterUserId() {
		return registerUserId;
	}
	public void setRegisterUserId(String registerUserId) {
		this.registerUserId = registerUserId;
	}
	public String getLastModifierUserId() {
		return lastModifierUserId;
	}
	public void setLastModifierUserId(String lastModifierUserId) {
		this.lastModifierUserId = lastModifierUserId;
	}
	public String getUserTypeId() {
		return userTypeId;
	}
	public void setUserTypeId(String userTypeId) {
		this.userTypeId = userTypeId;
	}
	
	

}

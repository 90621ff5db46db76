/*
 * Holds thirty-six String fields, each read and written through its own getter and setter with
 * nothing else in between. Nothing is computed, checked or derived here. Each value stays null
 * until its setter runs, and the last setter call wins. No field depends on another, so callers
 * can fill and read them in any order.
 */
package ec.com.smx.framework.i18n.dto;

/**
 * DTO para modulo de Loggin.
 * 
 **/
public class UserLabelDTO {

	/**
	 * users and the later user field are two separate values, and setting one never changes the
	 * other. The same holds for every similarly named pair in this class.
	 */
	private String users;
	private String userList;
	private String userId;
	/**
	 * userNameComplete and userName are stored apart and neither is built from the other, so a
	 * caller that reads both must set both.
	 */
	private String userNameComplete;
	private String userName;
	private String userEmail;
	/**
	 * userPassword and userPasswordKey are plain String fields like the rest: nothing in this
	 * class transforms, masks or checks them, and each is returned exactly as it was set.
	 */
	private String userPassword;
	private String userPasswordKey;
	/**
	 * userQuestion and secureQuestion further down are independent fields, so filling one leaves
	 * the other null.
	 */
	private String userQuestion;
	private String userQuestionAnswer;
	private String userState;
	/**
	 * labelUpdate and updateUser are likewise separate values, as are labelRole and the roleAssign
	 * and roleNoAssign pair.
	 */
	private String labelUpdate;
	private String labelDelete;
	private String labelRole;
	private String updateUser;
	private String userNew;
	private String secureQuestion;
	private String roleAssign;
	private String roleNoAssign;
	/**
	 * The fields from errorLogin through errorRemoveRole hold one String each. The class never
	 * chooses among them, so deciding which one applies is left to the caller.
	 */
	private String errorLogin;
	private String errorPassword;
	private String errorState;
	private String errorEmail;
	private String errorAssignRole;
	private String errorRemoveRole;
	private String user;
	/**
	 * The command fields have no defaults; an unset one reads back as null, so code that renders
	 * them should expect null.
	 */
	private String commandSave;
	private String commandYes;
	private String commandNo;
	private String commandReturn;
	private String commandOk;
	private String commandCancel;
	private String commandOut;
	private String operationSuccessful;
	private String mandatoryField;
	private String labelUserCompanySystem;
	
	
	/**
	 * Getters return the stored reference unchanged, including null or an empty string; no getter
	 * here substitutes a fallback value.
	 */
	public String getLabelUserCompanySystem() {
		return labelUserCompanySystem;
	}
	/**
	 * Setters store the argument as given, with no trimming, null check or validation, and a
	 * second call simply replaces the earlier value.
	 */
	public void setLabelUserCompanySystem(String labelUserCompanySystem) {
		this.labelUserCompanySystem = labelUserCompanySystem;
	}
	public String getMandatoryField() {
		return mandatoryField;
	}
	public void setMandatoryField(String mandatoryField) {
		this.mandatoryField = mandatoryField;
	}
	public String getCommandCancel() {
		return commandCancel;
	}
	public void setCommandCancel(String commandCancel) {
		this.commandCancel = commandCancel;
	}
	public String getCommandNo() {
		return commandNo;
	}
	public void setCommandNo(String commandNo) {
		this.commandNo = commandNo;
	}
	public String getCommandOk() {
		return commandOk;
	}
	public void setCommandOk(String commandOk) {
		this.commandOk = commandOk;
	}
	public String getCommandOut() {
		return commandOut;
	}
	public void setCommandOut(String commandOut) {
		this.commandOut = commandOut;
	}
	public String getCommandReturn() {
		return commandReturn;
	}
	public void setCommandReturn(String commandReturn) {
		this.commandReturn = commandReturn;
	}
	public String getCommandSave() {
		return commandSave;
	}
	public void setCommandSave(String commandSave) {
		this.commandSave = commandSave;
	}
	public String getCommandYes() {
		return commandYes;
	}
	public void setCommandYes(String commandYes) {
		this.commandYes = commandYes;
	}
	public String getUserEmail() {
		return userEmail;
	}
	public void setUserEmail(String userEmail) {
		this.userEmail = userEmail;
	}
	public String getErrorAssignRole() {
		return errorAssignRole;
	}
	public void setErrorAssignRole(String errorAssignRole) {
		this.errorAssignRole = errorAssignRole;
	}
	public String getErrorEmail() {
		return errorEmail;
	}
	public void setErrorEmail(String errorEmail) {
		this.errorEmail = errorEmail;
	}
	
	public String getErrorLogin() {
		return errorLogin;
	}
	public void setErrorLogin(String errorLogin) {
		this.errorLogin = errorLogin;
	}
	public String getErrorPassword() {
		return errorPassword;
	}
	public void setErrorPassword(String errorPassword) {
		this.errorPassword = errorPassword;
	}
	
	public String getErrorRemoveRole() {
		return errorRemoveRole;
	}
	public void setErrorRemoveRole(String errorRemoveRole) {
		this.errorRemoveRole = errorRemoveRole;
	}
	public String getErrorState() {
		return errorState;
	}
	public void setErrorState(String errorState) {
		this.errorState = errorState;
	}
	public String getLabelDelete() {
		return labelDelete;
	}
	public void setLabelDelete(String labelDelete) {
		this.labelDelete = labelDelete;
	}
	public String getLabelRole() {
		return labelRole;
	}
	public void setLabelRole(String labelRole) {
		this.labelRole = labelRole;
	}
	public String getLabelUpdate() {
		return labelUpdate;
	}
	public void setLabelUpdate(String labelUpdate) {
		this.labelUpdate = labelUpdate;
	}
	public String getRoleAssign() {
		return roleAssign;
	}
	public void setRoleAssign(String roleAssign) {
		this.roleAssign = roleAssign;
	}
	public String getRoleNoAssign() {
		return roleNoAssign;
	}
	public void setRoleNoAssign(String roleNoAssign) {
		this.roleNoAssign = roleNoAssign;
	}
	public String getSecureQuestion() {
		return secureQuestion;
	}
	public void setSecureQuestion(String secureQuestion) {
		this.secureQuestion = secureQuestion;
	}
	public String getUpdateUser() {
		return updateUser;
	}
	public void setUpdateUser(String updateUser) {
		this.updateUser = updateUser;
	}
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public String getUserList() {
		return userList;
	}
	public void setUserList(String userList) {
		this.userList = userList;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getUserNameComplete() {
		return userNameComplete;
	}
	public void setUserNameComplete(String userNameComplete) {
		this.userNameComplete = userNameComplete;
	}
	public String getUserNew() {
		return userNew;
	}
	public void setUserNew(String userNew) {
		this.userNew = userNew;
	}
	public String getUserPassword() {
		return userPassword;
	}
	public void setUserPassword(String userPassword) {
		this.userPassword = userPassword;
	}
	public String getUserPasswordKey() {
		return userPasswordKey;
	}
	public void setUserPasswordKey(String userPasswordKey) {
		this.userPasswordKey = userPasswordKey;
	}
	public String getUserQuestion() {
		return userQuestion;
	}
	public void setUserQuestion(String userQuestion) {
		this.userQuestion = userQuestion;
	}
	public String getUserQuestionAnswer() {
		return userQuestionAnswer;
	}
	public void setUserQuestionAnswer(String userQuestionAnswer) {
		this.userQuestionAnswer = userQuestionAnswer;
	}
	public String getUsers() {
		return users;
	}
	public void setUsers(String users) {
		this.users = users;
	}
	public String getUserState() {
		return userState;
	}
	public void setUserState(String userState) {
		this.userState = userState;
	}
	/**
	 * getUser reads only the single user field, not users or userList.
	 */
	public String getUser() {
		return user;
	}
	public void setUser(String user) {
		this.user = user;
	}
	/**
	 * operationSuccessful is set and read like every other field; no method in the class sets it
	 * as a side effect of another call.
	 */
	public String getOperationSuccessful() {
		return operationSuccessful;
	}
	public void setOperationSuccessful(String operationSuccessful) {
		this.operationSuccessful = operationSuccessful;
	}
	
	
	
}

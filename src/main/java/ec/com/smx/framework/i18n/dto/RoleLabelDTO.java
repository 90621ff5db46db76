/*
 * Mutable holder for the role screens' string values: a title, role id, name, description and
 * status, command captions, a confirmation prompt, save and delete outcome messages, validation
 * texts and a companySystem value. Each is exposed through a getter and setter with no checks. The
 * fields are declared after all the accessors, which Java allows because instance fields are in
 * scope throughout the class body. Every field starts as null, and the class does not implement
 * Serializable.
 */
package ec.com.smx.framework.i18n.dto;

public class RoleLabelDTO {
 
	/**
	 * companySystem is the only value here not tied to a role title, command or message. Its
	 * accessors come first while its field is declared last.
	 */
	public String getCompanySystem() {
		return companySystem;
	}
	public void setCompanySystem(String companySystem) {
		this.companySystem = companySystem;
	}
	
	public String getNoMandatoryFields() {
		return noMandatoryFields;
	}
	public void setNoMandatoryFields(String noMandatoryFields) {
		this.noMandatoryFields = noMandatoryFields;
	}
	public String getCancelCommand() {
		return cancelCommand;
	}
	public void setCancelCommand(String cancelCommand) {
		this.cancelCommand = cancelCommand;
	}
	public String getDeleteCommand() {
		return deleteCommand;
	}
	public void setDeleteCommand(String deleteCommand) {
		this.deleteCommand = deleteCommand;
	}
	public String getDeleteConfirm() {
		return deleteConfirm;
	}
	public void setDeleteConfirm(String deleteConfirm) {
		this.deleteConfirm = deleteConfirm;
	}
	public String getDeleteError() {
		return deleteError;
	}
	public void setDeleteError(String deleteError) {
		this.deleteError = deleteError;
	}
	/**
	 * This getter and setter keep the capital K of deleteOK, so bean introspection names the
	 * property deleteOK, while its save counterpart is saveOk. Any lookup by property name must
	 * match each spelling exactly.
	 */
	public String getDeleteOK() {
		return deleteOK;
	}
	public void setDeleteOK(String deleteOK) {
		this.deleteOK = deleteOK;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getEditCommand() {
		return editCommand;
	}
	public void setEditCommand(String editCommand) {
		this.editCommand = editCommand;
	}
	public String getEditTitle() {
		return editTitle;
	}
	public void setEditTitle(String editTitle) {
		this.editTitle = editTitle;
	}
	/**
	 * The role id is a String, whereas the company id in MultiCompanyLabelDTO is an Integer.
	 */
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getNewCommand() {
		return newCommand;
	}
	public void setNewCommand(String newCommand) {
		this.newCommand = newCommand;
	}
	public String getNoDeleteCommand() {
		return noDeleteCommand;
	}
	public void setNoDeleteCommand(String noDeleteCommand) {
		this.noDeleteCommand = noDeleteCommand;
	}
	public String getRolesTitle() {
		return rolesTitle;
	}
	public void setRolesTitle(String rolesTitle) {
		this.rolesTitle = rolesTitle;
	}
	public String getSaveCommand() {
		return saveCommand;
	}
	public void setSaveCommand(String saveCommand) {
		this.saveCommand = saveCommand;
	}
	public String getSaveError() {
		return saveError;
	}
	public void setSaveError(String saveError) {
		this.saveError = saveError;
	}
	public String getSaveOk() {
		return saveOk;
	}
	public void setSaveOk(String saveOk) {
		this.saveOk = saveOk;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	/**
	 * yesCommand and yesDeleteCommand are two separate fields, and setting one leaves the other
	 * unchanged.
	 */
	public String getYesCommand() {
		return yesCommand;
	}
	public void setYesCommand(String yesCommand) {
		this.yesCommand = yesCommand;
	}
	public String getYesDeleteCommand() {
		return yesDeleteCommand;
	}
	public void setYesDeleteCommand(String yesDeleteCommand) {
		this.yesDeleteCommand = yesDeleteCommand;
	}
	public String getReturnCommand() {
		return returnCommand;
	}
	public void setReturnCommand(String returnCommand) {
		this.returnCommand = returnCommand;
	}
	public String getMandatoryField() {
		return mandatoryField;
	}
	public void setMandatoryField(String mandatoryField) {
		this.mandatoryField = mandatoryField;
	}
	/**
	 * None of these fields has an initializer, so any that is never set reads back as null.
	 */
	private String rolesTitle; 	
	private String id; 
	private String name;
	private String description;
	private String status;
	private String editCommand;
	private String newCommand;
	private String deleteCommand;
	private String editTitle;
	private String saveOk;
	private String saveError;
	private String deleteOK;
	private String deleteError;
	private String saveCommand;
	private String cancelCommand;
	private String yesCommand;
	private String deleteConfirm;
	private String yesDeleteCommand;
	private String noDeleteCommand;
	private String returnCommand;
	private String mandatoryField;
	private String noMandatoryFields;
	private String companySystem;
	
		
	
}

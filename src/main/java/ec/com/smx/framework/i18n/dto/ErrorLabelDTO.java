/*
 * Carries a group of independent text values (error identifiers, a description, and many labels
 * and command captions) between layers. Each field is a plain String with a matching getter and
 * setter, with no validation, defaulting or derived values. Unlike the id-keyed DTOs beside it,
 * the class does not implement Serializable, so Java serialization of an instance throws
 * NotSerializableException.
 */
package ec.com.smx.framework.i18n.dto;

public class ErrorLabelDTO {
	/**
	 * No field has an initializer, so each stays null until its setter is called, and callers must
	 * handle missing values.
	 */
	private String errorId;
	private String errorTypeId;
	private String abreviatura;
	private String description; 
	private String labelReportError;
	private String labelNewError;
	private String commandSave;
	private String commandYes;
	private String commandNo;
	private String commandReturn;
	private String commandOk;
	private String commandCancel;
	private String commandOut;
	private String labelUpdate;
	private String labelDelete;
	private String userNew;
	private String deleteConfirm;

	private String labelUpdateError;
	private String labelAssociate;
	
	private String errorAsso;
	private String errors;
	private String mandatoryField;
	private String operationSuccessful;
	private String errorTranslationTitle; 
	private String errorLanguage;
	private String errorTranslationSwitchCommand;
	private String labelTranslation;
	
	/**
	 * Accessors do no trimming, copying or fallback; a getter returns exactly the last value set,
	 * including null.
	 */
	public String getMandatoryField() {
		return mandatoryField;
	}
	public void setMandatoryField(String mandatoryField) {
		this.mandatoryField = mandatoryField;
	}
	public String getErrorAsso() {
		return errorAsso;
	}
	public void setErrorAsso(String errorAsso) {
		this.errorAsso = errorAsso;
	}
	public String getErrors() {
		return errors;
	}
	public void setErrors(String errors) {
		this.errors = errors;
	}
	public String getLabelAssociate() {
		return labelAssociate;
	}
	public void setLabelAssociate(String labelAssociate) {
		this.labelAssociate = labelAssociate;
	}
	public String getDeleteConfirm() {
		return deleteConfirm;
	}
	public void setDeleteConfirm(String deleteConfirm) {
		this.deleteConfirm = deleteConfirm;
	}
	public String getLabelUpdateError() {
		return labelUpdateError;
	}
	public void setLabelUpdateError(String labelUpdateError) {
		this.labelUpdateError = labelUpdateError;
	}
	public String getUserNew() {
		return userNew;
	}
	public void setUserNew(String userNew) {
		this.userNew = userNew;
	}

	public String getLabelDelete() {
		return labelDelete;
	}
	public void setLabelDelete(String labelDelete) {
		this.labelDelete = labelDelete;
	}
	
	public String getLabelUpdate() {
		return labelUpdate;
	}
	public void setLabelUpdate(String labelUpdate) {
		this.labelUpdate = labelUpdate;
	}
	
	
	public String getAbreviatura() {
		return abreviatura;
	}
	public void setAbreviatura(String abreviatura) {
		this.abreviatura = abreviatura;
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
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getErrorId() {
		return errorId;
	}
	public void setErrorId(String errorId) {
		this.errorId = errorId;
	}
	public String getErrorTypeId() {
		return errorTypeId;
	}
	public void setErrorTypeId(String errorTypeId) {
		this.errorTypeId = errorTypeId;
	}
	public String getLabelNewError() {
		return labelNewError;
	}
	public void setLabelNewError(String labelNewError) {
		this.labelNewError = labelNewError;
	}
	public String getLabelReportError() {
		return labelReportError;
	}
	public void setLabelReportError(String labelReportError) {
		this.labelReportError = labelReportError;
	}
	public String getOperationSuccessful() {
		return operationSuccessful;
	}
	public void setOperationSuccessful(String operationSuccessful) {
		this.operationSuccessful = operationSuccessful;
	}
	public String getErrorLanguage() {
	    return errorLanguage;
    }
	public void setErrorLanguage(String errorLanguage) {
	    this.errorLanguage = errorLanguage;
    }
	public String getErrorTranslationSwitchCommand() {
	    return errorTranslationSwitchCommand;
    }
	public void setErrorTranslationSwitchCommand(
            String errorTranslationSwitchCommand) {
	    this.errorTranslationSwitchCommand = errorTranslationSwitchCommand;
    }
	public String getErrorTranslationTitle() {
	    return errorTranslationTitle;
    }
	public void setErrorTranslationTitle(String errorTranslationTitle) {
	    this.errorTranslationTitle = errorTranslationTitle;
    }
	public String getLabelTranslation() {
	    return labelTranslation;
    }
	public void setLabelTranslation(String labelTranslation) {
	    this.labelTranslation = labelTranslation;
    }
	
}

package ec.com.smx.framework.i18n.dto;

/**
 * Mutable holder with one String field per key and a plain getter and setter for each. No
 * constructor is declared, so the implicit no-argument one leaves every field null. Nothing here
 * validates, trims, defaults or derives a value. A setter stores exactly what it is given,
 * including null or an empty string, and the matching getter hands back that same reference.
 */
public class UserUtilLabelDTO {
	/**
	 * Fields are private and reached only through the accessors below. Each accessor pair follows
	 * the JavaBeans getX/setX naming, so the property name comes from the accessor and not the
	 * field. For example, getPreviusPassword/setPreviusPassword form the property
	 * "previusPassword". Renaming an accessor renames the property that any caller binding by
	 * property name has to use.
	 */
	private String changePassword;
    private String labelChangePassword;
    private String previusPassword;
    private String newPassword;
    private String confirmPassword;
    private String errorPassword;
    private String errorPasswordPrevius;
    private String errorPasswordNew;
    private String changeSecretQuestion;
    private String labelChangeSecretQuestion;
    private String newSecretQuestion;
    private String answer;
    private String userObject;
    private String objectId;
    private String objectType;
    private String objectName;
    private String delegations;
    private String delegateObject;
    private String assignTo;
    private String users;
    private String changeUserPreferences;
    private String labelUserPreferences;
    private String preferenceName;
    private String preferenceValue;
    private String preferenceNewValue;
    
    /**
     * Recovery group. These four fields are separate from the change-password fields above.
     * Setting labelRecoverPassword leaves labelChangePassword untouched, and the reverse holds as
     * well.
     */
    private String labelRecoverPassword;
    private String recoverUser;
    private String recoverSecretQuestion;
    private String recoverPassword;

    /**
     * Generic command fields. They are independent of the per-screen *Command fields further down.
     * Setting commandSave, for instance, does not fill preferenceKeySaveCommand or
     * preferenceKeyTypeSaveCommand, and none of those fall back to it when null.
     */
    private String commandSave;
    private String commandYes;
    private String commandNo;
    private String commandReturn;
    private String commandOk;
    private String commandCancel;
    private String commandOut;
    /**
     * mandatoryField and noMandatoryFields are two distinct values. Setting one leaves the other
     * as it was.
     */
    private String mandatoryField;
    
    /**
     * Three parallel groups follow, for key types, key-type fixed values and keys. Each has its
     * own Save/Delete Ok and Error, DeleteConfirm, Yes/No delete commands, EditTitle,
     * Save/Cancel/Return commands, list title and New/Edit/Delete commands. The groups share no
     * storage, so a value set for one group is not visible through another.
     */
    private String noMandatoryFields;
    private String preferenceKeyTypeSaveOk;
    private String preferenceKeyTypeSaveError;
    private String preferenceKeyTypeDeleteOk;
    private String preferenceKeyTypeDeleteError;
    private String preferenceKeyTypeDeleteConfirm;
    private String preferenceKeyTypeYesDeleteCommand;
    private String preferenceKeyTypeNoDeleteCommand;
    /**
     * The key-type group alone carries Open, DtoClass, DtoIdField, DtoNameField and DtoFilter. The
     * other two groups have no counterpart for these.
     */
    private String preferenceKeyTypeEditTitle;
    private String preferenceKeyTypeId;
    private String preferenceKeyTypeName;
    private String preferenceKeyTypeDescription;
    private String preferenceKeyTypeOpen;
    private String preferenceKeyTypeDtoClass;
    private String preferenceKeyTypeDtoIdField;
    private String preferenceKeyTypeDtoNameField;
    private String preferenceKeyTypeDtoFilter;
    private String preferenceKeyTypeSaveCommand;
    private String preferenceKeyTypeCancelCommand;
    private String preferenceKeyTypeReturnCommand;
    private String preferenceKeyTypesTitle;
    private String preferenceKeyTypeNewCommand;;
    private String preferenceKeyTypeEditCommand;
    private String preferenceKeyTypeDeleteCommand;
    /**
     * preferenceKeyTypeFixedValuesCommand sits in the key-type group, not in the fixed-value
     * group. Its getter and setter are distinct from those of preferenceKeyTypeFixedValuesTitle,
     * whose name differs only in the last word.
     */
    private String preferenceKeyTypeFixedValuesCommand;

    private String preferenceKeyTypeFixedValueSaveOk;
    private String preferenceKeyTypeFixedValueSaveError;
    private String preferenceKeyTypeFixedValueDeleteOk;
    private String preferenceKeyTypeFixedValueDeleteError;
    private String preferenceKeyTypeFixedValueDeleteConfirm;
    private String preferenceKeyTypeFixedValueYesDeleteCommand;
    private String preferenceKeyTypeFixedValueNoDeleteCommand;
    private String preferenceKeyTypeFixedValueEditTitle;
    /**
     * The fixed-value group uses KeyId and KeyValue where the other two groups use Id, Name and
     * Description.
     */
    private String preferenceKeyTypeFixedValueKeyId;
    private String preferenceKeyTypeFixedValueKeyValue;
    private String preferenceKeyTypeFixedValueSaveCommand;
    private String preferenceKeyTypeFixedValueCancelCommand;
    private String preferenceKeyTypeFixedValueReturnCommand;
    private String preferenceKeyTypeFixedValuesTitle;
    private String preferenceKeyTypeFixedValueNewCommand;;
    private String preferenceKeyTypeFixedValueEditCommand;
    private String preferenceKeyTypeFixedValueDeleteCommand;
    
    

    private String preferenceKeySaveOk;
    private String preferenceKeySaveError;
    private String preferenceKeyDeleteOk;
    private String preferenceKeyDeleteError;
    private String preferenceKeyDeleteConfirm;
    private String preferenceKeyYesDeleteCommand;
    private String preferenceKeyNoDeleteCommand;
    private String preferenceKeyEditTitle;
    private String preferenceKeyId;
    private String preferenceKeyName;
    private String preferenceKeyDescription;
    /**
     * The key group alone carries IdType and DefaultValue.
     */
    private String preferenceKeyIdType;
    private String preferenceKeyDefaultValue;
    private String preferenceKeySaveCommand;
    private String preferenceKeyCancelCommand;
    private String preferenceKeyReturnCommand;
    /**
     * The list-title fields put the plural before "Title", as in preferenceKeysTitle and
     * preferenceKeyTypesTitle. Their accessors are getPreferenceKeysTitle and
     * getPreferenceKeyTypesTitle, not getPreferenceKeyTitle.
     */
    private String preferenceKeysTitle;
    private String preferenceKeyNewCommand;
    private String preferenceKeyEditCommand;
    private String preferenceKeyDeleteCommand;

	/**
	 * @return the mandatoryField
	 */
	public String getMandatoryField() {
		// Returns null until setMandatoryField has been called, since no initializer or
		// constructor assigns this field.
		return mandatoryField;
	}

	/**
	 * @param mandatoryField the mandatoryField to set
	 */
	public void setMandatoryField(String mandatoryField) {
		// Stores the reference as given, with no null or empty check. A later call replaces it.
		this.mandatoryField = mandatoryField;
	}

	/**
	 * @return the preferenceKeyCancelCommand
	 */
	public String getPreferenceKeyCancelCommand() {
		return preferenceKeyCancelCommand;
	}

	/**
	 * @param preferenceKeyCancelCommand the preferenceKeyCancelCommand to set
	 */
	public void setPreferenceKeyCancelCommand(String preferenceKeyCancelCommand) {
		this.preferenceKeyCancelCommand = preferenceKeyCancelCommand;
	}

	/**
	 * @return the preferenceKeyDefaultValue
	 */
	public String getPreferenceKeyDefaultValue() {
		return preferenceKeyDefaultValue;
	}

	/**
	 * @param preferenceKeyDefaultValue the preferenceKeyDefaultValue to set
	 */
	public void setPreferenceKeyDefaultValue(String preferenceKeyDefaultValue) {
		this.preferenceKeyDefaultValue = preferenceKeyDefaultValue;
	}

	/**
	 * @return the preferenceKeyDeleteCommand
	 */
	public String getPreferenceKeyDeleteCommand() {
		return preferenceKeyDeleteCommand;
	}

	/**
	 * @param preferenceKeyDeleteCommand the preferenceKeyDeleteCommand to set
	 */
	public void setPreferenceKeyDeleteCommand(String preferenceKeyDeleteCommand) {
		this.preferenceKeyDeleteCommand = preferenceKeyDeleteCommand;
	}

	/**
	 * @return the preferenceKeyDeleteConfirm
	 */
	public String getPreferenceKeyDeleteConfirm() {
		return preferenceKeyDeleteConfirm;
	}

	/**
	 * @param preferenceKeyDeleteConfirm the preferenceKeyDeleteConfirm to set
	 */
	public void setPreferenceKeyDeleteConfirm(String preferenceKeyDeleteConfirm) {
		this.preferenceKeyDeleteConfirm = preferenceKeyDeleteConfirm;
	}

	/**
	 * @return the preferenceKeyDeleteError
	 */
	public String getPreferenceKeyDeleteError() {
		return preferenceKeyDeleteError;
	}

	/**
	 * @param preferenceKeyDeleteError the preferenceKeyDeleteError to set
	 */
	public void setPreferenceKeyDeleteError(String preferenceKeyDeleteError) {
		this.preferenceKeyDeleteError = preferenceKeyDeleteError;
	}

	/**
	 * @return the preferenceKeyDeleteOk
	 */
	public String getPreferenceKeyDeleteOk() {
		return preferenceKeyDeleteOk;
	}

	/**
	 * @param preferenceKeyDeleteOk the preferenceKeyDeleteOk to set
	 */
	public void setPreferenceKeyDeleteOk(String preferenceKeyDeleteOk) {
		this.preferenceKeyDeleteOk = preferenceKeyDeleteOk;
	}

	/**
	 * @return the preferenceKeyDescription
	 */
	public String getPreferenceKeyDescription() {
		return preferenceKeyDescription;
	}

	/**
	 * @param preferenceKeyDescription the preferenceKeyDescription to set
	 */
	public void setPreferenceKeyDescription(String preferenceKeyDescription) {
		this.preferenceKeyDescription = preferenceKeyDescription;
	}

	/**
	 * @return the preferenceKeyEditCommand
	 */
	public String getPreferenceKeyEditCommand() {
		return preferenceKeyEditCommand;
	}

	/**
	 * @param preferenceKeyEditCommand the preferenceKeyEditCommand to set
	 */
	public void setPreferenceKeyEditCommand(String preferenceKeyEditCommand) {
		this.preferenceKeyEditCommand = preferenceKeyEditCommand;
	}

	/**
	 * @return the preferenceKeyEditTitle
	 */
	public String getPreferenceKeyEditTitle() {
		return preferenceKeyEditTitle;
	}

	/**
	 * @param preferenceKeyEditTitle the preferenceKeyEditTitle to set
	 */
	public void setPreferenceKeyEditTitle(String preferenceKeyEditTitle) {
		this.preferenceKeyEditTitle = preferenceKeyEditTitle;
	}

	/**
	 * @return the preferenceKeyId
	 */
	public String getPreferenceKeyId() {
		return preferenceKeyId;
	}

	/**
	 * @param preferenceKeyId the preferenceKeyId to set
	 */
	public void setPreferenceKeyId(String preferenceKeyId) {
		this.preferenceKeyId = preferenceKeyId;
	}

	/**
	 * @return the preferenceKeyIdType
	 */
	public String getPreferenceKeyIdType() {
		return preferenceKeyIdType;
	}

	/**
	 * @param preferenceKeyIdType the preferenceKeyIdType to set
	 */
	public void setPreferenceKeyIdType(String preferenceKeyIdType) {
		this.preferenceKeyIdType = preferenceKeyIdType;
	}

	/**
	 * @return the preferenceKeyName
	 */
	public String getPreferenceKeyName() {
		return preferenceKeyName;
	}

	/**
	 * @param preferenceKeyName the preferenceKeyName to set
	 */
	public void setPreferenceKeyName(String preferenceKeyName) {
		this.preferenceKeyName = preferenceKeyName;
	}

	/**
	 * @return the preferenceKeyNewCommand
	 */
	public String getPreferenceKeyNewCommand() {
		return preferenceKeyNewCommand;
	}

	/**
	 * @param preferenceKeyNewCommand the preferenceKeyNewCommand to set
	 */
	public void setPreferenceKeyNewCommand(String preferenceKeyNewCommand) {
		this.preferenceKeyNewCommand = preferenceKeyNewCommand;
	}

	/**
	 * @return the preferenceKeyNoDeleteCommand
	 */
	public String getPreferenceKeyNoDeleteCommand() {
		return preferenceKeyNoDeleteCommand;
	}

	/**
	 * @param preferenceKeyNoDeleteCommand the preferenceKeyNoDeleteCommand to set
	 */
	public void setPreferenceKeyNoDeleteCommand(String preferenceKeyNoDeleteCommand) {
		this.preferenceKeyNoDeleteCommand = preferenceKeyNoDeleteCommand;
	}

	/**
	 * @return the preferenceKeyReturnCommand
	 */
	public String getPreferenceKeyReturnCommand() {
		return preferenceKeyReturnCommand;
	}

	/**
	 * @param preferenceKeyReturnCommand the preferenceKeyReturnCommand to set
	 */
	public void setPreferenceKeyReturnCommand(String preferenceKeyReturnCommand) {
		this.preferenceKeyReturnCommand = preferenceKeyReturnCommand;
	}

	/**
	 * @return the preferenceKeySaveCommand
	 */
	public String getPreferenceKeySaveCommand() {
		return preferenceKeySaveCommand;
	}

	/**
	 * @param preferenceKeySaveCommand the preferenceKeySaveCommand to set
	 */
	public void setPreferenceKeySaveCommand(String preferenceKeySaveCommand) {
		this.preferenceKeySaveCommand = preferenceKeySaveCommand;
	}

	/**
	 * @return the preferenceKeySaveError
	 */
	public String getPreferenceKeySaveError() {
		return preferenceKeySaveError;
	}

	/**
	 * @param preferenceKeySaveError the preferenceKeySaveError to set
	 */
	public void setPreferenceKeySaveError(String preferenceKeySaveError) {
		this.preferenceKeySaveError = preferenceKeySaveError;
	}

	/**
	 * @return the preferenceKeySaveOk
	 */
	public String getPreferenceKeySaveOk() {
		return preferenceKeySaveOk;
	}

	/**
	 * @param preferenceKeySaveOk the preferenceKeySaveOk to set
	 */
	public void setPreferenceKeySaveOk(String preferenceKeySaveOk) {
		this.preferenceKeySaveOk = preferenceKeySaveOk;
	}

	/**
	 * @return the preferenceKeysTitle
	 */
	public String getPreferenceKeysTitle() {
		return preferenceKeysTitle;
	}

	/**
	 * @param preferenceKeysTitle the preferenceKeysTitle to set
	 */
	public void setPreferenceKeysTitle(String preferenceKeysTitle) {
		this.preferenceKeysTitle = preferenceKeysTitle;
	}

	/**
	 * @return the preferenceKeyTypeCancelCommand
	 */
	public String getPreferenceKeyTypeCancelCommand() {
		return preferenceKeyTypeCancelCommand;
	}

	/**
	 * @param preferenceKeyTypeCancelCommand the preferenceKeyTypeCancelCommand to set
	 */
	public void setPreferenceKeyTypeCancelCommand(
			String preferenceKeyTypeCancelCommand) {
		// The parameter is wrapped onto its own line here and in several setters below. The
		// signature is the same single-String-argument form as the others.
		this.preferenceKeyTypeCancelCommand = preferenceKeyTypeCancelCommand;
	}

	/**
	 * @return the preferenceKeyTypeDeleteCommand
	 */
	public String getPreferenceKeyTypeDeleteCommand() {
		return preferenceKeyTypeDeleteCommand;
	}

	/**
	 * @param preferenceKeyTypeDeleteCommand the preferenceKeyTypeDeleteCommand to set
	 */
	public void setPreferenceKeyTypeDeleteCommand(
			String preferenceKeyTypeDeleteCommand) {
		this.preferenceKeyTypeDeleteCommand = preferenceKeyTypeDeleteCommand;
	}

	/**
	 * @return the preferenceKeyTypeDeleteConfirm
	 */
	public String getPreferenceKeyTypeDeleteConfirm() {
		return preferenceKeyTypeDeleteConfirm;
	}

	/**
	 * @param preferenceKeyTypeDeleteConfirm the preferenceKeyTypeDeleteConfirm to set
	 */
	public void setPreferenceKeyTypeDeleteConfirm(
			String preferenceKeyTypeDeleteConfirm) {
		this.preferenceKeyTypeDeleteConfirm = preferenceKeyTypeDeleteConfirm;
	}

	/**
	 * @return the preferenceKeyTypeDescription
	 */
	public String getPreferenceKeyTypeDescription() {
		return preferenceKeyTypeDescription;
	}

	/**
	 * @param preferenceKeyTypeDescription the preferenceKeyTypeDescription to set
	 */
	public void setPreferenceKeyTypeDescription(String preferenceKeyTypeDescription) {
		this.preferenceKeyTypeDescription = preferenceKeyTypeDescription;
	}

	/**
	 * @return the preferenceKeyTypeDtoClass
	 */
	public String getPreferenceKeyTypeDtoClass() {
		return preferenceKeyTypeDtoClass;
	}

	/**
	 * @param preferenceKeyTypeDtoClass the preferenceKeyTypeDtoClass to set
	 */
	public void setPreferenceKeyTypeDtoClass(String preferenceKeyTypeDtoClass) {
		this.preferenceKeyTypeDtoClass = preferenceKeyTypeDtoClass;
	}

	/**
	 * @return the preferenceKeyTypeDtoFilter
	 */
	public String getPreferenceKeyTypeDtoFilter() {
		return preferenceKeyTypeDtoFilter;
	}

	/**
	 * @param preferenceKeyTypeDtoFilter the preferenceKeyTypeDtoFilter to set
	 */
	public void setPreferenceKeyTypeDtoFilter(String preferenceKeyTypeDtoFilter) {
		this.preferenceKeyTypeDtoFilter = preferenceKeyTypeDtoFilter;
	}

	/**
	 * @return the preferenceKeyTypeDtoIdField
	 */
	public String getPreferenceKeyTypeDtoIdField() {
		return preferenceKeyTypeDtoIdField;
	}

	/**
	 * @param preferenceKeyTypeDtoIdField the preferenceKeyTypeDtoIdField to set
	 */
	public void setPreferenceKeyTypeDtoIdField(String preferenceKeyTypeDtoIdField) {
		this.preferenceKeyTypeDtoIdField = preferenceKeyTypeDtoIdField;
	}

	/**
	 * @return the preferenceKeyTypeDtoNameField
	 */
	public String getPreferenceKeyTypeDtoNameField() {
		return preferenceKeyTypeDtoNameField;
	}

	/**
	 * @param preferenceKeyTypeDtoNameField the preferenceKeyTypeDtoNameField to set
	 */
	public void setPreferenceKeyTypeDtoNameField(
			String preferenceKeyTypeDtoNameField) {
		this.preferenceKeyTypeDtoNameField = preferenceKeyTypeDtoNameField;
	}

	/**
	 * @return the preferenceKeyTypeEditCommand
	 */
	public String getPreferenceKeyTypeEditCommand() {
		return preferenceKeyTypeEditCommand;
	}

	/**
	 * @param preferenceKeyTypeEditCommand the preferenceKeyTypeEditCommand to set
	 */
	public void setPreferenceKeyTypeEditCommand(String preferenceKeyTypeEditCommand) {
		this.preferenceKeyTypeEditCommand = preferenceKeyTypeEditCommand;
	}

	/**
	 * @return the preferenceKeyTypeEditTitle
	 */
	public String getPreferenceKeyTypeEditTitle() {
		return preferenceKeyTypeEditTitle;
	}

	/**
	 * @param preferenceKeyTypeEditTitle the preferenceKeyTypeEditTitle to set
	 */
	public void setPreferenceKeyTypeEditTitle(String preferenceKeyTypeEditTitle) {
		this.preferenceKeyTypeEditTitle = preferenceKeyTypeEditTitle;
	}

	/**
	 * @return the preferenceKeyTypeFixedValueCancelCommand
	 */
	public String getPreferenceKeyTypeFixedValueCancelCommand() {
		return preferenceKeyTypeFixedValueCancelCommand;
	}

	/**
	 * @param preferenceKeyTypeFixedValueCancelCommand the preferenceKeyTypeFixedValueCancelCommand to set
	 */
	public void setPreferenceKeyTypeFixedValueCancelCommand(
			String preferenceKeyTypeFixedValueCancelCommand) {
		this.preferenceKeyTypeFixedValueCancelCommand = preferenceKeyTypeFixedValueCancelCommand;
	}

	/**
	 * @return the preferenceKeyTypeFixedValueDeleteCommand
	 */
	public String getPreferenceKeyTypeFixedValueDeleteCommand() {
		return preferenceKeyTypeFixedValueDeleteCommand;
	}

	/**
	 * @param preferenceKeyTypeFixedValueDeleteCommand the preferenceKeyTypeFixedValueDeleteCommand to set
	 */
	public void setPreferenceKeyTypeFixedValueDeleteCommand(
			String preferenceKeyTypeFixedValueDeleteCommand) {
		this.preferenceKeyTypeFixedValueDeleteCommand = preferenceKeyTypeFixedValueDeleteCommand;
	}

	/**
	 * @return the preferenceKeyTypeFixedValueDeleteConfirm
	 */
	public String getPreferenceKeyTypeFixedValueDeleteConfirm() {
		return preferenceKeyTypeFixedValueDeleteConfirm;
	}

	/**
	 * @param preferenceKeyTypeFixedValueDeleteConfirm the preferenceKeyTypeFixedValueDeleteConfirm to set
	 */
	public void setPreferenceKeyTypeFixedValueDeleteConfirm(
			String preferenceKeyTypeFixedValueDeleteConfirm) {
		this.preferenceKeyTypeFixedValueDeleteConfirm = preferenceKeyTypeFixedValueDeleteConfirm;
	}

	/**
	 * @return the preferenceKeyTypeFixedValueDeleteError
	 */
	public String getPreferenceKeyTypeFixedValueDeleteError() {
		return preferenceKeyTypeFixedValueDeleteError;
	}

	/**
	 * @param preferenceKeyTypeFixedValueDeleteError the preferenceKeyTypeFixedValueDeleteError to set
	 */
	public void setPreferenceKeyTypeFixedValueDeleteError(
			String preferenceKeyTypeFixedValueDeleteError) {
		this.preferenceKeyTypeFixedValueDeleteError = preferenceKeyTypeFixedValueDeleteError;
	}

	/**
	 * @return the preferenceKeyTypeFixedValueDeleteOk
	 */
	public String getPreferenceKeyTypeFixedValueDeleteOk() {
		return preferenceKeyTypeFixedValueDeleteOk;
	}

	/**
	 * @param preferenceKeyTypeFixedValueDeleteOk the preferenceKeyTypeFixedValueDeleteOk to set
	 */
	public void setPreferenceKeyTypeFixedValueDeleteOk(
			String preferenceKeyTypeFixedValueDeleteOk) {
		this.preferenceKeyTypeFixedValueDeleteOk = preferenceKeyTypeFixedValueDeleteOk;
	}

	/**
	 * @return the preferenceKeyTypeFixedValueEditCommand
	 */
	public String getPreferenceKeyTypeFixedValueEditCommand() {
		return preferenceKeyTypeFixedValueEditCommand;
	}

	/**
	 * @param preferenceKeyTypeFixedValueEditCommand the preferenceKeyTypeFixedValueEditCommand to set
	 */
	public void setPreferenceKeyTypeFixedValueEditCommand(
			String preferenceKeyTypeFixedValueEditCommand) {
		this.preferenceKeyTypeFixedValueEditCommand = preferenceKeyTypeFixedValueEditCommand;
	}

	/**
	 * @return the preferenceKeyTypeFixedValueEditTitle
	 */
	public String getPreferenceKeyTypeFixedValueEditTitle() {
		return preferenceKeyTypeFixedValueEditTitle;
	}

	/**
	 * @param preferenceKeyTypeFixedValueEditTitle the preferenceKeyTypeFixedValueEditTitle to set
	 */
	public void setPreferenceKeyTypeFixedValueEditTitle(
			String preferenceKeyTypeFixedValueEditTitle) {
		this.preferenceKeyTypeFixedValueEditTitle = preferenceKeyTypeFixedValueEditTitle;
	}

	/**
	 * @return the preferenceKeyTypeFixedValueKeyId
	 */
	public String getPreferenceKeyTypeFixedValueKeyId() {
		return preferenceKeyTypeFixedValueKeyId;
	}

	/**
	 * @param preferenceKeyTypeFixedValueKeyId the preferenceKeyTypeFixedValueKeyId to set
	 */
	public void setPreferenceKeyTypeFixedValueKeyId(
			String preferenceKeyTypeFixedValueKeyId) {
		this.preferenceKeyTypeFixedValueKeyId = preferenceKeyTypeFixedValueKeyId;
	}

	/**
	 * @return the preferenceKeyTypeFixedValueKeyValue
	 */
	public String getPreferenceKeyTypeFixedValueKeyValue() {
		return preferenceKeyTypeFixedValueKeyValue;
	}

	/**
	 * @param preferenceKeyTypeFixedValueKeyValue the preferenceKeyTypeFixedValueKeyValue to set
	 */
	public void setPreferenceKeyTypeFixedValueKeyValue(
			String preferenceKeyTypeFixedValueKeyValue) {
		this.preferenceKeyTypeFixedValueKeyValue = preferenceKeyTypeFixedValueKeyValue;
	}

	/**
	 * @return the preferenceKeyTypeFixedValueNewCommand
	 */
	public String getPreferenceKeyTypeFixedValueNewCommand() {
		return preferenceKeyTypeFixedValueNewCommand;
	}

	/**
	 * @param preferenceKeyTypeFixedValueNewCommand the preferenceKeyTypeFixedValueNewCommand to set
	 */
	public void setPreferenceKeyTypeFixedValueNewCommand(
			String preferenceKeyTypeFixedValueNewCommand) {
		this.preferenceKeyTypeFixedValueNewCommand = preferenceKeyTypeFixedValueNewCommand;
	}

	/**
	 * @return the preferenceKeyTypeFixedValueNoDeleteCommand
	 */
	public String getPreferenceKeyTypeFixedValueNoDeleteCommand() {
		return preferenceKeyTypeFixedValueNoDeleteCommand;
	}

	/**
	 * @param preferenceKeyTypeFixedValueNoDeleteCommand the preferenceKeyTypeFixedValueNoDeleteCommand to set
	 */
	public void setPreferenceKeyTypeFixedValueNoDeleteCommand(
			String preferenceKeyTypeFixedValueNoDeleteCommand) {
		this.preferenceKeyTypeFixedValueNoDeleteCommand = preferenceKeyTypeFixedValueNoDeleteCommand;
	}

	/**
	 * @return the preferenceKeyTypeFixedValueReturnCommand
	 */
	public String getPreferenceKeyTypeFixedValueReturnCommand() {
		return preferenceKeyTypeFixedValueReturnCommand;
	}

	/**
	 * @param preferenceKeyTypeFixedValueReturnCommand the preferenceKeyTypeFixedValueReturnCommand to set
	 */
	public void setPreferenceKeyTypeFixedValueReturnCommand(
			String preferenceKeyTypeFixedValueReturnCommand) {
		this.preferenceKeyTypeFixedValueReturnCommand = preferenceKeyTypeFixedValueReturnCommand;
	}

	/**
	 * @return the preferenceKeyTypeFixedValueSaveCommand
	 */
	public String getPreferenceKeyTypeFixedValueSaveCommand() {
		return preferenceKeyTypeFixedValueSaveCommand;
	}

	/**
	 * @param preferenceKeyTypeFixedValueSaveCommand the preferenceKeyTypeFixedValueSaveCommand to set
	 */
	public void setPreferenceKeyTypeFixedValueSaveCommand(
			String preferenceKeyTypeFixedValueSaveCommand) {
		this.preferenceKeyTypeFixedValueSaveCommand = preferenceKeyTypeFixedValueSaveCommand;
	}

	/**
	 * @return the preferenceKeyTypeFixedValueSaveError
	 */
	public String getPreferenceKeyTypeFixedValueSaveError() {
		return preferenceKeyTypeFixedValueSaveError;
	}

	/**
	 * @param preferenceKeyTypeFixedValueSaveError the preferenceKeyTypeFixedValueSaveError to set
	 */
	public void setPreferenceKeyTypeFixedValueSaveError(
			String preferenceKeyTypeFixedValueSaveError) {
		this.preferenceKeyTypeFixedValueSaveError = preferenceKeyTypeFixedValueSaveError;
	}

	/**
	 * @return the preferenceKeyTypeFixedValueSaveOk
	 */
	public String getPreferenceKeyTypeFixedValueSaveOk() {
		return preferenceKeyTypeFixedValueSaveOk;
	}

	/**
	 * @param preferenceKeyTypeFixedValueSaveOk the preferenceKeyTypeFixedValueSaveOk to set
	 */
	public void setPreferenceKeyTypeFixedValueSaveOk(
			String preferenceKeyTypeFixedValueSaveOk) {
		this.preferenceKeyTypeFixedValueSaveOk = preferenceKeyTypeFixedValueSaveOk;
	}

	/**
	 * @return the preferenceKeyTypeFixedValuesCommand
	 */
	public String getPreferenceKeyTypeFixedValuesCommand() {
		return preferenceKeyTypeFixedValuesCommand;
	}

	/**
	 * @param preferenceKeyTypeFixedValuesCommand the preferenceKeyTypeFixedValuesCommand to set
	 */
	public void setPreferenceKeyTypeFixedValuesCommand(
			String preferenceKeyTypeFixedValuesCommand) {
		this.preferenceKeyTypeFixedValuesCommand = preferenceKeyTypeFixedValuesCommand;
	}

	/**
	 * @return the preferenceKeyTypeFixedValuesTitle
	 */
	public String getPreferenceKeyTypeFixedValuesTitle() {
		return preferenceKeyTypeFixedValuesTitle;
	}

	/**
	 * @param preferenceKeyTypeFixedValuesTitle the preferenceKeyTypeFixedValuesTitle to set
	 */
	public void setPreferenceKeyTypeFixedValuesTitle(
			String preferenceKeyTypeFixedValuesTitle) {
		this.preferenceKeyTypeFixedValuesTitle = preferenceKeyTypeFixedValuesTitle;
	}

	/**
	 * @return the preferenceKeyTypeFixedValueYesDeleteCommand
	 */
	public String getPreferenceKeyTypeFixedValueYesDeleteCommand() {
		return preferenceKeyTypeFixedValueYesDeleteCommand;
	}

	/**
	 * @param preferenceKeyTypeFixedValueYesDeleteCommand the preferenceKeyTypeFixedValueYesDeleteCommand to set
	 */
	public void setPreferenceKeyTypeFixedValueYesDeleteCommand(
			String preferenceKeyTypeFixedValueYesDeleteCommand) {
		this.preferenceKeyTypeFixedValueYesDeleteCommand = preferenceKeyTypeFixedValueYesDeleteCommand;
	}

	/**
	 * @return the preferenceKeyTypeId
	 */
	public String getPreferenceKeyTypeId() {
		return preferenceKeyTypeId;
	}

	/**
	 * @param preferenceKeyTypeId the preferenceKeyTypeId to set
	 */
	public void setPreferenceKeyTypeId(String preferenceKeyTypeId) {
		this.preferenceKeyTypeId = preferenceKeyTypeId;
	}

	/**
	 * @return the preferenceKeyTypeName
	 */
	public String getPreferenceKeyTypeName() {
		return preferenceKeyTypeName;
	}

	/**
	 * @param preferenceKeyTypeName the preferenceKeyTypeName to set
	 */
	public void setPreferenceKeyTypeName(String preferenceKeyTypeName) {
		this.preferenceKeyTypeName = preferenceKeyTypeName;
	}

	/**
	 * @return the preferenceKeyTypeNewCommand
	 */
	public String getPreferenceKeyTypeNewCommand() {
		return preferenceKeyTypeNewCommand;
	}

	/**
	 * @param preferenceKeyTypeNewCommand the preferenceKeyTypeNewCommand to set
	 */
	public void setPreferenceKeyTypeNewCommand(String preferenceKeyTypeNewCommand) {
		this.preferenceKeyTypeNewCommand = preferenceKeyTypeNewCommand;
	}

	/**
	 * @return the preferenceKeyTypeNoDeleteCommand
	 */
	public String getPreferenceKeyTypeNoDeleteCommand() {
		return preferenceKeyTypeNoDeleteCommand;
	}

	/**
	 * @param preferenceKeyTypeNoDeleteCommand the preferenceKeyTypeNoDeleteCommand to set
	 */
	public void setPreferenceKeyTypeNoDeleteCommand(
			String preferenceKeyTypeNoDeleteCommand) {
		this.preferenceKeyTypeNoDeleteCommand = preferenceKeyTypeNoDeleteCommand;
	}

	/**
	 * @return the preferenceKeyTypeOpen
	 */
	public String getPreferenceKeyTypeOpen() {
		return preferenceKeyTypeOpen;
	}

	/**
	 * @param preferenceKeyTypeOpen the preferenceKeyTypeOpen to set
	 */
	public void setPreferenceKeyTypeOpen(String preferenceKeyTypeOpen) {
		this.preferenceKeyTypeOpen = preferenceKeyTypeOpen;
	}

	/**
	 * @return the preferenceKeyTypeReturnCommand
	 */
	public String getPreferenceKeyTypeReturnCommand() {
		return preferenceKeyTypeReturnCommand;
	}

	/**
	 * @param preferenceKeyTypeReturnCommand the preferenceKeyTypeReturnCommand to set
	 */
	public void setPreferenceKeyTypeReturnCommand(
			String preferenceKeyTypeReturnCommand) {
		this.preferenceKeyTypeReturnCommand = preferenceKeyTypeReturnCommand;
	}

	/**
	 * @return the preferenceKeyTypeSaveCommand
	 */
	public String getPreferenceKeyTypeSaveCommand() {
		return preferenceKeyTypeSaveCommand;
	}

	/**
	 * @param preferenceKeyTypeSaveCommand the preferenceKeyTypeSaveCommand to set
	 */
	public void setPreferenceKeyTypeSaveCommand(String preferenceKeyTypeSaveCommand) {
		this.preferenceKeyTypeSaveCommand = preferenceKeyTypeSaveCommand;
	}

	/**
	 * @return the preferenceKeyTypesTitle
	 */
	public String getPreferenceKeyTypesTitle() {
		return preferenceKeyTypesTitle;
	}

	/**
	 * @param preferenceKeyTypesTitle the preferenceKeyTypesTitle to set
	 */
	public void setPreferenceKeyTypesTitle(String preferenceKeyTypesTitle) {
		this.preferenceKeyTypesTitle = preferenceKeyTypesTitle;
	}

	/**
	 * @return the preferenceKeyTypeYesDeleteCommand
	 */
	public String getPreferenceKeyTypeYesDeleteCommand() {
		return preferenceKeyTypeYesDeleteCommand;
	}

	/**
	 * @param preferenceKeyTypeYesDeleteCommand the preferenceKeyTypeYesDeleteCommand to set
	 */
	public void setPreferenceKeyTypeYesDeleteCommand(
			String preferenceKeyTypeYesDeleteCommand) {
		this.preferenceKeyTypeYesDeleteCommand = preferenceKeyTypeYesDeleteCommand;
	}

	/**
	 * @return the preferenceKeyYesDeleteCommand
	 */
	public String getPreferenceKeyYesDeleteCommand() {
		return preferenceKeyYesDeleteCommand;
	}

	/**
	 * @param preferenceKeyYesDeleteCommand the preferenceKeyYesDeleteCommand to set
	 */
	public void setPreferenceKeyYesDeleteCommand(String preferenceKeyYesDeleteCommand) {
		this.preferenceKeyYesDeleteCommand = preferenceKeyYesDeleteCommand;
	}

	/**
	 * @return the noMandatoryFields
	 */
	public String getNoMandatoryFields() {
		// Returns null until setNoMandatoryFields is called.
		return noMandatoryFields;
	}

	/**
	 * @param noMandatoryFields the noMandatoryFields to set
	 */
	public void setNoMandatoryFields(String noMandatoryFields) {
		this.noMandatoryFields = noMandatoryFields;
	}

	/**
	 * @return the preferenceKeyTypeDeleteError
	 */
	public String getPreferenceKeyTypeDeleteError() {
		return preferenceKeyTypeDeleteError;
	}

	/**
	 * @param preferenceKeyTypeDeleteError the preferenceKeyTypeDeleteError to set
	 */
	public void setPreferenceKeyTypeDeleteError(String preferenceKeyTypeDeleteError) {
		this.preferenceKeyTypeDeleteError = preferenceKeyTypeDeleteError;
	}

	/**
	 * @return the preferenceKeyTypeDeleteOk
	 */
	public String getPreferenceKeyTypeDeleteOk() {
		return preferenceKeyTypeDeleteOk;
	}

	/**
	 * @param preferenceKeyTypeDeleteOk the preferenceKeyTypeDeleteOk to set
	 */
	public void setPreferenceKeyTypeDeleteOk(String preferenceKeyTypeDeleteOk) {
		this.preferenceKeyTypeDeleteOk = preferenceKeyTypeDeleteOk;
	}

	/**
	 * @return the preferenceKeyTypeSaveError
	 */
	public String getPreferenceKeyTypeSaveError() {
		return preferenceKeyTypeSaveError;
	}

	/**
	 * @param preferenceKeyTypeSaveError the preferenceKeyTypeSaveError to set
	 */
	public void setPreferenceKeyTypeSaveError(String preferenceKeyTypeSaveError) {
		this.preferenceKeyTypeSaveError = preferenceKeyTypeSaveError;
	}

	/**
	 * @return the preferenceKeyTypeSaveOk
	 */
	public String getPreferenceKeyTypeSaveOk() {
		return preferenceKeyTypeSaveOk;
	}

	/**
	 * @param preferenceKeyTypeSaveOk the preferenceKeyTypeSaveOk to set
	 */
	public void setPreferenceKeyTypeSaveOk(String preferenceKeyTypeSaveOk) {
		this.preferenceKeyTypeSaveOk = preferenceKeyTypeSaveOk;
	}

	/**
	 * @return the commandCancel
	 */
	public String getCommandCancel() {
		// Each command getter returns only its own field. When this one is null, no other command
		// value is substituted.
		return commandCancel;
	}

	/**
	 * @param commandCancel the commandCancel to set
	 */
	public void setCommandCancel(String commandCancel) {
		this.commandCancel = commandCancel;
	}

	/**
	 * @return the commandNo
	 */
	public String getCommandNo() {
		return commandNo;
	}

	/**
	 * @param commandNo the commandNo to set
	 */
	public void setCommandNo(String commandNo) {
		this.commandNo = commandNo;
	}

	/**
	 * @return the commandOk
	 */
	public String getCommandOk() {
		return commandOk;
	}

	/**
	 * @param commandOk the commandOk to set
	 */
	public void setCommandOk(String commandOk) {
		this.commandOk = commandOk;
	}

	/**
	 * @return the commandOut
	 */
	public String getCommandOut() {
		return commandOut;
	}

	/**
	 * @param commandOut the commandOut to set
	 */
	public void setCommandOut(String commandOut) {
		this.commandOut = commandOut;
	}

	/**
	 * @return the commandReturn
	 */
	public String getCommandReturn() {
		return commandReturn;
	}

	/**
	 * @param commandReturn the commandReturn to set
	 */
	public void setCommandReturn(String commandReturn) {
		this.commandReturn = commandReturn;
	}

	/**
	 * @return the commandSave
	 */
	public String getCommandSave() {
		return commandSave;
	}

	/**
	 * @param commandSave the commandSave to set
	 */
	public void setCommandSave(String commandSave) {
		this.commandSave = commandSave;
	}

	/**
	 * @return the commandYes
	 */
	public String getCommandYes() {
		return commandYes;
	}

	/**
	 * @param commandYes the commandYes to set
	 */
	public void setCommandYes(String commandYes) {
		this.commandYes = commandYes;
	}

	/**
	 * @return the recoverPassword
	 */
	public String getRecoverPassword() {
		// Returns null until setRecoverPassword is called. The value is kept as a plain String
		// with no masking, and the inherited toString does not print it.
		return recoverPassword;
	}

	/**
	 * @param recoverPassword
	 *            the recoverPassword to set
	 */
	public void setRecoverPassword(String recoverPassword) {
		this.recoverPassword = recoverPassword;
	}

	/**
	 * @return the answer
	 */
	public String getAnswer() {
		// Returns null until setAnswer is called. Like every field here, it is held as given.
		return answer;
	}

	/**
	 * @param answer
	 *            the answer to set
	 */
	public void setAnswer(String answer) {
		this.answer = answer;
	}

	/**
	 * @return the assignTo
	 */
	public String getAssignTo() {
		return assignTo;
	}

	/**
	 * @param assignTo
	 *            the assignTo to set
	 */
	public void setAssignTo(String assignTo) {
		this.assignTo = assignTo;
	}

	/**
	 * @return the changePassword
	 */
	public String getChangePassword() {
		// changePassword and labelChangePassword are separate fields with separate accessor pairs.
		// Setting one does not fill the other.
		return changePassword;
	}

	/**
	 * @param changePassword
	 *            the changePassword to set
	 */
	public void setChangePassword(String changePassword) {
		this.changePassword = changePassword;
	}

	/**
	 * @return the changeSecretQuestion
	 */
	public String getChangeSecretQuestion() {
		return changeSecretQuestion;
	}

	/**
	 * @param changeSecretQuestion
	 *            the changeSecretQuestion to set
	 */
	public void setChangeSecretQuestion(String changeSecretQuestion) {
		this.changeSecretQuestion = changeSecretQuestion;
	}

	/**
	 * @return the changeUserPreferences
	 */
	public String getChangeUserPreferences() {
		return changeUserPreferences;
	}

	/**
	 * @param changeUserPreferences
	 *            the changeUserPreferences to set
	 */
	public void setChangeUserPreferences(String changeUserPreferences) {
		this.changeUserPreferences = changeUserPreferences;
	}

	/**
	 * @return the confirmPassword
	 */
	public String getConfirmPassword() {
		return confirmPassword;
	}

	/**
	 * @param confirmPassword
	 *            the confirmPassword to set
	 */
	public void setConfirmPassword(String confirmPassword) {
		this.confirmPassword = confirmPassword;
	}

	/**
	 * @return the delegateObject
	 */
	public String getDelegateObject() {
		return delegateObject;
	}

	/**
	 * @param delegateObject
	 *            the delegateObject to set
	 */
	public void setDelegateObject(String delegateObject) {
		this.delegateObject = delegateObject;
	}

	/**
	 * @return the delegations
	 */
	public String getDelegations() {
		return delegations;
	}

	/**
	 * @param delegations
	 *            the delegations to set
	 */
	public void setDelegations(String delegations) {
		this.delegations = delegations;
	}

	/**
	 * @return the errorPassword
	 */
	public String getErrorPassword() {
		return errorPassword;
	}

	/**
	 * @param errorPassword
	 *            the errorPassword to set
	 */
	public void setErrorPassword(String errorPassword) {
		this.errorPassword = errorPassword;
	}

	/**
	 * @return the errorPasswordNew
	 */
	public String getErrorPasswordNew() {
		return errorPasswordNew;
	}

	/**
	 * @param errorPasswordNew
	 *            the errorPasswordNew to set
	 */
	public void setErrorPasswordNew(String errorPasswordNew) {
		this.errorPasswordNew = errorPasswordNew;
	}

	/**
	 * @return the errorPasswordPrevius
	 */
	public String getErrorPasswordPrevius() {
		// The accessor keeps the field's spelling, "Previus". The property name a caller binds to
		// is therefore "errorPasswordPrevius".
		return errorPasswordPrevius;
	}

	/**
	 * @param errorPasswordPrevius
	 *            the errorPasswordPrevius to set
	 */
	public void setErrorPasswordPrevius(String errorPasswordPrevius) {
		this.errorPasswordPrevius = errorPasswordPrevius;
	}

	/**
	 * @return the labelChangePassword
	 */
	public String getLabelChangePassword() {
		return labelChangePassword;
	}

	/**
	 * @param labelChangePassword
	 *            the labelChangePassword to set
	 */
	public void setLabelChangePassword(String labelChangePassword) {
		this.labelChangePassword = labelChangePassword;
	}

	/**
	 * @return the labelChangeSecretQuestion
	 */
	public String getLabelChangeSecretQuestion() {
		return labelChangeSecretQuestion;
	}

	/**
	 * @param labelChangeSecretQuestion
	 *            the labelChangeSecretQuestion to set
	 */
	public void setLabelChangeSecretQuestion(String labelChangeSecretQuestion) {
		this.labelChangeSecretQuestion = labelChangeSecretQuestion;
	}

	/**
	 * @return the labelUserPreferences
	 */
	public String getLabelUserPreferences() {
		return labelUserPreferences;
	}

	/**
	 * @param labelUserPreferences
	 *            the labelUserPreferences to set
	 */
	public void setLabelUserPreferences(String labelUserPreferences) {
		this.labelUserPreferences = labelUserPreferences;
	}

	/**
	 * @return the newPassword
	 */
	public String getNewPassword() {
		return newPassword;
	}

	/**
	 * @param newPassword
	 *            the newPassword to set
	 */
	public void setNewPassword(String newPassword) {
		this.newPassword = newPassword;
	}

	/**
	 * @return the newSecretQuestion
	 */
	public String getNewSecretQuestion() {
		return newSecretQuestion;
	}

	/**
	 * @param newSecretQuestion
	 *            the newSecretQuestion to set
	 */
	public void setNewSecretQuestion(String newSecretQuestion) {
		this.newSecretQuestion = newSecretQuestion;
	}

	/**
	 * @return the objectId
	 */
	public String getObjectId() {
		return objectId;
	}

	/**
	 * @param objectId
	 *            the objectId to set
	 */
	public void setObjectId(String objectId) {
		this.objectId = objectId;
	}

	/**
	 * @return the objectName
	 */
	public String getObjectName() {
		return objectName;
	}

	/**
	 * @param objectName
	 *            the objectName to set
	 */
	public void setObjectName(String objectName) {
		this.objectName = objectName;
	}

	/**
	 * @return the objectType
	 */
	public String getObjectType() {
		return objectType;
	}

	/**
	 * @param objectType
	 *            the objectType to set
	 */
	public void setObjectType(String objectType) {
		this.objectType = objectType;
	}

	/**
	 * @return the preferenceName
	 */
	public String getPreferenceName() {
		return preferenceName;
	}

	/**
	 * @param preferenceName
	 *            the preferenceName to set
	 */
	public void setPreferenceName(String preferenceName) {
		this.preferenceName = preferenceName;
	}

	/**
	 * @return the preferenceNewValue
	 */
	public String getPreferenceNewValue() {
		// preferenceNewValue and preferenceValue are stored separately. Setting the new value does
		// not overwrite or copy into preferenceValue.
		return preferenceNewValue;
	}

	/**
	 * @param preferenceNewValue
	 *            the preferenceNewValue to set
	 */
	public void setPreferenceNewValue(String preferenceNewValue) {
		this.preferenceNewValue = preferenceNewValue;
	}

	/**
	 * @return the preferenceValue
	 */
	public String getPreferenceValue() {
		return preferenceValue;
	}

	/**
	 * @param preferenceValue
	 *            the preferenceValue to set
	 */
	public void setPreferenceValue(String preferenceValue) {
		this.preferenceValue = preferenceValue;
	}

	/**
	 * @return the previusPassword
	 */
	public String getPreviusPassword() {
		// The property name is "previusPassword", spelled as the field and accessor are. A caller
		// binding by name must use that spelling.
		return previusPassword;
	}

	/**
	 * @param previusPassword
	 *            the previusPassword to set
	 */
	public void setPreviusPassword(String previusPassword) {
		this.previusPassword = previusPassword;
	}

	/**
	 * @return the userObject
	 */
	public String getUserObject() {
		return userObject;
	}

	/**
	 * @param userObject
	 *            the userObject to set
	 */
	public void setUserObject(String userObject) {
		this.userObject = userObject;
	}

	/**
	 * @return the users
	 */
	public String getUsers() {
		return users;
	}

	/**
	 * @param users
	 *            the users to set
	 */
	public void setUsers(String users) {
		this.users = users;
	}

	/**
	 * @return the labelRecoverPassword
	 */
	public String getLabelRecoverPassword() {
		// Returns null until setLabelRecoverPassword is called. No other label is used in its
		// place.
		return labelRecoverPassword;
	}

	/**
	 * @param labelRecoverPassword
	 *            the labelRecoverPassword to set
	 */
	public void setLabelRecoverPassword(String labelRecoverPassword) {
		this.labelRecoverPassword = labelRecoverPassword;
	}

	/**
	 * @return the recoverSecretQuestion
	 */
	public String getRecoverSecretQuestion() {
		return recoverSecretQuestion;
	}

	/**
	 * @param recoverSecretQuestion
	 *            the recoverSecretQuestion to set
	 */
	public void setRecoverSecretQuestion(String recoverSecretQuestion) {
		this.recoverSecretQuestion = recoverSecretQuestion;
	}

	/**
	 * @return the recoverUser
	 */
	public String getRecoverUser() {
		return recoverUser;
	}

	/**
	 * @param recoverUser
	 *            the recoverUser to set
	 */
	public void setRecoverUser(String recoverUser) {
		this.recoverUser = recoverUser;
	}

}

package ec.com.smx.framework.i18n.dto;

/**
 * Clase para almacenar los Labels para los Access Items
 *
 */
public class AccessItemLabelDTO {

	/**
	 * Label texts for the target type screens. Every field in this class is a String that starts
	 * as null and stays null until its setter is called, since the class declares no constructor
	 * and no initial values.
	 */
	private String targetTypeListTitle;
	private String targetTypeEditTitle;
	/**
	 * Like the other "Id" and "Name" fields, this holds the caption text shown for the field, not
	 * an identifier value.
	 */
	private String targetTypeId;
	private String targetTypeName;
	private String targetTypeDescription;
	private String targetTypeNewCommand;
	private String targetTypeEditCommand;
	private String targetTypeEditPropertiesCommand;
	private String targetTypeDeleteCommand;
	private String targetTypeSaveCommand;
	private String targetTypeCancelCommand;
	private String targetTypeSaveOk;
	private String targetTypeSaveError;
	private String targetTypeDeleteConfirm;
	private String targetTypeYesDeleteCommand;
	private String targetTypeNoDeleteCommand;
	private String targetTypeResultReturn;
	/**
	 * Labels for the target type property screens. These follow the same prefix scheme as the
	 * target type group, with "Property" inserted after "targetType".
	 */
	private String targetTypePropertyListTitle;
	private String targetTypePropertyEditTitle;
	private String targetTypePropertyNewCommand;
	private String targetTypePropertyReturnCommand;
	private String targetTypePropertyDeleteCommand;
	private String targetTypePropertyName;
	private String targetTypePropertySaveCommand;
	private String targetTypePropertyCancelCommand;
	private String targetTypePropertySaveOk;
	private String targetTypePropertySaveError;
	private String targetTypePropertyDeleteConfirm;
	private String targetTypePropertyYesDeleteCommand;
	private String targetTypePropertyNoDeleteCommand;
	private String targetTypePropertyDeleteOk;
	private String targetTypePropertyDeleteError;
	private String targetTypePropertyResultReturn;
	/**
	 * Labels for the access item set screens. This group alone has a hierarchy command and a
	 * status caption.
	 */
	private String accessItemSetListTitle;
	private String accessItemSetEditTitle;
	private String accessItemSetNewCommand;
	private String accessItemSetHierarchyCommand;
	private String accessItemSetEditCommand;
	private String accessItemSetDeleteCommand;
	private String accessItemSetId;
	private String accessItemSetName;
	private String accessItemSetDescription;
	private String accessItemSetStatus;
	private String accessItemSetSaveCommand;
	private String accessItemSetCancelCommand;
	private String accessItemSetSaveOk;
	private String accessItemSetSaveError;
	private String accessItemSetDeleteConfirm;
	private String accessItemSetYesDeleteCommand;
	private String accessItemSetNoDeleteCommand;
	private String accessItemSetDeleteOk;
	private String accessItemSetDeleteError;
	private String accessItemSetResultReturn;
	/**
	 * Labels for the access item screens, including move up and move down, translation, and role
	 * and user assignment commands.
	 */
	private String accessItemListTitle;
	private String accessItemEditTitle;
	private String accessItemNewCommand;
	private String accessItemEditCommand;
	private String accessItemDeleteCommand;
	private String accessItemMoveUpCommand;
	private String accessItemMoveDownCommand;
	private String accessItemTranslateCommand;
	private String accessItemId;
	private String accessItemName;
	private String accessItemDescription;
	private String accessItemParent;
	private String accessItemStatus;
	/**
	 * Under JavaBeans naming, the getter and setter below expose this field as the property
	 * "accessItemURL". The first two letters of "AccessItemURL" are not both upper case, so only
	 * the first letter is lowered.
	 */
	private String accessItemURL;
	private String accessItemSaveCommand;
	private String accessItemCancelCommand;
	private String accessItemAssignRoles;
	private String accessItemAssignUsers;
	private String accessItemSaveOk;
	private String accessItemSaveError;
	private String accessItemDeleteConfirm;
	private String accessItemYesDeleteCommand;
	private String accessItemNoDeleteCommand;
	private String accessItemDeleteOk;
	private String accessItemDeleteError;
	private String accessItemDeleteResultReturn;
	/**
	 * Labels for the screen that assigns roles to an access item. These fields parallel the
	 * userAccessItem group below, field for field.
	 */
	private String roleAccessItemListTitle;
	private String roleAccessItemItemName;
	private String roleAccessItemAssignedRoles;
	private String roleAccessItemAvailableRoles;
	private String roleAccessItemReturn;
	/**
	 * Labels for the screen that assigns users to an access item. These fields mirror the
	 * roleAccessItem group above.
	 */
	private String userAccessItemListTitle;
	private String userAccessItemItemName;
	private String userAccessItemAssignedUsers;
	private String userAccessItemAvailableUsers;
	private String userAccessItemReturn;
	/**
	 * Labels for the access item translation screen. The language caption sits in this group even
	 * though its name carries no "Translation" part.
	 */
	private String accessItemTranslationTitle;
	private String accessItemLanguage;
	private String accessItemTranslationName;
	private String accessItemTranslationDescription;
	private String accessItemTranslationSwitchLanguageCommand;
	private String accessItemTranslationSaveCommand;
	private String accessItemTranslationReturnCommand;
	private String accessItemTranslationSaveOk;
	private String accessItemTranslationSaveError;
	/**
	 * Shared messages for required field validation. Their names tie them to no single screen.
	 */
	private String mandatoryField;
	private String noMandatoryFields;
	/**
	 * This caption's accessor pair is the last one in the class, with the setter written before
	 * the getter. The order of methods has no effect on behaviour.
	 */
	private String accessItemSetSystemId;
	/**
	 * Labels for the context screens. These are the only fields whose accessors come first in the
	 * class. All other accessors are grouped by prefix and then sorted alphabetically.
	 */
	private String contextSaveOk;
	private String contextSaveError;
	private String contextDeleteOk;
	private String contextDeleteError;
	private String contextDeleteConfirm;
	private String contextYesDeleteCommand;
	private String contextNoDeleteCommand;
	private String contextEditTitle;
	private String contextId;
	private String contextName;
	private String contextDescription;
	private String contextSaveCommand;
	private String contextCancelCommand;
	private String contextReturnCommand;
	/**
	 * The plural "contexts" is part of the name. The bean property is therefore "contextsTitle",
	 * not "contextTitle", and any lookup by name must use the plural form.
	 */
	private String contextsTitle;
	private String contextNewCommand;
	private String contextEditCommand;
	private String contextDeleteCommand;

	/**
	 * @return the contextCancelCommand
	 */
	public String getContextCancelCommand() {
		// Every getter in this class returns the stored reference as is. It returns null when
		// nothing was set and performs no fallback or default-text lookup.
		return contextCancelCommand;
	}

	/**
	 * @param contextCancelCommand the contextCancelCommand to set
	 */
	public void setContextCancelCommand(String contextCancelCommand) {
		// Every setter in this class stores the argument unchanged. A null, an empty string or a
		// repeated value is accepted without checks, trimming or copying, and a later call
		// overwrites an earlier one.
		this.contextCancelCommand = contextCancelCommand;
	}

	/**
	 * @return the contextDeleteCommand
	 */
	public String getContextDeleteCommand() {
		return contextDeleteCommand;
	}

	/**
	 * @param contextDeleteCommand the contextDeleteCommand to set
	 */
	public void setContextDeleteCommand(String contextDeleteCommand) {
		this.contextDeleteCommand = contextDeleteCommand;
	}

	/**
	 * @return the contextDeleteConfirm
	 */
	public String getContextDeleteConfirm() {
		return contextDeleteConfirm;
	}

	/**
	 * @param contextDeleteConfirm the contextDeleteConfirm to set
	 */
	public void setContextDeleteConfirm(String contextDeleteConfirm) {
		this.contextDeleteConfirm = contextDeleteConfirm;
	}

	/**
	 * @return the contextDeleteError
	 */
	public String getContextDeleteError() {
		return contextDeleteError;
	}

	/**
	 * @param contextDeleteError the contextDeleteError to set
	 */
	public void setContextDeleteError(String contextDeleteError) {
		this.contextDeleteError = contextDeleteError;
	}

	/**
	 * @return the contextDeleteOk
	 */
	public String getContextDeleteOk() {
		return contextDeleteOk;
	}

	/**
	 * @param contextDeleteOk the contextDeleteOk to set
	 */
	public void setContextDeleteOk(String contextDeleteOk) {
		this.contextDeleteOk = contextDeleteOk;
	}

	/**
	 * @return the contextDescription
	 */
	public String getContextDescription() {
		return contextDescription;
	}

	/**
	 * @param contextDescription the contextDescription to set
	 */
	public void setContextDescription(String contextDescription) {
		this.contextDescription = contextDescription;
	}

	/**
	 * @return the contextEditCommand
	 */
	public String getContextEditCommand() {
		return contextEditCommand;
	}

	/**
	 * @param contextEditCommand the contextEditCommand to set
	 */
	public void setContextEditCommand(String contextEditCommand) {
		this.contextEditCommand = contextEditCommand;
	}

	/**
	 * @return the contextEditTitle
	 */
	public String getContextEditTitle() {
		return contextEditTitle;
	}

	/**
	 * @param contextEditTitle the contextEditTitle to set
	 */
	public void setContextEditTitle(String contextEditTitle) {
		this.contextEditTitle = contextEditTitle;
	}

	/**
	 * @return the contextId
	 */
	public String getContextId() {
		return contextId;
	}

	/**
	 * @param contextId the contextId to set
	 */
	public void setContextId(String contextId) {
		this.contextId = contextId;
	}

	/**
	 * @return the contextName
	 */
	public String getContextName() {
		return contextName;
	}

	/**
	 * @param contextName the contextName to set
	 */
	public void setContextName(String contextName) {
		this.contextName = contextName;
	}

	/**
	 * @return the contextNewCommand
	 */
	public String getContextNewCommand() {
		return contextNewCommand;
	}

	/**
	 * @param contextNewCommand the contextNewCommand to set
	 */
	public void setContextNewCommand(String contextNewCommand) {
		this.contextNewCommand = contextNewCommand;
	}

	/**
	 * @return the contextNoDeleteCommand
	 */
	public String getContextNoDeleteCommand() {
		return contextNoDeleteCommand;
	}

	/**
	 * @param contextNoDeleteCommand the contextNoDeleteCommand to set
	 */
	public void setContextNoDeleteCommand(String contextNoDeleteCommand) {
		this.contextNoDeleteCommand = contextNoDeleteCommand;
	}

	/**
	 * @return the contextReturnCommand
	 */
	public String getContextReturnCommand() {
		return contextReturnCommand;
	}

	/**
	 * @param contextReturnCommand the contextReturnCommand to set
	 */
	public void setContextReturnCommand(String contextReturnCommand) {
		this.contextReturnCommand = contextReturnCommand;
	}

	/**
	 * @return the contextSaveCommand
	 */
	public String getContextSaveCommand() {
		return contextSaveCommand;
	}

	/**
	 * @param contextSaveCommand the contextSaveCommand to set
	 */
	public void setContextSaveCommand(String contextSaveCommand) {
		this.contextSaveCommand = contextSaveCommand;
	}

	/**
	 * @return the contextSaveError
	 */
	public String getContextSaveError() {
		return contextSaveError;
	}

	/**
	 * @param contextSaveError the contextSaveError to set
	 */
	public void setContextSaveError(String contextSaveError) {
		this.contextSaveError = contextSaveError;
	}

	/**
	 * @return the contextSaveOk
	 */
	public String getContextSaveOk() {
		return contextSaveOk;
	}

	/**
	 * @param contextSaveOk the contextSaveOk to set
	 */
	public void setContextSaveOk(String contextSaveOk) {
		this.contextSaveOk = contextSaveOk;
	}

	/**
	 * @return the contextsTitle
	 */
	public String getContextsTitle() {
		return contextsTitle;
	}

	/**
	 * @param contextsTitle the contextsTitle to set
	 */
	public void setContextsTitle(String contextsTitle) {
		this.contextsTitle = contextsTitle;
	}

	/**
	 * @return the contextYesDeleteCommand
	 */
	public String getContextYesDeleteCommand() {
		return contextYesDeleteCommand;
	}

	/**
	 * @param contextYesDeleteCommand the contextYesDeleteCommand to set
	 */
	public void setContextYesDeleteCommand(String contextYesDeleteCommand) {
		this.contextYesDeleteCommand = contextYesDeleteCommand;
	}

	/**
	 * @return the accessItemAssignRoles
	 */
	public String getAccessItemAssignRoles() {
		return accessItemAssignRoles;
	}

	/**
	 * @param accessItemAssignRoles the accessItemAssignRoles to set
	 */
	public void setAccessItemAssignRoles(String accessItemAssignRoles) {
		this.accessItemAssignRoles = accessItemAssignRoles;
	}

	/**
	 * @return the accessItemAssignUsers
	 */
	public String getAccessItemAssignUsers() {
		return accessItemAssignUsers;
	}

	/**
	 * @param accessItemAssignUsers the accessItemAssignUsers to set
	 */
	public void setAccessItemAssignUsers(String accessItemAssignUsers) {
		this.accessItemAssignUsers = accessItemAssignUsers;
	}

	/**
	 * @return the accessItemCancelCommand
	 */
	public String getAccessItemCancelCommand() {
		return accessItemCancelCommand;
	}

	/**
	 * @param accessItemCancelCommand the accessItemCancelCommand to set
	 */
	public void setAccessItemCancelCommand(String accessItemCancelCommand) {
		this.accessItemCancelCommand = accessItemCancelCommand;
	}

	/**
	 * @return the accessItemDeleteCommand
	 */
	public String getAccessItemDeleteCommand() {
		return accessItemDeleteCommand;
	}

	/**
	 * @param accessItemDeleteCommand the accessItemDeleteCommand to set
	 */
	public void setAccessItemDeleteCommand(String accessItemDeleteCommand) {
		this.accessItemDeleteCommand = accessItemDeleteCommand;
	}

	/**
	 * @return the accessItemDeleteConfirm
	 */
	public String getAccessItemDeleteConfirm() {
		return accessItemDeleteConfirm;
	}

	/**
	 * @param accessItemDeleteConfim the accessItemDeleteConfirm to set
	 */
	public void setAccessItemDeleteConfirm(String accessItemDeleteConfim) {
		// The parameter name here differs from the field name. This assignment is the only link
		// between them, so a rename must keep the two in step.
		this.accessItemDeleteConfirm = accessItemDeleteConfim;
	}

	/**
	 * @return the accessItemDeleteError
	 */
	public String getAccessItemDeleteError() {
		return accessItemDeleteError;
	}

	/**
	 * @param accessItemDeleteError the accessItemDeleteError to set
	 */
	public void setAccessItemDeleteError(String accessItemDeleteError) {
		this.accessItemDeleteError = accessItemDeleteError;
	}

	/**
	 * @return the accessItemDeleteOk
	 */
	public String getAccessItemDeleteOk() {
		return accessItemDeleteOk;
	}

	/**
	 * @param accessItemDeleteOk the accessItemDeleteOk to set
	 */
	public void setAccessItemDeleteOk(String accessItemDeleteOk) {
		this.accessItemDeleteOk = accessItemDeleteOk;
	}

	/**
	 * @return the accessItemDeleteResultReturn
	 */
	public String getAccessItemDeleteResultReturn() {
		return accessItemDeleteResultReturn;
	}

	/**
	 * @param accessItemDeleteResultReturn the accessItemDeleteResultReturn to set
	 */
	public void setAccessItemDeleteResultReturn(String accessItemDeleteResultReturn) {
		this.accessItemDeleteResultReturn = accessItemDeleteResultReturn;
	}

	/**
	 * @return the accessItemDescription
	 */
	public String getAccessItemDescription() {
		return accessItemDescription;
	}

	/**
	 * @param accessItemDescription the accessItemDescription to set
	 */
	public void setAccessItemDescription(String accessItemDescription) {
		this.accessItemDescription = accessItemDescription;
	}

	/**
	 * @return the accessItemEditCommand
	 */
	public String getAccessItemEditCommand() {
		return accessItemEditCommand;
	}

	/**
	 * @param accessItemEditCommand the accessItemEditCommand to set
	 */
	public void setAccessItemEditCommand(String accessItemEditCommand) {
		this.accessItemEditCommand = accessItemEditCommand;
	}

	/**
	 * @return the accessItemEditTitle
	 */
	public String getAccessItemEditTitle() {
		return accessItemEditTitle;
	}

	/**
	 * @param accessItemEditTitle the accessItemEditTitle to set
	 */
	public void setAccessItemEditTitle(String accessItemEditTitle) {
		this.accessItemEditTitle = accessItemEditTitle;
	}

	/**
	 * @return the accessItemId
	 */
	public String getAccessItemId() {
		return accessItemId;
	}

	/**
	 * @param accessItemId the accessItemId to set
	 */
	public void setAccessItemId(String accessItemId) {
		this.accessItemId = accessItemId;
	}

	/**
	 * @return the accessItemLanguage
	 */
	public String getAccessItemLanguage() {
		return accessItemLanguage;
	}

	/**
	 * @param accessItemLanguage the accessItemLanguage to set
	 */
	public void setAccessItemLanguage(String accessItemLanguage) {
		this.accessItemLanguage = accessItemLanguage;
	}

	/**
	 * @return the accessItemListTitle
	 */
	public String getAccessItemListTitle() {
		return accessItemListTitle;
	}

	/**
	 * @param accessItemListTitle the accessItemListTitle to set
	 */
	public void setAccessItemListTitle(String accessItemListTitle) {
		this.accessItemListTitle = accessItemListTitle;
	}

	/**
	 * @return the accessItemMoveDownCommand
	 */
	public String getAccessItemMoveDownCommand() {
		return accessItemMoveDownCommand;
	}

	/**
	 * @param accessItemMoveDownCommand the accessItemMoveDownCommand to set
	 */
	public void setAccessItemMoveDownCommand(String accessItemMoveDownCommand) {
		this.accessItemMoveDownCommand = accessItemMoveDownCommand;
	}

	/**
	 * @return the accessItemMoveUpCommand
	 */
	public String getAccessItemMoveUpCommand() {
		return accessItemMoveUpCommand;
	}

	/**
	 * @param accessItemMoveUpCommand the accessItemMoveUpCommand to set
	 */
	public void setAccessItemMoveUpCommand(String accessItemMoveUpCommand) {
		this.accessItemMoveUpCommand = accessItemMoveUpCommand;
	}

	/**
	 * @return the accessItemName
	 */
	public String getAccessItemName() {
		return accessItemName;
	}

	/**
	 * @param accessItemName the accessItemName to set
	 */
	public void setAccessItemName(String accessItemName) {
		this.accessItemName = accessItemName;
	}

	/**
	 * @return the accessItemNewCommand
	 */
	public String getAccessItemNewCommand() {
		return accessItemNewCommand;
	}

	/**
	 * @param accessItemNewCommand the accessItemNewCommand to set
	 */
	public void setAccessItemNewCommand(String accessItemNewCommand) {
		this.accessItemNewCommand = accessItemNewCommand;
	}

	/**
	 * @return the accessItemNoDeleteCommand
	 */
	public String getAccessItemNoDeleteCommand() {
		return accessItemNoDeleteCommand;
	}

	/**
	 * @param accessItemNoDeleteCommand the accessItemNoDeleteCommand to set
	 */
	public void setAccessItemNoDeleteCommand(String accessItemNoDeleteCommand) {
		this.accessItemNoDeleteCommand = accessItemNoDeleteCommand;
	}

	/**
	 * @return the accessItemParent
	 */
	public String getAccessItemParent() {
		return accessItemParent;
	}

	/**
	 * @param accessItemParent the accessItemParent to set
	 */
	public void setAccessItemParent(String accessItemParent) {
		this.accessItemParent = accessItemParent;
	}

	/**
	 * @return the accessItemSaveCommand
	 */
	public String getAccessItemSaveCommand() {
		return accessItemSaveCommand;
	}

	/**
	 * @param accessItemSaveCommand the accessItemSaveCommand to set
	 */
	public void setAccessItemSaveCommand(String accessItemSaveCommand) {
		this.accessItemSaveCommand = accessItemSaveCommand;
	}

	/**
	 * @return the accessItemSaveError
	 */
	public String getAccessItemSaveError() {
		return accessItemSaveError;
	}

	/**
	 * @param accessItemSaveError the accessItemSaveError to set
	 */
	public void setAccessItemSaveError(String accessItemSaveError) {
		this.accessItemSaveError = accessItemSaveError;
	}

	/**
	 * @return the accessItemSaveOk
	 */
	public String getAccessItemSaveOk() {
		return accessItemSaveOk;
	}

	/**
	 * @param accessItemSaveOk the accessItemSaveOk to set
	 */
	public void setAccessItemSaveOk(String accessItemSaveOk) {
		this.accessItemSaveOk = accessItemSaveOk;
	}

	/**
	 * @return the accessItemSetCancelCommand
	 */
	public String getAccessItemSetCancelCommand() {
		return accessItemSetCancelCommand;
	}

	/**
	 * @param accessItemSetCancelCommand the accessItemSetCancelCommand to set
	 */
	public void setAccessItemSetCancelCommand(String accessItemSetCancelCommand) {
		this.accessItemSetCancelCommand = accessItemSetCancelCommand;
	}

	/**
	 * @return the accessItemSetDeleteCommand
	 */
	public String getAccessItemSetDeleteCommand() {
		return accessItemSetDeleteCommand;
	}

	/**
	 * @param accessItemSetDeleteCommand the accessItemSetDeleteCommand to set
	 */
	public void setAccessItemSetDeleteCommand(String accessItemSetDeleteCommand) {
		this.accessItemSetDeleteCommand = accessItemSetDeleteCommand;
	}

	/**
	 * @return the accessItemSetDeleteConfirm
	 */
	public String getAccessItemSetDeleteConfirm() {
		return accessItemSetDeleteConfirm;
	}

	/**
	 * @param accessItemSetDeleteConfirm the accessItemSetDeleteConfirm to set
	 */
	public void setAccessItemSetDeleteConfirm(String accessItemSetDeleteConfirm) {
		this.accessItemSetDeleteConfirm = accessItemSetDeleteConfirm;
	}

	/**
	 * @return the accessItemSetDeleteError
	 */
	public String getAccessItemSetDeleteError() {
		return accessItemSetDeleteError;
	}

	/**
	 * @param accessItemSetDeleteError the accessItemSetDeleteError to set
	 */
	public void setAccessItemSetDeleteError(String accessItemSetDeleteError) {
		this.accessItemSetDeleteError = accessItemSetDeleteError;
	}

	/**
	 * @return the accessItemSetDeleteOk
	 */
	public String getAccessItemSetDeleteOk() {
		return accessItemSetDeleteOk;
	}

	/**
	 * @param accessItemSetDeleteOk the accessItemSetDeleteOk to set
	 */
	public void setAccessItemSetDeleteOk(String accessItemSetDeleteOk) {
		this.accessItemSetDeleteOk = accessItemSetDeleteOk;
	}

	/**
	 * @return the accessItemSetDescription
	 */
	public String getAccessItemSetDescription() {
		return accessItemSetDescription;
	}

	/**
	 * @param accessItemSetDescription the accessItemSetDescription to set
	 */
	public void setAccessItemSetDescription(String accessItemSetDescription) {
		this.accessItemSetDescription = accessItemSetDescription;
	}

	/**
	 * @return the accessItemSetEditCommand
	 */
	public String getAccessItemSetEditCommand() {
		return accessItemSetEditCommand;
	}

	/**
	 * @param accessItemSetEditCommand the accessItemSetEditCommand to set
	 */
	public void setAccessItemSetEditCommand(String accessItemSetEditCommand) {
		this.accessItemSetEditCommand = accessItemSetEditCommand;
	}

	/**
	 * @return the accessItemSetEditTitle
	 */
	public String getAccessItemSetEditTitle() {
		return accessItemSetEditTitle;
	}

	/**
	 * @param accessItemSetEditTitle the accessItemSetEditTitle to set
	 */
	public void setAccessItemSetEditTitle(String accessItemSetEditTitle) {
		this.accessItemSetEditTitle = accessItemSetEditTitle;
	}

	/**
	 * @return the accessItemSetHierarchyCommand
	 */
	public String getAccessItemSetHierarchyCommand() {
		return accessItemSetHierarchyCommand;
	}

	/**
	 * @param accessItemSetHierarchyCommand the accessItemSetHierarchyCommand to set
	 */
	public void setAccessItemSetHierarchyCommand(String accessItemSetHierarchyCommand) {
		this.accessItemSetHierarchyCommand = accessItemSetHierarchyCommand;
	}

	/**
	 * @return the accessItemSetId
	 */
	public String getAccessItemSetId() {
		return accessItemSetId;
	}

	/**
	 * @param accessItemSetId the accessItemSetId to set
	 */
	public void setAccessItemSetId(String accessItemSetId) {
		this.accessItemSetId = accessItemSetId;
	}

	/**
	 * @return the accessItemSetListTitle
	 */
	public String getAccessItemSetListTitle() {
		return accessItemSetListTitle;
	}

	/**
	 * @param accessItemSetListTitle the accessItemSetListTitle to set
	 */
	public void setAccessItemSetListTitle(String accessItemSetListTitle) {
		this.accessItemSetListTitle = accessItemSetListTitle;
	}

	/**
	 * @return the accessItemSetName
	 */
	public String getAccessItemSetName() {
		return accessItemSetName;
	}

	/**
	 * @param accessItemSetName the accessItemSetName to set
	 */
	public void setAccessItemSetName(String accessItemSetName) {
		this.accessItemSetName = accessItemSetName;
	}

	/**
	 * @return the accessItemSetNewCommand
	 */
	public String getAccessItemSetNewCommand() {
		return accessItemSetNewCommand;
	}

	/**
	 * @param accessItemSetNewCommand the accessItemSetNewCommand to set
	 */
	public void setAccessItemSetNewCommand(String accessItemSetNewCommand) {
		this.accessItemSetNewCommand = accessItemSetNewCommand;
	}

	/**
	 * @return the accessItemSetNoDeleteCommand
	 */
	public String getAccessItemSetNoDeleteCommand() {
		return accessItemSetNoDeleteCommand;
	}

	/**
	 * @param accessItemSetNoDeleteCommand the accessItemSetNoDeleteCommand to set
	 */
	public void setAccessItemSetNoDeleteCommand(String accessItemSetNoDeleteCommand) {
		this.accessItemSetNoDeleteCommand = accessItemSetNoDeleteCommand;
	}

	/**
	 * @return the accessItemSetResultReturn
	 */
	public String getAccessItemSetResultReturn() {
		return accessItemSetResultReturn;
	}

	/**
	 * @param accessItemSetResultReturn the accessItemSetResultReturn to set
	 */
	public void setAccessItemSetResultReturn(String accessItemSetResultReturn) {
		this.accessItemSetResultReturn = accessItemSetResultReturn;
	}

	/**
	 * @return the accessItemSetSaveCommand
	 */
	public String getAccessItemSetSaveCommand() {
		return accessItemSetSaveCommand;
	}

	/**
	 * @param accessItemSetSaveCommand the accessItemSetSaveCommand to set
	 */
	public void setAccessItemSetSaveCommand(String accessItemSetSaveCommand) {
		this.accessItemSetSaveCommand = accessItemSetSaveCommand;
	}

	/**
	 * @return the accessItemSetSaveError
	 */
	public String getAccessItemSetSaveError() {
		return accessItemSetSaveError;
	}

	/**
	 * @param accessItemSetSaveError the accessItemSetSaveError to set
	 */
	public void setAccessItemSetSaveError(String accessItemSetSaveError) {
		this.accessItemSetSaveError = accessItemSetSaveError;
	}

	/**
	 * @return the accessItemSetSaveOk
	 */
	public String getAccessItemSetSaveOk() {
		return accessItemSetSaveOk;
	}

	/**
	 * @param accessItemSetSaveOk the accessItemSetSaveOk to set
	 */
	public void setAccessItemSetSaveOk(String accessItemSetSaveOk) {
		this.accessItemSetSaveOk = accessItemSetSaveOk;
	}

	/**
	 * @return the accessItemSetStatus
	 */
	public String getAccessItemSetStatus() {
		return accessItemSetStatus;
	}

	/**
	 * @param accessItemSetStatus the accessItemSetStatus to set
	 */
	public void setAccessItemSetStatus(String accessItemSetStatus) {
		this.accessItemSetStatus = accessItemSetStatus;
	}

	/**
	 * @return the accessItemSetYesDeleteCommand
	 */
	public String getAccessItemSetYesDeleteCommand() {
		return accessItemSetYesDeleteCommand;
	}

	/**
	 * @param accessItemSetYesDeleteCommand the accessItemSetYesDeleteCommand to set
	 */
	public void setAccessItemSetYesDeleteCommand(String accessItemSetYesDeleteCommand) {
		this.accessItemSetYesDeleteCommand = accessItemSetYesDeleteCommand;
	}

	/**
	 * @return the accessItemStatus
	 */
	public String getAccessItemStatus() {
		return accessItemStatus;
	}

	/**
	 * @param accessItemStatus the accessItemStatus to set
	 */
	public void setAccessItemStatus(String accessItemStatus) {
		this.accessItemStatus = accessItemStatus;
	}

	/**
	 * @return the accessItemTranslateCommand
	 */
	public String getAccessItemTranslateCommand() {
		return accessItemTranslateCommand;
	}

	/**
	 * @param accessItemTranslateCommand the accessItemTranslateCommand to set
	 */
	public void setAccessItemTranslateCommand(String accessItemTranslateCommand) {
		this.accessItemTranslateCommand = accessItemTranslateCommand;
	}

	/**
	 * @return the accessItemTranslationDescription
	 */
	public String getAccessItemTranslationDescription() {
		return accessItemTranslationDescription;
	}

	/**
	 * @param accessItemTranslationDescription the accessItemTranslationDescription to set
	 */
	public void setAccessItemTranslationDescription(String accessItemTranslationDescription) {
		this.accessItemTranslationDescription = accessItemTranslationDescription;
	}

	/**
	 * @return the accessItemTranslationName
	 */
	public String getAccessItemTranslationName() {
		return accessItemTranslationName;
	}

	/**
	 * @param accessItemTranslationName the accessItemTranslationName to set
	 */
	public void setAccessItemTranslationName(String accessItemTranslationName) {
		this.accessItemTranslationName = accessItemTranslationName;
	}

	/**
	 * @return the accessItemTranslationReturnCommand
	 */
	public String getAccessItemTranslationReturnCommand() {
		return accessItemTranslationReturnCommand;
	}

	/**
	 * @param accessItemTranslationReturnCommand the accessItemTranslationReturnCommand to set
	 */
	public void setAccessItemTranslationReturnCommand(String accessItemTranslationReturnCommand) {
		this.accessItemTranslationReturnCommand = accessItemTranslationReturnCommand;
	}

	/**
	 * @return the accessItemTranslationSaveCommand
	 */
	public String getAccessItemTranslationSaveCommand() {
		return accessItemTranslationSaveCommand;
	}

	/**
	 * @param accessItemTranslationSaveCommand the accessItemTranslationSaveCommand to set
	 */
	public void setAccessItemTranslationSaveCommand(String accessItemTranslationSaveCommand) {
		this.accessItemTranslationSaveCommand = accessItemTranslationSaveCommand;
	}

	/**
	 * @return the accessItemTranslationSaveError
	 */
	public String getAccessItemTranslationSaveError() {
		return accessItemTranslationSaveError;
	}

	/**
	 * @param accessItemTranslationSaveError the accessItemTranslationSaveError to set
	 */
	public void setAccessItemTranslationSaveError(String accessItemTranslationSaveError) {
		this.accessItemTranslationSaveError = accessItemTranslationSaveError;
	}

	/**
	 * @return the accessItemTranslationSaveOk
	 */
	public String getAccessItemTranslationSaveOk() {
		return accessItemTranslationSaveOk;
	}

	/**
	 * @param accessItemTranslationSaveOk the accessItemTranslationSaveOk to set
	 */
	public void setAccessItemTranslationSaveOk(String accessItemTranslationSaveOk) {
		this.accessItemTranslationSaveOk = accessItemTranslationSaveOk;
	}

	/**
	 * @return the accessItemTranslationSwitchLanguageCommand
	 */
	public String getAccessItemTranslationSwitchLanguageCommand() {
		return accessItemTranslationSwitchLanguageCommand;
	}

	/**
	 * @param accessItemTranslationSwitchLanguageCommand the accessItemTranslationSwitchLanguageCommand to set
	 */
	public void setAccessItemTranslationSwitchLanguageCommand(String accessItemTranslationSwitchLanguageCommand) {
		this.accessItemTranslationSwitchLanguageCommand = accessItemTranslationSwitchLanguageCommand;
	}

	/**
	 * @return the accessItemTranslationTitle
	 */
	public String getAccessItemTranslationTitle() {
		return accessItemTranslationTitle;
	}

	/**
	 * @param accessItemTranslationTitle the accessItemTranslationTitle to set
	 */
	public void setAccessItemTranslationTitle(String accessItemTranslationTitle) {
		this.accessItemTranslationTitle = accessItemTranslationTitle;
	}

	/**
	 * @return the accessItemURL
	 */
	public String getAccessItemURL() {
		return accessItemURL;
	}

	/**
	 * @param accessItemURL the accessItemURL to set
	 */
	public void setAccessItemURL(String accessItemURL) {
		this.accessItemURL = accessItemURL;
	}

	/**
	 * @return the accessItemYesDeleteCommand
	 */
	public String getAccessItemYesDeleteCommand() {
		return accessItemYesDeleteCommand;
	}

	/**
	 * @param accessItemYesDeleteCommand the accessItemYesDeleteCommand to set
	 */
	public void setAccessItemYesDeleteCommand(String accessItemYesDeleteCommand) {
		this.accessItemYesDeleteCommand = accessItemYesDeleteCommand;
	}

	/**
	 * @return the roleAccessItemAssignedRoles
	 */
	public String getRoleAccessItemAssignedRoles() {
		return roleAccessItemAssignedRoles;
	}

	/**
	 * @param roleAccessItemAssignedRoles the roleAccessItemAssignedRoles to set
	 */
	public void setRoleAccessItemAssignedRoles(String roleAccessItemAssignedRoles) {
		this.roleAccessItemAssignedRoles = roleAccessItemAssignedRoles;
	}

	/**
	 * @return the roleAccessItemAvailableRoles
	 */
	public String getRoleAccessItemAvailableRoles() {
		return roleAccessItemAvailableRoles;
	}

	/**
	 * @param roleAccessItemAvailableRoles the roleAccessItemAvailableRoles to set
	 */
	public void setRoleAccessItemAvailableRoles(String roleAccessItemAvailableRoles) {
		this.roleAccessItemAvailableRoles = roleAccessItemAvailableRoles;
	}

	/**
	 * @return the roleAccessItemItemName
	 */
	public String getRoleAccessItemItemName() {
		return roleAccessItemItemName;
	}

	/**
	 * @param roleAccessItemItemName the roleAccessItemItemName to set
	 */
	public void setRoleAccessItemItemName(String roleAccessItemItemName) {
		this.roleAccessItemItemName = roleAccessItemItemName;
	}

	/**
	 * @return the roleAccessItemListTitle
	 */
	public String getRoleAccessItemListTitle() {
		return roleAccessItemListTitle;
	}

	/**
	 * @param roleAccessItemListTitle the roleAccessItemListTitle to set
	 */
	public void setRoleAccessItemListTitle(String roleAccessItemListTitle) {
		this.roleAccessItemListTitle = roleAccessItemListTitle;
	}

	/**
	 * @return the roleAccessItemReturn
	 */
	public String getRoleAccessItemReturn() {
		return roleAccessItemReturn;
	}

	/**
	 * @param roleAccessItemReturn the roleAccessItemReturn to set
	 */
	public void setRoleAccessItemReturn(String roleAccessItemReturn) {
		this.roleAccessItemReturn = roleAccessItemReturn;
	}

	/**
	 * @return the targetTypeCancelCommand
	 */
	public String getTargetTypeCancelCommand() {
		return targetTypeCancelCommand;
	}

	/**
	 * @param targetTypeCancelCommand the targetTypeCancelCommand to set
	 */
	public void setTargetTypeCancelCommand(String targetTypeCancelCommand) {
		this.targetTypeCancelCommand = targetTypeCancelCommand;
	}

	/**
	 * @return the targetTypeDeleteCommand
	 */
	public String getTargetTypeDeleteCommand() {
		return targetTypeDeleteCommand;
	}

	/**
	 * @param targetTypeDeleteCommand the targetTypeDeleteCommand to set
	 */
	public void setTargetTypeDeleteCommand(String targetTypeDeleteCommand) {
		this.targetTypeDeleteCommand = targetTypeDeleteCommand;
	}

	/**
	 * @return the targetTypeDeleteConfirm
	 */
	public String getTargetTypeDeleteConfirm() {
		return targetTypeDeleteConfirm;
	}

	/**
	 * @param targetTypeDeleteConfirm the targetTypeDeleteConfirm to set
	 */
	public void setTargetTypeDeleteConfirm(String targetTypeDeleteConfirm) {
		this.targetTypeDeleteConfirm = targetTypeDeleteConfirm;
	}

	/**
	 * @return the targetTypeDescription
	 */
	public String getTargetTypeDescription() {
		return targetTypeDescription;
	}

	/**
	 * @param targetTypeDescription the targetTypeDescription to set
	 */
	public void setTargetTypeDescription(String targetTypeDescription) {
		this.targetTypeDescription = targetTypeDescription;
	}

	/**
	 * @return the targetTypeEditCommand
	 */
	public String getTargetTypeEditCommand() {
		return targetTypeEditCommand;
	}

	/**
	 * @param targetTypeEditCommand the targetTypeEditCommand to set
	 */
	public void setTargetTypeEditCommand(String targetTypeEditCommand) {
		this.targetTypeEditCommand = targetTypeEditCommand;
	}

	/**
	 * @return the targetTypeEditPropertiesCommand
	 */
	public String getTargetTypeEditPropertiesCommand() {
		return targetTypeEditPropertiesCommand;
	}

	/**
	 * @param targetTypeEditPropertiesCommand the targetTypeEditPropertiesCommand to set
	 */
	public void setTargetTypeEditPropertiesCommand(String targetTypeEditPropertiesCommand) {
		this.targetTypeEditPropertiesCommand = targetTypeEditPropertiesCommand;
	}

	/**
	 * @return the targetTypeEditTitle
	 */
	public String getTargetTypeEditTitle() {
		return targetTypeEditTitle;
	}

	/**
	 * @param targetTypeEditTitle the targetTypeEditTitle to set
	 */
	public void setTargetTypeEditTitle(String targetTypeEditTitle) {
		this.targetTypeEditTitle = targetTypeEditTitle;
	}

	/**
	 * @return the targetTypeId
	 */
	public String getTargetTypeId() {
		return targetTypeId;
	}

	/**
	 * @param targetTypeId the targetTypeId to set
	 */
	public void setTargetTypeId(String targetTypeId) {
		this.targetTypeId = targetTypeId;
	}

	/**
	 * @return the targetTypeListTitle
	 */
	public String getTargetTypeListTitle() {
		return targetTypeListTitle;
	}

	/**
	 * @param targetTypeListTitle the targetTypeListTitle to set
	 */
	public void setTargetTypeListTitle(String targetTypeListTitle) {
		this.targetTypeListTitle = targetTypeListTitle;
	}

	/**
	 * @return the targetTypeName
	 */
	public String getTargetTypeName() {
		return targetTypeName;
	}

	/**
	 * @param targetTypeName the targetTypeName to set
	 */
	public void setTargetTypeName(String targetTypeName) {
		this.targetTypeName = targetTypeName;
	}

	/**
	 * @return the targetTypeNewCommand
	 */
	public String getTargetTypeNewCommand() {
		return targetTypeNewCommand;
	}

	/**
	 * @param targetTypeNewCommand the targetTypeNewCommand to set
	 */
	public void setTargetTypeNewCommand(String targetTypeNewCommand) {
		this.targetTypeNewCommand = targetTypeNewCommand;
	}

	/**
	 * @return the targetTypeNoDeleteCommand
	 */
	public String getTargetTypeNoDeleteCommand() {
		return targetTypeNoDeleteCommand;
	}

	/**
	 * @param targetTypeNoDeleteCommand the targetTypeNoDeleteCommand to set
	 */
	public void setTargetTypeNoDeleteCommand(String targetTypeNoDeleteCommand) {
		this.targetTypeNoDeleteCommand = targetTypeNoDeleteCommand;
	}

	/**
	 * @return the targetTypePropertyCancelCommand
	 */
	public String getTargetTypePropertyCancelCommand() {
		return targetTypePropertyCancelCommand;
	}

	/**
	 * @param targetTypePropertyCancelCommand the targetTypePropertyCancelCommand to set
	 */
	public void setTargetTypePropertyCancelCommand(String targetTypePropertyCancelCommand) {
		this.targetTypePropertyCancelCommand = targetTypePropertyCancelCommand;
	}

	/**
	 * @return the targetTypePropertyDeleteCommand
	 */
	public String getTargetTypePropertyDeleteCommand() {
		return targetTypePropertyDeleteCommand;
	}

	/**
	 * @param targetTypePropertyDeleteCommand the targetTypePropertyDeleteCommand to set
	 */
	public void setTargetTypePropertyDeleteCommand(String targetTypePropertyDeleteCommand) {
		this.targetTypePropertyDeleteCommand = targetTypePropertyDeleteCommand;
	}

	/**
	 * @return the targetTypePropertyDeleteConfirm
	 */
	public String getTargetTypePropertyDeleteConfirm() {
		return targetTypePropertyDeleteConfirm;
	}

	/**
	 * @param targetTypePropertyDeleteConfirm the targetTypePropertyDeleteConfirm to set
	 */
	public void setTargetTypePropertyDeleteConfirm(String targetTypePropertyDeleteConfirm) {
		this.targetTypePropertyDeleteConfirm = targetTypePropertyDeleteConfirm;
	}

	/**
	 * @return the targetTypePropertyDeleteError
	 */
	public String getTargetTypePropertyDeleteError() {
		return targetTypePropertyDeleteError;
	}

	/**
	 * @param targetTypePropertyDeleteError the targetTypePropertyDeleteError to set
	 */
	public void setTargetTypePropertyDeleteError(String targetTypePropertyDeleteError) {
		this.targetTypePropertyDeleteError = targetTypePropertyDeleteError;
	}

	/**
	 * @return the targetTypePropertyDeleteOk
	 */
	public String getTargetTypePropertyDeleteOk() {
		return targetTypePropertyDeleteOk;
	}

	/**
	 * @param targetTypePropertyDeleteOk the targetTypePropertyDeleteOk to set
	 */
	public void setTargetTypePropertyDeleteOk(String targetTypePropertyDeleteOk) {
		this.targetTypePropertyDeleteOk = targetTypePropertyDeleteOk;
	}

	/**
	 * @return the targetTypePropertyEditTitle
	 */
	public String getTargetTypePropertyEditTitle() {
		return targetTypePropertyEditTitle;
	}

	/**
	 * @param targetTypePropertyEditTitle the targetTypePropertyEditTitle to set
	 */
	public void setTargetTypePropertyEditTitle(String targetTypePropertyEditTitle) {
		this.targetTypePropertyEditTitle = targetTypePropertyEditTitle;
	}

	/**
	 * @return the targetTypePropertyListTitle
	 */
	public String getTargetTypePropertyListTitle() {
		return targetTypePropertyListTitle;
	}

	/**
	 * @param targetTypePropertyListTitle the targetTypePropertyListTitle to set
	 */
	public void setTargetTypePropertyListTitle(String targetTypePropertyListTitle) {
		this.targetTypePropertyListTitle = targetTypePropertyListTitle;
	}

	/**
	 * @return the targetTypePropertyName
	 */
	public String getTargetTypePropertyName() {
		return targetTypePropertyName;
	}

	/**
	 * @param targetTypePropertyName the targetTypePropertyName to set
	 */
	public void setTargetTypePropertyName(String targetTypePropertyName) {
		this.targetTypePropertyName = targetTypePropertyName;
	}

	/**
	 * @return the targetTypePropertyNewCommand
	 */
	public String getTargetTypePropertyNewCommand() {
		return targetTypePropertyNewCommand;
	}

	/**
	 * @param targetTypePropertyNewCommand the targetTypePropertyNewCommand to set
	 */
	public void setTargetTypePropertyNewCommand(String targetTypePropertyNewCommand) {
		this.targetTypePropertyNewCommand = targetTypePropertyNewCommand;
	}

	/**
	 * @return the targetTypePropertyNoDeleteCommand
	 */
	public String getTargetTypePropertyNoDeleteCommand() {
		return targetTypePropertyNoDeleteCommand;
	}

	/**
	 * @param targetTypePropertyNoDeleteCommand the targetTypePropertyNoDeleteCommand to set
	 */
	public void setTargetTypePropertyNoDeleteCommand(String targetTypePropertyNoDeleteCommand) {
		this.targetTypePropertyNoDeleteCommand = targetTypePropertyNoDeleteCommand;
	}

	/**
	 * @return the targetTypePropertyResultReturn
	 */
	public String getTargetTypePropertyResultReturn() {
		return targetTypePropertyResultReturn;
	}

	/**
	 * @param targetTypePropertyResultReturn the targetTypePropertyResultReturn to set
	 */
	public void setTargetTypePropertyResultReturn(String targetTypePropertyResultReturn) {
		this.targetTypePropertyResultReturn = targetTypePropertyResultReturn;
	}

	/**
	 * @return the targetTypePropertyReturnCommand
	 */
	public String getTargetTypePropertyReturnCommand() {
		return targetTypePropertyReturnCommand;
	}

	/**
	 * @param targetTypePropertyReturnCommand the targetTypePropertyReturnCommand to set
	 */
	public void setTargetTypePropertyReturnCommand(String targetTypePropertyReturnCommand) {
		this.targetTypePropertyReturnCommand = targetTypePropertyReturnCommand;
	}

	/**
	 * @return the targetTypePropertySaveCommand
	 */
	public String getTargetTypePropertySaveCommand() {
		return targetTypePropertySaveCommand;
	}

	/**
	 * @param targetTypePropertySaveCommand the targetTypePropertySaveCommand to set
	 */
	public void setTargetTypePropertySaveCommand(String targetTypePropertySaveCommand) {
		this.targetTypePropertySaveCommand = targetTypePropertySaveCommand;
	}

	/**
	 * @return the targetTypePropertySaveError
	 */
	public String getTargetTypePropertySaveError() {
		return targetTypePropertySaveError;
	}

	/**
	 * @param targetTypePropertySaveError the targetTypePropertySaveError to set
	 */
	public void setTargetTypePropertySaveError(String targetTypePropertySaveError) {
		this.targetTypePropertySaveError = targetTypePropertySaveError;
	}

	/**
	 * @return the targetTypePropertySaveOk
	 */
	public String getTargetTypePropertySaveOk() {
		return targetTypePropertySaveOk;
	}

	/**
	 * @param targetTypePropertySaveOk the targetTypePropertySaveOk to set
	 */
	public void setTargetTypePropertySaveOk(String targetTypePropertySaveOk) {
		this.targetTypePropertySaveOk = targetTypePropertySaveOk;
	}

	/**
	 * @return the targetTypePropertyYesDeleteCommand
	 */
	public String getTargetTypePropertyYesDeleteCommand() {
		return targetTypePropertyYesDeleteCommand;
	}

	/**
	 * @param targetTypePropertyYesDeleteCommand the targetTypePropertyYesDeleteCommand to set
	 */
	public void setTargetTypePropertyYesDeleteCommand(String targetTypePropertyYesDeleteCommand) {
		this.targetTypePropertyYesDeleteCommand = targetTypePropertyYesDeleteCommand;
	}

	/**
	 * @return the targetTypeResultReturn
	 */
	public String getTargetTypeResultReturn() {
		return targetTypeResultReturn;
	}

	/**
	 * @param targetTypeResultReturn the targetTypeResultReturn to set
	 */
	public void setTargetTypeResultReturn(String targetTypeResultReturn) {
		this.targetTypeResultReturn = targetTypeResultReturn;
	}

	/**
	 * @return the targetTypeSaveCommand
	 */
	public String getTargetTypeSaveCommand() {
		return targetTypeSaveCommand;
	}

	/**
	 * @param targetTypeSaveCommand the targetTypeSaveCommand to set
	 */
	public void setTargetTypeSaveCommand(String targetTypeSaveCommand) {
		this.targetTypeSaveCommand = targetTypeSaveCommand;
	}

	/**
	 * @return the targetTypeSaveError
	 */
	public String getTargetTypeSaveError() {
		return targetTypeSaveError;
	}

	/**
	 * @param targetTypeSaveError the targetTypeSaveError to set
	 */
	public void setTargetTypeSaveError(String targetTypeSaveError) {
		this.targetTypeSaveError = targetTypeSaveError;
	}

	/**
	 * @return the targetTypeSaveOk
	 */
	public String getTargetTypeSaveOk() {
		return targetTypeSaveOk;
	}

	/**
	 * @param targetTypeSaveOk the targetTypeSaveOk to set
	 */
	public void setTargetTypeSaveOk(String targetTypeSaveOk) {
		this.targetTypeSaveOk = targetTypeSaveOk;
	}

	/**
	 * @return the targetTypeYesDeleteCommand
	 */
	public String getTargetTypeYesDeleteCommand() {
		return targetTypeYesDeleteCommand;
	}

	/**
	 * @param targetTypeYesDeleteCommand the targetTypeYesDeleteCommand to set
	 */
	public void setTargetTypeYesDeleteCommand(String targetTypeYesDeleteCommand) {
		this.targetTypeYesDeleteCommand = targetTypeYesDeleteCommand;
	}

	/**
	 * @return the userAccessItemAssignedUsers
	 */
	public String getUserAccessItemAssignedUsers() {
		return userAccessItemAssignedUsers;
	}

	/**
	 * @param userAccessItemAssignedUsers the userAccessItemAssignedUsers to set
	 */
	public void setUserAccessItemAssignedUsers(String userAccessItemAssignedUsers) {
		this.userAccessItemAssignedUsers = userAccessItemAssignedUsers;
	}

	/**
	 * @return the userAccessItemAvailableUsers
	 */
	public String getUserAccessItemAvailableUsers() {
		return userAccessItemAvailableUsers;
	}

	/**
	 * @param userAccessItemAvailableUsers the userAccessItemAvailableUsers to set
	 */
	public void setUserAccessItemAvailableUsers(String userAccessItemAvailableUsers) {
		this.userAccessItemAvailableUsers = userAccessItemAvailableUsers;
	}

	/**
	 * @return the userAccessItemItemName
	 */
	public String getUserAccessItemItemName() {
		return userAccessItemItemName;
	}

	/**
	 * @param userAccessItemItemName the userAccessItemItemName to set
	 */
	public void setUserAccessItemItemName(String userAccessItemItemName) {
		this.userAccessItemItemName = userAccessItemItemName;
	}

	/**
	 * @return the userAccessItemListTitle
	 */
	public String getUserAccessItemListTitle() {
		return userAccessItemListTitle;
	}

	/**
	 * @param userAccessItemListTitle the userAccessItemListTitle to set
	 */
	public void setUserAccessItemListTitle(String userAccessItemListTitle) {
		this.userAccessItemListTitle = userAccessItemListTitle;
	}

	/**
	 * @return the userAccessItemReturn
	 */
	public String getUserAccessItemReturn() {
		return userAccessItemReturn;
	}

	/**
	 * @param userAccessItemReturn the userAccessItemReturn to set
	 */
	public void setUserAccessItemReturn(String userAccessItemReturn) {
		this.userAccessItemReturn = userAccessItemReturn;
	}

	/**
	 * @return the mandatoryField
	 */
	public String getMandatoryField() {
		return mandatoryField;
	}

	/**
	 * @param mandatoryField the mandatoryField to set
	 */
	public void setMandatoryField(String mandatoryField) {
		this.mandatoryField = mandatoryField;
	}

	/**
	 * @return the noMandatoryFields
	 */
	public String getNoMandatoryFields() {
		return noMandatoryFields;
	}

	/**
	 * @param noMandatoryFields the noMandatoryFields to set
	 */
	public void setNoMandatoryFields(String noMandatoryFields) {
		this.noMandatoryFields = noMandatoryFields;
	}

	/**
	 * @param accessItemSetSystemId the accessItemSetSystemId to set
	 */
	public void setAccessItemSetSystemId(String accessItemSetSystemId) {
		// The setter uses "this." because the parameter shadows the field. Without it, the
		// assignment would write the parameter to itself and leave the field null.
		this.accessItemSetSystemId = accessItemSetSystemId;
	}

	/**
	 * @return the accessItemSetSystemId
	 */
	public String getAccessItemSetSystemId() {
		return accessItemSetSystemId;
	}

}

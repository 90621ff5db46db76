package ec.com.smx.framework.i18n.dto;

import java.io.Serializable;

/**
 * Etiquetas para componentes de la interfaz de la funcionalidad de Internacionalización
 *
 */
public class I18nLabelDTO implements Serializable {
    
    /**
     * Keep this value fixed while serialized label sets may be read back, because changing it
     * makes older streams fail to deserialize. While it stays fixed, a field added later reads
     * back as null from an older stream, and the value of a removed or renamed field is dropped.
     */
    private static final long serialVersionUID = 5982807587848424818L;

    /**
     * Every label starts as null because the constructor assigns nothing. This differs from
     * InterfaceDto, which starts its fields as empty strings. Code that renders a label must cope
     * with null until its setter has run.
     */
    private String noMandatoryFields;

    /**
     * The table labels follow one pattern that the interface, control and table field groups
     * repeat: save and delete outcome messages, a list title, column headers, new, edit and delete
     * commands, an edit form title, save, cancel and return commands, and a delete confirmation
     * with yes and no commands. Compare the groups when adding a label so the names stay parallel.
     */
    private String tableSaveOk;

    private String tableSaveError;
    
    private String tableDeleteOk;
    
    private String tableDeleteError;
    
    private String tablesTitle;
    
    private String tableId;
    
    private String tableDescription;
    
    private String tableNewCommand;
    
    private String tableEditCommand;
    
    private String tableDeleteCommand;
    
    private String tableEditTitle;
    
    private String tableSaveCommand;
    
    private String tableCancelCommand;
    
    /**
     * This label has no entity prefix, and it is the only mandatory-field label in the class.
     */
    private String mandatoryField;
    
    private String tableReturnCommand;
    
    private String tableDeleteConfirm;
    
    private String tableYesDeleteCommand;
    
    private String tableNoDeleteCommand;
    
    
    
    private String interfaceSaveOk;
    
    private String interfaceSaveError;
    
    private String interfaceDeleteOk;
    
    private String interfaceDeleteError;
    
    private String interfacesTitle;
    
    private String interfaceId;
    
    private String interfaceTitle;
    
    private String interfaceNewCommand;
    
    private String interfaceEditCommand;
    
    private String interfaceDeleteCommand;
    
    private String interfaceReturnCommand;
    
    private String interfaceEditTitle;
    
    /**
     * This is the only interface label with no counterpart in the table, control or table field
     * groups.
     */
    private String interfaceAccessItem;
    
    private String interfaceSaveCommand;
    
    private String interfaceCancelCommand;
    
    private String interfaceDeleteConfirm;
    
    private String interfaceYesDeleteCommand;
    
    private String interfaceNoDeleteCommand;
    
    
    
    private String controlSaveOk;
    
    private String controlSaveError;
    
    private String controlDeleteOk;
    
    private String controlDeleteError;
    
    private String controlsTitle;
    
    private String controlId;
    
    private String controlTitle;
    
    private String controlNewCommand;
    
    private String controlEditCommand;
    
    private String controlDeleteCommand;
    
    private String controlReturnCommand;
    
    private String controlEditTitle;
    
    private String controlSaveCommand;
    
    private String controlCancelCommand;
    
    private String controlDeleteConfirm;
    
    private String controlYesDeleteCommand;
    
    private String controlNoDeleteCommand;

    
    /**
     * This command stands alone between the control and table field groups and has no outcome,
     * confirmation or form labels of its own.
     */
    private String interfaceControlCommand;

    
    
    private String tableFieldSaveError;
    
    private String tableFieldSaveOk;
    
    private String tableFieldDeleteError;
    
    private String tableFieldDeleteOk;
    
    /**
     * The table field group has this extra command, which has no counterpart named in the table
     * group.
     */
    private String tableFieldCommand;
    
    private String tableFieldDeleteConfirm;
    
    private String tableFieldYesDeleteCommand;
    
    private String tableFieldNoDeleteCommand;
    
    private String tableFieldEditTitle;
    
    private String tableFieldId;
    
    private String tableFieldDescription;
    
    private String tableFieldSaveCommand;
    
    private String tableFieldCancelCommand;
    
    private String tableFieldReturnCommand;
    
    private String tableFieldsTitle;
    
    private String tableFieldNewCommand;
    
    private String tableFieldEditCommand;
    
    private String tableFieldDeleteCommand;
    
    
    
    
    /**
     * The translation group departs from the shared pattern. It has no new, delete or cancel
     * commands and no outcome messages, but it adds labels for changing the table and switching
     * the language.
     */
    private String translationChangeTable;

    private String translationChangeTableCommand;
    
    private String translationsTitle;
    
    private String translationRecordId;
    
    private String translationRecordName;
    
    private String translationEditCommand;
    
    private String translationEditTitle;
    
    private String translationLanguage;
    
    private String translationSwitchLanguageCommand;
    
    private String translationSaveCommand;
    
    private String translationReturnCommand;
    
    private String tableDtoClass;
    
    private String tableDtoId;

    private String tableDtoName;

    
    /**
     * Constructor de la clase
     */
    public I18nLabelDTO(){}
    
    

    /**
     * @return the tableDtoClass
     */
    public String getTableDtoClass() {
        return tableDtoClass;
    }


    /**
     * @param tableDtoClass the tableDtoClass to set
     */
    public void setTableDtoClass(String tableDtoClass) {
        // Setters in this class store the argument as given, with no null or empty check. A getter
        // returns exactly the last value set, or null if none was set.
        this.tableDtoClass = tableDtoClass;
    }


    /**
     * @return the tableDtoId
     */
    public String getTableDtoId() {
        return tableDtoId;
    }


    /**
     * @param tableDtoId the tableDtoId to set
     */
    public void setTableDtoId(String tableDtoId) {
        this.tableDtoId = tableDtoId;
    }


    /**
     * @return the tableDtoName
     */
    public String getTableDtoName() {
        return tableDtoName;
    }


    /**
     * @param tableDtoName the tableDtoName to set
     */
    public void setTableDtoName(String tableDtoName) {
        this.tableDtoName = tableDtoName;
    }


    /**
     * @return the translationChangeTable
     */
    public String getTranslationChangeTable() {
        return translationChangeTable;
    }


    /**
     * @param translationChangeTable the translationChangeTable to set
     */
    public void setTranslationChangeTable(String translationChangeTable) {
        this.translationChangeTable = translationChangeTable;
    }


    /**
     * @return the translationChangeTableCommand
     */
    public String getTranslationChangeTableCommand() {
        return translationChangeTableCommand;
    }


    /**
     * @param translationChangeTableCommand the translationChangeTableCommand to set
     */
    public void setTranslationChangeTableCommand(
            String translationChangeTableCommand) {
        this.translationChangeTableCommand = translationChangeTableCommand;
    }


    /**
     * @return the translationEditCommand
     */
    public String getTranslationEditCommand() {
        return translationEditCommand;
    }


    /**
     * @param translationEditCommand the translationEditCommand to set
     */
    public void setTranslationEditCommand(String translationEditCommand) {
        this.translationEditCommand = translationEditCommand;
    }


    /**
     * @return the translationEditTitle
     */
    public String getTranslationEditTitle() {
        return translationEditTitle;
    }


    /**
     * @param translationEditTitle the translationEditTitle to set
     */
    public void setTranslationEditTitle(String translationEditTitle) {
        this.translationEditTitle = translationEditTitle;
    }


    /**
     * @return the translationLanguage
     */
    public String getTranslationLanguage() {
        return translationLanguage;
    }


    /**
     * @param translationLanguage the translationLanguage to set
     */
    public void setTranslationLanguage(String translationLanguage) {
        this.translationLanguage = translationLanguage;
    }


    /**
     * @return the translationRecordId
     */
    public String getTranslationRecordId() {
        return translationRecordId;
    }


    /**
     * @param translationRecordId the translationRecordId to set
     */
    public void setTranslationRecordId(String translationRecordId) {
        this.translationRecordId = translationRecordId;
    }


    /**
     * @return the translationRecordName
     */
    public String getTranslationRecordName() {
        return translationRecordName;
    }


    /**
     * @param translationRecordName the translationRecordName to set
     */
    public void setTranslationRecordName(String translationRecordName) {
        this.translationRecordName = translationRecordName;
    }


    /**
     * @return the translationReturnCommand
     */
    public String getTranslationReturnCommand() {
        return translationReturnCommand;
    }


    /**
     * @param translationReturnCommand the translationReturnCommand to set
     */
    public void setTranslationReturnCommand(String translationReturnCommand) {
        this.translationReturnCommand = translationReturnCommand;
    }


    /**
     * @return the translationSaveCommand
     */
    public String getTranslationSaveCommand() {
        return translationSaveCommand;
    }


    /**
     * @param translationSaveCommand the translationSaveCommand to set
     */
    public void setTranslationSaveCommand(String translationSaveCommand) {
        this.translationSaveCommand = translationSaveCommand;
    }


    /**
     * @return the translationsTitle
     */
    public String getTranslationsTitle() {
        return translationsTitle;
    }


    /**
     * @param translationsTitle the translationsTitle to set
     */
    public void setTranslationsTitle(String translationsTitle) {
        this.translationsTitle = translationsTitle;
    }


    /**
     * @return the translationSwitchLanguageCommand
     */
    public String getTranslationSwitchLanguageCommand() {
        return translationSwitchLanguageCommand;
    }


    /**
     * @param translationSwitchLanguageCommand the translationSwitchLanguageCommand to set
     */
    public void setTranslationSwitchLanguageCommand(
            String translationSwitchLanguageCommand) {
        this.translationSwitchLanguageCommand = translationSwitchLanguageCommand;
    }


    /**
     * @return the tableFieldCancelCommand
     */
    public String getTableFieldCancelCommand() {
        return tableFieldCancelCommand;
    }


    /**
     * @param tableFieldCancelCommand the tableFieldCancelCommand to set
     */
    public void setTableFieldCancelCommand(String tableFieldCancelCommand) {
        this.tableFieldCancelCommand = tableFieldCancelCommand;
    }


    /**
     * @return the tableFieldCommand
     */
    public String getTableFieldCommand() {
        return tableFieldCommand;
    }


    /**
     * @param tableFieldCommand the tableFieldCommand to set
     */
    public void setTableFieldCommand(String tableFieldCommand) {
        this.tableFieldCommand = tableFieldCommand;
    }


    /**
     * @return the tableFieldDeleteCommand
     */
    public String getTableFieldDeleteCommand() {
        return tableFieldDeleteCommand;
    }


    /**
     * @param tableFieldDeleteCommand the tableFieldDeleteCommand to set
     */
    public void setTableFieldDeleteCommand(String tableFieldDeleteCommand) {
        this.tableFieldDeleteCommand = tableFieldDeleteCommand;
    }


    /**
     * @return the tableFieldDeleteConfirm
     */
    public String getTableFieldDeleteConfirm() {
        return tableFieldDeleteConfirm;
    }


    /**
     * @param tableFieldDeleteConfirm the tableFieldDeleteConfirm to set
     */
    public void setTableFieldDeleteConfirm(String tableFieldDeleteConfirm) {
        this.tableFieldDeleteConfirm = tableFieldDeleteConfirm;
    }


    /**
     * @return the tableFieldDescription
     */
    public String getTableFieldDescription() {
        return tableFieldDescription;
    }


    /**
     * @param tableFieldDescription the tableFieldDescription to set
     */
    public void setTableFieldDescription(String tableFieldDescription) {
        this.tableFieldDescription = tableFieldDescription;
    }


    /**
     * @return the tableFieldEditCommand
     */
    public String getTableFieldEditCommand() {
        return tableFieldEditCommand;
    }


    /**
     * @param tableFieldEditCommand the tableFieldEditCommand to set
     */
    public void setTableFieldEditCommand(String tableFieldEditCommand) {
        this.tableFieldEditCommand = tableFieldEditCommand;
    }


    /**
     * @return the tableFieldEditTitle
     */
    public String getTableFieldEditTitle() {
        return tableFieldEditTitle;
    }


    /**
     * @param tableFieldEditTitle the tableFieldEditTitle to set
     */
    public void setTableFieldEditTitle(String tableFieldEditTitle) {
        this.tableFieldEditTitle = tableFieldEditTitle;
    }


    /**
     * @return the tableFieldId
     */
    public String getTableFieldId() {
        return tableFieldId;
    }


    /**
     * @param tableFieldId the tableFieldId to set
     */
    public void setTableFieldId(String tableFieldId) {
        this.tableFieldId = tableFieldId;
    }


    /**
     * @return the tableFieldNewCommand
     */
    public String getTableFieldNewCommand() {
        return tableFieldNewCommand;
    }


    /**
     * @param tableFieldNewCommand the tableFieldNewCommand to set
     */
    public void setTableFieldNewCommand(String tableFieldNewCommand) {
        this.tableFieldNewCommand = tableFieldNewCommand;
    }


    /**
     * @return the tableFieldNoDeleteCommand
     */
    public String getTableFieldNoDeleteCommand() {
        return tableFieldNoDeleteCommand;
    }


    /**
     * @param tableFieldNoDeleteCommand the tableFieldNoDeleteCommand to set
     */
    public void setTableFieldNoDeleteCommand(String tableFieldNoDeleteCommand) {
        this.tableFieldNoDeleteCommand = tableFieldNoDeleteCommand;
    }


    /**
     * @return the tableFieldReturnCommand
     */
    public String getTableFieldReturnCommand() {
        return tableFieldReturnCommand;
    }


    /**
     * @param tableFieldReturnCommand the tableFieldReturnCommand to set
     */
    public void setTableFieldReturnCommand(String tableFieldReturnCommand) {
        this.tableFieldReturnCommand = tableFieldReturnCommand;
    }


    /**
     * @return the tableFieldSaveCommand
     */
    public String getTableFieldSaveCommand() {
        return tableFieldSaveCommand;
    }


    /**
     * @param tableFieldSaveCommand the tableFieldSaveCommand to set
     */
    public void setTableFieldSaveCommand(String tableFieldSaveCommand) {
        this.tableFieldSaveCommand = tableFieldSaveCommand;
    }


    /**
     * @return the tableFieldsTitle
     */
    public String getTableFieldsTitle() {
        return tableFieldsTitle;
    }


    /**
     * @param tableFieldsTitle the tableFieldsTitle to set
     */
    public void setTableFieldsTitle(String tableFieldsTitle) {
        this.tableFieldsTitle = tableFieldsTitle;
    }


    /**
     * @return the tableFieldYesDeleteCommand
     */
    public String getTableFieldYesDeleteCommand() {
        return tableFieldYesDeleteCommand;
    }


    /**
     * @param tableFieldYesDeleteCommand the tableFieldYesDeleteCommand to set
     */
    public void setTableFieldYesDeleteCommand(String tableFieldYesDeleteCommand) {
        this.tableFieldYesDeleteCommand = tableFieldYesDeleteCommand;
    }


    
    /**
     * @return the tableFieldDeleteError
     */
    public String getTableFieldDeleteError() {
        return tableFieldDeleteError;
    }



    /**
     * @param tableFieldDeleteError the tableFieldDeleteError to set
     */
    public void setTableFieldDeleteError(String tableFieldDeleteError) {
        this.tableFieldDeleteError = tableFieldDeleteError;
    }



    /**
     * @return the tableFieldDeleteOk
     */
    public String getTableFieldDeleteOk() {
        return tableFieldDeleteOk;
    }



    /**
     * @param tableFieldDeleteOk the tableFieldDeleteOk to set
     */
    public void setTableFieldDeleteOk(String tableFieldDeleteOk) {
        this.tableFieldDeleteOk = tableFieldDeleteOk;
    }



    /**
     * @return the tableFieldSaveError
     */
    public String getTableFieldSaveError() {
        return tableFieldSaveError;
    }



    /**
     * @param tableFieldSaveError the tableFieldSaveError to set
     */
    public void setTableFieldSaveError(String tableFieldSaveError) {
        this.tableFieldSaveError = tableFieldSaveError;
    }



    /**
     * @return the tableFieldSaveOk
     */
    public String getTableFieldSaveOk() {
        return tableFieldSaveOk;
    }



    /**
     * @param tableFieldSaveOk the tableFieldSaveOk to set
     */
    public void setTableFieldSaveOk(String tableFieldSaveOk) {
        this.tableFieldSaveOk = tableFieldSaveOk;
    }


    /**
     * @return the interfaceControlCommand
     */
    public String getInterfaceControlCommand() {
        return interfaceControlCommand;
    }


    /**
     * @param interfaceControlCommand the interfaceControlCommand to set
     */
    public void setInterfaceControlCommand(String interfaceControlCommand) {
        this.interfaceControlCommand = interfaceControlCommand;
    }


    /**
     * @return the controlCancelCommand
     */
    public String getControlCancelCommand() {
        return controlCancelCommand;
    }


    /**
     * @param controlCancelCommand the controlCancelCommand to set
     */
    public void setControlCancelCommand(String controlCancelCommand) {
        this.controlCancelCommand = controlCancelCommand;
    }


    /**
     * @return the controlDeleteCommand
     */
    public String getControlDeleteCommand() {
        return controlDeleteCommand;
    }


    /**
     * @param controlDeleteCommand the controlDeleteCommand to set
     */
    public void setControlDeleteCommand(String controlDeleteCommand) {
        this.controlDeleteCommand = controlDeleteCommand;
    }


    /**
     * @return the controlDeleteConfirm
     */
    public String getControlDeleteConfirm() {
        return controlDeleteConfirm;
    }


    /**
     * @param controlDeleteConfirm the controlDeleteConfirm to set
     */
    public void setControlDeleteConfirm(String controlDeleteConfirm) {
        this.controlDeleteConfirm = controlDeleteConfirm;
    }


    /**
     * @return the controlEditCommand
     */
    public String getControlEditCommand() {
        return controlEditCommand;
    }


    /**
     * @param controlEditCommand the controlEditCommand to set
     */
    public void setControlEditCommand(String controlEditCommand) {
        this.controlEditCommand = controlEditCommand;
    }


    /**
     * @return the controlEditTitle
     */
    public String getControlEditTitle() {
        return controlEditTitle;
    }


    /**
     * @param controlEditTitle the controlEditTitle to set
     */
    public void setControlEditTitle(String controlEditTitle) {
        this.controlEditTitle = controlEditTitle;
    }


    /**
     * @return the controlId
     */
    public String getControlId() {
        return controlId;
    }


    /**
     * @param controlId the controlId to set
     */
    public void setControlId(String controlId) {
        this.controlId = controlId;
    }


    /**
     * @return the controlNewCommand
     */
    public String getControlNewCommand() {
        return controlNewCommand;
    }


    /**
     * @param controlNewCommand the controlNewCommand to set
     */
    public void setControlNewCommand(String controlNewCommand) {
        this.controlNewCommand = controlNewCommand;
    }


    /**
     * @return the controlNoDeleteCommand
     */
    public String getControlNoDeleteCommand() {
        return controlNoDeleteCommand;
    }


    /**
     * @param controlNoDeleteCommand the controlNoDeleteCommand to set
     */
    public void setControlNoDeleteCommand(String controlNoDeleteCommand) {
        this.controlNoDeleteCommand = controlNoDeleteCommand;
    }


    /**
     * @return the controlReturnCommand
     */
    public String getControlReturnCommand() {
        return controlReturnCommand;
    }


    /**
     * @param controlReturnCommand the controlReturnCommand to set
     */
    public void setControlReturnCommand(String controlReturnCommand) {
        this.controlReturnCommand = controlReturnCommand;
    }


    /**
     * @return the controlSaveCommand
     */
    public String getControlSaveCommand() {
        return controlSaveCommand;
    }


    /**
     * @param controlSaveCommand the controlSaveCommand to set
     */
    public void setControlSaveCommand(String controlSaveCommand) {
        this.controlSaveCommand = controlSaveCommand;
    }


    /**
     * @return the controlsTitle
     */
    public String getControlsTitle() {
        return controlsTitle;
    }


    /**
     * @param controlsTitle the controlsTitle to set
     */
    public void setControlsTitle(String controlsTitle) {
        this.controlsTitle = controlsTitle;
    }


    /**
     * @return the controlTitle
     */
    public String getControlTitle() {
        return controlTitle;
    }


    /**
     * @param controlTitle the controlTitle to set
     */
    public void setControlTitle(String controlTitle) {
        this.controlTitle = controlTitle;
    }


    /**
     * @return the controlYesDeleteCommand
     */
    public String getControlYesDeleteCommand() {
        return controlYesDeleteCommand;
    }


    /**
     * @param controlYesDeleteCommand the controlYesDeleteCommand to set
     */
    public void setControlYesDeleteCommand(String controlYesDeleteCommand) {
        this.controlYesDeleteCommand = controlYesDeleteCommand;
    }


    /**
     * @return the controlDeleteError
     */
    public String getControlDeleteError() {
        return controlDeleteError;
    }



    /**
     * @param controlDeleteError the controlDeleteError to set
     */
    public void setControlDeleteError(String controlDeleteError) {
        this.controlDeleteError = controlDeleteError;
    }



    /**
     * @return the controlDeleteOk
     */
    public String getControlDeleteOk() {
        return controlDeleteOk;
    }



    /**
     * @param controlDeleteOk the controlDeleteOk to set
     */
    public void setControlDeleteOk(String controlDeleteOk) {
        this.controlDeleteOk = controlDeleteOk;
    }



    /**
     * @return the controlSaveError
     */
    public String getControlSaveError() {
        return controlSaveError;
    }



    /**
     * @param controlSaveError the controlSaveError to set
     */
    public void setControlSaveError(String controlSaveError) {
        this.controlSaveError = controlSaveError;
    }



    /**
     * @return the controlSaveOk
     */
    public String getControlSaveOk() {
        return controlSaveOk;
    }



    /**
     * @param controlSaveOk the controlSaveOk to set
     */
    public void setControlSaveOk(String controlSaveOk) {
        this.controlSaveOk = controlSaveOk;
    }



    /**
     * @return the interfaceAccessItem
     */
    public String getInterfaceAccessItem() {
        return interfaceAccessItem;
    }



    /**
     * @param interfaceAccessItem the interfaceAccessItem to set
     */
    public void setInterfaceAccessItem(String interfaceAccessItem) {
        this.interfaceAccessItem = interfaceAccessItem;
    }



    /**
     * @return the interfaceCancelCommand
     */
    public String getInterfaceCancelCommand() {
        return interfaceCancelCommand;
    }



    /**
     * @param interfaceCancelCommand the interfaceCancelCommand to set
     */
    public void setInterfaceCancelCommand(String interfaceCancelCommand) {
        this.interfaceCancelCommand = interfaceCancelCommand;
    }



    /**
     * @return the interfaceDeleteCommand
     */
    public String getInterfaceDeleteCommand() {
        return interfaceDeleteCommand;
    }



    /**
     * @param interfaceDeleteCommand the interfaceDeleteCommand to set
     */
    public void setInterfaceDeleteCommand(String interfaceDeleteCommand) {
        this.interfaceDeleteCommand = interfaceDeleteCommand;
    }



    /**
     * @return the interfaceDeleteConfirm
     */
    public String getInterfaceDeleteConfirm() {
        return interfaceDeleteConfirm;
    }



    /**
     * @param interfaceDeleteConfirm the interfaceDeleteConfirm to set
     */
    public void setInterfaceDeleteConfirm(String interfaceDeleteConfirm) {
        this.interfaceDeleteConfirm = interfaceDeleteConfirm;
    }



    /**
     * @return the interfaceEditCommand
     */
    public String getInterfaceEditCommand() {
        return interfaceEditCommand;
    }



    /**
     * @param interfaceEditCommand the interfaceEditCommand to set
     */
    public void setInterfaceEditCommand(String interfaceEditCommand) {
        this.interfaceEditCommand = interfaceEditCommand;
    }



    /**
     * @return the interfaceEditTitle
     */
    public String getInterfaceEditTitle() {
        return interfaceEditTitle;
    }



    /**
     * @param interfaceEditTitle the interfaceEditTitle to set
     */
    public void setInterfaceEditTitle(String interfaceEditTitle) {
        this.interfaceEditTitle = interfaceEditTitle;
    }



    /**
     * @return the interfaceId
     */
    public String getInterfaceId() {
        return interfaceId;
    }



    /**
     * @param interfaceId the interfaceId to set
     */
    public void setInterfaceId(String interfaceId) {
        this.interfaceId = interfaceId;
    }



    /**
     * @return the interfaceNewCommand
     */
    public String getInterfaceNewCommand() {
        return interfaceNewCommand;
    }



    /**
     * @param interfaceNewCommand the interfaceNewCommand to set
     */
    public void setInterfaceNewCommand(String interfaceNewCommand) {
        this.interfaceNewCommand = interfaceNewCommand;
    }



    /**
     * @return the interfaceNoDeleteCommand
     */
    public String getInterfaceNoDeleteCommand() {
        return interfaceNoDeleteCommand;
    }



    /**
     * @param interfaceNoDeleteCommand the interfaceNoDeleteCommand to set
     */
    public void setInterfaceNoDeleteCommand(String interfaceNoDeleteCommand) {
        this.interfaceNoDeleteCommand = interfaceNoDeleteCommand;
    }



    /**
     * @return the interfaceReturnCommand
     */
    public String getInterfaceReturnCommand() {
        return interfaceReturnCommand;
    }



    /**
     * @param interfaceReturnCommand the interfaceReturnCommand to set
     */
    public void setInterfaceReturnCommand(String interfaceReturnCommand) {
        this.interfaceReturnCommand = interfaceReturnCommand;
    }



    /**
     * @return the interfaceSaveCommand
     */
    public String getInterfaceSaveCommand() {
        return interfaceSaveCommand;
    }



    /**
     * @param interfaceSaveCommand the interfaceSaveCommand to set
     */
    public void setInterfaceSaveCommand(String interfaceSaveCommand) {
        this.interfaceSaveCommand = interfaceSaveCommand;
    }



    /**
     * @return the interfacesTitle
     */
    public String getInterfacesTitle() {
        return interfacesTitle;
    }



    /**
     * @param interfacesTitle the interfacesTitle to set
     */
    public void setInterfacesTitle(String interfacesTitle) {
        this.interfacesTitle = interfacesTitle;
    }



    /**
     * @return the interfaceTitle
     */
    public String getInterfaceTitle() {
        return interfaceTitle;
    }



    /**
     * @param interfaceTitle the interfaceTitle to set
     */
    public void setInterfaceTitle(String interfaceTitle) {
        this.interfaceTitle = interfaceTitle;
    }



    /**
     * @return the interfaceYesDeleteCommand
     */
    public String getInterfaceYesDeleteCommand() {
        return interfaceYesDeleteCommand;
    }



    /**
     * @param interfaceYesDeleteCommand the interfaceYesDeleteCommand to set
     */
    public void setInterfaceYesDeleteCommand(String interfaceYesDeleteCommand) {
        this.interfaceYesDeleteCommand = interfaceYesDeleteCommand;
    }



    /**
     * @return the interfaceDeleteError
     */
    public String getInterfaceDeleteError() {
        return interfaceDeleteError;
    }



    /**
     * @param interfaceDeleteError the interfaceDeleteError to set
     */
    public void setInterfaceDeleteError(String interfaceDeleteError) {
        this.interfaceDeleteError = interfaceDeleteError;
    }



    /**
     * @return the interfaceDeleteOk
     */
    public String getInterfaceDeleteOk() {
        return interfaceDeleteOk;
    }



    /**
     * @param interfaceDeleteOk the interfaceDeleteOk to set
     */
    public void setInterfaceDeleteOk(String interfaceDeleteOk) {
        this.interfaceDeleteOk = interfaceDeleteOk;
    }



    /**
     * @return the interfaceSaveError
     */
    public String getInterfaceSaveError() {
        return interfaceSaveError;
    }



    /**
     * @param interfaceSaveError the interfaceSaveError to set
     */
    public void setInterfaceSaveError(String interfaceSaveError) {
        this.interfaceSaveError = interfaceSaveError;
    }



    /**
     * @return the interfaceSaveOk
     */
    public String getInterfaceSaveOk() {
        return interfaceSaveOk;
    }



    /**
     * @param interfaceSaveOk the interfaceSaveOk to set
     */
    public void setInterfaceSaveOk(String interfaceSaveOk) {
        this.interfaceSaveOk = interfaceSaveOk;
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
     * @return the tableCancelCommand
     */
    public String getTableCancelCommand() {
        return tableCancelCommand;
    }



    /**
     * @param tableCancelCommand the tableCancelCommand to set
     */
    public void setTableCancelCommand(String tableCancelCommand) {
        this.tableCancelCommand = tableCancelCommand;
    }



    /**
     * @return the tableDeleteConfirm
     */
    public String getTableDeleteConfirm() {
        return tableDeleteConfirm;
    }



    /**
     * @param tableDeleteConfirm the tableDeleteConfirm to set
     */
    public void setTableDeleteConfirm(String tableDeleteConfirm) {
        this.tableDeleteConfirm = tableDeleteConfirm;
    }



    /**
     * @return the tableEditTitle
     */
    public String getTableEditTitle() {
        return tableEditTitle;
    }



    /**
     * @param tableEditTitle the tableEditTitle to set
     */
    public void setTableEditTitle(String tableEditTitle) {
        this.tableEditTitle = tableEditTitle;
    }



    /**
     * @return the tableNoDeleteCommand
     */
    public String getTableNoDeleteCommand() {
        return tableNoDeleteCommand;
    }



    /**
     * @param tableNoDeleteCommand the tableNoDeleteCommand to set
     */
    public void setTableNoDeleteCommand(String tableNoDeleteCommand) {
        this.tableNoDeleteCommand = tableNoDeleteCommand;
    }



    /**
     * @return the tableReturnCommand
     */
    public String getTableReturnCommand() {
        return tableReturnCommand;
    }



    /**
     * @param tableReturnCommand the tableReturnCommand to set
     */
    public void setTableReturnCommand(String tableReturnCommand) {
        this.tableReturnCommand = tableReturnCommand;
    }



    /**
     * @return the tableSaveCommand
     */
    public String getTableSaveCommand() {
        return tableSaveCommand;
    }



    /**
     * @param tableSaveCommand the tableSaveCommand to set
     */
    public void setTableSaveCommand(String tableSaveCommand) {
        this.tableSaveCommand = tableSaveCommand;
    }



    /**
     * @return the tableYesDeleteCommand
     */
    public String getTableYesDeleteCommand() {
        return tableYesDeleteCommand;
    }



    /**
     * @param tableYesDeleteCommand the tableYesDeleteCommand to set
     */
    public void setTableYesDeleteCommand(String tableYesDeleteCommand) {
        this.tableYesDeleteCommand = tableYesDeleteCommand;
    }



    /**
     * @return the tableDeleteCommand
     */
    public String getTableDeleteCommand() {
        return tableDeleteCommand;
    }



    /**
     * @param tableDeleteCommand the tableDeleteCommand to set
     */
    public void setTableDeleteCommand(String tableDeleteCommand) {
        this.tableDeleteCommand = tableDeleteCommand;
    }



    /**
     * @return the tableDescription
     */
    public String getTableDescription() {
        return tableDescription;
    }



    /**
     * @param tableDescription the tableDescription to set
     */
    public void setTableDescription(String tableDescription) {
        this.tableDescription = tableDescription;
    }



    /**
     * @return the tableEditCommand
     */
    public String getTableEditCommand() {
        return tableEditCommand;
    }



    /**
     * @param tableEditCommand the tableEditCommand to set
     */
    public void setTableEditCommand(String tableEditCommand) {
        this.tableEditCommand = tableEditCommand;
    }



    /**
     * @return the tableId
     */
    public String getTableId() {
        return tableId;
    }



    /**
     * @param tableId the tableId to set
     */
    public void setTableId(String tableId) {
        this.tableId = tableId;
    }



    /**
     * @return the tableNewCommand
     */
    public String getTableNewCommand() {
        return tableNewCommand;
    }



    /**
     * @param tableNewCommand the tableNewCommand to set
     */
    public void setTableNewCommand(String tableNewCommand) {
        this.tableNewCommand = tableNewCommand;
    }



    /**
     * @return the tablesTitle
     */
    public String getTablesTitle() {
        return tablesTitle;
    }



    /**
     * @param tablesTitle the tablesTitle to set
     */
    public void setTablesTitle(String tablesTitle) {
        this.tablesTitle = tablesTitle;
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
     * @return the tableDeleteError
     */
    public String getTableDeleteError() {
        return tableDeleteError;
    }



    /**
     * @param tableDeleteError the tableDeleteError to set
     */
    public void setTableDeleteError(String tableDeleteError) {
        this.tableDeleteError = tableDeleteError;
    }



    /**
     * @return the tableDeleteOk
     */
    public String getTableDeleteOk() {
        return tableDeleteOk;
    }



    /**
     * @param tableDeleteOk the tableDeleteOk to set
     */
    public void setTableDeleteOk(String tableDeleteOk) {
        this.tableDeleteOk = tableDeleteOk;
    }



    /**
     * @return the tableSaveError
     */
    public String getTableSaveError() {
        return tableSaveError;
    }



    /**
     * @param dataSaveError the tableSaveError to set
     */
    public void setTableSaveError(String dataSaveError) {
        // dataSaveError is only the parameter name; the property is still tableSaveError.
        this.tableSaveError = dataSaveError;
    }



    /**
     * @return the tableSaveOk
     */
    public String getTableSaveOk() {
        return tableSaveOk;
    }



    /**
     * @param dataSaveOk the tableSaveOk to set
     */
    public void setTableSaveOk(String dataSaveOk) {
        // dataSaveOk is only the parameter name; the property is still tableSaveOk.
        this.tableSaveOk = dataSaveOk;
    }



}

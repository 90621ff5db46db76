/*
 * Mutable holder for many string values whose names read as titles, command captions, delete
 * confirmations and save/delete outcome messages for company, system, company-system and
 * user-company-system screens, plus a numeric company id. Fields are grouped by prefix, but the
 * getter and setter pairs appear in a different order from the fields. Each value is set and read
 * through its own pair with no validation, so an unset value comes back as null. Unlike LocaleDto,
 * the class does not implement Serializable, so default Java serialization of an object graph that
 * reaches an instance fails with NotSerializableException.
 */
package ec.com.smx.framework.i18n.dto;

public class MultiCompanyLabelDTO {


	/**
	 * Apart from selectSystem and selectCompany, these two validation texts are the only fields
	 * with neither a company nor a system prefix. Nothing ties one to the other, and each can be
	 * set or left null on its own.
	 */
	private String noMandatoryFields;
	
	private String mandatoryField;


	/**
	 * Company save and delete outcomes come as ok/error pairs. Nothing here records which outcome
	 * happened, so the caller picks which text to show.
	 */
	private String companySaveOk;

	private String companySaveError;

	private String companyDeleteOk;

	private String companyDeleteError;

	private String companysTitle;

	/**
	 * This is the only field that is not a String. It is an Integer that stays null until set, so
	 * unboxing it into an int before a value is assigned throws NullPointerException.
	 */
	private Integer companyId;

	private String companyName;

	private String companyDescription;

	private String companyNewCommand;

	private String companyEditCommand;
	
	private String companyDeleteCommand;

	private String companyEditTitle;

	private String companySaveCommand;

	private String companyCancelCommand;


	 private String companyReturnCommand;


	/**
	 * This is a delete-confirmation trio: a prompt plus yes and no captions. The system group
	 * below repeats the same trio under its own prefix.
	 */
	private String companyDeleteConfirm;

	private String companyYesDeleteCommand;

	private String companyNoDeleteCommand;
	
	private String systemDeleteConfirm;
	private String systemYesDeleteCommand;
	private String systemNoDeleteCommand;
	
	 /**
	  * The system group mirrors the company group field for field, except that systemId is a
	  * String where companyId is an Integer. It also adds systemCompanyCommand, which has no
	  * company counterpart.
	  */
	 private String systemEditTitle;

	 private String systemId;

	 private String systemName;

	 private String systemDescription;

	 private String systemSaveCommand;

	 private String systemCancelCommand;

	 private String systemReturnCommand;

	 private String systemsTitle;

	 private String systemNewCommand;

	 private String systemEditCommand;

	 private String systemDeleteCommand;
	 
	private String systemSaveOk;
	private String systemSaveError;
	private String systemDeleteOk;
	private String systemDeleteError;

	 private String systemCompanyCommand;

		/**
		 * The companysystem names use lower-case joins such as Assignedcompanys and
		 * Availablecompanys, and the getters and setters keep that exact spelling. Bean-property
		 * lookups by name must therefore use these spellings, not camel-case variants.
		 */
		private String companysystemListTitle;

	private String companysystemName;
	
	private String companysystemAssignedcompanys;

	private String companysystemAvailablecompanys;

	private String companysystemReturn;
	
	/**
	 * This group has the same shape as the companysystem group (list title, name, assigned,
	 * available, return), but its names use camel case.
	 */
	private String userCompanySystemListTitle;

	private String userCompanySystemName;
	
	private String userCompanySystemAssigned;

	private String userCompanySystemAvailable;

	private String userCompanySystemReturn;
	
	/**
	 * These last three fields are declared at the end of the class, yet their accessors come first
	 * in the class body.
	 */
	private String selectSystem;
	
	private String selectCompany;
	
	private String systemTarget;

	/**
	 * Each accessor pair below reads or replaces exactly one field, with no copying, trimming or
	 * null check. Whatever string reference is passed to a setter is the one its getter returns.
	 */
	public String getSystemTarget() {
		return systemTarget;
	}

	public void setSystemTarget(String systemTarget) {
		this.systemTarget = systemTarget;
	}

	public String getSelectCompany() {
		return selectCompany;
	}

	public void setSelectCompany(String selectCompany) {
		this.selectCompany = selectCompany;
	}

	public String getSelectSystem() {
		return selectSystem;
	}

	public void setSelectSystem(String selectSystem) {
		this.selectSystem = selectSystem;
	}



	public String getUserCompanySystemAssigned() {
		return userCompanySystemAssigned;
	}

	public void setUserCompanySystemAssigned(String userCompanySystemAssigned) {
		this.userCompanySystemAssigned = userCompanySystemAssigned;
	}

	public String getUserCompanySystemAvailable() {
		return userCompanySystemAvailable;
	}

	public void setUserCompanySystemAvailable(String userCompanySystemAvailable) {
		this.userCompanySystemAvailable = userCompanySystemAvailable;
	}

	public String getUserCompanySystemListTitle() {
		return userCompanySystemListTitle;
	}

	public void setUserCompanySystemListTitle(String userCompanySystemListTitle) {
		this.userCompanySystemListTitle = userCompanySystemListTitle;
	}

	public String getUserCompanySystemName() {
		return userCompanySystemName;
	}

	public void setUserCompanySystemName(String userCompanySystemName) {
		this.userCompanySystemName = userCompanySystemName;
	}

	public String getUserCompanySystemReturn() {
		return userCompanySystemReturn;
	}

	public void setUserCompanySystemReturn(String userCompanySystemReturn) {
		this.userCompanySystemReturn = userCompanySystemReturn;
	}

	/**
	 * The accessors for the companysystem group keep the field names' lower-case joins exactly.
	 * Renaming a field without renaming its pair breaks any bean-style lookup that uses the old
	 * property name.
	 */
	public String getCompanysystemAssignedcompanys() {
		return companysystemAssignedcompanys;
	}

	public void setCompanysystemAssignedcompanys(
			String companysystemAssignedcompanys) {
		this.companysystemAssignedcompanys = companysystemAssignedcompanys;
	}

	public String getCompanysystemAvailablecompanys() {
		return companysystemAvailablecompanys;
	}

	public void setCompanysystemAvailablecompanys(
			String companysystemAvailablecompanys) {
		this.companysystemAvailablecompanys = companysystemAvailablecompanys;
	}

	public String getCompanysystemListTitle() {
		return companysystemListTitle;
	}

	public void setCompanysystemListTitle(String companysystemListTitle) {
		this.companysystemListTitle = companysystemListTitle;
	}

	public String getCompanysystemName() {
		return companysystemName;
	}

	public void setCompanysystemName(String companysystemName) {
		this.companysystemName = companysystemName;
	}

	public String getCompanysystemReturn() {
		return companysystemReturn;
	}

	public void setCompanysystemReturn(String companysystemReturn) {
		this.companysystemReturn = companysystemReturn;
	}

	/**
	 * This pair stands apart from the other system accessors that follow. Setting it leaves every
	 * other field unchanged.
	 */
	public String getSystemCompanyCommand() {
		return systemCompanyCommand;
	}

	public void setSystemCompanyCommand(String systemCompanyCommand) {
		this.systemCompanyCommand = systemCompanyCommand;
	}

	public String getSystemCancelCommand() {
		return systemCancelCommand;
	}

	public void setSystemCancelCommand(String systemCancelCommand) {
		this.systemCancelCommand = systemCancelCommand;
	}

	public String getSystemDeleteCommand() {
		return systemDeleteCommand;
	}

	public void setSystemDeleteCommand(String systemDeleteCommand) {
		this.systemDeleteCommand = systemDeleteCommand;
	}

	public String getSystemDeleteConfirm() {
		return systemDeleteConfirm;
	}

	public void setSystemDeleteConfirm(String systemDeleteConfirm) {
		this.systemDeleteConfirm = systemDeleteConfirm;
	}

	public String getSystemDescription() {
		return systemDescription;
	}

	public void setSystemDescription(String systemDescription) {
		this.systemDescription = systemDescription;
	}

	public String getSystemEditCommand() {
		return systemEditCommand;
	}

	public void setSystemEditCommand(String systemEditCommand) {
		this.systemEditCommand = systemEditCommand;
	}

	public String getSystemEditTitle() {
		return systemEditTitle;
	}

	public void setSystemEditTitle(String systemEditTitle) {
		this.systemEditTitle = systemEditTitle;
	}

	public String getSystemId() {
		return systemId;
	}

	public void setSystemId(String systemId) {
		this.systemId = systemId;
	}

	public String getSystemName() {
		return systemName;
	}

	public void setSystemName(String systemName) {
		this.systemName = systemName;
	}

	public String getSystemNewCommand() {
		return systemNewCommand;
	}

	public void setSystemNewCommand(String systemNewCommand) {
		this.systemNewCommand = systemNewCommand;
	}

	public String getSystemNoDeleteCommand() {
		return systemNoDeleteCommand;
	}

	public void setSystemNoDeleteCommand(String systemNoDeleteCommand) {
		this.systemNoDeleteCommand = systemNoDeleteCommand;
	}

	public String getSystemReturnCommand() {
		return systemReturnCommand;
	}

	public void setSystemReturnCommand(String systemReturnCommand) {
		this.systemReturnCommand = systemReturnCommand;
	}

	public String getSystemSaveCommand() {
		return systemSaveCommand;
	}

	public void setSystemSaveCommand(String systemSaveCommand) {
		this.systemSaveCommand = systemSaveCommand;
	}

	public String getSystemsTitle() {
		return systemsTitle;
	}

	public void setSystemsTitle(String systemsTitle) {
		this.systemsTitle = systemsTitle;
	}

	public String getSystemYesDeleteCommand() {
		return systemYesDeleteCommand;
	}

	public void setSystemYesDeleteCommand(String systemYesDeleteCommand) {
		this.systemYesDeleteCommand = systemYesDeleteCommand;
	}

	/**
	 * The system ok and error texts for save and delete are independent fields, so setting one
	 * never clears another.
	 */
	public String getSystemDeleteError() {
		return systemDeleteError;
	}

	public void setSystemDeleteError(String systemDeleteError) {
		this.systemDeleteError = systemDeleteError;
	}

	public String getSystemDeleteOk() {
		return systemDeleteOk;
	}

	public void setSystemDeleteOk(String systemDeleteOk) {
		this.systemDeleteOk = systemDeleteOk;
	}

	public String getSystemSaveError() {
		return systemSaveError;
	}

	public void setSystemSaveError(String systemSaveError) {
		this.systemSaveError = systemSaveError;
	}

	public String getSystemSaveOk() {
		return systemSaveOk;
	}

	public void setSystemSaveOk(String systemSaveOk) {
		this.systemSaveOk = systemSaveOk;
	}

	public String getCompanySaveError() {
		return companySaveError;
	}

	public void setCompanySaveError(String companySaveError) {
		this.companySaveError = companySaveError;
	}

	public String getCompanySaveOk() {
		return companySaveOk;
	}

	public void setCompanySaveOk(String companySaveOk) {
		this.companySaveOk = companySaveOk;
	}

	/**
	 * The validation texts are kept in separate fields, so a caller can set either one alone.
	 */
	public String getNoMandatoryFields() {
		return noMandatoryFields;
	}

	public void setNoMandatoryFields(String noMandatoryFields) {
		this.noMandatoryFields = noMandatoryFields;
	}

	public String getCompanyDeleteError() {
		return companyDeleteError;
	}

	public void setCompanyDeleteError(String companyDeleteError) {
		this.companyDeleteError = companyDeleteError;
	}

	public String getCompanyDeleteOk() {
		return companyDeleteOk;
	}

	public void setCompanyDeleteOk(String companyDeleteOk) {
		this.companyDeleteOk = companyDeleteOk;
	}

	public String getCompanyCancelCommand() {
		return companyCancelCommand;
	}

	public void setCompanyCancelCommand(String companyCancelCommand) {
		this.companyCancelCommand = companyCancelCommand;
	}

	public String getCompanyDeleteCommand() {
		return companyDeleteCommand;
	}

	public void setCompanyDeleteCommand(String companyDeleteCommand) {
		this.companyDeleteCommand = companyDeleteCommand;
	}

	public String getCompanyDeleteConfirm() {
		return companyDeleteConfirm;
	}

	public void setCompanyDeleteConfirm(String companyDeleteConfirm) {
		this.companyDeleteConfirm = companyDeleteConfirm;
	}

	public String getCompanyDescription() {
		return companyDescription;
	}

	public void setCompanyDescription(String companyDescription) {
		this.companyDescription = companyDescription;
	}

	public String getCompanyEditCommand() {
		return companyEditCommand;
	}

	public void setCompanyEditCommand(String companyEditCommand) {
		this.companyEditCommand = companyEditCommand;
	}

	public String getCompanyEditTitle() {
		return companyEditTitle;
	}

	public void setCompanyEditTitle(String companyEditTitle) {
		this.companyEditTitle = companyEditTitle;
	}

	/**
	 * Returns the Integer as stored, or null when it was never set. Compare ids with equals: == on
	 * Integer compares references, which match only within the small cached range of autoboxed
	 * values.
	 */
	public Integer getCompanyId() {
		return companyId;
	}

	public void setCompanyId(Integer companyId) {
		this.companyId = companyId;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getCompanyNewCommand() {
		return companyNewCommand;
	}

	public void setCompanyNewCommand(String companyNewCommand) {
		this.companyNewCommand = companyNewCommand;
	}

	/**
	 * The no and yes delete captions are set independently of companyDeleteConfirm. The class does
	 * not require any of the three to be present together.
	 */
	public String getCompanyNoDeleteCommand() {
		return companyNoDeleteCommand;
	}

	public void setCompanyNoDeleteCommand(String companyNoDeleteCommand) {
		this.companyNoDeleteCommand = companyNoDeleteCommand;
	}

	public String getCompanyReturnCommand() {
		return companyReturnCommand;
	}

	public void setCompanyReturnCommand(String companyReturnCommand) {
		this.companyReturnCommand = companyReturnCommand;
	}

	public String getCompanySaveCommand() {
		return companySaveCommand;
	}

	public void setCompanySaveCommand(String companySaveCommand) {
		this.companySaveCommand = companySaveCommand;
	}

	public String getCompanysTitle() {
		return companysTitle;
	}

	public void setCompanysTitle(String companysTitle) {
		this.companysTitle = companysTitle;
	}

	public String getCompanyYesDeleteCommand() {
		return companyYesDeleteCommand;
	}

	public void setCompanyYesDeleteCommand(String companyYesDeleteCommand) {
		this.companyYesDeleteCommand = companyYesDeleteCommand;
	}

	public String getMandatoryField() {
		return mandatoryField;
	}

	public void setMandatoryField(String mandatoryField) {
		this.mandatoryField = mandatoryField;
	}


}

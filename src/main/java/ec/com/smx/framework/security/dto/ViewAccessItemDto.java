/*
 * Carries one access item as flattened view data: the item's own fields, its item set's id, status
 * and display mode, its target and window, its icon path, and the authorization outcome for a
 * system, user, context and role. Every field has a plain getter and setter with no conversion or
 * checks. Instances can nest through viewAccessItemDtoCol, a collection of the same type,
 * alongside the accessItemParentId reference and the npIsRoot flag. operationCol holds a
 * collection of operation strings.
 */
package ec.com.smx.framework.security.dto;

import java.io.Serializable;
import java.util.Collection;

public class ViewAccessItemDto implements Serializable {

	/**
	 * Fixed serialization id; changing it stops forms serialized with the old value from
	 * deserializing.
	 */
	private static final long serialVersionUID = -2010081637464933043L;

	private String accessItemId;

	private String accessItemName;
	
	private String accessItemDescription;

	/**
	 * Order values are text, so any numeric ordering must parse them: plain string comparison puts
	 * "10" before "9".
	 */
	private String accessItemOrder;

	private String accessItemSetId;
	
	private String accessItemParentId;

	private String accessItemPanelStyle;
	
	/**
	 * Held as text like accessItemOrder, so the same string-comparison rule applies.
	 */
	private String accessItemPanelOrder;

	private String accessItemStatus;

	private String accessItemTarget;
	
	private String accessItemTargetTypeId;

	private String accessItemWindowId;

 	/**
 	 * Boxed and without a default, so it is null, not FALSE, until setIsAuthorized is called;
 	 * unboxing it before then throws NullPointerException.
 	 */
 	private Boolean isAuthorized;
	
	/**
	 * Separate target text kept next to accessItemTarget; nothing in this class chooses between
	 * the two.
	 */
	private String noAuthorizedItemTarget;
	
	private String systemId;
	
	private String accessItemSetStatus;
	
	private String accessItemSetDisplayMode;
	
	/*Propiedad de apoyo*/
	private String contextId;
	
	/*Propiedad de apoyo*/
	private String roleEnabled;
	
	/*Propiedad de apoyo*/
	private String userId;
	
	/*Propiedad de apoyo*/
	private Boolean authorizedAccessItemStatus;
	
	private String accessItemIconPath;
	
	/*Propiedad de apoyo*/
	private String[] npAccessItemSetIds;
	
	/**
	 * Null until set; holds nested items of this same type, so a hierarchy of any depth can be
	 * built from them.
	 */
	private Collection<ViewAccessItemDto> viewAccessItemDtoCol;
	
	/**
	 * Null until setOperationCol is called; the getter returns the stored collection itself, so
	 * changes made to it show in this object.
	 */
	private Collection<String> operationCol;
	
	/*Propiedad de soporte*/
	private Boolean npIsRoot = Boolean.FALSE;

	public String getAccessItemOrder() {
		return accessItemOrder;
	}

	public void setAccessItemOrder(String accessItemOrder) {
		this.accessItemOrder = accessItemOrder;
	}

	public String getAccessItemPanelOrder() {
		return accessItemPanelOrder;
	}

	public void setAccessItemPanelOrder(String accessItemPanelOrder) {
		this.accessItemPanelOrder = accessItemPanelOrder;
	}

	public String getAccessItemPanelStyle() {
		return accessItemPanelStyle;
	}

	public void setAccessItemPanelStyle(String accessItemPanelStyle) {
		this.accessItemPanelStyle = accessItemPanelStyle;
	}

	public String getAccessItemParentId() {
		return accessItemParentId;
	}

	public void setAccessItemParentId(String accessItemParentId) {
		this.accessItemParentId = accessItemParentId;
	}

	public String getAccessItemSetDisplayMode() {
		return accessItemSetDisplayMode;
	}

	public void setAccessItemSetDisplayMode(String accessItemSetDisplayMode) {
		this.accessItemSetDisplayMode = accessItemSetDisplayMode;
	}

	public String getAccessItemSetId() {
		return accessItemSetId;
	}

	public void setAccessItemSetId(String accessItemSetId) {
		this.accessItemSetId = accessItemSetId;
	}

	public String getAccessItemSetStatus() {
		return accessItemSetStatus;
	}

	public void setAccessItemSetStatus(String accessItemSetStatus) {
		this.accessItemSetStatus = accessItemSetStatus;
	}

	public String getAccessItemStatus() {
		return accessItemStatus;
	}

	public void setAccessItemStatus(String accessItemStatus) {
		this.accessItemStatus = accessItemStatus;
	}

	public String getAccessItemTarget() {
		return accessItemTarget;
	}

	public void setAccessItemTarget(String accessItemTarget) {
		this.accessItemTarget = accessItemTarget;
	}

	public String getAccessItemTargetTypeId() {
		return accessItemTargetTypeId;
	}

	public void setAccessItemTargetTypeId(String accessItemTargetTypeId) {
		this.accessItemTargetTypeId = accessItemTargetTypeId;
	}

	public String getAccessItemDescription() {
		return accessItemDescription;
	}

	public void setAccessItemDescription(String accessItemDescription) {
		this.accessItemDescription = accessItemDescription;
	}

	public String getAccessItemId() {
		return accessItemId;
	}

	public void setAccessItemId(String accessItemId) {
		this.accessItemId = accessItemId;
	}

	public String getAccessItemName() {
		return accessItemName;
	}

	public void setAccessItemName(String accessItemName) {
		this.accessItemName = accessItemName;
	}

	public String getContextId() {
		return contextId;
	}

	public void setContextId(String contextId) {
		this.contextId = contextId;
	}

	public String getRoleEnabled() {
		return roleEnabled;
	}

	public void setRoleEnabled(String roleEnabled) {
		this.roleEnabled = roleEnabled;
	}

	public String getSystemId() {
		return systemId;
	}

	public void setSystemId(String systemId) {
		this.systemId = systemId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * Returns the stored array itself, not a copy, so writes to its elements show in this object;
	 * the setter keeps the caller's array the same way.
	 */
	public String[] getNpAccessItemSetIds() {
		return npAccessItemSetIds;
	}

	public void setNpAccessItemSetIds(String[] npAccessItemSetIds) {
		this.npAccessItemSetIds = npAccessItemSetIds;
	}

	/**
	 * Under JavaBeans naming, this getter and setIsAuthorized expose a property named
	 * isAuthorized.
	 */
	public Boolean getIsAuthorized() {
		return isAuthorized;
	}

	public void setIsAuthorized(Boolean isAuthorized) {
		this.isAuthorized = isAuthorized;
	}

	public String getNoAuthorizedItemTarget() {
		return noAuthorizedItemTarget;
	}

	public void setNoAuthorizedItemTarget(String noAuthorizedItemTarget) {
		this.noAuthorizedItemTarget = noAuthorizedItemTarget;
	}

	/**
	 * Boolean with no default: null until set, as with isAuthorized.
	 */
	public Boolean getAuthorizedAccessItemStatus() {
		return authorizedAccessItemStatus;
	}

	public void setAuthorizedAccessItemStatus(Boolean authorizedAccessItemStatus) {
		this.authorizedAccessItemStatus = authorizedAccessItemStatus;
	}

	public String getAccessItemWindowId() {
		return accessItemWindowId;
	}

	public void setAccessItemWindowId(String accessItemWindowId) {
		this.accessItemWindowId = accessItemWindowId;
	}

	/**
	 * Returns the stored collection, not a copy, so adding children through it changes this
	 * object's nested items.
	 */
	public Collection<ViewAccessItemDto> getViewAccessItemDtoCol() {
		return viewAccessItemDtoCol;
	}

	public void setViewAccessItemDtoCol(Collection<ViewAccessItemDto> viewAccessItemDtoCol) {
		this.viewAccessItemDtoCol = viewAccessItemDtoCol;
	}

	public Boolean getNpIsRoot() {
		return npIsRoot;
	}

	public void setNpIsRoot(Boolean npIsRoot) {
		this.npIsRoot = npIsRoot;
	}

	public String getAccessItemIconPath() {
		return accessItemIconPath;
	}

	public void setAccessItemIconPath(String accessItemIconPath) {
		this.accessItemIconPath = accessItemIconPath;
	}

	public Collection<String> getOperationCol() {
		return operationCol;
	}

	public void setOperationCol(Collection<String> operationCol) {
		this.operationCol = operationCol;
	}

}

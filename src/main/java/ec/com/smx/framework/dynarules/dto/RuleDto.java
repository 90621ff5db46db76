/*
 * Serializable rule made of an id, a name, an expression, an owning group id and group object,
 * plus two integer orderings. The string setters cap lengths by keeping a prefix, while the
 * integer and group setters store values as given.
 */
package ec.com.smx.framework.dynarules.dto;

import java.io.Serializable;

public class RuleDto implements Serializable {
	private static final long		serialVersionUID	= -7585031238525509428L;

	private String		ruleId;
	private String		ruleName;
	private String		ruleExpression;
	/**
	 * Held apart from ruleGroup, so setting one leaves the other unchanged.
	 */
	private String		groupId;
	private Integer		ruleDisplayOrder;
	private Integer		ruleLoadOrder;
	private RuleGroupDto	ruleGroup;

	public String getRuleId() {
		return ruleId;
	}

	public void setRuleId(String value) {
		ruleId = value;
		// A value over 64 characters keeps its first 64, so a 70-character id loses its last 6;
		// null and shorter values are stored as is.
		if ((ruleId != null) && (ruleId.length() > 64))
			ruleId = ruleId.substring(0, 64);
	}

	public String getRuleName() {
		return ruleName;
	}

	public void setRuleName(String value) {
		ruleName = value;
		if ((ruleName != null) && (ruleName.length() > 64))
			ruleName = ruleName.substring(0, 64);
	}

	public String getRuleExpression() {
		return ruleExpression;
	}

	public void setRuleExpression(String value) {
		ruleExpression = value;
		// The expression gets a wider cap of 1024 characters and is cut the same way.
		if ((ruleExpression != null) && (ruleExpression.length() > 1024))
			ruleExpression = ruleExpression.substring(0, 1024);
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String value) {
		groupId = value;
		if ((groupId != null) && (groupId.length() > 32))
			groupId = groupId.substring(0, 32);
	}

	public Integer getRuleDisplayOrder() {
		return ruleDisplayOrder;
	}

	public void setRuleDisplayOrder(Integer value) {
		ruleDisplayOrder = value;
	}

	public Integer getRuleLoadOrder() {
		return ruleLoadOrder;
	}

	public void setRuleLoadOrder(Integer value) {
		ruleLoadOrder = value;
	}

	public RuleGroupDto getRuleGroup() {
		return ruleGroup;
	}

	public void setRuleGroup(RuleGroupDto value) {
		ruleGroup = value;
	}
}

/*
 * Composite key made of a rule id capped at 64 characters and a parameter id capped at 32.
 * configureColIds hands both to the AbstractID base in that order.
 */
package ec.com.smx.framework.dynarules.dto.id;

import ec.com.smx.framework.hibernate.AbstractID;

public class RuleParamID extends AbstractID {
	private static final long	serialVersionUID	= 3989072056410504101L;

	private String		ruleId;
	private String		paramId;

	public RuleParamID() {
	}

	public String getRuleId() {
		return ruleId;
	}

	public void setRuleId(String value) {
		ruleId = value;
		if ((ruleId != null) && (ruleId.length() > 64))
			ruleId = ruleId.substring(0, 64);
	}

	public String getParamId() {
		return paramId;
	}

	public void setParamId(String value) {
		paramId = value;
		if ((paramId != null) && (paramId.length() > 32))
			paramId = paramId.substring(0, 32);
	}

	@Override
	public void configureColIds() {
		super.resetCollection();
		// The rule id goes in before the parameter id, the same order as the fields.
		super.addElement(ruleId);
		super.addElement(paramId);
		super.collectionToArray();
	}
}

/*
 * Serializable rule parameter keyed by a RuleParamID composite key, with an order, a label and a
 * reference to its RuleDto.
 */
package ec.com.smx.framework.dynarules.dto;

import ec.com.smx.framework.dynarules.dto.id.RuleParamID;

import java.io.Serializable;

public class RuleParamDto implements Serializable {
	private static final long		serialVersionUID	= 8993128347605771416L;

	/**
	 * Created when the object is built, so the key exists from construction; setting rule does not
	 * copy the rule's id into this key.
	 */
	private RuleParamID	clavePrimaria	= new RuleParamID();
	private Integer		paramOrder;
	private String		paramLabel;
	private RuleDto		rule;

	public RuleParamDto() {
	}

	public RuleParamID getClavePrimaria() {
		return clavePrimaria;
	}

	public void setClavePrimaria(RuleParamID value) {
		clavePrimaria = value;
	}

	public Integer getParamOrder() {
		return paramOrder;
	}

	public void setParamOrder(Integer value) {
		paramOrder = value;
	}

	public String getParamLabel() {
		return paramLabel;
	}

	public void setParamLabel(String value) {
		paramLabel = value;
		// Labels over 64 characters keep only their first 64; null is kept as null.
		if ((paramLabel != null) && (paramLabel.length() > 64))
			paramLabel = paramLabel.substring(0, 64);
	}

	public RuleDto getRule() {
		return rule;
	}

	public void setRule(RuleDto value) {
		rule = value;
	}
}

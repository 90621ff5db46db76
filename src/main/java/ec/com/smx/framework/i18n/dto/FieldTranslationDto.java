/*
 * Holds one translated value and its label for a field of a target, keyed by locale, target id,
 * target type and field name. getId builds a new FieldTranslationDtoId from the four key fields on
 * every call, and setId copies them back, so this object never keeps the id instance.
 */
package ec.com.smx.framework.i18n.dto;

import java.io.Serializable;

public class FieldTranslationDto implements Serializable {

	private static final long serialVersionUID = 592234003187582682L;
	
	/**
	 * Fields are package-private, so classes in this package can read and write them without the
	 * accessors.
	 */
	String field;
	
	String localeId;
	
	String targetId;
	
	String targetTypeId;
	
	String value;
	
	String label;
	
	public String getLabel() {
		return label;
	}
	
	public void setLabel(String label) {
		this.label = label;
	}
	
	public String getField() {
		return field;
	}

	/**
	 * Builds a fresh id each time, so its cached hash starts empty and is computed on first use.
	 */
	public FieldTranslationDtoId getId() {
		FieldTranslationDtoId id=new FieldTranslationDtoId();
		id.setLocaleId(this.localeId);
		id.setTargetId(this.targetId);
		id.setTargetTypeId(this.targetTypeId);
		id.setField(this.field);
		return id;
	}
	
	public String getLocaleId() {
		return localeId;
	}

	
	public String getTargetId() {
		return targetId;
	}

	public String getTargetTypeId() {
		return targetTypeId;
	}
	
	public String getValue() {
		return value;
	}

	public void setField(String field) {
		this.field = field;
	}
	
	/**
	 * Copies the four key parts but not the id's cached hash; a null id throws
	 * NullPointerException.
	 */
	public void setId(FieldTranslationDtoId id) {
		this.localeId = id.getLocaleId();
		this.targetId = id.getTargetId();
		this.targetTypeId = id.getTargetTypeId();
		this.field = id.getField();
	}
	
	public void setLocaleId(String localeId) {
		this.localeId = localeId;
	}
	
	public void setTargetId(String targetId) {
		this.targetId = targetId;
	}
	
	public void setTargetTypeId(String targetTypeId) {
		this.targetTypeId = targetTypeId;
	}

	public void setValue(String value) {
		this.value = value;
	}
}

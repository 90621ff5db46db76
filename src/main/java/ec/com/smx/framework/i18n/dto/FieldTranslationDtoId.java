/*
 * Composite key of locale, target id, target type and field for FieldTranslationDto, compared by
 * value. equals checks all four parts with null-safe comparisons. hashCode hashes the same four
 * parts once and then keeps the result, so every key part must be set before the id is hashed or
 * stored in a hash collection.
 */
package ec.com.smx.framework.i18n.dto;

import java.io.Serializable;
import java.util.Arrays;

public class FieldTranslationDtoId implements Serializable {

	private static final long serialVersionUID = -6920923252023552829L;
	
	String field;
	/**
	 * Cached hash: null until hashCode first runs, then reused. setHashcodeValue can replace it
	 * directly.
	 */
	private Integer hashcodeValue = null;
	
	String localeId;
	
	String targetId;
	
	String targetTypeId;

	
	/**
	 * Two nulls in the same part count as equal. A null or foreign-typed argument returns false.
	 */
	public boolean equals(Object obj) {
		if (obj instanceof FieldTranslationDtoId) {
			FieldTranslationDtoId other=(FieldTranslationDtoId)obj;
			return (other.localeId == null ? this.localeId == null : other.localeId.equals(this.localeId)) &&
				(other.targetId == null ? this.targetId == null : other.targetId.equals(this.targetId)) &&
				(other.targetTypeId == null ? this.targetTypeId == null : other.targetTypeId.equals(this.targetTypeId)) &&
				(other.field == null ? this.field == null : other.field.equals(this.field));
		} else {
			return false;
		}
	}

	public String getField() {
		return field;
	}

	public Integer getHashcodeValue() {
		return hashcodeValue;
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

	public synchronized int hashCode() {
		// Computed only once. Key parts changed afterwards leave the old value in place, so an id
		// already stored in a HashSet can no longer be found by its new contents.
		if (this.hashcodeValue==null) {
			// Arrays.hashCode combines the parts in the order locale, target, target type, field,
			// treating null parts as 0.
			this.hashcodeValue=Integer.valueOf(Arrays.hashCode(new Object[] {localeId, targetId, targetTypeId, field}));
		}
		return hashcodeValue.intValue();
	}

	public void setField(String field) {
		this.field = field;
	}

	public void setHashcodeValue(Integer hashcodeValue) {
		this.hashcodeValue = hashcodeValue;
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
}

/*
 * Composite key of interface, locale and control ids for ControlDto, compared by value so it can
 * key maps and sets. equals and hashCode use exactly the same three parts, through the
 * null-tolerant Objects helpers.
 */
package ec.com.smx.framework.i18n.dto;

import java.io.Serializable;
import java.util.Objects;

public class ControlDtoId implements Serializable {

	private static final long serialVersionUID = 1289532549768403549L;

	private String interfaceId = "";

	private String localeId = "";

	private String controlId = "";

	public String getControlId() {
		return controlId;
	}

	public void setControlId(String controlId) {
		this.controlId = controlId;
	}

	public String getInterfaceId() {
		return interfaceId;
	}

	public void setInterfaceId(String interfaceId) {
		this.interfaceId = interfaceId;
	}
	public String getLocaleId() {
		return localeId;
	}
	
	public void setLocaleId(String localeId) {
		this.localeId = localeId;
	}
	
	/**
	 * Written only by hashCode, which overwrites it on every call, so a setter change is reflected
	 * on the next call.
	 */
	private Integer hashcodeValue = null;

	/**
	 * Computed from the key parts on every call, so equal ids always share a value; synchronized so
	 * concurrent calls store a single value.
	 */
	public synchronized int hashCode() {
		this.hashcodeValue = Objects.hash(this.interfaceId, this.localeId, this.controlId);

		return this.hashcodeValue.intValue();
	}

	/**
	 * Uses instanceof, so a null argument returns false and subclass instances compare on the same
	 * three parts.
	 */
	public boolean equals(Object obj) {
		if (!(obj instanceof ControlDtoId))
			return false;

		ControlDtoId other = (ControlDtoId) obj;

		return Objects.equals(other.interfaceId, this.interfaceId) && Objects.equals(other.localeId, this.localeId) && Objects.equals(other.controlId, this.controlId);
	}
}

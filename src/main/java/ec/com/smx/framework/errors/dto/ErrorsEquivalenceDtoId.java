/*
 * Serializable four-part key made of a from error id and type id and a to error id and type id.
 * equals and hashCode both use all four parts, so equal keys hash the same.
 */
package ec.com.smx.framework.errors.dto;

import java.io.Serializable;
import java.util.Objects;

public class ErrorsEquivalenceDtoId implements Serializable {
	private static final long	serialVersionUID	= -5839891425099530547L;
	/**
	 * Declaration order has no effect on behaviour; hashCode hashes the from pair first, then the
	 * to pair.
	 */
	private String				errorIdFrom;
	private String				errorIdTo;
	private String				errorTypeIdFrom;
	private String				errorTypeIdTo;

	public String getErrorIdFrom() {
		return errorIdFrom;
	}

	public void setErrorIdFrom(String errorIdFrom) {
		this.errorIdFrom = errorIdFrom;
	}

	public String getErrorIdTo() {
		return errorIdTo;
	}

	public void setErrorIdTo(String errorIdTo) {
		this.errorIdTo = errorIdTo;
	}

	public String getErrorTypeIdFrom() {
		return errorTypeIdFrom;
	}

	public void setErrorTypeIdFrom(String errorTypeIdFrom) {
		this.errorTypeIdFrom = errorTypeIdFrom;
	}

	public String getErrorTypeIdTo() {
		return errorTypeIdTo;
	}

	public void setErrorTypeIdTo(String errorTypeIdTo) {
		this.errorTypeIdTo = errorTypeIdTo;
	}

	/**
	 * the internal hashCode(on demand)
	 */
	private Integer hashcodeValue = null;

	/**
	 * reimplementation of Object.hashCode().
	 * 
	 * @return the hash code as int
	 */
	public synchronized int hashCode() {
		// Computed from the four ids on each call, so it stays consistent with equals.
		hashcodeValue = Objects.hash(errorIdFrom, errorTypeIdFrom, errorIdTo, errorTypeIdTo);
		return hashcodeValue.intValue();
	}

	public boolean equals(Object obj) {
		// A null argument or any other type fails instanceof and returns false.
		if (!(obj instanceof ErrorsEquivalenceDtoId)) {
			return false;
		}
		ErrorsEquivalenceDtoId other = (ErrorsEquivalenceDtoId)obj;
		// Each part is compared with Objects.equals, so null matches only null; keys that differ
		// only in errorIdTo, say "E1" against "E2", are unequal.
		return ((Objects.equals(other.errorIdFrom, this.errorIdFrom) && Objects.equals(other.errorTypeIdFrom, this.errorTypeIdFrom) && Objects.equals(other.errorTypeIdTo, this.errorTypeIdTo)) && Objects.equals(other.errorIdTo, this.errorIdTo));
	}
}

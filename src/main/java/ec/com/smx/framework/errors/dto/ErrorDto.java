/*
 * Serializable error entry with an id, a type id, an abbreviation and a description; getId and
 * setId convert the id pair to and from ErrorDtoId.
 */
package ec.com.smx.framework.errors.dto;

import java.io.Serializable;

public class ErrorDto implements Serializable {
	private static final long	serialVersionUID	= 3227502656089964692L;
	private String				errorId;
	private String				errorTypeId;
	private String				abreviatura;
	private String				description;

	public String getAbreviatura() {
		return abreviatura;
	}

	public void setAbreviatura(String abreviatura) {
		this.abreviatura = abreviatura;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getErrorId() {
		return errorId;
	}

	public void setErrorId(String errorId) {
		this.errorId = errorId;
	}

	public String getErrorTypeId() {
		return errorTypeId;
	}

	public void setErrorTypeId(String errorTypeId) {
		this.errorTypeId = errorTypeId;
	}

	public void setId(ErrorDtoId id) {
		// Copies both ids from the argument; a null id throws NullPointerException here.
		errorId = id.getErrorId();
		errorTypeId = id.getErrorTypeId();
	}

	public ErrorDtoId getId() {
		// A new ErrorDtoId is built on each call, so changing the returned object leaves this DTO
		// untouched.
		ErrorDtoId retorno = new ErrorDtoId();
		retorno.setErrorId(errorId);
		retorno.setErrorTypeId(errorTypeId);
		return retorno;
	}
}

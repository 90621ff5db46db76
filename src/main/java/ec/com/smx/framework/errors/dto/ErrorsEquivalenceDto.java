/*
 * Links one error, given by errorIdFrom and errorTypeIdFrom, to another, given by errorIdTo and
 * errorTypeIdTo, with a description. Unlike the other DTOs here it does not implement
 * Serializable. getId and setId move the four ids to and from ErrorsEquivalenceDtoId.
 */
package ec.com.smx.framework.errors.dto;

public class ErrorsEquivalenceDto {
	private String				errorIdFrom;
	private String				errorIdTo;
	private String				errorTypeIdFrom;
	private String				errorTypeIdTo;
	private String				description;

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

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

	public void setId(ErrorsEquivalenceDtoId id){
		// Copies all four ids from the argument; a null id throws NullPointerException.
		errorIdFrom = id.getErrorIdFrom();
		errorTypeIdFrom = id.getErrorTypeIdFrom();
		errorIdTo = id.getErrorIdTo();
		errorTypeIdTo = id.getErrorTypeIdTo();
	}
	
	public ErrorsEquivalenceDtoId getId(){
		// A fresh key object is built on every call, so edits to it do not reach this DTO.
		ErrorsEquivalenceDtoId retorno = new ErrorsEquivalenceDtoId();
		retorno.setErrorIdFrom(errorIdFrom);
		retorno.setErrorTypeIdFrom(errorTypeIdFrom);
		retorno.setErrorIdTo(errorIdTo);
		retorno.setErrorTypeIdTo(errorTypeIdTo);
		return retorno;
	}
}

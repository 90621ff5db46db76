/*
 * Holds a policy's name, description and value as strings, with setters that cut each one to a
 * fixed length.
 */
package ec.com.smx.framework.util.dto;

import java.io.Serializable;

public class PoliticaFrameworkDto implements Serializable {

	private static final long serialVersionUID = -7797801030179383119L;
	
	private String nombrePolitica;
	private String descripcionPolitica;
	private String valorPolitica;
	
	public String getNombrePolitica() {
		return nombrePolitica;
	}
	/**
	 * Keeps at most the first 32 characters: a 40 character name is stored as its first 32, and
	 * null passes through unchanged.
	 */
	public void setNombrePolitica(String nombrePolitica) {
		this.nombrePolitica = nombrePolitica;
		if (this.nombrePolitica != null && this.nombrePolitica.length()>32)
			this.nombrePolitica = this.nombrePolitica.substring(0, 32);
	}
	public String getDescripcionPolitica() {
		return descripcionPolitica;
	}
	/**
	 * Same rule with a 128 character limit, shared with setValorPolitica; strings of 128
	 * characters or fewer are kept whole.
	 */
	public void setDescripcionPolitica(String descripcionPolitica) {
		this.descripcionPolitica = descripcionPolitica;
		if (this.descripcionPolitica != null && this.descripcionPolitica.length()>128)
			this.descripcionPolitica = this.descripcionPolitica.substring(0, 128);
	}
	public String getValorPolitica() {
		return valorPolitica;
	}
	public void setValorPolitica(String valorPolitica) {
		this.valorPolitica = valorPolitica;
		if (this.valorPolitica != null && this.valorPolitica.length()>128)
			this.valorPolitica = this.valorPolitica.substring(0, 128);
	}
	

}

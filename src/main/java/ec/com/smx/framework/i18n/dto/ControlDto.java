/*
 * Holds one control title for an interface, locale and control, keeping the three key parts as
 * flat fields. getId packs them into a new ControlDtoId on every call and setId copies them back,
 * so changing a returned id does not change this object.
 */
package ec.com.smx.framework.i18n.dto;

import java.io.Serializable;

public class ControlDto  implements Serializable{

	private static final long serialVersionUID = -1069311688653101967L;

	/**
	 * Key parts start as empty strings, so an unset part reads as "" rather than null.
	 */
	private String interfaceId = "";

	private String localeId = "";

	private String controlId = "";

	private String controlTitle = "";

	public String getControlId() {
		return controlId;
	}

	public void setControlId(String controlId) {
		this.controlId = controlId;
	}

	public String getControlTitle() {
		return controlTitle;
	}

	public void setControlTitle(String controlTitle) {
		this.controlTitle = controlTitle;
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
	 * Copies all three parts at once; a null id throws NullPointerException.
	 */
	public void setId(ControlDtoId id) {
		this.interfaceId = id.getInterfaceId();
		this.localeId = id.getLocaleId();
		this.controlId = id.getControlId();
	}

	public ControlDtoId getId() {
		ControlDtoId retorno = new ControlDtoId();
		retorno.setInterfaceId(this.interfaceId);
		retorno.setLocaleId(this.localeId);
		retorno.setControlId(this.controlId);
		return retorno;
	}

}

/*
 * Holds one String, selectLanguage, which stays null until its setter is called.
 */
package ec.com.smx.framework.i18n.dto;

/**
 * DTO para variables de Util.
 * 
 **/

public class UtilLabelDTO {

	private String selectLanguage;

	public String getSelectLanguage() {
		return selectLanguage;
	}

	public void setSelectLanguage(String selectLanguage) {
		this.selectLanguage = selectLanguage;
	}
	
	
	
}

/*
 * Serializable bean holding a locale's identifier, ISO country and language codes, name and status
 * as strings. Each value is read and replaced through a plain getter and setter with no checks, so
 * every value stays null until it is set.
 */
package ec.com.smx.framework.i18n.dto;

import java.io.Serializable;

public class LocaleDto implements Serializable{

	
	private static final long serialVersionUID = -6347607835733845143L;
	
	/**
	 * These fields have no access modifier, so any class in this package can read and write them
	 * directly, bypassing the setters.
	 */
	String localeId;
	String localeIsoCountry;
	String localeIsoLanguage;
	String localeName;
	String localeStatus;
	public String getLocaleId() {
		return localeId;
	}
	public String getLocaleIsoCountry() {
		return localeIsoCountry;
	}
	public String getLocaleIsoLanguage() {
		return localeIsoLanguage;
	}
	public String getLocaleName() {
		return localeName;
	}
	public String getLocaleStatus() {
		return localeStatus;
	}
	public void setLocaleId(String localeId) {
		this.localeId = localeId;
	}
	public void setLocaleIsoCountry(String localeIsoCountry) {
		this.localeIsoCountry = localeIsoCountry;
	}
	public void setLocaleIsoLanguage(String localeIsoLanguage) {
		this.localeIsoLanguage = localeIsoLanguage;
	}
	public void setLocaleName(String localeName) {
		this.localeName = localeName;
	}
	public void setLocaleStatus(String localeStatus) {
		this.localeStatus = localeStatus;
	}

	
	
	
}

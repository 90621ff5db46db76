/*
 * Looks up and maintains LocaleDto rows with HQL built from LOCALE_VIEW and run through the Spring
 * HibernateTemplate, plus the inherited create, update and delete helpers. Single-row lookups take
 * the first element of the result and fail with FrameworkException when nothing matches.
 * createLocale first reads all locales through getLocales to pick a free numeric text id, then
 * stores the new row. Errors are logged through LogFramework and rethrown wrapped in
 * FrameworkException.
 */
package ec.com.smx.framework.hibernate;

import ec.com.smx.framework.common.logging.LogFramework;
import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.i18n.dto.LocaleDto;
import ec.com.smx.framework.resources.FrameworkMessages;

import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

@SuppressWarnings("unchecked")
public class LocaleH extends AbstractH3 {
	
	private static final String DTO_PACKAGE = FrameworkMessages.getString("ec.com.smx.framework.i18n.dto");
	private static final String LOCALE_ALIAS = "locale";
	private static final String LOCALE_ID = "localeId";
	private static final String LOCALE_NAME = "localeName";
	private static final String LOCALE_ISO_LANGUAGE = "localeIsoLanguage";
	private static final String LOCALE_ISO_COUNTRY = "localeIsoCountry";
	private static final String LOCALE_POJO = "LocaleDto";
	private static final String LOCALE_VIEW = "from " + DTO_PACKAGE + "." + LOCALE_POJO + " " +LOCALE_ALIAS+" ";
	protected final Log logger = LogFactory.getLog(getClass());
	
	public LocaleH(){}
	
	public Collection getLocales() throws FrameworkException {
		try {
			// Sorted by display name, so callers can list locales in that order.
			String query = LOCALE_VIEW + " order by "+LOCALE_ALIAS + "."+LOCALE_NAME + " ";
			Collection localesDto = getHibernateTemplate().find(query);
			return localesDto;
		}
		catch ( Exception ex ) {
			LogFramework.getLogger().error("Error" , ex);
			throw new FrameworkException( ex );
		}
	}
	
	public LocaleDto getLocaleById(String codigo) throws FrameworkException {
		try {
			String query = LOCALE_VIEW + " where "+LOCALE_ALIAS +"."+LOCALE_ID+"= ? ";
			Object[] params = {codigo};
			Collection lista = getHibernateTemplate().find(query,params);
			// An empty result makes toArray()[0] throw ArrayIndexOutOfBoundsException, which the
			// catch turns into FrameworkException. If several rows share the id, the first one
			// returned is used.
			LocaleDto locale = (LocaleDto)lista.toArray()[0];
			return locale;			
		}
		catch ( Exception ex ) {
			LogFramework.getLogger().error("Error" , ex);
			throw new FrameworkException( ex );
		}
	}	
	
	public LocaleDto getLocaleByLocale( Locale locale ) throws FrameworkException {
		// These two calls run before the try, so a null locale raises an unwrapped
		// NullPointerException rather than FrameworkException.
		String language = locale.getLanguage();
		String country = locale.getCountry();
		try {	
			// Matches on the ISO language and country codes taken from the Locale, for example
			// "es" and "EC" from new Locale("es", "EC"). Both must equal the stored values.
			String query = LOCALE_VIEW + " where "+ LOCALE_ALIAS +"."+LOCALE_ISO_LANGUAGE+ "= ? and "+LOCALE_ALIAS +"."+LOCALE_ISO_COUNTRY+" = ? ";
			Object[] params = {language, country};
			Collection lista = getHibernateTemplate().find(query,params);
	 
			LocaleDto locales = (LocaleDto)lista.toArray()[0];
			return locales;
		} 
		catch ( Exception ex ) {
			LogFramework.getLogger().error("Error" , ex);
			throw new FrameworkException( ex );
		}
	}
	
	public void createLocale(LocaleDto locale) throws FrameworkException {
		try {
			// The new id is the current number of locales as text. With 4 locales stored, the new
			// one gets "4", or the next higher number not already used as an id.
			Collection locales = getLocales();
			Set ids = new HashSet();
			for (Object existente : locales) {
				ids.add(((LocaleDto)existente).getLocaleId());
			}
			int siguiente = locales.size();
			// Ids are compared as text built from the int. With stored ids "0", "2" and "3", the
			// count 3 is taken, so the loop moves on to "4". An id stored as "03" would not block
			// "3".
			while (ids.contains(""+siguiente)) {
				siguiente++;
			}
			String clave = ""+siguiente;
			locale.setLocaleId(clave);
			super.create(locale);
		}
		catch (Exception ex) {
			LogFramework.getLogger().error("Error" , ex);
			throw new FrameworkException(ex);
		}
	}
	
	public void updateLocale(LocaleDto locale) throws FrameworkException {
		try {
			super.update(locale);
		}
		catch (Exception ex) {
			LogFramework.getLogger().error("Error" , ex);
			throw new FrameworkException(ex);
		}
	}
	
	public void deleteLocale(LocaleDto locale) throws FrameworkException {
		try {
			delete(locale);
		}
		catch (Exception ex) {
			LogFramework.getLogger().error("Error" , ex);
			throw new FrameworkException(ex);
		}
	}

}

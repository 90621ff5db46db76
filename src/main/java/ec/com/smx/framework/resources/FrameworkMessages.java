package ec.com.smx.framework.resources;

import ec.com.smx.framework.common.util.EnvironmentUtil;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Recurso de archivo de mensajes de smxCommon. 
 */
public class FrameworkMessages {

	private static final String BUNDLE_NAME = "ec.com.smx.framework.resources.framework"; //$NON-NLS-N$
	
	private static final ResourceBundle RESOURCE_BUNDLE;
	
	static { 
		// Runs once, when the class loads. An environment outside the four names below keeps
		// bundleName as initialised.
		String environment = EnvironmentUtil.getCurrentEnvironment();
		String bundleName = "";
		if (environment.equals("CONSOLA")) {
			bundleName = "con";
		} else if(environment.equals("DESARROLLO")) {
			bundleName = "des";
		} else if(environment.equals("PRUEBAS")) {
			bundleName = "pru";
		} else if(environment.equals("PRODUCCION")) {
			bundleName = "pro";
		}
		
		// The environment code is passed as the locale, so each environment reads its own variant
		// of the bundle. A missing bundle throws here and fails class initialisation.
		RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME, new Locale(bundleName));
	}

	/**
	 * Obtiene el mensaje correspondiente de acuerdo con la llave indicada. 
	 * @param key Llave del mensaje.
	 * @return Mensaje correpondiente a la llave. Sino se encuentra la llave, se retorna !llave! para evidenciar el error.
	 */
	public static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (Exception e) {
			// Any lookup error, including a missing key, returns the key between exclamation marks
			// instead of throwing.
			return '!' + key + '!';
		}
	}
	
	/**
	 * Recupera un mensaje y lo pasa a Integer, no contempla excepcion.
	 * @param key
	 * @return
	 * @throws MissingResourceException
	 */
	public static Integer getInteger(String key) throws MissingResourceException {
		
		// A missing key never throws MissingResourceException here. getString returns "!key!", and
		// parsing that throws NumberFormatException.
		return Integer.valueOf( getString(key));
		                        
	} 
	
	/**
	 * Recupera un mensaje y lo pasa a long, no contempla excepcion.
	 * @param key
	 * @return
	 * @throws MissingResourceException
	 */
	public static Long getLong(String key) throws MissingResourceException {
		
		// Same behaviour as getInteger: a missing key ends in NumberFormatException.
		return Long.parseLong( getString(key));
		                        
	} 
}

/* Stands in for the outside library ec.com.kruger.utilitario.dao (not available); written from the callers in ec.com.smx.framework. */
package ec.com.kruger.utilitario.dao.resources;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Reads the bundle ec/com/kruger/utilitario/dao/resources/daomessages.properties.
 */
public final class DaoMessagesUtil {

	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle("ec.com.kruger.utilitario.dao.resources.daomessages");

	private DaoMessagesUtil() {
	}

	/**
	 * @return the value of the key, or "!key!" when the bundle does not have it
	 */
	public static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			return '!' + key + '!';
		}
	}
}

package ec.com.smx.framework.common.util;

/**
 * Ambiente de ejecucion (CONSOLA, DESARROLLO, PRUEBAS, PRODUCCION), tomado de la propiedad de
 * sistema framework.environment.
 */
public class EnvironmentUtil {

	public static final String PROPIEDAD_AMBIENTE = "framework.environment";

	public static final String AMBIENTE_POR_DEFECTO = "DESARROLLO";

	private EnvironmentUtil() {
	}

	/**
	 * Nunca retorna null: sin la propiedad se asume DESARROLLO.
	 */
	public static String getCurrentEnvironment() {
		return System.getProperty(PROPIEDAD_AMBIENTE, AMBIENTE_POR_DEFECTO);
	}
}

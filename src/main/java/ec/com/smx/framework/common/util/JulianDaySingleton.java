package ec.com.smx.framework.common.util;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Fecha actual en formato juliano YYDDD (anio de dos digitos y dia del anio de tres).
 */
public class JulianDaySingleton {

	private static final JulianDaySingleton INSTANCE = new JulianDaySingleton();

	private JulianDaySingleton() {
	}

	public static JulianDaySingleton getInstance() {
		return INSTANCE;
	}

	/**
	 * Solo digitos; por ejemplo el 1 de febrero de 2026 da "26032".
	 */
	public String getGregorianToJulianString() {
		Calendar hoy = new GregorianCalendar();
		return String.format("%02d%03d", hoy.get(Calendar.YEAR) % 100, hoy.get(Calendar.DAY_OF_YEAR));
	}
}

package ec.com.smx.framework.util.constants;

/**
 * <p>
 * Secuencia de validez de acuerdo a la frecuancia de la localizacion de un item.</br>
 * <ul>
 * <li><b>DAILY</b> - Diario.</li>
 * </ul>
 */
public enum ValidityFrequencySequence {
	/**
	 * This is the only constant, so daily is the sole frequency expressible.
	 */
	DAILY;
}

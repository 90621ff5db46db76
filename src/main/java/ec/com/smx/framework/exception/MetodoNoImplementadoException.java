package ec.com.smx.framework.exception;

/**
 * <b>
 * Excepcion que se lanza cuando se invoca un metodo que no esta 
 * siendo utilizado, pero que debido a herencia de verse obligado a 
 * heredarlo. Para evitar redundancia de codigo, el metodo sin implementar
 * se crea aqui y una clase extra.
 * </b>
 */
public class MetodoNoImplementadoException extends FrameworkException {
	/**
	 * The fixed serialVersionUID keeps serialized instances readable across builds. Every
	 * constructor only delegates, so the message and cause behave exactly as in
	 * FrameworkException.
	 */
	private static final long serialVersionUID = -3976436897647865230L;

	/**
	 * Metodo de la clase.
	 */
	public MetodoNoImplementadoException() {
		super();
	}

	/**
	 * Metodo de la clase.
	 * @param mensaje
	 */
	public MetodoNoImplementadoException(String mensaje) {
		super(mensaje);
	}

	/**
	 * Metodo de la clase.
	 * @param excepcion
	 */
	public MetodoNoImplementadoException(Throwable excepcion) {
		super(excepcion);
	}

	/**
	 * Metodo de la clase.
	 * @param mensaje
	 * @param excepcion
	 */
	public MetodoNoImplementadoException(String mensaje, Throwable excepcion) {
		super(mensaje, excepcion);
	}
}

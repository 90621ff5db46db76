package ec.com.smx.framework.exception;

/**
 * <b>
 * Excepcion que se lanza cuando no existe un registro
 * y sin embargo, se intenta realizar una operacion sobre
 * dicho registro
 * </b>
 */
public class RegistroNoExistenteException extends FrameworkException {

	/**
	 * The explicit serialVersionUID keeps serialized instances compatible between builds. A
	 * different value makes earlier serialized exceptions fail with an incompatible-class error on
	 * reading.
	 */
	private static final long serialVersionUID = 4503898160944130976L;

	/**
	 * Metodo de la clase
	 */
	public RegistroNoExistenteException() {
		super();
	}

	/**
	 * Metodo de la clase
	 * @param mensaje
	 */
	public RegistroNoExistenteException(String mensaje) {
		super(mensaje);
	}

	/**
	 * Metodo de la clase
	 * @param excepcion
	 */
	public RegistroNoExistenteException(Throwable excepcion) {
		super(excepcion);
	}

	/**
	 * Metodo de la clase
	 * @param mensaje
	 * @param excepcion
	 */
	public RegistroNoExistenteException(String mensaje, Throwable excepcion) {
		super(mensaje, excepcion);
	}
}

package ec.com.smx.framework.exception;

/**
 * <b>
 * Excepcion que se lanza cuando se presenta un error al momento de eliminar un registro
 * </b>
 */
public class EliminacionRegistroException extends FrameworkException {

	/**
	 * The serialVersionUID is fixed so that serialized instances stay compatible across builds.
	 * Changing it makes instances written earlier fail to deserialize.
	 */
	private static final long serialVersionUID = -6421915136074747236L;

	/**
	 * Metodo de la clase
	 */
	public EliminacionRegistroException() {
		super();
	}

	/**
	 * Metodo de la clase
	 * @param mensaje
	 */
	public EliminacionRegistroException(String mensaje) {
		super(mensaje);
	}

	/**
	 * Metodo de la clase
	 * @param excepcion
	 */
	public EliminacionRegistroException(Throwable excepcion) {
		super(excepcion);
	}

	/**
	 * Metodo de la clase
	 * @param mensaje
	 * @param excepcion
	 */
	public EliminacionRegistroException(String mensaje, Throwable excepcion) {
		super(mensaje, excepcion);
	}
}

package ec.com.smx.framework.exception;

/**
 * <b>
 * Excepcion base del framework. No es chequeada: envuelve los errores de Hibernate, Spring y
 * demas, o lleva un mensaje propio.
 * </b>
 */
public class FrameworkException extends RuntimeException {
	private static final long serialVersionUID = 3370526532441325176L;

	public FrameworkException() {
		super();
	}

	public FrameworkException(String mensaje) {
		super(mensaje);
	}

	public FrameworkException(Throwable excepcion) {
		super(excepcion);
	}

	public FrameworkException(String mensaje, Throwable excepcion) {
		super(mensaje, excepcion);
	}
}

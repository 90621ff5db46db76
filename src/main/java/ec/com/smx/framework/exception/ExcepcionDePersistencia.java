package ec.com.smx.framework.exception;

/**
 * <b>
 * Excepcion que se lanza cuando se presenta un error en la persistencia.
 * </b>
 */
public class ExcepcionDePersistencia extends FrameworkException {
	/**
	 * This constant is the serialization identity. Keep it unchanged, or instances written earlier
	 * will be rejected on deserialization as incompatible.
	 */
	private static final long serialVersionUID = 3974848959405444418L;

	/**
	 * Metodo de la clase
	 */
	public ExcepcionDePersistencia() {
		super();
	}

	/**
	 * Metodo de la clase
	 * @param mensaje
	 */
	public ExcepcionDePersistencia(String mensaje) {
		super(mensaje);
	}

	/**
	 * Metodo de la clase
	 * @param exception
	 */
	public ExcepcionDePersistencia(Throwable exception) {
		super(exception);
	}

	/**
	 * Metodo de la clase
	 * @param mensaje
	 * @param exception
	 */
	public ExcepcionDePersistencia(String mensaje, Throwable exception) {
		super(mensaje, exception);
	}
}

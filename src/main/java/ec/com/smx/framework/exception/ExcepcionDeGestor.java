package ec.com.smx.framework.exception;

/**
 * <b>
 * Excepcion que se lanza cuando se presenta un error en el gestor.
 * </b>
 */
public class ExcepcionDeGestor extends FrameworkException {
	/**
	 * The UID is fixed so that serialized instances of this exception still deserialize after
	 * recompiling. Changing it breaks that compatibility.
	 */
	private static final long serialVersionUID = -2437525757049881524L;

	/**
	 * Metodo public de la clase
	 */
	public ExcepcionDeGestor() {
		super();
	}

	/**
	 * Metodo public de la clase
	 * @param mensaje
	 */
	public ExcepcionDeGestor(String mensaje) {
		super(mensaje);
	}

	/**
	 * Metodo public de la clase
	 * @param excepcion
	 */
	public ExcepcionDeGestor(Throwable excepcion) {
		super(excepcion);
	}

	/**
	 * Metodo public de la clase
	 * @param mensaje
	 * @param excepcion
	 */
	public ExcepcionDeGestor(String mensaje, Throwable excepcion) {
		super(mensaje, excepcion);
	}
}

package ec.com.smx.framework.exception;

/**
 * <b>
 * Excepcion que se lanza cuando se presenta un error en el servicio.
 * </b>
 */
public class ExcepcionDeServicio extends FrameworkException {
	/**
	 * The serialVersionUID is pinned so that serialized instances survive recompilation. Edit it
	 * only if older serialized forms must deliberately stop deserializing.
	 */
	private static final long serialVersionUID = 3224736113681358697L;

	/**
	 * Metodo public de la clase
	 */
	public ExcepcionDeServicio() {
		super();
	}

	/**
	 * Metodo public de la clase
	 * @param mensaje
	 */
	public ExcepcionDeServicio(String mensaje) {
		super(mensaje);
	}

	/**
	 * Metodo public de la clase
	 * @param excepcion
	 */
	public ExcepcionDeServicio(Throwable excepcion) {
		super(excepcion);
	}

	/**
	 * Metodo public de la clase
	 * @param mensaje
	 * @param excepcion
	 */
	public ExcepcionDeServicio(String mensaje, Throwable excepcion) {
		super(mensaje, excepcion);
	}
}

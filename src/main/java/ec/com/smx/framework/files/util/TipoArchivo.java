package ec.com.smx.framework.files.util;

/**
 * Tipos de archivo que se manejan.
 */
public enum TipoArchivo {

	/** Imagen GIF */
	GRAPHICS_INTERCHANGE_FORMAT

}

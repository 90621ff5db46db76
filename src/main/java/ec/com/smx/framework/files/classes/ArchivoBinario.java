package ec.com.smx.framework.files.classes;

import ec.com.smx.framework.files.util.TipoArchivo;

/**
 * Archivo de contenido binario (imagenes y similares).
 */
public class ArchivoBinario extends ArchivoDescarga {

	public ArchivoBinario(String nombreCompletoArchivo, TipoArchivo tipoArchivo) {
		super(nombreCompletoArchivo, tipoArchivo);
	}
}

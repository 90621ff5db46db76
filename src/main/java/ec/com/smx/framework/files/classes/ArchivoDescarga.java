package ec.com.smx.framework.files.classes;

import ec.com.smx.framework.files.util.TipoArchivo;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Archivo del disco, identificado por su ruta y nombre completos, cuyo contenido se lee.
 */
public abstract class ArchivoDescarga {

	private final String nombreCompletoArchivo;

	private final TipoArchivo tipoArchivo;

	protected ArchivoDescarga(String nombreCompletoArchivo, TipoArchivo tipoArchivo) {
		this.nombreCompletoArchivo = nombreCompletoArchivo;
		this.tipoArchivo = tipoArchivo;
	}

	public String getNombreCompletoArchivo() {
		return nombreCompletoArchivo;
	}

	/**
	 * Lee todo el contenido del archivo indicado, por bloques del tamanio dado.
	 */
	public byte[] obtenerBytesContenidoArchivo(String nombreCompleto, BytesArchivo bytesArchivo) throws IOException {
		byte[] bloque = new byte[bytesArchivo.getTamanioBloque()];
		ByteArrayOutputStream contenido = new ByteArrayOutputStream();
		try (InputStream in = new FileInputStream(nombreCompleto)) {
			int leidos;
			while ((leidos = in.read(bloque)) != -1) {
				contenido.write(bloque, 0, leidos);
			}
		}
		return contenido.toByteArray();
	}
}

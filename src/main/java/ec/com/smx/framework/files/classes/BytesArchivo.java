package ec.com.smx.framework.files.classes;

/**
 * Tamanio del bloque, en kilobytes, con el que se lee el contenido de un archivo.
 */
public class BytesArchivo {

	private final int kilobytesBloque;

	public BytesArchivo(int kilobytesBloque) {
		this.kilobytesBloque = kilobytesBloque;
	}

	/**
	 * Tamanio del bloque en bytes; al menos 1 KB.
	 */
	public int getTamanioBloque() {
		return Math.max(kilobytesBloque, 1) * 1024;
	}
}

package ec.com.smx.framework.util.constants;

import ec.com.smx.framework.resources.FrameworkMessages;

/**
 * Each value is read from FrameworkMessages once, when the interface is initialized. Later changes
 * to the bundle are not seen by these fields.
 */
public interface FrameworkConstants {

	/***
	 * Constantes que representa el Codigo de la Carpeta normal
	 */
	String CODIGO_VALOR_FOLDER_NORMAL = FrameworkMessages.getString("ec.com.smx.framework.codigo.valor.folder.normal");
	/***
	 * Constantes que representa el Codigo de la Carpeta borrador
	 */
	String CODIGO_VALOR_FOLDER_BORRADOR = FrameworkMessages.getString("ec.com.smx.framework.codigo.valor.folder.borrador");
	/***
	 * Constantes que representa el Codigo de la Carpeta plantilla
	 */
	String CODIGO_VALOR_FOLDER_PLANTILLA = FrameworkMessages.getString("ec.com.smx.framework.codigo.valor.folder.pantilla");
	/***
	 * Constantes que representa el Codigo de la Carpeta gestionar
	 */
	String CODIGO_VALOR_FOLDER_GESTIONAR = FrameworkMessages.getString("ec.com.smx.framework.codigo.valor.folder.gestionar");

}

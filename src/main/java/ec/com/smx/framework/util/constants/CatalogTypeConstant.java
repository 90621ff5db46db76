package ec.com.smx.framework.util.constants;

/**
 * Interfaz que contiene constantes para la entidad CatalogType del framework
 */
public interface CatalogTypeConstant {
	
	/***
	 * Tipo de Catálogo para los tipos de Carpeta.
	 */
	Integer TIPO_FOLDER = 24;
	
}

package ec.com.smx.framework.service;

import ec.com.smx.framework.errors.dto.ErrorDto;
import ec.com.smx.framework.exception.FrameworkException;

import java.util.Collection;

/**
 * Interfaz de comportamiento del servicio generico de Manejo de
 * Errores expuesto por el Framework. Provee los mecanismos para
 * administrar el catalogo de errores asi como el procesamiento que permite
 * identificar una propiedad particular de lectura de errores.
 */
public interface IErrorMessageService {

	/**
	 * Consulta un error por su codigo
	 *
	 * Search for an error because its code
	 *
	 * @param errorId Codigo de error para buscar
	 * 				  Error code to search for
	 * @param targetLocale Locale en el cual se requiere la descripcion del error
	 *               Local on which require the description of the error
	 * @return Representacion del Error
	 * 		   error representation
	 * @throws FrameworkException Excepcion para errores del Framework
	 *                            Exception framework errors
	 */
	ErrorDto getErrorById(String errorId, String targetLocale) throws FrameworkException;

    /**
     *
     * Obtiene la lista de los errores
     * Get the list of errors
     *
     * @return Coleccion de objetos de tipo ErrorDto
     * 		   Collection of objects
     * @throws FrameworkException Excepcion para errores del Framework
	 *                            Exception framework errors
     */
   Collection getErrors() throws FrameworkException;

	/**
	 * Permite agregar un nuevo error al sistema
	 *
	 * Allows you to add new errors to the system
	 *
	 * @param errorDto Error DTO a crear
	 *            	   Error DTO to create
	 * @throws FrameworkException Excepcion para errores del Framework
	 *                            Exception framework errors
	 */
	public void createError(ErrorDto errorDto) throws FrameworkException;

	/**
	 * Permite modificar un error existente en el sistema
	 *
	 * Allows you to modify an existing system error
	 *
	 * @param errorDto Error DTO a modificar
	 * 	               Error DTO for modify
	 * @throws FrameworkException Excepcion para errores del Framework
	 *                            Exception framework errors
	 */
	public void updateError(ErrorDto errorDto) throws FrameworkException;

	/**
	 * Permite eliminar un error existente del sistema
	 *
	 * Allows you to delete an existing System Error
	 *
	 * @param errorDto Error DTO a eliminar
	 * 		           Error DTO to delete
	 * @throws FrameworkException Excepcion para errores del Framework
	 *                            Exception framework errors
	 */
	public void deleteError(ErrorDto errorDto) throws FrameworkException;

	/**
	 * Permite asociar un error con otro, para tal efecto se tomara el error padre
	 * definido y a traves de la tabla de referencia se asociara a los errores hijo definidos en Collection childdren
	 *
	 * Allows you to associate an error with another, for this purpose will take the error firehouse defined and through the
	 * reference table is define in collection children
	 *
	 * @param errorDto Error DTO padre a relacionar
	 * 	               Error DTO parent to relate
	 * @param childDto Error DTO hijo a relacionar
	 *                 Error DTO child to relate
	 * @throws FrameworkException Excepcion para errores del Framework
	 *                            Exception framework errors
	 */
	public void associateErrors(ErrorDto errorDto, ErrorDto childDto) throws FrameworkException;

	/**
	 * Permite consultar cuales son los errores asociados a una excepcion
	 *
	 * Allows you to consult which are errors associated with an exception
	 *
	 * @param targetError Codigo de la Excepcion
	 *                    Code Exception
	 * @param targetLocale Codigo con el cual se puede obtener Locale local
	 *                     Code with which you can get local Locale
	 * @return lista con el listado de codigos de errores asociados
	 * 		   list with the list of associated error codes
	 * @throws FrameworkException Excepcion para errores del Framework
	 * 		                      Exception framework errors
	 */
	public Collection getAssociationsByError(String targetError, String targetLocale) throws FrameworkException;

	/**
	 * Se encarga de obtener el erro equivalente para el error padre
	 *
	 * I get the equivalent error to parent error
	 *
	 * @param sourceError Error DTO que va contener el error asociado y el error padre
	 * 	                  Error DTO that will hold the error parent and error associated
	 * @param targetLocale Codigo con el cual se puede obtener Locale local
	 *                     Code with which you can get local Locale
	 * @return Error DTO con la informacion del error encontrado que coincida con la relacion de tipo padre
	 * @throws FrameworkException Excepcion para errores del Framework
	 *                            Exception framework errors
	 */
	public ErrorDto searchEquivalence(ErrorDto sourceError, String targetLocale) throws FrameworkException;

	/**
	 * Se encarga de obtener el mensaje equivalente para el error padre
	 *
	 * Responsible for obtaining the equivalent to message error parent
	 *
	 * @param sourceError	Codigo de la Excepcion
	 * 	                    Exception code
	 * @param targetLocale 	Codigo con el cual se puede obtener Locale local
	 * 			            Code with which you can get local Locale
	 * @param objectProperty	Objeto que contiene propiedades para reemplazar en el mensaje traducido
	 *              			Object that contains properties to replace the translated message
	 * @return cadena con el mensaje del error asociado de acuerdo a la relacion padre hijo
	 * 		   chain associated with the error message in accordance with the relationship parent son
	 * @throws FrameworkException Excepcion para errores del Framework
	 *                            Exception framework errors
	 */
	public String searchEquivalenceTrans(String sourceError,  String errorMessage, String targetLocale, Object objectProperty) throws FrameworkException;

	/**
	 * Elimina la asociacion entre un error padre y un error hijo
	 */
	public void deassociateError(ErrorDto sourceError, ErrorDto childError) throws FrameworkException;
	
	/**
	 *  Metodo que permite obtener el tipo de error
	 *  
	 * @param clase clase para la obtencion
	 * @return String - tipoError
	 */
	public String obtenerTipoError(Class clase);


}

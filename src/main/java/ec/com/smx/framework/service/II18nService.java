package ec.com.smx.framework.service;

import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.i18n.dto.ControlDto;
import ec.com.smx.framework.i18n.dto.FieldTranslationDto;
import ec.com.smx.framework.i18n.dto.InterfaceDto;
import ec.com.smx.framework.i18n.dto.LocaleDto;
import ec.com.smx.framework.i18n.dto.TableDefDto;
import ec.com.smx.framework.i18n.dto.TableFieldDefDto;

import java.util.Collection;
import java.util.Locale;

/**
 * Interfaz de comportamiento del servicio generico de Localizacion
 * expuesto por el Framework. Provee los mecanismos para
 * administrar el catalogo de locales, valores traducidos y elementos
 * que requieran de ser consultados en diferentes lenguajes.
 */
public interface II18nService {
	/**
	 * Crea una nueva traduccion que puede estar ligada a un Objeto de Base de Datos
	 * Creates a new translation that can be linked to a database object
	 * 
	 * @param fileTranslation 
	 * 			DTO que contiene la informacion a ser almacenada
	 * 			DTO that contains the information to be stored
	 * @throws FrameworkException 
	 * 			Excepcion para errores del Framework
	 * 			Exception framework errors
	 */
	public void createFieldTranslation(FieldTranslationDto fileTranslation) throws FrameworkException;

	/**
	 * Crea o actualiza una traduccion que puede estar ligada a un Objeto de Base de Datos
	 * Creates or updates a translation can be linked to a database object
	 * 
	 * @param fileTranslation 
	 * 			DTO que contiene la informacion a ser actualizada/creada
	 * 			DTO that contains the information to be updated / created
	 * @throws FrameworkException 
	 * 			Excepcion para errores del Framework
	 * 			Exception framework errors
	 */
	public void setFieldTranslation(FieldTranslationDto fileTranslation) throws FrameworkException;

	/**
	 * Crea un nuevo Locale en la aplicacion
	 * Creates a new Locale in application
	 * 
	 * @param locale 
	 * 			Elemento localizacion
	 * 			location element
	 * @throws FrameworkException 
	 * 			Excepcion para errores del Framework
	 * 			Exception framework errors
	 */
	public void createLocale(LocaleDto locale) throws FrameworkException;

	/**
	 * Elimina una traduccion
	 * Removes a translation
	 * 
	 * @param fileTranslation 
	 * 			DTO que contiene los objetos a ser borrados
	 * 			DTO that contains the objects that are being deleted
	 * @throws FrameworkException 
	 * 			Excepcion para errores del Framework
	 * 			Exception framework errors
	 */
	public void deleteFieldTranslation(FieldTranslationDto fileTranslation) throws FrameworkException;

	/**
	 * Elimina un Locale
	 * Removes a Locale
	 * 
	 * @param locale 
	 * 			Elemento de localizacion
	 * 			location element
	 * @throws FrameworkException 
	 * 			Excepcion para errores del Framework
	 * 			Exception framework errors
	 */
	public void deleteLocale(Object locale) throws FrameworkException;

	/**
	 * Elimina todas las traducciones asociadas con el locale
	 * Removes all translations associated with the locale
	 * 
	 * @param locale 
	 * 			Elemento de localizacion
	 * 			location element
	 * @throws FrameworkException 
	 * 			Excepcion para errores del Framework
	 * 			Exception framework errors
	 */
	public void deleteTranslationsFromLocale(Object locale) throws FrameworkException;

	/**
	 * Elimina todas las traducciones asociadas con el objeto Destino
	 * Removed all translations associated with the target object
	 * 
	 * @param targetid 
	 * 			Codigo de Objeto
	 * 			Object code
	 * @param targettype 
	 * 			Tipo de Objeto
	 * 			object type
	 * @throws FrameworkException 
	 * 			Excepcion para errores del Framework
	 * 			Exception framework errors
	 */
	public void deleteTranslationsFromObject(String targetid, Object targettype) throws FrameworkException;

	/**
	 * Retorna un Locale segun su ID
	 * Returns a Locale for your ID
	 * 
	 * @param codigo 
	 * 			Clave primaria
	 * 			Primary key
	 * @return Locale Dto localizacion Dto locations
	 * @throws FrameworkException 
	 * 			Excepcion para errores del Framework
	 * 			Exception framework errors
	 */
	public LocaleDto getLocaleById(String codigo) throws FrameworkException;

	/**
	 * Retorna un Locale relativo al Locale proporcionado
	 * Returns a locale relative to the local given
	 * 
	 * @param locale 
	 * 			Locale estandar del sistema
	 * 			standard system locale
	 * @return Locale Dto localizacion DTO locations
	 * @throws FrameworkException 
	 * 			Excepcion para errores del Framework
	 * 			Exception framework errors
	 */
	public LocaleDto getLocaleByLocale(Locale locale) throws FrameworkException;

	/** Retorna la lista de Locales soportados en la aplicacion
	 * List Return Locales supported in the application
	 * 
	 * @return Coleccion de objetos Locale
	 * 		   Collection of objects Local
	 * @throws FrameworkException 
	 * 			Excepcion para errores del Framework
	 * 			Exception framework errors
	 */
	public Collection getLocales() throws FrameworkException;

	/**
	 * Actualiza una traduccion
	 * Updates a translation
	 * 
	 * @param fileTranslation 
	 * 			DTO que contiene la informacion a actualizar
	 * 			DTO that contains the information to update
	 * @throws FrameworkException 
	 * 			Excepcion para errores del Framework
	 * 			Exception framework errors
	 */
	public void updateFieldTranslation(FieldTranslationDto fileTranslation) throws FrameworkException;

	/**
	 * Actualiza la informacion de un Locale
	 * Update the info for the Locale
	 * 
	 * @param locale 
	 * 			Locale
	 * 			Locale
	 * @throws FrameworkException 
	 * 			Excepcion para errores del Framework
	 * 			Exception framework errors
	 */
	public void updateLocale(LocaleDto locale) throws FrameworkException;

// SECTION TABLE-DEF

	/**
	 * Retorna toda la lista de definiciones de Tablas
	 * Full return set Definitions of tables
	 * 
	 * @return Coleccion de definiciones de tablas
	 * 		   Collection of table definitions
	 * @throws FrameworkException 
	 * 			Excepcion para errores del Framework 
	 * 			Exception framework errors
	 */
	Collection getTableDefs() throws FrameworkException;
	
	/**
	 * Retorna toda la lista de definiciones de Tablas para un locale
	 * Full return set Definitions of tables
	 * 
	 * @param locale 
	 * 			Locale a Filtrar
	 * 			Locale to be filtered
	 * @return Coleccion de definiciones de tablas
	 * 		   Collection of table definitions
	 * @throws FrameworkException 
	 * 			Excepcion para errores del Framework
	 * 			Exception framework errors
	 */
	Collection getTableDefsByLocale(Object locale) throws FrameworkException;

	/**
	 * Obtiene la lista de los campos traducidos de una tabla
	 * Get the list of records converted a table
	 *     
	 * @param table Dto que contiene la entidad de Definicion
	 * 				Dto table Contiene la entidad Definition
	 * @return Coleccion de objetos TableFieldDefDto
	 * 		   Collection of objects TableFieldDefDto
	 * @throws FrameworkException 
	 * 			Excepcion para errores del Framework
	 * 			Exception framework errors
	 */
	Collection getFieldsByTable(TableDefDto table) throws FrameworkException;

	/**
	 * Retorna toda la lista traducida de tablas
	 * Full Return Set table Translated
	 * 
	 * @param id 
	 * 			Nombre de table
	 * 			table Name
	 * @return Coleccion de definiciones de tablas
	 * 		   Collection of table definitions
	 * @throws FrameworkException 
	 * 			Excepcion para errores del Framework
	 * 			Exception framework errors
	 */
	Collection getTableDefsById(String id) throws FrameworkException;

	/**
	 * Retorna una table localizada
	 * Return a localized Table
	 *     
	 * @param id Identificador de la Tabla
	 *           Id table
	 * @param locale Locale con el cual se puede 
	 *                obtener el locale local 
	 *                Locale code with which to get the local Locale                  
	 * @return Table DTO con la entidad Definicion
	 * 		   Table Contains Entity DTO Definition 
	 * @throws FrameworkException 
	 * 			Excepcion para errores del Framework
	 * 			Exception framework errors
	 */
	TableDefDto getTableByIdAndLocale(String id, Object locale) throws FrameworkException;

	/**
	 * Obtiene un campo asociado a una tabla por el identificador y la tabla
	 * Get a field associated with a table by the identifier and table
	 *      
	 * @param table Table DTO con la entidad Definicion
	 * 				Contains Entity table DTO Definition
	 * @param id Identificador del campo
	 * 			 field identifier                                         
	 * @return Field Table DTO con la entidad Definicion
	 * 		   Field Contains Entity table DTO Definition
	 * @throws FrameworkException
	 * 			Excepcion para errores del Framework
	 * 			Exception framework errors
	 */
	TableFieldDefDto getFieldById(TableDefDto table, String id) throws FrameworkException;

	/**
	 * Permite agregar una nueva tabla de traduccion al sistema
	 * Allows you to add a new translation table to the system
	 * 
	 * @param table 
	 * 			DTO que contiene la entidad Table
	 * 			DTO containing the entity Table
	 * @throws FrameworkException 
	 * 			Excepcion para errores del Framework
	 * 			Exception framework errors
	 */
	void createTableDef(TableDefDto table) throws FrameworkException;

	/**
	 * Permite agregar un nuevo campo de traduccion al sistema
	 * Allows you to add a new field translation to the system
	 * 
	 * @param field 
	 * 			DTO que contiene la entidad Table
	 * 			DTO containing the entity Table
	 * @throws FrameworkException 
	 * 			Excepcion para errores del Framework
	 * 			Exception framework errors
	 */
	void createFieldDef(TableFieldDefDto field) throws FrameworkException;

	/**
	 * Permite modificar el valor de un campo de traduccion
	 * Allows you to modify the value of a translation field
	 * 
	 * @param field 
	 * 			DTO que contiene la entidad Table
	 * 			DTO containing the entity Table
	 * @throws FrameworkException 
	 * 			Excepcion para errores del Framework
	 * 			Exception framework errors
	 */
	void updateFieldDef(TableFieldDefDto field) throws FrameworkException;

	/**
	 * Permite modificar una entidad de traduccion
	 * Allows you to modify a translation entity
	 * 
	 * @param field 
	 * 			Objeto a actualizar
	 * 			Object to update
	 * @throws FrameworkException 
	 * 			Excepcion para errores del Framework
	 * 			Exception framework errors
	 */
	void updateTableDef(TableDefDto field) throws FrameworkException;

	/**
	 * Permite eliminar un campo de traduccion del sistema
	 * Allows removing a translation field from the system
	 * 
	 * @param field 
	 * 			DTO que contiene la entidad de Definicion
	 * 			DTO containing the entity Definition
	 * @throws FrameworkException 
	 * 			Excepcion para errores del Framework
	 * 			Exception framework errors
	 */
	void deleteFieldDef(TableFieldDefDto field) throws FrameworkException;

	/**
	 * Permite eliminar la entidad de traduccion del sistema
	 * Allows removing the translation entity from the system
	 * 
	 * @param table 
	 * 			DTO que contiene la entidad de Definicion
	 * 			DTO containing the entity Definition
	 * @throws FrameworkException 
	 * 			Excepcion para errores del Framework
	 * 			Exception framework errors
	 */
	void deleteTableDef(TableDefDto table) throws FrameworkException;

// SECTION INTERFACES

	/**
	 * Permite crear una nueva interfaz de traduccion  
	 * Allows you to create a new interface translation
	 * 
	 * @param interfaze 
	 * 			DTO que contiene la entidad de Interface
	 * 			DTO containing the entity Interface
	 * @throws FrameworkException 
	 * 			Excepcion para errores del Framework
	 * 			Exception framework errors
	 */
	void createInterface(InterfaceDto interfaze) throws FrameworkException;

	/**
	 * Permite modificar la informacion de una interfaz de traduccion
	 * Allows you to modify the interface information translation
	 * 
	 * @param interfaze 
	 * 			DTO que contiene la entidad de Interface
	 * 			DTO containing the entity Interface
	 * @throws FrameworkException 
	 * 			Excepcion para errores del Framework
	 * 			Exception framework errors
	 */
	void updateInterface(InterfaceDto interfaze) throws FrameworkException;

	/**
	 * Permite eliminar la interfaz de traduccion
	 * Allows removing the translation interface
	 * 
	 * @param interfaze 
	 * 			DTO que contiene la entidad de Interface
	 * 			DTO containing the entity Interface
	 * @throws FrameworkException 
	 * 			Excepcion para errores del Framework
	 * 			Exception framework errors
	 */
	void deleteInterface(InterfaceDto interfaze) throws FrameworkException;

	/**
	 * Permite agregar un nuevo control al sistema
	 * Allows you to add a new control to the system
	 * 
	 * @param control 
	 * 			DTO que contiene la entidad control
	 * 			DTO containing the entity control
	 * @throws FrameworkException 
	 * 			Excepcion para errores del Framework
	 * 			Exception framework errors
	 */
	void createControl(ControlDto control) throws FrameworkException;

	/**
	 * Permite modificar la informacion de un control 
	 * Allows you to modify the information of a control
	 * 
	 * @param control 
	 * 			DTO que contiene la entidad control
	 * 			DTO containing the entity control
	 * @throws FrameworkException 
	 * 			Excepcion para errores del Framework
	 * 			Exception framework errors
	 */
	void updateControl(ControlDto control) throws FrameworkException;

	/**
	 * Permite eliminar el control 
	 * Allows removing the control
	 * 
	 * @param control 
	 * 			DTO que contiene la entidad control
	 * 			DTO containing the entity DTO control
	 * @throws FrameworkException 
	 * 			Excepcion para errores del Framework
	 * 			Exception framework errors
	 */
	void deleteControl(ControlDto control) throws FrameworkException;

	/**
	 * Obtiene la lista de interfaces registradas en la base de datos
	 * Get the list of interfaces registered in the database
	 * 
	 * @return Coleccion de objetos Interfaces 
	 * 		   Interface objects Collection
	 * @throws FrameworkException 
	 * 			Excepcion para errores del Framework
	 * 			Exception framework errors
	 */
	Collection getInterfaces() throws FrameworkException;
	
	/**
	 * Obtiene la lista de interfaces registradas en la base de datos por localizacion
	 * Get the list of interfaces registered in the database location
	 * 
	 * @param locale 
	 * 			Catalogo de localizaciones
	 * 			location catalog
	 * @return Coleccion de objetos Interfaces 
	 * 		   Interface objects Collection
	 * @throws FrameworkException 
	 * 			Excepcion para errores del Framework
	 * 			Exception framework errors
	 */
	Collection getInterfacesByLocale(Object locale) throws FrameworkException;

	/**
	 * Obtiene el conjunto de interfaces por modulo
	 * Obtains the set of interfaces module
	 * 
	 * @param id 
	 * 			Identificador
	 * 			ID
	 * @return Coleccion de objetos Interfaces 
	 * 		   Interface objects Collection
	 * @throws FrameworkException 
	 * 			Excepcion para errores del Framework
	 * 			Exception framework errors
	 */
	Collection getInterfacesById(String id) throws FrameworkException;
	
	/**
	 * Obtiene el conjunto de interfaces por modulo
	 * Obtains the set of interfaces module
	 * 
	 * @param id 
	 * 			Identificador
	 * 			ID
	 * @param locale 
	 * 			Catalogo de localizaciones
	 * 			location catalog
	 * @return Coleccion de objetos Interfaces 
	 * 		   Interface objects Collection
	 * @throws FrameworkException 
	 * 			Excepcion para errores del Framework
	 * 			Exception framework errors
	 */
	InterfaceDto getInterfacesByIdAndLocale(String id, Object locale) throws FrameworkException;
	
	/**
	 * Obtiene el conjunto de interfaces de un accessItem por tipo de localizacion
	 * Obtains the set of interfaces accessItem by location Type
	 * 
	 * @param accessitem 
	 * 			accessItem
	 * 			accessItem
	 * @return Coleccion de objetos Interfaces 
	 * 		   Interface objects Collection
	 * @throws FrameworkException 
	 * 			Excepcion para errores del Framework
	 * 			Exception framework errors
	 */
	Collection getInterfacesByAccessItem(Object accessitem) throws FrameworkException;

	/**
	 * Obtiene el conjunto de interfaces de un accessItem por tipo de localizacion
	 * Obtains the set of interfaces accessItem by location Type
	 * 
	 * @param locale 
	 * 			Catalogo de localizaciones
	 * 			location catalog
	 * @param accessitem 
	 * 			accessItem
	 * 			accessItem
	 * @return Coleccion de objetos Interfaces 
	 * 		   Interface objects Collection
	 * @throws FrameworkException 
	 * 			Excepcion para errores del Framework
	 * 			Exception framework errors
	 */
	Collection getInterfacesByLocaleAndAccessItem(Object locale, Object accessitem) throws FrameworkException;
	
	/**
	 * Obtiene el conjunto de interfaces por el contenido de definicion
	 * Gets all interfaces containing the definitions
	 * 
	 * @param interfaze 
	 * 			Interfaz a buscar, al menos un control debe estar definido
	 * 			Interfaces to search for at least one control must be set
	 * @return Coleccion de objetos Control 
	 * 		   Objects Control Collection
	 * @throws FrameworkException 
	 * 			Excepcion para errores del Framework
	 * 			Exception framework errors
	 */
	Collection getControlsByInterface(InterfaceDto interfaze) throws FrameworkException;

	/**
	 * Obtiene el conjunto de interfaces por el codigo unico del control
	 * Object collection returned based on the unique code that identifies 
	 * @param interfaze 
	 * 			interface
	 * 			Interfaz
	 * @param code
	 * 			field name to translate
	 * 			Nombre de campo a traducir
	 * @return Coleccion de objetos Control 
	 * 		   Object collection
	 * @throws FrameworkException 
	 * 			Excepcion para errores del Framework
	 * 			Exception framework errors
	 */
	ControlDto getControl(InterfaceDto interfaze, String code) throws FrameworkException;

	/**
	 * Obtiene un objeto o lista de objetos de acuerdo al mapeo de las Definiciones de Tabla
	 * Gets a collection of objects based on mapping table definitions
	 * 
	 * @param tabledef 
	 * 			Objecto que contiene la definicion de la tabla
	 * 			Object that contains the table definition
	 * @return Colecion de objetos 
	 * 		   Objects Object Collection
	 * @throws FrameworkException
	 * 			Excepcion para errores del Framework
	 * 			Exception framework errors
	 */
	Collection getObjectListByTableDef(Object tabledef) throws FrameworkException;
}

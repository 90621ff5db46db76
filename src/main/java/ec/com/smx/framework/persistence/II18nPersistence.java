/*
 * Declares storage operations for internationalisation: locales, translations of table fields per
 * target record and locale, definitions of tables and their fields, and interface screens with
 * their controls. Most lookups take string ids plus a locale id, and many return a raw Collection
 * whose element type callers must know. A locale can be fetched either by its string id or by a
 * java.util.Locale.
 */
package ec.com.smx.framework.persistence;

import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.i18n.dto.ControlDto;
import ec.com.smx.framework.i18n.dto.FieldTranslationDto;
import ec.com.smx.framework.i18n.dto.InterfaceDto;
import ec.com.smx.framework.i18n.dto.LocaleDto;
import ec.com.smx.framework.i18n.dto.TableDefDto;
import ec.com.smx.framework.i18n.dto.TableFieldDefDto;

import java.util.Collection;
import java.util.Locale;

public interface II18nPersistence {

	void createFieldTranslation(FieldTranslationDto newFieldTranslation) throws FrameworkException;

	void createLocale(LocaleDto newLocale) throws FrameworkException;

	void deleteFieldTranslation(FieldTranslationDto fieldTranslation) throws FrameworkException;

	void deleteLocale(LocaleDto locale) throws FrameworkException;

	/**
	 * A single translation is addressed by four strings: table, field, locale id and target id.
	 */
	FieldTranslationDto getFieldTranslation(String table, String field, String localeId, String targetId) throws FrameworkException;

	/**
	 * Does the same lookup as the next method but without the locale id.
	 */
	Collection getFieldTranslationsByTarget(String table, String targetId) throws FrameworkException;

	Collection getFieldTranslationsByTargetAndLocale(String table, String targetId, String localeId) throws FrameworkException;

	LocaleDto getLocaleById(String localeId) throws FrameworkException;

	/**
	 * Looks up by a java.util.Locale instead of the string id that getLocaleById uses.
	 */
	LocaleDto getLocaleByLocale(Locale locale) throws FrameworkException;

	Collection getLocales() throws FrameworkException;

	void updateFieldTranslation(FieldTranslationDto fieldTranslation) throws FrameworkException;

	void updateLocale(LocaleDto locale) throws FrameworkException;

	Collection getTranslationsByLocale(String localeId) throws FrameworkException;

	Collection getTableDefs() throws FrameworkException;

	Collection getTableDefsById(String tableId) throws FrameworkException;

	void createTable(TableDefDto tableDef) throws FrameworkException;

	void createField(TableFieldDefDto newField) throws FrameworkException;

	void updateField(TableFieldDefDto field) throws FrameworkException;

	void updateTable(TableDefDto table) throws FrameworkException;

	void deleteField(TableFieldDefDto field) throws FrameworkException;

	void deleteTable(TableDefDto table) throws FrameworkException;

	/**
	 * Field and table definition lookups take a locale id as well as the table or field id.
	 * getTableDefsById is the exception and takes only the table id.
	 */
	Collection getFieldsByTable(String tableId, String localeId) throws FrameworkException;

	TableFieldDefDto getFieldById(String tableId, String fieldId, String localeId) throws FrameworkException;

	Collection getTableDefsByLocale(String localeId) throws FrameworkException;

	TableDefDto getTableDefByIdAndLocale(String tableId, String localeId) throws FrameworkException;

	// -- INTERFACE --

	void createInterface(InterfaceDto interfDto) throws FrameworkException;

	void updateInterface(InterfaceDto interfDto) throws FrameworkException;

	void deleteInterface(InterfaceDto interfDto) throws FrameworkException;

	void createControl(ControlDto controlDto) throws FrameworkException;

	void updateControl(ControlDto controlDto) throws FrameworkException;

	void deleteControl(ControlDto controlDto) throws FrameworkException;

	Collection getInterfaces() throws FrameworkException;

	Collection getInterfacesByLocale(String localeId) throws FrameworkException;

	/**
	 * Takes only an interface id and returns a Collection, while getInterfacesByIdAndLocale adds a
	 * locale id and returns a single InterfaceDto.
	 */
	Collection getInterfacesById(String interfId) throws FrameworkException;

	InterfaceDto getInterfacesByIdAndLocale(String interfaceId, String localeId) throws FrameworkException;

	Collection getInterfacesByAccessItem(String accessItemId) throws FrameworkException;

	/**
	 * The locale parameter here is a String, matching the localeId strings used elsewhere rather
	 * than java.util.Locale.
	 */
	Collection getInterfacesByLocaleAndAccessItem(String locale, String accessItemId) throws FrameworkException;

	Collection getControlsByInterface(String interfaceId, String localeId) throws FrameworkException;

	ControlDto getControl(String interfaceId, String controlId, String localeId) throws FrameworkException;

	/**
	 * Batch form of the translation lookup: it accepts a raw Collection of target ids for one
	 * table and one locale instead of a single target id.
	 */
	Collection getFieldTranslationsByTargets(Collection targetIds, String table, String localeId) throws FrameworkException;

	/**
	 * obtiene una lista de objetos con los datos de la estructura enviada
	 * @param tableDefDto
	 * @return
	 * @throws FrameworkException
	 */
	Collection getObjectListByTableDef(TableDefDto tableDefDto) throws FrameworkException;


}

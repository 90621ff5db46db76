/*
 * Declares the locale and translation administration operations: locales, table and field
 * definitions, screen interfaces, their controls, and field translations. Every method declares
 * FrameworkException. Most lookups return a raw Collection, so the compiler does not check element
 * types; the inline notes name the expected DTO. Many keys are typed Object (locale, idLocale,
 * idOperation, idTableDef), so any argument type compiles and callers must match what the
 * implementation expects.
 */
package ec.com.smx.framework.gestor;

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
 * Gestor de configuración regional
 * Administración de tablas, campos, controles y sus traducciones
 */
public interface II18nGestor {
    
    // FIELDS
    public void createFieldTranslation(FieldTranslationDto fieldTranslation)throws FrameworkException;
    public void deleteFieldTranslation(FieldTranslationDto fieldTranslation)throws FrameworkException;
    public void updateFieldTranslation(FieldTranslationDto fieldTranslation)throws FrameworkException;    
    /**
     * Takes the same DTO type as create and update, and the signature alone does not say which of
     * the two it performs, so check the implementation before using it in place of either.
     */
    public void setFieldTranslation(FieldTranslationDto fielTranslationDto)throws FrameworkException;
    
    // LOCALES
    public void createLocale(LocaleDto localeDto)throws FrameworkException;
    /**
     * Unlike createLocale and updateLocale, which take a LocaleDto, this takes an Object key, so
     * passing a LocaleDto, a String id or a java.util.Locale all compile.
     */
    public void deleteLocale(Object locale)throws FrameworkException;
    public void updateLocale(LocaleDto localeDto)throws FrameworkException;
    public LocaleDto getLocaleById(String idLocale)throws FrameworkException;
    /**
     * Second lookup path for the same DTO, keyed by java.util.Locale rather than the String id
     * used by getLocaleById.
     */
    public LocaleDto getLocaleByLocale(Locale locale)throws FrameworkException;
    //retorna lista de LocaleDto
    public Collection getLocales()throws FrameworkException;
    /**
     * Clears translations by locale, while deleteLocale removes the locale itself; both take an
     * untyped key.
     */
    public void deleteTranslationsFromLocale(Object locale)throws FrameworkException;
    /**
     * The object id comes first as a String and its target type second as an Object. Reversed
     * arguments still compile.
     */
    public void deleteTranslationsFromObject(String objectName, Object locale)throws FrameworkException;
    
    // TABLES Y CAMPOS
    //retorna lista de TableDefDto
    public Collection getTableDefs()throws FrameworkException;
    //fields
    public Collection getFieldsByTable(TableDefDto tableDefDto)throws FrameworkException;
    //retorna lista de TableDefDto
    public Collection getTableDefsById(String idTableDef)throws FrameworkException;
    /**
     * A field id is resolved within the given table definition, so the same idField may exist
     * under several tables.
     */
    public TableFieldDefDto getFieldById(TableDefDto tableDef,String idField)throws FrameworkException;
    public void createTableDef(TableDefDto tableDefDto)throws FrameworkException;
    public void createFieldDef(TableFieldDefDto tableFieldDefDto)throws FrameworkException;
    public void updateFieldDef(TableFieldDefDto tableFieldDefDto)throws FrameworkException;
    public void updateTableDef(TableDefDto tableDefDto)throws FrameworkException;
    public void deleteFieldDef(TableFieldDefDto tableFieldDefDto)throws FrameworkException;
    public void deleteTableDef(TableDefDto tableDefDto)throws FrameworkException;
    public Collection getTableDefsByLocale(Object idLocale)throws FrameworkException;
    /**
     * Returns one TableDefDto for a table id and locale, whereas getTableDefsById returns a
     * Collection for the id alone.
     */
    public TableDefDto getTableDefByIdAndLocale(String tableId, Object idLocale)throws FrameworkException;
    
    // INTERFACES
    public void createInterface(InterfaceDto interfaceDto)throws FrameworkException;
    public void updateInterface(InterfaceDto interfaceDto)throws FrameworkException;
    public void deleteInterface(InterfaceDto interfaceDto)throws FrameworkException;
    public Collection getInterfaces()throws FrameworkException;
    public Collection getInterfacesByLocale(Object idLocale)throws FrameworkException;
    public Collection getInterfacesById(String interfaceId)throws FrameworkException;
    /**
     * Despite the plural name, this returns a single InterfaceDto for the id and locale pair.
     */
    public InterfaceDto getInterfacesByIdAndLocale(String interfaceId,Object idLocale)throws FrameworkException;
    public Collection getInterfacesByAccessItem(Object idOperation)throws FrameworkException;
    /**
     * Combines the locale filter of getInterfacesByLocale with the access item filter of
     * getInterfacesByAccessItem; both keys are Object, so swapping them still compiles.
     */
    public Collection getInterfacesByLocaleAndAccessItem(Object idLocale, Object idOperation)throws FrameworkException;
    
    // CONTROLS
    public void createControl(ControlDto controlDto)throws FrameworkException;
    public void updateControl(ControlDto controlDto)throws FrameworkException;
    public void deleteControl(ControlDto controlDto)throws FrameworkException;
    public Collection getControlsByInterface(InterfaceDto interfaceDto)throws FrameworkException;
    /**
     * A control id is looked up inside its owning interface, so both are required.
     */
    public ControlDto getControl(InterfaceDto interfaceDto, String controlId)throws FrameworkException;
    /**
     * Takes an untyped table key, unlike getFieldsByTable, which takes a TableDefDto.
     */
    public Collection getObjectListByTableDef(Object idTableDef)throws FrameworkException;
    
}

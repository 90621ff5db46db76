/*
 * Puts a service layer in front of an injected II18nPersistence for locales, field translations,
 * table and field definitions, interfaces and controls. Nearly every operation forwards its
 * arguments to the matching persistence call. Any FrameworkException passes through unchanged, and
 * any other exception is wrapped in a new FrameworkException. That includes casts that fail and
 * nulls that are dereferenced. Several lookups accept a locale, table or access item as an Object
 * and reduce it to a String id before delegating. The persistence object must be supplied through
 * setI18nPersistence before any business method runs.
 */
package ec.com.smx.framework.gestor;

import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.i18n.dto.ControlDto;
import ec.com.smx.framework.i18n.dto.FieldTranslationDto;
import ec.com.smx.framework.i18n.dto.InterfaceDto;
import ec.com.smx.framework.i18n.dto.LocaleDto;
import ec.com.smx.framework.i18n.dto.TableDefDto;
import ec.com.smx.framework.i18n.dto.TableFieldDefDto;
import ec.com.smx.framework.persistence.II18nPersistence;
import ec.com.smx.framework.security.dto.AccessItemDto;

import java.util.Collection;
import java.util.Locale;

/**
 * Object references to a locale are resolved in one order: a LocaleDto gives its getLocaleId(),
 * and a java.util.Locale is looked up through getLocaleByLocale. Anything else is cast to String.
 * So a String "es" is used as is, a null becomes a null id, and an Integer raises
 * ClassCastException, which reaches the caller as FrameworkException. setFieldTranslation is an
 * upsert: it looks up a stored translation by target id, target type id, locale id and field. It
 * treats a FrameworkException from that lookup as "none stored", then creates on null and updates
 * otherwise.
 */
public class I18nGestorImpl implements II18nGestor {
	/**
	 * Backend for every operation; it stays null until setI18nPersistence is called. Until then,
	 * each method fails with a NullPointerException that is rethrown as FrameworkException.
	 */
	private II18nPersistence i18nPersistence;
	/**
	 * Held as a String although typed Object, so it would pass the (String) cast that
	 * deleteTranslationsFromObject applies to its target type argument.
	 */
	private static final Object TARGET_TYPE_ID_TABLE="TABLE";
	/**
	 * Also a String instance, so the same cast to String succeeds for it.
	 */
	private static final Object TARGET_TYPE_ID_FIELD="FIELD";

/**
 * II18nGestor.CreateFieldTranslation(...)
 */@Override public void createFieldTranslation(FieldTranslationDto fileTranslationDto) throws FrameworkException {try {i18nPersistence.createFieldTranslation(fileTranslationDto);}
catch(FrameworkException ex){throw ex;}catch(Exception ex){throw new FrameworkException(ex);}}

/**
 * II18nGestor.CreateLocale(...)
 */@Override public void createLocale(LocaleDto locale) throws FrameworkException {try {i18nPersistence.createLocale(locale);}
catch(FrameworkException ex){throw ex;}catch(Exception ex){throw new FrameworkException(ex);}}

/**
 * II18nGestor.DeleteFieldTranslation(...)
 */@Override public void deleteFieldTranslation(FieldTranslationDto fileTranslationDto) throws FrameworkException {try {i18nPersistence.deleteFieldTranslation(fileTranslationDto);}
catch(FrameworkException ex){throw ex;}catch(Exception ex){throw new FrameworkException(ex);}}

/**
 * II18nGestor.DeleteLocale(...)
 */@Override public void deleteLocale(Object localeRef) throws FrameworkException {try { LocaleDto locale= null; String localeid="";if(localeRef instanceof LocaleDto)localeid=((LocaleDto)localeRef).getLocaleId();else if(localeRef instanceof Locale)localeid=getLocaleByLocale((Locale)localeRef).getLocaleId();else localeid=(String)localeRef;locale=getLocaleById(localeid);i18nPersistence.deleteLocale(locale);}
catch(FrameworkException ex){throw ex;}catch(Exception ex){throw new FrameworkException(ex);}}

/**
 * II18nGestor.DeleteTranslationsFromLocale(...)
 */@Override public void deleteTranslationsFromLocale(Object locale) throws FrameworkException {try {String localeid="";if(locale instanceof LocaleDto)localeid=((LocaleDto)locale).getLocaleId();else if(locale instanceof Locale)localeid=getLocaleByLocale((Locale)locale).getLocaleId();else localeid=(String)locale;Collection translations=i18nPersistence.getTranslationsByLocale(localeid); Object[] array = translations.toArray();int index = 0;for (index = 0; index < array.length; index++){deleteFieldTranslation((FieldTranslationDto)array[index]);} 
}
catch(FrameworkException ex){throw ex;}catch(Exception ex){throw new FrameworkException(ex);}}

/**
 * II18nGestor.DeleteTranslationsFromObject(...)
 */@Override public void deleteTranslationsFromObject(String targetid, Object targettype) throws FrameworkException {try {Object[] array=i18nPersistence.getFieldTranslationsByTarget(targetid,(String)targettype).toArray();for (int index = 0; index < array.length; index++){deleteFieldTranslation((FieldTranslationDto)array[index]);}}
catch(FrameworkException ex){throw ex;}catch(Exception ex){throw new FrameworkException(ex);}}
/**
 * Returns the injected backend itself, so callers share the instance this class delegates to.
 */
public II18nPersistence getI18nPersistence() {return i18nPersistence;}
/**
 * II18nGestor.GetLocaleById(...)
 */@Override public LocaleDto getLocaleById(String codigo) throws FrameworkException {try {
// deleteLocale relies on this lookup. After reducing its argument to an id, it reloads the
// LocaleDto by that id and hands the reloaded object, not the argument, to persistence
// deleteLocale. A caller's LocaleDto therefore only contributes its id to the delete.
return i18nPersistence.getLocaleById(codigo);}
catch(FrameworkException ex){throw ex;}catch(Exception ex){throw new FrameworkException(ex);}}

/**
 * II18nGestor.GetLocaleByLocale(...)
 */@Override public LocaleDto getLocaleByLocale(Locale locale) throws FrameworkException {try {
// Resolves java.util.Locale arguments for deleteLocale, deleteTranslationsFromLocale and the
// by-locale table and interface lookups. If this returns null, the caller's getLocaleId() call
// throws NullPointerException, which surfaces as FrameworkException. The bulk deletes first copy
// the matching translations into an array and then call deleteFieldTranslation once per element. A
// failure part way through stops the loop after the earlier deletes were already issued.
return i18nPersistence.getLocaleByLocale(locale);}
catch(FrameworkException ex){throw ex;}catch(Exception ex){throw new FrameworkException(ex);}}

/**
 * II18nGestor.GetLocales(...)
 */@Override public Collection getLocales() throws FrameworkException {try {
// Returns the persistence result directly, with no filtering or copying at this layer.
return i18nPersistence.getLocales();}
catch(FrameworkException ex){throw ex;}catch(Exception ex){throw new FrameworkException(ex);}}

/**
 * Replaces the backend for all later calls on this instance. There is no locking, so it belongs in
 * setup, before the service is used.
 */
public void setI18nPersistence(II18nPersistence persistence) {i18nPersistence=persistence;}
/**
 * II18nGestor.UpdateFieldTranslation(...)
 */@Override public void updateFieldTranslation(FieldTranslationDto fileTranslationDto) throws FrameworkException {try {i18nPersistence.updateFieldTranslation(fileTranslationDto);}
catch(FrameworkException ex){throw ex;}catch(Exception ex){throw new FrameworkException(ex);}}

/**
 * II18nGestor.UpdateLocale(...)
 */@Override public void updateLocale(LocaleDto locale) throws FrameworkException {try {i18nPersistence.updateLocale(locale);}
catch(FrameworkException ex){throw ex;}catch(Exception ex){throw new FrameworkException(ex);}}


/**
 * II18nGestor.SetFieldTranslation(...)
 */@Override public void setFieldTranslation(FieldTranslationDto translation) throws FrameworkException {try { FieldTranslationDto temp= null;try{temp=i18nPersistence.getFieldTranslation(translation.getTargetId(),translation.getTargetTypeId(),translation.getLocaleId(),translation.getField());}catch(FrameworkException ex){/* none stored yet */}if(temp==null)i18nPersistence.createFieldTranslation(translation);else i18nPersistence.updateFieldTranslation(translation);}
catch(FrameworkException ex){throw ex;}catch(Exception ex){throw new FrameworkException(ex);}}


/**
 * II18nGestor.GetTableDefs(...)
 */@Override public Collection getTableDefs() throws FrameworkException {try {
// The related table lookups read both the table id and the locale id from the TableDefDto they
// receive, so that DTO needs both set. getObjectListByTableDef instead reloads the definition with
// a null locale id before asking persistence for its objects.
return i18nPersistence.getTableDefs();}
catch(FrameworkException ex){throw ex;}catch(Exception ex){throw new FrameworkException(ex);}}

/**
 * II18nGestor.GetFieldsByTable(...)
 */@Override public Collection getFieldsByTable(TableDefDto table) throws FrameworkException {try { String tableid="";String localeid="";tableid=table.getTableId();localeid=table.getLocaleId();return i18nPersistence.getFieldsByTable(tableid,localeid);}
catch(FrameworkException ex){throw ex;}catch(Exception ex){throw new FrameworkException(ex);}}


/**
 * II18nGestor.GetTableDefsById(...)
 */@Override public Collection getTableDefsById(String id) throws FrameworkException {try { return i18nPersistence.getTableDefsById(id);}
catch(FrameworkException ex){throw ex;}catch(Exception ex){throw new FrameworkException(ex);}}
/**
 * II18nGestor.GetFieldById(...)
 */@Override public TableFieldDefDto getFieldById(TableDefDto table,String fieldid) throws FrameworkException {try { String tableid="";String localeid="";tableid=table.getTableId();localeid=table.getLocaleId();return i18nPersistence.getFieldById(tableid,localeid,fieldid);}
catch(FrameworkException ex){throw ex;}catch(Exception ex){throw new FrameworkException(ex);}}

/**
 * II18nGestor.CreateTableDef(...)
 */@Override public void createTableDef(TableDefDto table) throws FrameworkException {try {i18nPersistence.createTable(table);}
catch(FrameworkException ex){throw ex;}catch(Exception ex){throw new FrameworkException(ex);}}
/**
 * II18nGestor.CreateFieldDef(...)
 */@Override public void createFieldDef(TableFieldDefDto field) throws FrameworkException {try {i18nPersistence.createField(field);}
catch(FrameworkException ex){throw ex;}catch(Exception ex){throw new FrameworkException(ex);}}
/**
 * II18nGestor.UpdateFieldDef(...)
 */@Override public void updateFieldDef(TableFieldDefDto field) throws FrameworkException {try {i18nPersistence.updateField(field);}
catch(FrameworkException ex){throw ex;}catch(Exception ex){throw new FrameworkException(ex);}}
/**
 * II18nGestor.UpdateTableDef(...)
 */@Override public void updateTableDef(TableDefDto table) throws FrameworkException {try {i18nPersistence.updateTable(table);}
catch(FrameworkException ex){throw ex;}catch(Exception ex){throw new FrameworkException(ex);}}
/**
 * II18nGestor.DeleteFieldDef(...)
 */@Override public void deleteFieldDef(TableFieldDefDto field) throws FrameworkException {try {i18nPersistence.deleteField(field);}
catch(FrameworkException ex){throw ex;}catch(Exception ex){throw new FrameworkException(ex);}}
/**
 * II18nGestor.DeleteTableDef(...)
 */@Override public void deleteTableDef(TableDefDto table) throws FrameworkException {try {i18nPersistence.deleteTable(table);}
catch(FrameworkException ex){throw ex;}catch(Exception ex){throw new FrameworkException(ex);}}

/**
 * II18nGestor.GetTableDefsByLocale(...)
 */@Override public Collection getTableDefsByLocale(Object locale) throws FrameworkException {try {String localeid="";if(locale instanceof LocaleDto)localeid=((LocaleDto)locale).getLocaleId();else if(locale instanceof Locale)localeid=getLocaleByLocale((Locale)locale).getLocaleId();else localeid=(String)locale;return i18nPersistence.getTableDefsByLocale(localeid);}
catch(FrameworkException ex){throw ex;}catch(Exception ex){throw new FrameworkException(ex);}}
/**
 * II18nGestor.GetTableDefByIdAndLocale(...)
 */@Override public TableDefDto getTableDefByIdAndLocale(String id, Object locale) throws FrameworkException {try {String localeid="";if(locale instanceof LocaleDto)localeid=((LocaleDto)locale).getLocaleId();else if(locale instanceof Locale)localeid=getLocaleByLocale((Locale)locale).getLocaleId();else localeid=(String)locale;return i18nPersistence.getTableDefByIdAndLocale(id, localeid);}
catch(FrameworkException ex){throw ex;}catch(Exception ex){throw new FrameworkException(ex);}}
/**
 * II18nGestor.CreateInterface(...)
 */@Override public void createInterface(InterfaceDto interfaze) throws FrameworkException {try {i18nPersistence.createInterface(interfaze);}
catch(FrameworkException ex){throw ex;}catch(Exception ex){throw new FrameworkException(ex);}}
/**
 * II18nGestor.UpdateInterface(...)
 */@Override public void updateInterface(InterfaceDto interfaze) throws FrameworkException {try {i18nPersistence.updateInterface(interfaze);}
catch(FrameworkException ex){throw ex;}catch(Exception ex){throw new FrameworkException(ex);}}

/**
 * II18nGestor.DeleteInterface(...)
 */@Override public void deleteInterface(InterfaceDto interfaze) throws FrameworkException {try {i18nPersistence.deleteInterface(interfaze);}
catch(FrameworkException ex){throw ex;}catch(Exception ex){throw new FrameworkException(ex);}}

/**
 * II18nGestor.CreateControl(...)
 */@Override public void createControl(ControlDto control) throws FrameworkException {try {i18nPersistence.createControl(control);}
catch(FrameworkException ex){throw ex;}catch(Exception ex){throw new FrameworkException(ex);}}
/**
 * II18nGestor.UpdateControl(...)
 */@Override public void updateControl(ControlDto control) throws FrameworkException {try {i18nPersistence.updateControl(control);}
catch(FrameworkException ex){throw ex;}catch(Exception ex){throw new FrameworkException(ex);}}
/**
 * II18nGestor.DeleteControl(...)
 */@Override public void deleteControl(ControlDto control) throws FrameworkException {try {i18nPersistence.deleteControl(control);}
catch(FrameworkException ex){throw ex;}catch(Exception ex){throw new FrameworkException(ex);}}


/**
 * II18nGestor.GetInterfaces(...)
 */@Override public Collection getInterfaces() throws FrameworkException {try {return i18nPersistence.getInterfaces();}
catch(FrameworkException ex){throw ex;}catch(Exception ex){throw new FrameworkException(ex);}}
/**
 * II18nGestor.GetInterfacesByLocale(...)
 */@Override public Collection getInterfacesByLocale(Object locale) throws FrameworkException {try {String localeid="";if(locale instanceof LocaleDto)localeid=((LocaleDto)locale).getLocaleId();else if(locale instanceof Locale)localeid=getLocaleByLocale((Locale)locale).getLocaleId();else localeid=(String)locale;return i18nPersistence.getInterfacesByLocale(localeid);}
catch(FrameworkException ex){throw ex;}catch(Exception ex){throw new FrameworkException(ex);}}
/**
 * II18nGestor.GetInterfacesById(...)
 */@Override public Collection getInterfacesById(String id) throws FrameworkException {try {return i18nPersistence.getInterfacesById(id);}
catch(FrameworkException ex){throw ex;}catch(Exception ex){throw new FrameworkException(ex);}}
/**
 * II18nGestor.GetInterfacesByIdAndLocale(...)
 */@Override public InterfaceDto getInterfacesByIdAndLocale(String id, Object locale) throws FrameworkException {try {String localeid="";if(locale instanceof LocaleDto)localeid=((LocaleDto)locale).getLocaleId();else if(locale instanceof Locale)localeid=getLocaleByLocale((Locale)locale).getLocaleId();else localeid=(String)locale;return i18nPersistence.getInterfacesByIdAndLocale(id, localeid);}
catch(FrameworkException ex){throw ex;}catch(Exception ex){throw new FrameworkException(ex);}}
/**
 * II18nGestor.GetInterfacesByAccessItem(...)
 */
@Override public Collection getInterfacesByAccessItem(Object accessitem) throws FrameworkException {try {String accessitemid="";if(accessitem instanceof AccessItemDto)accessitemid=((AccessItemDto)accessitem).getAccessItemId();else accessitemid=(String)accessitem;return i18nPersistence.getInterfacesByAccessItem(accessitemid);}
catch(FrameworkException ex){throw ex;}catch(Exception ex){throw new FrameworkException(ex);}}
/**
 * II18nGestor.GetInterfacesByLocaleAndAccessItem(...)
 */@Override public Collection getInterfacesByLocaleAndAccessItem(Object locale, Object accessitem) throws FrameworkException {try {String accessitemid="";if(accessitem instanceof AccessItemDto)accessitemid=((AccessItemDto)accessitem).getAccessItemId();else accessitemid=(String)accessitem;String localeid="";if(locale instanceof LocaleDto)localeid=((LocaleDto)locale).getLocaleId();else if(locale instanceof Locale)localeid=getLocaleByLocale((Locale)locale).getLocaleId();else localeid=(String)locale;return i18nPersistence.getInterfacesByLocaleAndAccessItem(localeid, accessitemid);}
catch(FrameworkException ex){throw ex;}catch(Exception ex){throw new FrameworkException(ex);}}
/**
 * II18nGestor.GetControlsByInterface(...)
 */@Override public Collection getControlsByInterface(InterfaceDto interfaze) throws FrameworkException {try {String interfaceid="";interfaceid=interfaze.getInterfaceId();String localeid="";localeid=interfaze.getLocaleId();return i18nPersistence.getControlsByInterface(interfaceid, localeid);}
catch(FrameworkException ex){throw ex;}catch(Exception ex){throw new FrameworkException(ex);}}
/**
 * II18nGestor.GetControl(...)
 */@Override public ControlDto getControl(InterfaceDto interfaze,String controlId) throws FrameworkException {try {String interfaceid="";interfaceid=interfaze.getInterfaceId();String localeid="";localeid=interfaze.getLocaleId();return i18nPersistence.getControl(interfaceid, localeid,controlId);}
catch(FrameworkException ex){throw ex;}catch(Exception ex){throw new FrameworkException(ex);}}

/**
 * II18nGestor.GetObjectListByTableDef(...)
 */
@Override public Collection getObjectListByTableDef(Object tabledef) throws FrameworkException {try {String tableid="";if(tabledef instanceof TableDefDto)tableid=((TableDefDto)tabledef).getTableId();else tableid=(String)tabledef;TableDefDto tableDef=i18nPersistence.getTableDefByIdAndLocale(tableid,null);return i18nPersistence.getObjectListByTableDef(tableDef);}
catch(FrameworkException ex){throw ex;}catch(Exception ex){throw new FrameworkException(ex);}}}

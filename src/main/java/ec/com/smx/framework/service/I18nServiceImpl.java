/*
 * Exposes the internationalisation operations of II18nService by forwarding each call, with its
 * arguments unchanged, to the II18nGestor held in one field. These operations cover locales, field
 * translations, table and field definitions, interfaces and controls, and all of them take the
 * same path: call the gestor, return its result as is, and translate failures. A
 * FrameworkException from the gestor passes through untouched, while any other Exception is
 * wrapped in a new FrameworkException, so every Exception reaching the caller is of that one type.
 * The gestor must be injected through setI18nGestor before any service method is called.
 */
package ec.com.smx.framework.service;

import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.gestor.II18nGestor;
import ec.com.smx.framework.i18n.dto.ControlDto;
import ec.com.smx.framework.i18n.dto.FieldTranslationDto;
import ec.com.smx.framework.i18n.dto.InterfaceDto;
import ec.com.smx.framework.i18n.dto.LocaleDto;
import ec.com.smx.framework.i18n.dto.TableDefDto;
import ec.com.smx.framework.i18n.dto.TableFieldDefDto;

import java.util.Collection;
import java.util.Locale;

/**
 * Adds no checks, caching or conversion of its own: results, nulls and empty collections are
 * whatever the gestor produces.
 */
public class I18nServiceImpl implements II18nService {

	/** Gestor de Internacionalizacion. */
	private II18nGestor i18nGestor;

	/**
	 * Leaves i18nGestor null, so the gestor has to be supplied through setI18nGestor before the
	 * first service call.
	 */
	public I18nServiceImpl() {
		super();
	}

	/**
	 * Forwards the translation DTO to the gestor's createFieldTranslation; the try block here sets
	 * the pattern that every method below repeats.
	 */
	@Override
	public void createFieldTranslation(FieldTranslationDto fileTranslationDto)
	throws FrameworkException {
		try {
			this.i18nGestor.createFieldTranslation(fileTranslationDto);
		} catch (FrameworkException ex) {
			// Rethrown as is, so a FrameworkException raised by the gestor reaches the caller with
			// its own message and cause instead of inside a second wrapper.
			throw ex;
		} catch (Exception ex) {
			// Any other Exception, checked or unchecked, becomes the cause of a new
			// FrameworkException; Errors are not Exceptions, so they are not caught here and
			// propagate unchanged.
			throw new FrameworkException(ex);
		}
	}

	/**
	 * Any duplicate or validation rule for a new locale lives in the gestor, since this method
	 * only forwards the LocaleDto.
	 */
	@Override
	public void createLocale(LocaleDto locale)
	throws FrameworkException {
		try {
			this.i18nGestor.createLocale(locale);
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	@Override
	public void deleteFieldTranslation(FieldTranslationDto fileTranslationDto)
	throws FrameworkException {
		try {
			this.i18nGestor.deleteFieldTranslation(fileTranslationDto);
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	/**
	 * Takes the locale as a plain Object and forwards it without a cast, so the type actually
	 * accepted is decided by the gestor.
	 */
	@Override
	public void deleteLocale(Object locale)
	throws FrameworkException {
		try {
			this.i18nGestor.deleteLocale(locale);
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	/**
	 * Removes the translations tied to a locale rather than the locale itself; deleteLocale is a
	 * separate gestor call, and this class never chains the two.
	 */
	@Override
	public void deleteTranslationsFromLocale(Object locale)
	throws FrameworkException {
		try {
			this.i18nGestor.deleteTranslationsFromLocale(locale);
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	/**
	 * The target id and the Object type are handed on together, and the gestor decides which
	 * translations match that pair.
	 */
	@Override
	public void deleteTranslationsFromObject(String targetid,
			Object targettype) throws FrameworkException {
		try {
			this.i18nGestor.deleteTranslationsFromObject(targetid, targettype);
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	/**
	 * Returns the same reference last given to setI18nGestor, or null if none was set.
	 */
	public II18nGestor getI18nGestor() {
		return this.i18nGestor;
	}

	/**
	 * Looks a locale up by its key string; whatever the gestor returns, null included, is returned
	 * unchanged.
	 */
	@Override
	public LocaleDto getLocaleById(String codigo)
	throws FrameworkException {
		try {
			return this.i18nGestor.getLocaleById(codigo);
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	/**
	 * Turns a java.util.Locale into the application's LocaleDto through a single gestor call.
	 */
	@Override
	public LocaleDto getLocaleByLocale(Locale locale)
	throws FrameworkException {
		try {
			return this.i18nGestor.getLocaleByLocale(locale);
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	/**
	 * Returns a raw Collection, so callers cast its elements themselves.
	 */
	@Override
	public Collection getLocales()
	throws FrameworkException {
		try {
			return this.i18nGestor.getLocales();
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	/**
	 * Injection point for the II18nGestor that every method delegates to. Passing null makes every
	 * later call fail with a wrapped FrameworkException.
	 */
	public void setI18nGestor(II18nGestor i18nGestor) {
		this.i18nGestor = i18nGestor;
	}

	@Override
	public void updateFieldTranslation(FieldTranslationDto fileTranslationDto)
	throws FrameworkException {
		try {
			this.i18nGestor.updateFieldTranslation(fileTranslationDto);
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	@Override
	public void updateLocale(LocaleDto locale)
	throws FrameworkException {
		try {
			this.i18nGestor.updateLocale(locale);
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	/**
	 * Calls the gestor's setFieldTranslation, which is a separate call from createFieldTranslation
	 * and updateFieldTranslation; nothing here picks between insert and update.
	 */
	@Override
	public void setFieldTranslation(FieldTranslationDto fileTranslationDto)
	throws FrameworkException {
		try {
			this.i18nGestor.setFieldTranslation(fileTranslationDto);
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	@Override
	public Collection getTableDefs() throws FrameworkException {
		try {
			return this.i18nGestor.getTableDefs();
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	/**
	 * The locale filter is an untyped Object, forwarded just as it arrives.
	 */
	@Override
	public Collection getTableDefsByLocale(Object locale)
			throws FrameworkException {
		try {
			return this.i18nGestor.getTableDefsByLocale(locale);
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	@Override
	public Collection getFieldsByTable(TableDefDto table)
			throws FrameworkException {
		try {
			return this.i18nGestor.getFieldsByTable(table);
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	/**
	 * Returns a Collection even though it is keyed by a single id string.
	 */
	@Override
	public Collection getTableDefsById(String id) throws FrameworkException {
		try {
			return this.i18nGestor.getTableDefsById(id);
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	/**
	 * The service name getTableByIdAndLocale forwards to the gestor method
	 * getTableDefByIdAndLocale, so renaming either side has to keep this mapping.
	 */
	@Override
	public TableDefDto getTableByIdAndLocale(String id, Object locale)
			throws FrameworkException {
		try {
			return this.i18nGestor.getTableDefByIdAndLocale(id, locale);
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	/**
	 * The first argument is a whole TableDefDto despite its name tableid; it is passed unchanged
	 * together with the field id string.
	 */
	@Override
	public TableFieldDefDto getFieldById(TableDefDto tableid, String fieldid)
			throws FrameworkException {
		try {
			return this.i18nGestor.getFieldById(tableid, fieldid);
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	@Override
	public void createTableDef(TableDefDto table) throws FrameworkException {
		try {
			this.i18nGestor.createTableDef(table);
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	@Override
	public void createFieldDef(TableFieldDefDto field)
			throws FrameworkException {
		try {
			this.i18nGestor.createFieldDef(field);
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	@Override
	public void updateFieldDef(TableFieldDefDto field)
			throws FrameworkException {
		try {
			this.i18nGestor.updateFieldDef(field);
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	/**
	 * Receives a TableDefDto in the parameter named field and forwards it to updateTableDef, not
	 * to updateFieldDef.
	 */
	@Override
	public void updateTableDef(TableDefDto field) throws FrameworkException {
		try {
			this.i18nGestor.updateTableDef(field);
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	@Override
	public void deleteFieldDef(TableFieldDefDto field)
			throws FrameworkException {
		try {
			this.i18nGestor.deleteFieldDef(field);
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	/**
	 * Removing a table def is a single gestor call; whether its field defs are removed with it
	 * depends on the gestor.
	 */
	@Override
	public void deleteTableDef(TableDefDto table) throws FrameworkException {
		try {
			this.i18nGestor.deleteTableDef(table);
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	/**
	 * Interface create, update and delete each pass the InterfaceDto unchanged to the gestor
	 * method of the same name.
	 */
	@Override
	public void createInterface(InterfaceDto interfaze) throws FrameworkException {
		try {
			this.i18nGestor.createInterface(interfaze);
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	@Override
	public void updateInterface(InterfaceDto interfaze) throws FrameworkException {
		try {
			this.i18nGestor.updateInterface(interfaze);
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	@Override
	public void deleteInterface(InterfaceDto interfaze) throws FrameworkException {
		try {
			this.i18nGestor.deleteInterface(interfaze);
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	/**
	 * Control create, update and delete follow the same one-call forwarding as the interface
	 * methods above.
	 */
	@Override
	public void createControl(ControlDto control) throws FrameworkException {
		try {
			this.i18nGestor.createControl(control);
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	@Override
	public void updateControl(ControlDto control) throws FrameworkException {
		try {
			this.i18nGestor.updateControl(control);
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	@Override
	public void deleteControl(ControlDto control) throws FrameworkException {
		try {
			this.i18nGestor.deleteControl(control);
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	@Override
	public Collection getInterfaces() throws FrameworkException {
		try {
			return this.i18nGestor.getInterfaces();
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	@Override
	public Collection getInterfacesByLocale(Object locale) throws FrameworkException {
		try {
			return this.i18nGestor.getInterfacesByLocale(locale);
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	/**
	 * Returns a Collection for an id, whereas getInterfacesByIdAndLocale returns a single
	 * InterfaceDto for the same id plus a locale.
	 */
	@Override
	public Collection getInterfacesById(String id) throws FrameworkException {
		try {
			return this.i18nGestor.getInterfacesById(id);
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	@Override
	public InterfaceDto getInterfacesByIdAndLocale(String id, Object locale) throws FrameworkException {
		try {
			return this.i18nGestor.getInterfacesByIdAndLocale(id, locale);
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	@Override
	public Collection getInterfacesByAccessItem(Object accessitem) throws FrameworkException {
		try {
			return this.i18nGestor.getInterfacesByAccessItem(accessitem);
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	/**
	 * Both filters are untyped Objects and are passed on in the order locale, then accessitem.
	 */
	@Override
	public Collection getInterfacesByLocaleAndAccessItem(Object locale,
			Object accessitem) throws FrameworkException {
		try {
			return this.i18nGestor.getInterfacesByLocaleAndAccessItem(locale, accessitem);
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	@Override
	public Collection getControlsByInterface(InterfaceDto interfaze) throws FrameworkException {
		try {
			return this.i18nGestor.getControlsByInterface(interfaze);
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	/**
	 * The String named fieldName here is the control code named in II18nService; it is passed with
	 * the InterfaceDto to the gestor's getControl.
	 */
	@Override
	public ControlDto getControl(InterfaceDto interfaze, String fieldName)
			throws FrameworkException {
		try {
			return this.i18nGestor.getControl(interfaze, fieldName);
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	/**
	 * The tabledef arrives as an untyped Object and the Collection comes back raw, so all casting
	 * is left to the caller and the gestor.
	 */
	@Override
	public Collection getObjectListByTableDef(Object tabledef)
			throws FrameworkException {
		try {
			return this.i18nGestor.getObjectListByTableDef(tabledef);
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

}

/*
 * Passes internationalization persistence calls (locales, field translations, table and field
 * definitions, interfaces and controls) to six type-specific collaborators, and uses a seventh,
 * abstractH, to build generic id/name records from any mapped entity. All collaborators are
 * assigned through setters. Every data method follows one error rule: a FrameworkException passes
 * through unchanged, and any other Exception, runtime ones included, is wrapped in a new
 * FrameworkException. So a call made before its collaborator is set ends in a FrameworkException
 * wrapping a NullPointerException. Only getObjectListByTableDef does work of its own, using
 * reflection to read an id and a name from each loaded row.
 */
package ec.com.smx.framework.persistence;

import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.hibernate.AbstractH3;
import ec.com.smx.framework.hibernate.ControlH;
import ec.com.smx.framework.hibernate.FieldTranslationH;
import ec.com.smx.framework.hibernate.InterfaceH;
import ec.com.smx.framework.hibernate.LocaleH;
import ec.com.smx.framework.hibernate.TableDefH;
import ec.com.smx.framework.hibernate.TableFieldDefH;
import ec.com.smx.framework.i18n.dto.ControlDto;
import ec.com.smx.framework.i18n.dto.FieldTranslationDto;
import ec.com.smx.framework.i18n.dto.InterfaceDto;
import ec.com.smx.framework.i18n.dto.LocaleDto;
import ec.com.smx.framework.i18n.dto.TableDefDto;
import ec.com.smx.framework.i18n.dto.TableFieldDefDto;
import ec.com.smx.framework.i18n.dto.TableRecordDto;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

/**
 *<p><b>I18NPersistenceImpl</b></p>
 *<b>Descripcion:</b> Implementacion del administrador de persistencia relacionado con I18n
 *<p><b>Funcionalidad</b> 
 *<ul>
 *	<li>Invocacion a los metodos de acceso a datos relacionados con  I18n</li>
 *</ul>
 *</p>
 *
 */
@SuppressWarnings({ "rawtypes"})
public class I18nPersistenceImpl implements II18nPersistence {
	// Handles field-translation create, update and delete, plus lookups by target, by locale, by
	// target and locale, and by several targets at once.
	private FieldTranslationH fieldTranslationH;
	// Handles locale create, update and delete, plus lookups by code, by java.util.Locale, or all
	// locales.
	private LocaleH localeH;
	// Handles table definitions: listing, lookups by id and by locale, and create, update and
	// delete.
	private TableDefH tableDefH;
	// Handles field definitions of a table, looked up by table id and locale, plus their create,
	// update and delete.
	private TableFieldDefH tableFieldDefH;
	// Handles controls, read per interface and locale, plus their create, update and delete.
	private ControlH controlH;
	// Handles interfaces, listed in full or filtered by id, locale and access item.
	private InterfaceH interfaceH;
	// Generic query runner, used only by getObjectListByTableDef to load the rows of the class
	// named in a TableDefDto.
	private AbstractH3 abstractH;
	
	public void createFieldTranslation(FieldTranslationDto fileTranslationDto) throws FrameworkException {
		try {
			// This is the only method that reaches its collaborator through the getter rather than
			// the field; the getter returns the same reference, so the effect is the same.
			getFieldTranslationH().createFieldTranslation(fileTranslationDto);
        } catch (FrameworkException ex) {
        	// This catch has to come before the generic one. Rethrowing the exception unchanged
        	// keeps it from being wrapped a second time by the Exception clause below.
        	throw ex;	
        } catch (Exception ex ) {
        	// This also catches unchecked exceptions such as NullPointerException, so callers
        	// receive only FrameworkException from this method.
        	throw new FrameworkException(ex);
        }
	}

	public void createLocale(LocaleDto locale) throws FrameworkException {
		try {
			localeH.createLocale(locale);
        } catch (FrameworkException ex) {
        	throw ex;	
        } catch (Exception ex ) {
        	throw new FrameworkException(ex);
        }
	}

	public void deleteFieldTranslation(FieldTranslationDto fileTranslationDto) throws FrameworkException {
		try {
			fieldTranslationH.deleteFieldTranslation(fileTranslationDto);
        } catch (FrameworkException ex) {
        	throw ex;	
        } catch (Exception ex ) {
        	throw new FrameworkException(ex);
        }
	}

	public void deleteLocale(LocaleDto locale) throws FrameworkException {
		try {
			localeH.deleteLocale(locale);
        } catch (FrameworkException ex) {
        	throw ex;	
        } catch (Exception ex ) {
        	throw new FrameworkException(ex);
        }
	}

	public FieldTranslationDto getFieldTranslation(String targetid, String targettypeid
			, String localeid, String field) throws FrameworkException {
		try {
			// A single translation is identified by four keys: target id, target type, locale and
			// field name.
			return fieldTranslationH.getFieldTranslation(targetid, targettypeid, localeid, field);
        } catch (FrameworkException ex) {
        	throw ex;	
        } catch (Exception ex ) {
        	throw new FrameworkException(ex);
        }
	}

	public FieldTranslationH getFieldTranslationH() {
		return fieldTranslationH;
	}

	public Collection getFieldTranslationsByTarget(String targetid, String targettypeid)
			throws FrameworkException {
		try {
			return fieldTranslationH.getFieldTranslationsByTarget(targetid, targettypeid);
        } catch (FrameworkException ex) {
        	throw ex;	
        } catch (Exception ex ) {
        	throw new FrameworkException(ex);
        }
	}

	public Collection getFieldTranslationsByTargetAndLocale(String targetid, String targettypeid
			, String localeid) throws FrameworkException {
		try {
			return fieldTranslationH.getFieldTranslationsByTargetAndLocale(targetid, targettypeid, localeid);
        } catch (FrameworkException ex) {
        	throw ex;
        } catch (Exception ex ) {
        	throw new FrameworkException(ex);
        }
	}

	public LocaleDto getLocaleById(String codigo) throws FrameworkException {
		try {
			// Looks a locale up by its code string; getLocaleByLocale below takes a
			// java.util.Locale object instead.
			return localeH.getLocaleById(codigo);
        } catch (FrameworkException ex) {
        	throw ex;	
        } catch (Exception ex ) {
        	throw new FrameworkException(ex);
        }
	}

	public LocaleDto getLocaleByLocale(Locale locale) throws FrameworkException {
		try {
			return localeH.getLocaleByLocale(locale);
        } catch (FrameworkException ex) {
        	throw ex;	
        } catch (Exception ex ) {
        	throw new FrameworkException(ex);
        }
	}

	public LocaleH getLocaleH() {
		return localeH;
	}

	public Collection getLocales() throws FrameworkException {
		try {
			return localeH.getLocales();
        } catch (FrameworkException ex) {
        	throw ex;	
        } catch (Exception ex ) {
        	throw new FrameworkException(ex);
        }
	}

	public void setFieldTranslationH(FieldTranslationH fieldTranslationH) {
		this.fieldTranslationH = fieldTranslationH;
	}

	public void setLocaleH(LocaleH localeH) {
		this.localeH = localeH;
	}

	public void updateFieldTranslation(FieldTranslationDto fileTranslationDto) throws FrameworkException {
		try {
			fieldTranslationH.updateFieldTranslation(fileTranslationDto);
        } catch (FrameworkException ex) {
        	throw ex;	
        } catch (Exception ex ) {
        	throw new FrameworkException(ex);
        }
	}

	public void updateLocale(LocaleDto locale) throws FrameworkException {
		try {
			localeH.updateLocale(locale);
        } catch (FrameworkException ex) {
        	throw ex;	
        } catch (Exception ex ) {
        	throw new FrameworkException(ex);
        }
	}

	public Collection getTranslationsByLocale(String locid)	throws FrameworkException {
		try {
			return fieldTranslationH.getTranslationsByLocale(locid);
        } catch (FrameworkException ex) {
        	throw ex;	
        } catch (Exception ex ) {
        	throw new FrameworkException(ex);
        }
	}

	public Collection getTableDefs() throws FrameworkException{
		try {
			// The collaborator method is named getTables, not getTableDefs.
			return tableDefH.getTables();
        } catch (FrameworkException ex) {
        	throw ex;	
        } catch (Exception ex ) {
        	throw new FrameworkException(ex);
        }
	}

	public Collection getTableDefsById(String id) throws FrameworkException {
		try {
			return tableDefH.getTableDefsById(id);
        } catch (FrameworkException ex) {
        	throw ex;	
        } catch (Exception ex ) {
        	throw new FrameworkException(ex);
        }
	}

	public void createTable(TableDefDto table) throws FrameworkException {
		try {
			tableDefH.createTable(table);
        } catch (FrameworkException ex) {
        	throw ex;	
        } catch (Exception ex ) {
        	throw new FrameworkException(ex);
        }
	}

	public void createField(TableFieldDefDto field)	throws FrameworkException {
		try {
			tableFieldDefH.createField(field);
        } catch (FrameworkException ex) {
        	throw ex;	
        } catch (Exception ex ) {
        	throw new FrameworkException(ex);
        }
	}

	public void updateField(TableFieldDefDto field)	throws FrameworkException {
		try {
			tableFieldDefH.updateField(field);
        } catch (FrameworkException ex) {
        	throw ex;	
        } catch (Exception ex ) {
        	throw new FrameworkException(ex);
        }
	}

	public void updateTable(TableDefDto table) throws FrameworkException {
		try {
			tableDefH.updateTable(table);
        } catch (FrameworkException ex) {
        	throw ex;	
        } catch (Exception ex ) {
        	throw new FrameworkException(ex);
        }
		
	}

	public void deleteField(TableFieldDefDto field)	throws FrameworkException {
		try {
			tableFieldDefH.deleteField(field);
        } catch (FrameworkException ex) {
        	throw ex;	
        } catch (Exception ex ) {
        	throw new FrameworkException(ex);
        }
	}

	public void deleteTable(TableDefDto table) throws FrameworkException {
		try {
			tableDefH.deleteTable(table);
        } catch (FrameworkException ex) {
        	throw ex;	
        } catch (Exception ex ) {
        	throw new FrameworkException(ex);
        }
	}

	public Collection getFieldsByTable(String tableid, String localeid)	throws FrameworkException {
		try {
			return tableFieldDefH.getFieldsByTable(tableid, localeid);
        } catch (FrameworkException ex) {
        	throw ex;	
        } catch (Exception ex ) {
        	throw new FrameworkException(ex);
        }
	}

	public TableFieldDefDto getFieldById(String tableid, String localeid, String fieldid) throws FrameworkException {
		try {
			// A field is identified within its table and locale, so all three ids are needed.
			return tableFieldDefH.getFieldById(tableid, localeid, fieldid);
        } catch (FrameworkException ex) {
        	throw ex;	
        } catch (Exception ex ) {
        	throw new FrameworkException(ex);
        }
	}

	public Collection getTableDefsByLocale(String localeid)	throws FrameworkException {
		try {
			return tableDefH.getTableDefsByLocale(localeid);
        } catch (FrameworkException ex) {
        	throw ex;	
        } catch (Exception ex ) {
        	throw new FrameworkException(ex);
        }
	}
	
	public TableDefDto getTableDefByIdAndLocale(String id,String localeid) throws FrameworkException {
		try {
			return tableDefH.getTableDefByIdAndLocale(id, localeid);
        } catch (FrameworkException ex) {
        	throw ex;	
        } catch (Exception ex ) {
        	throw new FrameworkException(ex);
        }
	}

	public void createInterface(InterfaceDto interfaze) throws FrameworkException {
		 try {
			 interfaceH.createInterface(interfaze);
	        } catch (FrameworkException ex) {
	        	throw ex;	
	        } catch (Exception ex ) {
	        	throw new FrameworkException(ex);
	        }
	}

	public void updateInterface(InterfaceDto interfaze) throws FrameworkException {
		 try {
			 interfaceH.updateInterface(interfaze);
	        } catch (FrameworkException ex) {
	        	throw ex;	
	        } catch (Exception ex ) {
	        	throw new FrameworkException(ex);
	        }
	}
		
	public void deleteInterface(InterfaceDto interfaze) throws FrameworkException {
		 try {
			 interfaceH.deleteInterface(interfaze);
	        } catch (FrameworkException ex) {
	        	throw ex;	
	        } catch (Exception ex ) {
	        	throw new FrameworkException(ex);
	        }
	}
		
	public void createControl(ControlDto control) throws FrameworkException{
		 try {
			 controlH.createControl(control);
	        } catch (FrameworkException ex) {
	        	throw ex;	
	        } catch (Exception ex ) {
	        	throw new FrameworkException(ex);
	        }
	}
	
	public void updateControl(ControlDto control) throws FrameworkException{
		 try {
			 controlH.updateControl(control);
	        } catch (FrameworkException ex) {
	        	throw ex;	
	        } catch (Exception ex ) {
	        	throw new FrameworkException(ex);
	        }
	}
	
	public void deleteControl(ControlDto control) throws FrameworkException {
		 try {
			 controlH.deleteControl(control);
	        } catch (FrameworkException ex) {
	        	throw ex;	
	        } catch (Exception ex ) {
	        	throw new FrameworkException(ex);
	        }
	}
	
	public Collection getInterfaces() throws FrameworkException {
		 try {
			 return interfaceH.getInterfaces();
	        } catch (FrameworkException ex) {
	        	throw ex;	
	        } catch (Exception ex ) {
	        	throw new FrameworkException(ex);
	        }
	}
		
	public Collection getInterfacesByLocale(String localeid) throws FrameworkException {
		 try {
			 return interfaceH.getInterfacesByLocale(localeid);
		    } catch (FrameworkException ex) {
	        	throw ex;	
	        } catch (Exception ex ) {
	        	throw new FrameworkException(ex);
	        }
	}
		
	public Collection getInterfacesById(String id) throws FrameworkException {
		 try {
				// Returns a collection for an id, while getInterfacesByIdAndLocale narrows the
				// result to one InterfaceDto.
				return interfaceH.getInterfacesById(id);
	        } catch (FrameworkException ex) {
	        	throw ex;	
	        } catch (Exception ex ) {
	        	throw new FrameworkException(ex);
	        }
	}
		
	public InterfaceDto getInterfacesByIdAndLocale(String id,String localeid) throws FrameworkException {
		 try {
			return interfaceH.getInterfacesByIdAndLocale(id,localeid);
	        } catch (FrameworkException ex) {
	        	throw ex;	
	        } catch (Exception ex ) {
	        	throw new FrameworkException(ex);
	        }
	}
	
	public Collection getInterfacesByAccessItem(String accessitemid) throws FrameworkException {
		 try {
			return interfaceH.getInterfacesByAccessItem(accessitemid);
	        } catch (FrameworkException ex) {
	        	throw ex;	
	        } catch (Exception ex ) {
	        	throw new FrameworkException(ex);
	        }
	}
	
	public Collection getInterfacesByLocaleAndAccessItem(String localeid,String accessitemid) throws FrameworkException {
		 try {
			 return interfaceH.getInterfacesByLocaleAndAccessItem(localeid,accessitemid);
	        } catch (FrameworkException ex) {
	        	throw ex;	
	        } catch (Exception ex ) {
	        	throw new FrameworkException(ex);
	        }
	}
	
	public Collection getControlsByInterface(String interfaceid,String localeid) throws FrameworkException {
		 try {
			return controlH.getControlsByInterface(interfaceid,localeid);
		    } catch (FrameworkException ex) {
		        	throw ex;	
		        } catch (Exception ex ) {
		        	throw new FrameworkException(ex);
		        }
		}
	
	public ControlDto getControl(String interfaceid,String localeid, String controlId) throws FrameworkException {
		 try {
			 // A control is identified by interface, locale and control id together.
			 return controlH.getControl(interfaceid, localeid, controlId);
			    } catch (FrameworkException ex) {
			        	throw ex;	
			        } catch (Exception ex ) {
			        	throw new FrameworkException(ex);
			        }
			}
	
	public ControlH getControlH() {
		return controlH;
	}

	public void setControlH(ControlH controlH) {
		this.controlH = controlH;
	}

	public InterfaceH getInterfaceH() {
		return interfaceH;
	}

	public void setInterfaceH(InterfaceH interfaceH) {
		this.interfaceH = interfaceH;
	}

	public TableDefH getTableDefH() {
		return tableDefH;
	}

	public void setTableDefH(TableDefH tableDefH) {
		this.tableDefH = tableDefH;
	}

	public TableFieldDefH getTableFieldDefH() {
		return tableFieldDefH;
	}

	public void setTableFieldDefH(TableFieldDefH tableFieldDefH) {
		this.tableFieldDefH = tableFieldDefH;
	}
	
	public Collection getFieldTranslationsByTargets(Collection targetids,  String targettypeid, String locale) throws FrameworkException {
		try {
			// Batch form of the target lookup: a collection of target ids under a single target
			// type and locale.
			return fieldTranslationH.getFieldTranslationsByTargets(targetids, targettypeid, locale);
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	// Turns each row of the entity named by tabledef into a TableRecordDto holding the table id
	// and the row's id and name. The id and name are read through getters named after TableDtoId
	// and TableDtoName. Example: class CountryDto, name property "name" and id property "code"
	// give the query " from CountryDto xxx order by xxx.name " and, for each row, calls to
	// getCode() and getName().
	public Collection getObjectListByTableDef(TableDefDto tabledef)	throws FrameworkException {
		try{
			// Records are appended in the order the query returns them, so they come sorted by the
			// name property; an empty query result gives an empty list.
			Collection result = new ArrayList();
			// The alias xxx must be the same in the from clause and the order-by clause; the class
			// and property names are inserted exactly as the TableDefDto holds them.
			String query = " from "  + tabledef.getTableDtoClass() + " xxx order by xxx." + tabledef.getTableDtoName() + " ";
			Collection result1 = abstractH.findObjets(query);
			for(Iterator iterator = result1.iterator(); iterator.hasNext();){
				// A new record is built for each row, and each one carries the same table id.
				TableRecordDto dynavalue = new TableRecordDto();
				dynavalue.setTableId(tabledef.getTableId());
				Object objeto = iterator.next();
				// Uses the row's runtime class; getMethod finds only public methods, inherited
				// ones included, and a missing getter raises NoSuchMethodException, which the
				// generic catch wraps.
				Class clase = objeto.getClass();
				// The getter name is "get" plus the property with its first letter upper-cased:
				// "code" becomes "getCode". An empty property name makes substring(0, 1) throw
				// StringIndexOutOfBoundsException, which is also wrapped.
				Method metodo = clase.getMethod("get"+tabledef.getTableDtoId().substring(0, 1).toUpperCase()+tabledef.getTableDtoId().substring(1));
				// The cast requires the getter to return a String or null; any other type throws
				// ClassCastException, which aborts the whole list, so no partial result is
				// returned.
				dynavalue.setId((String) metodo.invoke(objeto));
				// The same naming rule applies to the name property, which is also the property
				// the query orders by.
				metodo = clase.getMethod("get"+tabledef.getTableDtoName().substring(0, 1).toUpperCase()+tabledef.getTableDtoName().substring(1));
				dynavalue.setName((String) metodo.invoke(objeto));
				result.add(dynavalue);
			}
			return result;
		} catch (FrameworkException ex) {
        	throw ex;	
        } catch (Exception ex ) {
        	throw new FrameworkException(ex);
        }
	}
	
	/**
	 * Implementacion de implementacion general de acceso a datos en BD
	 * @return the abstractH
	 */
	public AbstractH3 getAbstractH() {
		return abstractH;
	}

	/**
	 * Implementacion de implementacion general de acceso a datos en BD
	 * @param abstractH the abstractH to set
	 */
	public void setAbstractH(AbstractH3 abstractH) {
		this.abstractH = abstractH;
	}
}

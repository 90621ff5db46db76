package ec.com.smx.framework.hibernate;

import ec.com.smx.framework.common.logging.LogFramework;
import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.i18n.dto.FieldTranslationDto;
import ec.com.smx.framework.resources.FrameworkMessages;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.type.StandardBasicTypes;
import org.hibernate.type.Type;

/**
 * Clase para la recuperacion de traducciones de una columna en un determinado
 * Objeto/Entidad/Tabla
 */
public class FieldTranslationH extends AbstractH3{	

	/**
	 * These are assigned in the static block at the end of the class. All names except DTO_PACKAGE
	 * are properties of the translation's composite id.
	 */
	private static final String DTO_PACKAGE;
	private static final String FIELD_TRANSLATION_POJO;
	private static final String FIELD_TRANSLATION_ALIAS;
	private static final String FIELD_TRANSLATION_VIEW;

	private static final String LOCALE_ID;
	private static final String TARGET_ID;
	private static final String TARGET_TYPE_ID;
	private static final String FIELD;

	protected final Log logger = LogFactory.getLog(this.getClass());

	/**
	 * Se recupera la traduccion de un campo para un determinado Objeto/Entidad/Tabla.
	 *
	 * @param targetid id del objeto/Entidad/Tabla
	 * @param targettypeid id del tipo de objeto/Entidad/Tabla
	 * @param localeid id del locale internacional
	 * @param field id del campo/columna para el que se necesita la traduccion
	 * @return FieldTranslationDto
	 *
	 * @exception FrameworkException
	 */
	public FieldTranslationDto getFieldTranslation(String targetid, String targettypeid, String localeid, String field)throws FrameworkException{
		try{
			// The positional placeholders must stay in the same order as the params array: target,
			// type, locale, field.
			String query = FIELD_TRANSLATION_VIEW + " where " + 
			FIELD_TRANSLATION_ALIAS + ".id."+TARGET_ID+"= ? and " +
			FIELD_TRANSLATION_ALIAS + ".id."+TARGET_TYPE_ID+"= ? and " +
			FIELD_TRANSLATION_ALIAS + ".id."+LOCALE_ID+"= ? and "+
			FIELD_TRANSLATION_ALIAS + ".id."+FIELD+"= ? ";
			Object params[] = {targetid , targettypeid, localeid, field};
			Collection lista = this.getHibernateTemplate().find(query, params);
			// An empty result makes index 0 fail. A missing translation therefore surfaces as
			// FrameworkException, never as null.
			FieldTranslationDto found = (FieldTranslationDto)lista.toArray()[0];
			// Detached, so that setFieldTranslation can update the caller's copy in the same session.
			this.getHibernateTemplate().evict(found);
			return found;
		}catch(Exception ex){
			LogFramework.getLogger().error("Error", ex);
			throw new FrameworkException(ex);			
		}
	}

	/**
	 * Se recuperan todas las traducciones de un objeto/Entidad/Tabla para un determinado locale
	 *
	 * @param targetid id del objeto/Entidad/Tabla
	 * @param targettypeid id del tipo de objeto/Entidad/Tabla
	 * @param localeid id del locale internacional
	 * @return Collection de FieldTranslationDto
	 *
	 * @exception FrameworkException
	 */
	public Collection getFieldTranslationsByTargetAndLocale(String targetid, String targettypeid, String localeid)
		throws FrameworkException{

		try{
			// Results are ordered by field name, so each field of the target appears once per
			// locale in a stable order.
			String query = FIELD_TRANSLATION_VIEW + " where " + 
				FIELD_TRANSLATION_ALIAS + ".id."+TARGET_ID+"= ? and " +
				FIELD_TRANSLATION_ALIAS + ".id."+TARGET_TYPE_ID+"= ? and " +
				FIELD_TRANSLATION_ALIAS + ".id." + LOCALE_ID + "= ? order by " +
				FIELD_TRANSLATION_ALIAS + ".id." + FIELD + " ";
			Object params[] = {targetid , targettypeid, localeid};
			return this.getHibernateTemplate().find(query, params);
		}catch(Exception ex){
			LogFramework.getLogger().error("Error", ex);
			throw new FrameworkException(ex);
		}
	}

	/**
	 * Se recuperan todas las traducciones de un objeto/Entidad/Tabla
	 *
	 * @param targetid id del objeto/Entidad/Tabla
	 * @param targettypeid id del tipo de objeto/Entidad/Tabla
	 * @return Collection de FieldTranslationDto
	 *
	 * @exception FrameworkException
	 */
	public Collection getFieldTranslationsByTarget(String targetid, String targettypeid) throws FrameworkException{
		try{
			// Ordering by locale and then field groups all fields of one locale together.
			String query = FIELD_TRANSLATION_VIEW + " where " + 
			FIELD_TRANSLATION_ALIAS + ".id."+TARGET_ID+"= ? and " +					
			FIELD_TRANSLATION_ALIAS + ".id."+TARGET_TYPE_ID+"= ? "+
			"order by " + 
				FIELD_TRANSLATION_ALIAS + ".id."+LOCALE_ID+" ,"+
				FIELD_TRANSLATION_ALIAS + ".id."+FIELD+" ";				
			Object params[] = {targetid , targettypeid};
			return this.getHibernateTemplate().find(query, params);
		}catch(Exception ex){
			LogFramework.getLogger().error("Error", ex);
			throw new FrameworkException(ex);
		}			
	}

	/**
	 * Se crea una entidad File Translations en la base de datos
	 *
	 * @param fileTranslationDto recibe una entidad File Translation para guardar
	 * en la base de datos
	 *
	 * @exception FrameworkException
	 */
	public void createFieldTranslation(FieldTranslationDto fileTranslationDto) throws FrameworkException{
		try{
			// Create, update and delete delegate to AbstractH3. Any failure is logged and rethrown
			// as FrameworkException.
			super.create(fileTranslationDto);
		}catch(Exception ex){
			LogFramework.getLogger().error("Error", ex);
			throw new FrameworkException(ex);
		}
	}

	/**
	 * Se actualiza una entidad File Translations en la base de datos
	 *
	 * @param fileTranslationDto recibe una entidad File Translation para guardar
	 * en la base de datos
	 *
	 * @exception FrameworkException
	 */
	public void updateFieldTranslation(FieldTranslationDto fileTranslationDto) throws FrameworkException{
		try{
			super.update(fileTranslationDto);
		}catch(Exception ex){
			LogFramework.getLogger().error("Error", ex);
			throw new FrameworkException(ex);
		}
	}

	/**
	 * Se elimina una entidad File Translations en la base de datos que coincida
	 * con los campos obligatorios
	 *
	 * @param fileTranslationDto recibe una entidad File Translation para eliminar
	 * de la base de datos
	 *
	 * @exception FrameworkException
	 */
	public void deleteFieldTranslation(FieldTranslationDto fileTranslationDto) throws FrameworkException{
		try{
			super.delete(fileTranslationDto);
		}catch(Exception ex){
			LogFramework.getLogger().error("Error", ex);
			throw new FrameworkException(ex);
		}
	}

	/**
	 * Se recuperan todas las traducciones de un locale dado.
	 *
	 * @param locid Id del locale del cual se recuperar&aacute;n todas las
	 * traducciones
	 * @return Collection de FieldTranslationDto
	 *
	 * @exception FrameworkException
	 */
	public Collection getTranslationsByLocale(String locid)throws FrameworkException{
		try{
			String query = FIELD_TRANSLATION_VIEW + " where " + 
			FIELD_TRANSLATION_ALIAS + ".id."+LOCALE_ID+"= ? ";
			Object params[] = {locid};
			return this.getHibernateTemplate().find(query, params);
		}catch(Exception ex){
			LogFramework.getLogger().error("Error", ex);
			throw new FrameworkException(ex);
		}
	}

	/**
	 * Se obtiene la lista de traducciones de un conjunto de EntidadTypes/targetid
	 * en el mismo tipo y locale, en una sola consulta.
	 * Generalmente se trata de una entidad master-detail
	 *
	 * @param targetids ids de los EntidadTypes de los cuales se obtendr&aacute;n
	 * las traducciones
	 * @param targettypeid id del EntidadType al cual pertenecen
	 * @param localeid id del locale del cual se obtendr&aacute;n las traducciones
	 * @return Collection de FieldTranslationDto ordenada por targetId
	 *
	 * @exception FrameworkException
	 */
	public Collection getFieldTranslationsByTargets(Collection targetids , String targettypeid, String localeid) throws FrameworkException{
		try{
			int index=0;
			// The parameter order must match the placeholders: type, then locale, then one value
			// per target id.
			Collection colparams = new ArrayList();
			colparams.add(targettypeid); 
			colparams.add(localeid);
			colparams.addAll(targetids);
			String query = FIELD_TRANSLATION_VIEW + " where " +
				FIELD_TRANSLATION_ALIAS + ".id." + TARGET_TYPE_ID + "= ? and " +
				FIELD_TRANSLATION_ALIAS + ".id." + LOCALE_ID + "= ? and ( ";
			// One "targetId= ?" is emitted per id and joined with "or". Three ids give "( a= ? or
			// a= ? or a= ? )" and five parameters in all. An empty collection leaves "( )", which
			// the HQL parser rejects.
			for(index=0;index<targetids.size();index++)				   			
			   {
				if(index>0)
				  query = query + " or ";
				query = query + FIELD_TRANSLATION_ALIAS + ".id."+TARGET_ID+"= ? ";				
			   }
			query = query + " ) order by " + FIELD_TRANSLATION_ALIAS + ".id."+TARGET_ID+" ";
		
			
			Object params[] = colparams.toArray();
			Type types[] = new Type[params.length];
			for(index=0;index<params.length;index++)
			   {
				types[index] = StandardBasicTypes.STRING;
			   }
			Collection lista = this.getHibernateTemplate().find(query, params);
			return lista;
		}catch(Exception ex){
			LogFramework.getLogger().error("Error", ex);
			throw new FrameworkException(ex);
		}			
	}

	static{
		// DTO_PACKAGE is read from FrameworkMessages under this key. FIELD_TRANSLATION_VIEW
		// concatenates it, so it must be assigned first.
		DTO_PACKAGE = FrameworkMessages.getString("ec.com.smx.framework.i18n.dto");
		FIELD_TRANSLATION_POJO = "FieldTranslationDto";
		FIELD_TRANSLATION_ALIAS = "trans";
		FIELD_TRANSLATION_VIEW = "from " + DTO_PACKAGE + "." + FIELD_TRANSLATION_POJO + " " +
		FIELD_TRANSLATION_ALIAS +" ";
		LOCALE_ID = "localeId";
		TARGET_ID = "targetId";
		TARGET_TYPE_ID = "targetTypeId";
		FIELD = "field";
	}
}

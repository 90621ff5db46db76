package ec.com.smx.framework.hibernate;

import ec.com.smx.framework.common.logging.LogFramework;
import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.i18n.dto.TableFieldDefDto;
import ec.com.smx.framework.resources.FrameworkMessages;

import java.util.Collection;

import org.hibernate.type.StandardBasicTypes;
import org.hibernate.type.Type;

/**
 * Allows you to create, update, delete fields (TableFieldDef) of a table.
 */
public class TableFieldDefH extends AbstractH3 {      
		    
	// PACKAGE by DTO
	private static final String DTO_PACKAGE = FrameworkMessages.getString("ec.com.smx.framework.i18n.dto");  //$NON-NLS-1$
	
	// fieldDef Constants
	private static final String FIELD_ALIAS = "fieldx"; //$NON-NLS-1$
	
	/**
	 * Both ids are paths into the composite id of TableFieldDefDto.
	 */
	private static final String TABLE_ID = "id.tableId"; //$NON-NLS-1$
	
	private static final String FIELD_ID = "id.fieldId"; //$NON-NLS-1$
	
	private static final String FIELD_ORDER = "fieldDescription"; //$NON-NLS-1$
	
	// FIELD POJO by DTO
	private static final String FIELD_POJO = "TableFieldDefDto"; //$NON-NLS-1$
	
	// VIEW FIELDS  
	private static final String FIELD_VIEW = "from " + DTO_PACKAGE + "." + FIELD_POJO + " " + FIELD_ALIAS + " ";  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
	
	/**
     * Obtiene los campos de la tabla seleccionada.
     * 	
     * @param tableid Identificador dela tabla.
     * @param localeid Idioma actual.
     * @return Lista de los campos de la tabla.
     * @throws FrameworkException En caso de existir error en la obtención de los campos.
     */
	@SuppressWarnings("unchecked")
    public Collection getFieldsByTable(String tableid, String localeid) throws FrameworkException {
		try {
			// Fields come sorted by their description.
			String query = FIELD_VIEW
				+ " where " + FIELD_ALIAS + "." + TABLE_ID + " = ? order by " + FIELD_ALIAS + "." + FIELD_ORDER + " "; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
			
			Object[] params = { tableid };
			return getHibernateTemplate().find(query, params);
		} catch (Exception ex) {
			LogFramework.getLogger().error("Error", ex);
			throw new FrameworkException(ex);
		}
	}
	
	/**
     * Obtiene el campo a partir del identificador de la tabla y del campo.
     * 
     * @param tableid Identificador de la tabla.
     * @param localeid Idioma actual.
     * @param fieldid Identificador del campo.
     * @return Campo con la caracteristicas y propiedades seleccionadas.
     * @throws FrameworkException En caso de existir error en la obtención de los campos.
     */
	@SuppressWarnings("unchecked")
    public TableFieldDefDto getFieldById(String tableid, String localeid, String fieldid) throws FrameworkException {
		try {
			String query = FIELD_VIEW
				+ " where " + FIELD_ALIAS + "." + TABLE_ID + " = ? "  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
				+ "and " + FIELD_ALIAS + "." + FIELD_ID + " = ? "; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
			// The parameter order must match the placeholders, tableId first and then fieldId, and
			// each value is typed as STRING.
			Object[] params = { tableid, fieldid };
			Type[] types = { StandardBasicTypes.STRING,StandardBasicTypes.STRING };
			Collection retorno = findObjets(query, params, types);
			// An empty result makes toArray()[0] throw, and the error is logged and surfaces as
			// FrameworkException.
			return (TableFieldDefDto) retorno.toArray()[0];
		} catch (Exception ex) {
			LogFramework.getLogger().error("Error", ex);
			throw new FrameworkException(ex);
		}
	}
	
	/**
	 * Crea el nuevo campo.
	 * 
	 * @param field Campo a crear.
	 * @throws FrameworkException Error en caso de que exista un error en la creación del campo.
	 */
	public void createField(TableFieldDefDto field) throws FrameworkException {
		try {
			super.create(field);
		} catch (Exception ex) {
			LogFramework.getLogger().error("Error", ex);
			throw new FrameworkException(ex);
		}
	}
	
	/**
     * Actualiza el campo
     * @param field Dto a actualizar.
     * @throws FrameworkException Error en caso de que exista un error en la actualización del campo.
     */
	public void updateField(TableFieldDefDto field) throws FrameworkException {
		try {
			super.update(field);
		} catch (Exception ex) {
			LogFramework.getLogger().error("Error", ex);
			throw new FrameworkException(ex);
		}
	}
	
	/**
     * Elimina un campo.
     * 
     * @param field Campo a eliminar
     * @throws FrameworkException Excepción en caso de que exista un error en la eliminación del campo.
     */
	public void deleteField(TableFieldDefDto field) throws FrameworkException {
		try {
			super.delete(field);
		} catch (Exception ex) {
			LogFramework.getLogger().error("Error", ex);
			throw new FrameworkException(ex);
		}
	}
}

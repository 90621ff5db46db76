package ec.com.smx.framework.hibernate;

import ec.com.smx.framework.common.logging.LogFramework;
import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.i18n.dto.TableDefDto;
import ec.com.smx.framework.resources.FrameworkMessages;

import java.util.Collection;

/**
 *
 * Object to Relational for Table definition. Get and set all
 * operations tableDefs
 *
 */
public class TableDefH extends AbstractH3 {     
    
    // PACKAGE by DTO
    private static final String DTO_PACKAGE = FrameworkMessages.getString("ec.com.smx.framework.i18n.dto");  //$NON-NLS-1$
   
    // tableDef Constants
    private static final String TABLE_ALIAS = "tablex"; //$NON-NLS-1$
    
    /**
     * A path into the composite id, unlike TABLE_ID, which is a plain property.
     */
    private static final String LOCALE_ID = "id.localeId"; //$NON-NLS-1$
    
    private static final String TABLE_ID = "tableId"; //$NON-NLS-1$
    
    private static final String TABLE_ORDER = "tableDescription"; //$NON-NLS-1$
    
    // TABLE POJO by DTO
    private static final String TABLE_POJO = "TableDefDto"; //$NON-NLS-1$
    
    // VIEW TABLES
    private static final String TABLE_VIEW = "from " + DTO_PACKAGE + "." + TABLE_POJO + " " + TABLE_ALIAS + " "; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$

    /**
     * Obtiene las tablas
     * 
     * @return Colección de tablas existentes.
     * @throws FrameworkException Excepción en caso de que exista un error en la extracción de la información.
     */
    @SuppressWarnings("unchecked")
    public Collection getTables() throws FrameworkException {
        try {
            String query = TABLE_VIEW + " order by " + TABLE_ALIAS + "." + TABLE_ORDER + " "; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
            return getHibernateTemplate().find(query);
        } catch (Exception ex) {
        	// Unlike SystemH, each method here logs the cause before wrapping it.
        	LogFramework.getLogger().error("Error", ex);
            throw new FrameworkException(ex);
        }
    }
    
    /**
     * Obtiene las tablas a partir del identificador enviado
     * 
     * @param id Identificador de la tabla.
     * @return Colección de tablas con el identificador enviado.
     * @throws FrameworkException
     */
    @SuppressWarnings("unchecked")
    public Collection getTableDefsById(String id) throws FrameworkException {
        try {
            String query = TABLE_VIEW + " where " + TABLE_ALIAS + "." + TABLE_ID + " = ? "; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
            Object[] params = { id };
            // Several rows can share one tableId, so this returns a collection and not a single
            // row.
            return getHibernateTemplate().find(query, params);
        } catch (Exception ex) {
        	LogFramework.getLogger().error("Error", ex);
            throw new FrameworkException(ex);
        }
    }
    
    /**
     * Creacion de una nueva tabla
     * 
     * @param table Tabla a grabar.
     * @throws FrameworkException
     */
    public void createTable(TableDefDto table) throws FrameworkException {
        try {
            super.create(table);
        } catch (Exception ex) {
        	LogFramework.getLogger().error("Error", ex);
            throw new FrameworkException(ex);
        }
    }
    
    /**
     * Actualiza una tabla
     * 
     * @param table
     * @throws FrameworkException
     */
    public void updateTable(TableDefDto table) throws FrameworkException {
        try {
            super.update(table);
        } catch (Exception ex) {
        	LogFramework.getLogger().error("Error", ex);
            throw new FrameworkException(ex);
        }
    }
    
    /**
     * Borra una tabla
     * 
     * @param table
     * @throws FrameworkException
     */
    public void deleteTable(TableDefDto table) throws FrameworkException {
        try {
            super.delete(table);
        } catch (Exception ex) {
        	LogFramework.getLogger().error("Error", ex);
            throw new FrameworkException(ex);
        }
    }
    
    /**
     * Obtiene una lista de TableDefDto definidas por id Locale 
     * 
     * @param localeid 
     * @return Collection TableDefDto definidas sin traduccion
     * @throws FrameworkException
     */
    @SuppressWarnings("unchecked")
    public Collection getTableDefsByLocale(String localeid) throws FrameworkException {
        try {
            // The "order by" text has no leading space, so it relies on the space that ends " = ?
            // ".
            String query = TABLE_VIEW + " where " + TABLE_ALIAS + "." +LOCALE_ID
                            +" = ? "
                            +"order by " + TABLE_ALIAS + "." + TABLE_ORDER; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
            Object[] params = { localeid };
            return getHibernateTemplate().find(query, params);
        } catch (Exception ex) {
        	LogFramework.getLogger().error("Error", ex);
            throw new FrameworkException(ex);
        }
    }
    
    /**
     * Obtiene una TableDefDto por id y Locale (cualquier Locale si es null).
     * 
     * @param id
     * @param localeid
     * @return TableDefDto 
     * @throws FrameworkException
     */
    public TableDefDto getTableDefByIdAndLocale(String id, String localeid) throws FrameworkException {
        try {
            // An empty result makes toArray()[0] throw. A failure here is logged and the exception
            // arrives wrapped in a FrameworkException. A null locale, as getObjectListByTableDef
            // passes, matches any locale.
            if (localeid == null) {
                return (TableDefDto)getTableDefsById(id).toArray()[0];
            }
            String query = TABLE_VIEW + " where " + TABLE_ALIAS + "." + TABLE_ID + " = ? and " + TABLE_ALIAS + "." + LOCALE_ID + " = ? "; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
            Object[] params = { id, localeid };
            return (TableDefDto)getHibernateTemplate().find(query, params).toArray()[0];
        } catch (Exception ex) {
        	LogFramework.getLogger().error("Error", ex);
            throw new FrameworkException(ex);
        }
    }
    
   
}

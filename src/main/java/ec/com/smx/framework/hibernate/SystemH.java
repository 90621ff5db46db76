package ec.com.smx.framework.hibernate;

import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.multicompany.dto.SystemDto;
import ec.com.smx.framework.resources.FrameworkMessages;

import java.util.Collection;

/**
 * Every operation wraps any exception in FrameworkException without logging it.
 */
public class SystemH extends AbstractH3<SystemDto> {
private static final String SYSTEM_ALIAS = "systemx"; //$NON-NLS-1$
    
    private static final String SYSTEM_ID = "systemId"; //$NON-NLS-1$
    
    private static final String SYSTEM_NAME = "systemName"; //$NON-NLS-1$
 
    private static final String SYSTEM_POJO = "SystemDto";  //$NON-NLS-1$

    /**
     * The package comes from FrameworkMessages when the class loads, while the AccessItemSet
     * package below is a literal.
     */
    private static final String DTO_PACKAGE = FrameworkMessages.getString("ec.com.smx.framework.multicompany.dto"); //$NON-NLS-1$
    
    /**
     * The trailing space lets where and order by clauses be appended directly.
     */
    private static final String SYSTEM_VIEW = "from " + DTO_PACKAGE + "." + SYSTEM_POJO + " " + SYSTEM_ALIAS + " ";  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    

    private static final String ACCESS_ITEM_SET_ALIAS = "accessitemset"; //$NON-NLS-1$
    
    // Propiedades de AccessItemSet
    private static final String ACCESS_ITEM_SET_NAME = "accessItemSetName"; //$NON-NLS-1$
 
    private static final String ACCESS_ITEM_SET_POJO = "AccessItemSetDto";  //$NON-NLS-1$
   
    private static final String ACCESS_ITEM_SET_DTO_PACKAGE = "ec.com.smx.framework.security.dto"; //$NON-NLS-1$
    
    private static final String ACCESS_ITEM_SET_VIEW = "from " + ACCESS_ITEM_SET_DTO_PACKAGE + "." + ACCESS_ITEM_SET_POJO + " " + ACCESS_ITEM_SET_ALIAS + " ";  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    
    /**
     * Creación de un nuevo sistema.
     * 
     * @param s Sistema a crear
     * @throws FrameworkException Excepción en caso de que exista un error en la creación del sistema.
     */
    public void createSystem(SystemDto s) throws FrameworkException {
        try {
            super.create(s);
        } catch (Exception ex) {
            throw new FrameworkException(ex);
        }
    }
    
    /**
     * Actualiza los datos del sistema
     * 
     * @param s Sistema a actualizar
     * @throws FrameworkException Excepción en caso de que exista un error en la actualización del sistema.
     */
    public void updateSystem(SystemDto s) throws FrameworkException {
        try {
            super.update(s);
        } catch (Exception ex) {
            throw new FrameworkException(ex);
        }
    }
    
    /**
     * Elimina un sistema.
     * 
     * @param s Sistema a eliminar
     * @throws FrameworkException Excepción en caso de que exista un error en la eliminación del sistema.
     */
    public void deleteSystem(SystemDto s) throws FrameworkException {
        try {
            super.delete(s);
        } catch (Exception ex) {
            throw new FrameworkException(ex);
        }
    }
    
    /**
     * Obtiene los sistemas <b>Multi-empresa</b> a partir de la base de datos.
     * 
     * @return Colección de sistemas existentes, ordenados por nombre.
     * @throws FrameworkException Excepción en caso de que exista un error en la extracción de la información.
     */
    public Collection getSystems() throws FrameworkException {
        try {
            // Sorting by systemName keeps the order stable between calls.
            String query = SYSTEM_VIEW + " order by " + SYSTEM_ALIAS + "." + SYSTEM_NAME + ""; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            Collection retorno = getHibernateTemplate().find(query);
            return retorno;
        } catch (Exception ex) {
            throw new FrameworkException(ex);
        }
    }

    /**
     * Obtiene el sistema a partir del identificador enviado.
     * 
     * @return Sistema encontrado.
     * @throws FrameworkException Excepción en caso de que exista un error en la extracción de la información.
     */
    public SystemDto getSystemById(String id) throws FrameworkException {
        try {
            String query = SYSTEM_VIEW + " where " + SYSTEM_ALIAS + "." + SYSTEM_ID + "= ? "; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            Object[] params = { id };
            Collection retorno = getHibernateTemplate().find(query, params);
            // An empty result gives null (toArray fills the one-slot array only when a row exists);
            // if several rows match, the first is returned.
            return (SystemDto) retorno.toArray(new Object[1])[0];
        } catch (Exception ex) {
            throw new FrameworkException(ex);
        }
    }

    /**
     * Retorna los AccessItemSets de cada sistema
     * 
     * @param systemid Identificador del sistema.
     * @return Colección de AccessItemSets del sistema, ordenados por nombre.
     * @throws FrameworkException Excepción en caso de que exista un error en la extracción de la información.
     */
    public Collection getAccessItemSetsBySystem(String systemid) throws FrameworkException {
        try {
            // SYSTEM_ID names the systemId property of both SystemDto and AccessItemSetDto, so
            // renaming it changes both queries.
            String query = ACCESS_ITEM_SET_VIEW + " where " + ACCESS_ITEM_SET_ALIAS + "." + SYSTEM_ID + " = ? " 
                    + " order by " + ACCESS_ITEM_SET_ALIAS + "."+ACCESS_ITEM_SET_NAME; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
            Object[] params = { systemid };
            return getHibernateTemplate().find(query, params);
        } catch (Exception ex) {
            throw new FrameworkException(ex);
        }
    }

}

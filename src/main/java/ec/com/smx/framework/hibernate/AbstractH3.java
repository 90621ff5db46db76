/*
 * Provides a generic Hibernate data-access base on top of HibernateH that writes, reads and lists
 * persistent objects and logs each call. The create, delete and update entry points all lead into
 * executeDML. It picks an operation from a string tag, then sends SearchDTO instances to the
 * inherited crearObjeto, eliminarObjeto or actualizarObjeto helpers and any other object straight
 * to the HibernateTemplate, followed by a flush. findObject narrows findObjets to a single
 * parameter and the first result, and findObjets chooses between parameterised and plain queries.
 * The mensaje and objAlias properties, set beforehand through their setters, feed only the log
 * text, and the DML and find methods rethrow any Exception wrapped in FrameworkException.
 */
package ec.com.smx.framework.hibernate;

import ec.com.kruger.utilitario.dao.commons.dto.SearchDTO;
import ec.com.kruger.utilitario.dao.commons.hibernate.HibernateH;
import ec.com.smx.framework.common.logging.LogFramework;
import ec.com.smx.framework.exception.FrameworkException;

import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

import org.hibernate.type.Type;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.DataIntegrityViolationException;

public class AbstractH3<x extends SearchDTO> extends HibernateH<x> {
    
    private String dtoPackage;
    private String objName;
    private String objId;
    /**
     * Appended after mensaje in the log lines of executeDML, findObject and findObjets, so each
     * entry shows which entity it concerns.
     */
    private String objAlias;
    private String objPojo;
    private String objView;
    /**
     * Concatenated right after the date string with no separator in those log lines; a null value
     * prints as the text null.
     */
    private String mensaje;
    
    /**
     * getDtoPackage
     *
     * @return the dtoPackage
     */
    public String getDtoPackage() {
        return dtoPackage;
    }
    
    /**
     * setDtoPackage
     *
     * @param dtoPackage the dtoPackage to set
     */
    public void setDtoPackage(String dtoPackage) {
        this.dtoPackage = dtoPackage;
    }
    
    /**
     * getObjAlias
     *
     * @return the objAlias
     */
    public String getObjAlias() {
        return objAlias;
    }
    
    /**
     * setObjAlias
     *
     * @param objAlias the objAlias to set
     */
    public void setObjAlias(String objAlias) {
        this.objAlias = objAlias;
    }
    
    /**
     * getObjId
     *
     * @return the objId
     */
    public String getObjId() {
        return objId;
    }
    
    /**
     * setObjId
     *
     * @param objId the objId to set
     */
    public void setObjId(String objId) {
        this.objId = objId;
    }
    
    /**
     * getObjName
     *
     * @return the objName
     */
    public String getObjName() {
        return objName;
    }
    
    /**
     * setObjName
     *
     * @param objName the objName to set
     */
    public void setObjName(String objName) {
        this.objName = objName;
    }
    
    /**
     * getObjPojo
     *
     * @return the objPojo
     */
    public String getObjPojo() {
        return objPojo;
    }
    
    /**
     * setObjPojo
     *
     * @param objPojo the objPojo to set
     */
    public void setObjPojo(String objPojo) {
        this.objPojo = objPojo;
    }
    
    /**
     * getObjView
     *
     * @return the objView
     */
    public String getObjView() {
        return objView;
    }
    
    /**
     * setObjView
     *
     * @param objView the objView to set
     */
    public void setObjView(String objView) {
        this.objView = objView;
    }
    
    /**
     * getMensaje
     *
     * @return the mensaje
     */
    public String getMensaje() {
        return mensaje;
    }
    
    /**
     * setMensaje
     *
     * @param mensaje the mensaje to set
     */
    public void setMensaje(String mensaje) {
        this.mensaje = mensaje;
    }
    
    /**
     * crear
     *
     * @param objeto
     * @throws FrameworkException
     */
    public void create(Object objeto) throws FrameworkException{
        // Passes the literal tag that executeDML compares with equals, so it must match the branch
        // there exactly.
        executeDML(objeto, "create");
    }
    
    /**
     * eliminar
     *
     * @param objeto
     * @throws FrameworkException
     */
    public void delete(Object objeto) throws FrameworkException{
        executeDML(objeto, "delete");
    }
    
    /**
     * actualizar
     *
     * @param objeto
     * @throws FrameworkException
     */
    public void update(Object objeto) throws FrameworkException{
        executeDML(objeto, "update");
    }
    
    /**
     * ejecutarDML
     *
     * @param objeto
     * @param stipo
     * @throws FrameworkException
     */
    private void executeDML(Object objeto, String stipo) throws FrameworkException{
        // Logged before the operation runs, so an entry appears even when the write later fails.
        LogFramework.getLogger().info(new Date().toString() + getMensaje() + " " + getObjAlias());
        try {
            // A tag other than delete, create or update matches no branch, and the method returns
            // without touching the database.
            if (stipo.equals("delete")) {
                // DTOs go through the inherited HibernateH helpers; any other object is handled
                // directly by the Spring HibernateTemplate.
                if (objeto instanceof SearchDTO) {
                    eliminarObjeto((SearchDTO) objeto);
                } else {
                    getHibernateTemplate().delete(objeto);
                    // Flushing at once sends the pending SQL inside this try block, so database
                    // errors raised by it are caught and wrapped here.
                    getHibernateTemplate().flush();
                }
            } else if (stipo.equals("create")) {
                if (objeto instanceof SearchDTO) {
                    crearObjeto((SearchDTO) objeto);
                } else {
                    getHibernateTemplate().save(objeto);
                    getHibernateTemplate().flush();
                }
            } else if (stipo.equals("update")) {
                if (objeto instanceof SearchDTO) {
                    actualizarObjeto((SearchDTO) objeto);
                } else {
                    getHibernateTemplate().update(objeto);
                    getHibernateTemplate().flush();
                }
            }
        } catch (DataIntegrityViolationException ex) {
            throw new FrameworkException(ex);
        } catch (Exception ex) {
            throw new FrameworkException(ex);
        }
    }
    
    /**
     * buscarObjeto
     *
     * @param ocampo
     * @param tipo
     * @param query
     * @return
     * @throws FrameworkException
     */
    public Object findObject(Object ocampo, Type tipo, String query) throws FrameworkException {
        LogFramework.getLogger().info(new Date().toString() + getMensaje() + " " + getObjAlias() + " ");
        try {
            // The single value and its Hibernate type become one-element arrays, which makes
            // params non-empty and selects the parameterised find in findObjets.
            Object[] params = {ocampo};
            Type[] types = {tipo};
            Collection lista = findObjets(query, params, types);
            // An empty result gives null rather than an exception; with several matches only the
            // first in iteration order is returned, e.g. a list of three gives its element 0.
            if (lista.size() == 0) {
                return null;
            }
            return lista.toArray()[0];
        } catch (ArrayIndexOutOfBoundsException ex) {
            LogFramework.getLogger().info(new Date().toString() + ": Excepcion en " + getMensaje() + " " + getObjAlias() + " " + ex.getMessage());
            throw new FrameworkException(ex);
        } catch (Exception ex) {
            throw new FrameworkException(ex);
        }
    }
    
    /**
     * buscarObjetos
     *
     * @param query
     * @param params
     * @param types
     * @return
     * @throws FrameworkException
     */
    public Collection findObjets(String query, Object[] params, Type[] types) throws FrameworkException{
        LogFramework.getLogger().info(new Date().toString() + getMensaje() + " " + getObjAlias() + " ");
        try {
            Collection lista = null;
            // A null or zero-length params array runs the query with no bindings; otherwise the
            // values bind to the query's positional placeholders in array order.
            if (params != null && params.length > 0) {
                lista = getHibernateTemplate().find(query, params);
            } else {
                lista = getHibernateTemplate().find(query);
            }
            return lista;
        } catch (DataAccessException ex) {
            LogFramework.getLogger().info(new Date().toString() + ": Excepcion en :" + getMensaje() + " " + getObjAlias() + " " + ex.getMessage());
            throw new FrameworkException(ex);
        } catch (Exception ex) {
            throw new FrameworkException(ex);
        }
    }
    
    /**
     * buscarObjetos
     *
     * @param query
     * @return
     * @throws FrameworkException
     */
    public Collection findObjets(String query) throws FrameworkException{
        // Null arrays make the three-argument overload run the query without parameters.
        Object[] params = null;
        Type[] types = null;
        return findObjets(query, params, types);
        
    }
    
    /**
     * generarObjetos
     *
     * @param resultQuery
     * @return
     */
    public Object[] generateObjets(Collection resultQuery) throws FrameworkException{
        LogFramework.getLogger().info(new Date().toString() + ": generarObjetos(" + "resultadoConsulta" + ")");
        // The array is sized from size() up front and filled in iterator order, e.g. a collection
        // of two yields a two-slot array holding the first then the second element.
        Object[] objetos = new Object[resultQuery.size()];
        Iterator resultQueryIterator = resultQuery.iterator();
        int i = 0;
        while (resultQueryIterator.hasNext()) {
            objetos[i] = resultQueryIterator.next();
            i++;
        }
        return objetos;
    }
    
}

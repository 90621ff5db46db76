package ec.com.smx.framework.persistence;

import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.util.dto.PoliticaFrameworkDto;

/**
 * Contract to find, create and update framework policies by key. There is no delete operation
 * here.
 */
public interface IPoliciesPersistence {

    /**
     * Encuentra las politicas dado el key
     * 
     * @param key
     * @return
     * @throws FrameworkException
     */
    public PoliticaFrameworkDto findPolicyFrameworkByKey(String key) throws FrameworkException;

    /**
     * Crea la politica
     * 
     * @param politica
     * @throws FrameworkException
     */
    public void createPolicyFrameworkByKey(PoliticaFrameworkDto politica) throws FrameworkException;

    /**
     * Actualiza la politica
     * 
     * @param politica
     * @throws FrameworkException
     */
    public void updatePolicyFrameworkByKey(PoliticaFrameworkDto politica) throws FrameworkException;


}

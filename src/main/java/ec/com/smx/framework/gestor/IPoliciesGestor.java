package ec.com.smx.framework.gestor;

import ec.com.smx.framework.exception.FrameworkException;

/**
 * Para almacenar valores de información declarada por el usuario para comunicarse entre objetos, generalmente de diferentes módulos
 */
public interface IPoliciesGestor {
    public String getPolicyValue(String policyName)throws FrameworkException;
    /**
     * Name and value are both Strings, so swapped arguments still compile.
     */
    public void setPolicyValue(String policyName, String policyValor)throws FrameworkException;    
}

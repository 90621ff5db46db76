/*
 * Creates, updates and deletes ControlDto records through the inherited AbstractH3 operations, and
 * looks up controls with HQL built from static constants. The lookups filter on parts of the
 * composite id: interfaceId alone, or interfaceId together with controlId. The localeid argument
 * is accepted but never bound into a query. Each failure is logged and rethrown wrapped in
 * FrameworkException.
 */
package ec.com.smx.framework.hibernate;

import ec.com.smx.framework.common.logging.LogFramework;
import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.i18n.dto.ControlDto;
import ec.com.smx.framework.resources.FrameworkMessages;

import java.util.Collection;

public class ControlH extends AbstractH3 
{
  /**
   * The package name is resolved from FrameworkMessages once, when the class is initialized, and
   * all later queries reuse it.
   */
  private static final String  DTO_PACKAGE           = FrameworkMessages.getString("ec.com.smx.framework.i18n.dto");
  private static final String  CONTROL_ALIAS         = "controlx";
  
  private static final String  INTERFACE_ID          = "id.interfaceId";
  private static final String  CONTROL_ID            = "id.controlId";
  
  /**
   * Despite its name, this constant is the sort property, controlTitle.
   */
  private static final String  CONTROL_ORDER         = "controlTitle";
  
  private static final String  CONTROL_POJO          = "ControlDto";
  private static final String  CONTROL_VIEW          ="from " +
  												      DTO_PACKAGE+"." +
  												      CONTROL_POJO+" " +
  												      CONTROL_ALIAS+" ";

  /**
   * Construct
   *
   */
  public ControlH() {}

  /**
   * Creates an item in the system
   * @param control
   * @throws FrameworkException
   * 
   */
  public void createControl(ControlDto control) throws FrameworkException
  {
    try
    {
      super.create(control);
    }
    catch (Exception ex)
    {
    	LogFramework.getLogger().error("Error",ex);
    	throw new FrameworkException(ex);
    }
  }

  /**
   * Updates an item on the system
   * @param control
   * @throws FrameworkException
   * 
   */
  public void updateControl(ControlDto control) throws FrameworkException
  {
    try
    {
      super.update(control);
    }
    catch (Exception ex)
    {
    	LogFramework.getLogger().error("Error",ex);
    	throw new FrameworkException(ex);
    }
  }

  /**
   * Deletes an element of the system.
   * @param control
   * @throws FrameworkException
   * 
   */
  public void deleteControl(ControlDto control) throws FrameworkException
  {
    try
    {
      super.delete(control);
    }
    catch (Exception ex)
    {
    	LogFramework.getLogger().error("Error",ex);
    	throw new FrameworkException(ex);
    }
  }

  /**
   * Returns the control of the system which match with the conditions given.
   * @param interfaceid
   * @param localeid
   * @return
   * @throws FrameworkException
   * 
   */
  public Collection getControlsByInterface(String interfaceid,String localeid) throws FrameworkException
  {
    try
    {
      // Produces "from <package>.ControlDto controlx  where controlx.id.interfaceId = ? order by
      // controlx.controlTitle".
      String query = CONTROL_VIEW +
											" where "+CONTROL_ALIAS+"."+INTERFACE_ID + 
											" = ?" +
											" order by "+CONTROL_ALIAS+"."+CONTROL_ORDER;
      
      // Only interfaceid is bound, so the result holds controls for every locale that shares the
      // interface id.
      Object[] params = new Object[]{interfaceid};
      Collection retorno = getHibernateTemplate().find(query,params);
      return retorno;
    }
    catch (Exception ex)
    {
    	LogFramework.getLogger().error("Error",ex);
    	throw new FrameworkException(ex);
    }
  }

  /**
   * Returns the control with the given interface and control id.
   */
  public ControlDto getControl(String interfaceid,String localeid, String controlId) throws FrameworkException
  {
    try
    {
      String query = CONTROL_VIEW +
										" where "+CONTROL_ALIAS+"."+INTERFACE_ID + 
										" = ? and  "+CONTROL_ALIAS+"."+CONTROL_ID+" = ? ";
      // Parameter order follows the where clause: interface id first, then control id.
      Object[] params = new Object[]{interfaceid,controlId};
      Collection retorno = getHibernateTemplate().find(query,params);
      // Returns the first match; an empty result throws an index error, which is logged and
      // wrapped in FrameworkException.
      return (ControlDto)retorno.toArray()[0];
    }
    catch (Exception ex)
    {
    	LogFramework.getLogger().error("Error",ex);
    	throw new FrameworkException(ex);
    }
  }
  
}

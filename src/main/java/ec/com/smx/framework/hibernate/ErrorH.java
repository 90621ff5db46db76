package ec.com.smx.framework.hibernate;

import ec.com.smx.framework.errors.dto.ErrorDto;
import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.resources.FrameworkMessages;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ErrorH extends AbstractH3
{
   	protected final Log logger = LogFactory.getLog(ErrorH.class);
	private static final String  DTO_PACKAGE           = FrameworkMessages.getString("ec.com.smx.framework.errors.dto");
	private static final String  ERRORS_POJO           = "ErrorDto";
  
	private static final String  ERRORS_ALIAS          = "error";
	private static final String  ERRORS_VIEW  	       ="from " +	DTO_PACKAGE + "." + ERRORS_POJO + " " + ERRORS_ALIAS + " ";
	
	private static final String  ERROR_ID  	           = "id.errorId";
	private static final String  ERROR_TYPE_ID         = "id.errorTypeId";
	private static final String  ERROR_DESCRIPTION     = "description";
	protected boolean debug;
	
  /**
   * public Constructor of the error file
   */
  public ErrorH()
  {
  }


  /**
   * Creates an error on the system
   * @param error
   * @throws FrameworkException
   * 
   */
  public void createError(ErrorDto error) throws FrameworkException
  {
    try
    {
      super.create(error);
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }


  /**
   * Returns the error on the system which match with parameters.
   * @param errorId
   * @param errorTypeId
   * @return 
   * @throws FrameworkException
   * 
   */
  public ErrorDto getErrorById(String errorId, String errorTypeId) throws FrameworkException
  {
	  Collection lista = new ArrayList();
	  try
	    {
		  // Matches the full composite id. Rows are ordered by description, and the first one is
		  // returned.
		  String query = ERRORS_VIEW + " where " +
		  ERRORS_ALIAS + "." + ERROR_ID + " = ? and " +
		  ERRORS_ALIAS + "." + ERROR_TYPE_ID + " = ? " +
		  "order by " +
		  ERRORS_ALIAS + "." + ERROR_DESCRIPTION + " ";
		  Object[] params = new Object[]{errorId, errorTypeId};
		  lista = getHibernateTemplate().find(query, params);
		  logger.debug("listaErrores ErrorH: " + lista);
	    }
	    catch (Exception ex)
	    {
	      throw new FrameworkException(ex);
	    }
	    
	   // An unknown id returns a new, empty ErrorDto, never null, so callers must inspect its
	   // fields. Other helpers here throw in this case instead.
	   return lista.isEmpty()?new ErrorDto():(ErrorDto) lista.toArray()[0];
  }

  /**
   * Deletes an error on the system
   * @param error
   * @throws FrameworkException
   * 
   */
  public void deleteError(ErrorDto error) throws FrameworkException
  {
    try
    {
      super.delete(error);
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }


  /**
   * Returns a list with all the error file of the system
   * @return 
   * @throws FrameworkException
   * 
   */
  public Collection getErrors() throws FrameworkException  {
	    try
	    {
	      // Returns every error ordered by description.
	      String query = ERRORS_VIEW +
    		  " order by " +
    		  ERRORS_ALIAS + "." +ERROR_DESCRIPTION + " ";
	      Collection retorno = getHibernateTemplate().find(query);
	      return retorno;
	    }
	    catch (Exception ex)
	    {
	      throw new FrameworkException(ex);
	    }
	  }
  
  /**
   * This method is in charge to update one error event
   * by parameter.
   * 
   * @param error
   * @throws FrameworkException
   */
  public void updateError(ErrorDto error) throws FrameworkException  {
	  try{
		  // Failures are wrapped without logging, as in every method of this class.
		  super.update(error);
	  }catch (Exception ex){
		  throw new FrameworkException(ex);
	  }
  }
}

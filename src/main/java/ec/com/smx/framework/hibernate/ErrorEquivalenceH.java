/*
 * Creates and deletes error equivalence records, and for a source error returns the target
 * ErrorDto records it maps to. Failures are rethrown wrapped in FrameworkException without being
 * logged.
 */
package ec.com.smx.framework.hibernate;

import ec.com.smx.framework.errors.dto.ErrorsEquivalenceDto;
import ec.com.smx.framework.exception.FrameworkException;

import java.util.Collection;

public class ErrorEquivalenceH extends AbstractH3
{
  

  public ErrorEquivalenceH()
  {
  }

  public void createErrorEquivalence(ErrorsEquivalenceDto eq) throws FrameworkException
  {
    try
    {
         super.create(eq);
    }
    catch (Exception ex)
    {
       throw new FrameworkException(ex);
    }
  }

  public Collection getAssociationsByError(String errorIdFrom,String errorTypeIdFrom) throws FrameworkException
  {
    try
    {
      // The query joins ErrorDto to ErrorsEquivalenceDto by matching the error's id pair to the
      // equivalence's "to" pair. It then keeps only the rows whose "from" pair matches the
      // arguments.
      String query = "select e from ec.com.smx.framework.errors.dto.ErrorDto e "
      		+ ",ec.com.smx.framework.errors.dto.ErrorsEquivalenceDto eq "
      		+ " where e.id.errorId=eq.id.errorIdTo and e.id.errorTypeId=eq.id.errorTypeIdTo "
      		+ "  and eq.id.errorIdFrom = ? and eq.id.errorTypeIdFrom = ? ";
      // errorIdFrom binds to the first ? and errorTypeIdFrom to the second, matching
      // eq.id.errorIdFrom and eq.id.errorTypeIdFrom.
      Object[] params = new Object[]{errorIdFrom,errorTypeIdFrom};
      Collection lista = getHibernateTemplate().find(query,params);
      
      return lista;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }

  public void deleteErrorEquivalence(ErrorsEquivalenceDto eq) throws FrameworkException 
  {
    try
    {
      super.delete(eq);
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }


  
}

/*
 * Creates, updates and deletes CompanyDto records through the inherited AbstractH3 operations, and
 * reads companies through Spring's HibernateTemplate. Each method turns any exception into a
 * FrameworkException. The NestedRuntimeException branch and the general branch do the same thing.
 */
package ec.com.smx.framework.hibernate;

import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.multicompany.dto.CompanyDto;

import java.util.Collection;

import org.springframework.core.NestedRuntimeException;

/**
 * Companies Helper class
 *
 */
public class CompanyH extends AbstractH3
{
	
  
  /**
   * These constants assemble the HQL prefix "from ec.com.smx.framework.multicompany.dto.CompanyDto
   * company ". The trailing space lets further clauses be appended directly.
   */
  private static final String COMPANY_ALIAS      = "company";
  private static final String COMPANY_NAME       = "companyName";
  private static final String COMPANY_POJO       = "CompanyDto";
  private static final String DTO_PACKAGE        = "ec.com.smx.framework.multicompany.dto";
  private static final String COMPANY_VIEW       ="from " +
												   DTO_PACKAGE+"." +
												   COMPANY_POJO+" " +
												   COMPANY_ALIAS+" ";

  public void createCompany(CompanyDto c)
    throws FrameworkException
  {
    try
    {
      super.create(c);
    }
    catch (NestedRuntimeException ex)
    {
      throw new FrameworkException(ex);
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }

  }

  public void updateCompany(CompanyDto c)
    throws FrameworkException
  {
    try
    {
      super.update(c);
    }
    catch (NestedRuntimeException ex)
    {
      throw new FrameworkException(ex);
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }

  }

  public void deleteCompany(CompanyDto c)
    throws FrameworkException
  {
    try
    {
      super.delete(c);
    }
    catch (NestedRuntimeException ex)
    {
      throw new FrameworkException(ex);
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }

  }

  public Collection getCompanies()
    throws FrameworkException
  {
    try
    {
      // The result is, for example, "from ...CompanyDto company  order by company.companyName",
      // which returns every company sorted by name.
      String query = COMPANY_VIEW +
                " order by "+COMPANY_ALIAS+"."+COMPANY_NAME;
      Collection retorno = getHibernateTemplate().find(query);
      return retorno;
    }
    catch (NestedRuntimeException ex)
    {
      throw new FrameworkException(ex);
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }
  
  public CompanyDto getCompanyById(Integer id) throws FrameworkException{
      try {
          // Loads by primary key; HibernateTemplate.get returns null when no row has this id,
          // rather than throwing.
          return (CompanyDto)getHibernateTemplate().get(CompanyDto.class, id);
      } catch(Exception ex) {
          throw new FrameworkException(ex);
      }
  }
}

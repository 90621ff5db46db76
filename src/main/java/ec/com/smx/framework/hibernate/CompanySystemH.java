/*
 * Manages the records that link companies to systems and answers which companies belong to a
 * system and which systems belong to a company. String constants assemble the HQL from-clauses.
 * Both lookups filter with an IN subquery over the composite id of CompanySystemDto and bind a
 * single positional parameter. A separate view entity supplies the full list of links, sorted by
 * system name and then company name. Failures are logged and rethrown wrapped in
 * FrameworkException.
 */
package ec.com.smx.framework.hibernate;

import ec.com.smx.framework.common.logging.LogFramework;
import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.multicompany.dto.CompanySystemDto;

import java.util.Collection;

public class CompanySystemH extends AbstractH3
{
   
	private static final String COMPANY_ALIAS            = "company";
	private static final String SYSTEM_ALIAS             = "systemx";
	private static final String COMPANY_SYSTEM_ALIAS     = "companysystem";
	private static final String COMPANY_ID               = "companyId";
	private static final String SYSTEM_ID                = "systemId";
	private static final String COMPANY_NAME             = "companyName";
	private static final String SYSTEM_NAME              = "systemName";
	private static final String COMPANY_POJO             = "CompanyDto";
	private static final String SYSTEM_POJO              = "SystemDto";
	private static final String COMPANY_SYSTEM_POJO      = "CompanySystemDto";
	private static final String DTO_PACKAGE              = "ec.com.smx.framework.multicompany.dto";
	/**
	 * Produces "from ec.com.smx.framework.multicompany.dto.CompanyDto company "; SYSTEM_VIEW below
	 * follows the same pattern for SystemDto.
	 */
	private static final String COMPANY_VIEW             = "from " +
														   DTO_PACKAGE+"." +
														   COMPANY_POJO+" " +
														   COMPANY_ALIAS+" ";
	private static final String SYSTEM_VIEW              = "from " +
														   DTO_PACKAGE+"." +
														   SYSTEM_POJO+" " +
														   SYSTEM_ALIAS+" ";

  private static final String COMPANY_SYSTEM_V_POJO     = "CompanySystemViewDto";
  
	/**
	 * The list query reads from the view entity CompanySystemViewDto, not from CompanySystemDto,
	 * which is used for create and delete.
	 */
	private static final String COMPANY_SYSTEM_V_VIEW     ="from " +
														   DTO_PACKAGE+"." +
														   COMPANY_SYSTEM_V_POJO +" " +
														   COMPANY_SYSTEM_ALIAS +" ";

  public void createCompanySystem(CompanySystemDto cs)
    throws FrameworkException
  {
    try
    {
      super.create(cs);
    }
    catch (Exception ex)
    {
    	LogFramework.getLogger().error("Error",ex);
    	throw new FrameworkException(ex);
    	
    }

  }

  public void deleteCompanySystem(CompanySystemDto cs)
    throws FrameworkException
  {
    try
    {
      super.delete(cs);
    }
    catch (Exception ex)
    {
    	LogFramework.getLogger().error("Error",ex);
    	throw new FrameworkException(ex);
    }
  }

  public Collection getCompaniesBySystem(String systemid)
    throws FrameworkException
  {
    try
    {
      // Produces "from ...CompanyDto company  where company.companyId in ( select
      // companysystem.id.companyId from ...CompanySystemDto companysystem where
      // companysystem.id.systemId = ?  ) order by company.companyName".
      String query = COMPANY_VIEW +
                " where "+COMPANY_ALIAS+"."+COMPANY_ID +
                " in ( " +
                "select " +
                COMPANY_SYSTEM_ALIAS +
                ".id." +
                COMPANY_ID +
                " from " +
                DTO_PACKAGE+"."+COMPANY_SYSTEM_POJO+" "+COMPANY_SYSTEM_ALIAS +
                 " where " +
                 COMPANY_SYSTEM_ALIAS+".id."+SYSTEM_ID +
                 " = ?  " +
                 ") " +
                 "order by " +
                 COMPANY_ALIAS +
                 "." +
                 COMPANY_NAME;
      // The single element binds to the only ?, the system id inside the subquery.
      Object params[] = new Object[]{systemid};
      Collection retorno = getHibernateTemplate().find(query,params);
      return retorno;
    }
    catch (Exception ex)
    {
    	LogFramework.getLogger().error("Error",ex);
    	throw new FrameworkException(ex);
    }
  }

  public Collection getSystemsByCompany(Integer companyid)
    throws FrameworkException
  {
    try
    {
      // This mirrors the company lookup: it selects systems whose systemId appears in links for
      // the given company id, ordered by system name.
      String query = SYSTEM_VIEW +
                " where "+SYSTEM_ALIAS+"."+SYSTEM_ID +
                " in ( " +
                "select " +
                COMPANY_SYSTEM_ALIAS +
                ".id." +
                SYSTEM_ID +
                " from " +
                DTO_PACKAGE+"."+COMPANY_SYSTEM_POJO+" "+COMPANY_SYSTEM_ALIAS +
                 " where " +
                 COMPANY_SYSTEM_ALIAS+".id."+COMPANY_ID +
                 " = ?  " +
                 ") " +
                 "order by " +
                 SYSTEM_ALIAS +
                 "." +
                 SYSTEM_NAME;
      Object params[] = new Object[]{companyid};
      Collection retorno = getHibernateTemplate().find(query,params);
      return retorno;
    }
    catch (Exception ex)
    {
    	LogFramework.getLogger().error("Error",ex);
    	throw new FrameworkException(ex);
    }
  }

  public Collection getCompanySystems()
    throws FrameworkException
  {
    try
    {
      // Sorts by systemName first and then companyName, so the view entity must expose both
      // properties.
      String query = COMPANY_SYSTEM_V_VIEW +
                " order by "+COMPANY_SYSTEM_ALIAS+"."+SYSTEM_NAME +","+COMPANY_SYSTEM_ALIAS+"."+COMPANY_NAME;
     
      Collection retorno = getHibernateTemplate().find(query);
      return retorno;
    }
    catch (Exception ex)
    {
    	LogFramework.getLogger().error("Error",ex);
    	throw new FrameworkException(ex);
    }
  }

}

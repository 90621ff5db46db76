/*
 * Finds folders that match a search template, restricted to the folder structures assigned to a
 * given user in a given company. A detached subquery projects those structure ids, and the main
 * criteria query keeps only folders whose folderStructureId is among them.
 */
package ec.com.smx.framework.hibernate;

import ec.com.kruger.utilitario.dao.commons.exception.HibernateDAOException;
import ec.com.kruger.utilitario.dao.commons.hibernate.HibernateDaoH;
import ec.com.smx.framework.common.logging.LogFramework;
import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.multicompany.dto.UserFolderStructureCompanyDto;
import ec.com.smx.framework.util.dto.FolderDto;

import java.util.Collection;

import org.hibernate.Criteria;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.criterion.Subqueries;

/**
 * <code>FolderH.java</code>
 *
 */

public class FolderH extends HibernateDaoH<FolderDto> {
  
  
  public Collection<FolderDto> findFolderByFolderStructure(Integer companyId, String userId, FolderDto searchTemplate) 
      throws FrameworkException{
    
    Criteria select = null;
    DetachedCriteria folderStructureSubQuery = null;
    
    try {
      
      //Subquery
      folderStructureSubQuery = DetachedCriteria.forClass(UserFolderStructureCompanyDto.class);
      // Both company and user must match, so a user with no assignment in that company yields an
      // empty subquery and an empty result.
      folderStructureSubQuery.add(Restrictions.eq("id.companyId", companyId));
      folderStructureSubQuery.add(Restrictions.eq("id.userId", userId));
      folderStructureSubQuery.setProjection(Projections.property("id.folderStructureId"));
      
      //Principal query
      select = super.getCriteriaQuery(searchTemplate, true, false, new String[0]);
      select.add(Subqueries.propertyIn("folderStructureId", folderStructureSubQuery));
      
      return select.list();
      
    } catch (HibernateDAOException e ) {
      // The DAO-specific exception and any other exception are handled alike: logged, then
      // rethrown wrapped in FrameworkException.
      LogFramework.getLogger().error("Error", e);
      throw new FrameworkException(e);
    } catch (Exception e) {
      LogFramework.getLogger().error("Error", e);
      throw new FrameworkException(e);
    }

    
  }//findFolderByFolderStructure

}//FolderH

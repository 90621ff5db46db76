/*
 * Reads and bulk-deletes authorization access item records through Hibernate. The finder starts
 * from a criteria query that the base class builds from a template object. When the template
 * carries an access item, it adds joins and filters on that item and on its item set. The two
 * delete methods build HQL delete statements whose positional parameters match the company, system
 * and user parts of the composite id; the role variant also limits the delete to access items
 * linked to a role. Every method logs a failure and rethrows it wrapped in FrameworkException.
 */
package ec.com.smx.framework.hibernate;

import ec.com.kruger.utilitario.dao.commons.hibernate.HibernateH;
import ec.com.smx.framework.common.logging.LogFramework;
import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.multicompany.dto.UserCompanySystemDto;
import ec.com.smx.framework.security.dto.AuthorizationAccessItemDto;
import ec.com.smx.framework.security.dto.RoleAccessItemDto;

import java.util.Collection;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;

public class AuthorizationAccessItemH extends HibernateH<AuthorizationAccessItemDto> {
	
	
	
	/**
	 * Returns an AuthorizationAccessItem list for the search template received as
	 * parameter.
	 */
	public Collection<AuthorizationAccessItemDto> findAuthorizationAccessItem(AuthorizationAccessItemDto template) throws FrameworkException {
		Criteria qbcSelect = null;
		try{
			// The base class builds the starting criteria from the template; the extra joins below
			// are only added on top of it.
			qbcSelect = super.getCriteriaQuery(template, true, false);
			if (template.getAccessItem() != null) {
				// The alias must be created before any restriction can name a property as
				// "accessItem.*".
				qbcSelect.createAlias("accessItem", "accessItem");
				if (template.getAccessItem().getAccessItemStatus() != null) {					
					// The status filter is applied only when the template's access item has a
					// status set.
					qbcSelect.add(Restrictions.eq("accessItem.accessItemStatus", template.getAccessItem().getAccessItemStatus()));
				}				
				// This second alias walks from the access item to its item set, so the
				// display-mode restriction can reach the set's columns.
				qbcSelect.createAlias("accessItem.accessItemSet", "accessItemSet");
				// This restriction is added whenever the template has an access item, whether or
				// not a status was given.
				qbcSelect.add(Restrictions.eq("accessItemSet.accessItemSetDisplayMode", template.getNpAccessItemSetDisplayMode()));
			}			
			// With no access item in the template, only the base criteria from the template filter
			// the result.
			return qbcSelect.list();
		 }catch(Exception e){
			   LogFramework.getLogger().error("Error",e);
			   throw new FrameworkException(e);
		 } 				
	}
	
	
	/**
	 * Deletes all authorizations for the user, company and system received as parameter.
	 * 
	 * @param userCompanySystemDto
	 * @return
	 * @throws FrameworkException
	 */
	public int deleteAuthorizationAccessItemByUserCompanySystem(
			UserCompanySystemDto userCompanySystemDto)
			throws FrameworkException {
		StringBuffer delete = null;
		Query hqlDelete = null;
		Session session = null;
		try{
			session = super.getSession();			
		    delete = new StringBuffer();
		    delete.append("delete");
		    delete.append(" from ");
		    // The fully qualified class name lets HQL resolve the mapped entity without an import.
		    delete.append(AuthorizationAccessItemDto.class.getName()).append(" authorizationAccessItem ");
		    delete.append(" where");
		    delete.append(" authorizationAccessItem.id.companyId = ?");
		    delete.append(" and authorizationAccessItem.id.systemId = ?");
			delete.append(" and authorizationAccessItem.id.userId = ?");
			hqlDelete = session.createQuery(delete.toString());
			// Indexes 0, 1 and 2 must follow the order of the ? marks above: company, then system,
			// then user.
			hqlDelete.setParameter(0, userCompanySystemDto.getCompanyId());
			hqlDelete.setParameter(1, userCompanySystemDto.getSystemId());
			hqlDelete.setParameter(2, userCompanySystemDto.getUserId());
			// Returns the number of rows deleted, which is 0 when nothing matches.
			return hqlDelete.executeUpdate();
		}catch (Exception e) {
			LogFramework.getLogger().error("Error", e);
			throw new FrameworkException(e);
		}
	}
	
	
	 /**
	  * Deletes the user's authorizations for the access items of the given role.
	  * Errors are logged and rethrown wrapped in FrameworkException.
	  */
	 public void deleteAuthorizationAccessItemByRoleId( 
			 		String 							roleId, 
			 		AuthorizationAccessItemDto 		authorizacionAccessItemDto 
	 		) throws FrameworkException {
		 
		 try {
			 		StringBuffer 	delete  = null;
			 		Query 			hqlDelete = null;
			 		Session 		session = null;
			 		
				 	session    = super.getSession();			
				    delete     = new StringBuffer();
			        
				    delete.append("delete");
				    delete.append(" from ");
				    delete.append(AuthorizationAccessItemDto.class.getName()).append(" authorizationAccessItem ");
				    delete.append(" where");
				    delete.append(" authorizationAccessItem.id.companyId = ?");
				    delete.append(" and authorizationAccessItem.id.systemId = ?");
					delete.append(" and authorizationAccessItem.id.userId = ?");
					// The IN subquery limits the delete to access item ids that belong to the
					// given role.
					delete.append(" and authorizationAccessItem.id.accessItemId in (");
					
					delete.append(" select accessItemId ");
				    delete.append(" from ");
				    delete.append(RoleAccessItemDto.class.getName()).append(" roleAccessItem ");
				    delete.append(" where ");
					delete.append(" roleAccessItem.id.roleId = ?");
					delete.append(")");
					
					hqlDelete = session.createQuery(delete.toString());
					// The company, system and user come from the DTO's composite id, so the DTO
					// and its id must be non-null; otherwise the failure is wrapped by the catch
					// below.
					hqlDelete.setParameter(0, authorizacionAccessItemDto.getId().getCompanyId());
					hqlDelete.setParameter(1, authorizacionAccessItemDto.getId().getSystemId());
					hqlDelete.setParameter(2, authorizacionAccessItemDto.getId().getUserId());
					// Index 3 binds the role id to the last ?, the one inside the subquery.
					hqlDelete.setParameter(3, roleId);
					
					// The count of deleted rows is discarded, so the caller cannot tell whether
					// anything was removed.
					hqlDelete.executeUpdate();
	 				
		 } catch (Exception e) {
			 	LogFramework.getLogger().error("Error", e);
			 	throw new FrameworkException(e);
		 }
		      
	 }
}

/*
 * Queries and maintains user-to-role links stored as UserRoleDto rows, whose composite id holds
 * id.userId and id.roleId. Lookups in either direction select ids from those links in a subquery.
 * They use either Criteria with a DetachedCriteria, or HQL strings whose in-lists get one
 * positional placeholder per input element. Create and delete clear the session first and then use
 * the inherited AbstractH3 operations; every failure is rethrown as FrameworkException.
 */
package ec.com.smx.framework.hibernate;

import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.resources.FrameworkMessages;
import ec.com.smx.framework.security.dto.RoleDto;
import ec.com.smx.framework.security.dto.UserDto;
import ec.com.smx.framework.security.dto.UserRoleDto;
import ec.com.smx.framework.security.dto.UserRoleDtoId;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.hibernate.Criteria;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.criterion.Subqueries;

public class UserRoleH extends AbstractH3 {

	private static final String DTO_PACKAGE = FrameworkMessages.getString("ec.com.smx.framework.security.dto");
	private static final String USER_ROLE_POJO = "UserRoleDto";
	private static final String USER_ROLE_ALIAS = "userrole";
	/**
	 * These fragments are joined into the HQL below, for example from <package>.UserRoleDto
	 * userrole plus a trailing space.
	 */
	private static final String USER_ROLE_VIEW = "from " + DTO_PACKAGE + "." + USER_ROLE_POJO + " " + USER_ROLE_ALIAS + " ";
    private static final String ROLE_POJO = "RoleDto";
	private static final String ROLE_ALIAS = "role";
	private static final String ROLE_ID = "roleId";
	private static final String ROLE_VIEW = "from "+DTO_PACKAGE+"."+ROLE_POJO+" "+ROLE_ALIAS+" ";
    private static final String USER_POJO = "UserDto";
	private static final String USER_ALIAS = "user";
	private static final String USER_ID = "userId";
	private static final String USER_VIEW = "from "+DTO_PACKAGE+"."+USER_POJO+" "+USER_ALIAS+" ";

	
    public void createUserRole(UserRoleDto userrole) throws FrameworkException {
        try {
        	// Clearing first detaches any instance the session already holds before the inherited
        	// create runs; pending unflushed changes in the session are dropped.
        	getSession().clear();
        	super.create(userrole);
        } catch (Exception ex) {
            throw new FrameworkException(ex);
        }
    }

    public void deleteUserRole(UserRoleDto userrole) throws FrameworkException {
        try {
        	getSession().clear();
        	super.delete(userrole);
        } catch (Exception ex) {
            throw new FrameworkException(ex);
        }
    }
    
    public Collection getRolesByUser(String userid) throws FrameworkException {
		// A null exclusion list means every role the user holds is returned.
		return getRolesByUserWithExcludedRoles(userid, null);
    }

    @SuppressWarnings("unchecked")
	public Collection<RoleDto> getRolesByUserWithExcludedRoles(String userId, Collection<String> excludedRolesId) throws FrameworkException {
    	
    	Criteria select = null;

    	DetachedCriteria subSelectRoles = null;

    	try {
			
    		/* Traigo los roles que tiene un usuario */
    		subSelectRoles = DetachedCriteria.forClass(UserRoleDto.class).setProjection(Projections.property("id.roleId")).add(

						Restrictions.eq("id.userId", userId));
    		
    		// Restricts roles to those whose roleId appears in the user's link rows; the user
    		// filter lives only in the subquery.
    		select = super.getSession().createCriteria(RoleDto.class).add(Subqueries.propertyIn("roleId", subSelectRoles));
    		
    		// The exclusion is added only for a non-empty collection, so null or empty leaves the
    		// result unfiltered.
    		if (excludedRolesId != null && !excludedRolesId.isEmpty()) {
				
				select.add(Restrictions.not(Restrictions.in("roleId", excludedRolesId)));
				
			}
    		
			return select.list();
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
		
    }
	

    public UserRoleDto getUserRoleByUserAndRole(String roleid, String userid) throws FrameworkException {
        try {
        	// Builds the composite key directly; note that the role id comes first in the
        	// parameter list. HibernateTemplate.get returns null when no link with that key
        	// exists.
        	UserRoleDtoId id = new UserRoleDtoId(); 
        	id.setRoleId(roleid);
        	id.setUserId(userid);
        	return (UserRoleDto)getHibernateTemplate().get(UserRoleDto.class, id); 
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
    }

    public Collection getUsersByRole(String roleid) throws FrameworkException {
    	
        try {
			String query = USER_VIEW+" where "+USER_ALIAS+"."+USER_ID+
			" in ( select "+USER_ROLE_ALIAS+".id."+USER_ID+" "+USER_ROLE_VIEW+" where "+USER_ROLE_ALIAS+".id."+ROLE_ID+" = ?) ";
			Object[] params = {roleid};
			Collection lista = getHibernateTemplate().find(query, params);
			return lista; 
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
    }

    public Collection getUserRolesByUsersRoles(Collection users, Collection roles) throws FrameworkException {

        try {
        	// Returning early for an empty input avoids an in clause with no placeholders; a null
        	// collection throws, and the catch wraps the error.
        	if (users.isEmpty() || roles.isEmpty()) {
        		return new ArrayList();
        	}
        	ArrayList paramObjects = new ArrayList();
            String query = USER_ROLE_VIEW+" where "+USER_ROLE_ALIAS+".id."+USER_ID+" in ( ";
        	Iterator iterator = users.iterator(); 
            while(iterator.hasNext()) {
                UserDto user = (UserDto)iterator.next();
                paramObjects.add(user.getUserId());
                query += "? ,"; 
            }
            // Drops the trailing comma; for two users the text in ( ? ,? , becomes in ( ? ,?
            // before the closing parenthesis is appended.
            query = query.substring(0, query.length()-1);
            query += ") and "+USER_ROLE_ALIAS+".id."+ROLE_ID+" in ( ";
        	iterator = roles.iterator(); 
            while(iterator.hasNext()) {
                RoleDto role = (RoleDto)iterator.next();
                // Role ids follow the user ids in paramObjects, matching the order in which their
                // placeholders appear in the query.
                paramObjects.add(role.getRoleId());
                query += "? ,"; 
            }
            query = query.substring(0, query.length()-1);
            query += " )"; 

			Collection lista = getHibernateTemplate().find(query, paramObjects.toArray());
			return lista; 
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
		
    }


    public Collection<RoleDto> getRolesByUsers(Collection<UserDto> users) throws FrameworkException {
    	
        try {
			
        	if (users.isEmpty()) {
        		return new ArrayList<RoleDto>();
        	}
        	// Roles are selected through the role ids found in link rows of any listed user;
        	// because the outer query reads RoleDto directly, each role appears at most once.
        	String query = ROLE_VIEW+" where "+ROLE_ALIAS+"."+ROLE_ID+" in ( select "+USER_ROLE_ALIAS+".id."+ROLE_ID+ " "+USER_ROLE_VIEW+" where "+USER_ROLE_ALIAS+".id."+USER_ID+" in  (";
            ArrayList<String> params = new ArrayList<String>();
            
            Iterator<UserDto> iUsers = users.iterator();
            
            while(iUsers.hasNext()) {
                
            	UserDto user = iUsers.next();
            	params.add(user.getUserId());
            	query += " ? ,";
            }
            
            // For one user the text ends in  ( ? , and the cut leaves in  ( ? before ) ) closes
            // both the user list and the subquery.
            query = query.substring(0, query.length()-1)+") ) ";
        	
    		Collection<RoleDto> lista = getHibernateTemplate().find(query, params.toArray());
    		return lista;
        	
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
    }
    
    /**
     * Users holding any of the given roles.
     */
    public Collection<UserDto> getUsersByRoles(Collection<RoleDto> roles) throws FrameworkException {
    	
        try {
			
        	// Same pattern as getRolesByUsers in the other direction: an empty input returns an
        	// empty list, otherwise there is one placeholder per role id with the trailing comma
        	// cut off.
        	if (roles.isEmpty()) {
        		return new ArrayList<UserDto>();
        	}
        	String query = USER_VIEW+" where "+USER_ALIAS+"."+USER_ID+" in ( select "+USER_ROLE_ALIAS+".id."+USER_ID+ " "+USER_ROLE_VIEW+" where "+USER_ROLE_ALIAS+".id."+ROLE_ID+" in ( ";
            ArrayList<String> params = new ArrayList<String>();
            
            Iterator<RoleDto> iRoles = roles.iterator();
            
            while(iRoles.hasNext()) {
                
            	RoleDto role = iRoles.next();
            	params.add(role.getRoleId());
            	query += " ? ,";
            }
            
            query = query.substring(0, query.length()-1)+") ) ";
        	
    		Collection lista = getHibernateTemplate().find(query, params.toArray());
    		return lista;
        	
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
    }

    public Collection<UserDto> getUsersByRolesId(Collection<String> rolesId) throws FrameworkException {
    	
        try {
			
        	if (rolesId.isEmpty()) {
        		return new ArrayList<UserDto>();
        	}
        	String query = USER_VIEW+" where "+USER_ALIAS+"."+USER_ID+" in ( select "+USER_ROLE_ALIAS+".id."+USER_ID+ " "+USER_ROLE_VIEW+" where "+USER_ROLE_ALIAS+".id."+ROLE_ID+" in ( ";
            ArrayList<String> params = new ArrayList<String>();
            
            // Takes role ids directly instead of RoleDto objects; the query text is the same as in
            // getUsersByRoles.
            for (String idRole : rolesId) {
				params.add(idRole);
            	query += " ? ,";
			}
            
            query = query.substring(0, query.length()-1)+") ) ";
        	
    		Collection lista = getHibernateTemplate().find(query, params.toArray());
    		return lista;
        	
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
    }
    
    @SuppressWarnings("unchecked")
	public Boolean validateUserInRoles(String userId, Collection<String> rolesId) throws FrameworkException {

    	Criteria select = null;

    	try {
			
    		// The distinct projection of the user id yields at most one value however many of the
    		// roles match, so uniqueResult returns that id or null instead of failing on several
    		// rows.
    		select = super.getSession().createCriteria(UserRoleDto.class).setProjection(
    				Projections.distinct(Projections.property("id.userId"))).add(
    						
    						Restrictions.eq("id.userId", userId)).add(
    								
    								Restrictions.in("id.roleId", rolesId) );
    		
    		// A non-null result means the user holds at least one of the given roles.
    		if (select.uniqueResult()!=null) {
				return Boolean.TRUE;
			} else {
				return Boolean.FALSE;
			}
			
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
    }
    
}

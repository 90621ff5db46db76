/*
 * Serves as the persistence facade for companies, systems, company-system links and the roles and
 * users assigned to them, and forwards each delegating call to one of six helper objects injected
 * through the setters. Most methods follow the same pattern: call the helper, rethrow a
 * FrameworkException unchanged, and wrap any other exception in a new FrameworkException, so
 * callers see one checked exception type. A few methods skip the wrapping, or catch only
 * HibernateDAOException, and let other exceptions pass through as thrown. The helpers must be
 * injected before any delegating method runs, and the class keeps no other state between calls.
 */
package ec.com.smx.framework.persistence;

import ec.com.kruger.utilitario.dao.commons.dto.SearchResultDTO;
import ec.com.kruger.utilitario.dao.commons.exception.HibernateDAOException;
import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.hibernate.CompanyH;
import ec.com.smx.framework.hibernate.CompanySystemH;
import ec.com.smx.framework.hibernate.RoleCompanySystemH;
import ec.com.smx.framework.hibernate.SystemH;
import ec.com.smx.framework.hibernate.UserCompanySystemH;
import ec.com.smx.framework.hibernate.UserH;
import ec.com.smx.framework.multicompany.dto.CompanyDto;
import ec.com.smx.framework.multicompany.dto.CompanySystemDto;
import ec.com.smx.framework.multicompany.dto.RoleCompanySystemDto;
import ec.com.smx.framework.multicompany.dto.SystemDto;
import ec.com.smx.framework.multicompany.dto.UserCompanySystemDto;
import ec.com.smx.framework.security.dto.UserDto;

import java.util.Collection;

public class MultiCompanyPersistenceImpl implements IMultiCompanyPersistence {

    /**
     * Handles the company calls. Like the other helper fields, it stays null until its setter is
     * called.
     */
    private CompanyH companyH;
    private SystemH systemH;
    private CompanySystemH companySystemH;
    private RoleCompanySystemH roleCompanySystemH;
    private UserCompanySystemH userCompanySystemH;
    private UserH userH;
    
    public void createCompany(CompanyDto company) throws FrameworkException {
		// FrameworkException is caught first and rethrown so the general catch below does not wrap
		// it a second time. Any other exception becomes the cause of a new FrameworkException, and
		// that includes a NullPointerException raised when companyH was never injected.
		try	{
			companyH.createCompany(company);
		} catch (FrameworkException ex)	{
			throw ex;
		} catch (Exception ex) 	{
			throw new FrameworkException(ex);
		}
    }

    public void updateCompany(CompanyDto c) throws FrameworkException {
    	try {
    		companyH.updateCompany(c);
    	} catch (FrameworkException ex){
    		throw ex;
    	} catch (Exception ex){
    		throw new FrameworkException(ex);
    	}
    }

    public void deleteCompany(CompanyDto c) throws FrameworkException {
    	try {
    		companyH.deleteCompany(c);
    	} catch (FrameworkException ex){
    		throw ex;
    	} catch (Exception ex){
    		throw new FrameworkException(ex);
    	}
    }

    /**
     * Returns whatever raw Collection the company helper builds, and the element type is not
     * checked here.
     */
    public Collection getCompanies() throws FrameworkException {
    	try {
    		return companyH.getCompanies();
    	} catch (FrameworkException ex){
    		throw ex;
    	} catch (Exception ex){
    		throw new FrameworkException(ex);
    	}
    }

    public CompanyDto getCompanyById(Integer id) throws FrameworkException {
    	try {
    		// The id is passed through untouched, so a null id reaches the helper as null.
    		return companyH.getCompanyById(id);
    	} catch (FrameworkException ex){
    		throw ex;
    	} catch (Exception ex){
    		throw new FrameworkException(ex);
    	}
    }

    public void createCompanySystem(CompanySystemDto cs) throws FrameworkException {
    	try {
    		companySystemH.createCompanySystem(cs);
    	} catch (FrameworkException ex){
    		throw ex;
    	} catch (Exception ex){
    		throw new FrameworkException(ex);
    	}
    }

    public void deleteCompanySystem(CompanySystemDto cs) throws FrameworkException {
    	try {
    		companySystemH.deleteCompanySystem(cs);
    	} catch (FrameworkException ex){
    		throw ex;
    	} catch (Exception ex){
    		throw new FrameworkException(ex);
    	}
    }

    /**
     * Company-system lookups take a String system id but an Integer company id, matching the
     * parameter types the helpers accept.
     */
    public Collection getCompaniesBySystem(String systemid) throws FrameworkException {
    	try {
    		return companySystemH.getCompaniesBySystem(systemid);
    	} catch (FrameworkException ex){
    		throw ex;
    	} catch (Exception ex){
    		throw new FrameworkException(ex);
    	}
    }

    public Collection getSystemsByCompany(Integer companyid) throws FrameworkException {	
    	try {
    		return companySystemH.getSystemsByCompany(companyid);
    	} catch (FrameworkException ex){
    		throw ex;
    	} catch (Exception ex){
    		throw new FrameworkException(ex);
    	}
    }
    
    public void createSystem(SystemDto s) throws FrameworkException {	
    	try	{
    		systemH.createSystem(s);
    	} catch (FrameworkException ex)	{
    		throw ex;
    	} catch (Exception ex) 	{
    		throw new FrameworkException(ex);
    	}
    }

    public void updateSystem(SystemDto s) throws FrameworkException {
    	try {
    		systemH.updateSystem(s);
    	} catch (FrameworkException ex){
    		throw ex;
    	} catch (Exception ex){
    		throw new FrameworkException(ex);
    	}
    }

    public void deleteSystem(SystemDto s) throws FrameworkException {
    	try {
    		systemH.deleteSystem(s);
    	} catch (FrameworkException ex){
    		throw ex;
    	} catch (Exception ex){
    		throw new FrameworkException(ex);
    	}
    }

    public Collection getSystems() throws FrameworkException {
    	try {
    		return systemH.getSystems();
    	} catch (FrameworkException ex){
    		throw ex;
    	} catch (Exception ex){
    		throw new FrameworkException(ex);
    	}
    }
    
    public SearchResultDTO<RoleCompanySystemDto> getRoleCompanySystems(
    	RoleCompanySystemDto roleCompanySystemDto) throws FrameworkException {
		
    	// There is no try block here, so any exception from the helper, checked or unchecked,
    	// reaches the caller exactly as thrown rather than wrapped.
    	return roleCompanySystemH.getRoleCompanySystems(roleCompanySystemDto);
    
    }
    
    public SystemDto getSystemById(String id) throws FrameworkException {
    	try {
    		return systemH.getSystemById(id);
    	} catch (FrameworkException ex){
    		throw ex;
    	} catch (Exception ex){
    		throw new FrameworkException(ex);
    	}
    }

    public void createRoleCompanySystem(RoleCompanySystemDto rcs) throws FrameworkException {
    	try {
    		roleCompanySystemH.createRoleCompanySystem(rcs);
    	} catch (FrameworkException ex){
    		throw ex;
    	} catch (Exception ex){
    		throw new FrameworkException(ex);
    	}
    }

    public void updateRoleCompanySystem(RoleCompanySystemDto rcs) throws FrameworkException {
    	try {
    		roleCompanySystemH.updateRoleCompanySystem(rcs);
    	} catch (FrameworkException ex){
    		throw ex;
    	} catch (Exception ex){
    		throw new FrameworkException(ex);
    	}
    }

    public void createUserCompanySystem(UserCompanySystemDto ucs) throws FrameworkException {
    	try {
    		userCompanySystemH.createUserCompanySystem(ucs);
    	} catch (FrameworkException ex){
    		throw ex;
    	} catch (Exception ex){
    		throw new FrameworkException(ex);
    	}
    }

    @Override
    public UserCompanySystemDto findUniqueUserCompanySystem(
	    UserCompanySystemDto userCompanySystemDto)
	    throws FrameworkException {
		// Boolean.TRUE and Boolean.FALSE are unboxed into primitive flags and passed positionally
		// as the clearCache and enableLike arguments of the criteria query.
		boolean clearCache = Boolean.TRUE;
		boolean enableLike = Boolean.FALSE;
		try {
		    // The untyped result is cast to UserCompanySystemDto. Only HibernateDAOException is
		    // wrapped, so a runtime exception such as a ClassCastException propagates unchanged.
		    return (UserCompanySystemDto) userCompanySystemH.findUniqueBySimpleCriteriaQuery(
			    userCompanySystemDto, clearCache, enableLike);
		} catch (HibernateDAOException e) {
		    throw new FrameworkException(e);
		}
    }

    @Override
    public void createOrUpdateUserCompanySystem(
	    UserCompanySystemDto userCompanySystemDto) throws FrameworkException {
		try {
	        // A single helper call covers both the create and the update case. A
	        // HibernateDAOException becomes the cause of the FrameworkException, and other
	        // exceptions are not caught.
	        userCompanySystemH.crearOactualizarObjetoHibernate(userCompanySystemDto);
	    } catch (HibernateDAOException ex) {
	        throw new FrameworkException(ex); 
	    }
    }

    public void deleteRoleCompanySystem(RoleCompanySystemDto rcs) throws FrameworkException {
    	try {
    		roleCompanySystemH.deleteRoleCompanySystem(rcs);
    	} catch (FrameworkException ex){
    		throw ex;
    	} catch (Exception ex){
    		throw new FrameworkException(ex);
    	}
    }

    public void deleteUserCompanySystem(UserCompanySystemDto ucs) throws FrameworkException {
    	try {
    		userCompanySystemH.deleteUserCompanySystem(ucs);
    	} catch (FrameworkException ex){
    		throw ex;
    	} catch (Exception ex){
    		throw new FrameworkException(ex);
    	}
    }

    /**
     * Both ids are forwarded together, and any filtering by the company-system pair happens inside
     * the helper.
     */
    public Collection getRolesByCompanySystem(Integer companyid, String systemid) 
    		throws FrameworkException {
    	try {
    		return roleCompanySystemH.getRolesByCompanySystem(companyid, systemid);
    	} catch (FrameworkException ex){
    		throw ex;
    	} catch (Exception ex){
    		throw new FrameworkException(ex);
    	}
    }

    public Collection getUsersByCompanySystem(Integer companid, String systemid) 
    		throws FrameworkException {
    	try {
    		return userCompanySystemH.getUsersByCompanySystem(companid, systemid);
    	} catch (FrameworkException ex){
    		throw ex;
    	} catch (Exception ex){
    		throw new FrameworkException(ex);
    	}
    }

    public Collection getAccessItemSetsBySystem(String systemid) 
    		throws FrameworkException {
    	try {
    		// Access item sets are read through the system helper, not through the role or user
    		// helpers.
    		return systemH.getAccessItemSetsBySystem(systemid);
    	} catch (FrameworkException ex){
    		throw ex;
    	} catch (Exception ex){
    		throw new FrameworkException(ex);
    	}
    }

    public Collection getCompanySystemsByUser(String userid) 
    		throws FrameworkException {
    	try {
    		return userCompanySystemH.getCompanySystemsByUser(userid);
    	} catch (FrameworkException ex){
    		throw ex;
    	} catch (Exception ex){
    		throw new FrameworkException(ex);
    	}
    } 

    public Collection getCompanySystemsByRole(String roleid) 
    		throws FrameworkException {
    	try {
    		return roleCompanySystemH.getCompanySystemsByRole(roleid);
    	} catch (FrameworkException ex){
    		throw ex;
    	} catch (Exception ex){
    		throw new FrameworkException(ex);
    	}
    }

	/**
	 * The setters are the only place these fields are assigned, because the class declares no
	 * constructor that sets them.
	 */
	public CompanyH getCompanyH() 
	{
		return companyH;
	}

	public void setCompanyH(CompanyH companyH)
	{
		this.companyH = companyH;
	}

	public CompanySystemH getCompanySystemH() 
	{
		return companySystemH;
	}

	public void setCompanySystemH(CompanySystemH companySystemH) 
	{
		this.companySystemH = companySystemH;
	}

	public SystemH getSystemH() 
	{
		return systemH;
	}

	public void setSystemH(SystemH systemH) 
	{
		this.systemH = systemH;
	}

	public RoleCompanySystemH getRoleCompanySystemH() 
	{
		return roleCompanySystemH;
	}

	public void setRoleCompanySystemH(RoleCompanySystemH roleCompanySystemH) 
	{
		this.roleCompanySystemH = roleCompanySystemH;
	}

	public UserCompanySystemH getUserCompanySystemH() 
	{
		return userCompanySystemH;
	}

	public void setUserCompanySystemH(UserCompanySystemH userCompanySystemH) 
	{
		this.userCompanySystemH = userCompanySystemH;
	}

	
	/**
	 * userH has a setter only, and it backs getUsersNotInSystems and getUsersInSystems further
	 * down.
	 */
	public void setUserH(UserH userH) {
		this.userH = userH;
	}

	
	public Collection getCompanySystems() throws FrameworkException{
		try{
    		// Asks the helper for company-system links without any filter argument.
    		return companySystemH.getCompanySystems();
		}catch (FrameworkException ex){
			throw ex;
		}catch (Exception ex){
			throw new FrameworkException(ex);
		}
	}
	
	
	public Collection getCompaniesByUser (String userid)
    		throws FrameworkException{
		try{
    		return userCompanySystemH.getCompaniesByUser(userid);
		}catch (FrameworkException ex){
			throw ex;
		}catch (Exception ex){
			throw new FrameworkException(ex);
		}
	}
	
	
	public Collection getSystemsByUserCompany(String userid, Integer companyid)
    		throws FrameworkException{
		try{
    		return userCompanySystemH.getSystemsByUserCompany(userid, companyid);
		}catch (FrameworkException ex){
			throw ex;
		}catch (Exception ex){
			throw new FrameworkException(ex);
		}
	}
	
	
	public Collection getCompaniesByUserSystem(String userid, String systemid) 
			throws FrameworkException{
		try{
    		return userCompanySystemH.getCompaniesByUserSystem(userid, systemid);
		}catch (FrameworkException ex){
			throw ex;
		}catch (Exception ex){
			throw new FrameworkException(ex);
		}
	}


	public Collection getRolesByCompany(Integer companyid)throws FrameworkException {
		try{
    		return roleCompanySystemH.getRolesByCompany(companyid);
		}catch (FrameworkException ex){
			throw ex;
		}catch (Exception ex){
			throw new FrameworkException(ex);
		}
	}


	public Collection getRolesSystemByCompany(Integer companyid, String systemid)
			throws FrameworkException {
		try{
    		return roleCompanySystemH.getRolesSystemByCompany(companyid, systemid);
		}catch (FrameworkException ex){
			throw ex;
		}catch (Exception ex){
			throw new FrameworkException(ex);
		}
	}


	public Collection getRolesBySystem(String systemid)
			throws FrameworkException {
		try{
    		return roleCompanySystemH.getRolesBySystem(systemid);
		}catch (FrameworkException ex){
			throw ex;
		}catch (Exception ex){
			throw new FrameworkException(ex);
		}
	}


	public Collection getUsersBySystem(String systemid)
			throws FrameworkException {
		try{
    		return userCompanySystemH.getUsersBySystem(systemid);
		}catch (FrameworkException ex){
			throw ex;
		}catch (Exception ex){
			throw new FrameworkException(ex);
		}
	}


	public Collection getUsersByCompany(Integer companyid)
			throws FrameworkException {
		try{
    		return userCompanySystemH.getUsersByCompany(companyid);
		}catch (FrameworkException ex){
			throw ex;
		}catch (Exception ex){
			throw new FrameworkException(ex);
		}
	}


	public Collection getCompaniesByUserLogin(String login)
			throws FrameworkException {
		try{
    		// The login-based lookups mirror the user-id lookups above but pass the login string
    		// to separate helper methods.
    		return userCompanySystemH.getCompaniesByUserLogin(login);
		}catch (FrameworkException ex){
			throw ex;
		}catch (Exception ex){
			throw new FrameworkException(ex);
		}
	}
	
	public Collection getCompaniesByUserLoginSystem(String login, String systemid)
			throws FrameworkException {
		try{
    		return userCompanySystemH.getCompaniesByUserLoginSystem(login, systemid);
		}catch (FrameworkException ex){
			throw ex;
		}catch (Exception ex){
			throw new FrameworkException(ex);
		}
	}


	public Collection getCompanySystemsByUserLogin(String login)
			throws FrameworkException {
		try{
    		return userCompanySystemH.getCompanySystemsByUserLogin(login);
		}catch (FrameworkException ex){
			throw ex;
		}catch (Exception ex){
			throw new FrameworkException(ex);
		}
	}


	public Collection getSystemsByUserLogin(String login)
			throws FrameworkException {
		try{
    		return userCompanySystemH.getSystemsByUserLogin(login);
		}catch (FrameworkException ex){
			throw ex;
		}catch (Exception ex){
			throw new FrameworkException(ex);
		}
	}


	public Collection getSystemsByUserLoginCompany(String login, Integer companyid)
			throws FrameworkException {
		try{
    		return userCompanySystemH.getSystemsByUserLoginCompany(login, companyid);
		}catch (FrameworkException ex){
			throw ex;
		}catch (Exception ex){
			throw new FrameworkException(ex);
		}
	}


	/**
	 * This two-flag overload uses the usual wrapping pattern and returns a raw Collection.
	 */
	public Collection getSystemsByUser(String userid, boolean includeSystemsWithoutUrl)
			throws FrameworkException {
		try{
    		return userCompanySystemH.getSystemsByUser(userid, includeSystemsWithoutUrl);
		}catch (FrameworkException ex){
			throw ex;
		}catch (Exception ex){
			throw new FrameworkException(ex);
		}
	}

	public Collection<SystemDto> getSystemsByUser(String userid,
			boolean includeSystemsWithoutUrl, boolean includeSystemsWithoutStyle,
			boolean administrable)
			throws FrameworkException {
		// This four-flag overload returns Collection<SystemDto> and has no try block, so helper
		// exceptions pass through unwrapped. All three flags are booleans, so passing them in the
		// wrong order would still compile.
		return userCompanySystemH.getSystemsByUser(userid, 
				includeSystemsWithoutUrl, includeSystemsWithoutStyle, administrable);
	}

	@Override
	public UserCompanySystemDto findUserCompanySystemAuthorizationAccessItems(
			UserCompanySystemDto userCompanySystemDto) throws FrameworkException {
		// The helper is reached through getUserCompanySystemH() rather than the field, so a
		// subclass that overrides that getter changes which helper answers.
		return getUserCompanySystemH().findUserCompanySystemAuthorizationAccessItems(userCompanySystemDto);
	}

	@Override
	public SearchResultDTO<UserDto> getUsersNotInSystems(
			UserCompanySystemDto userCompanySystem) throws FrameworkException {
		// Calls the singular getUsersNotInSystem on userH. Nothing wraps exceptions here, so a
		// NullPointerException from an unset userH reaches the caller as is.
		return userH.getUsersNotInSystem(userCompanySystem);
	}

	@Override
	public SearchResultDTO<UserDto> getUsersInSystems(
			UserCompanySystemDto userCompanySystem) throws FrameworkException {
		// Counterpart of getUsersNotInSystems, with the same unwrapped delegation to userH.
		return userH.getUsersInSystem(userCompanySystem);
	}

	@Override
	public Collection<String> findLeftSystemsByAssignedRolForUser(
			Integer companyId, String userId, Collection<String> rolesIds)
			throws FrameworkException {
		// The company id, user id and role id collection go straight to the role helper, which
		// returns a collection of strings.
		return roleCompanySystemH.findLeftSystemsByAssignedRolForUser(companyId, userId, rolesIds);
	}

}

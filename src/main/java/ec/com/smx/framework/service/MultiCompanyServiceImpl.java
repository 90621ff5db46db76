/*
 * Exposes company, system, role and user management for the multi-company setup as a service layer
 * that forwards each call to a single injected IMultiCompanyGestor and adds only exception
 * handling on top. Most methods run the delegate call inside a try block that rethrows
 * FrameworkException as is and wraps any other Exception in a new FrameworkException, so callers
 * see one checked type. A few methods call the delegate with no try block, and the
 * folder-structure creation catches only HibernateDAOException. The delegate is the only state,
 * and setMultiCompanyGestor must run before any other method.
 */
package ec.com.smx.framework.service;

import ec.com.kruger.utilitario.dao.commons.dto.SearchResultDTO;
import ec.com.kruger.utilitario.dao.commons.exception.HibernateDAOException;
import ec.com.smx.framework.common.logging.LogFramework;
import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.gestor.IMultiCompanyGestor;
import ec.com.smx.framework.multicompany.dto.CompanyDto;
import ec.com.smx.framework.multicompany.dto.RoleCompanySystemDto;
import ec.com.smx.framework.multicompany.dto.SystemDto;
import ec.com.smx.framework.multicompany.dto.UserCompanySystemDto;
import ec.com.smx.framework.multicompany.dto.UserFolderStructureCompanyDto;
import ec.com.smx.framework.security.dto.UserDto;

import java.util.Collection;

public class MultiCompanyServiceImpl implements IMultiCompanyService {

	/**
	 * Shared by every method and null until the setter runs; in that case the wrapped methods turn
	 * the resulting NullPointerException into a FrameworkException, while the methods without a
	 * try block let it escape as is.
	 */
	private IMultiCompanyGestor multiCompanyGestor;

	public void createCompany(CompanyDto c) throws FrameworkException {
		try {
			// Arguments are passed through untouched; this class does no validation of its own, so
			// null or incomplete DTOs reach the gestor as given.
			multiCompanyGestor.createCompany(c);
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	public void updateCompany(CompanyDto c) throws FrameworkException {
		try {
			multiCompanyGestor.updateCompany(c);
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	public void deleteCompany(CompanyDto c) throws FrameworkException {
		try {
			multiCompanyGestor.deleteCompany(c);
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	/**
	 * Raw Collection: the element type is whatever the gestor returns, and this method hands back
	 * that same reference without filtering it.
	 */
	public Collection getCompanies() throws FrameworkException {
		try {
			return multiCompanyGestor.getCompanies();
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	/**
	 * Companies are looked up by an Integer key, while getSystemById takes a String key.
	 */
	public CompanyDto getCompanyById(Integer id) throws FrameworkException {
		try {
			return multiCompanyGestor.getCompanyById(id);
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	public void createSystem(SystemDto s) throws FrameworkException {
		try {
			multiCompanyGestor.createSystem(s);
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	public void updateSystem(SystemDto s) throws FrameworkException {
		try {
			multiCompanyGestor.updateSystem(s);
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	public void deleteSystem(SystemDto s) throws FrameworkException {
		try {
			multiCompanyGestor.deleteSystem(s);
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	public Collection getSystems() throws FrameworkException {
		try {
			return multiCompanyGestor.getSystems();
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	public SystemDto getSystemById(String id) throws FrameworkException {
		try {
			return multiCompanyGestor.getSystemById(id);
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	public void createRoleCompanySystem(RoleCompanySystemDto rcs)
			throws FrameworkException {
		try {
			multiCompanyGestor.createRoleCompanySystem(rcs);
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	public void updateRoleCompanySystem(RoleCompanySystemDto rcs)
			throws FrameworkException {
		try {
			multiCompanyGestor.updateRoleCompanySystem(rcs);
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	public SearchResultDTO<RoleCompanySystemDto> findRoleCompanySystems(
			RoleCompanySystemDto roleCompanySystemDto)throws FrameworkException {
		// No try block here, so an unchecked exception from getRoleCompanySystems reaches the
		// caller unwrapped rather than as a FrameworkException. The gestor method name differs
		// from this one.
		return multiCompanyGestor.getRoleCompanySystems(roleCompanySystemDto);
	}
	
	public Collection getCompanySystems() throws FrameworkException {
		try {
			return multiCompanyGestor.getCompanySystems();
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	public void assignRoleToCompanySystem(Object role, Object company,
			Object systemx) throws FrameworkException {
		try {
			// Role, company and system are typed as plain Object, so this layer does no type
			// checking; they go to the gestor in the same order as received.
			multiCompanyGestor.assignRoleToCompanySystem(role, company, systemx);
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}
	
	public void assignUserToCompanySystem(Object user, Object company,
			Object systemx) throws FrameworkException {
		try {
			multiCompanyGestor.assignUserToCompanySystem(user, company,
					systemx);
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	public void assignCompanyToSystem(Object company, Object systemx)
			throws FrameworkException {
		try {
			multiCompanyGestor.assignCompanyToSystem(company, systemx);
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	public void deassignCompanyFromSystem(Object company, Object systemx)
			throws FrameworkException {
		try {
			// The deassign methods mirror the assign ones argument for argument, so a pair made
			// with assignCompanyToSystem is undone by passing the same company and system here.
			multiCompanyGestor.deassignCompanyFromSystem(company, systemx);
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	public void deassignRoleFromCompanySystem(Object role, Object company,
			Object systemx) throws FrameworkException {
		try {
			multiCompanyGestor.deassignRoleFromCompanySystem(role, company,
					systemx);
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}
	
	public void deassignUserFromCompanySystem(Object user, Object company,
			Object systemx) throws FrameworkException {
		try {
			multiCompanyGestor.deassignUserFromCompanySystem(user, company,
					systemx);
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	public Collection getCompaniesBySystem(Object systemx)
			throws FrameworkException {
		try {
			// The query methods from here on follow one shape: one or two Object keys in, and a
			// raw Collection out, exactly as the gestor builds it.
			return multiCompanyGestor.getCompaniesBySystem(systemx);
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	public Collection getSystemsByCompany(Object company)
			throws FrameworkException {
		try {
			return multiCompanyGestor.getSystemsByCompany(company);
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	public Collection getRolesByCompanySystem(Object company, Object systemx)
			throws FrameworkException {
		try {
			return multiCompanyGestor.getRolesByCompanySystem(company, systemx);
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	public Collection getUsersByCompanySystem(Object company, Object systemx)
			throws FrameworkException {
		try {
			return multiCompanyGestor.getUsersByCompanySystem(company, systemx);
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	public Collection getAccessItemSetsBySystem(Object systemx)
			throws FrameworkException {
		try {
			return multiCompanyGestor.getAccessItemSetsBySystem(systemx);
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	public Collection getCompanySystemsByUser(Object user)
			throws FrameworkException {
		try {
			return multiCompanyGestor.getCompanySystemsByUser(user);
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	public Collection getCompanySystemsByRole(Object role)
			throws FrameworkException {
		try {
			return multiCompanyGestor.getCompanySystemsByRole(role);
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	public Collection getRolesBySystem(Object systemx) throws FrameworkException {
		try {
			return multiCompanyGestor.getRolesBySystem(systemx);
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	public Collection getUsersBySystem(Object systemx) throws FrameworkException {
		try {
			return multiCompanyGestor.getUsersBySystem(systemx);
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	public Collection getCompaniesByUser(Object user) throws FrameworkException {
		try {
			return multiCompanyGestor.getCompaniesByUser(user);
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	public Collection getUsersByCompany(Object company)
			throws FrameworkException {
		try {
			return multiCompanyGestor.getUsersByCompany(company);
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	public Collection getSystemsByUserCompany(Object user, Object company)
			throws FrameworkException {
		try {
			return multiCompanyGestor.getSystemsByUserCompany(user, company);
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	public Collection getRolesByCompany(Object company)
			throws FrameworkException {
		try {
			return multiCompanyGestor.getRolesByCompany(company);
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	public Collection getCompaniesByUserSystem(Object user, Object systemx)
			throws FrameworkException {
		try {
			return multiCompanyGestor.getCompaniesByUserSystem(user, systemx);
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	public Collection getSystemsByUser(Object user) throws FrameworkException {
		try {
			return multiCompanyGestor.getSystemsByUser(user);
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}
	
	/**
	 * Typed overload keyed by a String user id with three filter flags, passed on in order; unlike
	 * the Object overloads it has no try block, so runtime exceptions are not wrapped.
	 */
	public Collection<SystemDto> getSystemsByUser(String userid, boolean includeSystemsWithoutUrl,boolean includeSystemsWithoutStyle ,boolean administrable) throws FrameworkException{
		return multiCompanyGestor.getSystemsByUser(userid, includeSystemsWithoutUrl, includeSystemsWithoutStyle , administrable);
	}

	public Collection getSystemsByUserLogin(String login)
			throws FrameworkException {
		try {
			// The login variants take a String login where the methods above take an Object user,
			// and they follow the same wrap-and-rethrow pattern.
			return multiCompanyGestor.getSystemsByUserLogin(login);
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	public Collection getSystemsByUserLoginCompany(String login, Object company)
			throws FrameworkException {
		try {
			return multiCompanyGestor.getSystemsByUserLoginCompany(login,
					company);
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	public Collection getSystemsByUser(Object user,
			boolean includeSystemsWithoutUrl) throws FrameworkException {
		try {
			// Third getSystemsByUser overload: an Object user plus a single flag, which is
			// forwarded unchanged.
			return multiCompanyGestor.getSystemsByUser(user,
					includeSystemsWithoutUrl);
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	public Collection getCompanySystemsByUserLogin(String login)
			throws FrameworkException {
		try {
			return multiCompanyGestor.getCompanySystemsByUserLogin(login);
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	public Collection getCompaniesByUserLoginSystem(String login,
			Object systemx) throws FrameworkException {
		try {
			return multiCompanyGestor.getCompaniesByUserLoginSystem(login,
					systemx);
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	public Collection getCompaniesByUserLogin(String login)
			throws FrameworkException {
		try {
			return multiCompanyGestor.getCompaniesByUserLogin(login);
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	public IMultiCompanyGestor getMultiCompanyGestor() {
		return multiCompanyGestor;
	}

	/**
	 * Injection point for the delegate; calling it again replaces the gestor for every later call
	 * on this instance.
	 */
	public void setMultiCompanyGestor(IMultiCompanyGestor multiCompanyGestor) {
		this.multiCompanyGestor = multiCompanyGestor;
	}

	@Override
	public void transGrantSystemsToUsers(
			Collection<UserCompanySystemDto> userCompanySystems)
			throws FrameworkException {
		// Forwards the whole collection in one call, and the gestor method drops the trans prefix;
		// nothing is caught, so exceptions pass through as thrown.
		multiCompanyGestor.grantSystemsToUsers(userCompanySystems);
	}

	@Override
	public void transRevokeSystemsToUsers(
			Collection<UserCompanySystemDto> userCompanySystems)
			throws FrameworkException {
		// Counterpart of the grant method, taking the same element type; it also has no exception
		// wrapping.
		multiCompanyGestor.revokeSystemsToUsers(userCompanySystems);
	}

	@Override
	public SearchResultDTO<UserDto> findUsersNotInSystems(
			UserCompanySystemDto userCompanySystem) throws FrameworkException {
		// The find methods map to gestor get methods and return a SearchResultDTO of users rather
		// than a raw Collection.
		return multiCompanyGestor.getUsersNotInSystems(userCompanySystem);
	}
	
	@Override
	public SearchResultDTO<UserDto> findUsersInSystems(
			UserCompanySystemDto userCompanySystem) throws FrameworkException {
		return multiCompanyGestor.getUsersInSystems(userCompanySystem);
	}
	
	@Override
	public Collection<String> findLeftSystemsByAssignedRolForUser(Integer companyId, String userId, Collection<String> rolesIds) throws FrameworkException {
		// Company id, user id and role ids are forwarded in the same order, and the String
		// collection from the gestor is returned directly.
		return multiCompanyGestor.findLeftSystemsByAssignedRolForUser(companyId,userId,rolesIds);
	}
	
	@Override
	public void transCreateUserFolderStructureCompany(
			UserFolderStructureCompanyDto userFolderStructureCompany) throws FrameworkException {
		try {
			multiCompanyGestor.createUserFolderStructureCompany(userFolderStructureCompany);
		} catch (HibernateDAOException e) {
			LogFramework.getLogger().error("Error" , e);
			throw new FrameworkException(e);			
		}
		
	}
	
	@Override
	public void transCreateUpdateUserFolderStructureCompany(
			UserFolderStructureCompanyDto userFolderStructureCompany, Boolean banWiz) 
					throws FrameworkException{
		// banWiz is forwarded as a Boolean object without unboxing, so a null value reaches the
		// gestor rather than failing in this method.
		multiCompanyGestor.createUpdateFolderStructureByUser(userFolderStructureCompany, banWiz);
	}

}

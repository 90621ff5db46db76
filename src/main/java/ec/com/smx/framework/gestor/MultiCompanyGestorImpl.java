/*
 * Coordinates companies, systems, roles and users, plus the folder structures, image sets and work
 * calendars assigned to a user within a company, by passing requests to persistence objects and
 * folder services supplied through setters. Most methods turn either a DTO or a raw id into the
 * key that persistence expects, make one persistence call, rethrow FrameworkException unchanged
 * and wrap any other exception in a new FrameworkException. Deletions cascade in code: deleting a
 * company first removes its role links and then each company-system link, and removing a
 * company-system link first removes its role and user links. The folder methods create or update a
 * user's folder structure, then walk its folder tree parent-first, checking for duplicate names in
 * the stored structures before each create or update.
 */
package ec.com.smx.framework.gestor;

import ec.com.kruger.utilitario.dao.commons.dto.SearchResultDTO;
import ec.com.kruger.utilitario.dao.commons.exception.HibernateDAOException;
import ec.com.smx.framework.common.logging.LogFramework;
import ec.com.smx.framework.common.util.transformer.GetInvokerTransformer;
import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.multicompany.dto.CompanyDto;
import ec.com.smx.framework.multicompany.dto.CompanySystemDto;
import ec.com.smx.framework.multicompany.dto.RoleCompanySystemDto;
import ec.com.smx.framework.multicompany.dto.SystemDto;
import ec.com.smx.framework.multicompany.dto.UserCompanySystemDto;
import ec.com.smx.framework.multicompany.dto.UserFolderStructureCompanyDto;
import ec.com.smx.framework.multicompany.dto.UserFolderStructureCompanyDtoId;
import ec.com.smx.framework.multicompany.dto.UserImageSetCompanyDto;
import ec.com.smx.framework.multicompany.dto.UserImageSetCompanyDtoId;
import ec.com.smx.framework.multicompany.dto.UserWorkCalendarCompanyDto;
import ec.com.smx.framework.multicompany.dto.UserWorkCalendarCompanyDtoId;
import ec.com.smx.framework.persistence.IFolderPersistence;
import ec.com.smx.framework.persistence.IImageSetPersistence;
import ec.com.smx.framework.persistence.IMultiCompanyPersistence;
import ec.com.smx.framework.persistence.IWorkCalendarPersistence;
import ec.com.smx.framework.resources.FrameworkMessages;
import ec.com.smx.framework.security.dto.RoleDto;
import ec.com.smx.framework.security.dto.UserDto;
import ec.com.smx.framework.service.IFolderService;
import ec.com.smx.framework.util.dto.FolderDto;
import ec.com.smx.framework.util.dto.FolderStructureDto;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.PredicateUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Keeps no state besides the six collaborators below, and each must be set before the methods that
 * use it are called. The folder methods also change the DTOs the caller passes in, filling ids,
 * statuses and parent links as they go.
 */
public class MultiCompanyGestorImpl implements IMultiCompanyGestor {

	/**
	 * Target of every company, system, role and user operation. If it is unset, calls fail with
	 * NullPointerException; most methods wrap that in FrameworkException, but the ones without a
	 * try block let it through as is.
	 */
	private IMultiCompanyPersistence multiCompanyPersistence;
	/**
	 * Writes user-folder-structure links and updates folder structures; used by
	 * assignFolderStructureToUser, updateFolderStructureByUser and
	 * createUserFolderStructureCompany.
	 */
	private IFolderPersistence folderPersistence;
	/**
	 * Used only by assignImageSetToUser, to write the user-image-set link.
	 */
	private IImageSetPersistence imageSetPersistence;
	/**
	 * Used only by assignWorkCalendarToUser, to write the user-work-calendar link.
	 */
	private IWorkCalendarPersistence workCalendarPersistence;
	/**
	 * Reads a user's folder structures filtered by the active status text. It is queried once
	 * before a structure is created or updated, and again before each folder create or update in
	 * createOrUpdateFolder.
	 */
	private IFolderService folderService;
	/**
	 * Creates folder structures and folders, loads a folder by id and writes folder updates for
	 * the folder-tree methods below.
	 */
	private IFolderGestor folderGestor;

	/**
	 * 
	 * @param folderGestor
	 */
	public void setFolderGestor(IFolderGestor folderGestor) {
		this.folderGestor = folderGestor;
	}

	/**
	 * Get multiCompanyPersistence
	 *  
	 * @return multiCompanyPersistence
	 */
	public IMultiCompanyPersistence getMultiCompanyPersistence() {
		return multiCompanyPersistence;
	}

	/**
	 * Set multiCompanyPersistence
	 * 
	 * @param multiCompanyPersistence
	 */
	public void setMultiCompanyPersistence(IMultiCompanyPersistence multiCompanyPersistence) {
		this.multiCompanyPersistence = multiCompanyPersistence;
	}

	/**
	 * Get folderPersistence
	 *  
	 * @return folderPersistence
	 */
	public IFolderPersistence getFolderPersistence() {
		return folderPersistence;
	}

	/**
	 * Set folderPersistence
	 * 
	 * @param folderPersistence
	 */	
	public void setFolderPersistence(IFolderPersistence folderPersistence) {
		this.folderPersistence = folderPersistence;
	}

	/**
	 * Get imageSetPersistence
	 *  
	 * @return imageSetPersistence
	 */
	public IImageSetPersistence getImageSetPersistence() {
		return imageSetPersistence;
	}

	/**
	 * Set imageSetPersistence
	 * 
	 * @param imageSetPersistence
	 */
	public void setImageSetPersistence(IImageSetPersistence imageSetPersistence) {
		this.imageSetPersistence = imageSetPersistence;
	}

	/**
	 * Get workCalendarPersistence
	 *  
	 * @return workCalendarPersistence
	 */
	public IWorkCalendarPersistence getWorkCalendarPersistence() {
		return workCalendarPersistence;
	}

	/**
	 * Set workCalendarPersistence
	 * 
	 * @param workCalendarPersistence
	 */
	public void setWorkCalendarPersistence(
			IWorkCalendarPersistence workCalendarPersistence) {
		this.workCalendarPersistence = workCalendarPersistence;
	}

	
	public void setFolderService(IFolderService folderService) {
		this.folderService = folderService;
	}

	public void createCompany (CompanyDto company)
	throws FrameworkException
	{
		try
		{
			multiCompanyPersistence.createCompany(company);
		}
		catch (FrameworkException ex)
		{
			// FrameworkException is caught first so that it leaves untouched, without a second
			// layer of wrapping. The next catch wraps every other exception, including runtime
			// ones such as ClassCastException, so callers of these methods only see
			// FrameworkException. The same pair of catch blocks recurs in most methods below.
			throw ex;
		}
		catch (Exception ex)
		{
			throw new FrameworkException(ex);
		}

	}

	public void updateCompany (CompanyDto c)
	throws FrameworkException
	{
		try
		{
			multiCompanyPersistence.updateCompany(c);
		}
		catch (FrameworkException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new FrameworkException(ex);
		}
	}

	public void deleteCompany (CompanyDto c)
	throws FrameworkException
	{
		try
		{
			//Retirar la compañia de todos los sistemas que esta asociada
			//primero obtener los sistemas que tiene asociados la empresa
			Collection csCol = multiCompanyPersistence.getSystemsByCompany(c.getCompanyId());
			// The size check only skips the iterator work for an empty collection. A null
			// collection from persistence would throw NullPointerException here, and the outer
			// catch would report it as FrameworkException.
			if(csCol.size() != 0){
				Iterator itS = csCol.iterator();
				while (itS.hasNext()){
					SystemDto csDto = (SystemDto) itS.next();
					// Role links are fetched for this company and this system, then deleted one at
					// a time. This happens before the company is detached from the system.
					Collection rcsCol = multiCompanyPersistence.getRolesSystemByCompany(c.getCompanyId(), csDto.getSystemId());
					//eliminar todos los roles por empresa y sistema
					if(rcsCol.size() != 0){
						Iterator it = rcsCol.iterator();
						while (it.hasNext()){
							RoleCompanySystemDto rcsDto = (RoleCompanySystemDto) it.next();
							multiCompanyPersistence.deleteRoleCompanySystem(rcsDto);
						}
					}
					// Passing the DTOs makes deassignCompanyFromSystem take its instanceof
					// branches. That method then deletes the role links found by
					// getRolesByCompanySystem, then every user link, and finally the
					// company-system row itself.
					this.deassignCompanyFromSystem(c, csDto);
				}
			}

			// The company row is deleted only after the loop has detached it from each system. If
			// any step in the loop throws, the method stops before this line and the company row
			// stays.
			multiCompanyPersistence.deleteCompany(c);
		}
		catch (FrameworkException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new FrameworkException(ex);
		}
	}

	public Collection getCompanies ()
	throws FrameworkException
	{
		try
		{
			return multiCompanyPersistence.getCompanies();
		}
		catch (FrameworkException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new FrameworkException(ex);
		}
	}

	public CompanyDto getCompanyById(Integer id )
	throws FrameworkException
	{
		try
		{
			return multiCompanyPersistence.getCompanyById(id);
		}
		catch (FrameworkException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new FrameworkException(ex);
		}
	}

	public void assignCompanyToSystem(Object company, Object systemx)
	throws FrameworkException
	{
		try
		{
			// Retrieve company ID 

			Integer companyid = null;
			// Accepts either a CompanyDto or an Integer id. Any other type fails the cast: for
			// example, passing the Long 5 raises ClassCastException, which the outer catch turns
			// into FrameworkException. A null argument fails instanceof, casts to a null id and is
			// passed on as is.
			if (company instanceof CompanyDto)
			{
				companyid = ((CompanyDto)company).getCompanyId();
			}
			else
			{
				companyid = (Integer)company;
			}

			// Retrieve system ID
			String systemid = "";
			// The same rule applies to the system: it may be a SystemDto or a String id, and a
			// null argument becomes a null system id.
			if (systemx instanceof SystemDto)
			{
				systemid = ((SystemDto)systemx).getSystemId();
			}
			else
			{
				systemid = (String)systemx;
			}

			// Only the two key fields are set on the new link. Any other field keeps whatever
			// default CompanySystemDto gives it.
			CompanySystemDto cs = new CompanySystemDto();
			cs.setCompanyId(companyid);
			cs.setSystemId(systemid);

			multiCompanyPersistence.createCompanySystem(cs);
		}
		catch (FrameworkException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new FrameworkException(ex);
		}

	}

	public void deassignCompanyFromSystem(Object company, Object systemx)
	throws FrameworkException
	{
		try
		{
			// Retrieve company ID 
			Integer companyid = null;
			if (company instanceof CompanyDto)
			{
				companyid = ((CompanyDto)company).getCompanyId();
			}
			else
			{
				companyid = (Integer)company;
			}

			// Retrieve system ID
			String systemid = "";
			if (systemx instanceof SystemDto)
			{
				systemid = ((SystemDto)systemx).getSystemId();
			}
			else
			{
				systemid = (String)systemx;
			}

			Collection items;
			Iterator iterator;
			
			// The elements of this collection go straight into deassignRoleFromCompanySystem, so
			// they must be RoleDto instances or String ids. Role links are removed first, then
			// user links, and the company-system row last.
			items = multiCompanyPersistence.getRolesByCompanySystem(companyid, systemid);

			iterator = items.iterator();
			while ( iterator.hasNext())
			{
				this.deassignRoleFromCompanySystem(iterator.next(), companyid, systemid);	
			}

			items = multiCompanyPersistence.getUsersByCompanySystem(companyid, systemid);

			iterator = items.iterator();
			while ( iterator.hasNext())
			{
				// For the same reason, user elements must be UserDto instances or String ids. Any
				// other type ends the whole removal with a wrapped ClassCastException after some
				// links are already gone.
				this.deassignUserFromCompanySystem(iterator.next(), companyid, systemid);	
			}

			// A fresh DTO carrying only the company and system key identifies the row to delete.
			CompanySystemDto cs = new CompanySystemDto();
			cs.setCompanyId(companyid);
			cs.setSystemId(systemid);

			multiCompanyPersistence.deleteCompanySystem(cs);
		}
		catch (FrameworkException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new FrameworkException(ex);
		}


	}

	public Collection getCompaniesBySystem(Object systemx)
	throws FrameworkException
	{
		try
		{
			// Retrieve system ID
			String systemid = "";
			if (systemx instanceof SystemDto)
			{
				systemid = ((SystemDto)systemx).getSystemId();
			}
			else
			{
				systemid = (String)systemx;
			}

			return multiCompanyPersistence.getCompaniesBySystem(systemid);
		}
		catch (FrameworkException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new FrameworkException(ex);
		}
	}

	public Collection getSystemsByCompany(Object company)
	throws FrameworkException
	{
		try
		{
			// Retrieve company ID 
			Integer companyid = null;
			if (company instanceof CompanyDto)
			{
				companyid = ((CompanyDto)company).getCompanyId();
			}
			else
			{
				companyid = (Integer)company;
			}

			return multiCompanyPersistence.getSystemsByCompany(companyid);
		}
		catch (FrameworkException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new FrameworkException(ex);
		}
	}


	public void createSystem (SystemDto s)
	throws FrameworkException
	{
		try
		{
			multiCompanyPersistence.createSystem(s);
		}
		catch (FrameworkException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new FrameworkException(ex);
		}
	}

	public void updateSystem (SystemDto s)
	throws FrameworkException
	{
		try
		{
			multiCompanyPersistence.updateSystem(s);
		}
		catch (FrameworkException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new FrameworkException(ex);
		}
	}

	public void deleteSystem (SystemDto s)
	throws FrameworkException
	{
		try
		{
			// Unlike deleteCompany, no role, user or company links are removed first here. The
			// system DTO goes straight to persistence.
			multiCompanyPersistence.deleteSystem(s);
		}
		catch (FrameworkException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new FrameworkException(ex);
		}
	}

	public Collection getSystems ()
	throws FrameworkException
	{
		try
		{
			return multiCompanyPersistence.getSystems();
		}
		catch (FrameworkException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new FrameworkException(ex);
		}
	}

	
	public SearchResultDTO<RoleCompanySystemDto> getRoleCompanySystems(RoleCompanySystemDto roleCompanySystemDto) throws FrameworkException{
		// There is no try block here, so any exception from persistence reaches the caller
		// unwrapped. The same holds for the other one-line delegations further down.
		return multiCompanyPersistence.getRoleCompanySystems(roleCompanySystemDto);
	}
	
	public SystemDto getSystemById(String id)
	throws FrameworkException
	{
		try
		{
			return multiCompanyPersistence.getSystemById(id);
		}
		catch (FrameworkException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new FrameworkException(ex);
		}
	}

	public void createRoleCompanySystem(RoleCompanySystemDto rcs) throws FrameworkException {

		try
		{
			// If any part of the composite key is null, the insert is skipped silently and the
			// caller gets no signal that nothing was written. A null getId() throws
			// NullPointerException, which is reported as FrameworkException.
			if(rcs.getId().getCompanyId() != null && rcs.getId().getSystemId() != null && rcs.getId().getRoleId() != null)
			{
				multiCompanyPersistence.createRoleCompanySystem(rcs);
			}
		}
		catch (FrameworkException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new FrameworkException(ex);
		}

	}

	
	public void updateRoleCompanySystem(RoleCompanySystemDto rcs) throws FrameworkException {

		try
		{
			// This uses the same guard as createRoleCompanySystem: the update runs only when
			// company, system and role id are all present, and otherwise it does nothing.
			if(rcs.getId().getCompanyId() != null && rcs.getId().getSystemId() != null && rcs.getId().getRoleId() != null)
			{
				multiCompanyPersistence.updateRoleCompanySystem(rcs);
			}
		}
		catch (FrameworkException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new FrameworkException(ex);
		}

	}
	
	
	public void assignRoleToCompanySystem(Object role, Object company, Object systemx)
	throws FrameworkException
	{
		try
		{
			// Retrieve company ID 
			Integer companyid = null;
			if (company instanceof CompanyDto)
			{
				companyid = ((CompanyDto)company).getCompanyId();
			}
			else
			{
				companyid = (Integer)company;
			}

			// Retrieve system ID
			String systemid = "";
			if (systemx instanceof SystemDto)
			{
				systemid = ((SystemDto)systemx).getSystemId();
			}
			else
			{
				systemid = (String)systemx;
			}

			// Retrieve role ID
			String roleid = "";
			if (role instanceof RoleDto)
			{
				roleid = ((RoleDto)role).getRoleId();
			}
			else
			{
				roleid = (String)role;
			}

			// The key is filled through getId(), so this relies on a new RoleCompanySystemDto
			// returning a non-null id object. Unlike createRoleCompanySystem, this method does not
			// check the key parts for null before inserting.
			RoleCompanySystemDto cs = new RoleCompanySystemDto();
			cs.getId().setCompanyId(companyid);
			cs.getId().setSystemId(systemid);
			cs.getId().setRoleId(roleid);

			multiCompanyPersistence.createRoleCompanySystem(cs);
		}
		catch (FrameworkException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new FrameworkException(ex);
		}

	}

	public void assignUserToCompanySystem(Object user, Object company, Object systemx)
	throws FrameworkException
	{
		try
		{
			// Retrieve company ID 
			Integer companyid = null;
			if (company instanceof CompanyDto)
			{
				companyid = ((CompanyDto)company).getCompanyId();
			}
			else
			{
				companyid = (Integer)company;
			}

			// Retrieve system ID
			String systemid = "";
			if (systemx instanceof SystemDto)
			{
				systemid = ((SystemDto)systemx).getSystemId();
			}
			else
			{
				systemid = (String)systemx;
			}

			// Retrieve user ID
			String userid = "";
			if (user instanceof UserDto)
			{
				userid = ((UserDto)user).getUserId();
			}
			else
			{
				userid = (String)user;
			}

			UserCompanySystemDto cs = new UserCompanySystemDto();
			cs.setCompanyId(companyid);
			cs.setSystemId(systemid);
			cs.setUserId(userid);
			// New user links are written with the enabled status text from FrameworkMessages, the
			// same key that grantSystemsToUsers uses.
			cs.setUserCompanySystemStatus(FrameworkMessages.getString("framework.status.enabled"));

			multiCompanyPersistence.createUserCompanySystem(cs);
		}
		catch (FrameworkException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new FrameworkException(ex);
		}

	}

	public void deassignRoleFromCompanySystem(Object role, Object company, Object systemx)
	throws FrameworkException
	{
		try
		{
			// Retrieve company ID 
			Integer companyid = null;
			if (company instanceof CompanyDto)
			{
				companyid = ((CompanyDto)company).getCompanyId();
			}
			else
			{
				companyid = (Integer)company;
			}

			// Retrieve system ID
			String systemid = "";
			if (systemx instanceof SystemDto)
			{
				systemid = ((SystemDto)systemx).getSystemId();
			}
			else
			{
				systemid = (String)systemx;
			}

			// Retrieve role ID
			String roleid = "";
			if (role instanceof RoleDto)
			{
				roleid = ((RoleDto)role).getRoleId();
			}
			else
			{
				roleid = (String)role;
			}

			// Built the same way as in assignRoleToCompanySystem. Only the key is set, so
			// deleteRoleCompanySystem receives a DTO that carries nothing but the key.
			RoleCompanySystemDto cs = new RoleCompanySystemDto();
			cs.getId().setCompanyId(companyid);
			cs.getId().setSystemId(systemid);
			cs.getId().setRoleId(roleid);

			multiCompanyPersistence.deleteRoleCompanySystem(cs);
		}
		catch (FrameworkException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new FrameworkException(ex);
		}


	}

	public void deassignUserFromCompanySystem(Object user, Object company, Object systemx)
	throws FrameworkException
	{
		try
		{
			// Retrieve company ID 
			Integer companyid = null;
			if (company instanceof CompanyDto)
			{
				companyid = ((CompanyDto)company).getCompanyId();
			}
			else
			{
				companyid = (Integer)company;
			}

			// Retrieve system ID
			String systemid = "";
			if (systemx instanceof SystemDto)
			{
				systemid = ((SystemDto)systemx).getSystemId();
			}
			else
			{
				systemid = (String)systemx;
			}

			// Retrieve user ID
			String userid = "";
			if (user instanceof UserDto)
			{
				userid = ((UserDto)user).getUserId();
			}
			else
			{
				userid = (String)user;
			}

			// No status is set, unlike in assignUserToCompanySystem. The three key fields alone
			// identify the link to delete.
			UserCompanySystemDto cs = new UserCompanySystemDto();
			cs.setCompanyId(companyid);
			cs.setSystemId(systemid);
			cs.setUserId(userid);

			multiCompanyPersistence.deleteUserCompanySystem(cs);
		}
		catch (FrameworkException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new FrameworkException(ex);
		}


	}

	public Collection getRolesByCompanySystem(Object company, Object systemx)
	throws FrameworkException
	{
		try
		{
			// Retrieve company ID 
			Integer companyid = null;
			if (company instanceof CompanyDto)
			{
				companyid = ((CompanyDto)company).getCompanyId();
			}
			else
			{
				companyid = (Integer)company;
			}

			// Retrieve system ID
			String systemid = "";
			if (systemx instanceof SystemDto)
			{
				systemid = ((SystemDto)systemx).getSystemId();
			}
			else
			{
				systemid = (String)systemx;
			}

			// Uses the same conversions as the other lookups. The collection comes straight from
			// persistence without copying or filtering.
			return multiCompanyPersistence.getRolesByCompanySystem(companyid, systemid);
		}
		catch (FrameworkException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new FrameworkException(ex);
		}
	}

	public Collection getUsersByCompanySystem(Object company, Object systemx)
	throws FrameworkException
	{
		try
		{
			// Retrieve company ID 
			Integer companyid = null;
			if (company instanceof CompanyDto)
			{
				companyid = ((CompanyDto)company).getCompanyId();
			}
			else
			{
				companyid = (Integer)company;
			}

			// Retrieve system ID
			String systemid = "";
			if (systemx instanceof SystemDto)
			{
				systemid = ((SystemDto)systemx).getSystemId();
			}
			else
			{
				systemid = (String)systemx;
			}

			return multiCompanyPersistence.getUsersByCompanySystem(companyid, systemid);
		}
		catch (FrameworkException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new FrameworkException(ex);
		}
	}

	public Collection getAccessItemSetsBySystem(Object systemx)
	throws FrameworkException
	{
		try
		{
			// Retrieve system ID
			String systemid = "";
			if (systemx instanceof SystemDto)
			{
				systemid = ((SystemDto)systemx).getSystemId();
			}
			else
			{
				systemid = (String)systemx;
			}

			return multiCompanyPersistence.getAccessItemSetsBySystem(systemid);
		}
		catch (FrameworkException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new FrameworkException(ex);
		}
	}

	public Collection getCompanySystemsByUser(Object user)
	throws FrameworkException
	{
		try
		{
			// Retrieve user ID
			String userid = "";
			if (user instanceof UserDto)
			{
				userid = ((UserDto)user).getUserId();
			}
			else
			{
				userid = (String)user;
			}

			return multiCompanyPersistence.getCompanySystemsByUser(userid);
		}
		catch (FrameworkException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new FrameworkException(ex);
		}
	}

	public Collection getCompanySystemsByRole(Object role)
	throws FrameworkException
	{
		try
		{
			// Retrieve role ID
			String roleid = "";
			if (role instanceof RoleDto)
			{
				roleid = ((RoleDto)role).getRoleId();
			}
			else
			{
				roleid = (String)role;
			}

			return multiCompanyPersistence.getCompanySystemsByRole(roleid);
		}
		catch (FrameworkException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new FrameworkException(ex);
		}
	}

	public Collection getCompanySystems()
	throws FrameworkException
	{
		try
		{
			return multiCompanyPersistence.getCompanySystems();
		}
		catch (FrameworkException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new FrameworkException(ex);
		}
	}

	public Collection getCompaniesByUser(Object user)
	throws FrameworkException
	{
		try
		{
			// Retrieve user ID
			String userid = "";
			if (user instanceof UserDto)
			{
				userid = ((UserDto)user).getUserId();
			}
			else
			{
				userid = (String)user;
			}

			return multiCompanyPersistence.getCompaniesByUser(userid);
		}
		catch (FrameworkException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new FrameworkException(ex);
		}
	}

	public Collection getSystemsByUserCompany(Object user, Object company)
	throws FrameworkException
	{
		try
		{
			// Retrieve user ID
			String userid = "";
			if (user instanceof UserDto)
			{
				userid = ((UserDto)user).getUserId();
			}
			else
			{
				userid = (String)user;
			}

			// Retrieve company ID 
			Integer companyid = null;
			if (company instanceof CompanyDto)
			{
				companyid = ((CompanyDto)company).getCompanyId();
			}
			else
			{
				companyid = (Integer)company;
			}

			// Persistence takes the user id first and the company id second, the reverse of the
			// order in which they are converted above.
			return multiCompanyPersistence.getSystemsByUserCompany(userid, companyid);
		}
		catch (FrameworkException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new FrameworkException(ex);
		}
	}

	public Collection getSystemsByUser(Object user)
	throws FrameworkException
	{
		// Delegates with includeSystemsWithoutUrl set to true, so this one-argument form asks
		// persistence to include systems that have no URL.
		return getSystemsByUser(user, true);
	}
	
	@Override
	public Collection<SystemDto> getSystemsByUser(String userid,boolean includeSystemsWithoutUrl, boolean includeSystemsWithoutStyle, boolean administrable) throws FrameworkException {
		// Performs no id conversion and has no try block: userid must already be a String id, and
		// exceptions pass through unwrapped.
		return multiCompanyPersistence.getSystemsByUser(userid, includeSystemsWithoutUrl, includeSystemsWithoutStyle, administrable);
	}

	public Collection getCompaniesByUserSystem(Object user, Object systemx)
	throws FrameworkException
	{
		try
		{
			// Retrieve user ID
			String userid = "";
			if (user instanceof UserDto)
			{
				userid = ((UserDto)user).getUserId();
			}
			else
			{
				userid = (String)user;
			}

			// Retrieve system ID
			String systemid = "";
			if (systemx instanceof SystemDto)
			{
				systemid = ((SystemDto)systemx).getSystemId();
			}
			else
			{
				systemid = (String)systemx;
			}

			return multiCompanyPersistence.getCompaniesByUserSystem(userid, systemid);
		}
		catch (FrameworkException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new FrameworkException(ex);
		}
	}

	public Collection getRolesByCompany(Object company)
	throws FrameworkException
	{
		try
		{
			// Retrieve company ID 
			Integer companyid = null;
			if (company instanceof CompanyDto)
			{
				companyid = ((CompanyDto)company).getCompanyId();
			}
			else
			{
				companyid = (Integer)company;
			}


			// Call persister method
			return multiCompanyPersistence.getRolesByCompany(companyid);
		}
		catch (FrameworkException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new FrameworkException(ex);
		}
	}

	public Collection getRolesBySystem(Object systemx)
	throws FrameworkException
	{
		try
		{
			// Retrieve system ID
			String systemid = "";
			if (systemx instanceof SystemDto)
			{
				systemid = ((SystemDto)systemx).getSystemId();
			}
			else
			{
				systemid = (String)systemx;
			}


			// Call persister method
			return multiCompanyPersistence.getRolesBySystem(systemid);
		}
		catch (FrameworkException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new FrameworkException(ex);
		}
	}

	public Collection getUsersBySystem(Object systemx)
	throws FrameworkException
	{
		try
		{
			// Retrieve system ID
			String systemid = "";
			if (systemx instanceof SystemDto)
			{
				systemid = ((SystemDto)systemx).getSystemId();
			}
			else
			{
				systemid = (String)systemx;
			}


			// Call persister method
			return multiCompanyPersistence.getUsersBySystem(systemid);
		}
		catch (FrameworkException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new FrameworkException(ex);
		}
	}

	public Collection getUsersByCompany(Object company)
	throws FrameworkException
	{
		try
		{
			// Retrieve company ID 
			Integer companyid = null;
			if (company instanceof CompanyDto)
			{
				companyid = ((CompanyDto)company).getCompanyId();
			}
			else
			{
				companyid = (Integer)company;
			}


			// Call persister method
			return multiCompanyPersistence.getUsersByCompany(companyid);
		}
		catch (FrameworkException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new FrameworkException(ex);
		}
	}

	public Collection getCompaniesByUserLogin(String login)
	throws FrameworkException
	{
		try
		{
			return multiCompanyPersistence.getCompaniesByUserLogin(login);
		}
		catch (FrameworkException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new FrameworkException(ex);
		}
	}

	public Collection getCompaniesByUserLoginSystem(String login,Object systemx) throws FrameworkException {
		try
		{
			// Retrieve system ID
			String systemid = "";
			if (systemx instanceof SystemDto)
			{
				systemid = ((SystemDto)systemx).getSystemId();
			}
			else
			{
				systemid = (String)systemx;
			}

			// Combines a login string, passed through unchanged, with a system given either as a
			// SystemDto or as a String id.
			return multiCompanyPersistence.getCompaniesByUserLoginSystem(login, systemid);
		}
		catch (FrameworkException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new FrameworkException(ex);
		}
		
	}	
	
	public Collection getCompanySystemsByUserLogin(String login)
	throws FrameworkException
	{
		try
		{
			return multiCompanyPersistence.getCompanySystemsByUserLogin(login);
		}
		catch (FrameworkException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new FrameworkException(ex);
		}
	}

	public Collection getSystemsByUserLogin(String login)
	throws FrameworkException
	{
		try
		{
			return multiCompanyPersistence.getSystemsByUserLogin(login);
		}
		catch (FrameworkException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new FrameworkException(ex);
		}
	}

	public Collection getSystemsByUserLoginCompany(String login,Object company)
	throws FrameworkException
	{
		try
		{
			// Retrieve company ID 
			Integer companyid = null;
			if (company instanceof CompanyDto)
			{
				companyid = ((CompanyDto)company).getCompanyId();
			}
			else
			{
				companyid = (Integer)company;
			}

			return multiCompanyPersistence.getSystemsByUserLoginCompany(login,companyid);
		}
		catch (FrameworkException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new FrameworkException(ex);
		}
	}

	@Override
	public Collection getSystemsByUser(Object user,
			boolean includeSystemsWithoutUrl) throws FrameworkException {
		try
		{
			// Retrieve user ID
			String userid = "";
			if (user instanceof UserDto)
			{
				userid = ((UserDto)user).getUserId();
			}
			else
			{
				userid = (String)user;
			}

			// The user may be a UserDto or a String id. The flag is passed on exactly as the
			// caller gave it.
			return multiCompanyPersistence.getSystemsByUser(userid, includeSystemsWithoutUrl);
		}
		catch (FrameworkException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new FrameworkException(ex);
		}
	}

	@Override
	public UserCompanySystemDto findUserCompanySystemAuthorizationAccessItems( UserCompanySystemDto userCompanySystemDto ) throws FrameworkException{
		// Reads persistence through its getter, which returns the same field the other methods use
		// directly.
		return this.getMultiCompanyPersistence().findUserCompanySystemAuthorizationAccessItems(userCompanySystemDto);
	}
	
	@Override
	public SearchResultDTO<UserDto> getUsersNotInSystems( UserCompanySystemDto userCompanySystem ) throws FrameworkException {
		// Paged results come back as SearchResultDTO with no conversion and no exception wrapping.
		return multiCompanyPersistence.getUsersNotInSystems(userCompanySystem);
	}
	
	@Override
	public SearchResultDTO<UserDto> getUsersInSystems( UserCompanySystemDto userCompanySystem ) throws FrameworkException {
		return multiCompanyPersistence.getUsersInSystems(userCompanySystem);
	}	
	
	
	/** (non-Javadoc)
	 * @see ec.com.smx.framework.gestor.IMultiCompanyGestor#grantSystemsToUsers(java.util.Collection)
	 */
	@Override
	public void grantSystemsToUsers(Collection<UserCompanySystemDto> userCompanySystems) throws FrameworkException {
		// Each element's status is overwritten with the enabled text before
		// createOrUpdateUserCompanySystem, so the caller's DTOs are changed in place. Nothing is
		// caught: the first failing element stops the loop after the earlier elements were already
		// passed to persistence. An empty collection does nothing.
		for (UserCompanySystemDto userCompanySystem : userCompanySystems) {		
			userCompanySystem.setUserCompanySystemStatus(FrameworkMessages.getString("framework.status.enabled"));
			multiCompanyPersistence.createOrUpdateUserCompanySystem(userCompanySystem);
		}
	}

	/** (non-Javadoc)
	 * @see ec.com.smx.framework.gestor.IMultiCompanyGestor#revokeSystemsToUsers(java.util.Collection)
	 */
	@Override
	public void revokeSystemsToUsers(Collection<UserCompanySystemDto> userCompanySystems) throws FrameworkException {	
		for (UserCompanySystemDto userCompanySystem : userCompanySystems) {			
			// Each DTO is given the disabled status text and is then handed to
			// deleteUserCompanySystem. The caller's objects therefore come back carrying the
			// disabled status.
			userCompanySystem.setUserCompanySystemStatus(FrameworkMessages.getString("framework.status.disabled"));
			multiCompanyPersistence.deleteUserCompanySystem(userCompanySystem);
		}
	}	
	
	@Override
	public Collection<String> findLeftSystemsByAssignedRolForUser(Integer companyId, String userId,Collection<String> rolesIds) throws FrameworkException {
		return multiCompanyPersistence.findLeftSystemsByAssignedRolForUser(companyId, userId, rolesIds);
	}
	
	@Override
	public void assignFolderStructureToUser(Integer companyId, Long folderStructureId, String userId, String registerUserId) throws FrameworkException {
		// The composite id holds company, folder structure and user id, while the non-key userId
		// field receives registerUserId. The status is the active text. Nothing is caught here, so
		// persistence exceptions reach the caller as thrown.
		UserFolderStructureCompanyDto userFolderStructureCompany = null;
		userFolderStructureCompany = new UserFolderStructureCompanyDto();
		userFolderStructureCompany.setId(new UserFolderStructureCompanyDtoId());
		userFolderStructureCompany.getId().setCompanyId(companyId);
		userFolderStructureCompany.getId().setFolderStructureId(folderStructureId);
		userFolderStructureCompany.getId().setUserId(userId);
		userFolderStructureCompany.setStatus(FrameworkMessages.getString("framework.status.active"));
		userFolderStructureCompany.setUserId(registerUserId);
		folderPersistence.createUserFolderStructureCompany(userFolderStructureCompany);
	}	
	
	@Override
	public void createUpdateFolderStructureByUser(UserFolderStructureCompanyDto userFolderStructureCompany,Boolean banWiz) throws FrameworkException {
		try {
			// If either the company id or the user id is null, the method returns without doing
			// anything. A user id that is not null but empty passes this test and is rejected only
			// in the creation branch below.
			if (userFolderStructureCompany.getId().getCompanyId() != null && userFolderStructureCompany.getId().getUserId() != null) {
				//Creacion o actualizacion de estructura de carpetas para el usuario
				Collection<UserFolderStructureCompanyDto> userFolderStructureCol = folderService.findFolderStructureByUser(userFolderStructureCompany.getId().getCompanyId(), userFolderStructureCompany.getId().getUserId(), FrameworkMessages.getString("framework.status.active"),false, true,false);
				// If any active structure is found for the user, the update path is taken. The
				// flags passed to findFolderStructureByUser match those used for the
				// duplicate-name lookups in createOrUpdateFolder.
				if (CollectionUtils.isNotEmpty(userFolderStructureCol)){
					//actualizar estructura de carpteas por usuario
					updateFolderStructureByUser(userFolderStructureCol,userFolderStructureCompany,banWiz);
				}else{
					// This branch is reached only when the user has no active structure. An empty
					// user id throws here, before any structure is created.
					if (StringUtils.isEmpty(userFolderStructureCompany.getId().getUserId())) {
						throw new FrameworkException(FrameworkMessages.getString("framework.user.error.creacion.userid.required"));
					}
					
					// The structure is built from the DTO's folderStructure, with its
					// registerUserId recorded. Its folders are handled separately below, through
					// createOrUpdateFolder.
					FolderStructureDto folderStructureDto = folderGestor.createFolderStructure(userFolderStructureCompany.getId().getCompanyId(), userFolderStructureCompany.getFolderStructure(), userFolderStructureCompany.getRegisterUserId());
					// The assignment is written only when creation returned a structure id.
					// Without an id, the user gets no link to the structure.
					if (folderStructureDto.getId().getFolderStructureId() != null) {
						//asignar la estructura de carpetas creada al usuario
						assignFolderStructureToUser(userFolderStructureCompany.getId().getCompanyId(), folderStructureDto.getId().getFolderStructureId(), userFolderStructureCompany.getId().getUserId(), userFolderStructureCompany.getRegisterUserId());
					}
					// A structure id already on the input is kept; otherwise the newly created one
					// is copied in. createOrUpdateFolder hands this id to every folder that has
					// none.
					if (userFolderStructureCompany.getId().getFolderStructureId() == null) {
						userFolderStructureCompany.getId().setFolderStructureId(folderStructureDto.getId().getFolderStructureId());
					}
					// Folders are processed last so that they see the structure id set just above.
					if (CollectionUtils.isNotEmpty(userFolderStructureCompany.getFolderStructure().getFolders())) {
						createOrUpdateFolder(userFolderStructureCompany, userFolderStructureCompany.getFolderStructure().getFolders(),banWiz);
					}
				}
			}
		} catch (HibernateDAOException e) {
			// Only HibernateDAOException is logged and wrapped here. A FrameworkException from the
			// steps above, such as a duplicate folder name, propagates unchanged.
			LogFramework.getLogger().error("Error al crear actualizar estructura de carpetas a un usuario", e);
			throw new FrameworkException(e);
		}
	}
	
	/**
	 * 
	 * @param userFolderStructureCompany
	 * @param folderDtos
	 * @param banWiz
	 */
	public void createOrUpdateFolder(UserFolderStructureCompanyDto userFolderStructureCompany,Collection<FolderDto> folderDtos,Boolean banWiz){
		Collection<UserFolderStructureCompanyDto> userFolderStructureCol  = new ArrayList<UserFolderStructureCompanyDto>();
		userFolderStructureCol.add(userFolderStructureCompany);
		FolderDto folderEncNom = null;
		try {
			// A null or empty folder collection does nothing. This is also what happens on a
			// recursive call for a folder with no children.
			if (CollectionUtils.isNotEmpty(folderDtos)) {
				for (FolderDto folderDto : folderDtos) {
					if (folderDto.getFolderStructureId() == null) {
						// A folder without a structure id, new or updated, inherits the user's
						// structure, which folderExistName requires to be non-null.
						folderDto.setFolderStructureId(userFolderStructureCompany.getId().getFolderStructureId());
					}
					// A folder without an id is treated as new. A folder with an id is treated as
					// an update of a stored folder.
					if (folderDto.getId() == null) {
						//verificar si no existe ya una carpeta con el mismo nombre en la estructura de carpetas seleccionada
						Collection<UserFolderStructureCompanyDto> userFolderStructureColExiBD =folderService.findFolderStructureByUser(userFolderStructureCompany.getId().getCompanyId(), userFolderStructureCompany.getId().getUserId(), FrameworkMessages.getString("framework.status.active"),false, true,false);
						// The user's active structures are read again from storage for every new
						// folder, rather than once per call, and then searched for a folder with
						// the same name.
						folderEncNom = folderExistName(folderDto, userFolderStructureColExiBD);
						// When no folder of that name exists, the register user is copied from the
						// structure link and the folder is created under the link's userId.
						if (folderEncNom==null) {
							folderDto.setRegisterUserId(userFolderStructureCompany.getRegisterUserId());
							folderGestor.createFolder(userFolderStructureCompany.getUserId(), userFolderStructureCompany, folderDto);
						}else{
							// On a name clash, banWiz decides what happens. When false, a match
							// that has an id aborts with FrameworkException, while a match without
							// an id still lets the folder be created. When true, the folder is
							// skipped without error and keeps a null id.
							if(!banWiz){
								if (folderEncNom != null && folderEncNom.getId() != null) {
									throw new FrameworkException("No se puede crear la carpeta "+folderEncNom.getName()+" porque ya existe otra dentro de la misma estructura");
								}else{
									folderGestor.createFolder(userFolderStructureCompany.getUserId(), userFolderStructureCompany, folderDto);
								}
							}
						}
					} else {
						//obtener los datos de la carpeta existente
						FolderDto folderEncontradoById  =folderGestor.findFolderStatusById(folderDto.getId().getFolderId());
						// If the id no longer loads from folderGestor, nothing is updated for this
						// folder. Its children are still visited below, because folderDto keeps
						// its id.
						if (folderEncontradoById != null) {
							//verificar si no existe ya una carpeta con el mismo nombre en la estructura de carpetas seleccionada
							Collection<UserFolderStructureCompanyDto> userFolderStructureColExiBD =folderService.findFolderStructureByUser(userFolderStructureCompany.getId().getCompanyId(), userFolderStructureCompany.getId().getUserId(), FrameworkMessages.getString("framework.status.active"),false, true,false);
							// An empty new name skips the name check, because updateFolder keeps
							// the stored name in that case anyway.
							FolderDto folderEncontradoNombre = StringUtils.isEmpty(folderDto.getName()) ? null : folderExistName(folderDto, userFolderStructureColExiBD);
							if (folderEncontradoNombre != null && folderEncontradoNombre.getId() != null) {
								// A same-named folder counts as a clash only when it is a
								// different folder. For example, saving folder 12 with the name it
								// already has finds folder 12 itself, and the update is allowed.
								if (!folderEncontradoById.getId().getFolderId().equals(folderEncontradoNombre.getId().getFolderId())) {
									throw new FrameworkException("No se puede actualizar la carpeta "+folderEncontradoById.getName()+" porque ya existe otra dentro de la misma estructura");
								} else {
									updateFolder(folderDto, folderEncontradoById, userFolderStructureCompany.getId().getUserId(), userFolderStructureCompany.getId().getCompanyId());
								}
							} else {
								// Either no folder with that name was found, or the match had no
								// id; in both cases the update proceeds.
								updateFolder(folderDto,	folderEncontradoById, userFolderStructureCompany.getId().getUserId(),userFolderStructureCompany.getId().getCompanyId());
							}
						}
					}
					// Children are handled after their parent so that each child can take the
					// parent's folder id. folderDto.getId() is read here, after the create step. A
					// folder whose id is still null, such as one skipped on a name clash, has its
					// children skipped too. The recursion passes the same structure
					// and banWiz flag, so a child is checked for duplicate names exactly like a
					// top-level folder.
					if (folderDto.getId() != null && CollectionUtils.isNotEmpty(folderDto.getFoldersChilds())) {
						for (FolderDto foldersChild : folderDto.getFoldersChilds()) {
							foldersChild.setFolderParentId(folderDto.getId().getFolderId());
						}
						createOrUpdateFolder(userFolderStructureCompany,folderDto.getFoldersChilds(), banWiz);
					}
				}
			}
		} catch (HibernateDAOException e) {
			// Name-clash FrameworkExceptions are not caught here. A clash deep in the tree
			// therefore stops the walk, leaving the folders processed before it already written.
			LogFramework.getLogger().error("Error en createOrUpdateFolder ", e);
			throw new FrameworkException(e);
		}
	}

	
	/**
	 * 
	 * @param userFolderStructureCol
	 * @param userFolderStructureCompanyNuevo
	 * @param banWiz
	 */
	public void updateFolderStructureByUser(Collection<UserFolderStructureCompanyDto> userFolderStructureCol,UserFolderStructureCompanyDto userFolderStructureCompanyNuevo,Boolean banWiz){
		
		// Every active structure found for the user receives the same changes. For example, with
		// two active structures, both are renamed to the incoming name.
		for (UserFolderStructureCompanyDto currentUserFolderStructure : userFolderStructureCol) {
			try {
				// actualizar datos de estructura de carpetas
				if (StringUtils.isNotEmpty(userFolderStructureCompanyNuevo.getFolderStructure().getName())) {
					// Only non-empty strings and non-null numbers are copied, so a blank field on
					// the incoming structure leaves the stored value as it is.
					currentUserFolderStructure.getFolderStructure().setName(userFolderStructureCompanyNuevo.getFolderStructure().getName());
				}
				if (StringUtils.isNotEmpty(userFolderStructureCompanyNuevo.getFolderStructure().getDescription())) {
					currentUserFolderStructure.getFolderStructure().setDescription(userFolderStructureCompanyNuevo.getFolderStructure().getDescription());
				}
				if (userFolderStructureCompanyNuevo.getFolderStructure().getMaximumFolderChilds() != null) {
					currentUserFolderStructure.getFolderStructure().setMaximumFolderChilds(userFolderStructureCompanyNuevo.getFolderStructure().getMaximumFolderChilds());
				}
				if (StringUtils.isNotEmpty(userFolderStructureCompanyNuevo.getFolderStructure().getStatus())) {
					currentUserFolderStructure.getFolderStructure().setStatus(userFolderStructureCompanyNuevo.getFolderStructure().getStatus());
				}
				// The merged stored structure is written, not the incoming one, so the stored id
				// and any fields not listed above are kept.
				folderPersistence.updateFolderStructure(currentUserFolderStructure.getFolderStructure());
				// Only the first pass can find a null id. Later passes keep the id taken from the
				// first structure.
				if (userFolderStructureCompanyNuevo.getId().getFolderStructureId() == null) {
					userFolderStructureCompanyNuevo.getId().setFolderStructureId(currentUserFolderStructure.getId().getFolderStructureId());
				}
				// Folder processing sits inside the loop, so it runs once for each active
				// structure, each time with the same incoming folders and the same structure id.
				if (CollectionUtils.isNotEmpty(userFolderStructureCompanyNuevo.getFolderStructure().getFolders())) {
					// actualizacion o creacion de carpetas
					createOrUpdateFolder(userFolderStructureCompanyNuevo,userFolderStructureCompanyNuevo.getFolderStructure().getFolders(), banWiz);
				}
			}catch(HibernateDAOException e) {
				// Wrapping inside the loop means the first persistence failure ends the method,
				// and the remaining structures are not updated.
				LogFramework.getLogger().error("Error al actualizar estructura de carpetas a un usuario", e);
				throw new FrameworkException(e);
			}
		}
	}
	
	/**
	 * Busca una carpeta con el mismo nombre: en el primer nivel si no tiene padre,
	 * o entre los hijos con el mismo padre en caso contrario.
	 * 
	 * @param newFolder
	 * @param folderDtos
	 * @return
	 */
	private static FolderDto folderExistName(FolderDto newFolder,Collection<UserFolderStructureCompanyDto> folderDtos){
		FolderDto folderEncontrado = null;
		// The structure id is required because the top-level match below compares it. The null
		// check comes before the parent test so that both branches enforce it.
		if (newFolder.getFolderStructureId() == null) {
			throw new FrameworkException(FrameworkMessages.getString("el id de estructura de carpetas no puede ser nulo"));
		}
		// A top-level folder, one with no parent, matches a first-level stored folder only if both
		// the trimmed name and the structure id are equal. The two properties are read through
		// GetInvokerTransformer, and the first match found is returned at once.
		if (newFolder.getFolderParentId() == null) {
			for (UserFolderStructureCompanyDto userFolderStructureCompanyDto : folderDtos) {
				if (userFolderStructureCompanyDto.getFolderStructure() != null 
						&& CollectionUtils.isNotEmpty(userFolderStructureCompanyDto.getFolderStructure().getFolders())) {
					Collection<FolderDto> listFolderDto = userFolderStructureCompanyDto.getFolderStructure().getFolders();
					FolderDto folderDto = (FolderDto) CollectionUtils.find(listFolderDto, PredicateUtils.allPredicate(Arrays.asList(
							PredicateUtils.transformedPredicate(new GetInvokerTransformer("name"), 
									PredicateUtils.equalPredicate(newFolder.getName().trim())), 
									PredicateUtils.transformedPredicate(new GetInvokerTransformer("folderStructureId"), 
									PredicateUtils.equalPredicate(newFolder.getFolderStructureId())))));
					if (folderDto != null) {
						folderEncontrado = folderDto;
						return folderEncontrado;	
					}
				}
			}
		} else {
			// A child folder is matched by name and parent id only, searching below the first
			// level of every stored structure; the structure id is not compared in this branch.
			// For example, a new folder named Docs with parent 7 matches any stored descendant
			// named Docs whose parent is 7.
			FolderDto folderExistDto = null;
			for (UserFolderStructureCompanyDto userFolderStructureCompanyDto : folderDtos) {
				if (userFolderStructureCompanyDto.getFolderStructure() != null 
						&& CollectionUtils.isNotEmpty(userFolderStructureCompanyDto.getFolderStructure().getFolders())) {
					for (FolderDto folderDto : userFolderStructureCompanyDto.getFolderStructure().getFolders()) {
						folderExistDto = findFolderExistDtoName(folderDto, newFolder.getName(),newFolder.getFolderParentId());
						if (folderExistDto != null) {
							folderEncontrado = folderExistDto;
							break;
						}
					}
					// The inner break only leaves the loop over folders. This second check leaves
					// the loop over structures once a match is found.
					if (folderExistDto != null) {
						folderEncontrado = folderExistDto;
						break;
					}
				}
			}
		}
		// Null means no folder with that name was found.
		return folderEncontrado;
	}
	
	
	/**
	 * 
	 * @param folderDto
	 * @param name
	 * @param folderParentId
	 * @return
	 */
	private static FolderDto findFolderExistDtoName(FolderDto folderDto,String name,Long folderParentId){
		
		FolderDto folderExistDto = null;
		// Searches depth-first over the descendants of folderDto. The folder passed in is never
		// compared itself, only the folders below it.
		if (CollectionUtils.isNotEmpty(folderDto.getFoldersChilds())) {
			for (FolderDto folderDtoChild : folderDto.getFoldersChilds()) {
				// The stored name must equal the trimmed name exactly, so a stored name with
				// surrounding spaces does not match. The first match in pre-order wins.
				if (folderDtoChild.getName().equals(name.trim()) && folderDtoChild.getFolderParentId().equals(folderParentId)) {
					folderExistDto = folderDtoChild;
					break;
				} else {
					// The search descends into this child's subtree before moving on to the next
					// sibling.
					folderExistDto = findFolderExistDtoName(folderDtoChild, name, folderParentId);
					if (folderExistDto != null) {
						break;
					}
				}
			}
		}
		return folderExistDto;
		
	}
	
	
	/**
	 * 
	 * @param folderDtoNuevo
	 * @param folderEncontradoById
	 * @param userId
	 * @param companyId
	 * @return
	 */
	public Boolean updateFolder(FolderDto folderDtoNuevo,FolderDto folderEncontradoById,String userId,Integer companyId){
		try {
				// A null stored folder skips the update, yet the method still returns true. The
				// result therefore does not show whether anything was written.
				if (folderEncontradoById != null) {
					
					// Each field is copied only when the new value is present, so a partial DTO
					// updates only the fields it carries. Name and description are trimmed as they
					// are copied.
					if (!StringUtils.isEmpty(folderDtoNuevo.getName())) {
						folderEncontradoById.setName(folderDtoNuevo.getName().trim());
					}
					if (!StringUtils.isEmpty(folderDtoNuevo.getDescription())) {
						folderEncontradoById.setDescription(folderDtoNuevo.getDescription().trim());
					}
					// A value of -1 on the incoming folder leaves the stored image id unchanged.
					if (folderDtoNuevo.getImageFolderId() != -1L) {
					    folderEncontradoById.setImageFolderId(folderDtoNuevo.getImageFolderId());
					}
					if (!StringUtils.isEmpty(folderDtoNuevo.getShortName())) {
						folderEncontradoById.setShortName(folderDtoNuevo.getShortName());
					}
					if (folderDtoNuevo.getOrder() != null) {
						folderEncontradoById.setOrder(folderDtoNuevo.getOrder());
					}
					if (folderDtoNuevo.getMaximumFolderChilds() != null) {
						folderEncontradoById.setMaximumFolderChilds(folderDtoNuevo.getMaximumFolderChilds());
					}
					if (folderDtoNuevo.getStatus() != null) {
						folderEncontradoById.setStatus(folderDtoNuevo.getStatus()); 
					}
					if (folderDtoNuevo.getCanContainData() != null) {
						folderEncontradoById.setCanContainData(folderDtoNuevo.getCanContainData());
					}
					if (folderDtoNuevo.getCanDrop() != null) {
						folderEncontradoById.setCanDrop(folderDtoNuevo.getCanDrop());
					}
					if (folderDtoNuevo.getIsSelectedByDefault() != null) {
						folderEncontradoById.setIsSelectedByDefault(folderDtoNuevo.getIsSelectedByDefault());
					}
					
					if (folderDtoNuevo.getFolderCodeType() != null) {
						folderEncontradoById.setFolderCodeType(folderDtoNuevo.getFolderCodeType());
					}
					if (folderDtoNuevo.getFolderCodeType() != null) {
						folderEncontradoById.setFolderCodeValue(folderDtoNuevo.getFolderCodeValue());
					}

					// The merged stored folder is written, not folderDtoNuevo, so its id and any
					// fields not listed above are kept.
					folderGestor.updateFolder(userId,folderEncontradoById);
				}
			} catch (FrameworkException e) {
				// A FrameworkException from the update is wrapped in a further FrameworkException.
				// Other exception types pass through unwrapped.
				throw new FrameworkException(e);
			}
		return true;
	}
	
	/**
	 * Busca una carpeta por su id: en el primer nivel si no tiene padre,
	 * o recorriendo los hijos en caso contrario.
	 * 
	 * @param newFolder
	 * @param folderDtos
	 * @return
	 */
	private static FolderDto folderExistById(FolderDto newFolder,Collection<UserFolderStructureCompanyDto> folderDtos){
		FolderDto folderExistente = null;
		if (newFolder.getFolderParentId() == null && newFolder.getId().getFolderId() != null) {
			for (UserFolderStructureCompanyDto userFolderStructureCompanyDto : folderDtos) {
				if (userFolderStructureCompanyDto.getFolderStructure() != null 
						&& CollectionUtils.isNotEmpty(userFolderStructureCompanyDto.getFolderStructure().getFolders())) {
					Collection<FolderDto> listFolderDto = userFolderStructureCompanyDto.getFolderStructure().getFolders();
					FolderDto folderDto = (FolderDto) CollectionUtils.find(listFolderDto, 
							PredicateUtils.transformedPredicate(new GetInvokerTransformer("id.folderId"), 
									PredicateUtils.equalPredicate(newFolder.getId().getFolderId())));
					if (folderDto != null) {
						folderExistente = folderDto;
						return folderExistente;
					}
				}
			}
		} else if (newFolder.getId().getFolderId() != null) {
			FolderDto folderExistDto = null;
			for (UserFolderStructureCompanyDto userFolderStructureCompanyDto : folderDtos) {
				if (userFolderStructureCompanyDto.getFolderStructure() != null 
						&& CollectionUtils.isNotEmpty(userFolderStructureCompanyDto.getFolderStructure().getFolders())) {
					for (FolderDto folderDto : userFolderStructureCompanyDto.getFolderStructure().getFolders()) {
						folderExistDto = findFolderExistDtoId(folderDto, newFolder.getId().getFolderId(), newFolder.getFolderParentId());
						if (folderExistDto != null) {
							folderExistente = folderExistDto;
							break;
						}
					}
					if (folderExistDto != null) {
						folderExistente = folderExistDto;
						return folderExistente;
					}
				}
			}
		}
		return folderExistente;
	}
	
	/**
	 * 
	 * @param folderDto
	 * @param idFolder
	 * @param folderParentId
	 * @return
	 */
	private static FolderDto findFolderExistDtoId(FolderDto folderDto,Long idFolder,Long folderParentId){
		
		FolderDto folderExistDto = null;
		if (CollectionUtils.isNotEmpty(folderDto.getFoldersChilds())) {
			for (FolderDto folderDtoChild : folderDto.getFoldersChilds()) {
				if (folderDtoChild.getId().getFolderId().equals(idFolder)) {
					folderExistDto = folderDtoChild;
					break;
				} else {
					folderExistDto = findFolderExistDtoId(folderDtoChild, idFolder, folderParentId);
					if (folderExistDto != null) {
						break;
					}
				}
			}
		}
		return folderExistDto;
		
	}

	@Override
	public void createUserFolderStructureCompany(UserFolderStructureCompanyDto userFolderStructureCompany)throws FrameworkException {
		try {
			// A non-empty userId is required on the DTO. That same userId is then copied into
			// registerUserId below.
			if (StringUtils.isEmpty(userFolderStructureCompany.getUserId())) {
				throw new FrameworkException(FrameworkMessages.getString("framework.user.error.creacion.userid.required"));
			}
			userFolderStructureCompany.setStatus(FrameworkMessages.getString("framework.status.active"));
			// Status, register date and register user are always overwritten, whatever the DTO
			// carried. The date is the server time at the moment of the call.
			userFolderStructureCompany.setRegisterDate(new Timestamp(System.currentTimeMillis()));
			userFolderStructureCompany.setRegisterUserId(userFolderStructureCompany.getUserId());
			folderPersistence.createUserFolderStructureCompany(userFolderStructureCompany);
		} catch (HibernateDAOException e) {
			// Only HibernateDAOException is logged and wrapped. The missing-user
			// FrameworkException above reaches the caller directly.
			LogFramework.getLogger().error("Error", e);
			throw new FrameworkException(e);
		}

	}	
	
	
	@Override
	public void assignImageSetToUser(Integer companyId, Long imageSetId, String userId, String registerUserId)
			throws FrameworkException {
		// Mirrors assignFolderStructureToUser: company, image set and user id form the composite
		// id, the status is the active text, and the non-key userId takes registerUserId. Nothing
		// is caught, so persistence exceptions reach the caller.
		UserImageSetCompanyDto userImageSetCompany = null;
		userImageSetCompany = new UserImageSetCompanyDto();
		userImageSetCompany.setId(new UserImageSetCompanyDtoId());
		userImageSetCompany.getId().setCompanyId(companyId);
		userImageSetCompany.getId().setImageSetId(imageSetId);
		userImageSetCompany.getId().setUserId(userId);
		userImageSetCompany.setStatus(FrameworkMessages.getString("framework.status.active"));
		userImageSetCompany.setUserId(registerUserId);
		imageSetPersistence.createUserImageSetCompany(userImageSetCompany);
	}	
	
	@Override
	public void assignWorkCalendarToUser(Integer companyId, Long workCalendarId, String userId, String registerUserId)
			throws FrameworkException {
		// Follows the same pattern for work calendars, with the link written through
		// workCalendarPersistence.
		UserWorkCalendarCompanyDto userWorkCalendarCompany = null;
		userWorkCalendarCompany = new UserWorkCalendarCompanyDto();
		userWorkCalendarCompany.setId(new UserWorkCalendarCompanyDtoId());
		userWorkCalendarCompany.getId().setCompanyId(companyId);
		userWorkCalendarCompany.getId().setWorkCalendarId(workCalendarId);
		userWorkCalendarCompany.getId().setUserId(userId);
		userWorkCalendarCompany.setStatus(FrameworkMessages.getString("framework.status.active"));
		userWorkCalendarCompany.setUserId(registerUserId);
		workCalendarPersistence.createUserWorkCalendarCompany(userWorkCalendarCompany);
	}
	
}

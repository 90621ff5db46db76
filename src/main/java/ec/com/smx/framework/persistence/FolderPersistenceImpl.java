/*
 * Passes folder, folder-structure and user-folder-structure-company persistence calls to three
 * collaborators (folderH, folderStructureH, userFolderStructureCompanyH), which are assigned only
 * through the setters and are null until then. Create, update and criteria-query methods catch
 * HibernateDAOException, log it and rethrow it wrapped in FrameworkException. The custom finders
 * return the collaborator's result directly, with no catch, so their exceptions propagate
 * unchanged and are not logged here. The class holds no state besides the three references, so
 * calls need no particular order.
 */
package ec.com.smx.framework.persistence;

import ec.com.kruger.utilitario.dao.commons.exception.HibernateDAOException;
import ec.com.smx.framework.common.logging.LogFramework;
import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.hibernate.FolderH;
import ec.com.smx.framework.hibernate.FolderStructureH;
import ec.com.smx.framework.hibernate.UserFolderStructureCompanyH;
import ec.com.smx.framework.multicompany.dto.UserFolderStructureCompanyDto;
import ec.com.smx.framework.util.dto.FolderDto;
import ec.com.smx.framework.util.dto.FolderStructureDto;

import java.util.Collection;

/**
 * <p>
 * <b>FolderPersistenceImpl.java</b>
 * </p>
 * <b>Descripcion:</b> Administrador de acceso a datos de folderH
 * <p>
 * <b>Funcionalidad</b>
 * <ul>
 * <li>Acceder al DAO de folderH para acciones de acceso a datos.</li>
 * </ul>
 * </p>
 * 
 */

public class FolderPersistenceImpl implements IFolderPersistence {

	/* Folder h */
	private FolderH folderH;
	/* userFolderStructureCompanyH */
	private UserFolderStructureCompanyH userFolderStructureCompanyH;

	/* folderStructureH */
	private FolderStructureH folderStructureH;

	/**
	 * @return the userFolderStructureCompanyH
	 */
	public UserFolderStructureCompanyH getUserFolderStructureCompanyH() {
		return userFolderStructureCompanyH;
	}

	/**
	 * @param userFolderStructureCompanyH
	 *            the userFolderStructureCompanyH to set
	 */
	public void setUserFolderStructureCompanyH(UserFolderStructureCompanyH userFolderStructureCompanyH) {
		// Must be set before any user-folder-structure method runs; otherwise those calls throw
		// NullPointerException, which none of the catch blocks here handle.
		this.userFolderStructureCompanyH = userFolderStructureCompanyH;
	}

	/**
	 * Recupera el valor se la variable FolderH
	 * 
	 * @return the folderH
	 */
	public FolderH getFolderH() {
		return folderH;
	}

	/**
	 * Almacena el objeto FolderH
	 * 
	 * @param folderH
	 *            the folderH to set
	 */
	public void setFolderH(FolderH folderH) {
		this.folderH = folderH;
	}

	/**
	 * Recupera el objeto FolderStructureH
	 * 
	 * @return the folderStructureH
	 */
	public FolderStructureH getFolderStructureH() {
		return folderStructureH;
	}

	/**
	 * Sete el obejto FolderStructure H
	 * 
	 * @param folderStructureH
	 *            the folderStructureH to set
	 */
	public void setFolderStructureH(FolderStructureH folderStructureH) {
		this.folderStructureH = folderStructureH;
	}

	@Override
	public void createFolder(FolderDto folder) throws FrameworkException {
		try {
			// The DTO is handed to the collaborator's generic create method; any
			// HibernateDAOException is turned into FrameworkException below.
			folderH.crearObjeto(folder);
		} catch (HibernateDAOException e) {
			// The error is logged with its stack trace before wrapping, so the failure is recorded
			// at this layer whatever the caller does with the FrameworkException.
			LogFramework.getLogger().error("Error", e);
			throw new FrameworkException(e);
		}

	}

	@Override
	public void updateFolder(FolderDto folder) throws FrameworkException {
		try {
			// Same pattern as createFolder, using the collaborator's generic update method.
			folderH.actualizarObjeto(folder);
		} catch (HibernateDAOException e) {
			LogFramework.getLogger().error("Error", e);
			throw new FrameworkException(e);
		}

	}

	@Override
	public void createFolderStructure(FolderStructureDto folderStructure) throws FrameworkException {
		try {
			folderStructureH.crearObjeto(folderStructure);
		} catch (HibernateDAOException e) {
			LogFramework.getLogger().error("Error", e);
			throw new FrameworkException(e);
		}
	}

	@Override
	public void updateFolderStructure(FolderStructureDto folderStructure) throws FrameworkException {
		try {
			folderStructureH.actualizarObjeto(folderStructure);
		} catch (HibernateDAOException e) {
			LogFramework.getLogger().error("Error", e);
			throw new FrameworkException(e);
		}
	}

	@Override
	public void createUserFolderStructureCompany(UserFolderStructureCompanyDto userFolderStructureCompany)
			throws FrameworkException {
		try {
			userFolderStructureCompanyH.crearObjeto(userFolderStructureCompany);
		} catch (HibernateDAOException e) {
			LogFramework.getLogger().error("Error", e);
			throw new FrameworkException(e);
		}
	}

	@Override
	public Collection<FolderDto> findFolder(FolderDto folderSearchTemplate) throws FrameworkException {
		try {
			// Uses the same flag pair (true, false) and empty string array as countFolder, so the
			// list and the count query the same template with identical options; keep the two in
			// step when changing either.
			return folderH.findBySimpleCriteriaQuery(folderSearchTemplate, true, false, new String[] {});
		} catch (HibernateDAOException e) {
			LogFramework.getLogger().error("Error", e);
			throw new FrameworkException(e);
		}
	}

	@Override
	public Long countFolder(FolderDto folderSearchTemplate) throws FrameworkException {
		try {
			return folderH.findRowCountBySimpleCriteriaQuery(folderSearchTemplate, true, false,
					new String[] {});
		} catch (HibernateDAOException e) {
			LogFramework.getLogger().error("Error", e);
			throw new FrameworkException(e);
		}
	}

	@Override
	public Collection findFolderPropertyValue(String property, FolderDto searchTemplate) throws FrameworkException {
		try {
			// Returns values of the single property named by the caller instead of whole DTOs, so
			// the collection is raw and its element type depends on that property.
			return folderH.findFieldValueBySimpleCriteriaQuery(property, Boolean.FALSE, searchTemplate,
					true, false, new String[] {});
		} catch (HibernateDAOException e) {
			LogFramework.getLogger().error("Error", e);
			throw new FrameworkException(e);
		}
	}

	@Override
	public Collection<UserFolderStructureCompanyDto> findFolderStructureByUser(Integer companyId, String userId,
			String status, boolean obtainImages) throws FrameworkException {
		// No try/catch here, so an exception from the finder reaches the caller as thrown, without
		// being logged.
		return userFolderStructureCompanyH.findFolderStructureByUser(companyId, userId, status, obtainImages);
	}

	@Override
	public Collection<UserFolderStructureCompanyDto> findFolderStructureByUser(Integer companyId, String userId,
			String status, boolean obtainImages, boolean folderType) {
		// This overload adds folderType and declares no FrameworkException, unlike the
		// four-argument version.
		return userFolderStructureCompanyH.findFolderStructureByUser(companyId, userId, status, obtainImages,
				folderType);
	}

	@Override
	public Collection<Long> findImageIdsOfNoEditablesFoldersByUser(Integer companyId, String userId, String status)
			throws FrameworkException {
		return userFolderStructureCompanyH.findImageIdsOfNoEditablesFoldersByUser(companyId, userId, status);
	}

	@Override
	public Collection<FolderDto> findFolderByFolderStructure(Integer companyId, String userId, FolderDto searchTemplate)
			throws FrameworkException {
		// Goes to folderH, not userFolderStructureCompanyH, even though it filters by company and
		// user.
		return folderH.findFolderByFolderStructure(companyId, userId, searchTemplate);
	}

	@Override
	public Collection<UserFolderStructureCompanyDto> findLeftFoldersStructuresByUser(Integer companyId,
			String ownerUserId, String referencedUserId, String status, boolean obtainImages)
			throws FrameworkException {
		return userFolderStructureCompanyH.findLeftFoldersStructuresByUser(companyId, ownerUserId, referencedUserId,
				status, obtainImages);
	}

	@Override
	public Collection<UserFolderStructureCompanyDto> findLeftFoldersStructuresByUser(Integer companyId,
			String ownerUserId, String referencedUserId, String status, boolean obtainImages, boolean typeFolder)
			throws FrameworkException {
		return userFolderStructureCompanyH.findLeftFoldersStructuresByUser(companyId, ownerUserId, referencedUserId,
				status, obtainImages, typeFolder);
	}

	@Override
	public Long findCountFolderStructureCompany(UserFolderStructureCompanyDto searchTemplate)
			throws FrameworkException {
		try {
			// Counts user-folder-structure-company rows with the same flags and empty array used
			// by countFolder.
			return userFolderStructureCompanyH.findRowCountBySimpleCriteriaQuery(searchTemplate,
					true, false, new String[] {});
		} catch (HibernateDAOException e) {
			LogFramework.getLogger().error("Error", e);
			throw new FrameworkException(e);
		}
	}

	@Override
	public Collection<FolderDto> findFolderSon(FolderDto searchTemplate) throws FrameworkException {
		try {
			// Single-argument overload, unlike findFolder, which passes explicit flags, so the
			// options are whatever folderH uses by default.
			return folderH.findBySimpleCriteriaQuery(searchTemplate);
		} catch (HibernateDAOException e) {
			LogFramework.getLogger().error("Error", e);
			throw new FrameworkException(e);
		}
	}

}

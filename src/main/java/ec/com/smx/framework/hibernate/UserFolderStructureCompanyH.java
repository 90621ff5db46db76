package ec.com.smx.framework.hibernate;

import ec.com.kruger.utilitario.dao.commons.hibernate.HibernateDaoH;
import ec.com.smx.framework.common.logging.LogFramework;
import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.multicompany.dto.UserFolderStructureCompanyDto;
import ec.com.smx.framework.util.constants.CatalogTypeConstant;
import ec.com.smx.framework.util.constants.FrameworkConstants;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

/**
 * HQL and Criteria finders for the assignment of folder structures to a user within a company.
 */
public class UserFolderStructureCompanyH extends HibernateDaoH<UserFolderStructureCompanyDto> {

	/**
	 * Metodo encargado de listar todas las estructuras directamente asociadas
	 * para el usuario y cia ingresados como parametros
	 * @param companyId Codigo de la companhia
	 * @param ownerUserId Id del usuario a quien se le listaran las estructuras
	 * @param referencedUserId Id del usuario referenciado (en caso de esta referencia se excluiran todas aquellas estructuras
	 * que ya se encuentran referenciadas directamente al usuario actual)
	 * @param status Estado de la estructura
	 * @param obtainImages Bandera que indica si se cargaran las imagenes de los folders
	 * @return {@link Collection} de {@link UserFolderStructureCompanyDto}
	 * @throws FrameworkException
	 */
	
	public Collection<UserFolderStructureCompanyDto> findLeftFoldersStructuresByUser(Integer companyId,
									String ownerUserId,
									String referencedUserId,
									String status,
									boolean obtainImages)
	throws FrameworkException {											

		Session session = null;
		Query query = null;
		StringBuilder select = null;
		Map<String, Object> parameters = null;
		final String USER_FOLDER_STRUCTURE_COMPANY_CLASS_NAME = UserFolderStructureCompanyDto.class.getName();
		
		try {		
			// These checks sit inside the try. The FrameworkException they throw is caught below,
			// logged, and wrapped in a second FrameworkException.
			if (companyId==null) {throw new FrameworkException("el codigo de compania es nulo");}
			if (ownerUserId==null) {throw new FrameworkException("el id de usuario es nulo");}
			
			session = super.getSession();
			// Clearing evicts all loaded instances and drops unflushed changes in this session.
			// Fetched structures are rebuilt with their maps as filtered below.
			session.clear();
			parameters = new HashMap<String, Object>();
			
			select = new StringBuilder();
			//Se cargan las estructuras de folder del usuario, los folders de estas estructuras y las imagenes
			select.append("select distinct userFolderStructureCompany from ").append(USER_FOLDER_STRUCTURE_COMPANY_CLASS_NAME).append(" userFolderStructureCompany");
			select.append(" join fetch userFolderStructureCompany.folderStructure folderStructure");
			// These are inner fetch joins, so an assignment whose structure has no folder passing
			// the where clause is not returned. Because the where clause filters folderMap, the
			// fetched map holds only the passing folders, not every folder of the structure.
			select.append(" join fetch folderStructure.folderMap folderMap");
			// This is an inner join, so when images are requested, folders without an image drop
			// out as well.
			if (obtainImages){select.append(" join fetch folderMap.imageFolder imageFolder");}
			
			select.append(" where");
			select.append(" userFolderStructureCompany.id.companyId = :pCompanyId");
			select.append(" and userFolderStructureCompany.id.userId = :pUserId");
			select.append(" and folderMap.folderCodeType = :pfolderCodeType");
			select.append(" and folderMap.folderCodeValue = :pfolderCodeValue");
			// The subquery is correlated on companyId. Only structures the referenced user holds
			// in the same company are excluded.
			if (referencedUserId!=null){
				//Se agrega un condicion para eliminar las directiva que ya se encuentran referenciadas al usuario de quien tambien se esta accediendo a su directiva
				select.append(" and userFolderStructureCompany.id.folderStructureId not in (");
				select.append(" select refUserFolderStructureCompany.id.folderStructureId from ");
				select.append(USER_FOLDER_STRUCTURE_COMPANY_CLASS_NAME).append(" refUserFolderStructureCompany ");
				select.append("where refUserFolderStructureCompany.id.companyId = userFolderStructureCompany.id.companyId ");
				select.append("and refUserFolderStructureCompany.id.userId = :pReferencedUserId)");
				parameters.put("pReferencedUserId", referencedUserId);
			}
			
			// Each named parameter is put in the map in the same branch that appends it to the
			// query. Binding a name the query lacks makes Hibernate reject the call.
			parameters.put("pCompanyId", companyId);
			parameters.put("pUserId", ownerUserId);
			parameters.put("pfolderCodeType", CatalogTypeConstant.TIPO_FOLDER);
			parameters.put("pfolderCodeValue", FrameworkConstants.CODIGO_VALOR_FOLDER_NORMAL);
			
			// A single pStatus value is required on the assignment, the structure and every folder
			// at once.
			if (status != null) {
				select.append(" and userFolderStructureCompany.status = :pStatus");
				select.append(" and folderStructure.status = :pStatus");
				select.append(" and folderMap.status = :pStatus");
				parameters.put("pStatus", status);
			}
						
			query = session.createQuery(select.toString());
			
			// Array and collection values go through setParameterList for "in (:name)" clauses.
			// Every other value is bound singly.
			if (parameters != null && !parameters.isEmpty()) {
				for (String parametroActual : parameters.keySet()) {
					Object valorParametroActual = parameters.get(parametroActual);
					if (valorParametroActual instanceof Object[]) {
						query.setParameterList(parametroActual,(Object[]) valorParametroActual);
					} else if (valorParametroActual instanceof Collection<?>) {
						query.setParameterList(parametroActual,(Collection<?>) valorParametroActual);
					} else {
						query.setParameter(parametroActual, parameters.get(parametroActual));
					}
				}
			}
			
			LogFramework.getLogger().debug(query.toString());			
			return query.list();
		} catch (Exception e) {
			LogFramework.getLogger().error("Error", e);
			throw new FrameworkException(e);
		}
	}//findLeftFoldersStructuresByUser
	
	/**
	 * Metodo encargado de listar todas las estructuras directamente asociadas
	 * para el usuario y cia ingresados como parametros
	 * @param companyId Codigo de la companhia
	 * @param ownerUserId Id del usuario a quien se le listaran las estructuras
	 * @param referencedUserId Id del usuario referenciado (en caso de esta referencia se excluiran todas aquellas estructuras
	 * que ya se encuentran referenciadas directamente al usuario actual)
	 * @param status Estado de la estructura
	 * @param obtainImages Bandera que indica si se cargaran las imagenes de los folders
	 * @param folderType Si es true va realizar la consulta por foldercodetype y foldercodevalue
	 * @return {@link Collection} de {@link UserFolderStructureCompanyDto}
	 * @throws FrameworkException
	 */
	
	public Collection<UserFolderStructureCompanyDto> findLeftFoldersStructuresByUser(Integer companyId,
			String ownerUserId,
			String referencedUserId,
			String status,
			boolean obtainImages,
			boolean folderType)
			throws FrameworkException {											
		
		Session session = null;
		Query query = null;
		StringBuilder select = null;
		Map<String, Object> parameters = null;
		final String USER_FOLDER_STRUCTURE_COMPANY_CLASS_NAME = UserFolderStructureCompanyDto.class.getName();
		
		try {		
			if (companyId==null) {throw new FrameworkException("el codigo de compania es nulo");}
			if (ownerUserId==null) {throw new FrameworkException("el id de usuario es nulo");}
			
			session = super.getSession();
			session.clear();
			parameters = new HashMap<String, Object>();
			
			select = new StringBuilder();
			//Se cargan las estructuras de folder del usuario, los folders de estas estructuras y las imagenes
			select.append("select distinct userFolderStructureCompany from ").append(USER_FOLDER_STRUCTURE_COMPANY_CLASS_NAME).append(" userFolderStructureCompany");
			select.append(" join fetch userFolderStructureCompany.folderStructure folderStructure");
			select.append(" join fetch folderStructure.folderMap folderMap");
			if (obtainImages){select.append(" join fetch folderMap.imageFolder imageFolder");}
			
			select.append(" where");
			select.append(" userFolderStructureCompany.id.companyId = :pCompanyId");
			select.append(" and userFolderStructureCompany.id.userId = :pUserId");
			
			// When folderType is false, folders of every code type and value are returned.
			if (folderType == true) {			
				select.append(" and folderMap.folderCodeType = :pfolderCodeType");
				select.append(" and folderMap.folderCodeValue = :pfolderCodeValue");
				parameters.put("pfolderCodeType", CatalogTypeConstant.TIPO_FOLDER);
				parameters.put("pfolderCodeValue", FrameworkConstants.CODIGO_VALOR_FOLDER_NORMAL);
				}
			
			if (referencedUserId!=null){
				//Se agrega un condicion para eliminar las directiva que ya se encuentran referenciadas al usuario de quien tambien se esta accediendo a su directiva
				select.append(" and userFolderStructureCompany.id.folderStructureId not in (");
				select.append(" select refUserFolderStructureCompany.id.folderStructureId from ");
				select.append(USER_FOLDER_STRUCTURE_COMPANY_CLASS_NAME).append(" refUserFolderStructureCompany ");
				select.append("where refUserFolderStructureCompany.id.companyId = userFolderStructureCompany.id.companyId ");
				select.append("and refUserFolderStructureCompany.id.userId = :pReferencedUserId)");
				parameters.put("pReferencedUserId", referencedUserId);
			}
			
			parameters.put("pCompanyId", companyId);
			parameters.put("pUserId", ownerUserId);
			
			if (status != null) {
				select.append(" and userFolderStructureCompany.status = :pStatus");
				select.append(" and folderStructure.status = :pStatus");
				select.append(" and folderMap.status = :pStatus");
				parameters.put("pStatus", status);
			}
						
			query = session.createQuery(select.toString());
			
			if (parameters != null && !parameters.isEmpty()) {
				for (String parametroActual : parameters.keySet()) {
					Object valorParametroActual = parameters.get(parametroActual);
					if (valorParametroActual instanceof Object[]) {
						query.setParameterList(parametroActual,(Object[]) valorParametroActual);
					} else if (valorParametroActual instanceof Collection<?>) {
						query.setParameterList(parametroActual,(Collection<?>) valorParametroActual);
					} else {
						query.setParameter(parametroActual, parameters.get(parametroActual));
					}
				}
			}
			
			LogFramework.getLogger().debug(query.toString());			
			return query.list();
		} catch (Exception e) {
			LogFramework.getLogger().error("Error", e);
			throw new FrameworkException(e);
		}
	}//findLeftFoldersStructuresByUser
	
	/**
	 * Metodo que devuelve una coleccion de estructuras de
	 * folder asociadas a un usuario
	 * @param companyId Codigo de la companhia
	 * @param userId Id el usuario
	 * @param status Estado de la estructura a buscar
	 * @param obtainImages Bandera que indica si se obtendran o no las imagenes
	 * @return una {@link Collection} de {@link UserFolderStructureCompanyDto}
	 * @throws FrameworkException
	 */
	public Collection<UserFolderStructureCompanyDto> findFolderStructureByUser(Integer companyId,String userId,String status,boolean obtainImages) 
	throws FrameworkException {
		// A null referenced user disables the exclusion subquery.
		return findLeftFoldersStructuresByUser(companyId, userId, null, status,obtainImages);
	}//findFolderStructureByUser
	
	/**
	 * Metodo que devuelve una coleccion de estructuras de
	 * folder asociadas a un usuario
	 * @param companyId Codigo de la companhia
	 * @param userId Id el usuario
	 * @param status Estado de la estructura a buscar
	 * @param obtainImages Bandera que indica si se obtendran o no las imagenes
	 * @param foldertype si su valor es true busca por foldercodetype y foldercodevalue
	 * @return una {@link Collection} de {@link UserFolderStructureCompanyDto}
	 * @throws FrameworkException
	 */
	public Collection<UserFolderStructureCompanyDto> findFolderStructureByUser(Integer companyId,String userId,
			String status,boolean obtainImages,boolean foldertype) 
	throws FrameworkException {
		return findLeftFoldersStructuresByUser(companyId, userId, null, status,obtainImages,foldertype);
	}//findFolderStructureByUser
	
	/**
	 * Metodo que recupera una lista con los ids de las imagenes de ligas que estan asociadas
	 * a una determinada cia y usuario los cuales NO son editables (folders del sistema)
	 * @param companyId Codigo de la compania
	 * @param userId Codigo del usuario
	 * @param status Estado del registro
	 * @return {@link Collection} de {@link Long}
	 * @throws FrameworkException
	 */
	public Collection<Long> findImageIdsOfNoEditablesFoldersByUser(Integer companyId,String userId,String status) 
	throws FrameworkException{
		
		Criteria select = null;
		Session session = null;
		
		try {
			session = super.getSession();
			session.clear();
			// createAlias here uses inner joins, so only folders that have an image are
			// considered.
			select = session.createCriteria(UserFolderStructureCompanyDto.class);
			
			//Alias
			select.createAlias("folderStructure", "folderStructure");
			select.createAlias("folderStructure.folderMap", "folders");
			select.createAlias("folders.imageFolder", "imageFolder");
			
			//Filtros
			select.add(Restrictions.eq("id.companyId",companyId));
			select.add(Restrictions.eq("id.userId",userId));
			// Here status is applied unconditionally to the assignment, the folders and the
			// images. In the HQL finders, a null status skips the filter instead.
			select.add(Restrictions.eq("status",status));
			// Only non-editable folders are kept.
			select.add(Restrictions.eq("folders.canEdit",Boolean.FALSE));
			select.add(Restrictions.eq("folders.status",status));
			select.add(Restrictions.eq("imageFolder.status",status));
			
			// The list holds imageSetDetailId values, not entities.
			select.setProjection(Projections.property("imageFolder.id.imageSetDetailId"));
			
			return select.list();
		} catch (Exception e) {
			LogFramework.getLogger().error("Error", e);
			throw new FrameworkException(e);
		}
	}//findImageIdsOfNoEditablesFoldersByUser
}

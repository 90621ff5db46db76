/*
 * Builds and runs one HQL query over user-image-set-company rows, joined with their image set and,
 * when asked, its details, using whichever search-template fields are set. Each filter adds one
 * clause and one named parameter, so the parameter map also decides whether the next clause starts
 * with where or and. An optional referenced user narrows the result to image sets that the matched
 * rows hold and that this user does not yet hold in the same company. The other public method runs
 * the same search without that exclusion.
 */
package ec.com.smx.framework.hibernate;

import ec.com.kruger.utilitario.dao.commons.hibernate.HibernateDaoH;
import ec.com.smx.framework.common.logging.LogFramework;
import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.multicompany.dto.UserImageSetCompanyDto;
import ec.com.smx.framework.util.dto.ImageSetDetailDto;
import ec.com.smx.framework.util.dto.ImageSetDto;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.hibernate.Query;
import org.hibernate.Session;

public class UserImageSetCompanyH extends HibernateDaoH<UserImageSetCompanyDto> {

	
	/**
	 * Find the image sets that are not assigned yet to the referenced user
	 * @throws FrameworkException
	 */
	public Collection<UserImageSetCompanyDto> findLeftImageSetByUser(UserImageSetCompanyDto userImageSetCompanySearchTemplate, ImageSetDto imageSetSearchTemplate,
			ImageSetDetailDto imageSetDetailSearchTemplate, String referencedUserId)throws FrameworkException {
		
		Session session = null;
		Query query = null;
		
		StringBuilder select = null;
		
		Map<String, Object> parameters = null;
		
		try {
			
			// The query is built when at least one of these templates is present.
			if (userImageSetCompanySearchTemplate!=null || imageSetSearchTemplate!=null) {

				session = super.getSession();
				// Detaches every entity the session holds, so rows come back as loaded by this
				// query rather than reused from the session cache; pending unflushed changes in
				// this session are dropped.
				session.clear();
				
				parameters = new HashMap<String, Object>();
				
				select = new StringBuilder();
				
				// Distinct is needed because fetching the imageSetDetails collection returns one
				// row per detail; without it the same entity would repeat in the list.
				select.append("select distinct userImageSet from ").append(UserImageSetCompanyDto.class.getName()).append(" userImageSet");

				select.append(" join fetch userImageSet.imageSet imageSet");
				
				if (imageSetDetailSearchTemplate!=null) {
					select.append(" join fetch imageSet.imageSetDetails imageSetDetails");
				}
				
				if (userImageSetCompanySearchTemplate!=null && userImageSetCompanySearchTemplate.getId()!=null) {
					
					if(userImageSetCompanySearchTemplate.getId().getCompanyId() != null) {
						
						// Every clause adds exactly one parameter, so an empty map means no clause
						// yet; for example, with company and user set, the text becomes where
						// userImageSet.id.companyId = :pCompanyId and userImageSet.id.userId =
						// :pUserId.
						if (parameters.isEmpty()){
							select.append(" where");
						}else{
							select.append(" and");
						}
						
						select.append(" userImageSet.id.companyId = :pCompanyId");
						parameters.put("pCompanyId", userImageSetCompanySearchTemplate.getId().getCompanyId());
					}
					
					
					if(userImageSetCompanySearchTemplate.getId().getUserId() != null) {  
						
						if (parameters.isEmpty()){
							select.append(" where");
						}else{
							select.append(" and");
						}
						
						select.append(" userImageSet.id.userId = :pUserId");
						parameters.put("pUserId", userImageSetCompanySearchTemplate.getId().getUserId());
					}
					
					if(userImageSetCompanySearchTemplate.getId().getImageSetId() != null) {
						
						if (parameters.isEmpty()){
							select.append(" where");
						}else{
							select.append(" and");
						}
						
						select.append(" userImageSet.id.imageSetId = :pImageSetId");
						parameters.put("pImageSetId", userImageSetCompanySearchTemplate.getId().getImageSetId());
						
					}
					
					if(userImageSetCompanySearchTemplate.getStatus() != null) {
						
						if (parameters.isEmpty()){
							select.append(" where");
						}else{
							select.append(" and");
						}
						
						select.append(" userImageSet.status = :pStatus");
						parameters.put("pStatus", userImageSetCompanySearchTemplate.getStatus());
					}
				
				}
				
				if (referencedUserId != null) {
					/* Esto seria el left join */
					if (parameters.isEmpty()){
						select.append(" where ");
					}else{
						select.append(" and ");
					}
					
					// The subquery is correlated on companyId and lists the image sets the
					// referenced user already has in the row's own company, so only the sets still
					// missing for that user remain.
					select.append("userImageSet.id.imageSetId not in (");
					
						select.append("select refUserImageSet.id.imageSetId from ");
						select.append(UserImageSetCompanyDto.class.getName()).append(" refUserImageSet ");
						select.append("where ");
						select.append("refUserImageSet.id.companyId = userImageSet.id.companyId ");
						select.append("and  refUserImageSet.id.userId = :pReferencedUserId)");
					
					parameters.put("pReferencedUserId", referencedUserId);
				}
				
				
				
				if (imageSetSearchTemplate!=null) {
					
					if(imageSetSearchTemplate.getName()!=null){
						
						if (parameters.isEmpty()){
							select.append(" where");
						}else{
							select.append(" and");
						}
						
						select.append(" upper(imageSet.name) like :pImageSetName");
						// Both sides are upper-cased and the value is wrapped in percent signs,
						// giving a case-insensitive substring match; a name of logo binds as
						// %LOGO%.
						parameters.put("pImageSetName", "%"+imageSetSearchTemplate.getName().toUpperCase()+"%");
					}
					
					if(imageSetSearchTemplate.getDescription()!=null){  
						
						if (parameters.isEmpty()){
							select.append(" where");
						}else{
							select.append(" and");
						}
						
						select.append(" upper(imageSet.description) like :pImageSetDescription");
						parameters.put("pImageSetDescription", "%"+imageSetSearchTemplate.getDescription().toUpperCase()+"%");
					}
					
					if(imageSetSearchTemplate.getStatus() != null) {
						
						if (parameters.isEmpty()){
							select.append(" where");
						}else{
							select.append(" and");
						}
						
						select.append(" imageSet.status = :pImageSetStatus");
						parameters.put("pImageSetStatus", imageSetSearchTemplate.getStatus());
					}
				
				}
				
				if (imageSetDetailSearchTemplate!=null) {
				
					
					if(imageSetDetailSearchTemplate.getStatus() != null) {
						
						if (parameters.isEmpty()){
							select.append(" where");
						}else{
							select.append(" and");
						}
						
						select.append(" imageSetDetails.status = :pImageSetDetailStatus");
						parameters.put("pImageSetDetailStatus", imageSetDetailSearchTemplate.getStatus());
					}
					
					
					// An empty list is skipped here, so an empty not-in clause is never built.
					if(imageSetDetailSearchTemplate.getExcludedImageSetDetailIds()!=null
							&& !imageSetDetailSearchTemplate.getExcludedImageSetDetailIds().isEmpty()) {
						
						if (parameters.isEmpty()){
							select.append(" where");
						}else{
							select.append(" and");
						}
						
						select.append(" imageSetDetails.id.imageSetDetailId not in (:pExcludedImageSetIds)");
						parameters.put("pExcludedImageSetIds", imageSetDetailSearchTemplate.getExcludedImageSetDetailIds());
					}
					
					// The ordering is added only in this branch because the imageSetDetails alias
					// exists only when its join was appended.
					select.append(" order by imageSetDetails.order");
				}
					
				
						
			}
			
			// When both main templates are null, select and session were never set, so this call
			// throws and the catch turns the error into a FrameworkException.
			query = session.createQuery(select.toString());
			
			if (parameters != null && !parameters.isEmpty()) {
				
				for (String parametroActual : parameters.keySet()) {
					
					Object valorParametroActual = parameters.get(parametroActual);
					
					// Arrays and collections go through setParameterList so Hibernate expands them
					// inside in (...), as for pExcludedImageSetIds; every other value binds as a
					// single parameter.
					if(valorParametroActual instanceof Object[]) {
						query.setParameterList(parametroActual, (Object[])valorParametroActual);
					} else if(valorParametroActual instanceof Collection<?>) {
						query.setParameterList(parametroActual, (Collection<?>)valorParametroActual);
					} else {
						query.setParameter(parametroActual, parameters.get(parametroActual));
					}
				} 
			}

			return query.list();
		} catch (Exception e) {
			// Every failure, including a malformed query string, is logged and rethrown wrapped in
			// FrameworkException.
			LogFramework.getLogger().error("Error", e);
			throw new FrameworkException(e);
		}
		
	}

	public Collection<UserImageSetCompanyDto> findImageSetByUser(UserImageSetCompanyDto userImageSetCompanySearchTemplate, ImageSetDto imageSetSearchTemplate,  
			ImageSetDetailDto imageSetDetailSearchTemplate)throws FrameworkException {
		// Passing null for the referenced user leaves out the not-in exclusion, so this returns
		// every matching assignment.
		return findLeftImageSetByUser(userImageSetCompanySearchTemplate, imageSetSearchTemplate, imageSetDetailSearchTemplate, null);
	}
	
	
}

/*
 * Searches ReferenceDataDto rows for one company, eager-loading their detail rows and each
 * detail's field configuration. A subquery selects the reference data ids that have detail rows
 * with the given status and, when supplied, a matching field value and field configuration id. The
 * outer query keeps only those ids. Any error surfaces as FrameworkException.
 */
package ec.com.smx.framework.hibernate;

import ec.com.kruger.utilitario.dao.commons.hibernate.HibernateH;
import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.util.dto.DetailReferenceDataDto;
import ec.com.smx.framework.util.dto.ReferenceDataDto;

import java.util.Collection;

import org.hibernate.Query;

/**
 * Clase que maneja la información acerca del ReferenceDataDto.
 * 
 * @see ec.com.smx.framework.util.dto.ReferenceDataDto
 * @see ec.com.kruger.utilitario.dao.commons.hibernate.EntityDTO
 * @see ec.com.smx.framework.hibernate.H3
 * @see ec.com.kruger.utilitario.dao.commons.hibernate.HibernateH
 * 
 */
@SuppressWarnings("unchecked")
public class ReferenceDataH extends HibernateH<ReferenceDataDto>{
	
	/**
	 * Permite buscar los datos de una pagina de referencia.
	 * @param referenceDataDto
	 * @param detailReferenceDataDto
	 * @return
	 * @throws FrameworkException
	 */
	public Collection<ReferenceDataDto> findReferenceData(ReferenceDataDto referenceDataDto, 
			DetailReferenceDataDto detailReferenceDataDto) throws FrameworkException{
		
		try{
			
			// distinct is needed because each fetched detail row repeats its parent. Without it, a
			// reference data with three details would appear three times in the list.
			StringBuilder consultaHQL = new StringBuilder("select distinct referenceData from ")
			.append(ReferenceDataDto.class.getName())
			.append(" referenceData left join fetch referenceData.detailRefrenceData detailRefData")
			.append(" left join fetch detailRefData.fieldConfigurationDataDTO fielConfData")
			.append(" where referenceData.id.companyId = :pcodigoCompania")
			.append(" and referenceData.id.referenceDataId in ")
			.append(" (select detRefData.id.referenceDataId from ")
			.append(DetailReferenceDataDto.class.getName()).append(" detRefData ")
			.append(" where detRefData.status = :pstatus");
			
			// Each optional clause appended here needs a setParameter for the same name below,
			// guarded by the same null test. Otherwise Hibernate rejects the query because a
			// parameter is unbound or unknown.
			if(detailReferenceDataDto.getFieldValue() != null)
				consultaHQL.append(" and upper(detRefData.fieldValue) like :pvalue");
			
			// detailReferenceDataDto.getId() is dereferenced here, so the detail filter must carry
			// a non-null id even when no field configuration filter is wanted.
			if(detailReferenceDataDto.getId().getFieldConfigurationDataId()!=null)
				consultaHQL.append(" and detRefData.id.fieldConfigurationDataId = :pcodigoFielConfgData");
			
			consultaHQL.append(" )");
			
			Query hqlQuery = super.getSession().createQuery(consultaHQL.toString());
			hqlQuery.setParameter("pcodigoCompania", referenceDataDto.getId().getCompanyId());
			hqlQuery.setParameter("pstatus", detailReferenceDataDto.getStatus());
			
			if(detailReferenceDataDto.getId().getFieldConfigurationDataId()!=null)
				hqlQuery.setParameter("pcodigoFielConfgData", detailReferenceDataDto.getId().
						getFieldConfigurationDataId());
			
			if(detailReferenceDataDto.getFieldValue() != null)
				hqlQuery.setParameter("pvalue","%"+detailReferenceDataDto.getFieldValue().toUpperCase()+"%");
			
			return hqlQuery.list();
			
		}catch(Exception e){
			throw new FrameworkException(e);
		}
	}
	
	
}

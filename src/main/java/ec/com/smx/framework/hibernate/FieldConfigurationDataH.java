/*
 * Looks up a single field configuration row for a company and status, joined eagerly with its
 * configuration data, and narrows it further by module code and data type when the filter template
 * carries them. Any failure comes back as FrameworkException.
 */
package ec.com.smx.framework.hibernate;

import ec.com.kruger.utilitario.dao.commons.hibernate.HibernateH;
import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.util.dto.FieldConfigurationDataDto;

import org.hibernate.Query;

/**
 * Clase <code>FieldConfigurationDataH</code>
 */
public class FieldConfigurationDataH extends HibernateH<FieldConfigurationDataDto> {

  /**
   * Metodo encargado de obtener el valor del tama&ntilde;o parametrizado
   * @param Objetos de filtro
   * @return FieldConfigurationDataDto de configuracion de los valores
   * @exception FrameworkException
   */
  public FieldConfigurationDataDto findSizeFile(
      FieldConfigurationDataDto fieldConfigurationDataDto)throws FrameworkException {
   
    try{
      StringBuilder query = new StringBuilder()
          .append("from ").append(FieldConfigurationDataDto.class.getName()).append(" fielConfiguration ")
          .append("join fetch fielConfiguration.configurationDataDTO  configuration ")
          .append("where fielConfiguration.id.companyId = :pcodigoCompania")
          .append(" and fielConfiguration.status = :pstatus");       

      // The two optional clauses appended here must match the parameter bindings below one for
      // one. A named parameter that is bound without its clause, or a clause whose parameter is
      // left unbound, makes Hibernate reject the query.
      if(fieldConfigurationDataDto.getConfigurationDataDTO() != null){
        query.append(" and configuration.moduleCodeValue = :pmoduleCodeValue");
      }
      if(fieldConfigurationDataDto.getDataType() != null){
        query.append(" and fielConfiguration.dataType = :pdataType");
      }
      
      Query hqlQuery = super.getSession().createQuery(query.toString());
      
      // The filter must carry a non-null id; otherwise this call throws, and the error surfaces
      // wrapped in FrameworkException.
      hqlQuery.setParameter("pcodigoCompania", fieldConfigurationDataDto.getId().getCompanyId());
      hqlQuery.setParameter("pstatus", fieldConfigurationDataDto.getStatus());
      if(fieldConfigurationDataDto.getConfigurationDataDTO() != null){
        hqlQuery.setParameter("pmoduleCodeValue", fieldConfigurationDataDto.getConfigurationDataDTO().getModuleCodeValue());
      }      
      if(fieldConfigurationDataDto.getDataType() != null){
        hqlQuery.setParameter("pdataType", fieldConfigurationDataDto.getDataType());
      }            
      
      // Returns null when nothing matches. More than one match makes uniqueResult throw, and that
      // error is wrapped below.
      return (FieldConfigurationDataDto) hqlQuery.uniqueResult();
    }catch (Exception e) {
     throw new FrameworkException(e);
    }
  }


}

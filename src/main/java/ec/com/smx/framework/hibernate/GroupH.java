package ec.com.smx.framework.hibernate;

import ec.com.kruger.utilitario.dao.commons.exception.HibernateDAOException;
import ec.com.kruger.utilitario.dao.commons.hibernate.HibernateDaoH;
import ec.com.smx.framework.common.logging.LogFramework;
import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.security.dto.GroupDto;

import java.util.Collection;

import org.hibernate.Criteria;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Restrictions;

/**
 * Clase para manejo de grupo
 */
public class GroupH extends HibernateDaoH<GroupDto>{
  
  /**
   * Metodo que busca una lista de grupos usando una plantilla de filtro
   * @param plantilla de filtro
   * @return Collection de objetos GroupDto
   * @exception FrameworkException
   */
  public Collection<GroupDto> findGroup(GroupDto searchTemplate) 
    throws FrameworkException{
    Criteria select = null;
    try{
      // groupName is passed in this array and then filtered below as a case-insensitive substring:
      // "adm" matches "Admins".
      select = super.getCriteriaQuery(searchTemplate, true, false, new String[]{"groupName"});
      super.addRelations(searchTemplate, select);
      if( searchTemplate.getGroupName() != null){
        select.add(Restrictions.ilike("groupName",
          searchTemplate.getGroupName(), MatchMode.ANYWHERE));
      }

      // Only HibernateDAOException is wrapped. Other runtime exceptions propagate unchanged.
      return select.list();
    }catch(HibernateDAOException e){
      LogFramework.getLogger().error("Error", e);
      throw new FrameworkException(e);    
    }

  }

}//GroupH

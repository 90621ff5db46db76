package ec.com.smx.framework.hibernate;

import ec.com.kruger.utilitario.dao.commons.hibernate.HibernateH;
import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.util.dto.FileInformationDto;

import java.sql.Timestamp;
import java.util.Set;

import org.hibernate.Session;

/**
 * Class <code>FileInformationH.java</code>
 * 
 */
public class FileInformationH extends HibernateH<FileInformationDto>{
  
  /**
   * Metodo que actualiza el estatus del archivo
   * 
   * @param Compania Id
   * @param Ids de archivos a actualizar
   * @param Nuevo estatus del archivo
   * @param Nombre del usuario que realiza la accion
   * @return  Numero de archivos a actualizar
   * @exception FrameworkException
   */
  public Integer updateFileInformationStatus(Integer companyId, Set<Long> fileInformationIds, 
      String status, String userId)throws FrameworkException{
    
    Session sesion = null; 
    String update = null;
    
    try {
      sesion = super.getSession();
      // Bulk HQL updates bypass the session. Clearing evicts the loaded instances so stale copies
      // are not read or flushed afterwards, and it also cancels any pending unflushed changes.
      sesion.clear();
      
      update = new StringBuilder("update ").append(FileInformationDto.class.getName())
      .append(" set status = :pEstatus").append(", lastModifierUserId = :pLastModifierUserId")
      .append(", lastModificationDate = :pLastModificationDate").append(" where ")
      .append(" id.companyId = :pCompanyId")
      .append(" and id.fileInformationId in (:pFileInformationIds)").toString();
      
      // Returns the number of rows the database updated, not the size of the id set. The
      // modification timestamp comes from the application clock.
      return sesion.createQuery(update).setParameter("pEstatus", status)
      .setParameter("pCompanyId", companyId).setParameter("pLastModifierUserId", userId)
      .setParameter("pLastModificationDate", new Timestamp(System.currentTimeMillis()))
      .setParameterList("pFileInformationIds", fileInformationIds).executeUpdate();
      
    } catch (Exception e ) {
      throw new FrameworkException(e);
    } finally {
      sesion = null;
      update = null;
    }
  }//updateFileInformationStatus

}//FileInformationH

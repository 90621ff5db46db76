package ec.com.smx.framework.hibernate;

import ec.com.kruger.utilitario.dao.commons.hibernate.HibernateDaoH;
import ec.com.smx.framework.util.dto.FolderStructureDto;

/**
 * <code>FolderStructureH.java</code>
 *
 */

public class FolderStructureH extends HibernateDaoH<FolderStructureDto> {
  


}//FolderStructureH

/*
 * Data access object for ImageSetDetailDto entities, inheriting all operations from HibernateDaoH.
 */
package ec.com.smx.framework.hibernate;

import ec.com.kruger.utilitario.dao.commons.hibernate.HibernateDaoH;
import ec.com.smx.framework.util.dto.ImageSetDetailDto;

public class ImageSetDetailH extends HibernateDaoH<ImageSetDetailDto> {

}

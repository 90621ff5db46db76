package ec.com.smx.framework.persistence;

import ec.com.kruger.utilitario.dao.commons.exception.HibernateDAOException;
import ec.com.smx.framework.common.logging.LogFramework;
import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.hibernate.ImageSetDetailH;
import ec.com.smx.framework.hibernate.ImageSetH;
import ec.com.smx.framework.hibernate.UserImageSetCompanyH;
import ec.com.smx.framework.multicompany.dto.UserImageSetCompanyDto;
import ec.com.smx.framework.util.dto.ImageSetDetailDto;
import ec.com.smx.framework.util.dto.ImageSetDto;

import java.util.Collection;

/**
 * Implementacion que provee las funcionalidades
 * necesarias para el manejo de la persistencia de
 * los tipos de SMX relacionados con el conjunto
 * de imagenes.
 */
public class ImageSetPersistenceImpl implements IImageSetPersistence {

	/**
	 * These three collaborators are assigned only through the setters below. Each public method
	 * dereferences one of them, so a call made before its collaborator is set fails with
	 * NullPointerException.
	 */
	private ImageSetH imageSetH;
	private ImageSetDetailH imageSetDetailH;
	private UserImageSetCompanyH userImageSetCompanyH;
	
	/**
	 * GETTER: Obtiene el valor de imageSetDetailH 
	 * @return imageSetDetailH
	 */
	public ImageSetDetailH getImageSetDetailH() {
		return imageSetDetailH;
	}

	
	/**
	 * SETTER: asigna el valor a imageSetDetailH
	 * @param imageSetDetailH
	 */
	public void setImageSetDetailH(ImageSetDetailH imageSetDetailH) {
		this.imageSetDetailH = imageSetDetailH;
	}


	/**
	 * GETTER: Obtiene el valor de imageSetH 
	 * @return imageSetH
	 */
	public ImageSetH getImageSetH() {
		return imageSetH;
	}


	/**
	 * SETTER: asigna el valor a imageSetH
	 * @param imageSetH
	 */
	public void setImageSetH(ImageSetH imageSetH) {
		this.imageSetH = imageSetH;
	}


	/**
	 * GETTER: Obtiene el valor de userImageSetCompanyH 
	 * @return userImageSetCompanyH
	 */
	public UserImageSetCompanyH getUserImageSetCompanyH() {
		return userImageSetCompanyH;
	}


	/**
	 * SETTER: asigna el valor a userImageSetCompanyH
	 * @param userImageSetCompanyH
	 */
	public void setUserImageSetCompanyH(UserImageSetCompanyH userImageSetCompanyH) {
		this.userImageSetCompanyH = userImageSetCompanyH;
	}


	/**
	 * Creacion del detalle de imagen.
	 * @throws FrameworkException 
	 */
	@Override
	public void createImageSetDetail(ImageSetDetailDto imageSetDetailDto) throws FrameworkException {
		// A HibernateDAOException is logged and then rethrown wrapped in FrameworkException, so
		// callers only handle the declared type. The other create and update methods follow the
		// same pattern.
		try {
			imageSetDetailH.crearObjeto(imageSetDetailDto);
		} catch (HibernateDAOException e) {
			LogFramework.getLogger().error("Error",e);
			throw  new FrameworkException(e);
		}
		
	}

	/**
	 * Busqueda de los set de imagenes que cumplen con la plantilla.
	 * @return Colección de tipo ImageSetDto
	 * @throws FrameworkException 
	 */
	@Override
	public Collection<ImageSetDto> findImageSet(ImageSetDto imageSetSearchTemplate, ImageSetDetailDto imageSetDetailSearchTemplate) throws FrameworkException {
		// Unlike the create and update methods, nothing is caught or logged here. Whatever
		// findImageSet throws reaches the caller unchanged.
		return imageSetH.findImageSet(imageSetSearchTemplate, imageSetDetailSearchTemplate);
	}

	/**
	 * Actualizacion del detalle de imagen.
	 * @throws FrameworkException 
	 */
	@Override
	public void updateImageSetDetail(ImageSetDetailDto imageSetDetailDto) throws FrameworkException {
		try {
			imageSetDetailH.actualizarObjeto(imageSetDetailDto);
		} catch (HibernateDAOException e) {
			LogFramework.getLogger().error("Error",e);
			throw  new FrameworkException(e);
		}
	}
	
	/**
	 * Creacion del set de imagen.
	 * @param imageSetDto
	 * (Obligatorio) objeto de tipo ImageSetDto.
	 * @throws FrameworkException 
	 */
	@Override
	public void createImageSet(ImageSetDto imageSetDto) throws FrameworkException {
		try {
			imageSetH.crearObjeto(imageSetDto);
		} catch (HibernateDAOException e) {
			LogFramework.getLogger().error("Error",e);
			throw  new FrameworkException(e);
		}
		
	}
	
	/**
	 * Actualizacion del set de imagen.
	 * @param imageSetDto
	 * (Obligatorio) objeto de tipo ImageSetDto.
	 * @throws FrameworkException
	 */
	@Override
	public void updateImageSet(ImageSetDto imageSetDto) throws FrameworkException {
		try {
			imageSetH.actualizarObjeto(imageSetDto);
		} catch (HibernateDAOException e) {
			LogFramework.getLogger().error("Error",e);
			throw  new FrameworkException(e);
		}
		
	}
	
	
	/**
	 * Creacion de la relacion entre usuario, compania y set de imagen.
	 * @param userImageSetCompanyDto
	 * (Obligatorio) objeto de tipo UserImageSetCompanyDto.
	 * @throws FrameworkException
	 */
	@Override
	public void createUserImageSetCompany(UserImageSetCompanyDto userImageSetCompanyDto) throws FrameworkException {
		try {
			userImageSetCompanyH.crearObjeto(userImageSetCompanyDto);
		} catch (HibernateDAOException e) {
			LogFramework.getLogger().error("Error",e);
			throw  new FrameworkException(e);
		}
	}
	
	
	/**
	 * Busqueda de imagenes del usuario.
	 * @param userImageSetCompanyTemplate, imageSetTemplate, imageSetDetailTemplate
	 * (opcional)
	 * @return Colección de imagenes.
	 * @throws FrameworkException 
	 */
	@Override
	public Collection<UserImageSetCompanyDto> findImageSetByUser(UserImageSetCompanyDto userImageSetCompanyTemplate, ImageSetDto imageSetTemplate, ImageSetDetailDto imageSetDetailTemplate) throws FrameworkException {
		// As with findImageSet, this has no try/catch, so failures from the DAO are not logged by
		// this class.
		return userImageSetCompanyH.findImageSetByUser(userImageSetCompanyTemplate, imageSetTemplate, imageSetDetailTemplate);
	}


	/**
	 * Busqueda de imagenes no pertenecientes a un usuario.
	 * @param userImageSetCompanyTemplate, imageSetTemplate, imageSetDetailTemplate
	 * (opcional)
	 * @return Colección de imagenes.
	 * @throws FrameworkException 
	 */
	@Override
	public Collection<UserImageSetCompanyDto> findLeftImageSetByUser(
			UserImageSetCompanyDto userImageSetCompanyTemplate,
			ImageSetDto imageSetTemplate,
			ImageSetDetailDto imageSetDetailTemplate, String userId)
			throws FrameworkException {
		// userId is passed separately from the three templates, and all four arguments go to the
		// DAO unchanged.
		return userImageSetCompanyH.findLeftImageSetByUser(userImageSetCompanyTemplate, imageSetTemplate, imageSetDetailTemplate, userId); 
	}
	
}

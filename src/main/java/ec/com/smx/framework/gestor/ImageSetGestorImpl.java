package ec.com.smx.framework.gestor;

import ec.com.smx.framework.common.logging.LogFramework;
import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.multicompany.dto.UserImageSetCompanyDto;
import ec.com.smx.framework.multicompany.dto.UserImageSetCompanyDtoId;
import ec.com.smx.framework.persistence.IImageSetPersistence;
import ec.com.smx.framework.util.dto.ImageSetDetailDto;
import ec.com.smx.framework.util.dto.ImageSetDto;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Implementación de IImageSetGestor. 
 * 
 */
public class ImageSetGestorImpl implements IImageSetGestor {

	//- Manejadores de dependencias. : 
	private IImageSetPersistence imageSetPersistence;
	private ISequenceGestor sequenceGestor;
	private IMultiCompanyGestor multiCompanyGestor;
	//- Manejadores de dependencias.

	//- Propiedades. : 
	
	/**
	 * @return the imageSetPersistence
	 */
	public IImageSetPersistence getImageSetPersistence() {
		return imageSetPersistence;
	}

	/**
	 * @param imageSetPersistence the imageSetPersistence to set
	 */
	public void setImageSetPersistence(IImageSetPersistence imageSetPersistence) {
		this.imageSetPersistence = imageSetPersistence;
	}

	/**
	 * @return the sequenceGestor
	 */
	public ISequenceGestor getSequenceGestor() {
		return sequenceGestor;
	}

	/**
	 * @param sequenceGestor the sequenceGestor to set
	 */
	public void setSequenceGestor(ISequenceGestor sequenceGestor) {
		this.sequenceGestor = sequenceGestor;
	}

	/**
	 * @return the multiCompanyGestor
	 */
	public IMultiCompanyGestor getMultiCompanyGestor() {
		return multiCompanyGestor;
	}

	/**
	 * @param multiCompanyGestor the multiCompanyGestor to set
	 */
	public void setMultiCompanyGestor(IMultiCompanyGestor multiCompanyGestor) {
		this.multiCompanyGestor = multiCompanyGestor;
	}
	//- Propiedades.
	
	//- Métodos. :
	
	@Override
	public void createImageSetDetail(
			ImageSetDetailDto imageSetDetailDto) throws FrameworkException {
		
		// A FrameworkException is logged and rethrown unchanged so it is not wrapped twice; any
		// other failure is logged and then wrapped.
		try {
			//- Se asigna el siguiente Id a la imagen.
			imageSetDetailDto.getId().setImageSetDetailId(
					Long.valueOf(sequenceGestor.getSequenceValue("SECKSGENTIMASETDET", "1")));
			//- Se crea la imagen.
			imageSetPersistence.createImageSetDetail(imageSetDetailDto);
		} catch (FrameworkException e) {
			LogFramework.getLogger().error("Error", e);
			throw e;
		} catch (Exception e) {
			LogFramework.getLogger().error("Error", e);
			throw new FrameworkException(e);
		}
	}

	@Override
	public Collection<UserImageSetCompanyDto> findImageSetByUser(
			UserImageSetCompanyDto userImageSetCompanySearchTemplate, 
			ImageSetDto imageSetSearchTemplate,
			ImageSetDetailDto imageSetDetailSearchTemplate) throws FrameworkException {
		
		return imageSetPersistence.findImageSetByUser(userImageSetCompanySearchTemplate, imageSetSearchTemplate, imageSetDetailSearchTemplate);
	}

	@Override
	public Collection<ImageSetDetailDto> findImagesByUser(
			Integer companyId, String userId, String status,
			Collection<Long> imageSetDetailIdIgnore) throws FrameworkException {
		
		UserImageSetCompanyDto userImageSetCompanySearchTemplate = null;
		ImageSetDto imageSetSearchTemplate = null;
		ImageSetDetailDto imageSetDetailSearchTemplate = null;
		Collection<UserImageSetCompanyDto> imageSetByUser = null;
		Map<Long, ImageSetDetailDto> imagesByUser = null;
		
		//- Se prepara plantilla con información de compañía y usuario al cual se asociará el image set.
		userImageSetCompanySearchTemplate = new UserImageSetCompanyDto();
		userImageSetCompanySearchTemplate.setId(new UserImageSetCompanyDtoId());
		userImageSetCompanySearchTemplate.getId().setCompanyId(companyId);
		userImageSetCompanySearchTemplate.getId().setUserId(userId);
		userImageSetCompanySearchTemplate.setStatus(status);
		//- Se prepara plantilla para obtener todos los imageSet, sin mencionar uno en específico.
		imageSetSearchTemplate = new ImageSetDto();
		// The same status filters the user relation, the image set and the detail alike, so an
		// image is returned only when all three levels match it.
		imageSetSearchTemplate.setStatus(status);
		//- Se prepara plantilla para obtener todos los imageSetdetail, ignorando los imageSetDetailId que recibe por parámetro.
		imageSetDetailSearchTemplate = new ImageSetDetailDto();
		imageSetDetailSearchTemplate.setStatus(status);
		// A null or empty exclusion collection is passed through as given; how it is applied is
		// left to the persistence query.
		imageSetDetailSearchTemplate.setExcludedImageSetDetailIds(imageSetDetailIdIgnore);
		//- Se obtiene la lista de imageSet relacionados al usuario.
		imageSetByUser = findImageSetByUser(userImageSetCompanySearchTemplate, imageSetSearchTemplate, imageSetDetailSearchTemplate);
		//- Se obtiene la lista de imagenes relacionadas al usuario, sin contar las imágenes ignoradas.
		if (!imageSetByUser.isEmpty()) {
			// Keyed by image set detail id, so a detail reached through several sets appears once.
			// Its position follows the first set that held it, while put keeps the last object
			// seen. For example, a detail 5 in sets A then B stays where A put it but holds B's
			// object.
			imagesByUser = new LinkedHashMap<Long, ImageSetDetailDto>();
			for (UserImageSetCompanyDto currentUserImageSet : imageSetByUser) {
				for (ImageSetDetailDto currentImageSetDetail : currentUserImageSet.getImageSet().getImageSetDetails()) {
					imagesByUser.put(currentImageSetDetail.getId().getImageSetDetailId(), currentImageSetDetail);
				}
			}
			return imagesByUser.values();
		} else {
			return null;
		}
	}

	@Override
	public Collection<UserImageSetCompanyDto> findLeftImageSetByUser(
			UserImageSetCompanyDto userImageSetCompanySearchTemplate,
			ImageSetDto imageSetSearchTemplate,
			ImageSetDetailDto imageSetDetailSearchTemplate,
			String userIdToCopy) throws FrameworkException {
		
		return imageSetPersistence.findLeftImageSetByUser(userImageSetCompanySearchTemplate, imageSetSearchTemplate, imageSetDetailSearchTemplate, userIdToCopy);
	}

	@Override
	public void copyImageSetFromUserToUser(Integer companyId, String userFrom, String userTo, String status)
			throws FrameworkException {
		
		// Passes null as registerUserId, so the source user is recorded as the registering user.
		copyImageSetFromUserToUser(companyId, userFrom, userTo, null, status);
	}
	
	@Override
	public void copyImageSetFromUserToUser(Integer companyId, String userFrom, String userTo, String registerUserId, String status)
			throws FrameworkException {

		UserImageSetCompanyDto userImageSetCompanySearchTemplate = null;
		ImageSetDto imageSetSearchTemplate = null;
		Collection<UserImageSetCompanyDto> imageSetsByUser = null;
		String registerUserIdAux;
		// - Si la variable registerUserId viene nula, entonces se usa el valor de userFrom para asignarlo dicho valor como el RegisterUserId.
		if (registerUserId != null) {
			registerUserIdAux = registerUserId;
		} else {
			registerUserIdAux = userFrom;
		}
		// - Se prepara plantilla para obtener las relaciones de compañía - imageSet - usuario - status.
		userImageSetCompanySearchTemplate = new UserImageSetCompanyDto();
		userImageSetCompanySearchTemplate.setId(new UserImageSetCompanyDtoId());
		userImageSetCompanySearchTemplate.getId().setCompanyId(companyId);
		userImageSetCompanySearchTemplate.getId().setUserId(userFrom);
		// - Se obtiene las relaciones de compañía - imageSet - usuario - status, en función a la plantilla previamente preparada.
		userImageSetCompanySearchTemplate.setStatus(status);

		// - Se prepara plantilla para buscar con status por imageSet.
		imageSetSearchTemplate = new ImageSetDto();
		imageSetSearchTemplate.setStatus(status);

		// - Se obtiene las relaciones de imageSet existentes que pueden copiarse.
		imageSetsByUser = findLeftImageSetByUser(userImageSetCompanySearchTemplate, imageSetSearchTemplate, null, userTo);
		// - Recorrer relaciones de compañía - imageSet - usuario - status.
		for (UserImageSetCompanyDto currentUserImageSetCompany : imageSetsByUser) {
			//- Asignación de imageset a usuario de compañía.
			multiCompanyGestor.assignImageSetToUser(
					companyId,
					currentUserImageSetCompany.getId().getImageSetId(),
					userTo, registerUserIdAux);
		}
	}
	
	//- Métodos.
}

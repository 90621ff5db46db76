package ec.com.smx.framework.gestor;

import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.multicompany.dto.UserImageSetCompanyDto;
import ec.com.smx.framework.util.dto.ImageSetDetailDto;
import ec.com.smx.framework.util.dto.ImageSetDto;

import java.util.Collection;

/**
 * Every method here declares the checked FrameworkException, so callers must handle it.
 */
public interface IImageSetGestor {

	
	//** CREATES
	//**********************************************************************************
	/**
	 * Crea una Imagen
	 * @param imageSetDetail
	 * @throws FrameworkException
	 */
	public void createImageSetDetail(ImageSetDetailDto imageSetDetail) throws FrameworkException;
	
	//** FINDS
	//**********************************************************************************
	/**
	*
	* @param userImageSet
	* @param imageSet
	* @param imageSetDetail
	* @return
	* @throws FrameworkException
	*/
	public Collection<UserImageSetCompanyDto> findImageSetByUser(UserImageSetCompanyDto userImageSet, ImageSetDto imageSet, ImageSetDetailDto imageSetDetail) throws FrameworkException;

	/**
	 * 
	 * @param idEmpresa
	 * @param loginUsuario
	 * @param codigoSistema
	 * @param idImagenes
	 * @return
	 * @throws FrameworkException
	 */
	public Collection<ImageSetDetailDto> findImagesByUser(Integer idEmpresa, String loginUsuario, String codigoSistema, Collection<Long> idImagenes) throws FrameworkException;
	
	/**
	*
	* @param userImageSet
	* @param imageSet
	* @param imageSetDetail
	* @param log_usuario
	* @return
	* @throws FrameworkException
	*/
	public Collection<UserImageSetCompanyDto> findLeftImageSetByUser(UserImageSetCompanyDto userImageSet, ImageSetDto imageSet, ImageSetDetailDto imageSetDetail, String log_usuario) throws FrameworkException;

	
	/**
	 * The origin login precedes the destination login. Both are Strings, so a swapped pair
	 * compiles silently.
	 */
	public void copyImageSetFromUserToUser(Integer companyId, String userLoginOrg, String userLoginDes, String systemCode) throws FrameworkException;

	/**
	 * The overload is picked by argument count, so a literal null passed as a fifth argument
	 * selects this form.
	 */
	public void copyImageSetFromUserToUser(Integer companyId, String userLoginOrg, String userLoginDes, String systemCode, String imageSetCode) throws FrameworkException;

}

/*
 * Declares storage operations for image sets, their detail rows and their assignment to users
 * within companies. Sets and details can be created and updated, while assignments can only be
 * created. Finders take a set example and a detail example. The user variants add an assignment
 * example, and findLeftImageSetByUser also takes a super-system id.
 */
package ec.com.smx.framework.persistence;

import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.multicompany.dto.UserImageSetCompanyDto;
import ec.com.smx.framework.util.dto.ImageSetDetailDto;
import ec.com.smx.framework.util.dto.ImageSetDto;

import java.util.Collection;

public interface IImageSetPersistence {

	void createImageSet(ImageSetDto imageSetDto) throws FrameworkException;

	void updateImageSet(ImageSetDto imageSetDto) throws FrameworkException;

	void createImageSetDetail(ImageSetDetailDto imageSetDetailDto) throws FrameworkException;

	void updateImageSetDetail(ImageSetDetailDto imageSetDetailDto) throws FrameworkException;

	void createUserImageSetCompany(UserImageSetCompanyDto userImageSetCompanyDto) throws FrameworkException;

	Collection<ImageSetDto> findImageSet(ImageSetDto imageSetDto, ImageSetDetailDto imageSetDetailDto) throws FrameworkException;
	
	Collection<UserImageSetCompanyDto> findImageSetByUser(UserImageSetCompanyDto userImageSetCompanyDto, ImageSetDto imageSetDto, ImageSetDetailDto imageSetDetailDto) throws FrameworkException;
	
	Collection<UserImageSetCompanyDto> findLeftImageSetByUser(UserImageSetCompanyDto userImageSetCompanyDto, ImageSetDto imageSetDto, ImageSetDetailDto imageSetDetailDto, String superSystemId) throws FrameworkException;
}

/*
 * Declares image set operations: storing one ImageSetDetailDto, finding a user's images by
 * company, module code and a list of image set ids, and copying image sets between users, with or
 * without a separate source module code.
 */
package ec.com.smx.framework.service;

import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.util.dto.ImageSetDetailDto;

import java.util.Collection;

public interface IImageSetService {
	public void transCreateImageSetDetail(
			ImageSetDetailDto imageSetDetailDto) throws FrameworkException;
	public Collection<ImageSetDetailDto> findImagesByUser(Integer companyId, String userId, String moduleCode, Collection<Long> imageSetIdList) throws FrameworkException;
	public void transCopyImageSetFromUserToUser(Integer companyId, String sourceUserId, String targetUserId, String targetModuleCode) throws FrameworkException;
	public void transCopyImageSetFromUserToUser(Integer companyId, String sourceUserId, String targetUserId, String sourceModuleCode, String targetModuleCode) throws FrameworkException;
}

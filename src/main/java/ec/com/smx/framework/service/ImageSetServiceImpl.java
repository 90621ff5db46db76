/*
 * Passes each service call straight to an IImageSetGestor held in a single field, returns the
 * gestor's result unchanged, and lets its FrameworkException propagate. The gestor has to be set
 * through setImageSetGestor before any service method runs; otherwise every call fails with a
 * NullPointerException when the field is read. Apart from that reference, no state is kept.
 */
package ec.com.smx.framework.service;

import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.gestor.IImageSetGestor;
import ec.com.smx.framework.util.dto.ImageSetDetailDto;

import java.util.Collection;

public class ImageSetServiceImpl
        implements IImageSetService
{
    private IImageSetGestor imageSetGestor;

    public IImageSetGestor getImageSetGestor()
    {
        return this.imageSetGestor;
    }

    public void setImageSetGestor(IImageSetGestor imageSetGestor)
    {
        this.imageSetGestor = imageSetGestor;
    }

    /**
     * transCreateImageSetDetail maps onto the gestor's createImageSetDetail, and the DTO is passed
     * on as given.
     */
    public void transCreateImageSetDetail(ImageSetDetailDto imageSetDetailDto)
            throws FrameworkException
    {
        this.imageSetGestor.createImageSetDetail(imageSetDetailDto);
    }

    public Collection<ImageSetDetailDto> findImagesByUser(Integer companyId, String userId, String status, Collection<Long> excludedImageSetDetailIds)
            throws FrameworkException
    {
        return this.imageSetGestor.findImagesByUser(companyId, userId, status, excludedImageSetDetailIds);
    }

    /**
     * Both copy overloads forward to the matching gestor overload, and the five-argument form
     * places registerUserId before status.
     */
    public void transCopyImageSetFromUserToUser(Integer companyId, String fromUserId, String toUserId, String status)
            throws FrameworkException
    {
        this.imageSetGestor.copyImageSetFromUserToUser(companyId, fromUserId, toUserId, status);
    }

    public void transCopyImageSetFromUserToUser(Integer companyId, String fromUserId, String toUserId, String registerUserId, String status)
            throws FrameworkException
    {
        this.imageSetGestor.copyImageSetFromUserToUser(companyId, fromUserId, toUserId, registerUserId, status);
    }
}

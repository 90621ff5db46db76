/*
 * Tests IImageSetService lookups and copies on one image set owned by IS9_OWNER in company 9. The
 * set and its assignment to the owner are written through the persistence bean and the
 * multi-company gestor in a Spring transaction, then two images are added through the service. The
 * test reads them back in order, leaves one out by id, copies the set to two other users, and
 * checks that a detail with no id object is refused.
 */
package ec.com.smx.framework.imageset;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.factory.FrameworkFactory;
import ec.com.smx.framework.gestor.IMultiCompanyGestor;
import ec.com.smx.framework.persistence.IImageSetPersistence;
import ec.com.smx.framework.service.IImageSetService;
import ec.com.smx.framework.util.dto.ImageSetDetailDto;
import ec.com.smx.framework.util.dto.ImageSetDetailDtoId;
import ec.com.smx.framework.util.dto.ImageSetDto;
import ec.com.smx.framework.util.dto.ImageSetDtoId;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Random;

import org.junit.Test;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * Image sets of a user: images stored and read back, copied to other users. Data prefix IS9_, company 9.
 */
public class ImageSetTest {

	/**
	 * Every lookup, assignment and copy in this class uses this company.
	 */
	private static final Integer COMPANY = 9;

	@Test
	public void imagesOfAUserAreStoredFoundAndCopied() {
		IImageSetService service = FrameworkFactory.getIImageSetService();
		imageSetOf(909101L, "IS9_OWNER");
		// 70000 bytes from a Random seeded with 9, the same bytes on each run, check that a large
		// image is stored and read back whole.
		byte[] big = new byte[70000];
		new Random(9).nextBytes(big);
		ImageSetDetailDto first = image(909101L, 1L, big);
		// Order 2 follows order 1, and the images are expected back in that order.
		ImageSetDetailDto second = image(909101L, 2L, (byte) 0, (byte) 255);

		List<ImageSetDetailDto> images = new ArrayList<ImageSetDetailDto>(service.findImagesByUser(COMPANY, "IS9_OWNER", "ACT", null));
		assertEquals(2, images.size());
		assertEquals(first.getId().getImageSetDetailId(), images.get(0).getId().getImageSetDetailId());
		assertArrayEquals(big, images.get(0).getImageData());
		assertArrayEquals(new byte[] {0, (byte) 255}, images.get(1).getImageData());
		// The last argument lists detail ids to leave out; leaving out the first leaves only the
		// second.
		Collection<ImageSetDetailDto> left = service.findImagesByUser(COMPANY, "IS9_OWNER", "ACT", Arrays.asList(first.getId().getImageSetDetailId()));
		assertEquals(second.getId().getImageSetDetailId(), left.iterator().next().getId().getImageSetDetailId());
		assertEquals(1, left.size());
		// A user with no image set assigned gets null, not an empty collection.
		assertNull(service.findImagesByUser(COMPANY, "IS9_NOBODY", "ACT", null));

		service.transCopyImageSetFromUserToUser(COMPANY, "IS9_OWNER", "IS9_COPY", "ACT");
		service.transCopyImageSetFromUserToUser(COMPANY, "IS9_OWNER", "IS9_COPY", "ACT"); // already assigned: nothing left to copy
		// This overload takes IS9_ADMIN as an extra user id between the target user and the
		// status.
		service.transCopyImageSetFromUserToUser(COMPANY, "IS9_OWNER", "IS9_COPY2", "IS9_ADMIN", "ACT");
		// Each copy sees both images of the owner's set.
		assertEquals(2, service.findImagesByUser(COMPANY, "IS9_COPY", "ACT", null).size());
		assertEquals(2, service.findImagesByUser(COMPANY, "IS9_COPY2", "ACT", null).size());

		try {
			// An empty detail has no ImageSetDetailDtoId, and the call must end in a
			// FrameworkException.
			service.transCreateImageSetDetail(new ImageSetDetailDto());
			fail("a detail needs its id object");
		} catch (FrameworkException expected) {
			// wrapped by the gestor
		}
	}

	/**
	 * Creates an active PNG detail in the given set; its id object starts empty and callers read
	 * getImageSetDetailId from it afterwards, so the service is expected to fill it in.
	 */
	private static ImageSetDetailDto image(Long imageSetId, Long order, byte... data) {
		ImageSetDetailDto image = new ImageSetDetailDto();
		image.setId(new ImageSetDetailDtoId());
		image.setImageSetId(imageSetId);
		image.setName("IS9 image " + order);
		image.setOrder(order);
		image.setStatus("ACT");
		image.setMimeType("image/png");
		image.setImageData(data);
		FrameworkFactory.getIImageSetService().transCreateImageSetDetail(image);
		return image;
	}

	/** No service creates an image set or assigns it: the context's persistence and multi-company gestor do, in a transaction. */
	private static void imageSetOf(Long id, String user) {
		IImageSetPersistence persistence = (IImageSetPersistence) FrameworkFactory.getBean("imageSetPersistence");
		IMultiCompanyGestor gestor = (IMultiCompanyGestor) FrameworkFactory.getBean("multiCompanyGestor");
		// The set and its assignment run in one transaction, so both are committed together or
		// neither is.
		new TransactionTemplate((PlatformTransactionManager) FrameworkFactory.getBean("transactionManager")).execute(status -> {
			ImageSetDto set = new ImageSetDto();
			set.setId(new ImageSetDtoId());
			set.getId().setImageSetId(id);
			set.setName("IS9 set");
			set.setStatus("ACT");
			persistence.createImageSet(set);
			gestor.assignImageSetToUser(COMPANY, id, user, "IS9_ADMIN");
			return null;
		});
	}
}

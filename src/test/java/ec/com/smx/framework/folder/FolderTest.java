/*
 * Exercises the folder service against the database for company 6601. structure() creates a user's
 * folder structure through the multi-company service, imagesOf() stores an image set and its
 * images, and folder() adds folders. The DTOs come back holding generated ids and computed values
 * (level, order, short name) that later calls use as parents or compare. The tests check flat and
 * tree lookups, validation messages, image lookups, copies between users, and structures another
 * user lacks. Each test uses its own user ids and image-set id, because the data stays in the
 * database.
 */
package ec.com.smx.framework.folder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.factory.FrameworkFactory;
import ec.com.smx.framework.gestor.IMultiCompanyGestor;
import ec.com.smx.framework.multicompany.dto.UserFolderStructureCompanyDto;
import ec.com.smx.framework.multicompany.dto.UserFolderStructureCompanyDtoId;
import ec.com.smx.framework.persistence.IImageSetPersistence;
import ec.com.smx.framework.service.IFolderService;
import ec.com.smx.framework.util.dto.FolderDto;
import ec.com.smx.framework.util.dto.FolderStructureDto;
import ec.com.smx.framework.util.dto.ImageSetDetailDto;
import ec.com.smx.framework.util.dto.ImageSetDetailDtoId;
import ec.com.smx.framework.util.dto.ImageSetDto;
import ec.com.smx.framework.util.dto.ImageSetDtoId;

import java.util.Collection;
import java.util.function.Consumer;

import org.junit.Test;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * Folders of a user and their images and copies. Data prefix FD9_, company 6601: folder and
 * structure ids come from one table sequence per company while their keys are global, so the classes
 * that create structures (MultiCompanyServiceTest too) share one company.
 */
public class FolderTest {

	/**
	 * Every structure, folder and image set in this class belongs to this company.
	 */
	private static final Integer COMPANY = 6601;

	/**
	 * Shared by the test methods of one instance. Each call goes straight to the service and its
	 * database.
	 */
	private final IFolderService service = FrameworkFactory.getIFolderService();

	@Test
	public void folderTreeIsCreatedFoundChangedAndCounted() {
		UserFolderStructureCompanyDto ufsc = structure("FD9_OWNER");
		Long[] images = imagesOf(909201L, "FD9_OWNER");
		// Creates Root, its child Middle, Middle's child Leaf, and two top-level folders. Draft
		// has folder code "BOR". "No image" has image id -1, which names no image stored here.
		FolderDto root = folder(ufsc, "Root", null, images[0], true, "NOR");
		FolderDto middle = folder(ufsc, "Middle folder", root.getId().getFolderId(), images[1], false, "NOR");
		FolderDto leaf = folder(ufsc, "Leaf", middle.getId().getFolderId(), images[0], true, "NOR");
		FolderDto draft = folder(ufsc, "Draft", null, images[0], true, "BOR");
		FolderDto noImage = folder(ufsc, "No image", null, -1L, true, "NOR");
		// The level is the depth below a top-level folder: 0, 1, 2.
		assertEquals("0 1 2", root.getFolderLevel() + " " + middle.getFolderLevel() + " " + leaf.getFolderLevel());
		// Order is numbered per parent in creation order, regardless of folder code. Root, Draft
		// and "No image" get 1, 2 and 3, while Middle gets 1 as the first child of Root.
		assertEquals("1 2 3 1", root.getOrder() + " " + draft.getOrder() + " " + noImage.getOrder() + " " + middle.getOrder());
		// The short name is expected to be the first eight characters: "Middle folder" becomes
		// "Middle f".
		assertEquals("Middle f", middle.getShortName());
		// 7 is the structure's maximum set in structure(). The 5 is filled in by the service.
		assertEquals("7 5", middle.getMaximumFolderChilds() + " " + middle.getMaximumFolderChildsLevel());

		// flat: normal folders only; by folder type false: every type
		assertEquals(4, only(service.findFolderStructureByUser(COMPANY, "FD9_OWNER", "ACT", false, false)).getFolderMap().size());
		// Passing false as the last flag gives 5 entries, because the "BOR" folder is included.
		// Passing true gives the same 4 as the five-argument call.
		assertEquals(5, only(service.findFolderStructureByUser(COMPANY, "FD9_OWNER", "ACT", false, false, false)).getFolderMap().size());
		assertEquals(4, only(service.findFolderStructureByUser(COMPANY, "FD9_OWNER", "ACT", false, false, true)).getFolderMap().size());
		// tree with images: a folder whose image is missing drops out
		FolderStructureDto tree = only(service.findFolderStructureByUser(COMPANY, "FD9_OWNER", "ACT", true, true));
		// In tree form the folder map stays null, and only top-level folders sit in getFolders().
		assertNull(tree.getFolderMap());
		FolderDto treeRoot = tree.getFolders().iterator().next();
		// Only Root remains at the top: Draft is not a normal folder, and "No image" drops out
		// because its image is missing.
		assertEquals(1, tree.getFolders().size());
		FolderDto treeMiddle = treeRoot.getFoldersChilds().iterator().next();
		assertEquals("Root Middle folder Leaf", treeRoot.getName() + " " + treeMiddle.getName() + " " + treeMiddle.getFoldersChilds().iterator().next().getName());
		// Middle was given images[1], which imagesOf() named "FD9 image 2".
		assertEquals("FD9 image 2", treeMiddle.getImageFolder().getName());
		// With tree true, images false and the normal-only flag true, the map is expected to hold
		// 3 folders.
		assertEquals(3, only(service.findFolderStructureByUser(COMPANY, "FD9_OWNER", "ACT", true, false, true)).getFolderMap().size());

		// Root's only child is Middle.
		assertEquals("Middle folder", service.findFoldersSon(root.getId().getFolderId()).iterator().next().getName());
		assertEquals("Leaf", service.findFolderById(leaf.getId().getFolderId()).getName());
		UserFolderStructureCompanyDto count = new UserFolderStructureCompanyDto();
		count.setId(new UserFolderStructureCompanyDtoId());
		count.getId().setUserId("FD9_OWNER");
		// The count is by user alone, and FD9_OWNER has exactly one structure.
		assertEquals(Long.valueOf(1), service.findCountFolderStructureCompany(count));

		middle.setDescription("FD9 changed");
		// The update records the given user as the last modifier, alongside the new description.
		service.transUpdateFolder("FD9_EDITOR", middle);
		FolderDto changed = service.findFolderById(middle.getId().getFolderId());
		assertEquals("FD9 changed FD9_EDITOR", changed.getDescription() + " " + changed.getLastModifierUserId());
		// Once Leaf is deleted, it can no longer be found by id and Middle has no children.
		service.transDeleteFolder("FD9_EDITOR", leaf);
		assertNull(service.findFolderById(leaf.getId().getFolderId()));
		assertTrue(service.findFoldersSon(middle.getId().getFolderId()).isEmpty());
	}

	@Test
	public void everyMissingValueOfAFolderHasItsOwnMessage() {
		// A complete structure, so the checks that follow fail only on the folder.
		UserFolderStructureCompanyDto ufsc = structure("FD9_CHECKS");
		UserFolderStructureCompanyDto partial = new UserFolderStructureCompanyDto();
		// The structure checks are hit one by one. The partial DTO is filled a step at a time, so
		// each call fails on the next missing value.
		assertCreateFails(null, "userFolderStructureCompanyDto no puede ser nulo", f -> { });
		assertCreateFails(partial, "el id de userFolderStructureCompanyDto no puede ser nulo", f -> { });
		partial.setId(new UserFolderStructureCompanyDtoId());
		assertCreateFails(partial, "la compania no puede ser nula", f -> { });
		partial.getId().setCompanyId(COMPANY);
		assertCreateFails(partial, "el id de estructura de carpetas no puede ser nulo", f -> { });
		assertMessage("folder no puede ser nulo", () -> service.transCreateFolder("FD9", ufsc, null));
		// Each of these calls nulls a single field of an otherwise valid folder, so the message
		// names that field alone.
		assertCreateFails(ufsc, "el nombre de la carpeta no puede ser nula", f -> f.setName(null));
		assertCreateFails(ufsc, "La campo descripcion de la carpeta no puede ser nula", f -> f.setDescription(null));
		assertCreateFails(ufsc, "El campo imageFolderId de la carpeta no puede ser nula", f -> f.setImageFolderId(null));
		assertCreateFails(ufsc, "El campo canEdit de la carpeta no puede ser nula", f -> f.setCanEdit(null));
		assertCreateFails(ufsc, "El campo canDrop de la carpeta no puede ser nula", f -> f.setCanDrop(null));
		assertCreateFails(ufsc, "El campo canContainData de la carpeta no puede ser nula", f -> f.setCanContainData(null));
		assertCreateFails(ufsc, "El campo IsSelectedByDefault de la carpeta no puede ser nula", f -> f.setIsSelectedByDefault(null));
		assertCreateFails(ufsc, "El campo folderCodeValue de la carpeta no puede ser nula", f -> f.setFolderCodeValue(null));
		assertCreateFails(ufsc, "El campo folderCodeType de la carpeta no puede ser nula", f -> f.setFolderCodeType(null));
		assertMessage("Es necesario el codigo padre.", () -> service.findFoldersSon(null));
		assertMessage("El id del folder es nulo.", () -> service.findFolderById(null));
		// These messages are expected to carry "FrameworkException: " before the text.
		// assertMessage only checks the ending.
		assertMessage("FrameworkException: el codigo de compania es nulo", () -> service.findFolderStructureByUser(null, "FD9_CHECKS", "ACT", false, false));
		assertMessage("FrameworkException: el id de usuario es nulo", () -> service.findFolderStructureByUser(COMPANY, null, "ACT", false, false));
	}

	@Test
	public void folderImagesAndCopiesToOtherUsers() {
		// Creates Root, a non-editable Locked folder below it, Leaf below Locked, and a "BOR"
		// Draft. Only Locked uses images[1].
		UserFolderStructureCompanyDto ufsc = structure("FD9_SOURCE");
		Long[] images = imagesOf(909202L, "FD9_SOURCE");
		FolderDto root = folder(ufsc, "Root", null, images[0], true, "NOR");
		FolderDto locked = folder(ufsc, "Locked", root.getId().getFolderId(), images[1], false, "NOR");
		folder(ufsc, "Leaf", locked.getId().getFolderId(), images[0], true, "NOR");
		folder(ufsc, "Draft", null, images[0], true, "BOR");
		// images of non-editable folders can be left out
		assertEquals(2, service.findFolderImagesByUser(COMPANY, "FD9_SOURCE", "ACT", false).size());
		// With true, images of non-editable folders are left out. That drops images[1], used only
		// by Locked.
		Collection<ImageSetDetailDto> editable = service.findFolderImagesByUser(COMPANY, "FD9_SOURCE", "ACT", true);
		assertEquals(images[0], editable.iterator().next().getId().getImageSetDetailId());
		assertEquals(1, editable.size());

		// copies hold the normal folders, nested as in the source
		service.transCopyFolderStructureFromUserToUser(COMPANY, "FD9_SOURCE", "FD9_COPY", "ACT");
		service.transCopyFolderStructureFromUserToUser(COMPANY, "FD9_SOURCE", "FD9_COPY2", "FD9_ADMIN", "ACT");
		UserFolderStructureCompanyDto copy = service.findFolderStructureByUser(COMPANY, "FD9_COPY", "ACT", false, true).iterator().next();
		// The copy keeps the structure name and has one top-level folder, because Draft is not
		// copied.
		assertEquals("FD9 structure 1 FD9_SOURCE", copy.getFolderStructure().getName() + " " + copy.getFolderStructure().getFolders().size() + " " + copy.getRegisterUserId());
		FolderDto copiedLocked = copy.getFolderStructure().getFolders().iterator().next().getFoldersChilds().iterator().next();
		assertEquals("Locked Leaf", copiedLocked.getName() + " " + copiedLocked.getFoldersChilds().iterator().next().getName());
		// Listing every type, the copy still holds 3 folders: Root, Locked and Leaf.
		UserFolderStructureCompanyDto copy2 = service.findFolderStructureByUser(COMPANY, "FD9_COPY2", "ACT", false, false, false).iterator().next();
		assertEquals("3 FD9_ADMIN", copy2.getFolderStructure().getFolderMap().size() + " " + copy2.getRegisterUserId());
		// The copy gets its own structure id rather than sharing the source's.
		assertNotEquals(ufsc.getId().getFolderStructureId(), copy.getId().getFolderStructureId());
	}

	@Test
	public void structuresThatAnotherUserLacksAreListed() {
		UserFolderStructureCompanyDto ufsc = structure("FD9_LEFT");
		folder(ufsc, "Root", null, -1L, true, "NOR");
		// One structure of FD9_LEFT is expected as missing for FD9_NONE, and none when the user
		// compares with itself.
		Collection<UserFolderStructureCompanyDto> left = service.findLeftFoldersStructuresByUser(COMPANY, "FD9_LEFT", "FD9_NONE", "ACT", false, true);
		assertEquals(ufsc.getId().getFolderStructureId(), left.iterator().next().getId().getFolderStructureId());
		assertEquals(1, left.size());
		assertTrue(service.findLeftFoldersStructuresByUser(COMPANY, "FD9_LEFT", "FD9_LEFT", "ACT", false, true).isEmpty());
	}

	/**
	 * Fails unless exactly one structure came back, then returns its folder structure.
	 */
	private static FolderStructureDto only(Collection<UserFolderStructureCompanyDto> structures) {
		assertEquals(1, structures.size());
		return structures.iterator().next().getFolderStructure();
	}

	/**
	 * Creates the folder as FD9_ADMIN. The DTO then holds its id, level, order and short name,
	 * which callers read back.
	 */
	private FolderDto folder(UserFolderStructureCompanyDto ufsc, String name, Long parent, Long image, boolean canEdit, String codeValue) {
		FolderDto folder = newFolder();
		folder.setName(name);
		folder.setFolderParentId(parent);
		folder.setImageFolderId(image);
		folder.setCanEdit(canEdit);
		folder.setFolderCodeValue(codeValue);
		service.transCreateFolder("FD9_ADMIN", ufsc, folder);
		return folder;
	}

	/**
	 * A folder that passes every check in transCreateFolder, so each test spoils at most one
	 * field.
	 */
	private static FolderDto newFolder() {
		FolderDto folder = new FolderDto();
		folder.setName("FD9 folder");
		folder.setDescription("FD9 folder");
		folder.setImageFolderId(-1L);
		folder.setCanEdit(true);
		folder.setCanDrop(true);
		folder.setCanContainData(true);
		folder.setIsSelectedByDefault(false);
		folder.setFolderCodeType(24);
		folder.setFolderCodeValue("NOR");
		return folder;
	}

	/**
	 * spoil changes the valid folder before the create call, usually by nulling one field.
	 */
	private void assertCreateFails(UserFolderStructureCompanyDto ufsc, String message, Consumer<FolderDto> spoil) {
		FolderDto folder = newFolder();
		spoil.accept(folder);
		assertMessage(message, () -> service.transCreateFolder("FD9", ufsc, folder));
	}

	/**
	 * fail() raises an AssertionError, which this catch does not take. A call that succeeds
	 * therefore fails the test, while any FrameworkException must end with the expected text.
	 */
	private static void assertMessage(String message, Runnable call) {
		try {
			call.run();
			fail(message);
		} catch (FrameworkException e) {
			assertTrue(e.getMessage(), e.getMessage().endsWith(message));
		}
	}

	/** A structure (maximum 7 children) of the user, made by the multi-company service. */
	private static UserFolderStructureCompanyDto structure(String user) {
		// The multi-company service writes the generated structure id back into the key, and the
		// tests read it from there.
		UserFolderStructureCompanyDto ufsc = new UserFolderStructureCompanyDto();
		ufsc.setId(new UserFolderStructureCompanyDtoId());
		ufsc.getId().setCompanyId(COMPANY);
		ufsc.getId().setUserId(user);
		ufsc.setRegisterUserId("FD9_ADMIN");
		ufsc.setFolderStructure(new FolderStructureDto());
		ufsc.getFolderStructure().setName("FD9 structure");
		ufsc.getFolderStructure().setStatus("ACT");
		ufsc.getFolderStructure().setMaximumFolderChilds(7);
		FrameworkFactory.getMultiCompanyService().transCreateUpdateUserFolderStructureCompany(ufsc, false);
		return ufsc;
	}

	/** Two images in a set of the user; no service creates or assigns the set: the context's persistence and gestor do. */
	private static Long[] imagesOf(Long setId, String user) {
		// The image set and its assignment to the user run in one transaction from the context's
		// transaction manager. The callback returns null because no result is needed.
		IImageSetPersistence persistence = (IImageSetPersistence) FrameworkFactory.getBean("imageSetPersistence");
		IMultiCompanyGestor gestor = (IMultiCompanyGestor) FrameworkFactory.getBean("multiCompanyGestor");
		new TransactionTemplate((PlatformTransactionManager) FrameworkFactory.getBean("transactionManager")).execute(status -> {
			ImageSetDto set = new ImageSetDto();
			set.setId(new ImageSetDtoId());
			set.getId().setImageSetId(setId);
			set.setStatus("ACT");
			persistence.createImageSet(set);
			gestor.assignImageSetToUser(COMPANY, setId, user, "FD9_ADMIN");
			return null;
		});
		// Each image detail is created through the image-set service, which writes back its id.
		// The returned array follows creation order, so images[0] is "FD9 image 1".
		Long[] ids = new Long[2];
		for (int i = 0; i < 2; i++) {
			ImageSetDetailDto image = new ImageSetDetailDto();
			image.setId(new ImageSetDetailDtoId());
			image.setImageSetId(setId);
			image.setName("FD9 image " + (i + 1));
			image.setStatus("ACT");
			image.setImageData((byte) i);
			FrameworkFactory.getIImageSetService().transCreateImageSetDetail(image);
			ids[i] = image.getId().getImageSetDetailId();
		}
		return ids;
	}
}

package ec.com.smx.framework.test;

import ec.com.smx.framework.common.logging.LogFramework;
import ec.com.smx.framework.factory.FrameworkFactory;
import ec.com.smx.framework.files.classes.ArchivoBinario;
import ec.com.smx.framework.files.classes.ArchivoDescarga;
import ec.com.smx.framework.files.classes.BytesArchivo;
import ec.com.smx.framework.files.util.TipoArchivo;
import ec.com.smx.framework.multicompany.dto.UserFolderStructureCompanyDto;
import ec.com.smx.framework.multicompany.dto.UserFolderStructureCompanyDtoId;
import ec.com.smx.framework.resources.FrameworkMessages;
import ec.com.smx.framework.util.dto.FolderDto;
import ec.com.smx.framework.util.dto.ImageSetDetailDto;
import ec.com.smx.framework.util.dto.ImageSetDetailDtoId;

import java.util.Collection;

/**
 * Realiza pruebas de los servicios de conjuntos de imagenes y carpetas de un usuario.
 *
 */
public class TestImageSet {

	/**
	 * m picks the test: 0 create image details, 1 folder structure, 2 create folder, 3 user
	 * images, 4 folder images, 5 copy folders, 6 copy image set, 7 count structures. Other values
	 * run nothing. Exceptions are logged here and not rethrown.
	 */
	public static void main(String[] args) {
		
		int m = 6;
		
		try {
			switch (m) {
				case 0:
					createImageSetDetail();
					break;				
				case 1:
					findFolderStructureByUser();
					break;
				case 2:
					createFolder();
					break;
				case 3:					
					findImagesByUser();
					break;						
				case 4:
					findImagesFoldersByUser();
					break;
				case 5:
					testCopyFolderStructureToUser();
					break;
				case 6:
					testCopyImageSetToUser();
					break;
				case 7:
					testCountFolderStructure();
					break;
				default:
					break;
			}
		} catch (Exception e) {
			LogFramework.getLogger().error("Error", e);//$NON-NLS-1$
		}
	}
	
	/**
	 * Prueba: Cuenta las estructuras de carpetas de un usuario en una compañia.<br>
	 * @throws Exception Excepcion en caso de errores.
	 */
	private static void testCountFolderStructure() throws Exception {
		
		UserFolderStructureCompanyDto plantillaBusqueda = null;
		
		
		// The count covers company 1, user FRM675 and status ACT. Only the returned number is
		// logged.
		plantillaBusqueda = new UserFolderStructureCompanyDto();
		plantillaBusqueda.setId(new UserFolderStructureCompanyDtoId());
		
		plantillaBusqueda.getId().setCompanyId(1);		
		plantillaBusqueda.getId().setUserId("FRM675");//$NON-NLS-1$
		plantillaBusqueda.setStatus("ACT");//$NON-NLS-1$
		
		LogFramework.getLogger().info("folders: " + FrameworkFactory.getIFolderService().findCountFolderStructureCompany(plantillaBusqueda));//$NON-NLS-1$
	}
	
	/**
	 * Prueba: Copia todo el conjunto de imagenes a un usuario.<br>
	 * @throws Exception Excepcion en caso de errores.
	 */
	private static void testCopyImageSetToUser() throws Exception {

		
		// The status text is read from the message bundle. A change to the framework.status.active
		// entry changes which records the copy looks for.
		FrameworkFactory.getIImageSetService().transCopyImageSetFromUserToUser(
			Integer.valueOf(1), // 1er parametro: Company id.
			"WORKFLOW0", // 2do parametro: Usuario origen.
			"FRM880", // 3er parametro: Usuario destino.
			FrameworkMessages.getString("framework.status.active") // 4to parametro: Estado a buscar.
		);		
	}
	
	/**
	 * Prueba: Copia todas las carpetas asignadas al buzon del usuario (y sus hijos) a otro usuario.<br>
	 * @throws Exception Excepcion en caso de errores.
	 */
	private static void testCopyFolderStructureToUser() throws Exception {

		
		// This takes the same arguments in the same order as the image set copy above, but acts on
		// the folder structure.
		FrameworkFactory.getIFolderService().transCopyFolderStructureFromUserToUser(
			Integer.valueOf(1), // 1er parametro: Company id.
			"WORKFLOW0", // 2do parametro: Usuario origen.
			"FRM880", // 3er parametro: Usuario destino.
			FrameworkMessages.getString("framework.status.active") // 4to parametro: Estado a buscar.
		);		
	}
	
	/**
	 * Busca las imagenes de -unicamente- las carpetas asignadas a un usuario.<br>
	 * @throws Exception Excepcion en caso de errores.
	 */
	private static void findImagesFoldersByUser() throws Exception {

		Collection<ImageSetDetailDto> imagesByUser = null;
		
		
		// The last argument is true, so each image's data is loaded and appears in the log.
		imagesByUser = FrameworkFactory.getIFolderService().findFolderImagesByUser(
			1, // 1er parametro: Company id.
			"KFLOW207", // 2do parametro: Usuario a buscar.
			FrameworkMessages.getString("framework.status.active"),  // 3er parametro: Estado de la imagen a buscar.
			true // 4to parametro: Carga la imagen o no.
		);
		
		// A null result is skipped. An empty collection simply logs nothing.
		if (imagesByUser != null) {
			
			for (ImageSetDetailDto currentImage : imagesByUser) {
				LogFramework.getLogger().info("Orden: " + currentImage.getOrder() + ", Nombre: " + currentImage.getName() + ", datos: " + currentImage.getImageData());//$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ // $codepro.audit.disable
			}
		}
	}
	
	/**
	 * Busca las imagenes asignadas a un usuario.<br>
	 * @throws Exception Excepcion en caso de errores.
	 */
	private static void findImagesByUser() throws Exception {

		Collection<ImageSetDetailDto> imagesByUser = null;
		
		
		imagesByUser = FrameworkFactory.getIImageSetService().findImagesByUser(
			1, // 1er parametro: Company id.
			"KFLOW207", // 2do parametro: Usuario a buscar.
			FrameworkMessages.getString("framework.status.active"),  // 3er parametro: Estado de la imagen a buscar.
			null // 4to parametro: Carga imagen en caso de ser necesario.
		);
		
		if (imagesByUser != null) {
			
			for (ImageSetDetailDto currentImage : imagesByUser) {
				LogFramework.getLogger().info("Orden: " + currentImage.getOrder() + ", Nombre: " + currentImage.getName() + ", datos: " + currentImage.getImageData());//$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ // $codepro.audit.disable
			}
		}
	}
	
		
	/**
	 * Crea una carpeta en la estructura de carpetas de un usuario.
	 * 
	 * @throws Exception Excepcion en caso de errores
	 */
	private static void createFolder() throws Exception {
		
		FolderDto newFolder = null;
		FolderDto parentFolder = null;		
		Collection<UserFolderStructureCompanyDto> foldersByUser = null;
		
		
		// Both load flags are true, so the structure comes back with child folders and data.
		foldersByUser = FrameworkFactory.getIFolderService().findFolderStructureByUser(
			Integer.valueOf(1),  // 1er parametro: company ID. 
			"USUARIOPROVEEDORES",  // 2do parametro: user id. 
			FrameworkMessages.getString("framework.status.active"),  // 3er parametro: folder status. 
			true,  // 4to parametro: debe cargar imagen?. 
			true // 5to parametro: debe cargar datos?. 
		);
		
		
		// Obtiene la carpeta padre:
		parentFolder = foldersByUser.iterator().next().getFolderStructure().getFolders().iterator().next();

		
		newFolder = new FolderDto();
		newFolder.setFolderParentId(null);
		newFolder.setName("Cf");
		newFolder.setDescription("Cf");
		newFolder.setImageFolderId(5L);
		newFolder.setCanEdit(true);
		newFolder.setCanDrop(true);
		newFolder.setIsSelectedByDefault(false);
		newFolder.setStatus(FrameworkMessages.getString("framework.status.active"));
		newFolder.setCanContainData(true);
		
		// A new iterator returns the first element again, which is the same structure read above.
		FrameworkFactory.getIFolderService().transCreateFolder(
				"FRM0",  // 1er parametro: usuario que crea la carpeta.
				foldersByUser.iterator().next(),  // 2do parametro: Estructura de carpetas
				newFolder  // 3er parametro: carpeta a crear.
		);
		

	}
	
	/**
	 * Busca la estructura de carpetas asignadas a un usuario.<br> 
	 * En este ejemplo, siempre solo existe una unica estructura para un usuario.
	 * @throws Exception Excepcion en caso de errores.
	 */
	private static void findFolderStructureByUser() throws Exception {
		
		Collection<UserFolderStructureCompanyDto> foldersByUser = null;
		
		
		foldersByUser = FrameworkFactory.getIFolderService().findFolderStructureByUser(
				Integer.valueOf(1),  // 1er parametro: company ID.
				"KFLOW207",  // 2do parametro: user ID.
				FrameworkMessages.getString("framework.status.active"),  // 3er parametro: Estado de la carpeta a buscar.
				true,  // 4to parametro: Carga las carpetas hijas.
				true  // 5to parametro: Carga datos de la carpeta.
		);
		
		// Every structure returned is printed, starting at level 0.
		for (UserFolderStructureCompanyDto currentFolderByUser : foldersByUser) {
			// Logs only the number of top-level folders. Children are counted in no total.
			LogFramework.getLogger().info("tam>> " + currentFolderByUser.getFolderStructure().getFolders().size());
			imprimirCarpetas(0, currentFolderByUser.getFolderStructure().getFolders());
		}
	}


	/**
	 * Crea los detalles del conjunto de imagenes.<br>
	 * El conjunto de imagenes debe estar creado de antemano.
	 * @throws Exception Excepcion en caso de errores.
	 */
	private static void createImageSetDetail() throws Exception
	{
		
		ImageSetDetailDto i = null;
		ArchivoDescarga archivo = null;
		
		
		// Each image is read from an absolute Windows path, so the file must exist there when the
		// test runs.
		archivo = new ArchivoBinario("K:\\example\\usuario\\Imagenes\\20x20\\folder.gif", TipoArchivo.GRAPHICS_INTERCHANGE_FORMAT);
		
		i = new ImageSetDetailDto();
		i.setId(new ImageSetDetailDtoId());
		// All four details belong to image set 1, which must already exist.
		i.setImageSetId(1L);
		i.setImageData(archivo.obtenerBytesContenidoArchivo(archivo.getNombreCompletoArchivo(), new BytesArchivo(1)));
		
		i.setName("carpeta");
		i.setDescription("carpeta");
		// The four images get orders 3, 4, 5 and 6, in the order they are created.
		i.setOrder(3L);
		i.setStatus("ACT");
		i.setUserId("FRM0");
		
		// An exception from any create call leaves the method, so the later details are not
		// attempted.
		FrameworkFactory.getIImageSetService().transCreateImageSetDetail(i);
		
		archivo = new ArchivoBinario("K:\\example\\usuario\\Imagenes\\20x20\\folder_blue.gif", TipoArchivo.GRAPHICS_INTERCHANGE_FORMAT);
		
		i = new ImageSetDetailDto();
		i.setId(new ImageSetDetailDtoId());
		i.setImageSetId(1L);
		i.setImageData(archivo.obtenerBytesContenidoArchivo(archivo.getNombreCompletoArchivo(), new BytesArchivo(1)));
		i.setName("carpeta azul");
		i.setDescription("carpata azul");
		i.setOrder(4L);
		i.setStatus("ACT");
		i.setUserId("FRM0");
		
		FrameworkFactory.getIImageSetService().transCreateImageSetDetail(i);
		
		archivo = new ArchivoBinario("K:\\example\\usuario\\Imagenes\\20x20\\folder_green.gif", TipoArchivo.GRAPHICS_INTERCHANGE_FORMAT);
		
		i = new ImageSetDetailDto();
		i.setId(new ImageSetDetailDtoId());
		i.setImageSetId(1L);
		i.setImageData(archivo.obtenerBytesContenidoArchivo(archivo.getNombreCompletoArchivo(), new BytesArchivo(1)));
		i.setName("carpeta verde");
		i.setDescription("carpeta verde");
		i.setOrder(5L);
		i.setStatus("ACT");
		i.setUserId("FRM0");
		
		FrameworkFactory.getIImageSetService().transCreateImageSetDetail(i);
		
		archivo = new ArchivoBinario("K:\\example\\usuario\\Imagenes\\20x20\\folder_red.gif", TipoArchivo.GRAPHICS_INTERCHANGE_FORMAT);
		
		i = new ImageSetDetailDto();
		i.setId(new ImageSetDetailDtoId());
		i.setImageSetId(1L);
		i.setImageData(archivo.obtenerBytesContenidoArchivo(archivo.getNombreCompletoArchivo(), new BytesArchivo(1)));
		i.setName("carpeta roja");
		i.setDescription("carpeta roja");
		i.setOrder(6L);
		i.setStatus("ACT");
		i.setUserId("FRM0");
		
		FrameworkFactory.getIImageSetService().transCreateImageSetDetail(i);
	}
	
	
	/**
	 * Registra en el log las carpetas y, recursivamente, sus carpetas hijas.
	 * @param nivel Especifica el nivel al que pertenecen las carpetas padres.
	 * @param folders Carpetas a imprimir.
	 * @throws Exception Excepcion en caso de errores.
	 */
	private static void imprimirCarpetas(
			int nivel,
			Collection<FolderDto> folders
	) throws Exception
	{
		// Indentation is one tab per level. For example, level 2 prefixes each line with two tabs.
		StringBuilder s = null;
		
		// Obtiene el nivel actual.
		int nivelAsi = nivel;			
		
		// Prepara la tabulacion.
		s = new StringBuilder();
		
		for (int i = 0; i < nivelAsi; i++) {
			s.append("\t");
		}
		
		// Imprime las carpetas
		for (FolderDto currentFolder : folders) {
			
			// getImageFolder() is used without a null check, so every folder needs its image
			// folder loaded. This is why the caller passes true for both load flags.
			LogFramework.getLogger().info(s.toString() + currentFolder.getOrder() + " Imagen(" + currentFolder.getImageFolder().getName() + "): " + currentFolder.getImageFolder().getImageData() + ", nombre: " + currentFolder.getName());// $codepro.audit.disable
			
			// A null child list marks a leaf. An empty list also ends the recursion. A cycle in
			// the child links would recurse without end.
			if (currentFolder.getFoldersChilds() != null) {
				
				imprimirCarpetas(nivelAsi + 1, currentFolder.getFoldersChilds());
			}
		}
	}
	
	

}

/*
 * Builds a three-level folder tree in memory for one user's folder structure in company 1, then
 * logs a success message; the shown code passes the tree to no service. main loads the log4j
 * settings from logging.xml before anything is written through LogFramework. The tree is held two
 * ways at once: as a flat list of all three folders on the structure, and as child lists hung from
 * each parent, with parent ids tying each level to the one above.
 */
package ec.com.smx.framework.test;

import ec.com.smx.framework.common.logging.LogFramework;
import ec.com.smx.framework.multicompany.dto.UserFolderStructureCompanyDto;
import ec.com.smx.framework.multicompany.dto.UserFolderStructureCompanyDtoId;
import ec.com.smx.framework.util.dto.FolderDto;
import ec.com.smx.framework.util.dto.FolderDtoId;
import ec.com.smx.framework.util.dto.FolderStructureDto;
import ec.com.smx.framework.util.dto.FolderStructureDtoId;

import org.apache.log4j.xml.DOMConfigurator;

public class TestFolder {

	public static void main(String[] args) {
		// The path is relative, so logging.xml is looked up from the directory the program is
		// started in.
		DOMConfigurator.configure("logging.xml");		
		
		probarConsultaFolder();
	}
	
	public static void probarConsultaFolder(){
		Boolean banWiz = false;
		UserFolderStructureCompanyDto userFolderStructureCompanyDto =new UserFolderStructureCompanyDto();
		FolderStructureDto es=new FolderStructureDto();
		es.setId(new FolderStructureDtoId());
		es.setRegisterUserId("FRM0");
		
		FolderDto f =new FolderDto();
		f.setFolderCodeType(24);
		f.setFolderCodeValue("NOR");
		f.setDescription("folder hijo nuevo");
		f.setStatus("ACT");
		f.setUserId("FRM0");
		f.setName("F12");
		f.setImageFolderId(0L);
		f.setIsSelectedByDefault(false);
		f.setCanEdit(false);
		f.setCanContainData(false);
		f.setCanDrop(false);
		
		
		FolderDto fh =new FolderDto();
		fh.setFolderCodeType(24);
		fh.setFolderCodeValue("BOR");
		fh.setShortName("FFF5");
		fh.setDescription("FFF5");
		fh.setUserId("FRM0");
		fh.setName("FFF5");
		fh.setImageFolderId(0L);
		fh.setIsSelectedByDefault(false);
		fh.setCanEdit(false);
		fh.setCanContainData(false);
		fh.setCanDrop(false);
		
		
		// Deepest level: its id is 26549 and its parent id is 26548, which is fh3's id, so it
		// belongs under fh3 in both the flat list and fh3's child list.
		FolderDto fh1 =new FolderDto();
		fh1.setFolderCodeType(24);
		fh1.setFolderCodeValue("NOR");
		fh1.setId(new FolderDtoId());
		fh1.getId().setFolderId(26549L);
		fh1.setDescription("PRUEBA HIJO 1.1");
		fh1.setShortName("FFF4");
		fh1.setUserId("FRM0");
		fh1.setName("PRUEBA HIJO UNO.UNO");
		fh1.setFolderParentId(26548L);
		fh1.setOrder(0L);
		fh1.setImageFolderId(0L);
		fh1.setIsSelectedByDefault(false);
		fh1.setCanEdit(false);
		fh1.setCanContainData(false);
		fh1.setCanDrop(false);
		
		
		// Root of the tree: id 26547 and no parent id set. fh3 points back to it through its
		// parent id.
		FolderDto fh2 =new FolderDto();
		fh2.setFolderCodeType(24);
		fh2.setFolderCodeValue("NOR");
		fh2.setId(new FolderDtoId());
		fh2.getId().setFolderId(26547L);
		fh2.setMaximumFolderChilds(0);
		fh2.setShortName("NuevaC");
		fh2.setDescription("Descripcion carpeta");
		fh2.setStatus("ACT");
		fh2.setUserId("FRM0");
		fh2.setName("Nueva carpeta padre1");
		fh2.setOrder(0L);
		fh2.setImageFolderId(0L);
		fh2.setIsSelectedByDefault(false);
		fh2.setCanEdit(false);
		fh2.setCanContainData(false);
		fh2.setCanDrop(false);
		
		// Middle level: id 26548 with parent 26547 (fh2), and order 1, while fh1 below it uses
		// order 0.
		FolderDto fh3 =new FolderDto();
		fh3.setFolderCodeType(24);
		fh3.setFolderCodeValue("NOR");
		fh3.setId(new FolderDtoId());
		fh3.getId().setFolderId(26548L);
		fh3.setMaximumFolderChilds(5);
		fh3.setDescription("hijo 1");
		fh3.setShortName("FFF4");
		fh3.setStatus("ACT");
		fh3.setUserId("FRM0");
		fh3.setName("PRUEBA HIJO UNO");
		fh3.setFolderParentId(26547L);
		fh3.setOrder(1L);
		fh3.setImageFolderId(0L);
		fh3.setIsSelectedByDefault(false);
		fh3.setCanEdit(false);
		fh3.setCanContainData(false);
		fh3.setCanDrop(false);
		
		
		// The composite key pairs company 1 with user KFLOW207, while the register and user fields
		// set below carry FRM0 instead.
		userFolderStructureCompanyDto.setId(new UserFolderStructureCompanyDtoId());
		userFolderStructureCompanyDto.getId().setCompanyId(1);
		userFolderStructureCompanyDto.getId().setUserId("KFLOW207");
		
		userFolderStructureCompanyDto.setRegisterUserId("FRM0");
		
		userFolderStructureCompanyDto.setUserId("FRM0");
		userFolderStructureCompanyDto.setFolderStructure(new FolderStructureDto());
		userFolderStructureCompanyDto.setFolderStructure(es);

		// The flat list runs root, middle, leaf (fh2, fh3, fh1), so in it each parent comes before
		// its child.
		userFolderStructureCompanyDto.getFolderStructure().setFolders(new java.util.ArrayList<FolderDto>());
		userFolderStructureCompanyDto.getFolderStructure().getFolders().add(fh2);
		userFolderStructureCompanyDto.getFolderStructure().getFolders().add(fh3);
		userFolderStructureCompanyDto.getFolderStructure().getFolders().add(fh1);
		
		
		// These child lists mirror the parent ids set above: 26547 holds 26548, which holds 26549.
		// fh1 is given no child list of its own.
		fh2.setFoldersChilds(new java.util.ArrayList<FolderDto>());
		fh2.getFoldersChilds().add(fh3);
		fh3.setFoldersChilds(new java.util.ArrayList<FolderDto>());
		fh3.getFoldersChilds().add(fh1);
		
		DOMConfigurator.configure("logging.xml");
			DOMConfigurator.configure("logging.xml");
			// Reached only if building the objects threw nothing. The message reports only that
			// the build finished, since nothing is saved or queried here.
			LogFramework.getLogger().info("termino con exito");
	
	}
}

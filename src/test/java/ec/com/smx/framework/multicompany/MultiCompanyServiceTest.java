/*
 * Tests IMultiCompanyService with ISecurityService on a fixture built once by data: companies,
 * systems, one role, two users and the links between them. Results are turned into short strings
 * by ids, which picks the key by the row's type, and mine, which keeps only this class's rows from
 * lists that may hold others. Several tests add links and remove them again before they end, so
 * the fixture the other tests read stays the same. Exact lists are compared in the order the
 * service returns them, which in many cases follows system names.
 */
package ec.com.smx.framework.multicompany;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import ec.com.kruger.utilitario.dao.commons.dto.OrderBy;
import ec.com.kruger.utilitario.dao.commons.dto.SearchResultDTO;
import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.factory.FrameworkFactory;
import ec.com.smx.framework.multicompany.dto.CompanyDto;
import ec.com.smx.framework.multicompany.dto.CompanySystemViewDto;
import ec.com.smx.framework.multicompany.dto.RoleCompanySystemDto;
import ec.com.smx.framework.multicompany.dto.SystemDto;
import ec.com.smx.framework.multicompany.dto.UserCompanySystemDto;
import ec.com.smx.framework.multicompany.dto.UserFolderStructureCompanyDto;
import ec.com.smx.framework.multicompany.dto.UserFolderStructureCompanyDtoId;
import ec.com.smx.framework.security.dto.AccessItemSetDto;
import ec.com.smx.framework.security.dto.RoleDto;
import ec.com.smx.framework.security.dto.UserDto;
import ec.com.smx.framework.security.dto.UserRolTypeDto;
import ec.com.smx.framework.service.IMultiCompanyService;
import ec.com.smx.framework.service.ISecurityService;
import ec.com.smx.framework.util.dto.FolderDto;
import ec.com.smx.framework.util.dto.FolderStructureDto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Companies, systems, their roles and users through FrameworkFactory. Data prefix MC6,
 * company ids 6601-6603. Fixture: C1 "MC6 Alfa" -> S1, S2; C2 "MC6 Beta" -> S2, S3 (S3 has no URL,
 * only S1 is manageable); role R on C1/S1, C1/S2, C2/S3; user U1 (mc6ana, role R) on C1/S1, C2/S2;
 * user U2 (mc6ben) on C2/S2, C2/S3.
 */
public class MultiCompanyServiceTest {

	/**
	 * ids writes these as C6601, C6602 and C6603, and mine keeps ids starting with C660.
	 */
	private static final Integer C1 = 6601, C2 = 6602, C3 = 6603;
	private static IMultiCompanyService mc;
	private static ISecurityService sec;

	@BeforeClass
	public static void data() {
		mc = FrameworkFactory.getMultiCompanyService();
		sec = FrameworkFactory.getSecurityService();
		// Created only when absent, so setup works whether or not the database already holds this
		// type.
		if (sec.getUserRolTypeById("INTERNO") == null) {
			UserRolTypeDto type = new UserRolTypeDto();
			type.setUserRolTypeId("INTERNO");
			type.setUserRolTypeRequiredBadge("0");
			type.setUserRolTypeWorthDays("0");
			sec.createUserRolType(type);
		}
		company(C1, "MC6 Alfa");
		company(C2, "MC6 Beta");
		system("MC6S1", "MC6 uno", "http://mc6/uno", "1");
		system("MC6S2", "MC6 dos", "http://mc6/dos", "0");
		// S3 gets no target URL; S1 is the only system marked manageable ("1").
		system("MC6S3", "MC6 tres", null, "0");
		RoleDto role = new RoleDto();
		role.setRoleId("MC6R");
		role.setRoleName("MC6 rol");
		sec.crearRole(role);
		user("MC6U1", "mc6ana");
		user("MC6U2", "mc6ben");
		mc.assignCompanyToSystem(C1, "MC6S1");
		// The DTO form of assignCompanyToSystem is used here, with the objects fetched by id; the
		// other links use ids.
		mc.assignCompanyToSystem(mc.getCompanyById(C1), mc.getSystemById("MC6S2"));
		mc.assignCompanyToSystem(C2, "MC6S2");
		mc.assignCompanyToSystem(C2, "MC6S3");
		mc.assignRoleToCompanySystem("MC6R", C1, "MC6S1");
		// Same kind of link as assignRoleToCompanySystem, written from a key object filled by rcs.
		mc.createRoleCompanySystem(rcs("MC6R", C1, "MC6S2"));
		mc.assignRoleToCompanySystem(role, C2, "MC6S3");
		mc.assignUserToCompanySystem("MC6U1", C1, "MC6S1");
		// One call grants three user links, all new here, so each is created.
		mc.transGrantSystemsToUsers(asList(ucs("MC6U1", C2, "MC6S2"), ucs("MC6U2", C2, "MC6S2"), ucs("MC6U2", C2, "MC6S3")));
		// Puts U1 in role R directly, apart from any company-system link; the left-systems lookups
		// depend on it.
		sec.addUserToRole("MC6R", "MC6U1");
	}

	@Test
	public void companiesAndSystems() {
		// C3 and S4 exist only inside this test and are deleted by its end.
		company(C3, "MC6 Gamma");
		system("MC6S4", "MC6 cuatro", "http://mc6/cuatro", "0");
		CompanyDto c3 = mc.getCompanyById(C3);
		c3.setCompanyDescription("tercera");
		mc.updateCompany(c3);
		SystemDto s4 = mc.getSystemById("MC6S4");
		s4.setSystemDescription("cuarto");
		mc.updateSystem(s4);
		assertEquals("tercera", mc.getCompanyById(C3).getCompanyDescription());
		assertEquals("cuarto", mc.getSystemById("MC6S4").getSystemDescription());
		assertEquals(asList("C6601", "C6602", "C6603"), mine(mc.getCompanies()));
		// The order follows system names: MC6 cuatro, dos, tres, uno.
		assertEquals(asList("MC6S4", "MC6S2", "MC6S3", "MC6S1"), mine(mc.getSystems()));
		AccessItemSetDto set = new AccessItemSetDto();
		set.setSystemId("MC6S1");
		set.setAccessItemSetName("MC6 menu");
		sec.createAccessItemSet(set);
		Collection<?> sets = mc.getAccessItemSetsBySystem("MC6S1");
		assertEquals(1, sets.size());
		assertEquals("MC6 menu", ((AccessItemSetDto) sets.iterator().next()).getAccessItemSetName());
		// a company's deletion takes its systems' links, the roles and users on them
		mc.assignCompanyToSystem(C3, "MC6S4");
		mc.assignRoleToCompanySystem("MC6R", C3, "MC6S4");
		mc.assignUserToCompanySystem("MC6U2", C3, "MC6S4");
		// C3 still has a system link, a role link and a user link on S4, and the checks below
		// expect all of them gone.
		mc.deleteCompany(mc.getCompanyById(C3));
		assertNull(mc.getCompanyById(C3));
		assertEquals(Collections.emptyList(), ids(mc.getCompaniesBySystem("MC6S4")));
		assertEquals(Collections.emptyList(), ids(mc.getRolesBySystem("MC6S4")));
		assertEquals(Collections.emptyList(), ids(mc.getUsersBySystem("MC6S4")));
		mc.deleteSystem(mc.getSystemById("MC6S4"));
		assertNull(mc.getSystemById("MC6S4"));
	}

	@Test
	public void companyAndSystem() {
		assertEquals(asList("C6601", "C6602"), ids(mc.getCompaniesBySystem("MC6S2")));
		// By name, MC6 dos comes before MC6 uno.
		assertEquals(asList("MC6S2", "MC6S1"), ids(mc.getSystemsByCompany(C1)));
		// Sorted by system name, with company order breaking ties on MC6S2: dos for 6601, dos for
		// 6602, tres, uno.
		assertEquals(asList("6601/MC6S2", "6602/MC6S2", "6602/MC6S3", "6601/MC6S1"), mine(mc.getCompanySystems()));
		// deassigning takes the roles and users of that company and system with it
		mc.assignCompanyToSystem(C1, "MC6S3");
		mc.assignRoleToCompanySystem("MC6R", C1, "MC6S3");
		mc.assignUserToCompanySystem("MC6U1", C1, "MC6S3");
		assertEquals(asList("MC6S2", "MC6S3", "MC6S1"), ids(mc.getSystemsByCompany(C1)));
		mc.deassignCompanyFromSystem(mc.getCompanyById(C1), mc.getSystemById("MC6S3"));
		assertEquals(asList("MC6S2", "MC6S1"), ids(mc.getSystemsByCompany(C1)));
		assertEquals(Collections.emptyList(), ids(mc.getRolesByCompanySystem(C1, "MC6S3")));
		assertEquals(Collections.emptyList(), ids(mc.getUsersByCompanySystem(C1, "MC6S3")));
	}

	@Test
	public void roleAndCompanySystem() {
		assertEquals(asList("MC6R"), ids(mc.getRolesByCompanySystem(C1, "MC6S1")));
		assertEquals(asList("MC6R"), ids(mc.getRolesByCompany(C2)));
		assertEquals(asList("MC6R"), ids(mc.getRolesBySystem("MC6S2")));
		// Links of R: C1/MC6S2, C1/MC6S1, then C2/MC6S3, grouped by company with system names in
		// order.
		assertEquals(asList("6601/MC6S2", "6601/MC6S1", "6602/MC6S3"), ids(mc.getCompanySystemsByRole("MC6R")));
		mc.updateRoleCompanySystem(rcs("MC6R", C1, "MC6S2"));
		mc.createRoleCompanySystem(rcs("MC6R", C2, null)); // a key part missing: nothing is written
		RoleCompanySystemDto template = rcs("MC6R", null, null);
		// R's links are C1/S1, C1/S2 and C2/S3; sorted by system id descending they are S3, S2,
		// S1, and skipping one while taking two leaves S2, S1.
		template.setFirstResult(1);
		template.setMaxResults(2);
		template.setOrderByField(OrderBy.orderDesc("id.systemId"));
		SearchResultDTO<RoleCompanySystemDto> page = mc.findRoleCompanySystems(template);
		assertEquals(Long.valueOf(3), page.getCountResults());
		// The count ignores paging and stays 3, which also shows the create with a missing key
		// part wrote nothing.
		assertEquals(asList("MC6S2", "MC6S1"), ids(page.getResults()));
		// systems the user's roles reach in the company but the user has not yet
		assertEquals(asList("MC6S2"), new ArrayList<String>(mc.findLeftSystemsByAssignedRolForUser(C1, "MC6U1", null)));
		assertEquals(asList("MC6S3"), new ArrayList<String>(mc.findLeftSystemsByAssignedRolForUser(C2, "MC6U1", asList("MC6R"))));
		assertEquals(0, mc.findLeftSystemsByAssignedRolForUser(C2, "MC6U1", asList("MC6OTRO")).size());
		// U2 holds no role, so nothing is left to offer.
		assertEquals(0, mc.findLeftSystemsByAssignedRolForUser(C2, "MC6U2", null).size());
		mc.assignRoleToCompanySystem("MC6R", C2, "MC6S2");
		assertEquals(asList("MC6R"), ids(mc.getRolesByCompanySystem(C2, "MC6S2")));
		mc.deassignRoleFromCompanySystem("MC6R", C2, "MC6S2");
		assertEquals(Collections.emptyList(), ids(mc.getRolesByCompanySystem(C2, "MC6S2")));
	}

	@Test
	public void userAndCompanySystem() {
		assertEquals(asList("MC6U1", "MC6U2"), ids(mc.getUsersBySystem("MC6S2")));
		assertEquals(asList("MC6U2"), ids(mc.getUsersByCompanySystem(C2, "MC6S3")));
		assertEquals(asList("MC6U1"), ids(mc.getUsersByCompany(C1)));
		// Both users are in C2/MC6S2 with names starting mc6; with first 0 the page holds up to 10
		// rows, and the count is 2.
		SearchResultDTO<UserDto> in = mc.findUsersInSystems(search(C2, "MC6S2", "mc6", 0));
		assertEquals(Long.valueOf(2), in.getCountResults());
		assertEquals(asList("MC6U1", "MC6U2"), ids(in.getResults()));
		assertEquals(asList("MC6U2"), ids(mc.findUsersInSystems(search(C2, "MC6S2", "mc6b", null)).getResults()));
		// Only U2 lacks C1/MC6S1; in C2/MC6S2 both users are already in, so the list below is
		// empty.
		assertEquals(asList("MC6U2"), ids(mc.findUsersNotInSystems(search(C1, "MC6S1", "mc6", 0)).getResults()));
		assertEquals(Collections.emptyList(), ids(mc.findUsersNotInSystems(search(C2, "MC6S2", "mc6", null)).getResults()));
		// granting an existing assignment updates it; a new one is created; revoking deletes it
		mc.transGrantSystemsToUsers(asList(ucs("MC6U1", C1, "MC6S1"), ucs("MC6U2", C1, "MC6S1")));
		assertEquals(asList("MC6U1", "MC6U2"), ids(mc.getUsersByCompanySystem(C1, "MC6S1")));
		// Revoking U2 returns C1/MC6S1 to its fixture state of U1 alone.
		mc.transRevokeSystemsToUsers(asList(ucs("MC6U2", C1, "MC6S1")));
		assertEquals(asList("MC6U1"), ids(mc.getUsersByCompanySystem(C1, "MC6S1")));
		mc.assignUserToCompanySystem("MC6U2", C1, "MC6S2");
		assertEquals(asList("MC6U2"), ids(mc.getUsersByCompanySystem(C1, "MC6S2")));
		mc.deassignUserFromCompanySystem("MC6U2", C1, "MC6S2");
		assertEquals(Collections.emptyList(), ids(mc.getUsersByCompanySystem(C1, "MC6S2")));
	}

	@Test
	public void whereAUserMayGo() {
		assertEquals(asList("6601/MC6S1", "6602/MC6S2"), ids(mc.getCompanySystemsByUser("MC6U1")));
		assertEquals(asList("6601/MC6S1", "6602/MC6S2"), ids(mc.getCompanySystemsByUserLogin("mc6ana")));
		assertEquals(asList("C6601", "C6602"), ids(mc.getCompaniesByUser("MC6U1")));
		assertEquals(asList("C6601", "C6602"), ids(mc.getCompaniesByUserLogin("mc6ana")));
		assertEquals(Collections.emptyList(), ids(mc.getCompaniesByUserLogin("mc6nadie")));
		// U2 has C2/S2 and C2/S3; with false, S3, the system with no target URL, is left out.
		assertEquals(asList("MC6S2", "MC6S3"), ids(mc.getSystemsByUser("MC6U2")));
		assertEquals(asList("MC6S2"), ids(mc.getSystemsByUser("MC6U2", false)));
		assertEquals(asList("MC6S2", "MC6S3"), ids(mc.getSystemsByUser("MC6U2", true, true, false)));
		// U1 reaches S1 and S2, and only S1, the manageable one, remains when the third flag is
		// true.
		assertEquals(asList("MC6S1"), ids(mc.getSystemsByUser("MC6U1", true, true, true)));
		assertEquals(asList("MC6S2", "MC6S3"), ids(mc.getSystemsByUserCompany("MC6U2", C2)));
		assertEquals(Collections.emptyList(), ids(mc.getSystemsByUserCompany("MC6U2", C1)));
		assertEquals(asList("MC6S2", "MC6S1"), ids(mc.getSystemsByUserLogin("mc6ana")));
		assertEquals(asList("C6602"), ids(mc.getCompaniesByUserSystem("MC6U1", "MC6S2")));
		assertEquals(asList("C6602"), ids(mc.getCompaniesByUserLoginSystem("mc6ana", "MC6S2")));
		assertEquals(asList("MC6S2", "MC6S3"), ids(mc.getSystemsByUserLoginCompany("mc6ben", C2)));
		assertEquals(asList("MC6S1"), ids(mc.getSystemsByUserLoginCompany("mc6ana", C1)));
	}

	@Test
	public void userFolderStructure() {
		// Creates the user's structure in C1 with one folder; the last argument is false here.
		mc.transCreateUpdateUserFolderStructureCompany(structure("MC6U1", "MC6 carpetas", folder("Entrada")), false);
		assertEquals("MC6 carpetas [Entrada]", structureOf("MC6U1"));
		try {
			// Entrada again with false is refused, since the structure already has a folder of
			// that name.
			mc.transCreateUpdateUserFolderStructureCompany(structure("MC6U1", "MC6 otra", folder("Entrada")), false);
			fail("same folder name in the structure");
		} catch (FrameworkException e) {
			assertEquals("No se puede crear la carpeta Entrada porque ya existe otra dentro de la misma estructura", e.getMessage());
		}
		// The refused call left the structure unchanged.
		assertEquals("MC6 carpetas [Entrada]", structureOf("MC6U1"));
		FolderDto salida = folder("Salida");
		// With true, naming Entrada again is accepted, and the structure ends up renamed with
		// Entrada and Salida.
		mc.transCreateUpdateUserFolderStructureCompany(structure("MC6U1", "MC6 mias", folder("Entrada"), salida), true);
		assertEquals("MC6 mias [Entrada, Salida]", structureOf("MC6U1"));
		// an existing folder is renamed by its id alone, without a structure id
		FolderDto renamed = folder("Enviados");
		// salida got its id from the earlier call, which relies on the service setting ids on the
		// FolderDto passed in.
		renamed.setId(salida.getId());
		mc.transCreateUpdateUserFolderStructureCompany(structure("MC6U1", "MC6 mias", renamed), false);
		assertEquals("MC6 mias [Entrada, Enviados]", structureOf("MC6U1"));
		String required = "El id de usuario es requerido";
		try {
			mc.transCreateUpdateUserFolderStructureCompany(structure("", "MC6 vacia", folder("X")), false);
			fail("empty user id");
		} catch (FrameworkException e) {
			assertEquals(required, e.getMessage());
		}
		UserFolderStructureCompanyDto link = structure("MC6U2", null);
		link.setFolderStructure(null);
		link.getId().setFolderStructureId(66L);
		// The key already names MC6U2, yet the call is refused: the check reads the object's own
		// userId, which is set only after.
		try {
			mc.transCreateUserFolderStructureCompany(link);
			fail("empty user id");
		} catch (FrameworkException e) {
			assertEquals(required, e.getMessage());
		}
		link.setUserId("MC6U2");
		mc.transCreateUserFolderStructureCompany(link);
		UserFolderStructureCompanyDto template = new UserFolderStructureCompanyDto();
		template.setId(link.getId());
		// Counting by the link's key finds the one row just written.
		assertEquals(Long.valueOf(1), FrameworkFactory.getIFolderService().findCountFolderStructureCompany(template));
	}

	private static void company(Integer id, String name) {
		CompanyDto c = new CompanyDto();
		c.setCompanyId(id);
		c.setCompanyName(name);
		mc.createCompany(c);
	}

	/**
	 * Every system shares style mc6 and status "1"; manageable is "1" or "0".
	 */
	private static void system(String id, String name, String target, String manageable) {
		SystemDto s = new SystemDto();
		s.setSystemId(id);
		s.setSystemName(name);
		s.setSystemTarget(target);
		s.setSystemStyleName("mc6");
		s.setSystemStatus("1");
		s.setSystemManageable(manageable);
		mc.createSystem(s);
	}

	private static void user(String id, String name) {
		UserDto u = new UserDto();
		u.setUserId(id);
		u.setUserName(name);
		u.setUserPassword("clave");
		sec.createUser(u, null, null);
	}

	/**
	 * Fills only the key; a null company or system leaves that part of the key empty.
	 */
	private static RoleCompanySystemDto rcs(String role, Integer company, String system) {
		RoleCompanySystemDto r = new RoleCompanySystemDto();
		r.getId().setRoleId(role);
		r.getId().setCompanyId(company);
		r.getId().setSystemId(system);
		return r;
	}

	private static UserCompanySystemDto ucs(String user, Integer company, String system) {
		UserCompanySystemDto u = new UserCompanySystemDto();
		u.setUserId(user);
		u.setCompanyId(company);
		u.setSystemId(system);
		return u;
	}

	/**
	 * A null first leaves both paging bounds null, so every match comes back; otherwise up to 10
	 * rows from first.
	 */
	private static UserCompanySystemDto search(Integer company, String system, String namePrefix, Integer first) {
		UserCompanySystemDto u = ucs(null, company, system);
		u.setUser(new UserDto());
		u.getUser().setUserName(namePrefix);
		u.setFirstResult(first);
		u.setMaxResults(first == null ? null : 10);
		return u;
	}

	/**
	 * Every structure lies in company C1 and is registered by its own user; the folders go into a
	 * new modifiable list.
	 */
	private static UserFolderStructureCompanyDto structure(String user, String name, FolderDto... folders) {
		UserFolderStructureCompanyDto u = new UserFolderStructureCompanyDto();
		u.setId(new UserFolderStructureCompanyDtoId());
		u.getId().setCompanyId(C1);
		u.getId().setUserId(user);
		u.setRegisterUserId(user);
		u.setFolderStructure(new FolderStructureDto());
		u.getFolderStructure().setName(name);
		u.getFolderStructure().setStatus("ACT");
		u.getFolderStructure().setFolders(new ArrayList<FolderDto>(asList(folders)));
		return u;
	}

	private static FolderDto folder(String name) {
		FolderDto f = new FolderDto();
		f.setName(name);
		f.setDescription(name);
		f.setStatus("ACT");
		f.setImageFolderId(0L);
		f.setCanEdit(true);
		f.setCanDrop(true);
		f.setCanContainData(true);
		f.setIsSelectedByDefault(false);
		f.setFolderCodeType(1);
		f.setFolderCodeValue("NOR");
		return f;
	}

	/** "name [folder, ...]" of the user's only active structure in C1. */
	private static String structureOf(String user) {
		// Fails unless the user has exactly one active structure in C1.
		Collection<UserFolderStructureCompanyDto> found = FrameworkFactory.getIFolderService().findFolderStructureByUser(C1, user, "ACT", false, true, false);
		assertEquals(1, found.size());
		FolderStructureDto s = found.iterator().next().getFolderStructure();
		List<String> names = new ArrayList<String>();
		for (FolderDto f : s.getFolders()) {
			names.add(f.getName());
		}
		// Folder names are sorted, so the text does not depend on the order they come back in.
		Collections.sort(names);
		return s.getName() + " " + names;
	}

	private static List<String> ids(Collection<?> rows) {
		List<String> out = new ArrayList<String>();
		for (Object o : rows) {
			// By type: C plus id for a company, the plain id for a system, user or role, the
			// system id for a role link, and company/system otherwise, where the row must be a
			// CompanySystemViewDto or the cast throws.
			out.add(o instanceof CompanyDto ? "C" + ((CompanyDto) o).getCompanyId()
					: o instanceof SystemDto ? ((SystemDto) o).getSystemId()
					: o instanceof UserDto ? ((UserDto) o).getUserId()
					: o instanceof RoleDto ? ((RoleDto) o).getRoleId()
					: o instanceof RoleCompanySystemDto ? ((RoleCompanySystemDto) o).getId().getSystemId()
					: ((CompanySystemViewDto) o).getCompanyId() + "/" + ((CompanySystemViewDto) o).getSystemId());
		}
		return out;
	}

	/** ids of the rows of this class, in the order given. */
	private static List<String> mine(Collection<?> rows) {
		List<String> out = new ArrayList<String>();
		for (String id : ids(rows)) {
			// Keeps ids with MC6, which covers systems, users, the role and company-system pairs,
			// and company ids written C660x.
			if (id.contains("MC6") || id.startsWith("C660")) {
				out.add(id);
			}
		}
		return out;
	}
}

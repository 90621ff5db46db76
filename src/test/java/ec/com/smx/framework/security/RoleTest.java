/*
 * Exercises the security and multi-company services for role lifecycle, user–role links, role
 * types with the user × role matrix built from them, and group lookup. The @BeforeClass step
 * fetches both services from FrameworkFactory and creates the company, system and base role type
 * RJ5T. Every test depends on that setup. The helpers persist users, roles and types, then read
 * the generated ids back from the same DTO objects they passed in. ids() flattens any result list
 * into ids, so the assertions compare plain strings.
 */
package ec.com.smx.framework.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.TreeSet;

import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.Test;

import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.factory.FrameworkFactory;
import ec.com.smx.framework.multicompany.dto.CompanyDto;
import ec.com.smx.framework.multicompany.dto.RoleCompanySystemDto;
import ec.com.smx.framework.multicompany.dto.SystemDto;
import ec.com.smx.framework.security.dto.AccessItemDto;
import ec.com.smx.framework.security.dto.AccessItemSetDto;
import ec.com.smx.framework.security.dto.GroupDto;
import ec.com.smx.framework.security.dto.GroupDtoId;
import ec.com.smx.framework.security.dto.RoleDto;
import ec.com.smx.framework.security.dto.UserDto;
import ec.com.smx.framework.security.dto.UserRoleDtoId;
import ec.com.smx.framework.security.dto.UserRolTypeDto;
import ec.com.smx.framework.security.estructura.UserRoleMatrixEST;
import ec.com.smx.framework.service.IMultiCompanyService;
import ec.com.smx.framework.service.ISecurityService;

/**
 * Roles, user-role links, role types with the user x role matrix, and groups. Data of this class starts with RJ5; company 50551, system RJ5SYS.
 */
public class RoleTest {

	/**
	 * Company id used for every company-system assignment here; it must match the company created
	 * in companyAndSystem.
	 */
	private static final Integer COMPANY = 50551;
	private static final String SYS = "RJ5SYS";
	private static ISecurityService s;
	private static IMultiCompanyService mc;

	/**
	 * Runs once before any test; role() callers and rolesAreCreatedChangedAndDeleted expect type
	 * RJ5T created here to exist.
	 */
	@BeforeClass
	public static void companyAndSystem() throws Exception {
		s = FrameworkFactory.getSecurityService();
		mc = FrameworkFactory.getMultiCompanyService();
		CompanyDto company = new CompanyDto();
		company.setCompanyId(COMPANY);
		company.setCompanyName("RJ5 company");
		SystemDto system = new SystemDto();
		system.setSystemId(SYS);
		system.setSystemName("RJ5 system");
		mc.createCompany(company);
		mc.createSystem(system);
		type("RJ5T");
	}

	/**
	 * The id doubles as the description, and the badge and worth-days fields get fixed values. The
	 * same object is returned so a caller can change it and call updateUserRolType, as
	 * roleTypesAndTheUserRoleMatrix does.
	 */
	private static UserRolTypeDto type(String id) throws Exception {
		UserRolTypeDto t = new UserRolTypeDto();
		t.setUserRolTypeId(id);
		t.setUserRolTypeDescription(id);
		t.setUserRolTypeRequiredBadge("0");
		t.setUserRolTypeWorthDays("30");
		s.createUserRolType(t);
		return t;
	}

	/**
	 * No format patterns are passed, so any name and password are accepted. Callers read
	 * getUserId() from the returned object, relying on createUser to write the generated id back
	 * into it.
	 */
	private static UserDto user(String name, String type) throws Exception {
		UserDto u = new UserDto();
		u.setUserName(name);
		u.setUserPassword("secret");
		u.setUserRolTypeId(type);
		s.createUser(u, null, null);
		return u;
	}

	/**
	 * Roles are created enabled ("1"); as with users, the caller reads the generated role id from
	 * this same object.
	 */
	private static RoleDto role(String name, String type) throws Exception {
		RoleDto r = new RoleDto();
		r.setRoleName(name);
		r.setRoleEnabled("1");
		r.setUserRolTypeId(type);
		s.createRole(r);
		return r;
	}

	/**
	 * Picks the id by runtime type: RoleDto gives its role id, UserDto its user id, and anything
	 * else is cast to GroupDto. Input order is kept, so assertions against a List also check
	 * order.
	 */
	private static List<String> ids(Collection<?> rows) {
		List<String> ids = new ArrayList<String>();
		for (Object o : rows) {
			ids.add(o instanceof RoleDto ? ((RoleDto) o).getRoleId()
					: o instanceof UserDto ? ((UserDto) o).getUserId() : ((GroupDto) o).getId().getGroupId());
		}
		return ids;
	}

	/**
	 * Builds the key of one user–role cell in the matrix, for comparison with getUserRoles().
	 */
	private static UserRoleDtoId link(UserDto u, RoleDto r) {
		UserRoleDtoId id = new UserRoleDtoId();
		id.setUserId(u.getUserId());
		id.setRoleId(r.getRoleId());
		return id;
	}

	/**
	 * Passes only when call throws a FrameworkException whose toString contains message. fail()
	 * throws AssertionError, which this catch does not swallow, so a normal return fails the test;
	 * other exceptions propagate.
	 */
	private static void fails(String message, Runnable call) {
		try {
			call.run();
			fail("expected: " + message);
		} catch (FrameworkException e) {
			assertTrue(e.toString(), e.toString().contains(message));
		}
	}

	@Test
	public void rolesAreCreatedChangedAndDeleted() throws Exception {
		// createRole replaces the supplied RJ5MINE with its own id. With no type set, the stored
		// role falls back to INTERNO.
		RoleDto drawn = new RoleDto();
		drawn.setRoleId("RJ5MINE");
		drawn.setRoleName("RJ5 drawn");
		s.createRole(drawn);
		assertNotEquals("RJ5MINE", drawn.getRoleId());
		assertEquals("INTERNO", s.getRoleById(drawn.getRoleId()).getUserRolTypeId());

		// Unlike createRole, crearRole keeps the given id, which is why the later lookups use
		// RJ5KEPT directly.
		RoleDto kept = new RoleDto();
		kept.setRoleId("RJ5KEPT");
		kept.setRoleName("RJ5 kept");
		kept.setUserRolTypeId("RJ5T");
		s.crearRole(kept);
		kept.setRoleDescription("changed");
		s.updateRole(kept);
		assertEquals("changed", s.getRoleById("RJ5KEPT").getRoleDescription());
		// disableRole takes an id but enableRole takes a DTO, hence the reload before enabling.
		s.disableRole("RJ5KEPT");
		assertEquals("0", s.getRoleById("RJ5KEPT").getRoleEnabled());
		s.enableRole(s.getRoleById("RJ5KEPT"));
		assertEquals("1", s.getRoleById("RJ5KEPT").getRoleEnabled());
		assertTrue(ids(s.getRoles()).containsAll(Arrays.asList(drawn.getRoleId(), "RJ5KEPT")));
		// drawn has type INTERNO, so RJ5KEPT is the only RJ5T role and the list is exactly one
		// element.
		assertEquals(Arrays.asList("RJ5KEPT"), ids(s.getRolesByType("RJ5T")));

		// deleting a role removes its item grants, its users and its company-system rows
		AccessItemSetDto set = new AccessItemSetDto();
		// The set is created first so its generated id can be put on the item.
		set.setAccessItemSetName("RJ5 set");
		s.createAccessItemSet(set);
		AccessItemDto item = new AccessItemDto();
		item.setAccessItemName("RJ5 item");
		item.setAccessItemSetId(set.getAccessItemSetId());
		s.createAccessItem(item);
		// One item grant, one user link and one company-system row are set up so the delete below
		// can be checked against each kind.
		s.grantAccessItemToRole(item, kept);
		assertEquals(Arrays.asList("RJ5KEPT"), ids(s.getRolesByAccessItem(item)));
		UserDto holder = user("RJ5HOLDER", "RJ5T");
		s.addRoleToUser(holder, kept);
		mc.assignRoleToCompanySystem(kept, COMPANY, SYS);
		s.deleteRole(kept);
		assertTrue(s.getRolesByAccessItem(item).isEmpty());
		assertTrue(s.getRolesByUser(holder).isEmpty());
		assertTrue(mc.getCompanySystemsByRole("RJ5KEPT").isEmpty());
		// The role itself is also gone from lookups by type.
		assertTrue(s.getRolesByType("RJ5T").isEmpty());
	}

	@Test
	public void usersAndRolesAreLinked() throws Exception {
		type("RJ5L");
		UserDto u = user("RJ5U", "RJ5L"), v = user("RJ5V", "RJ5L");
		RoleDto one = role("RJ5 one", "RJ5L"), two = role("RJ5 two", "RJ5L");
		// Three entry points link user and role: both DTOs, both ids, and role-first. The second
		// call repeats u–one, and the TreeSet comparison below checks membership only, so a
		// duplicate row would not show.
		s.addRoleToUser(u, one);
		s.addRoleToUser(u.getUserId(), one.getRoleId());
		s.addUserToRole(two, u);
		assertEquals(new TreeSet<String>(Arrays.asList(one.getRoleId(), two.getRoleId())), new TreeSet<String>(ids(s.getRolesByUser(u))));
		assertEquals(Arrays.asList(one.getRoleId()), ids(s.getRolesByUserWithExcludedRoles(u, Arrays.asList(two.getRoleId()))));
		// True here even though RJ5NONE is held by no one, because u holds two.
		assertTrue(s.transValidateUserInRoles(u.getUserId(), Arrays.asList(two.getRoleId(), "RJ5NONE")));
		s.removeRoleFromUser(u, two);
		assertFalse(s.transValidateUserInRoles(u.getUserId(), Arrays.asList(two.getRoleId())));
		assertEquals(Arrays.asList(u.getUserId()), ids(s.getUsersByRole(one)));

		// v is added only to the in-memory role; transGrantRolesToUsers persists the users
		// attached to each role object, and the revoke below removes them again.
		two.getUsers().add(v);
		s.transGrantRolesToUsers(Arrays.asList(two));
		assertEquals(Arrays.asList(v.getUserId()), ids(s.getUsersByRole(two)));
		s.transRevokeRolesToUsers(Arrays.asList(two));
		assertTrue(s.getUsersByRole(two).isEmpty());

		// Role one comes back for u only once both the user and the role are assigned to the same
		// company-system. The type-filtered form finds it under RJ5L, one's type, and nothing
		// under INTERNO.
		mc.assignUserToCompanySystem(u, COMPANY, SYS);
		mc.assignRoleToCompanySystem(one, COMPANY, SYS);
		assertEquals(Arrays.asList(one.getRoleId()), ids(s.findRolesBySystemOfUser(u.getUserId(), COMPANY)));
		assertEquals(Arrays.asList(one.getRoleId()), ids(s.findRolesBySystemOfUser(u.getUserId(), "RJ5L", COMPANY)));
		assertTrue(s.findRolesBySystemOfUser(u.getUserId(), "INTERNO", COMPANY).isEmpty());
		// a user who has the system only in another company gets none of its roles here
		mc.assignUserToCompanySystem(v, 1, SYS);
		// v does hold role one, so the empty result below comes from the company mismatch alone.
		s.addRoleToUser(v, one);
		assertTrue(s.findRolesBySystemOfUser(v.getUserId(), COMPANY).isEmpty());

		// the system's user lists hold users of the default type in the default status only
		if (s.getUserRolTypeById("INTERNO") == null) {
			type("INTERNO");
		}
		// A null type leaves these users on the default type. Both share the company-system, but
		// only in holds role one, so each lands in exactly one of the two lists.
		UserDto in = user("RJ5IN", null), out = user("RJ5OUT", null);
		mc.assignUserToCompanySystem(in, COMPANY, SYS);
		mc.assignUserToCompanySystem(out, COMPANY, SYS);
		s.addRoleToUser(in, one);
		RoleCompanySystemDto template = new RoleCompanySystemDto();
		template.getId().setRoleId(one.getRoleId());
		template.getId().setCompanyId(COMPANY);
		template.getId().setSystemId(SYS);
		assertEquals(Arrays.asList(in.getUserId()), ids(s.findUsersInRoleBySystem(template).getResults()));
		assertEquals(Arrays.asList(out.getUserId()), ids(s.findUsersNotInRoleBySystem(template).getResults()));
		// With a paging window set, the result also carries a total count: 1, for in alone.
		template.setFirstResult(0);
		template.setMaxResults(10);
		assertEquals(Long.valueOf(1), s.findUsersInRoleBySystem(template).getCountResults());
	}

	@Test
	public void roleTypesAndTheUserRoleMatrix() throws Exception {
		UserRolTypeDto type = type("RJ5M");
		type.setUserRolTypeDescription("matrix type");
		s.updateUserRolType(type);
		assertEquals("matrix type", s.getUserRolTypeById("RJ5M").getUserRolTypeDescription());
		// At least RJ5T and RJ5M exist by now, hence the lower bound of two.
		assertTrue(s.getUserRolTypes().size() >= 2);

		UserDto a = user("RJ5MA", "RJ5M"), b = user("RJ5MB", "RJ5M");
		RoleDto x = role("RJ5 mx", "RJ5M"), y = role("RJ5 my", "RJ5M");
		s.addRoleToUser(a, x);
		// Only a holds a role, so the full matrix lists both users, both roles and the single a–x
		// cell.
		UserRoleMatrixEST matrix = s.transGetUserRoleMatrixByUserRolType("RJ5M");
		assertEquals(new TreeSet<String>(Arrays.asList(a.getUserId(), b.getUserId())), new TreeSet<String>(ids(matrix.getUsers())));
		// Roles are compared as a List, so creation order x then y matters.
		assertEquals(Arrays.asList(x.getRoleId(), y.getRoleId()), ids(matrix.getRoles()));
		assertEquals(Arrays.asList(link(a, x)), matrix.getUserRoles());
		// With these flags the users shrink to a, the one holding a role; the reversed flags below
		// shrink the roles to x, the one role held.
		UserRoleMatrixEST byRoles = s.transGetUserRoleMatrixByUserRolType("RJ5M", false, true);
		assertEquals(Arrays.asList(a.getUserId()), ids(byRoles.getUsers()));
		UserRoleMatrixEST byUsers = s.transGetUserRoleMatrixByUserRolType("RJ5M", true, false);
		assertEquals(Arrays.asList(x.getRoleId()), ids(byUsers.getRoles()));

		// The cell list is replaced wholesale, so the update drops a–x and adds b–y.
		matrix.setUserRoles(new ArrayList<UserRoleDtoId>(Arrays.asList(link(b, y))));
		s.transUpdateUserRoleMatrix(matrix);
		assertTrue(s.getRolesByUser(a).isEmpty());
		assertEquals(Arrays.asList(y.getRoleId()), ids(s.getRolesByUser(b)));
	}

	@Test
	public void roleTypeWithoutDataIsRefused() throws Exception {
		// An empty DTO is refused on both create and update. Matching "Datos no v" with contains
		// leaves the rest of the message text unchecked.
		fails("Datos no v", () -> s.createUserRolType(new UserRolTypeDto()));
		fails("Datos no v", () -> s.updateUserRolType(new UserRolTypeDto()));
	}

	@Test
	public void groupsByNameAndAvailability() throws Exception {
		// no service writes groups: the rows go straight into the table
		DataSource ds = (DataSource) FrameworkFactory.getBean("dataSource");
		// try-with-resources closes the statement and connection even if the insert throws.
		try (Connection c = ds.getConnection(); Statement st = c.createStatement()) {
			st.executeUpdate("insert into FRAMEWORKGROUP (groupId, groupName, groupStatus) values "
					+ "('RJ5G1', 'RJ5 Alpha', '1'), ('RJ5G2', 'the rj5 beta', '1'), ('RJ5G3', 'RJ6 other', '1')");
		}
		GroupDto template = new GroupDto();
		// "Rj5" finds "RJ5 Alpha" and "the rj5 beta" but not "RJ6 other", so the name match
		// ignores case and may start mid-name.
		template.setGroupName("Rj5");
		assertEquals(new TreeSet<String>(Arrays.asList("RJ5G1", "RJ5G2")), new TreeSet<String>(ids(s.findGroup(template))));
		GroupDto assigned = new GroupDto();
		assigned.setId(new GroupDtoId());
		assigned.getId().setGroupId("RJ5G1");
		// Groups already in the assigned list are dropped by group id: RJ5G1 goes, leaving RJ5G2.
		assertEquals(Arrays.asList("RJ5G2"), ids(s.findAvailableGroups(template, Arrays.asList(assigned))));
	}
}

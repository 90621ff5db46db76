/*
 * Builds one shared menu scenario in scenario() and exercises the security service's access item,
 * grant, context, menu and authorisation calls against it. scenario() creates two users, a company
 * and a system with only one user assigned, two roles, one access item set with parent P and
 * children C1 and C2, role grants and per-context targets. Most tests build their own sets, items,
 * roles or contexts for changes and only read the scenario objects. ids() and tree() turn service
 * results into id lists or "id@url" strings, so one assertEquals checks order and nesting
 * together. menuChecks disables role A and re-enables it in a finally block so its grants stay
 * visible to the other tests.
 */
package ec.com.smx.framework.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.TreeSet;

import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.factory.FrameworkFactory;
import ec.com.smx.framework.multicompany.dto.CompanyDto;
import ec.com.smx.framework.multicompany.dto.SystemDto;
import ec.com.smx.framework.multicompany.dto.UserCompanySystemDto;
import ec.com.smx.framework.security.dto.AccessItemDto;
import ec.com.smx.framework.security.dto.AccessItemSetDto;
import ec.com.smx.framework.security.dto.AuthorizationAccessItemDto;
import ec.com.smx.framework.security.dto.ContextAccessItemDto;
import ec.com.smx.framework.security.dto.ContextDto;
import ec.com.smx.framework.security.dto.NoAuthorizedAccessItemsDto;
import ec.com.smx.framework.security.dto.RoleAccessItemDto;
import ec.com.smx.framework.security.dto.RoleDto;
import ec.com.smx.framework.security.dto.UserDto;
import ec.com.smx.framework.security.dto.UserRolTypeDto;
import ec.com.smx.framework.security.dto.ViewAccessItemDto;
import ec.com.smx.framework.security.estructura.UserSessionInfoEST;
import ec.com.smx.framework.service.ISecurityService;
import ec.com.smx.framework.util.constants.ItemHierarchySearchType;

/**
 * Access items, grants, contexts, menus and authorisations, on one scenario: a set
 * with a parent item P and two children C1, C2; role A grants P and C1, role B grants C2; the user
 * holds A in company 50552 / system MJ5SYS; context MJ5CTX gives every item its own target.
 */
public class MenuTest {

	private static final String SYS = "MJ5SYS", CTX = "MJ5CTX";
	private static final Integer COMPANY = 50552;
	private static ISecurityService s;
	/**
	 * user holds role A and is assigned to the company and system; other has no assignment, which
	 * authorisationsPerUserCompanySystem relies on.
	 */
	private static UserDto user, other;
	private static RoleDto roleA, roleB;
	private static AccessItemSetDto set;
	/**
	 * c1 gets the fixed id MJ5C1 by hand; p and c2 take the ids the service fills in.
	 */
	private static AccessItemDto p, c1, c2;

	@BeforeClass
	public static void scenario() throws Exception {
		s = FrameworkFactory.getSecurityService();
		UserRolTypeDto type = new UserRolTypeDto();
		type.setUserRolTypeId("MJ5T");
		type.setUserRolTypeRequiredBadge("0");
		type.setUserRolTypeWorthDays("30");
		s.createUserRolType(type);
		user = user("MJ5USER");
		other = user("MJ5OTHER");
		CompanyDto company = new CompanyDto();
		company.setCompanyId(COMPANY);
		company.setCompanyName("MJ5 company");
		SystemDto system = new SystemDto();
		system.setSystemId(SYS);
		system.setSystemName("MJ5 system");
		FrameworkFactory.getMultiCompanyService().createCompany(company);
		FrameworkFactory.getMultiCompanyService().createSystem(system);
		// Only user is assigned here, so other never gets a user-company-system row.
		FrameworkFactory.getMultiCompanyService().assignUserToCompanySystem(user, COMPANY, SYS);
		roleA = role("MJ5 role A");
		roleB = role("MJ5 role B");
		s.addRoleToUser(user, roleA);
		set = set("MJ5 menu", SYS);
		// Orders 2 for P, 3 for C2 and 1 for C1 give the set order C1, P, C2 that
		// accessItemsAndSets checks; C2 is created before C1 so that order comes from the field.
		p = item(null, null, 2, "/p.do");
		c2 = item(null, p.getAccessItemId(), 3, "/c2.do");
		// C1 is built without target or target type and stored through crearAccessItem;
		// accessItemsAndSets expects it to read back with /index.do and URL.
		c1 = new AccessItemDto();
		c1.setAccessItemId("MJ5C1");
		c1.setAccessItemName("MJ5 child one");
		c1.setAccessItemOrder(1);
		c1.setAccessItemSetId(set.getAccessItemSetId());
		c1.setAccessItemStatus("1");
		c1.setAccessItemParentId(p.getAccessItemId());
		s.crearAccessItem(c1);
		// Three different grant signatures: role A gets P and C1, role B gets C2, and no user
		// holds B until authorisationsPerUserCompanySystem.
		s.addAccessItemToRole(roleA, p);
		s.grantAccessItemToRole(c1.getAccessItemId(), roleA.getRoleId());
		s.grantAccessItemToRole(c2, roleB);
		ContextDto context = new ContextDto();
		context.setContextId(CTX);
		context.setContextName("MJ5 context");
		s.createContext(context);
		// Each item gets its own target in CTX, so the menu tests can tell context targets from
		// item targets; C1's goes through setContextAccessItem.
		s.createContextAccessItem(target(CTX, p, "/ctx/p.do"));
		s.setContextAccessItem(target(CTX, c1, "/ctx/c1.do"));
		s.createContextAccessItem(target(CTX, c2, "/ctx/c2.do"));
	}

	/**
	 * Saved at once; later code reads the id through getUserId, so createUser is expected to fill
	 * it in.
	 */
	private static UserDto user(String name) throws Exception {
		UserDto u = new UserDto();
		u.setUserName(name);
		u.setUserPassword("secret");
		u.setUserRolTypeId("MJ5T");
		s.createUser(u, null, null);
		return u;
	}

	private static RoleDto role(String name) throws Exception {
		RoleDto r = new RoleDto();
		r.setRoleName(name);
		r.setRoleEnabled("1");
		s.createRole(r);
		// Every role is tied to the same company and system the user is assigned to.
		FrameworkFactory.getMultiCompanyService().assignRoleToCompanySystem(r, COMPANY, SYS);
		return r;
	}

	private static AccessItemSetDto set(String name, String system) throws Exception {
		AccessItemSetDto m = new AccessItemSetDto();
		m.setAccessItemSetName(name);
		m.setSystemId(system);
		m.setAccessItemSetStatus("1");
		// VER is the same display mode passed to the authorisation search in
		// authorisationsPerUserCompanySystem.
		m.setAccessItemSetDisplayMode("VER");
		s.createAccessItemSet(m);
		return m;
	}

	/**
	 * A null setId puts the item in the scenario set; the name comes from the url so each item has
	 * a distinct name.
	 */
	private static AccessItemDto item(String setId, String parent, int order, String url) throws Exception {
		AccessItemDto a = new AccessItemDto();
		a.setAccessItemName("MJ5 item " + url);
		a.setAccessItemOrder(order);
		a.setAccessItemSetId(setId == null ? set.getAccessItemSetId() : setId);
		a.setAccessItemStatus("1");
		a.setAccessItemParentId(parent);
		a.setAccessItemTarget(url);
		a.setTargetTypeId("URL");
		s.createAccessItem(a);
		return a;
	}

	private static ContextAccessItemDto target(String context, AccessItemDto item, String url) {
		ContextAccessItemDto t = new ContextAccessItemDto();
		t.setContextId(context);
		t.setAccessItemId(item.getAccessItemId());
		t.setTarget(url);
		return t;
	}

	/**
	 * Takes each element's id according to its type; any type not listed is cast to UserDto, so
	 * another type would raise ClassCastException.
	 */
	private static List<String> ids(Collection<?> items) {
		List<String> ids = new ArrayList<String>();
		for (Object o : items) {
			ids.add(o instanceof AccessItemDto ? ((AccessItemDto) o).getAccessItemId()
					: o instanceof ViewAccessItemDto ? ((ViewAccessItemDto) o).getAccessItemId()
					: o instanceof AccessItemSetDto ? ((AccessItemSetDto) o).getAccessItemSetId()
					: o instanceof RoleDto ? ((RoleDto) o).getRoleId() : ((UserDto) o).getUserId());
		}
		return ids;
	}

	/** The menu nodes under the root, as "id@url(children)". */
	private static String tree(Node node) {
		// Walks only the direct children and recurses for nested ones, e.g. P holding C1 gives
		// "pid@/ctx/p.do(MJ5C1@/ctx/c1.do)"; every child node must be an Element or the cast
		// fails.
		StringBuilder b = new StringBuilder();
		for (Node n = node.getFirstChild(); n != null; n = n.getNextSibling()) {
			Element e = (Element) n;
			b.append(e.getAttribute("menuid")).append('@').append(e.getAttribute("url"));
			if (e.hasChildNodes()) {
				b.append('(').append(tree(e)).append(')');
			}
			b.append(' ');
		}
		// trim drops the space left after the last sibling.
		return b.toString().trim();
	}

	private static String tree(Document document) {
		return tree(document.getDocumentElement());
	}

	/**
	 * Passes only if the call throws FrameworkException whose toString contains message; since
	 * Throwable.toString starts with the class name, passing "FrameworkException" accepts any such
	 * exception.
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
	public void accessItemsAndSets() throws Exception {
		String pid = p.getAccessItemId();
		// C1 was stored with no target or type, yet reads back with both filled.
		assertEquals("/index.do", s.getAccessItemById("MJ5C1").getAccessItemTarget());
		assertEquals("URL", s.getAccessItemById("MJ5C1").getTargetTypeId());
		assertEquals(Arrays.asList(set.getAccessItemSetId()), ids(s.getAccessItemSetBySystemId(SYS)));
		assertTrue(s.getAccessItemSets().size() >= 1 && s.getAccessItems().size() >= 3);
		assertEquals(3, s.getAccessItemsByAccessItemSetDto(set).size());
		// Ordered by the order field, not by creation: C1 (1), P (2), C2 (3).
		assertEquals(Arrays.asList("MJ5C1", pid, c2.getAccessItemId()), ids(s.getAccessItemsBySetOrder(set.getAccessItemSetId())));
		assertEquals(Arrays.asList("MJ5C1", c2.getAccessItemId()), ids(s.getAccessItemsByParent(p)));
		assertEquals(pid, s.getParentAccessItem("MJ5C1").getAccessItemId());

		// A separate set on a system that is never created, so reordering and deleting here leave
		// the scenario set's items alone.
		AccessItemSetDto spare = set("MJ5 other", "MJ5NOSYS");
		spare.setAccessItemSetDescription("changed");
		s.updateAccessItemSet(spare);
		assertEquals("changed", s.getAccessItemSetById(spare.getAccessItemSetId()).getAccessItemSetDescription());
		AccessItemDto q = item(spare.getAccessItemSetId(), null, 1, "/q.do");
		AccessItemDto k1 = item(spare.getAccessItemSetId(), q.getAccessItemId(), 1, "/k1.do");
		AccessItemDto k2 = item(spare.getAccessItemSetId(), q.getAccessItemId(), 2, "/k2.do");
		k2.setAccessItemName("MJ5 renamed");
		s.updateAccessItem(k2);
		assertEquals("MJ5 renamed", s.getAccessItemById(k2.getAccessItemId()).getAccessItemName());
		// k1 has order 1 and k2 has 2; moving k1 down swaps them, and moving it up by id swaps
		// them back.
		s.setAccessItemOrderDown(k1);
		assertEquals(Arrays.asList(k2.getAccessItemId(), k1.getAccessItemId()), ids(s.getAccessItemsByParent(q)));
		s.setAccessItemOrderUp(k1.getAccessItemId());
		assertEquals(Arrays.asList(k1.getAccessItemId(), k2.getAccessItemId()), ids(s.getAccessItemsByParent(q)));

		// deleting an item removes its user, role and context links
		s.grantAccessItemToUser(k2, other);
		s.grantAccessItemToRole(k2, role("MJ5 role K"));
		s.setContextAccessItem(target(CTX, k2, "/ctx/k2.do"));
		s.deleteAccessItem(k2);
		assertNull(s.getAccessItemById(k2.getAccessItemId()));
		assertTrue(s.getUsersByAccessItem(k2).isEmpty() && s.getRolesByAccessItem(k2).isEmpty());
		// Any context rows still listed for k2 must carry no target.
		for (Object row : s.getContextAccessItemsByAccessItem(k2)) {
			assertNull(((ContextAccessItemDto) row).getTarget());
		}
		// Children go before their parent q, and q before the set, since a set with items cannot
		// be deleted.
		s.deleteAccessItem(k1);
		s.deleteAccessItem(q);
		s.deleteAccessItemSet(spare);
		assertNull(s.getAccessItemSetById(spare.getAccessItemSetId()));
	}

	@Test
	public void accessItemChecks() throws Exception {
		AccessItemSetDto full = set("MJ5 full", "MJ5NOSYS");
		AccessItemDto root = item(full.getAccessItemSetId(), null, 1, "/r.do");
		AccessItemDto first = item(full.getAccessItemSetId(), root.getAccessItemId(), 1, "/f.do");
		item(full.getAccessItemSetId(), root.getAccessItemId(), 2, "/s.do");
		// The set still holds three items, so deletion is refused with this message and the set
		// stays readable.
		fails("There are a option set defined.", () -> s.deleteAccessItemSet(full));
		assertEquals(full.getAccessItemSetName(), s.getAccessItemSetById(full.getAccessItemSetId()).getAccessItemSetName());

		AccessItemDto incomplete = new AccessItemDto();
		incomplete.setAccessItemId("MJ5NOORDER");
		incomplete.setAccessItemSetId(full.getAccessItemSetId());
		incomplete.setAccessItemStatus("1");
		// Without an order or a name, crearAccessItem stores nothing and raises nothing.
		s.crearAccessItem(incomplete);
		assertNull(s.getAccessItemById("MJ5NOORDER"));

		// first already has order 1, so moving it up keeps it at 1; an unknown id fails with a
		// message naming it.
		s.setAccessItemOrderUp(first);
		assertEquals(Integer.valueOf(1), s.getAccessItemById(first.getAccessItemId()).getAccessItemOrder());
		fails("no reordena MJ5NONE", () -> s.setAccessItemOrderUp("MJ5NONE"));
	}

	@Test
	public void grantsToRolesAndUsers() throws Exception {
		// Compared as sorted sets because the order of a role's items isn't asserted.
		assertEquals(new TreeSet<String>(Arrays.asList(p.getAccessItemId(), "MJ5C1")), new TreeSet<String>(ids(s.getAccessItemsByRole(roleA))));
		assertEquals(Arrays.asList(roleA.getRoleId()), ids(s.getRolesByAccessItem(p)));
		assertEquals("MJ5C1", s.getRoleAccessItemByRoleAndItem(roleA, c1).getAccessItemId());
		assertEquals(roleA.getRoleId(), s.getRoleItemByRoleAndItem(roleA.getRoleId(), "MJ5C1").getRoleId());
		// With no link, getRoleItemByRoleAndItem returns null while getRoleAccessItemByRoleAndItem
		// throws.
		assertNull(s.getRoleItemByRoleAndItem(roleA, c2));
		fails("FrameworkException", () -> s.getRoleAccessItemByRoleAndItem(roleA, c2));

		// A fresh role X, so granting and then undoing each link here can be checked to leave it
		// with no items.
		RoleDto x = role("MJ5 role X");
		s.addAccessItemToRole(x, c2);
		s.grantAccessItemToRole(p, x);
		s.ungrantAccessItemToRole(p, x);
		s.removeAccessItemFromRole(x, c2.getAccessItemId());
		assertTrue(s.getAccessItemsByRole(x).isEmpty());
		RoleAccessItemDto link = new RoleAccessItemDto();
		link.setRoleId(x.getRoleId());
		link.setAccessItemId("MJ5C1");
		// The first list is assigned and the second revoked; null stands for nothing to do on that
		// side.
		s.asignarRevocarRoleAccessItem(Arrays.asList(link), null);
		assertEquals(Arrays.asList("MJ5C1"), ids(s.getAccessItemsByRole(x)));
		s.asignarRevocarRoleAccessItem(null, Arrays.asList(link));
		assertTrue(s.getAccessItemsByRole(x).isEmpty());

		// The same grant made through three calls must still leave exactly one user link.
		s.grantAccessItemToUser(c2, other);
		s.addAccessItem(other.getUserId(), c2.getAccessItemId());
		s.addAccessItem(other, c2);
		assertEquals(Arrays.asList(c2.getAccessItemId()), ids(s.getAccessItemsByUser(other)));
		assertEquals(Arrays.asList(other.getUserId()), ids(s.getUsersByAccessItem(c2)));
	}

	@Test
	public void removingAUsersAccessItemKeepsTheOthers() throws Exception {
		UserDto holder = user("MJ5HOLDER");
		s.grantAccessItemToUser(p, holder);
		s.grantAccessItemToUser(c1, holder);
		// Only the C1 link is removed; the P link of the same user stays.
		s.removeAccessItem(holder, c1);
		assertEquals(Arrays.asList(p.getAccessItemId()), ids(s.getAccessItemsByUser(holder)));
	}

	@Test
	public void contextsAndTheirTargets() throws Exception {
		ContextDto context = new ContextDto();
		context.setContextId("MJ5CTX2");
		// Created without a name, then named through updateContext.
		s.createContext(context);
		context.setContextName("second");
		s.updateContext(context);
		assertEquals("second", s.getContextById("MJ5CTX2").getContextName());
		assertTrue(s.getContexts().size() >= 2);
		s.createContextAccessItem(target("MJ5CTX2", p, "/a.do"));
		ContextAccessItemDto pt = s.getContextAccessItemById("MJ5CTX2", p.getAccessItemId());
		pt.setTarget("/b.do");
		s.updateContextAccessItem(pt);
		// setContextAccessItem overwrites an existing row, turning P's /b.do into /c.do, and
		// creates a missing one for C1.
		s.setContextAccessItem(target("MJ5CTX2", p, "/c.do"));
		s.setContextAccessItem(target("MJ5CTX2", c1, "/d.do"));
		assertEquals("/c.do", s.getContextAccessItemById("MJ5CTX2", p.getAccessItemId()).getTarget());
		// Counts only rows of the two known contexts, since P may carry rows of other contexts.
		int filled = 0;
		for (Object row : s.getContextAccessItemsByAccessItem(p)) {
			ContextAccessItemDto r = (ContextAccessItemDto) row;
			filled += CTX.equals(r.getContextId()) || "MJ5CTX2".equals(r.getContextId()) ? 1 : 0;
		}
		assertEquals(2, filled);

		List<String> targets = new ArrayList<String>();
		// Items come back with the MJ5CTX2 targets in place of their own, while the stored item
		// keeps /p.do; C2 is absent because role A does not grant it.
		for (Object o : s.getAccessItemsByUserContext(user, "MJ5CTX2")) {
			targets.add(((AccessItemDto) o).getAccessItemId() + "@" + ((AccessItemDto) o).getAccessItemTarget());
		}
		assertEquals(Arrays.asList(p.getAccessItemId() + "@/c.do", "MJ5C1@/d.do"), targets);
		assertEquals("/p.do", s.getAccessItemById(p.getAccessItemId()).getAccessItemTarget());
		// getItemsByUserContext returns only the target strings, in the same order.
		assertEquals(Arrays.asList("/c.do", "/d.do"), new ArrayList<Object>(s.getItemsByUserContext(user.getUserId(), "MJ5CTX2")));

		s.deleteContextAccessItem(s.getContextAccessItemById("MJ5CTX2", "MJ5C1"));
		s.deleteContextAccessItem(s.getContextAccessItemById("MJ5CTX2", p.getAccessItemId()));
		// The context's rows are deleted before the context itself; reading it afterwards throws.
		s.deleteContext(context);
		fails("FrameworkException", () -> s.getContextById("MJ5CTX2"));
	}

	@Test
	public void menuOfAUserListsWhatItsRoleGrants() throws Exception {
		String pid = p.getAccessItemId();
		ViewAccessItemDto template = new ViewAccessItemDto();
		template.setSystemId(SYS);
		template.setUserId(user.getUserId());
		template.setContextId(CTX);
		// Only role A's items come back, parent before child; C2 is left out.
		assertEquals(Arrays.asList(pid, "MJ5C1"), ids(s.findViewAccessItem(template)));
		assertEquals(Arrays.asList(pid, "MJ5C1"), ids(s.getAccessItemsByUserContextSystem(user, CTX, SYS)));

		String[] sets = { set.getAccessItemSetId() };
		// The user is reloaded before the session menu is built for the one scenario set.
		UserSessionInfoEST session = s.getMenuUser(s.getUserById(user.getUserId()), sets, SYS, CTX);
		assertEquals(Arrays.asList(pid, "MJ5C1"), ids(session.getAccessList()));
		// The access map is keyed by the CTX targets, not by the item targets.
		assertEquals(new TreeSet<String>(Arrays.asList("/ctx/p.do", "/ctx/c1.do")), new TreeSet<String>(session.getAccessMap().keySet()));
		// Expected DOM under the set root with CTX targets: P holding C1.
		String menu = pid + "@/ctx/p.do(MJ5C1@/ctx/c1.do)";
		assertEquals(menu, tree(session.getAccessHierarchies().get(set.getAccessItemSetId())));
		assertEquals(menu, tree(s.getDomAccessItemsByUserSet(session.getAccessList(), sets).get(sets[0])));

		// Only P is at the top level; C1 hangs in its getViewAccessItemDtoCol.
		Collection<ViewAccessItemDto> roots = s.getMenuUserTree(user, sets, SYS, CTX);
		assertEquals(Arrays.asList(pid), ids(roots));
		assertEquals(Arrays.asList("MJ5C1"), ids(roots.iterator().next().getViewAccessItemDtoCol()));

		// Without a user filter the set DOM lists all three items with their own targets; the
		// per-user versions drop C2.
		assertEquals(pid + "@/p.do(MJ5C1@/index.do " + c2.getAccessItemId() + "@/c2.do)", tree(s.getDOMAccessItemsByAccessItemSetDto(set)));
		assertEquals(pid + "@/p.do(MJ5C1@/index.do)", tree(s.getDOMAccessItemsByUserAndSet(user, set)));
		assertEquals(pid + "@/p.do(MJ5C1@/index.do)", tree(s.getDOMAccessItemsByUserAndSet(user.getUserId(), sets[0], "ignored")));
	}

	@Test
	public void menuChecks() throws Exception {
		// Status 0 is set only on the loaded copy and never saved, so the menu calls have to check
		// the status of the object passed in.
		UserDto disabled = s.getUserById(user.getUserId());
		disabled.setUserStatus("0");
		String[] sets = { set.getAccessItemSetId() };
		fails("Usuario no se encuentra habilitado para ingresar", () -> s.getMenuUser(disabled, sets, SYS, CTX));
		fails("Usuario no se encuentra habilitado para ingresar", () -> s.getMenuUserTree(disabled, sets, SYS, CTX));
		// With role A disabled the user reaches no items; the finally block re-enables it so later
		// tests keep its grants.
		s.disableRole(roleA.getRoleId());
		try {
			assertTrue(s.getAccessItemsByUserContextSystem(user, CTX, SYS).isEmpty());
		} finally {
			s.enableRole(roleA.getRoleId());
		}
		// Re-enabling brings back P and C1.
		assertEquals(2, s.getAccessItemsByUserContextSystem(user, CTX, SYS).size());
	}

	@Test
	public void authorisationsPerUserCompanySystem() throws Exception {
		String pid = p.getAccessItemId();
		UserCompanySystemDto ucs = new UserCompanySystemDto();
		ucs.setUserId(user.getUserId());
		ucs.setCompanyId(COMPANY);
		ucs.setSystemId(SYS);
		// ALL gives parent and child, PARENT only P, CHILDREN only C1; the last two arguments may
		// be null and the same items still come back.
		assertEquals(Arrays.asList(pid, "MJ5C1"), s.findAccessItemByUserCompanySystem(ucs, ItemHierarchySearchType.ALL, "1", "VER"));
		assertEquals(Arrays.asList(pid), s.findAccessItemByUserCompanySystem(ucs, ItemHierarchySearchType.PARENT, null, null));
		assertEquals(Arrays.asList("MJ5C1"), s.findAccessItemByUserCompanySystem(ucs, ItemHierarchySearchType.CHILDREN, "1", null));

		// Writes one row per found item; C1, listed as not authorised, is stored as false with
		// /denied.do as its target.
		s.createAuthorizationAccessItemByUserCompanySystem(ucs, ItemHierarchySearchType.ALL, "1", null,
				new NoAuthorizedAccessItemsDto(new String[] { "MJ5C1" }, "/denied.do"));
		// Each row reads id, authorised flag, status, target.
		assertEquals(pid + " true true null, MJ5C1 false true /denied.do", authorisations(user));
		// Index 1 is C1, which follows P in the menu order.
		ViewAccessItemDto shown = s.getAccessItemsByUserContextSystem(user, CTX, SYS).toArray(new ViewAccessItemDto[0])[1];
		assertEquals(Boolean.FALSE, shown.getIsAuthorized());
		assertEquals("/denied.do", shown.getNoAuthorizedItemTarget());

		AuthorizationAccessItemDto template = new AuthorizationAccessItemDto();
		template.getId().setUserId(user.getUserId());
		template.getId().setAccessItemId("MJ5C1");
		Collection<AuthorizationAccessItemDto> found = s.findAuthorizationAccessItem(template);
		// C1 is marked authorised by hand, so the next searches show the flag and target surviving
		// while the status changes.
		found.iterator().next().setIsAuthorized(Boolean.TRUE);
		s.updateAuthorizationAccessItems(found);
		// a search that no longer reaches C1 disables its authorisation; the next full one enables it again
		s.createAuthorizationAccessItemByUserCompanySystem(ucs, ItemHierarchySearchType.PARENT, "1", null, new NoAuthorizedAccessItemsDto(null, null));
		assertEquals(pid + " true true null, MJ5C1 true false /denied.do", authorisations(user));
		s.createAuthorizationAccessItemByUserCompanySystem(ucs, ItemHierarchySearchType.ALL, "1", null, new NoAuthorizedAccessItemsDto(null, null));
		assertEquals(pid + " true true null, MJ5C1 true true /denied.do", authorisations(user));

		// without a user-company-system row nothing is recorded, though the user's role reaches items
		s.addRoleToUser(other, roleB);
		// other now reaches C2 through role B but has no user-company-system row, so the find
		// lists C2 while the create records nothing.
		UserCompanySystemDto none = new UserCompanySystemDto();
		none.setUserId(other.getUserId());
		none.setCompanyId(COMPANY);
		none.setSystemId(SYS);
		assertEquals(Arrays.asList(c2.getAccessItemId()), s.findAccessItemByUserCompanySystem(none, ItemHierarchySearchType.ALL, null, null));
		s.createAuthorizationAccessItemByUserCompanySystem(none, ItemHierarchySearchType.ALL, null, null, new NoAuthorizedAccessItemsDto(null, null));
		assertEquals("", authorisations(other));
	}

	/**
	 * Lists u's rows in COMPANY as "id authorised status target", sorted so the expected string
	 * doesn't depend on result order; no rows give an empty string.
	 */
	private static String authorisations(UserDto u) throws Exception {
		AuthorizationAccessItemDto template = new AuthorizationAccessItemDto();
		template.getId().setUserId(u.getUserId());
		template.getId().setCompanyId(COMPANY);
		List<String> rows = new ArrayList<String>();
		for (AuthorizationAccessItemDto a : s.findAuthorizationAccessItem(template)) {
			rows.add(a.getId().getAccessItemId() + " " + a.getIsAuthorized() + " " + a.getAuthorizedAccessItemStatus() + " " + a.getNoAuthorizedItemTarget());
		}
		java.util.Collections.sort(rows);
		return String.join(", ", rows);
	}
}

/*
 * Tests user administration, lookup, login, login tokens, password recovery and change, and format
 * policies of the security service. setUp runs once and creates role type SX4RT, the configured
 * default type if it is missing, and two shared users. ana is stored encrypted, has a secret
 * question and is assigned to SX4SYS in company 1; bob has the default type, a plain password and
 * no system. Tests that change state create their own users, so ana's and bob's values stay as set
 * here, and error() turns each expected FrameworkException into its message for comparison.
 */
package ec.com.smx.framework.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import ec.com.kruger.utilitario.dao.commons.dto.SearchResultDTO;
import ec.com.smx.framework.common.util.EncryptionUtil;
import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.factory.FrameworkFactory;
import ec.com.smx.framework.gestor.util.DateManager;
import ec.com.smx.framework.persistence.ISecurityPersistence;
import ec.com.smx.framework.resources.FrameworkMessages;
import ec.com.smx.framework.security.dto.LoginTokenDto;
import ec.com.smx.framework.security.dto.UserDto;
import ec.com.smx.framework.security.dto.UserRolTypeDto;
import ec.com.smx.framework.service.ISecurityService;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Users, lookup, login, tokens, passwords and policies through
 * FrameworkFactory. Data prefix "sx4"; role type SX4RT (no duplicate names, 3 days at creation,
 * 30 after a change).
 */
public class SecurityUsersTest {

	/**
	 * Badge "1" on this type goes with refused duplicate names; errorPaths shows a second sx4ana
	 * rejected, while SX4DUP with "0" takes twins.
	 */
	private static final String TYPE = "SX4RT";
	private static final String SYS = "SX4SYS";
	private static ISecurityService s;
	/**
	 * Shared by all tests; their ids are filled in by createUser during setUp.
	 */
	private static UserDto ana;
	private static UserDto bob;

	@BeforeClass
	public static void setUp() throws Exception {
		s = FrameworkFactory.getSecurityService();
		rolType(TYPE, "1");
		// The default type id comes from message resources and is created only when the lookup
		// returns null.
		String def = FrameworkMessages.getString("framework.userType.default");
		if (s.getUserRolTypeById(def) == null) {
			rolType(def, "1");
		}
		ana = user("sx4ana", TYPE, "Secret1", "SX4 Lookup");
		bob = new UserDto(); // default role type, password kept plain ("D")
		bob.setUserName("sx4bob");
		bob.setUserPassword("Plain22");
		// Users without this flag end up with "E" and an encrypted raw password, as
		// userAdministration checks.
		bob.setUserPasswordEncrypted("D");
		bob.setUserCompleteName("SX4 Lookup");
		bob.setUserEmail("sx4bob@sx4.ec");
		// bob's password runs 30 days while ana's runs 3 from creation. So at login ana reports
		// porcaducar and bob reports vigente.
		bob.setUserPasswordCaducityDate(DateManager.addDate(new Date(), 30));
		s.createUser(bob, null, null);
		// Only ana is tied to SYS, so getUsersByLoginSystem finds ana but not bob.
		FrameworkFactory.getMultiCompanyService().assignUserToCompanySystem(ana, 1, SYS);
	}

	/**
	 * Init worth days (3) set the caducity at creation, as userAdministration checks. Worth days
	 * (30) apply after a password change, as passwords checks.
	 */
	private static void rolType(String id, String badge) {
		UserRolTypeDto t = new UserRolTypeDto();
		t.setUserRolTypeId(id);
		t.setUserRolTypeDescription(id);
		t.setUserRolTypeStatus("1");
		t.setUserRolTypeRequiredBadge(badge);
		t.setUserRolTypeInitWorthDays("3");
		t.setUserRolTypeWorthDays("30");
		s.createUserRolType(t);
	}

	private static UserDto user(String name, String type, String password, String completeName) {
		UserDto u = new UserDto();
		u.setUserName(name);
		u.setUserRolTypeId(type);
		u.setUserPassword(password);
		u.setUserCompleteName(completeName);
		u.setUserEmail(name + "@sx4.ec");
		u.setUserSecretQuestion("pet?");
		u.setUserSecretQuestionAnswer("cat");
		s.createUser(u, null, null);
		return u;
	}

	/**
	 * Casts each element to UserDto and keeps the order, so List comparisons check order too.
	 */
	private static List<String> ids(Collection<?> users) {
		List<String> ids = new ArrayList<String>();
		for (Object u : users) {
			ids.add(((UserDto) u).getUserId());
		}
		return ids;
	}

	/**
	 * Returns the FrameworkException message. A normal return hits fail(), which throws, so the
	 * return null only satisfies the compiler.
	 */
	private static String error(Runnable job) {
		try {
			job.run();
		} catch (FrameworkException e) {
			return e.getMessage();
		}
		fail("no error");
		return null;
	}

	@Test
	public void userAdministration() throws Exception {
		UserDto cid = user("sx4cid", TYPE, "Secret1", "SX4 Other");
		UserDto db = s.getUserById(cid.getUserId());
		// New ids start with the configured sequence prefix rather than the supplied name.
		assertTrue(db.getUserId().startsWith(FrameworkMessages.getString("framework.user.frameworksequence.prefix")));
		// The raw password holds EncryptionUtil.cifrar of the plain text, flagged "E".
		assertEquals(EncryptionUtil.cifrar("Secret1"), db.getUserRawPassword());
		assertEquals("E", db.getUserPasswordEncrypted());
		assertEquals(FrameworkMessages.getString("framework.userStatus.default"), db.getUserStatus());
		assertEquals(FrameworkMessages.getString("framework.user.status.disabled"), db.getUserSuper());
		// trunc compares at day precision, so creation plus the 3 init worth days matches today
		// plus 3.
		assertEquals(DateManager.trunc(DateManager.addDate(new Date(), 3)), DateManager.trunc(db.getUserPasswordCaducityDate()));
		assertNotNull(db.getUserCreateDate());

		db.setUserCompleteName("SX4 Cid");
		// A caducity date far in the past makes cid the one user transDisableUserByDate below
		// catches.
		db.setUserPasswordCaducityDate(new GregorianCalendar(1990, 0, 1).getTime());
		s.updateUser(db, null, null);
		assertEquals("SX4 Cid", s.getUserById(cid.getUserId()).getUserCompleteName());
		// Sets the named property, here "userEmail", on every user in the list.
		s.transUpdateUserFieldCollection(Arrays.asList(s.getUserById(cid.getUserId())), "userEmail", "cid@sx4.ec");
		assertEquals("cid@sx4.ec", s.getUserById(cid.getUserId()).getUserEmail());
		s.transUpdateCompleteName(cid.getUserId(), "SX4 Cid Two");
		assertEquals("SX4 Cid Two", s.getUserById(cid.getUserId()).getUserCompleteName());

		s.disableUser(cid.getUserId());
		assertEquals("0", s.getUserById(cid.getUserId()).getUserStatus());
		// disableUser takes an id, enableUser a DTO.
		s.enableUser(cid);
		assertEquals("1", s.getUserById(cid.getUserId()).getUserStatus());
		// passwords that expired before 2000: only cid's (1990)
		s.transDisableUserByDate((int) ChronoUnit.DAYS.between(LocalDate.of(2000, 1, 1), LocalDate.now()), "0");
		assertEquals("0", s.getUserById(cid.getUserId()).getUserStatus());
		// ana's caducity is still days ahead, so her status is left as it was.
		assertEquals("E", s.getUserById(ana.getUserId()).getUserStatus());

		// The row is removed outright: both the by-id and by-login lookups come back empty.
		s.deleteUser(s.getUserById(cid.getUserId()));
		assertNull(s.getUserById(cid.getUserId()));
		assertTrue(s.getUsersByLogin("sx4cid").isEmpty());
	}

	@Test
	public void userLookup() {
		// The lookup returns the decrypted password in userPassword.
		assertEquals("Secret1", s.getUserById(ana.getUserId()).getUserPassword());
		assertTrue(ids(s.getUsers()).containsAll(Arrays.asList(ana.getUserId(), bob.getUserId())));
		assertEquals(Arrays.asList(ana.getUserId()), ids(s.getUsersByLogin("sx4ana")));
		assertEquals(Arrays.asList(bob.getUserId()), ids(s.getUsersByLogin("sx4bob", FrameworkMessages.getString("framework.userType.default"))));
		assertEquals(Arrays.asList(ana.getUserId()), ids(s.getUsersByLoginSystem("sx4ana", SYS)));
		assertTrue(s.getUsersByLoginSystem("sx4bob", SYS).isEmpty());
		assertEquals(Arrays.asList(ana.getUserId()), ids(s.getUsersByMail("sx4ana@sx4.ec", TYPE)));
		assertEquals(ana.getUserId(), s.getUserByMail("sx4ana@sx4.ec", TYPE).getUserId());
		// The system variant also fills the password status; ana's expires within 3 days, which
		// reports porcaducar.
		UserDto bySystem = (UserDto) s.getUsersByMail("sx4ana@sx4.ec", TYPE, SYS).iterator().next();
		assertEquals(FrameworkMessages.getString("framework.passwordstatus.porcaducar"), bySystem.getUserPasswordStatus());

		// The first flag matches the name from its start ("sx4an" finds ana, "x4an" nothing). The
		// second matches anywhere ("x4bob"). The third matches the complete name, shared by both
		// users.
		assertEquals(Arrays.asList(ana.getUserId()), ids(s.findUsersByUserName("sx4an", true, false, false)));
		assertTrue(s.findUsersByUserName("x4an", true, false, false).isEmpty());
		assertEquals(Arrays.asList(bob.getUserId()), ids(s.findUsersByUserName("x4bob", false, true, false)));
		assertEquals(Arrays.asList(ana.getUserId(), bob.getUserId()), ids(s.findUsersByUserName("SX4 Lookup", false, false, true)));

		UserDto template = new UserDto();
		template.setUserCompleteName("SX4 Lookup");
		// A page of size 1 comes back while the count still reports both matches.
		template.setFirstResult(0);
		template.setMaxResults(1);
		SearchResultDTO<UserDto> page = s.getUsersByTemplate(template, null);
		assertEquals(Long.valueOf(2), page.getCountResults());
		assertEquals(1, page.getResults().size());
		// With a null name, only the complete name is matched: both users share it.
		assertEquals(2, s.countUsersByNameOrCompleteName(null, "SX4 Lookup"));
	}

	@Test
	public void login() throws Exception {
		UserDto in = s.loginUser("sx4ana", "Secret1", TYPE);
		assertEquals(ana.getUserId(), in.getUserId());
		assertEquals(FrameworkMessages.getString("framework.passwordstatus.porcaducar"), in.getUserPasswordStatus());
		// A null type finds bob on the default type, and his plain password is compared as stored.
		UserDto plain = s.loginUser("sx4bob", "Plain22", null);
		assertEquals(bob.getUserId(), plain.getUserId());
		assertEquals(FrameworkMessages.getString("framework.passwordstatus.vigente"), plain.getUserPasswordStatus());
		assertEquals(Arrays.asList(ana.getUserId()), ids(s.loginUserList("sx4ana", "Secret1", TYPE)));
	}

	@Test
	public void tokenLogin() {
		// The DTO and id overloads share one sequence. Example: if token is "41" plus 13 digits,
		// next must start with "42".
		String token = s.getTokenForUser(ana, 1, SYS);
		String next = s.getTokenForUser(ana.getUserId(), 1, SYS);
		// database sequence value followed by 13 random digits
		assertEquals(Long.parseLong(token.substring(0, token.length() - 13)) + 1, Long.parseLong(next.substring(0, next.length() - 13)));
		LoginTokenDto stored = s.getTokenById(token);
		assertEquals(ana.getUserId(), stored.getUserId());
		assertEquals(SYS, stored.getSystemId());
		// The use date stays unset until loginUsingToken consumes the token. errorPaths shows a
		// second use is rejected.
		assertNull(stored.getUseDate());
		UserDto in = s.loginUsingToken(token);
		assertEquals("Secret1", in.getUserPassword());
		assertEquals(FrameworkMessages.getString("framework.passwordstatus.porcaducar"), in.getUserPasswordStatus());
		assertNotNull(s.getTokenById(token).getUseDate());
	}

	@Test
	public void passwords() throws Exception {
		UserDto dan = user("sx4dan", TYPE, "Secret1", "SX4 Other");
		assertEquals("pet?", s.getSecretQuestion(dan));
		// The correct answer returns the plain password.
		assertEquals("Secret1", s.recoverPassword(dan.getUserId(), "cat"));
		// The old password must match and the new one must fit the pattern; "Newpass9" is 8
		// letters and digits, at least the 6 required.
		s.changePassword(dan, "Secret1", "Newpass9", "[A-Za-z0-9]{6,}");
		assertEquals("Newpass9", s.recoverPassword(dan, "cat"));
		UserDto in = s.loginUser("sx4dan", "Newpass9", TYPE);
		assertEquals(FrameworkMessages.getString("framework.passwordstatus.vigente"), in.getUserPasswordStatus());
		// A change resets caducity to today plus 30 worth days, so the status is vigente.
		assertEquals(DateManager.trunc(DateManager.addDate(new Date(), 30)), DateManager.trunc(in.getUserPasswordCaducityDate()));

		UserDto stored = new UserDto();
		// A bare DTO with only the raw password and flag "E" is enough for getUserPassword to
		// derive the plain text.
		stored.setUserRawPassword(in.getUserRawPassword());
		stored.setUserPasswordEncrypted("E");
		assertEquals("Newpass9", s.getUserPassword(stored).getUserPassword());
		// The plain password is cleared so the collection variant must derive it again.
		stored.setUserPassword(null);
		assertEquals("Newpass9", ((UserDto) s.getUserPassword(Arrays.asList(stored)).iterator().next()).getUserPassword());

		// A past date gives caducada; a null date below gives vigente.
		stored.setUserPasswordCaducityDate(new GregorianCalendar(1990, 0, 1).getTime());
		s.getUserPasswordStatus(stored);
		assertEquals(FrameworkMessages.getString("framework.passwordstatus.caducada"), stored.getUserPasswordStatus());
		stored.setUserPasswordCaducityDate(null);
		s.getUserPasswordStatus(stored);
		assertEquals(FrameworkMessages.getString("framework.passwordstatus.vigente"), stored.getUserPasswordStatus());
	}

	@Test
	public void policies() {
		// An unset policy reads as null; setting it again overwrites the value.
		assertNull(s.getPolicyValue("sx4_fmt_user"));
		s.setPolicyValue("sx4_fmt_user", "[a-z]+");
		assertEquals("[a-z]+", s.getPolicyValue("sx4_fmt_user"));
		s.setPolicyValue("sx4_fmt_user", "sx4[a-z0-9]{2,8}");
		s.setPolicyValue("sx4_fmt_pass", "[A-Za-z0-9]{6,}");
		assertEquals("sx4[a-z0-9]{2,8}", s.getPolicyValue("sx4_fmt_user"));
		UserDto eve = new UserDto();
		eve.setUserName("sx4eve");
		eve.setUserPassword("Secret1");
		eve.setUserRolTypeId(TYPE);
		// "sx4eve" is sx4 plus 3 lowercase letters, within {2,8}, and "Secret1" is 7 letters and
		// digits.
		s.createUser(eve, s.getPolicyValue("sx4_fmt_user"), s.getPolicyValue("sx4_fmt_pass"));
		assertEquals("sx4eve", s.getUserById(eve.getUserId()).getUserName());
	}

	@Test
	public void errorPaths() {
		s.setPolicyValue("sx4_err_user", "sx4[a-z0-9]{2,8}");
		s.setPolicyValue("sx4_err_pass", "[A-Za-z0-9]{6,}");
		final UserDto bad = new UserDto();
		// The uppercase letters, space and "!" break the user pattern; after that the 3-character
		// "abc" fails the 6-character minimum.
		bad.setUserName("SX4 Bad!");
		bad.setUserPassword("Secret1");
		assertEquals(FrameworkMessages.getString("framework.userNameNoValido"),
				error(() -> s.createUser(bad, s.getPolicyValue("sx4_err_user"), s.getPolicyValue("sx4_err_pass"))));
		bad.setUserName("sx4bad");
		bad.setUserPassword("abc");
		assertEquals(FrameworkMessages.getString("framework.userPasswordNoValido"),
				error(() -> s.createUser(bad, s.getPolicyValue("sx4_err_user"), s.getPolicyValue("sx4_err_pass"))));
		// SX4RT refuses a second sx4ana, with the message built from the name.
		assertEquals("El Nombre de usuario sx4ana ya existe seleccione otro nombre",
				error(() -> user("sx4ana", TYPE, "Other33", "SX4 Other")));
		ISecurityPersistence persistence = (ISecurityPersistence) FrameworkFactory.getBean("securityPersistence");
		// The persistence bean is read directly to look a user up by id within a role type.
		assertEquals("sx4ana", persistence.getUserByIdByUserRolType(ana.getUserId(), TYPE).getUserName());
		// a role type that allows duplicate names: both are stored, login is then ambiguous
		rolType("SX4DUP", "0");
		user("sx4twin", "SX4DUP", "Secret1", "SX4 Other");
		user("sx4twin", "SX4DUP", "Secret1", "SX4 Other");
		assertEquals(FrameworkMessages.getString("framework.usuario.ambiguo"), error(() -> s.loginUser("sx4twin", "Secret1", "SX4DUP")));

		// A wrong password gives novalido.
		assertEquals(FrameworkMessages.getString("framework.usuario.novalido"), error(() -> s.loginUser("sx4ana", "Wrong1", TYPE)));
		final String token = s.getTokenForUser(ana, 1, SYS);
		// The first use succeeds; the second is refused with "Login en uso".
		s.loginUsingToken(token);
		assertEquals("Login en uso", error(() -> s.loginUsingToken(token)));
		assertEquals("usuario no existente", error(() -> s.getTokenForUser("SX4NOBODY", 1, SYS)));
		assertEquals("Invalid Answer", error(() -> s.recoverPassword(ana, "dog")));
		// With a null pattern, the old-password check still runs and rejects "Wrong1".
		assertEquals("El password es incorrecto", error(() -> s.changePassword(ana, "Wrong1", "Newpass9", null)));
		assertTrue(error(() -> s.changePassword(ana, "Secret1", "short", "[A-Za-z0-9]{6,}")).startsWith("Nuevo Password no cumple"));
		// ana's password is still Secret1, so none of the failed change attempts stored anything.
		assertEquals("Secret1", s.recoverPassword(ana, "cat"));
	}
}

/*
 * Starts an in-memory LDAP directory holding a domain root and a users unit, then fetches the
 * security service, whose context binds to that directory while it is built. It also creates the
 * role type every test user shares. The tests check that creating a user writes an entry, even for
 * a name with a comma that must be escaped in its DN. syncToDataBase must copy entries into the
 * database and update names, syncFromDataBase must rewrite entries from the database, deletion
 * must remove both sides, and creating over an existing entry must fail without touching either
 * side. The class is skipped outside the PRUEBAS environment, and the directory must be listening
 * before the service is first fetched.
 */
package ec.com.smx.framework.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.junit.Assume.assumeTrue;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.ldap.sdk.Modification;
import com.unboundid.ldap.sdk.ModificationType;

import ec.com.smx.framework.common.util.EnvironmentUtil;
import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.factory.FrameworkFactory;
import ec.com.smx.framework.security.dto.UserDto;
import ec.com.smx.framework.security.dto.UserRolTypeDto;
import ec.com.smx.framework.service.ISecurityService;

import java.net.InetAddress;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * LDAP mirror of users against an in-memory directory on 127.0.0.1:38389, the address of the bundle
 * variant framework_pru. Runs only in the surefire execution ldap-test (framework.environment=PRUEBAS).
 */
public class LdapMirrorTest {

	/**
	 * Suffix for a user DN; the leading comma joins it to "cn=" plus the name, e.g.
	 * cn=ldapt-ana,ou=users,dc=smx,dc=ec.
	 */
	private static final String USERS = ",ou=users,dc=smx,dc=ec";

	private static InMemoryDirectoryServer server;

	private static ISecurityService security;

	@BeforeClass
	public static void startDirectory() throws Exception {
		// assumeTrue skips the class rather than failing it; server then stays null, which
		// stopDirectory checks.
		assumeTrue("PRUEBAS".equals(EnvironmentUtil.getCurrentEnvironment()));
		InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=smx,dc=ec");
		config.addAdditionalBindCredentials("cn=Manager,dc=smx,dc=ec", "secreto");
		// The listener must be on the host and port the service context connects to while it is
		// built a few lines below.
		config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", InetAddress.getByName("127.0.0.1"), 38389, null));
		server = new InMemoryDirectoryServer(config);
		server.startListening();
		// The base entry and the users unit must exist before any user entry can be added under
		// them.
		server.add("dn: dc=smx,dc=ec", "objectClass: domain", "dc: smx");
		server.add("dn: ou=users,dc=smx,dc=ec", "objectClass: organizationalUnit", "ou: users");
		// the context binds to the directory while it is built
		security = FrameworkFactory.getSecurityService();
		UserRolTypeDto type = new UserRolTypeDto();
		type.setUserRolTypeId("LDAPT");
		type.setUserRolTypeRequiredBadge("1");
		type.setUserRolTypeWorthDays("0");
		// Created once for the class; user() puts this type id on every test user.
		security.createUserRolType(type);
	}

	@AfterClass
	public static void stopDirectory() {
		if (server != null) {
			server.shutDown(true);
		}
	}

	/**
	 * The complete name becomes the upper-cased name and the password "clave-" plus the name; the
	 * assertions compare these with the entry's sn and userPassword.
	 */
	private static UserDto user(String name) {
		UserDto user = new UserDto();
		user.setUserName(name);
		user.setUserCompleteName(name.toUpperCase());
		user.setUserPassword("clave-" + name);
		user.setUserRolTypeId("LDAPT");
		return user;
	}

	private static String sn(String cn) throws Exception {
		// cn must already be escaped for a DN, as the lookups of ldapt-beto\\,b show.
		return server.getEntry("cn=" + cn + USERS).getAttributeValue("sn");
	}

	@Test
	public void usersAreMirroredBothWays() throws Exception {
		// Confirms the service's own LDAP context can read the users unit before any mirroring is
		// checked.
		assertNotNull(security.getLdapContext().getAttributes("ou=users,dc=smx,dc=ec"));
		UserDto ana = user("ldapt-ana");
		security.createUser(ana, null, null);
		// The comma in this name has to be escaped when the service builds the DN, so its entry is
		// looked up as ldapt-beto\\,b.
		security.createUser(user("ldapt-beto,b"), null, null);
		assertEquals("LDAPT-ANA", sn("ldapt-ana"));
		assertEquals("clave-ldapt-ana", server.getEntry("cn=ldapt-ana" + USERS).getAttributeValue("userPassword"));
		assertEquals("LDAPT-BETO,B", sn("ldapt-beto\\,b"));

		// directory -> database: an entry only the directory has becomes a user, with its password
		server.add("dn: cn=ldapt-carla" + USERS, "objectClass: person", "cn: ldapt-carla", "sn: CARLA", "userPassword: clave-c");
		// The entry exists only in the directory; the sync is expected to create a user with id
		// cn=ldapt-carla, sn as complete name, the entry's password and status 1.
		security.syncToDataBase();
		UserDto carla = security.getUserById("cn=ldapt-carla");
		assertEquals("CARLA", carla.getUserCompleteName());
		assertEquals("clave-c", carla.getUserPassword());
		assertEquals("1", carla.getUserStatus());
		// and a user the database already holds takes the directory's name
		server.modify("cn=ldapt-carla" + USERS, new Modification(ModificationType.REPLACE, "sn", "CARLA B"));
		// The second sync finds the user already stored and takes the new sn as its complete name.
		security.syncToDataBase();
		assertEquals("CARLA B", security.getUserById("cn=ldapt-carla").getUserCompleteName());

		// database -> directory: entries are written again from the database
		server.modify("cn=ldapt-ana" + USERS, new Modification(ModificationType.REPLACE, "sn", "OTRO"));
		server.delete("cn=ldapt-beto\\,b" + USERS);
		// The changed sn and the deleted entry are both written back from the database; carla's
		// password, which came from the directory, is written back unchanged.
		security.syncFromDataBase();
		assertEquals("LDAPT-ANA", sn("ldapt-ana"));
		assertEquals("LDAPT-BETO,B", sn("ldapt-beto\\,b"));
		assertEquals("clave-c", server.getEntry("cn=ldapt-carla" + USERS).getAttributeValue("userPassword"));

		// Deletion must remove the directory entry as well as the database user.
		security.deleteUser(ana);
		assertNull(server.getEntry("cn=ldapt-ana" + USERS));
		assertNull(security.getUserById(ana.getUserId()));
	}

	@Test
	public void createUserNeverOverwritesAnEntry() throws Exception {
		// The entry exists before createUser is called, so the service has to refuse rather than
		// replace it.
		server.add("dn: cn=ldapt-dora" + USERS, "objectClass: person", "cn: ldapt-dora", "sn: DORA", "userPassword: d");
		UserDto dora = user("ldapt-dora");
		try {
			security.createUser(dora, null, null);
			fail("the entry exists");
		} catch (FrameworkException e) {
			// NameAlreadyBoundException from the directory
		}
		// After the failed create, the entry still has its own sn and no database user was left
		// behind.
		assertEquals("DORA", sn("ldapt-dora"));
		assertNull(security.getUserById(dora.getUserId()));
	}
}

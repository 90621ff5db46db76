/*
 * Drives II18nService against the context FrameworkFactory gives. A class-wide setup creates a
 * Spanish (es/EC) and an English (en/US) locale, and each test uses their ids to create, change,
 * read and delete field translations, table and field definitions, and screens with their
 * controls. The list helper pulls one getter's value from each returned item, so assertions
 * compare plain lists of names, titles or values. Tests share the two locales, so several checks
 * use contains or containsAll where other rows may be present. Field translations are read back
 * through the persistence bean rather than the service.
 */
package ec.com.smx.framework.i18n;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.factory.FrameworkFactory;
import ec.com.smx.framework.i18n.dto.ControlDto;
import ec.com.smx.framework.i18n.dto.FieldTranslationDto;
import ec.com.smx.framework.i18n.dto.InterfaceDto;
import ec.com.smx.framework.i18n.dto.LocaleDto;
import ec.com.smx.framework.i18n.dto.TableDefDto;
import ec.com.smx.framework.i18n.dto.TableFieldDefDto;
import ec.com.smx.framework.i18n.dto.TableRecordDto;
import ec.com.smx.framework.persistence.II18nPersistence;
import ec.com.smx.framework.service.II18nService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Locales, translations, table definitions and screens of II18nService, on two locales of its own
 * (Spanish/Ecuador and English/US); data ids start with I18T.
 */
public class I18nServiceTest {

	private static II18nService i18n;
	/**
	 * Created once by twoLocales and shared by every test; locales renames en, so tests that run
	 * after it see the new name.
	 */
	private static LocaleDto es;
	private static LocaleDto en;

	@BeforeClass
	public static void twoLocales() throws Exception {
		i18n = FrameworkFactory.getI18nService();
		es = locale("I18T Spanish", "es", "EC");
		en = locale("I18T English", "en", "US");
	}

	/**
	 * Creates an active locale (status "1") and returns the same object; callers then read
	 * getLocaleId from it, which relies on createLocale filling the id in.
	 */
	private static LocaleDto locale(String name, String language, String country) throws FrameworkException {
		LocaleDto locale = new LocaleDto();
		locale.setLocaleName(name);
		locale.setLocaleIsoLanguage(language);
		locale.setLocaleIsoCountry(country);
		locale.setLocaleStatus("1");
		i18n.createLocale(locale);
		return locale;
	}

	/** One property of each element, in order. */
	private static List<Object> list(Collection<?> items, String property) throws Exception {
		List<Object> values = new ArrayList<Object>();
		for (Object item : items) {
			// Calls the public no-argument getter named "get" plus property, so property needs a
			// capital first letter, as in "LocaleName"; a missing getter throws
			// NoSuchMethodException and the test fails.
			values.add(item.getClass().getMethod("get" + property).invoke(item));
		}
		return values;
	}

	@Test
	public void locales() throws Exception {
		// es was created with language es and country EC, so a java.util.Locale with the same pair
		// resolves to it.
		assertEquals("I18T Spanish", i18n.getLocaleByLocale(new Locale("es", "EC")).getLocaleName());
		en.setLocaleName("I18T English US");
		i18n.updateLocale(en);
		assertEquals("I18T English US", i18n.getLocaleById(en.getLocaleId()).getLocaleName());
		assertTrue(list(i18n.getLocales(), "LocaleName").containsAll(List.of("I18T Spanish", "I18T English US")));
		// deleteLocale takes an id, a java.util.Locale or a LocaleDto
		i18n.deleteLocale(locale("I18T extra", "xx", "XA").getLocaleId());
		// Each extra locale has its own country code, so no two share the language and country
		// pair the Locale-based delete looks up.
		locale("I18T extra", "xx", "XB");
		i18n.deleteLocale(new Locale("xx", "XB"));
		i18n.deleteLocale(locale("I18T extra", "xx", "XC"));
		// the id freed by an older locale is not handed out over a newer one
		LocaleDto older = locale("I18T extra", "xx", "XD"), newer = locale("I18T extra", "xx", "XE");
		i18n.deleteLocale(older);
		i18n.deleteLocale(locale("I18T extra", "xx", "XF"));
		// By the end, every extra locale has been deleted in a different order from its creation,
		// so none named I18T extra may remain.
		i18n.deleteLocale(newer);
		assertFalse(list(i18n.getLocales(), "LocaleName").contains("I18T extra"));
	}

	@Test
	public void unknownLocaleIsRejected() throws Exception {
		// No locale in this class uses zz/ZZ.
		Locale unknown = new Locale("zz", "ZZ");
		try {
			i18n.getLocaleByLocale(unknown);
			fail("unknown locale");
		} catch (FrameworkException e) {
			// no row: the lookup fails
		}
		try {
			i18n.getInterfacesByLocale(unknown);
			fail("unknown locale");
		} catch (FrameworkException e) {
			// the locale is resolved before the query
		}
		try {
			i18n.deleteLocale("I18T-none");
			fail("unknown locale id");
		} catch (FrameworkException e) {
			// nothing to delete
		}
	}

	@Test
	public void fieldTranslations() throws Exception {
		// The persistence bean reads the stored rows directly by target, type, locale id and
		// field.
		II18nPersistence stored = (II18nPersistence) FrameworkFactory.getBean("i18nPersistence");
		FieldTranslationDto name = translation("I18T_REC1", es, "name", "Uno");
		i18n.createFieldTranslation(name);
		// The update is expected to replace the value of the row with the same target, type,
		// locale and field, which the read below addresses.
		name.setValue("Primero");
		i18n.updateFieldTranslation(name);
		assertEquals("Primero", stored.getFieldTranslation("I18T_REC1", "I18T_TYPE", es.getLocaleId(), "name").getValue());
		FieldTranslationDto english = translation("I18T_REC1", en, "name", "One");
		// Called twice with the same keys: the first call must create the English row and the
		// second must update it, since the read expects First.
		i18n.setFieldTranslation(english);
		english.setValue("First");
		i18n.setFieldTranslation(english);
		assertEquals("First", stored.getFieldTranslation("I18T_REC1", "I18T_TYPE", en.getLocaleId(), "name").getValue());
		i18n.deleteFieldTranslation(name);
		// With the Spanish row deleted, REC1 keeps only its English translation.
		assertEquals(List.of("First"), list(stored.getFieldTranslationsByTarget("I18T_REC1", "I18T_TYPE"), "Value"));
		i18n.createFieldTranslation(translation("I18T_REC2", en, "name", "Second"));
		i18n.createFieldTranslation(translation("I18T_REC2", es, "name", "Segundo"));
		// Deleting by en/US removes the English rows of every target, here REC1's last row and
		// REC2's Second, and leaves Segundo.
		i18n.deleteTranslationsFromLocale(new Locale("en", "US"));
		assertTrue(stored.getFieldTranslationsByTarget("I18T_REC1", "I18T_TYPE").isEmpty());
		assertEquals(List.of("Segundo"), list(stored.getFieldTranslationsByTarget("I18T_REC2", "I18T_TYPE"), "Value"));
		// Deleting by target and type removes REC2's rows in every locale.
		i18n.deleteTranslationsFromObject("I18T_REC2", "I18T_TYPE");
		assertTrue(stored.getFieldTranslationsByTarget("I18T_REC2", "I18T_TYPE").isEmpty());
	}

	/**
	 * Every translation uses target type I18T_TYPE, so reads by target pass that same type.
	 */
	private static FieldTranslationDto translation(String target, LocaleDto locale, String field, String value) {
		FieldTranslationDto translation = new FieldTranslationDto();
		translation.setTargetId(target);
		translation.setTargetTypeId("I18T_TYPE");
		translation.setLocaleId(locale.getLocaleId());
		translation.setField(field);
		translation.setValue(value);
		return translation;
	}

	@Test
	public void tableAndFieldDefinitions() throws Exception {
		// the definition names LocaleDto: its records are the locales
		TableDefDto spanish = tableDef(es, "Idiomas");
		// Both definitions share table id I18T_LOC and differ by locale; the English one is
		// renamed just after.
		TableDefDto english = tableDef(en, "I18T Languages");
		english.setTableDescription("I18T Locales");
		i18n.updateTableDef(english);
		assertTrue(list(i18n.getTableDefs(), "TableDescription").containsAll(List.of("Idiomas", "I18T Locales")));
		// The exact list expects no other definition in en/US.
		assertEquals(List.of("I18T Locales"), list(i18n.getTableDefsByLocale(new Locale("en", "US")), "TableDescription"));
		// The two language rows of I18T_LOC come back by id, compared as a set since no order is
		// expected.
		assertEquals(Set.of("I18T Locales", "Idiomas"), new HashSet<Object>(list(i18n.getTableDefsById("I18T_LOC"), "TableDescription")));
		assertEquals("I18T_LOC", i18n.getTableByIdAndLocale("I18T_LOC", es).getTableId());
		assertEquals("I18T Locales", i18n.getTableByIdAndLocale("I18T_LOC", en).getTableDescription());
		TableFieldDefDto field = new TableFieldDefDto();
		field.setTableId("I18T_LOC");
		field.setLocaleId(es.getLocaleId());
		field.setFieldId("localeName");
		field.setFieldDescription("Name");
		i18n.createFieldDef(field);
		field.setFieldDescription("Nombre");
		i18n.updateFieldDef(field);
		assertEquals(List.of("Nombre"), list(i18n.getFieldsByTable(spanish), "FieldDescription"));
		assertEquals("Nombre", i18n.getFieldById(spanish, "localeName").getFieldDescription());
		// getObjectListByTableDef is given a TableDefDto, then the bare table id; either way it is
		// expected to list LocaleDto records, taking each id and name from the localeId and
		// localeName properties that tableDef set.
		for (Object tableDef : new Object[] {spanish, "I18T_LOC"}) {
			List<String> records = new ArrayList<String>();
			for (Object record : i18n.getObjectListByTableDef(tableDef)) {
				records.add(((TableRecordDto) record).getTableId() + "/" + ((TableRecordDto) record).getId() + "/" + ((TableRecordDto) record).getName());
			}
			// es keeps the name I18T Spanish in every test, unlike en, so it is the record
			// checked.
			assertTrue(records.contains("I18T_LOC/" + es.getLocaleId() + "/I18T Spanish"));
		}
		i18n.deleteFieldDef(field);
		assertTrue(i18n.getFieldsByTable(spanish).isEmpty());
		// The field definition goes first; deleting both language rows then leaves nothing for
		// I18T_LOC.
		i18n.deleteTableDef(spanish);
		i18n.deleteTableDef(english);
		assertTrue(i18n.getTableDefsById("I18T_LOC").isEmpty());
	}

	/**
	 * Points the definition at LocaleDto, with localeId as a record's id and localeName as its
	 * name.
	 */
	private static TableDefDto tableDef(LocaleDto locale, String description) throws FrameworkException {
		TableDefDto tableDef = new TableDefDto();
		tableDef.setTableId("I18T_LOC");
		tableDef.setLocaleId(locale.getLocaleId());
		tableDef.setTableDescription(description);
		tableDef.setTableDtoClass(LocaleDto.class.getName());
		tableDef.setTableDtoId("localeId");
		tableDef.setTableDtoName("localeName");
		i18n.createTableDef(tableDef);
		return tableDef;
	}

	@Test
	public void screensAndLabels() throws Exception {
		// one login screen with three labels, in both locales
		for (LocaleDto locale : new LocaleDto[] {es, en}) {
			InterfaceDto screen = new InterfaceDto();
			screen.setInterfaceId("I18T_LOGIN");
			screen.setLocaleId(locale.getLocaleId());
			screen.setAccessItemId("I18T_ITEM");
			screen.setSystemId("I18T");
			screen.setInterfaceTitle("Login " + locale.getLocaleIsoLanguage());
			// Both rows share interface id I18T_LOGIN and access item I18T_ITEM, so a screen is
			// keyed by id and locale; titles end in the locale's language, Login es and Login en.
			i18n.createInterface(screen);
			for (String label : new String[] {"user", "password", "submit"}) {
				ControlDto control = new ControlDto();
				control.setInterfaceId("I18T_LOGIN");
				control.setLocaleId(locale.getLocaleId());
				control.setControlId(label);
				control.setControlTitle(label + " " + locale.getLocaleIsoLanguage());
				i18n.createControl(control);
			}
		}
		// Only one English screen uses I18T_ITEM, so the first item is it.
		InterfaceDto english = (InterfaceDto) i18n.getInterfacesByLocaleAndAccessItem(en, "I18T_ITEM").iterator().next();
		english.setInterfaceTitle("Sign in");
		i18n.updateInterface(english);
		assertTrue(list(i18n.getInterfaces(), "InterfaceTitle").containsAll(List.of("Login es", "Sign in")));
		assertTrue(list(i18n.getInterfacesByLocale(new Locale("en", "US")), "InterfaceTitle").contains("Sign in"));
		// getInterfacesByLocale also takes a locale id string; the Spanish rows must not include
		// the English title.
		assertFalse(list(i18n.getInterfacesByLocale(es.getLocaleId()), "InterfaceTitle").contains("Sign in"));
		// Lookups by id and by access item return both language rows, and the exact lists expect
		// Spanish before English.
		assertEquals(List.of("Login es", "Sign in"), list(i18n.getInterfacesById("I18T_LOGIN"), "InterfaceTitle"));
		assertEquals("I18T_LOGIN", i18n.getInterfacesByIdAndLocale("I18T_LOGIN", en).getInterfaceId());
		assertEquals("Sign in", i18n.getInterfacesByIdAndLocale("I18T_LOGIN", en).getInterfaceTitle());
		assertEquals(List.of("Login es", "Sign in"), list(i18n.getInterfacesByAccessItem("I18T_ITEM"), "InterfaceTitle"));
		assertEquals(List.of("Sign in"), list(i18n.getInterfacesByLocaleAndAccessItem(new Locale("en", "US"), "I18T_ITEM"), "InterfaceTitle"));
		assertTrue(list(i18n.getControlsByInterface(english), "ControlTitle").containsAll(List.of("user en", "password en", "submit en")));
		ControlDto user = i18n.getControl(english, "user");
		assertEquals("user", user.getControlId());
		user.setControlTitle("I18T user name");
		i18n.updateControl(user);
		assertTrue(list(i18n.getControlsByInterface(english), "ControlTitle").contains("I18T user name"));
		// Removing a control and then the English screen leaves I18T_LOGIN with only its Spanish
		// row.
		i18n.deleteControl(user);
		assertFalse(list(i18n.getControlsByInterface(english), "ControlTitle").contains("I18T user name"));
		i18n.deleteInterface(english);
		assertEquals(List.of("Login es"), list(i18n.getInterfacesById("I18T_LOGIN"), "InterfaceTitle"));
	}
}

/*
 * Checks that each FrameworkFactory getter returns a service wired to the database by calling one
 * real method on it. Most checks only need a non-null answer. The sequence checks rely on how the
 * counters advance, and the connection check relies on the service rejecting an unknown system.
 */
package ec.com.smx.framework.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.util.dto.CatalogTypeDto;
import ec.com.smx.framework.util.dto.ConfigurationDataDto;
import ec.com.smx.framework.util.dto.NumericRangeValueDto;
import ec.com.smx.framework.util.dto.WorkCalendarDto;

import org.junit.Test;

/**
 * Each getter of FrameworkFactory hands out a service of the real context that reaches the database.
 */
public class FrameworkFactoryTest {

	@Test
	public void everyGetterGivesAWorkingService() throws Exception {
		assertNotNull(FrameworkFactory.getSecurityService().getUserRolTypes());
		assertNotNull(FrameworkFactory.getI18nService().getLocales());
		assertNotNull(FrameworkFactory.getErrorService().getErrors());
		assertNotNull(FrameworkFactory.getMultiCompanyService().getCompanies());
		// The second argument is expected to become the first value of the new counter. The
		// following call without it is expected to return the next value, "8".
		String first = FrameworkFactory.getSequenceGestor().getSequenceValue("FACTORYTEST", "7");
		assertEquals("7", first);
		assertEquals("8", FrameworkFactory.getSequenceGestor().getSequenceValue("FACTORYTEST"));
		// Two consecutive reads of the database sequence are expected to differ by exactly one.
		Long a = FrameworkFactory.getSequenceDataBaseService().getSequenceValue("SECREFERENCEDATA");
		Long b = FrameworkFactory.getSequenceDataBaseService().getSequenceValue("SECREFERENCEDATA");
		assertEquals(a + 1, b.longValue());
		assertNotNull(FrameworkFactory.getDynaRulesService().findRuleGroups());
		try {
			// "NOSYS" is not a known system, so the service is expected to throw a
			// FrameworkException.
			FrameworkFactory.getConexionService().transConstruirConexion(1, "NOSYS", "NOSYS", "t", null, null, null, null);
			fail("unknown system");
		} catch (FrameworkException e) {
			// the service answers from the database
		}
		assertNotNull(FrameworkFactory.getWorkCalendarService().findWorkCalendars(new WorkCalendarDto()));
		// An unknown user is expected to get null from the image lookup, but an empty collection
		// from the folder lookup.
		assertEquals(null, FrameworkFactory.getIImageSetService().findImagesByUser(1, "NOBODY", "ACT", null));
		assertTrue(FrameworkFactory.getIFolderService().findFolderStructureByUser(1, "NOBODY", "ACT", false, false).isEmpty());
		// The empty templates set no criteria, so each of these calls queries without filters.
		assertNotNull(FrameworkFactory.getCatalogService().findCatalogTypeList(new CatalogTypeDto()));
		assertNotNull(FrameworkFactory.getDynamicDataService().transFindConfigurationData(new ConfigurationDataDto()));
		assertNotNull(FrameworkFactory.getNumericRangeValueService().transFindNumericRangeValue(new NumericRangeValueDto()));
	}
}

/*
 * Stores four numeric ranges in one transaction through the context's numericRangeValueH bean,
 * then reads back the module N1A ranges through the numeric range value service and keys them by
 * description, which range() sets to the id as text. The two tests check the count and a stored
 * maximum. They also check how isInRange, isLessThanMin and isGreaterThanMax treat bounds with and
 * without the include flags, a missing minimum and a null value. Both tests only read the shared
 * map, so their order does not matter.
 */
package ec.com.smx.framework.numericrange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import ec.com.kruger.utilitario.dao.commons.hibernate.HibernateH;
import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.factory.FrameworkFactory;
import ec.com.smx.framework.util.dto.NumericRangeValueDto;
import ec.com.smx.framework.util.dto.NumericRangeValueDtoId;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallbackWithoutResult;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * Numeric ranges of a module through getNumericRangeValueService(). The service only reads, so
 * the ranges are stored with the context's own numericRangeValueH.
 */
public class NumericRangeValueTest {

	/**
	 * Filled once by storeRanges before any test runs; keyed by description, so two results with
	 * the same description would keep only the last one.
	 */
	private static Map<String, NumericRangeValueDto> ranges = new HashMap<String, NumericRangeValueDto>();

	@BeforeClass
	public static void storeRanges() throws Exception {
		@SuppressWarnings("unchecked")
		final HibernateH<NumericRangeValueDto> numericRangeValueH = (HibernateH<NumericRangeValueDto>) FrameworkFactory.getBean("numericRangeValueH");
		// The inserts run and commit inside a TransactionTemplate, so the service search below can
		// read them.
		new TransactionTemplate((PlatformTransactionManager) FrameworkFactory.getBean("transactionManager")).execute(new TransactionCallbackWithoutResult() {
			@Override
			protected void doInTransactionWithoutResult(TransactionStatus status) {
				numericRangeValueH.crearObjeto(range(8301L, "N1A", "10", "20", false, false));
				numericRangeValueH.crearObjeto(range(8302L, "N1A", "10", "20", true, true));
				numericRangeValueH.crearObjeto(range(8303L, "N1A", null, "5", false, false));
				// Module N1B: the N1A search must leave it out, which is why three ranges are
				// expected and not four.
				numericRangeValueH.crearObjeto(range(8304L, "N1B", "0", "1", false, false));
			}
		});
		NumericRangeValueDto template = new NumericRangeValueDto();
		template.setModuleCodeValue("N1A");
		// The template sets only the module code, so the search filters by module and should
		// return 8301, 8302 and 8303.
		for (NumericRangeValueDto range : FrameworkFactory.getNumericRangeValueService().transFindNumericRangeValue(template)) {
			ranges.put(range.getRangeDescription(), range);
		}
	}

	@Test
	public void rangesOfATemplateAreFound() throws Exception {
		assertEquals(3, ranges.size());
		// compareTo rather than equals, because BigDecimal.equals also compares scale, and 20 and
		// 20.00 would differ.
		assertEquals(0, ranges.get("8301").getMaxValue().compareTo(new BigDecimal("20")));
	}

	@Test
	public void boundsAnswerAsWritten() throws Exception {
		NumericRangeValueDto open = ranges.get("8301");
		// 8301 has both include flags false, so 10 counts as below the minimum and 20 as above the
		// maximum, while 15 lies inside.
		assertTrue(open.isLessThanMin(new BigDecimal("10")) && open.isGreaterThanMax(new BigDecimal("20")));
		assertTrue(open.isInRange(new BigDecimal("15")));
		NumericRangeValueDto flagged = ranges.get("8302");
		// With both flags true the bounds are inside; 20.0 has a different scale than the stored
		// 20 and must still match.
		assertTrue(flagged.isInRange(new BigDecimal("10")) && flagged.isInRange(new BigDecimal("20.0")));
		assertTrue(flagged.isLessThanMin(new BigDecimal("9.99")) && flagged.isGreaterThanMax(new BigDecimal("20.01")));
		assertFalse(flagged.isInRange(new BigDecimal("9.99")) || flagged.isInRange(new BigDecimal("20.01")));
		NumericRangeValueDto noMin = ranges.get("8303");
		// 8303 has no minimum: any low value such as -1000 is in range and is never below the
		// minimum, while 6 is above its maximum of 5.
		assertTrue(noMin.isInRange(new BigDecimal("-1000")) && noMin.isGreaterThanMax(new BigDecimal("6")));
		assertFalse(noMin.isLessThanMin(new BigDecimal("-1000")));
		// A null value must raise FrameworkException with exactly this message rather than return
		// false.
		try {
			open.isInRange(null);
			fail("null value");
		} catch (FrameworkException e) {
			assertEquals("el parametro no puede ser nulo", e.getMessage());
		}
	}

	/**
	 * Builds an unsaved range whose description is the id as text, the key the tests use; a null
	 * min stays null, while max must be given or new BigDecimal throws.
	 */
	private static NumericRangeValueDto range(Long id, String module, String min, String max, boolean includeMin, boolean includeMax) {
		NumericRangeValueDto range = new NumericRangeValueDto();
		range.setId(new NumericRangeValueDtoId());
		range.getId().setNumericRangeValueId(id);
		range.setModuleCodeValue(module);
		range.setMinValue(min == null ? null : new BigDecimal(min));
		range.setMaxValue(new BigDecimal(max));
		range.setIncludeMinValue(includeMin);
		range.setIncludeMaxValue(includeMax);
		range.setRangeDescription(String.valueOf(id));
		range.setUserId("N1TEST");
		return range;
	}
}

/*
 * Exercises the catalogue service against the database. One test creates a catalogue type and
 * reads it back, updates it, then adds values and checks that lists come back sorted by each
 * value's order field. The other test checks the scheduled-task-group lookup, which matches this
 * host's address against the values of type 90 and only counts active types. Both tests query the
 * rows they created themselves, so they rely on the service persisting each call before the next
 * one runs.
 */
package ec.com.smx.framework.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import ec.com.smx.framework.factory.FrameworkFactory;
import ec.com.smx.framework.service.ICatalogService;
import ec.com.smx.framework.util.dto.CatalogTypeDto;
import ec.com.smx.framework.util.dto.CatalogValueDto;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * Catalogue types and values through getCatalogService().
 */
public class CatalogTest {

	/**
	 * Shared by the test methods of one instance. Each call below goes straight to the service and
	 * its database.
	 */
	private final ICatalogService service = FrameworkFactory.getCatalogService();

	@Test
	public void catalogTypeWithValuesInOrder() throws Exception {
		// The name is passed in lower case. The asserts that follow expect create to store it
		// upper-cased and to fill the required order "0" and the status "ACT" itself.
		service.transCreateCatalogType(type(8101, "k1 colours"));
		// A template with only the code set and a null name, so the lookup is by key alone.
		CatalogTypeDto found = service.findCatalogTypeUnique(type(8101, null));
		assertEquals("K1 COLOURS", found.getNameCatalogType());
		assertEquals("0", found.getRequiredOrder());
		assertEquals("ACT", found.getStatus());
		found.setDescriptionCatalogType("colours of k1");
		service.transUpdateCatalogType(found);
		// Searching by the lower-case name still finds the upper-cased type, so the name match is
		// not a case-sensitive equality.
		CatalogTypeDto byName = new CatalogTypeDto();
		byName.setNameCatalogType("k1 colours");
		assertEquals("colours of k1", service.findCatalogTypeList(byName).iterator().next().getDescriptionCatalogType());

		// The orders are inserted as 3, 1, 2, so the expected list below proves sorting by order
		// and not by insertion order.
		service.transCreateCatalogValue(value(8101, "RED", "red", 3));
		service.transCreateCatalogValue(value(8101, "GRN", "green", 1));
		service.transCreateCatalogValue(value(8101, "BLU", "blue", 2));
		assertEquals("[GRN, BLU, RED]", codes(service.findCatalogValueList(value(8101, null, null, null))));
		CatalogValueDto blue = service.findCatalogValueUnique(value(8101, "BLU", null, null));
		assertEquals("ACT", blue.getStatus());
		// Dropping BLU's order from 2 to 0 moves it ahead of GRN (1), giving BLU, GRN, RED.
		blue.setOrder(0);
		service.transUpdateCatalogValue(blue);
		assertEquals("[BLU, GRN, RED]", codes(service.findCatalogValueList(value(8101, null, null, null))));
		// The code is null here, so the value is found by its name alone.
		assertEquals("green", service.findCatalogValueUnique(value(8101, null, "green", null)).getNameCatalogValue());
	}

	@Test
	public void scheduledTaskGroupOfThisHost() throws Exception {
		// Before type 90 has any values, the lookup is expected to find nothing.
		assertNull(service.findGrupoTareaProgramada());
		service.transCreateCatalogType(type(90, "scheduled task groups"));
		// The value's name is this host's IP address. The lookup is expected to pick K1H over K1O,
		// whose name matches no local address.
		service.transCreateCatalogValue(value(90, "K1H", InetAddress.getLocalHost().getHostAddress(), 1));
		service.transCreateCatalogValue(value(90, "K1O", "k1-other-host", 2));
		assertEquals("K1H", service.findGrupoTareaProgramada().getId().getCodeCatalogValue());
		// only a value of an active catalogue type is accepted
		CatalogTypeDto type = service.findCatalogTypeUnique(type(90, null));
		// Marking the type "INA" hides its values from the lookup, even though the values
		// themselves are unchanged.
		type.setStatus("INA");
		service.transUpdateCatalogType(type);
		assertNull(service.findGrupoTareaProgramada());
	}

	/**
	 * The fields left unset stay null so the service can apply its defaults. With a null name, the
	 * result works as a key-only query template.
	 */
	private static CatalogTypeDto type(Integer code, String name) {
		CatalogTypeDto type = new CatalogTypeDto();
		type.getId().setCodeCatalogType(code);
		type.setNameCatalogType(name);
		return type;
	}

	/**
	 * Used both to create values and as a query template. Null arguments leave that criterion out.
	 */
	private static CatalogValueDto value(Integer type, String code, String name, Integer order) {
		CatalogValueDto value = new CatalogValueDto();
		value.getId().setCodeCatalogType(type);
		value.getId().setCodeCatalogValue(code);
		value.setNameCatalogValue(name);
		value.setOrder(order);
		return value;
	}

	/**
	 * Codes are kept in iteration order, so the string shows the service's ordering, e.g. "[GRN,
	 * BLU, RED]".
	 */
	private static String codes(Iterable<CatalogValueDto> values) {
		List<String> codes = new ArrayList<String>();
		for (CatalogValueDto value : values) {
			codes.add(value.getId().getCodeCatalogValue());
		}
		return codes.toString();
	}
}

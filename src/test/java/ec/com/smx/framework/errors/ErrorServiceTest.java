/*
 * Exercises the error service's catalogue and the equivalences between errors of different types.
 * Each test creates its errors through error(), then updates, deletes, associates or dissociates
 * them and checks the lookups. The asserts expect searchEquivalence to look among an error's
 * associations for one of the requested type, reaching one further associated error when needed.
 * searchEquivalenceTrans is expected to return that error's description, to fall back to the
 * error's own description when no equivalence exists, and to return null when the error itself is
 * unknown.
 */
package ec.com.smx.framework.errors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ec.com.smx.framework.errors.dto.ErrorDto;
import ec.com.smx.framework.factory.FrameworkFactory;
import ec.com.smx.framework.service.IErrorMessageService;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;

/**
 * Error catalogue and equivalences of IErrorMessageService, on two error types of its own (ERRT_DB
 * and ERRT_UI).
 */
public class ErrorServiceTest {

	/**
	 * The abbreviation is set to the id. The DTO is returned so that a test can update, delete or
	 * associate it later.
	 */
	private static ErrorDto error(String id, String type, String description) throws Exception {
		ErrorDto error = new ErrorDto();
		error.setErrorId(id);
		error.setErrorTypeId(type);
		error.setAbreviatura(id);
		error.setDescription(description);
		FrameworkFactory.getErrorService().createError(error);
		return error;
	}

	/**
	 * Each entry reads "id/type", e.g. "ERRT_1/ERRT_DB", because an error is keyed by the pair.
	 */
	private static List<String> ids(Iterable<?> errors) {
		List<String> ids = new ArrayList<String>();
		for (Object error : errors) {
			ids.add(((ErrorDto) error).getErrorId() + "/" + ((ErrorDto) error).getErrorTypeId());
		}
		return ids;
	}

	@Test
	public void errorCatalogue() throws Exception {
		IErrorMessageService errors = FrameworkFactory.getErrorService();
		ErrorDto error = error("ERRT_1", "ERRT_DB", "ERRT duplicate key");
		error.setDescription("ERRT duplicate row");
		// The DTO keeps its id and type, so the update replaces the description of the same error.
		errors.updateError(error);
		assertEquals("ERRT duplicate row", errors.getErrorById("ERRT_1", "ERRT_DB").getDescription());
		assertTrue(ids(errors.getErrors()).contains("ERRT_1/ERRT_DB"));
		// The type name is expected to be the exception class's simple name.
		assertEquals("IllegalStateException", errors.obtenerTipoError(IllegalStateException.class));
		errors.deleteError(error);
		// After the delete, the lookup is expected to return an object with a null id rather than
		// null itself.
		assertNull(errors.getErrorById("ERRT_1", "ERRT_DB").getErrorId());
	}

	@Test
	public void equivalences() throws Exception {
		IErrorMessageService errors = FrameworkFactory.getErrorService();
		ErrorDto database = error("ERRT_23505", "ERRT_DB", "ERRT unique constraint violated");
		ErrorDto screen = error("ERRT_EXISTS", "ERRT_UI", "ERRT the record already exists");
		// Links the database error to the screen error. The lookups below start from the database
		// side.
		errors.associateErrors(database, screen);
		assertEquals(List.of("ERRT_EXISTS/ERRT_UI"), ids(errors.getAssociationsByError("ERRT_23505", "ERRT_DB")));
		assertEquals("ERRT_EXISTS", errors.searchEquivalence(database, "ERRT_UI").getErrorId());
		// Returns the description of the ERRT_UI equivalent of ERRT_23505/ERRT_DB. With a Spanish
		// locale, the stored text still comes back unchanged.
		assertEquals("ERRT the record already exists", errors.searchEquivalenceTrans("ERRT_23505", "ERRT_DB", "ERRT_UI", new Locale("es", "EC")));
		// without an equivalence the error's own description comes back
		assertEquals("ERRT the record already exists", errors.searchEquivalenceTrans("ERRT_EXISTS", "ERRT_UI", "ERRT_DB", Locale.US));
		// After dissociating, neither the association list nor the equivalence search finds the
		// screen error.
		errors.deassociateError(database, screen);
		assertTrue(errors.getAssociationsByError("ERRT_23505", "ERRT_DB").isEmpty());
		assertNull(errors.searchEquivalence(database, "ERRT_UI"));
	}

	@Test
	public void equivalenceOfTheAskedTypeDirectlyOrThroughAnAssociatedError() throws Exception {
		IErrorMessageService errors = FrameworkFactory.getErrorService();
		ErrorDto database = error("ERRT_E001", "ERRT_DB", "ERRT duplicate");
		ErrorDto web = error("ERRT_F1", "ERRT_WEB", "ERRT web failure");
		// The database error is associated with one UI error and one ORA error. The web error is
		// associated only with the database error.
		errors.associateErrors(database, error("ERRT_100", "ERRT_UI", "ERRT already there"));
		errors.associateErrors(database, error("ERRT_ORA1", "ERRT_ORA", "ERRT unique constraint"));
		errors.associateErrors(web, database);
		assertEquals("ERRT_100", errors.searchEquivalence(database, "ERRT_UI").getErrorId());
		assertEquals("ERRT already there", errors.searchEquivalenceTrans("ERRT_E001", "ERRT_DB", "ERRT_UI", Locale.US));
		// The web error has no direct UI association. The UI error is found through the database
		// error it is associated with.
		assertEquals("ERRT_100", errors.searchEquivalence(web, "ERRT_UI").getErrorId());
		// The web and database errors now reach each other. The search for a type that no error
		// has is still expected to return null.
		errors.associateErrors(database, web); // both ways now
		assertNull(errors.searchEquivalence(web, "ERRT_NONE"));
	}

	@Test
	public void unknownErrorGivesNoText() throws Exception {
		IErrorMessageService errors = FrameworkFactory.getErrorService();
		// Unlike a known error with no equivalence, which falls back to its own description, an
		// unknown error yields null.
		assertNull(errors.searchEquivalenceTrans("ERRT_NONE", "ERRT_DB", "ERRT_UI", Locale.US));
	}
}

/*
 * Tests ConexionServicio, which builds a link to an external system and reads one back.
 * transConstruirConexion finds the target system, here CX6DEST created in the test, and appends
 * the connection values to its target URL as an encoded query. transReconstruirConexion takes
 * request parameters shaped as name to an array of values and rebuilds the same values with the
 * given user attached. Unknown systems and null or empty parameters are refused with
 * FrameworkException.
 */
package ec.com.smx.framework.integracion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.factory.FrameworkFactory;
import ec.com.smx.framework.integracion.dto.ConexionSistemaExterno;
import ec.com.smx.framework.integracion.servicio.ConexionServicio;
import ec.com.smx.framework.multicompany.dto.SystemDto;
import ec.com.smx.framework.security.dto.UserDto;

import java.net.URLDecoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * Connection towards an external system through FrameworkFactory. Data prefix CX6.
 */
public class ConexionServiceTest {

	@Test
	public void buildAndRebuildConnection() throws Exception {
		SystemDto target = new SystemDto();
		target.setSystemId("CX6DEST");
		target.setSystemName("CX6 destino");
		target.setSystemTarget("http://cx6.example/app/entrada.do");
		FrameworkFactory.getMultiCompanyService().createSystem(target);
		ConexionServicio conexion = FrameworkFactory.getConexionService();

		// Arguments run company, origin, target, token, unique code, unique name, description and
		// return URL; the description is null here.
		ConexionSistemaExterno built = conexion.transConstruirConexion(7, "CX6ORIG", "CX6DEST", "tk1", "u-1", "nombre uno", null, "/vuelta.do");
		String url = built.getUrlConexion();
		assertTrue(url, url.startsWith("http://cx6.example/app/entrada.do?"));
		// The part after the first ? is split on & into name=value pairs; eight values minus the
		// null description give seven.
		List<String> query = Arrays.asList(url.substring(url.indexOf('?') + 1).split("&"));
		assertEquals(7, query.size()); // a null value is left out
		// Values are form-encoded: the space in the name becomes + and the slash of the return URL
		// becomes %2F.
		assertTrue(query.toString(), query.containsAll(Arrays.asList("codigoCompania=7", "sistemaOrigen=CX6ORIG", "sistemaDestino=CX6DEST",
				"token=tk1", "codigoUnico=u-1", "nombreUnico=nombre+uno", "urlRetornar=%2Fvuelta.do")));

		Map<String, String[]> request = new HashMap<String, String[]>();
		for (String pair : query) {
			String[] kv = pair.split("=");
			// Each value is decoded back to plain text and stored as a one-element array, the
			// shape request parameters take.
			request.put(kv[0], new String[] {URLDecoder.decode(kv[1], "UTF-8")});
		}
		UserDto user = new UserDto();
		ConexionSistemaExterno rebuilt = conexion.transReconstruirConexion(user, request);
		assertEquals(Integer.valueOf(7), rebuilt.getCodigoCompania());
		// The null description comes back null, which string concatenation writes as the word
		// null.
		assertEquals("CX6ORIG CX6DEST tk1 u-1 nombre uno null /vuelta.do", rebuilt.getCodigoSistemaOrigen() + " " + rebuilt.getCodigoSistemaDestino() + " "
				+ rebuilt.getToken() + " " + rebuilt.getCodigoUnico() + " " + rebuilt.getNombreUnico() + " " + rebuilt.getDescripcionUnica() + " " + rebuilt.getUrlRetornar());
		// The very user object passed in is attached to the result.
		assertSame(user, rebuilt.getUserDto());
	}

	@Test
	public void unknownSystemAndEmptyParametersAreRefused() {
		ConexionServicio conexion = FrameworkFactory.getConexionService();
		try {
			conexion.transConstruirConexion(7, "CX6ORIG", "CX6NADA", "tk", null, null, null, null);
			fail("unknown system");
		} catch (FrameworkException e) {
			assertTrue(e.getMessage(), e.getMessage().endsWith("No existe el sistema CX6NADA"));
		}
		// Arrays.asList with a null element gives one pass with null and one with an empty map,
		// each with its own message.
		for (Map<String, String[]> params : Arrays.asList(null, new HashMap<String, String[]>())) {
			try {
				conexion.transReconstruirConexion(null, params);
				fail("parameters " + params);
			} catch (FrameworkException e) {
				assertEquals(params == null ? "parametrosConexionRequest es nulo" : "parametrosConexionRequest es vacio", e.getMessage());
			}
		}
	}
}

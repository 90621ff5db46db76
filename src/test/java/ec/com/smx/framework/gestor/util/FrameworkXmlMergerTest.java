/*
 * Exercises FrameworkXmlMerger. It takes sources from agregarRecurso (a class path resource or a
 * file system path) and from agregarDocumento (a DOM), and merge joins their children under the
 * root of the first source added. The tests expect the output to keep the first source's root tag
 * and attributes, to keep children in the order their sources were added, and to expose a doctype
 * that can be read or set after merging. Failures come as FrameworkException whose message is an
 * error code: a path follows the code when a resource is missing, and a parse failure is wrapped
 * as the cause.
 */
package ec.com.smx.framework.gestor.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import ec.com.smx.framework.exception.FrameworkException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The merger joins a class path resource, a file and a DOM under the first document's root.
 */
public class FrameworkXmlMergerTest {

	/**
	 * Read first, so its root hibernate-mapping and its package attribute ec.com.smx.a must
	 * survive the merge; the file adds two class elements and the DOM one, so the master must hold
	 * one for the expected count of four.
	 */
	private static final String MASTER = "/ec/com/smx/framework/gestor/util/merge-master.xml";

	@Test
	public void mergesThreeSourcesIntoTheFirstRoot() throws Exception {
		File file = File.createTempFile("merge", ".xml");
		file.deleteOnExit();
		Files.write(file.toPath(), "<hibernate-mapping><class name=\"B\"/><class name=\"C\"/></hibernate-mapping>".getBytes(StandardCharsets.UTF_8));
		// Built in memory under a different root tag, other-root; only its class D child is
		// expected in the output, under the master's root.
		Document dom = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		Element root = dom.createElement("other-root");
		Element child = dom.createElement("class");
		child.setAttribute("name", "D");
		root.appendChild(child);
		dom.appendChild(root);

		FrameworkXmlMerger merger = new FrameworkXmlMerger();
		merger.agregarRecurso(MASTER, FrameworkXmlMerger.TIPO_ARCHIVO_CLASSPATH);
		merger.agregarRecurso(file.getPath(), FrameworkXmlMerger.TIPO_ARCHIVO_FILESYSTEM);
		merger.agregarDocumento(dom);
		merger.merge();
		// The system id is set after merge yet must appear in the written DOCTYPE, so the tests
		// expect it to be read when output is produced.
		merger.setDocTypeSystem("mapping.dtd");

		Document output = merger.getOutputAsDocument();
		assertEquals("hibernate-mapping", output.getDocumentElement().getTagName());
		assertEquals("ec.com.smx.a", output.getDocumentElement().getAttribute("package"));
		assertEquals(4, output.getElementsByTagName("class").getLength());
		// Index 3 is the last of four and holds D, the DOM's child, so the DOM's children come
		// after those of the two earlier sources.
		assertEquals("D", ((Element) output.getElementsByTagName("class").item(3)).getAttribute("name"));
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		merger.getOutputIntoOutputStream(stream);
		String text = stream.toString("UTF-8");
		// The whole text is the failure message, so a failed check shows what was written.
		assertTrue(text, text.contains("<!DOCTYPE hibernate-mapping SYSTEM \"mapping.dtd\">") && text.contains("<class name=\"C\"/>"));
	}

	@Test
	public void mergesMappingsThatCarryTheHibernateDoctype() throws Exception {
		FrameworkXmlMerger merger = new FrameworkXmlMerger();
		merger.agregarRecurso("/ec/com/smx/framework/resources/mapping/CompanyDto.hbm.xml", FrameworkXmlMerger.TIPO_ARCHIVO_CLASSPATH);
		merger.agregarRecurso("/ec/com/smx/framework/resources/mapping/SystemDto.hbm.xml", FrameworkXmlMerger.TIPO_ARCHIVO_CLASSPATH);
		merger.merge();
		// Both mappings carry the same public and system doctype ids, and after merge the merger
		// reports them through its getters.
		assertEquals("-//Hibernate/Hibernate Mapping DTD 3.0//EN", merger.getDocTypePublic());
		assertEquals("http://www.hibernate.org/dtd/hibernate-mapping-3.0.dtd", merger.getDocTypeSystem());
		assertEquals(2, merger.getOutputAsDocument().getElementsByTagName("class").getLength());
	}

	@Test
	public void refusesBadSources() throws Exception {
		FrameworkXmlMerger merger = new FrameworkXmlMerger();
		// A type other than the two constants is refused before any path is looked at.
		assertError("ERROR_TIPO_RECURSO_NO_VALIDO", merger, "x.xml", "http");
		// A missing class path resource and a missing file are refused at once by agregarRecurso,
		// with the path after a colon.
		assertError("ERROR_RECURSO_NO_ENCONTRADO: /no/such.xml", merger, "/no/such.xml", FrameworkXmlMerger.TIPO_ARCHIVO_CLASSPATH);
		assertError("ERROR_ARCHIVO_NO_ENCONTRADO: no-such.xml", merger, "no-such.xml", FrameworkXmlMerger.TIPO_ARCHIVO_FILESYSTEM);
		// Every earlier agregarRecurso call threw, so nothing was added and merge fails with the
		// bare code.
		try {
			merger.merge();
			fail("nothing to merge");
		} catch (FrameworkException e) {
			assertEquals("ERROR_ARCHIVO_NO_ENCONTRADO", e.getMessage());
		}
		// createTempFile leaves an empty file, which is not XML; agregarRecurso accepts it, and
		// the parse failure only shows when output is asked for, with the path in the cause's
		// message.
		File broken = File.createTempFile("broken", ".xml");
		broken.deleteOnExit();
		merger.agregarRecurso(broken.getPath(), FrameworkXmlMerger.TIPO_ARCHIVO_FILESYSTEM);
		try {
			merger.getOutputAsDocument();
			fail("not XML");
		} catch (FrameworkException e) {
			assertEquals("ERROR_XML_MERGE", e.getMessage());
			assertEquals("Archivo de sistema no parseado: " + broken.getPath(), e.getCause().getMessage());
		}
	}

	/**
	 * Expects agregarRecurso to throw a FrameworkException with exactly this message; the
	 * AssertionError from fail is not a FrameworkException, so it passes through the catch and
	 * fails the test.
	 */
	private static void assertError(String message, FrameworkXmlMerger merger, String path, String type) {
		try {
			merger.agregarRecurso(path, type);
			fail(message);
		} catch (FrameworkException e) {
			assertEquals(message, e.getMessage());
		}
	}
}

/*
 * Exercises the sequence gestor on sequences held in a table: plain and daily sequences counting
 * up by one, resets to 1 or to a given value, creating, listing and dropping a sequence, and a
 * daily sequence with a past validity starting over.
 */
package ec.com.smx.framework.sequence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.factory.FrameworkFactory;
import ec.com.smx.framework.gestor.ISequenceGestor;
import ec.com.smx.framework.util.constants.ValidityFrequencySequence;
import ec.com.smx.framework.util.dto.SequenceDto;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * Table sequences in KSGENTSECUENCIA through getSequenceGestor().
 */
public class TableSequenceTest {

	@Test
	public void tableSequencesGiveValuesResetCreateAndDrop() throws Exception {
		ISequenceGestor gestor = FrameworkFactory.getSequenceGestor();
		// Each read hands out the current value and moves it on by one: 100, then 101.
		assertEquals("100", gestor.getSequenceValue("Q1PLAIN"));
		assertEquals("101", gestor.getSequenceValue("Q1PLAIN"));
		assertEquals("1", gestor.getSequenceValue("Q1DAILY", "1", null, ValidityFrequencySequence.DAILY));
		assertEquals("2", gestor.getSequenceValue("Q1DAILY", "1", null, ValidityFrequencySequence.DAILY));
		// After a daily read the stored validity lies in the future.
		Timestamp validity = gestor.getSequence("Q1DAILY").getSequenceValidity();
		assertTrue(validity.after(new Timestamp(System.currentTimeMillis())));

		gestor.resetSequence("Q1PLAIN");
		assertEquals("1", gestor.getSequenceValue("Q1PLAIN"));
		// The four-argument reset returns the sequence holding 9, and the next read hands out that
		// 9.
		assertEquals("9", gestor.resetSequence("Q1PLAIN", "9", null, null).getSequenceValue());
		assertEquals("9", gestor.getSequenceValue("Q1PLAIN"));

		SequenceDto created = new SequenceDto();
		created.setSequenceName("Q1MADE");
		created.setSequenceValue("70");
		gestor.createSequence(created);
		assertEquals("70", gestor.getSequenceValue("Q1MADE"));
		List<String> names = new ArrayList<String>();
		for (Object sequence : gestor.getSequenceList()) {
			names.add(((SequenceDto) sequence).getSequenceName());
		}
		// The list comes back ordered by name: Q1DAILY before Q1MADE before Q1PLAIN.
		assertTrue(names.indexOf("Q1DAILY") < names.indexOf("Q1MADE") && names.indexOf("Q1MADE") < names.indexOf("Q1PLAIN"));
		gestor.dropSequence("Q1MADE");
		try {
			gestor.getSequence("Q1MADE");
			fail("dropped sequence");
		} catch (FrameworkException e) {
			// String.valueOf turns a null message into "null", so the assertion fails instead of
			// throwing NullPointerException.
			assertTrue(String.valueOf(e.getMessage()).contains("Error al obtener la secuencia Q1MADE"));
		}
	}

	@Test
	public void dailySequenceStartsAgainTheNextDay() throws Exception {
		ISequenceGestor gestor = FrameworkFactory.getSequenceGestor();
		long now = System.currentTimeMillis();
		SequenceDto yesterday = new SequenceDto();
		yesterday.setSequenceName("Q1YESTERDAY");
		yesterday.setSequenceValue("40");
		yesterday.setSequenceValidity(new Timestamp(now - 24L * 3600 * 1000));
		gestor.createSequence(yesterday);
		// The validity set one day back makes the read restart at the given 1 rather than continue
		// from 40.
		assertEquals("1", gestor.getSequenceValue("Q1YESTERDAY", "1", null, ValidityFrequencySequence.DAILY));
		assertEquals("2", gestor.getSequenceValue("Q1YESTERDAY", "1", null, ValidityFrequencySequence.DAILY));
		Timestamp validity = gestor.getSequence("Q1YESTERDAY").getSequenceValidity();
		// The renewed validity must be after now and at most one day ahead.
		assertTrue(validity.getTime() > now && validity.getTime() <= now + 24L * 3600 * 1000);
	}
}

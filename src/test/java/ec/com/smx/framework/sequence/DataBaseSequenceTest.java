/*
 * Creates two database sequences on the dataSource bean and reads each twice through the sequence
 * service, checking that every read advances the sequence by one and returns the value as the
 * requested type.
 */
package ec.com.smx.framework.sequence;

import static org.junit.Assert.assertEquals;

import ec.com.smx.framework.factory.FrameworkFactory;
import ec.com.smx.framework.service.ISequenceDataBaseService;

import java.math.BigDecimal;

import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Database sequences read with KSGENFUNNEXTSEQVAL through getSequenceDataBaseService().
 */
public class DataBaseSequenceTest {

	@Test
	public void databaseSequencesGiveTheirNextValues() throws Exception {
		JdbcTemplate jdbc = new JdbcTemplate((DataSource) FrameworkFactory.getBean("dataSource"));
		jdbc.execute("CREATE SEQUENCE Q2FIRST START WITH 10");
		jdbc.execute("CREATE SEQUENCE Q2SECOND START WITH 500");
		ISequenceDataBaseService service = FrameworkFactory.getSequenceDataBaseService();
		assertEquals(Long.valueOf(10), service.getSequenceValue("Q2FIRST", Long.class));
		// The second read of Q2FIRST gives 11, not 10, and asking for BigDecimal returns that type
		// instead of Long.
		assertEquals(new BigDecimal("11"), service.getSequenceValue("Q2FIRST", BigDecimal.class));
		assertEquals(Integer.valueOf(500), service.getSequenceValue("Q2SECOND", Integer.class));
		assertEquals("501", service.getSequenceValue("Q2SECOND", String.class));
	}
}

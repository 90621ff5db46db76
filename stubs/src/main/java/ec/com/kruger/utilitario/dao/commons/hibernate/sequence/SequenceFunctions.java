/*
 * Stands in for the DB2 function KSGENFUNNEXTSEQVAL(name) of the outside library ec.com.kruger.utilitario.dao:
 * on H2 it is declared with
 * CREATE ALIAS KSGENFUNNEXTSEQVAL FOR "ec.com.kruger.utilitario.dao.commons.hibernate.sequence.SequenceFunctions.nextValue"
 */
package ec.com.kruger.utilitario.dao.commons.hibernate.sequence;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Database functions for sequences.
 */
public final class SequenceFunctions {

	private SequenceFunctions() {
	}

	/**
	 * @return the next value of the sequence named sequenceName
	 */
	public static long nextValue(Connection connection, String sequenceName) throws SQLException {
		try (Statement statement = connection.createStatement();
				ResultSet resultSet = statement.executeQuery("SELECT NEXT VALUE FOR " + sequenceName)) {
			resultSet.next();
			return resultSet.getLong(1);
		}
	}
}

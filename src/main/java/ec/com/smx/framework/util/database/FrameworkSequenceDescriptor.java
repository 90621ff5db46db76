package ec.com.smx.framework.util.database;

import ec.com.kruger.utilitario.dao.commons.hibernate.sequence.SequenceDataBaseDescriptor;
import ec.com.smx.framework.resources.FrameworkMessages;

/**
 * <b>Descripcion:</b> Indica el nombre del esquema en el que se encuentran las
 * secuencias.<br>
 *
 */
public class FrameworkSequenceDescriptor implements SequenceDataBaseDescriptor {

	/**
	 * The schema name is read from the framework messages under this key on every call, not held
	 * in a field.
	 */
	@Override
	public String getSchemaName() {
		String nroUsuarios = FrameworkMessages.getString("ec.com.smx.framework.database.schema.name");
		return nroUsuarios;
	}

}

/* Stands in for the outside library ec.com.kruger.utilitario.dao (not available); written from the callers in ec.com.smx.framework. */
package ec.com.kruger.utilitario.dao.commons.dto;

import java.io.Serializable;

/**
 * Named parameter of an HQL query; a Collection or array value is bound as a parameter list.
 */
public class NamedParameterQuery implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String name;
	private final Object value;

	public NamedParameterQuery(String name, Object value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public Object getValue() {
		return value;
	}
}

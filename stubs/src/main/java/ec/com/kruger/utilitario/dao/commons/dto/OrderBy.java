/* Stands in for the outside library ec.com.kruger.utilitario.dao (not available); written from the callers in ec.com.smx.framework. */
package ec.com.kruger.utilitario.dao.commons.dto;

import java.io.Serializable;

/**
 * Ordering of a template search: property paths (<code>id.x</code>, <code>association.property</code>), all ascending or all descending.
 */
public class OrderBy implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String[] fields;
	private final boolean ascending;

	private OrderBy(String[] fields, boolean ascending) {
		this.fields = fields;
		this.ascending = ascending;
	}

	public static OrderBy orderAsc(String... fields) {
		return new OrderBy(fields, true);
	}

	public static OrderBy orderDesc(String... fields) {
		return new OrderBy(fields, false);
	}

	public String[] getFields() {
		return fields;
	}

	public boolean isAscending() {
		return ascending;
	}
}

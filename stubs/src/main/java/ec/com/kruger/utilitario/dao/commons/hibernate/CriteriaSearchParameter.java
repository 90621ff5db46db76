/* Stands in for the outside library ec.com.kruger.utilitario.dao (not available); written from the callers in ec.com.smx.framework. */
package ec.com.kruger.utilitario.dao.commons.hibernate;

import ec.com.kruger.utilitario.dao.commons.enumeration.ComparatorTypeEnum;

import java.io.Serializable;

/**
 * One restriction: the property compared with any of the values (ORed).
 */
public class CriteriaSearchParameter implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String propertyName;
	private final ComparatorTypeEnum comparator;
	private final Object[] values;

	public CriteriaSearchParameter(String propertyName, ComparatorTypeEnum comparator, Object... values) {
		this.propertyName = propertyName;
		this.comparator = comparator;
		this.values = values;
	}

	public String getPropertyName() {
		return propertyName;
	}

	public ComparatorTypeEnum getComparator() {
		return comparator;
	}

	public Object[] getValues() {
		return values;
	}
}

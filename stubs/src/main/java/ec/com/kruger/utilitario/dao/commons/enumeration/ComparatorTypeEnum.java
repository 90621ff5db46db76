/* Stands in for the outside library ec.com.kruger.utilitario.dao (not available); written from the callers in ec.com.smx.framework. */
package ec.com.kruger.utilitario.dao.commons.enumeration;

/**
 * Comparators of the query-by-template finders.
 */
public enum ComparatorTypeEnum {
	/** property = value */
	EQUAL_COMPARATOR,
	/** lower(property) = lower(value) */
	INSENSITIVE_LIKE_EXACT_COMPARATOR,
	/** lower(property) like %lower(value)%; used for Strings when enableLike is true */
	INSENSITIVE_LIKE_ANYWHERE_COMPARATOR
}

/* Stands in for the outside library ec.com.kruger.utilitario.dao (not available); written from the callers in ec.com.smx.framework. */
package ec.com.kruger.utilitario.dao.commons.dto;

import ec.com.kruger.utilitario.dao.commons.hibernate.CriteriaSearch;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import org.hibernate.Hibernate;

/**
 * Base of the DTOs used as search templates: ordering, extra criteria, paging window and null checks.
 * None of these fields is mapped, so the template finders never see them.
 */
public class SearchDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private OrderBy orderByField;
	private CriteriaSearch criteriaSearch;
	private Integer firstResult;
	private Integer maxResults;
	private final boolean countAgain = true;
	private final Map<String, Boolean> nullProperties = new LinkedHashMap<String, Boolean>();

	public OrderBy getOrderByField() {
		return orderByField;
	}

	public void setOrderByField(OrderBy orderByField) {
		this.orderByField = orderByField;
	}

	public CriteriaSearch getCriteriaSearch() {
		return criteriaSearch;
	}

	public void setCriteriaSearch(CriteriaSearch criteriaSearch) {
		this.criteriaSearch = criteriaSearch;
	}

	public Integer getFirstResult() {
		return firstResult;
	}

	public void setFirstResult(Integer firstResult) {
		this.firstResult = firstResult;
	}

	public Integer getMaxResults() {
		return maxResults;
	}

	public void setMaxResults(Integer maxResults) {
		this.maxResults = maxResults;
	}

	/**
	 * @return true when both firstResult and maxResults are set
	 */
	public boolean getIsPaginable() {
		return firstResult != null && maxResults != null;
	}

	/**
	 * @return whether a paged search counts the rows again (true by default)
	 */
	public boolean getCountAgain() {
		return countAgain;
	}

	/**
	 * Asks the finders for <code>propertyName is null</code> (true) or <code>is not null</code> (false).
	 */
	public void isNull(String propertyName, boolean value) {
		nullProperties.put(propertyName, value);
	}

	/**
	 * @return the requests made through {@link #isNull(String, boolean)}, by property path
	 */
	public Map<String, Boolean> getNullProperties() {
		return nullProperties;
	}

	/**
	 * @return true when the object is not null and Hibernate has loaded it
	 */
	public static boolean isLoaded(Object object) {
		return object != null && Hibernate.isInitialized(object);
	}
}

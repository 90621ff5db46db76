/* Stands in for the outside library ec.com.kruger.utilitario.dao (not available); written from the callers in ec.com.smx.framework. */
package ec.com.kruger.utilitario.dao.commons.dto;

import java.io.Serializable;
import java.util.Collection;

/**
 * One page of results and the total count of rows that match.
 *
 * @param <T> type of the results
 */
public class SearchResultDTO<T> implements Serializable {

	private static final long serialVersionUID = 1L;

	private Collection<T> results;
	private Long countResults;

	public Collection<T> getResults() {
		return results;
	}

	public void setResults(Collection<T> results) {
		this.results = results;
	}

	public Long getCountResults() {
		return countResults;
	}

	public void setCountResults(Long countResults) {
		this.countResults = countResults;
	}
}

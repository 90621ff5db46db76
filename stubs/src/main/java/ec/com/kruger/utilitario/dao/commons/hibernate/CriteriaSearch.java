/* Stands in for the outside library ec.com.kruger.utilitario.dao (not available); written from the callers in ec.com.smx.framework. */
package ec.com.kruger.utilitario.dao.commons.hibernate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Extra restrictions of a template search, ANDed with those of the template.
 */
public class CriteriaSearch implements Serializable {

	private static final long serialVersionUID = 1L;

	private final List<CriteriaSearchParameter> criteriaSearchParameters = new ArrayList<CriteriaSearchParameter>();

	public void addCriteriaSearchParameter(CriteriaSearchParameter parameter) {
		criteriaSearchParameters.add(parameter);
	}

	public List<CriteriaSearchParameter> getCriteriaSearchParameters() {
		return criteriaSearchParameters;
	}
}

/*
 * Implements the numeric range lookup by passing the template to an injected helper's criteria
 * query.
 */
package ec.com.smx.framework.persistence;

import ec.com.kruger.utilitario.dao.commons.exception.HibernateDAOException;
import ec.com.smx.framework.common.logging.LogFramework;
import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.hibernate.NumericRangeValueH;
import ec.com.smx.framework.util.dto.NumericRangeValueDto;

import java.util.Collection;

public class NumericRangeValuePersistenceImpl implements NumericRangeValuePersistence {
	
	private NumericRangeValueH numericRangeValueH;
	

	public NumericRangeValueH getNumericRangeValueH() {
		return numericRangeValueH;
	}

	public void setNumericRangeValueH(NumericRangeValueH numericRangeValueH) {
		this.numericRangeValueH = numericRangeValueH;
	}

	public Collection<NumericRangeValueDto> findNumericRangeValue(NumericRangeValueDto searchTemplate) throws FrameworkException{
		try {
			// The flags true and false are passed positionally in the same order
			// findUniqueUserCompanySystem uses for clearCache and enableLike.
			return this.numericRangeValueH.findBySimpleCriteriaQuery(searchTemplate, true, false);
		} catch (HibernateDAOException e) {
			LogFramework.getLogger().error("Error", e);
		}
		// A HibernateDAOException is logged and not rethrown, so in that case the caller receives
		// null and must check for it.
		return null;
	}

}

/*
 * Reads, creates and updates framework policy records through an injected helper, and adds no
 * exception handling of its own.
 */
package ec.com.smx.framework.persistence;

import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.hibernate.PoliticaFrameworkH;
import ec.com.smx.framework.util.dto.PoliticaFrameworkDto;

public class PoliciesPersistenceImpl implements IPoliciesPersistence {
	
	private PoliticaFrameworkH politicaFrameworkH;
	public PoliticaFrameworkH getPoliticaFrameworkH() {
		return politicaFrameworkH;
	}
	public void setPoliticaFrameworkH(PoliticaFrameworkH politicaFrameworkH) {
		this.politicaFrameworkH = politicaFrameworkH;
	}

	public PoliticaFrameworkDto findPolicyFrameworkByKey(String nombrePolitica)
	throws FrameworkException {
		// The policy name itself is used as the identifier passed to findObjectById.
		return politicaFrameworkH.findObjectById(nombrePolitica);
	}
	
	public void createPolicyFrameworkByKey(PoliticaFrameworkDto politica)
	throws FrameworkException {
		// The whole DTO goes to the helper. Because nothing here catches, any exception the helper
		// throws reaches the caller unchanged.
		politicaFrameworkH.create(politica);
	}
	
	public void updatePolicyFrameworkByKey(PoliticaFrameworkDto politica)
	throws FrameworkException {
		politicaFrameworkH.update(politica);
	}

}

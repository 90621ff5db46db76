/*
 * Reads and writes framework policy values, which are name/value pairs, through an injected
 * persistence object. A read returns only the value string of the stored policy. A write does an
 * upsert: it looks the policy up by name, creates it when absent and otherwise updates only its
 * value. Both methods surface every failure as a FrameworkException.
 */
package ec.com.smx.framework.gestor;

import ec.com.smx.framework.common.logging.LogFramework;
import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.persistence.IPoliciesPersistence;
import ec.com.smx.framework.util.dto.PoliticaFrameworkDto;

public class PoliciesGestorImpl implements IPoliciesGestor {
	private IPoliciesPersistence persistence;

	public IPoliciesPersistence getPersistence() {
		return persistence;
	}

	public void setPersistence(IPoliciesPersistence persistence) {
		this.persistence = persistence;
	}

	/**
	 * Returns null when no policy exists for the key. Any exception is logged and rethrown as a
	 * FrameworkException.
	 */
	public String getPolicyValue(String nombrePolitica) throws FrameworkException {
		try {
			PoliticaFrameworkDto politica = persistence.findPolicyFrameworkByKey(nombrePolitica);
			return politica == null ? null : politica.getValorPolitica();
		} catch (Exception ex) {
			LogFramework.getLogger().error("Error",ex);
			// A FrameworkException is rethrown as is, so callers do not get one wrapped inside
			// another; every other exception is wrapped.
			if (ex instanceof FrameworkException) {
				throw (FrameworkException) ex;
			}
			throw new FrameworkException(ex);
		}
	}

	public void setPolicyValue(String clave, String valor) throws FrameworkException {
		try {
			PoliticaFrameworkDto politica = persistence.findPolicyFrameworkByKey(clave);
			// When no policy is stored under the key, a new one is built from both arguments and
			// created; the key itself is never changed on an existing row.
			if (politica == null) {
				politica = new PoliticaFrameworkDto();
				politica.setNombrePolitica(clave);
				politica.setValorPolitica(valor);
				persistence.createPolicyFrameworkByKey(politica);

			} else {
				politica.setValorPolitica(valor);
				persistence.updatePolicyFrameworkByKey(politica);
			}
		} catch (FrameworkException ex) {
			throw ex;

		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}

	}

}

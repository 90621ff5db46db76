package ec.com.smx.framework.security.dto;

import java.io.Serializable;

/**
 * Contexto en el que se agrupan items de acceso.
 */
public class ContextDto implements Serializable {

	private static final long serialVersionUID = -3208866436195375914L;

	/** Codigo del contexto */
	private String contextId;

	/** Nombre del contexto */
	private String contextName;

	public String getContextId() {
		return contextId;
	}

	public void setContextId(String contextId) {
		this.contextId = contextId;
	}

	public String getContextName() {
		return contextName;
	}

	public void setContextName(String contextName) {
		this.contextName = contextName;
	}

}

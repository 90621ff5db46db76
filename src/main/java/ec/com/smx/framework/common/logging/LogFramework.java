package ec.com.smx.framework.common.logging;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Logger unico del framework (SLF4J; la configuracion la da log4j).
 */
public class LogFramework {

	private static final Logger LOGGER = LoggerFactory.getLogger("ec.com.smx.framework");

	private LogFramework() {
	}

	public static Logger getLogger() {
		return LOGGER;
	}
}

package ec.com.smx.framework.hibernate;

import ec.com.kruger.utilitario.dao.commons.hibernate.HibernateDaoH;
import ec.com.smx.framework.util.dto.ConfigurationDataDto;

/**
 * Helper class for the configuration data.
 */
public class ConfigurationDataH extends HibernateDaoH<ConfigurationDataDto> {

}

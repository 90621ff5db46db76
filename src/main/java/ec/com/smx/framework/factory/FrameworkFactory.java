/*
 * Builds one Spring application context from seven XML locations and hands out its beans by fixed
 * ids, either through the generic getBean or through one typed getter per service. The context is
 * first built when the class loads; activaFactory runs again before each lookup, so a failed start
 * is retried on later calls instead of leaving the class unusable. The shared state is the context
 * reference and the cause of the last failed build, both static and written only inside the
 * synchronized activaFactory. Every lookup goes through getNamedBean, which turns a missing
 * context or a bean creation failure into a FrameworkException. The main method requests each
 * typed service once and logs the result.
 */
package ec.com.smx.framework.factory;

import ec.com.kruger.utilitario.dao.commons.constants.DaoFactoryConstants;
import ec.com.kruger.utilitario.dao.resources.DaoMessagesUtil;
import ec.com.smx.framework.common.logging.LogFramework;
import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.gestor.ISequenceGestor;
import ec.com.smx.framework.integracion.servicio.ConexionServicio;
import ec.com.smx.framework.resources.FrameworkMessages;
import ec.com.smx.framework.service.ICatalogService;
import ec.com.smx.framework.service.IDynaRulesService;
import ec.com.smx.framework.service.IDynamicDataService;
import ec.com.smx.framework.service.IErrorMessageService;
import ec.com.smx.framework.service.IFolderService;
import ec.com.smx.framework.service.II18nService;
import ec.com.smx.framework.service.IImageSetService;
import ec.com.smx.framework.service.IMultiCompanyService;
import ec.com.smx.framework.service.ISecurityService;
import ec.com.smx.framework.service.ISequenceDataBaseService;
import ec.com.smx.framework.service.IWorkCalendarService;
import ec.com.smx.framework.service.NumericRangeValueService;

import org.apache.log4j.xml.DOMConfigurator;
import org.springframework.beans.factory.BeanCreationException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * <b>
 * Clase que provee acceso a los servicios del framework.
 * </b>
 */
public class FrameworkFactory {
    
    // ////////////////////////////////////////////////////////////////////////
    // ATRIBUTOS
    // ////////////////////////////////////////////////////////////////////////

    private static final String SECURITY_SERVICE = "transSecurityService";
    /**
     * Each id used by a typed getter must match a bean id declared in one of the XML files loaded
     * below; a mismatch only shows up when that getter is called.
     */
    private static final String I18N_SERVICE = "transI18nService";
    private static final String ERROR_SERVICE = "transErrorService";
    private static final String MULTICOMPANY_SERVICE = "transMultiCompanyService"; 
    private static final String SEQUENCE_GESTOR = "transSequenceGestor";
    private static final String SEQUENCE_DATABASE_SERVICE = "transFwkSequenceDataBaseService";
    private static final String DYNA_RULES_SERVICE = "transDynaRulesService";
    private static final String CONEXION_SERVICE = "transFrameworkConexion";
    private static final String WORKCALENDAR_SERVICE = "transWorkCalendarService";
    private static final String IMAGESET_SERVICE = "transImageSetService";
    private static final String FOLDER_SERVICE = "transFolderService";
    private static final String CATALOG_SERVICE = "transFwkCatalogService";
    private static final String DYNAMIC_DATA_SERVICE = "transFwkDynamicDataService";
    private static final String NUMERIC_RANGE_VALUE_SERVICE = "transFwkNumericRangeValueService";

    /**
     * Shared context for every lookup; stays null until a build succeeds, and after that
     * activaFactory returns early, so it is never rebuilt.
     */
    private static ApplicationContext factory = null;

    /**
     * Cause of the last failed attempt to build the context, if any.
     */
    private static Exception factoryError = null;

    // ////////////////////////////////////////////////////////////////////////
    // CONSTRUCTORES
    // ////////////////////////////////////////////////////////////////////////

    static {
        // Runs once, when the class is first loaded; because activaFactory catches Exception, a
        // failed build here does not stop class loading, and the next lookup tries again.
        activaFactory();
    }

    /**
     * Metodo utilizado para instanciar el factory.
     */
    private static synchronized void activaFactory() {
        // Synchronized together with the null check, so concurrent first callers build the context
        // only once; after a failure, each later call repeats the whole build from all seven
        // files.
        try {
            if (factory != null) {
                return;
            }
            // Five locations come from two message bundles, and pathDaoSecuences comes from a
            // constant; a missing key or file makes the build fail and lands in the catch below.
            String path = FrameworkMessages.getString("ec.com.smx.framework.persistence.security.contextpath");
            String pathFwkServices = FrameworkMessages.getString("ec.com.smx.framework.spring.contextpath.services");
            String pathFwkSequences = FrameworkMessages.getString("ec.com.smx.framework.spring.contextpath.sequences");
            String pathUtilitarioDAO = DaoMessagesUtil.getString("ec.com.kruger.utilitario.dao.commons.spring.config");
            String pathContextDataSource = FrameworkMessages
					.getString("ec.com.smx.framework.persistence.security.contextpath.datasource");
            String pathTransactionManager = DaoMessagesUtil.getString("ec.com.kruger.utilitario.dao.commons.spring.transaction");
            String pathDaoSecuences = DaoFactoryConstants.SEQUENCE_CONTEXTPATH;

            // All seven files make up a single context, so a bean defined in one file can refer to
            // beans defined in any of the others.
            factory = new ClassPathXmlApplicationContext(new String[] { path, pathFwkServices, pathContextDataSource,
                    pathTransactionManager, pathFwkSequences, pathUtilitarioDAO, pathDaoSecuences });
            LogFramework.getLogger().info("El Factory del Framework se ha inicializado con exito");
        } catch (Exception ex) {
            // Any startup exception is logged and kept here. The factory field keeps its previous value,
            // null, and nothing is rethrown to the caller.
            factoryError = ex;
            LogFramework.getLogger().error("Excepcion al generar factory {}", ex);
        }
    }
    
    // /////////////////////////////////////////////////////////////////////////
    // METODOS
    // /////////////////////////////////////////////////////////////////////////

    /**
     * Metodo encargado de obtener el objeto por su nombre. El nombre del objeto es el
     * nombre que consta en el archivo applicationContext.
     * @param beanName
     * @return
     * @throws FrameworkException
     */
    public static Object getBean(String beanName) throws FrameworkException {
        // Generic lookup for any bean id in the context, not only the ids listed in the constants
        // above.
        try {
            activaFactory();
            // An unknown id makes Spring's getBean throw NoSuchBeanDefinitionException, which is
            // not a BeanCreationException, so it escapes the catch below as an unchecked
            // exception.
            return getNamedBean(beanName);
        } catch (BeanCreationException e) {
            // Bean creation failures are wrapped so callers deal with the checked
            // FrameworkException only.
            throw new FrameworkException(e);
        }
    }

    /**
     * Metodo public de la clase
     * 
     * @return
     * @throws FrameworkException
     */
    public static ISecurityService getSecurityService() throws FrameworkException {
        // Each typed getter casts the bean registered under its id; if the XML declares a
        // different type under that id, the cast throws ClassCastException instead of
        // FrameworkException.
        return (ISecurityService) getNamedBean(SECURITY_SERVICE);
    }
    
    /**
     * Metodo public de la clase
     * 
     * @return
     * @throws FrameworkException
     */
    public static II18nService getI18nService() throws FrameworkException {
        return (II18nService) getNamedBean(I18N_SERVICE);
    }

    /**
     * Metodo public de la clase
     * 
     * @return
     * @throws FrameworkException
     */
    public static IErrorMessageService getErrorService() throws FrameworkException {
        return (IErrorMessageService) getNamedBean(ERROR_SERVICE);
    }
    
    /**
     * Metodo public de la clase
     * 
     * @return
     * @throws FrameworkException
     */
    public static IMultiCompanyService getMultiCompanyService() throws FrameworkException {
        return (IMultiCompanyService) getNamedBean(MULTICOMPANY_SERVICE);
    }

    /**
     * Metodo public de la clase
     * 
     * @return
     * @throws FrameworkException
     */
    public static ISequenceGestor getSequenceGestor() throws FrameworkException {
        // Same lookup pattern as the services, but the result is the sequence gestor bean
        // registered under SEQUENCE_GESTOR.
        return (ISequenceGestor) getNamedBean(SEQUENCE_GESTOR);
    }

    /**
     * Metodo public de la clase
     *
     * @return
     * @throws FrameworkException
     */
    public static ISequenceDataBaseService getSequenceDataBaseService() throws FrameworkException {
        return (ISequenceDataBaseService) getNamedBean(SEQUENCE_DATABASE_SERVICE);
    }

    /**
     * Metodo public de la clase
     * 
     * @return
     * @throws FrameworkException
     */
    public static IDynaRulesService getDynaRulesService() throws FrameworkException {
        return (IDynaRulesService) getNamedBean(DYNA_RULES_SERVICE);
    }

    /**
     * Metodo public de la clase
     * 
     * @return
     * @throws FrameworkException
     */
    public static ConexionServicio getConexionService() throws FrameworkException {
        return (ConexionServicio) getNamedBean(CONEXION_SERVICE);
    }
    
    /**
	 * Metodo public de la clase
	 * 
	 * @return
	 * @throws FrameworkException
	 */
	public static IWorkCalendarService getWorkCalendarService() throws FrameworkException {
		return (IWorkCalendarService) getNamedBean(WORKCALENDAR_SERVICE);
	}

	/**
	 * Metodo public de la clase
	 * 
	 * @return
	 * @throws FrameworkException
	 */
	public static IImageSetService getIImageSetService() throws FrameworkException {
		return (IImageSetService) getNamedBean(IMAGESET_SERVICE);
	}
	
	/**
	 * Metodo public de la clase
	 * 
	 * @return
	 * @throws FrameworkException
	 */
	public static IFolderService getIFolderService() throws FrameworkException {
		return (IFolderService) getNamedBean(FOLDER_SERVICE);
	}

	/**
	 * Metodo public de la clase
	 * 
	 * @return
	 * @throws FrameworkException
	 */
	public static ICatalogService getCatalogService() throws FrameworkException {
		return (ICatalogService) getNamedBean(CATALOG_SERVICE);
	}
	
	/**
	 * Metodo public de la clase
	 * 
	 * @return
	 * @throws FrameworkException
	 */
	public static IDynamicDataService getDynamicDataService() throws FrameworkException {
		return (IDynamicDataService) getNamedBean(DYNAMIC_DATA_SERVICE);
	}

	/**
	 * Metodo public de la clase
	 * 
	 * @return
	 * @throws FrameworkException
	 */
	public static NumericRangeValueService getNumericRangeValueService() throws FrameworkException {
		return (NumericRangeValueService) getNamedBean(NUMERIC_RANGE_VALUE_SERVICE);
	}
	
	/**
     * Obtiene un objeto del applicationContext por el nombre
     *
     * @param nombre
     * @return
     * @throws FrameworkException
     */
    private static Object getNamedBean(String nombre) throws FrameworkException {
        // Common path for every lookup: retry the build, report a build failure, then fetch the
        // bean.
        try {
            activaFactory();
            // After activaFactory, factory is null only if a build attempt failed and stored its
            // cause. For example, when a context file is missing, every call comes here and throws
            // a FrameworkException whose cause is that load error.
            if (factory == null) {
                throw new FrameworkException(factoryError);
            }
            // Whether this returns a shared or a fresh instance depends on the scope declared for
            // the bean in the XML, not on this class.
            return factory.getBean(nombre);
        } catch (BeanCreationException e) {
            // Catches failures that occur while the bean itself is being created during this call,
            // after the context was built.
            throw new FrameworkException(e);
        }
    }

    /**
     * Metodo public de la clase
     * 
     * @param args
     */
    public static void main(String[] args) {
        // Loads the log4j configuration from logging.xml, resolved against the working directory,
        // before anything is logged.
        DOMConfigurator.configure("logging.xml");
        LogFramework.getLogger().info("Verificando estado de los servicios del framework");
        // Services are requested in a fixed order; the first one that throws FrameworkException
        // skips all the services after it, and that error is logged.
        try {
            LogFramework.getLogger().info(
            		"Obteniendo instancia del Security Service: {}", getSecurityService());
            LogFramework.getLogger().info(
            		"Obteniendo instancia del I18N Service: {}", getI18nService());
            LogFramework.getLogger().info(
            		"Obteniendo instancia del Error Service: {}", getErrorService());
            LogFramework.getLogger().info(
            		"Obteniendo instancia del Multicompany Service: {}", getMultiCompanyService());
            LogFramework.getLogger().info(
            		"Obteniendo instancia del Sequence Gestor: {}", getSequenceGestor());
            LogFramework.getLogger().info(
            		"Obteniendo instancia del Sequence Database Service: {}",
            		getSequenceDataBaseService());
            LogFramework.getLogger().info(
            		"Obteniendo instancia del Dyna Rules Service: {}", getDynaRulesService());
            LogFramework.getLogger().info(
            		"Obteniendo instancia del Conexion Service: {}", getConexionService());
            LogFramework.getLogger().info(
            		"Obteniendo instancia del Workcalendar Service: {}",
            		getWorkCalendarService());
            LogFramework.getLogger().info(
            		"Obteniendo instancia del Image set Service: {}", getIImageSetService());
            LogFramework.getLogger().info(
            		"Obteniendo instancia del Folder Service: {}", getIFolderService());
            LogFramework.getLogger().info(
            		"Obteniendo instancia del Catalog Service: {}", getCatalogService());
            LogFramework.getLogger().info(
            		"Obteniendo instancia del Dynamic Data Service: {}", getDynamicDataService());
            LogFramework.getLogger().info(
            		"Obteniendo instancia del Numeric Range Value Service: {}",
            		getNumericRangeValueService());
        } catch (FrameworkException e) {
            // Only FrameworkException is caught here; an unchecked Spring exception, such as one
            // for an unknown bean id, ends main.
            LogFramework.getLogger().error("Error al obtener los servicios del framework {}", e);
        }
    }
}

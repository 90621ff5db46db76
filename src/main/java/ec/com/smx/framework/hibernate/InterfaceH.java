/*
 * Reads and writes InterfaceDto rows through the inherited AbstractH3 helpers and through HQL run
 * by the Spring HibernateTemplate. Every read starts from INTERFACE_VIEW and may add where-clauses
 * on interface id, locale or access item, using positional ? parameters. Every read is ordered by
 * interfaceTitle. Each method catches any exception, logs it with LogFramework and rethrows it
 * wrapped in FrameworkException, so callers only ever see that one type. Apart from static query
 * fragments, the class keeps no state of its own.
 */
package ec.com.smx.framework.hibernate;

import ec.com.smx.framework.common.logging.LogFramework;
import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.i18n.dto.InterfaceDto;
import ec.com.smx.framework.resources.FrameworkMessages;

import java.util.Collection;

public class InterfaceH extends AbstractH3{
	
	/**
	 * Resolved once, when the class loads, from the FrameworkMessages resource. It supplies the
	 * package prefix, so the HQL names the mapped entity as "<package>.InterfaceDto".
	 */
	private static final String DTO_PACKAGE = FrameworkMessages.getString("ec.com.smx.framework.i18n.dto");
	private static final String INTERFACE_ALIAS = "interfaze";
	/**
	 * The locale is reached through the id component (id.localeId). The queries below use
	 * interfaceId and accessItemId as top-level properties instead.
	 */
	private static final String LOCALE_ID = "id.localeId";
	private static final String ACCESS_ITEM_ID = "accessItemId";
	private static final String INTERFACE_ID = "interfaceId";
	/**
	 * Despite the name, this is the property every query sorts on, so all lists come back ordered
	 * by title.
	 */
	private static final String INTERFACE_ORDER = "interfaceTitle";
	private static final String INTERFACE_POJO = "InterfaceDto";
	/**
	 * Ends with a space so that clauses can be appended directly. The appended parts also start
	 * with a space, which only produces harmless double spaces.
	 */
	private static final String INTERFACE_VIEW = "from " + DTO_PACKAGE + "." + INTERFACE_POJO + " " +INTERFACE_ALIAS+" ";
	
	public void createInterface(InterfaceDto interfaze) throws FrameworkException {
		try {
			super.create(interfaze);
		}catch (Exception ex) {
			LogFramework.getLogger().error("Error" , ex);
			throw new FrameworkException(ex);
		}
	}
	
	public void updateInterface(InterfaceDto interfaze) throws FrameworkException {
		try {
			super.update(interfaze);
		}catch (Exception ex) {
			LogFramework.getLogger().error("Error" , ex);
			throw new FrameworkException(ex);
		}
	}
	
	public void deleteInterface(InterfaceDto interfaze) throws FrameworkException {
		try {
			super.delete(interfaze);
		}catch (Exception ex) {
			LogFramework.getLogger().error("Error" , ex);
			throw new FrameworkException(ex);
		}
	}
	

	public Collection getInterfaces() throws FrameworkException {
		try {
			String query = INTERFACE_VIEW + " ORDER BY "+INTERFACE_ALIAS+"."+INTERFACE_ORDER;
			Collection interfacesDto = getHibernateTemplate().find(query);
			return interfacesDto;
		}
		catch ( Exception ex ) {
			LogFramework.getLogger().error("Error" , ex);
			throw new FrameworkException( ex );
		}
	}
	
	public Collection getInterfacesByLocale(String localeid) throws FrameworkException {
		try {
			// For localeid "es" this builds "from <package>.InterfaceDto interfaze  where
			// interfaze.id.localeId = ? ORDER BY interfaze.interfaceTitle", and "es" binds to the
			// single ?.
			String query = INTERFACE_VIEW + " where "+INTERFACE_ALIAS+"."+LOCALE_ID + " = ? ORDER BY "+INTERFACE_ALIAS+"."+INTERFACE_ORDER;
			Object[] params = {localeid};
			Collection interfacesDto = getHibernateTemplate().find(query,params);
			return interfacesDto;
		}
		catch ( Exception ex ) {
			LogFramework.getLogger().error("Error" , ex);
			throw new FrameworkException( ex );
		}
	}
	
	public Collection getInterfacesById(String id) throws FrameworkException {
		try {
			String query = INTERFACE_VIEW + " where "+INTERFACE_ALIAS+"."+INTERFACE_ID + " = ? ORDER BY "+INTERFACE_ALIAS+"."+INTERFACE_ORDER;
			Object[] params = {id};
			Collection interfacesDto = getHibernateTemplate().find(query,params);
			return interfacesDto;
		}
		catch ( Exception ex ) {
			LogFramework.getLogger().error("Error" , ex);
			throw new FrameworkException( ex );
		}
	}
	
	/**
	 * Returns the first row matching both id and locale, ordered by title. If nothing is found,
	 * toArray()[0] throws, and the caller gets a FrameworkException.
	 */
	public InterfaceDto getInterfacesByIdAndLocale(String id, String localeid) throws FrameworkException {
		try {
			String query = INTERFACE_VIEW + " where "+INTERFACE_ALIAS+"."+INTERFACE_ID + " = ? and " +
											INTERFACE_ALIAS+"."+LOCALE_ID + " = ? ORDER BY "+INTERFACE_ALIAS+"."+INTERFACE_ORDER;
			Object[] params = {id, localeid};
			Collection interfacesDto = getHibernateTemplate().find(query,params);
			return (InterfaceDto)interfacesDto.toArray()[0];
		}
		catch ( Exception ex ) {
			LogFramework.getLogger().error("Error" , ex);
			throw new FrameworkException( ex );
		}
	}
	

	public Collection getInterfacesByAccessItem(String accessitemid) throws FrameworkException {
		try {
			String query = INTERFACE_VIEW + " where "+INTERFACE_ALIAS+"."+ACCESS_ITEM_ID + " = ? ORDER BY "+INTERFACE_ALIAS+"."+INTERFACE_ORDER;
			Object[] params = {accessitemid};
			Collection interfacesDto = getHibernateTemplate().find(query,params);;
			return interfacesDto;
		}
		catch ( Exception ex ) {
			LogFramework.getLogger().error("Error" , ex);
			throw new FrameworkException( ex );
		}
	}
	

	public Collection getInterfacesByLocaleAndAccessItem(String localeid, String accessitemid) throws FrameworkException {
		try {
			// The access item clause comes first here, so the parameters must follow that order
			// even though the method receives the locale first.
			String query = INTERFACE_VIEW + " where "+INTERFACE_ALIAS+"."+ACCESS_ITEM_ID + " = ? and  " +
											INTERFACE_ALIAS+"."+LOCALE_ID + " = ? ORDER BY "+INTERFACE_ALIAS+"."+INTERFACE_ORDER;
			// Binding is positional: swapping these two would compare the access item id against
			// id.localeId and the locale against accessItemId.
			Object[] params = {accessitemid, localeid};
			Collection interfacesDto = getHibernateTemplate().find(query,params);
			return interfacesDto;
		}
		catch ( Exception ex ) {
			LogFramework.getLogger().error("Error" , ex);
			throw new FrameworkException( ex );
			}
	}	
	
}

/*
 * Runs one of three checks against the multi-company service, chosen by the fixed value of m in
 * main, and writes each result to the log. Each check fetches its data through
 * FrameworkFactory.getMultiCompanyService() and walks the returned collection. findLeftSystems
 * logs its errors and swallows them. getSystems and getCompanies log and rethrow, so main's catch
 * logs the same failure a second time.
 */
package ec.com.smx.framework.test;

import ec.com.smx.framework.common.logging.LogFramework;
import ec.com.smx.framework.factory.FrameworkFactory;
import ec.com.smx.framework.multicompany.dto.CompanyDto;
import ec.com.smx.framework.multicompany.dto.SystemDto;

import java.util.Collection;

/**
 * Realiza pruebas para los servicios de multicompañia.
 */
public class TestMultiCompany {

	
	public static void main(String[] args) {
		
		// With m = 2 only getCompanies runs; 0 selects findLeftSystems, 1 selects getSystems, and
		// any other value does nothing.
		int m = 2;
		
		try {
			switch (m) {
				case 0:
					findLeftSystems();
					break;
				
				case 1:
					getSystems();
					break;
				case 2:
					getCompanies();
					break;
				default:
					break;
			}
		} catch (Exception e) {
			LogFramework.getLogger().error("Error", e);
		}
	}
	
	/**
	 * Busca los sistemas que un usuario tiene asignados.
	 * @throws Exception Excepcion en caso de errores
	 */
	private static void findLeftSystems() throws Exception{
		
		try {
			Collection<String> systems = null;
			
			// Queries company 1 and user FRM676 with null as the third argument. The ids come back
			// as strings and are logged first as a whole collection, then one per line.
			systems = FrameworkFactory.getMultiCompanyService().findLeftSystemsByAssignedRolForUser(
					1,
					"FRM676",
					null);
			
			LogFramework.getLogger().info("sistemas: " + systems);
			
			for (String s : systems) {
				LogFramework.getLogger().info("ID: " + s);
			}
			
		} catch (Exception e) {
			LogFramework.getLogger().error("Error", e);
		}
	}
	
	/**
	 * Obtiene los sistemas y las compañias disponibles.
	 * @throws Exception Excepcion en caso de errores
	 */
	private static void getSystems() throws Exception{
		
		try {
			LogFramework.getLogger().info("METODO: getSystems()");
			Collection<SystemDto> systems = null;
			Collection<CompanyDto> companias = null;
			
			systems = FrameworkFactory.getMultiCompanyService().getSystems();
			
			LogFramework.getLogger().info("sistemas: " + systems);
			
			for (SystemDto s : systems) {
				LogFramework.getLogger().info("ID: " + s);
			}
			
			// Companies are fetched after systems inside the same try, so a failure while fetching
			// or logging systems skips the company listing.
			companias = FrameworkFactory.getMultiCompanyService().getCompanies();
			LogFramework.getLogger().info("companias: " + companias);
			for (CompanyDto c : companias) {
				LogFramework.getLogger().info("ID: " + c);
				LogFramework.getLogger().info("\t" + c.getCompanyId());
			}
		} catch (Exception e) {
			LogFramework.getLogger().error("Error", e);
			// The rethrow reaches main's catch, which logs the same exception again.
			throw e;
		}
	}
	
	/**
	 * Obtiene las compañias disponibles.
	 * @throws Exception Excepcion en caso de errores
	 */
	private static void getCompanies() throws Exception{
		
		try {
			LogFramework.getLogger().info("METODO: getCompanies()");
			Collection<SystemDto> systems = null;
			Collection<CompanyDto> companias = null;
			
			companias = FrameworkFactory.getMultiCompanyService().getCompanies();
			LogFramework.getLogger().info("companias: " + companias);
			for (CompanyDto c : companias) {
				LogFramework.getLogger().info("ID: " + c);
				LogFramework.getLogger().info("\t" + c.getCompanyId());
				LogFramework.getLogger().info("\t" + c.getCompanyName());
			}
		} catch (Exception e) {
			LogFramework.getLogger().error("Error", e);
			throw e;
		}
	}
	
}

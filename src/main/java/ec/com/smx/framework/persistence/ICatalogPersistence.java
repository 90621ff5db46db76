package ec.com.smx.framework.persistence;

import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.util.dto.CatalogTypeDto;
import ec.com.smx.framework.util.dto.CatalogValueDto;

import java.util.Collection;

/**
 *<p><b>ICatalogPersistence</b></p>
 *<b>Descripcion:</b> Interfaz de servicios de persistencia relacionados con
 * los cat&aacute;logos definidos/implementados en SMX.
 *<p><b>Funcionalidad</b> 
 *<ul>
 *	<li>Definici&oacute;n de m&eacute;todos para la operaci&oacute;n con entidades DTO que corresponden a informaci&oacute;n de cat&aacute;logos.</li>
 *</ul>
 *</p>
 *
 */
public interface ICatalogPersistence {
	/**
	 * Obtiene el registro &uacute;nico de un cat&aacute;logo.
	 * @param catalogType Criterio de b&uacute;squeda para el cat&aacute;logo.
	 * @return L&iacute;nea de cat&aacute;logo encontrada.
	 * @throws FrameworkException
	 */
	public CatalogTypeDto findCatalogTypeUnique(CatalogTypeDto catalogType) throws FrameworkException;

	/**
	 * Obtiene una lista de cat&aacute;logos de acuerdo al criterio definido.
	 * @param catalogType Criterio de b&uacute;squeda para el cat&aacute;logo.
	 * @return Lista de cat&aacute;logos.
	 * @throws FrameworkException
	 */
	public Collection<CatalogTypeDto> findCatalogTypeList(CatalogTypeDto catalogType) throws FrameworkException;

	/**
	 * Almacena un nuevo registro en el cat&aacute;logo.
	 * @param catalogType Registro de cat&aacute;logo a persistir.
	 * @throws FrameworkException
	 */
	public void createCatalogType(CatalogTypeDto catalogType) throws FrameworkException;

	/**
	 * Modifica un registro de cat&aacute;logo existente.
	 * @param catalogType Registro de cat&aacute;logo con nuevos datos.
	 * @throws FrameworkException
	 */
	public void updateCatalogType(CatalogTypeDto catalogType) throws FrameworkException;

	/**
	 * Obtiene la lista de registros de un cat&aacute;logo definida de acuerdo al criterio de b&uacute;squeda
	 * definida.
	 * @param catalogValue Criterio de b&uacute;squeda para el registro.
	 * @return Lista de registros de acuerdo a lo definido.
	 * @throws FrameworkException
	 */
	public Collection<CatalogValueDto> findCatalogValueList(CatalogValueDto catalogValue) throws FrameworkException;

	/**
	 * Obtiene el registro &uacute;nico de un cat&aacute;logo.
	 * @param catalogValue Criterio de b&uacute;squeda para el registro.
	 * @return Registro de cat&aacute;logo encontrado.
	 * @throws FrameworkException
	 */
	public CatalogValueDto findCatalogValueUnique(CatalogValueDto catalogValue) throws FrameworkException;
	
	/**
	 * Almacena un nuevo registro en el cat&aacute;logo.
	 * @param catalogValue Registro de cat&aacute;logo a persistir.
	 * @throws FrameworkException
	 */
	public void createCatalogValue(CatalogValueDto catalogValue) throws FrameworkException;

	/**
	 * Modifica un registro de cat&aacute;logo existente.
	 * @param catalogValue Registro de cat&aacute;logo con nuevos datos.
	 * @throws FrameworkException
	 */
	public void updateCatalogValue(CatalogValueDto catalogValue) throws FrameworkException;
}

package ec.com.smx.framework.service;

import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.util.dto.CatalogTypeDto;
import ec.com.smx.framework.util.dto.CatalogValueDto;

import java.util.Collection;

/**
 * Catalog types and catalog values. Each find or trans method takes a DTO of the type it reads or
 * writes, and every method declares FrameworkException for failures.
 */
public interface ICatalogService {

	/**
	 * Consulta de tipos de cat&aacute;logos
	 * *
	 * Catalog types query
	 *
	 * @param catalogTypeDto
	 * @return
	 * @throws FrameworkException
	 */
	public Collection<CatalogTypeDto> findCatalogTypeList(
			CatalogTypeDto catalogTypeDto) throws FrameworkException;

	/**
	 * Consulta un tipo de cat&aacute;logo
	 *
	 * @param catalogTypeDto
	 * @return
	 * @throws FrameworkException
	 */
	public CatalogTypeDto findCatalogTypeUnique(CatalogTypeDto catalogTypeDto)
			throws FrameworkException;

	/**
	 * Almacena un tipo de cat&aacute;logo
	 *
	 * @param catalogTypeDto
	 * @throws FrameworkException
	 */
	public void transCreateCatalogType(CatalogTypeDto catalogTypeDto)
			throws FrameworkException;

	/**
	 * Updates a catalog type from the given DTO, the counterpart of transCreateCatalogType for the
	 * same DTO type.
	 */
	@SuppressWarnings("unchecked")
	public void transUpdateCatalogType(CatalogTypeDto catalogTypeDto)
			throws FrameworkException;

	/**
	 * Consulta de elementos de un tipo de cat&aacute;logo
	 * Query elements from catalog type object
	 *
	 * @param catalogValueDto
	 * @return Lista de elementos de cat&aacute;logo
	 * 			Catalog elements list
	 * @throws FrameworkException
	 */
	public Collection<CatalogValueDto> findCatalogValueList(
			CatalogValueDto catalogValueDto) throws FrameworkException;

	/**
	 * Consulta un elemento de cat&aacute;logo
	 * Query a catalog element
	 *
	 * @param catalogValueDto
	 * @throws FrameworkException
	 */
	public CatalogValueDto findCatalogValueUnique(CatalogValueDto catalogValueDto)
			throws FrameworkException;

	/**
	 * Almacena un elemento de cat&aacute;logo
	 * Stores a catalog element on database
	 *
	 * @param catalogValueDto
	 * @throws FrameworkException
	 */
	public void transCreateCatalogValue(CatalogValueDto catalogValueDto)
			throws FrameworkException;

	/**
	 * Modifica un elemento de cat&aacute;logo
	 * Updates a catalog element
	 *
	 * @param catalogValueDto
	 * @throws FrameworkException
	 */
	public void transUpdateCatalogValue(CatalogValueDto catalogValueDto)
			throws FrameworkException;

	/**
	 * Recupera el c&oacut;digo y valor del al respectivo cat&aacute;logo "GRUPO_TAREA_PROGRAMADA"
	 *
	 * @return
	 * @throws FrameworkException
	 */
	public CatalogValueDto findGrupoTareaProgramada() throws FrameworkException;
}

package ec.com.smx.framework.gestor;

import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.util.dto.CatalogTypeDto;
import ec.com.smx.framework.util.dto.CatalogValueDto;

import java.util.Collection;

/**
 * The Interface ICatalogGestor.
 */
public interface ICatalogGestor {

	/**
	 * Find catalog type list.
	 * 
	 * @param catalogTypeDto
	 *            the catalog type dto
	 * @return the collection
	 * @throws FrameworkException
	 *             the framework exception
	 */
	Collection<CatalogTypeDto> findCatalogTypeList(
			CatalogTypeDto catalogTypeDto) throws FrameworkException;

	/**
	 * Find catalog type unique.
	 * 
	 * @param catalogTypeDto
	 *            the catalog type dto
	 * @return the catalog type dto
	 * @throws FrameworkException
	 *             the framework exception
	 */
	CatalogTypeDto findCatalogTypeUnique(CatalogTypeDto catalogTypeDto)
			throws FrameworkException;

	/**
	 * Creates the catalog type.
	 * 
	 * @param catalogTypeDto
	 *            the catalog type dto
	 * @throws FrameworkException
	 *             the framework exception
	 */
	void createCatalogType(CatalogTypeDto catalogTypeDto)
			throws FrameworkException;

	/**
	 * Update catalog type.
	 * 
	 * @param catalogTypeDto
	 *            the catalog type dto
	 * @throws FrameworkException
	 *             the framework exception
	 */
	void updateCatalogType(CatalogTypeDto catalogTypeDto)
			throws FrameworkException;

	/**
	 * Find catalog value list.
	 * 
	 * @param catalogValueDto
	 *            the catalog value dto
	 * @return the collection
	 * @throws FrameworkException
	 *             the framework exception
	 */
	Collection<CatalogValueDto> findCatalogValueList(
			CatalogValueDto catalogValueDto) throws FrameworkException;

	/**
	 * Find catalog value unique.
	 * 
	 * @param catalogValueDto
	 *            the catalog value dto
	 * @return the catalog value dto
	 * @throws FrameworkException
	 *             the framework exception
	 */
	CatalogValueDto findCatalogValueUnique(CatalogValueDto catalogValueDto)
			throws FrameworkException;

	/**
	 * Creates the catalog value.
	 * 
	 * @param catalogValueDto
	 *            the catalog value dto
	 * @throws FrameworkException
	 *             the framework exception
	 */
	void createCatalogValue(CatalogValueDto catalogValueDto)
			throws FrameworkException;

	/**
	 * Update catalog value.
	 * 
	 * @param catalogValueDto
	 *            the catalog value dto
	 * @throws FrameworkException
	 *             the framework exception
	 */
	void updateCatalogValue(CatalogValueDto catalogValueDto)
			throws FrameworkException;

	/**
	 * Find grupo tarea programada
	 * 
	 * @return the catalog value dto
	 * @throws FrameworkException
	 *             the framework exception
	 */
	CatalogValueDto findGrupoTareaProgramada() throws FrameworkException;

}

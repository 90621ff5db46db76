/*
 * Handles catalog type and catalog value lookups, creation and updates by passing each call
 * straight to an ICatalogGestor. No method adds logic, checks or exception handling of its own.
 * Arguments are passed on untouched, results come back exactly as the gestor returns them, and any
 * FrameworkException or runtime exception from the gestor reaches the caller unchanged.
 */
package ec.com.smx.framework.service;

import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.gestor.ICatalogGestor;
import ec.com.smx.framework.util.dto.CatalogTypeDto;
import ec.com.smx.framework.util.dto.CatalogValueDto;

import java.util.Collection;

/**
 * Implementacion de la interfaz ICatalogService
 *
 */
public class CatalogServiceImpl implements ICatalogService {

	/**
	 * Null until setCatalogGestor is called; every service method dereferences it, so calling one
	 * before that throws NullPointerException.
	 */
	private ICatalogGestor catalogGestor;
	/**
	 * Setter de la variable catalogGestor
	 *
	 * @param catalogGestor
	 **/	
	public void setCatalogGestor(ICatalogGestor catalogGestor) {
		this.catalogGestor = catalogGestor;
	}
	
	@Override
	public Collection<CatalogTypeDto> findCatalogTypeList(
			CatalogTypeDto catalogType) throws FrameworkException {
		return catalogGestor.findCatalogTypeList(catalogType);
	}

	@Override
	public CatalogTypeDto findCatalogTypeUnique(CatalogTypeDto catalogType)
			throws FrameworkException {
		return catalogGestor.findCatalogTypeUnique(catalogType);
	}

	@Override
	public Collection<CatalogValueDto> findCatalogValueList(
			CatalogValueDto catalogValue) throws FrameworkException {
		
		return catalogGestor.findCatalogValueList(catalogValue);
	}

	@Override
	public CatalogValueDto findCatalogValueUnique(CatalogValueDto catalogValue)
			throws FrameworkException {
		return catalogGestor.findCatalogValueUnique(catalogValue);
	}
	
	/**
	 * Unlike the other finders, takes no search template and returns a single CatalogValueDto.
	 */
	@Override
	public CatalogValueDto findGrupoTareaProgramada() throws FrameworkException {
		return catalogGestor.findGrupoTareaProgramada();
	}

	/**
	 * The trans-prefixed methods map to gestor methods without that prefix, for example
	 * transCreateCatalogType to createCatalogType, and return nothing.
	 */
	@Override
	public void transCreateCatalogType(CatalogTypeDto catalogType)
			throws FrameworkException {
		catalogGestor.createCatalogType(catalogType); 
	}

	@Override
	public void transCreateCatalogValue(CatalogValueDto catalogValue)
			throws FrameworkException {
		catalogGestor.createCatalogValue(catalogValue); 
	}

	@Override
	public void transUpdateCatalogType(CatalogTypeDto catalogType)
			throws FrameworkException {
		catalogGestor.updateCatalogType(catalogType); 
	}

	@Override
	public void transUpdateCatalogValue(CatalogValueDto catalogValue)
			throws FrameworkException {
		catalogGestor.updateCatalogValue(catalogValue); 
	}
		
	
}

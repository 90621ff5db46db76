/*
 * Persists and looks up catalog types and catalog values by passing each DTO to one of two
 * injected data-access helpers, one per entity kind. Both helpers are set through setters and must
 * be in place before any operation runs; there is no other shared state. Every operation catches
 * only HibernateDAOException and rethrows it wrapped in FrameworkException, so callers see one
 * checked exception type while runtime exceptions pass through unchanged.
 */
package ec.com.smx.framework.persistence;

import ec.com.kruger.utilitario.dao.commons.exception.HibernateDAOException;
import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.hibernate.CatalogTypeH;
import ec.com.smx.framework.hibernate.CatalogValueH;
import ec.com.smx.framework.util.dto.CatalogTypeDto;
import ec.com.smx.framework.util.dto.CatalogValueDto;

import java.util.Collection;

public class CatalogPersistenceImpl implements ICatalogPersistence {

	/**
	 * Handles every catalog-type operation; it is null until setCatalogTypeH runs, and a call made
	 * before that fails with a NullPointerException that is not wrapped.
	 */
	private CatalogTypeH catalogTypeH;
	private CatalogValueH catalogValueH;
	
	public void setCatalogTypeH(CatalogTypeH catalogTypeH){
		this.catalogTypeH = catalogTypeH;
	}
	
	public void setCatalogValueH(CatalogValueH catalogValueH){
		this.catalogValueH = catalogValueH;
	}
	
	@Override
	public void createCatalogType(CatalogTypeDto catalogType)
			throws FrameworkException {
		try{
			catalogTypeH.crearObjeto(catalogType);
		}catch (HibernateDAOException e) {
			throw new FrameworkException(e);
		}
	}

	@Override
	public void createCatalogValue(CatalogValueDto catalogValue)
			throws FrameworkException {
		try{
			catalogValueH.crearObjeto(catalogValue);
		}catch (HibernateDAOException e) {
			throw new FrameworkException(e);
		}
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public Collection<CatalogTypeDto> findCatalogTypeList(CatalogTypeDto catalogType) throws FrameworkException {
		// The DTO acts as the query template, and the collection the helper returns is handed back
		// directly, with no copy or element-type check here.
		try{
			return catalogTypeH.findBySimpleCriteriaQuery(catalogType);
		}catch (HibernateDAOException e) {
			throw new FrameworkException(e);
		}
	}

	@Override
	public CatalogTypeDto findCatalogTypeUnique(CatalogTypeDto catalogType) throws FrameworkException {
		// A null result casts to null; a result of another class raises ClassCastException, which
		// escapes unwrapped because only HibernateDAOException is caught.
		try{
			return (CatalogTypeDto) catalogTypeH.findUniqueBySimpleCriteriaQuery(catalogType);
		}catch (HibernateDAOException e) {
			throw new FrameworkException(e);
		}
	}
	
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public Collection<CatalogValueDto> findCatalogValueList(CatalogValueDto catalogValue) throws FrameworkException {
		try{
			return catalogValueH.findBySimpleCriteriaQuery(catalogValue);
		}catch (HibernateDAOException e) {
			throw new FrameworkException(e);
		}
	}

	@Override
	public CatalogValueDto findCatalogValueUnique(CatalogValueDto catalogValue) throws FrameworkException {
		try{
			return (CatalogValueDto) catalogValueH.findUniqueBySimpleCriteriaQuery(catalogValue);
		}catch (HibernateDAOException e) {
			throw new FrameworkException(e);
		}
	}
	
	@Override
	public void updateCatalogType(CatalogTypeDto catalogType) throws FrameworkException {
		try{
			catalogTypeH.actualizarObjeto(catalogType);
		}catch (HibernateDAOException e) {
			throw new FrameworkException(e);
		}
	}

	@Override
	public void updateCatalogValue(CatalogValueDto catalogValue) throws FrameworkException {
		try{
			catalogValueH.actualizarObjeto(catalogValue);
		}catch (HibernateDAOException e) {
			throw new FrameworkException(e);
		}
	}	
}

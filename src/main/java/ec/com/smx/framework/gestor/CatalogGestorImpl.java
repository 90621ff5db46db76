/*
 * Sits between callers and the catalog persistence for catalog types and catalog values. Before a
 * create or update, it fills null fields on the given DTO with default values from the message
 * bundle and then passes the DTO on. Value lists get a default ascending sort by order when the
 * caller sets none. It also finds the active catalog value whose name matches this machine's IP
 * address, short host name or fully qualified host name. The persistence object must be set before
 * any method is called, because every method delegates to it.
 */
package ec.com.smx.framework.gestor;

import ec.com.kruger.utilitario.dao.commons.dto.OrderBy;
import ec.com.kruger.utilitario.dao.commons.enumeration.ComparatorTypeEnum;
import ec.com.kruger.utilitario.dao.commons.hibernate.CriteriaSearch;
import ec.com.kruger.utilitario.dao.commons.hibernate.CriteriaSearchParameter;
import ec.com.smx.framework.common.logging.LogFramework;
import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.persistence.ICatalogPersistence;
import ec.com.smx.framework.resources.FrameworkMessages;
import ec.com.smx.framework.util.dto.CatalogTypeDto;
import ec.com.smx.framework.util.dto.CatalogValueDto;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Collection;

/**
 * <b>
 * Diversos metodos para organizar un catalogo para los tipos de elementos
 * del sistema.
 * </b>
 */
public class CatalogGestorImpl implements ICatalogGestor {
    
    // /////////////////////////////////////////////////////////////////////////
    // ATRIBUTOS
    // /////////////////////////////////////////////////////////////////////////
    
    private ICatalogPersistence catalogPersistence;

    // /////////////////////////////////////////////////////////////////////////
    // METODOS
    // /////////////////////////////////////////////////////////////////////////

    /**
     * Metodo public de la clase
     * 
     * @param catalogPersistence
     */
    public void setCatalogPersistence(ICatalogPersistence catalogPersistence) {
        // Every method in this class uses this reference, so it must be set before the first call.
        this.catalogPersistence = catalogPersistence;
    }
    
    /**
     * @see ICatalogGestor#createCatalogType(CatalogTypeDto)
     */
    @Override
    public void createCatalogType(CatalogTypeDto catalogType) throws FrameworkException {
        // Defaults are written onto the caller's DTO itself, so the caller sees them after the
        // call returns.
        validateCatalogType(catalogType);
        catalogPersistence.createCatalogType(catalogType);
    }

    /**
     * @see ICatalogGestor#createCatalogValue(CatalogValueDto)
     */
    @Override
    public void createCatalogValue(CatalogValueDto catalogValue) throws FrameworkException {
        validateCatalogValue(catalogValue);
        catalogPersistence.createCatalogValue(catalogValue);
    }

    /**
     * @see ICatalogGestor#findCatalogTypeList(CatalogTypeDto)
     */
    @Override
    public Collection<CatalogTypeDto> findCatalogTypeList(CatalogTypeDto catalogType) throws FrameworkException {
        // Passed through with no defaults and no validation; the query comes from the fields of
        // the given DTO.
        return catalogPersistence.findCatalogTypeList(catalogType);
    }

    /**
     * @see ICatalogGestor#findCatalogTypeUnique(CatalogTypeDto)
     */
    @Override
    public CatalogTypeDto findCatalogTypeUnique(CatalogTypeDto catalogType) throws FrameworkException {
        return catalogPersistence.findCatalogTypeUnique(catalogType);
    }

    /**
     * @see ICatalogGestor#findCatalogValueList(CatalogValueDto)
     */
    @Override
    public Collection<CatalogValueDto> findCatalogValueList(CatalogValueDto catalogValue) throws FrameworkException {
    	// Also mutates the caller's DTO: when no ordering is given, it sorts ascending on the
    	// order property, so lists come back in their configured sequence. An ordering the caller
    	// sets is kept.
    	if (catalogValue.getOrderByField() == null){
    		catalogValue.setOrderByField(OrderBy.orderAsc(new String[]{"order"}));
		}
    	return catalogPersistence.findCatalogValueList(catalogValue);
    }
    
    /**
     * @see ICatalogGestor#findCatalogValueUnique(CatalogValueDto)
     */
    @Override
    public CatalogValueDto findCatalogValueUnique(CatalogValueDto catalogValue) throws FrameworkException {
        return catalogPersistence.findCatalogValueUnique(catalogValue);
    }
    
    /**
     * @see ICatalogGestor#updateCatalogType(CatalogTypeDto)
     */
    @Override
    public void updateCatalogType(CatalogTypeDto catalogType) throws FrameworkException {
        // Same defaulting as on create, so an update with null fields stores the defaults instead
        // of nulls.
        validateCatalogType(catalogType);
        catalogPersistence.updateCatalogType(catalogType);
    }

    /**
     * @see ICatalogGestor#updateCatalogValue(CatalogValueDto)
     */
    @Override
    public void updateCatalogValue(CatalogValueDto catalogValue) throws FrameworkException {
        validateCatalogValue(catalogValue);
        catalogPersistence.updateCatalogValue(catalogValue);
    }

    /**
     * Permite revisar las propiedades del tipo de catalogo
     * para asignar el valor por defecto en caso de ser nulo.
     * 
     * @param catalogType Tipo de catalogo
     */
    private void validateCatalogType(CatalogTypeDto catalogType) {
        // Only null fields are replaced; a value that is already set, even one that is not a
        // recognized status, is kept as it is.
        if (catalogType.getRequiredNumericValue() == null) {
            catalogType.setRequiredNumericValue(FrameworkMessages.getString("framework.status.disabled"));
        }
        if (catalogType.getRequiredOrder() == null) {
            catalogType.setRequiredOrder(FrameworkMessages.getString("framework.status.disabled"));
        }
        if (catalogType.getStatus() == null) {
            catalogType.setStatus(FrameworkMessages.getString("framework.status.active"));
        }
    }

    /**
     * Permite revisar las propiedades del valor
     * para asignar el valor por defecto en caso de ser nulo.
     * 
     * @param catalogValue Valor del catalogo
     */
    private void validateCatalogValue(CatalogValueDto catalogValue) {
        // Order is read with getInteger from the same bundle key that gives the type's disabled
        // status string.
        if (catalogValue.getOrder() == null) {
            catalogValue.setOrder(FrameworkMessages.getInteger("framework.status.disabled"));
        }
        if (catalogValue.getStatus() == null) {
            catalogValue.setStatus(FrameworkMessages.getString("framework.status.active"));
        }
    }

    /**
     * @see ec.com.smx.framework.gestor.ICatalogGestor#findGrupoTareaProgramada()
     */
	@Override
	public CatalogValueDto findGrupoTareaProgramada() throws FrameworkException {
		CatalogValueDto grupoTareaEncontrado = null;
		try {
			CatalogValueDto grupoTarea = null;
			grupoTarea = new CatalogValueDto();
			// The catalog type code that holds the groups comes from the bundle key, so the groups
			// live under one configured type.
			grupoTarea.getId().setCodeCatalogType(FrameworkMessages.getInteger("ec.com.smx.framework.grupoTareaProgramada.tipoCatalogo"));
			grupoTarea.setCriteriaSearch(new CriteriaSearch());
			
			InetAddress localhost = InetAddress.getLocalHost();
			String hostName = localhost.getHostName();
			// Keeps only the first label of the host name, for example srv01.domain.local becomes
			// srv01; with no dot, indexOf gives -1 and the name is kept whole.
			int indiceSeparadorDominio = hostName.indexOf(".");
			if(indiceSeparadorDominio >= 0){
				hostName = hostName.substring(0, indiceSeparadorDominio); 
			}
			// A value matches when nameCatalogValue equals, ignoring case, any of the three forms:
			// IP address, short name or canonical name, so the catalog entry can be written in any
			// of them.
			grupoTarea.getCriteriaSearch()
			.addCriteriaSearchParameter(
					new CriteriaSearchParameter("nameCatalogValue", 
					ComparatorTypeEnum.INSENSITIVE_LIKE_EXACT_COMPARATOR, 
					new String[]{
							localhost.getHostAddress(), 
							hostName,
							localhost.getCanonicalHostName()}));
			// The value and its catalog type must both be active; an inactive entry for this host
			// is not returned.
			grupoTarea.setStatus(FrameworkMessages.getString("framework.status.active"));
			grupoTarea.setCatalogType(new CatalogTypeDto());
			grupoTarea.getCatalogType().setStatus(FrameworkMessages.getString("framework.status.active"));
			LogFramework.getLogger().error("IP: " + InetAddress.getLocalHost().getHostAddress());
			LogFramework.getLogger().error("Host: " + InetAddress.getLocalHost().getHostName());
			LogFramework.getLogger().error("Host Qualificado: " + InetAddress.getLocalHost().getCanonicalHostName());
			
			// Goes through findCatalogValueUnique and so straight to persistence; what happens
			// with zero or several matches is left to that method.
			grupoTareaEncontrado = this.findCatalogValueUnique(grupoTarea);
			return grupoTareaEncontrado;
		} catch (UnknownHostException e) {
			throw new FrameworkException("Error al obtener el grupo de tarea programada", e);
		} catch (FrameworkException e) {
			// A FrameworkException from the lookup is wrapped again with the same message, so the
			// original error is the cause of the cause.
			throw new FrameworkException("Error al obtener el grupo de tarea programada", e);
		} catch (Exception e) {
			throw new FrameworkException("Error al obtener el grupo de tarea programada", e);
		}
	}
}

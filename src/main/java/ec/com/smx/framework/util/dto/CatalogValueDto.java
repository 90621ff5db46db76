/*
 * Holds the search and data fields for one value inside a catalog type: a two-part key, a name, a
 * numeric value, an order, a status, a description, a visible flag and the related CatalogTypeDto.
 * The name, status and visible fields carry ComparatorTypeField with its default settings, and
 * catalogType is marked as a relation. Only the status, description and visible setters clip their
 * input; the other setters store their argument as given.
 */
package ec.com.smx.framework.util.dto;

import ec.com.kruger.utilitario.dao.commons.annotations.ComparatorTypeField;
import ec.com.kruger.utilitario.dao.commons.annotations.RelationField;
import ec.com.kruger.utilitario.dao.commons.dto.SearchDTO;

import java.math.BigDecimal;

public class CatalogValueDto extends SearchDTO {

	
	/**
	 * Created eagerly, so getId returns a non-null key unless setId is given null.
	 */
	private CatalogValueDtoId id = new CatalogValueDtoId();

	@ComparatorTypeField
	private String nameCatalogValue;

	private BigDecimal numericValue;

	private Integer order;

	@ComparatorTypeField
	private String status;

	private String description;

	@ComparatorTypeField
	private String visible;

	@RelationField
	private CatalogTypeDto catalogType;

	
	public CatalogValueDtoId getId() {
		return this.id;
	}

	public void setId(CatalogValueDtoId newId) {
		this.id = newId;
	}

	public String getNameCatalogValue() {
		return this.nameCatalogValue;
	}

	public void setNameCatalogValue(String newName) {
		this.nameCatalogValue = newName;
	}

	public BigDecimal getNumericValue() {
		return this.numericValue;
	}

	public void setNumericValue(BigDecimal newNumericValue) {
		this.numericValue = newNumericValue;
	}

	public Integer getOrder() {
		return this.order;
	}

	public void setOrder(Integer newOrder) {
		this.order = newOrder;
	}

	public String getStatus() {
		return this.status;
	}

	public void setStatus(String newStatus) {
		this.status = newStatus;
		// For example, "ACTIVE" is stored as "ACT", and null is kept.
		if (status != null && status.length() > 3) {
			status = status.substring(0, 3);
		}
	}

	public String getDescription() {
		return this.description;
	}

	public void setDescription(String newDescription) {
		this.description = newDescription;
		// Keeps at most 1000 characters, which is wider than the 400 kept for catalog type
		// descriptions.
		if (description != null && description.length() > 1000) {
			description = description.substring(0, 1000);
		}
	}

	public String getVisible() {
		return this.visible;
	}

	public void setVisible(String newVisible) {
		this.visible = newVisible;
		if (visible != null && visible.length() > 3) {
			visible = visible.substring(0, 3);
		}
	}

	public CatalogTypeDto getCatalogType() {
		return catalogType;
	}

	public void setCatalogType(CatalogTypeDto catalogType) {
		this.catalogType = catalogType;
	}

}

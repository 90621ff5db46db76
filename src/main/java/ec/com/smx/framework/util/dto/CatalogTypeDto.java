/*
 * Holds the search criteria and data for one catalog type: a key object, a name, a description and
 * three short code strings. Every String setter clips its input to a fixed width, and the name
 * setter also uppercases it. The key object is created with the instance.
 */
package ec.com.smx.framework.util.dto;

import ec.com.kruger.utilitario.dao.commons.annotations.ComparatorTypeField;
import ec.com.kruger.utilitario.dao.commons.dto.SearchDTO;
import ec.com.kruger.utilitario.dao.commons.enumeration.ComparatorTypeEnum;

public class CatalogTypeDto extends SearchDTO {
	/**
	 * Created eagerly, so callers can fill the key part without a null check, until setId replaces
	 * it, null included.
	 */
	private CatalogTypeDtoId id = new CatalogTypeDtoId();
	private String nameCatalogType;
	private String descriptionCatalogType;
	/**
	 * The three fields that carry EQUAL_COMPARATOR are the only ones here with a comparator
	 * annotation.
	 */
	@ComparatorTypeField(comparatorType = ComparatorTypeEnum.EQUAL_COMPARATOR)
	private String requiredNumericValue;
	@ComparatorTypeField(comparatorType = ComparatorTypeEnum.EQUAL_COMPARATOR)
	private String requiredOrder;
	@ComparatorTypeField(comparatorType = ComparatorTypeEnum.EQUAL_COMPARATOR)
	private String status;

	public CatalogTypeDto() {
	}

	
	public CatalogTypeDtoId getId() {
		return id;
	}
	public void setId(CatalogTypeDtoId newId) {
		id = newId;
	}
	
	public String getNameCatalogType() {
		return this.nameCatalogType;
	}

	public void setNameCatalogType(String newName) {
		this.nameCatalogType = newName;
		// Clipping happens before uppercasing: a 40-character name keeps its first 32 characters,
		// and "tipo" becomes "TIPO". Null is kept as null, and toUpperCase without arguments
		// follows the default locale.
		if(nameCatalogType != null && nameCatalogType.length() > 32){
			nameCatalogType = nameCatalogType.substring(0, 32);
		}
		if(nameCatalogType!=null){			
			this.nameCatalogType = this.nameCatalogType.toUpperCase();
		}
	}
	
	public String getDescriptionCatalogType() {
		return this.descriptionCatalogType;
	}

	public void setDescriptionCatalogType(String newDescription) {
		this.descriptionCatalogType = newDescription;
		if(descriptionCatalogType != null && descriptionCatalogType.length() > 400){
			descriptionCatalogType = descriptionCatalogType.substring(0, 400);
		}
	}
	
	public String getRequiredNumericValue() {
		return this.requiredNumericValue;
	}

	public void setRequiredNumericValue(String newValue) {
		this.requiredNumericValue = newValue;
		// Keeps only the first character, so "SI" is stored as "S".
		if(requiredNumericValue != null && requiredNumericValue.length() > 1){
			requiredNumericValue = requiredNumericValue.substring(0, 1);
		}
	}
	
	public String getRequiredOrder() {
		return this.requiredOrder;
	}

	public void setRequiredOrder(String newOrder) {
		this.requiredOrder = newOrder;
		if(requiredOrder != null && requiredOrder.length() > 1){
			requiredOrder = requiredOrder.substring(0, 1);
		}
	}
	
	public String getStatus() {
		return this.status;
	}

	public void setStatus(String newStatus) {
		this.status = newStatus;
		// Clips to 3 characters, so "ACTIVE" is stored as "ACT".
		if(status != null && status.length() > 3){
			status = status.substring(0, 3);
		}
	}

}

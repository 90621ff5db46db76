/*
 * Key for a catalog type that holds one Integer code. configureColIds resets the inherited element
 * list, adds that code and then converts the list to an array.
 */
package ec.com.smx.framework.util.dto;

import ec.com.smx.framework.hibernate.AbstractID;

public class CatalogTypeDtoId extends AbstractID {
	private Integer codeCatalogType;

	public CatalogTypeDtoId() {
	}

	public Integer getCodeCatalogType() {
		return codeCatalogType;
	}

	public void setCodeCatalogType(Integer newCodeCatalogType) {
		this.codeCatalogType = newCodeCatalogType;
	}



	@Override
	public void configureColIds() {
		super.resetCollection();
		super.addElement(codeCatalogType);
		super.collectionToArray();
	}
}

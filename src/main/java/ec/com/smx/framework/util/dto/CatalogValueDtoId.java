/*
 * Composite key for a catalog value: a text code clipped to 3 characters plus the Integer code of
 * the owning catalog type. configureColIds adds both parts, the value code first and the type code
 * second, so the built array holds them in that order.
 */
package ec.com.smx.framework.util.dto;

import ec.com.smx.framework.hibernate.AbstractID;

public class CatalogValueDtoId extends AbstractID {

	private String codeCatalogValue;
	private Integer codeCatalogType;

	public CatalogValueDtoId() {
	}

	public String getCodeCatalogValue() {
		return this.codeCatalogValue;
	}

	public void setCodeCatalogValue(String newCodeCatalogValue) {
		this.codeCatalogValue = newCodeCatalogValue;
		if (codeCatalogValue != null && codeCatalogValue.length() > 3) {
			codeCatalogValue = codeCatalogValue.substring(0, 3);
		}
	}

	public Integer getCodeCatalogType() {
		return this.codeCatalogType;
	}

	public void setCodeCatalogType(Integer newCodeCatalogType) {
		this.codeCatalogType = newCodeCatalogType;
	}


	@Override
	public void configureColIds() {
		super.resetCollection();
		super.addElement(codeCatalogValue);
		super.addElement(codeCatalogType);
		super.collectionToArray();
	}
}

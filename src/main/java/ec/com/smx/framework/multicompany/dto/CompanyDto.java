package ec.com.smx.framework.multicompany.dto;

import ec.com.kruger.utilitario.dao.commons.dto.SearchDTO;

/**
 * Compania de la multi compania.
 */
public class CompanyDto extends SearchDTO {

	private static final long serialVersionUID = -6118370153493580347L;

	/** Codigo de la compania */
	private Integer companyId;

	/** Nombre de la compania */
	private String companyName;

	/** Descripcion de la compania */
	private String companyDescription;

	public Integer getCompanyId() {
		return companyId;
	}

	public void setCompanyId(Integer companyId) {
		this.companyId = companyId;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getCompanyDescription() {
		return companyDescription;
	}

	public void setCompanyDescription(String companyDescription) {
		this.companyDescription = companyDescription;
	}

}

package ec.com.smx.framework.multicompany.dto;

import java.io.Serializable;

/**
 * Vista de solo lectura de compania por sistema, con los nombres de ambos.
 */
public class CompanySystemViewDto implements Serializable {

	private static final long serialVersionUID = -2884727447620181416L;

	private Integer companyId;

	private String systemId;

	private String companyName;

	private String systemName;

	public Integer getCompanyId() {
		return companyId;
	}

	public String getSystemId() {
		return systemId;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getSystemName() {
		return systemName;
	}

	public void setSystemName(String systemName) {
		this.systemName = systemName;
	}

	/**
	 * Builds a new id from the key fields on each call, as CompanySystemDto does.
	 */
	public CompanySystemDtoId getId() {
		final CompanySystemDtoId result = new CompanySystemDtoId();
		result.setCompanyId(companyId);
		result.setSystemId(systemId);
		return result;
	}

	/**
	 * Copies the key values out and does not keep the passed id.
	 */
	public void setId(final CompanySystemDtoId id) {
		this.companyId = id.getCompanyId();
		this.systemId = id.getSystemId();
	}

}

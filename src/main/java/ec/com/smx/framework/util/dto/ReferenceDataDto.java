/*
 * Represents a reference data record that belongs to a company and owns a collection of
 * DetailReferenceDataDto entries, exposed through plain getters and setters.
 */
package ec.com.smx.framework.util.dto;

import ec.com.kruger.utilitario.dao.commons.annotations.IdField;
import ec.com.kruger.utilitario.dao.commons.annotations.OneToManyRelationField;
import ec.com.kruger.utilitario.dao.commons.annotations.RelationField;
import ec.com.kruger.utilitario.dao.commons.dto.CatalogDTO;
import ec.com.smx.framework.multicompany.dto.CompanyDto;
import ec.com.smx.framework.security.dto.UserDto;

import java.util.Collection;

public class ReferenceDataDto extends CatalogDTO<UserDto> {

	public ReferenceDataDto() {
	}

	/**
	 * Created eagerly, so getId on a new instance returns an empty key rather than null, and its
	 * parts can be filled in place; setId can still replace it, including with null.
	 */
	@IdField
	private ReferenceDataDtoId id = new ReferenceDataDtoId();

	/**
	 * The company object sits beside the key, and setting it does not fill the key's company id.
	 */
	@RelationField
	private CompanyDto company;

	@OneToManyRelationField
	private Collection<DetailReferenceDataDto> detailRefrenceData;

	
	public Collection<DetailReferenceDataDto> getDetailRefrenceData() {
		return detailRefrenceData;
	}

	public void setDetailRefrenceData(
			Collection<DetailReferenceDataDto> detailRefrenceData) {
		this.detailRefrenceData = detailRefrenceData;
	}

	@Override
	public ReferenceDataDtoId getId() {
		return id;
	}

	public void setId(ReferenceDataDtoId id) {
		this.id = id;
	}

	/**
	 * @return the company
	 */
	public CompanyDto getCompany() {
		return company;
	}

	/**
	 * @param company
	 *            the company to set
	 */
	public void setCompany(CompanyDto company) {
		this.company = company;
	}

}

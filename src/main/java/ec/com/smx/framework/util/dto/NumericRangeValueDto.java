package ec.com.smx.framework.util.dto;

import ec.com.kruger.utilitario.dao.commons.dto.AuditDTO;
import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.security.dto.UserDto;

import java.math.BigDecimal;

import org.apache.commons.lang3.BooleanUtils;

/**
 * Numeric range where either bound may be null. A null bound leaves that side open.
 */
public class NumericRangeValueDto extends AuditDTO<UserDto> {

	private NumericRangeValueDtoId id;

	private BigDecimal minValue;

	private BigDecimal maxValue;

	private Boolean includeMinValue;

	private Boolean includeMaxValue;

	private String rangeDescription;

	private Integer moduleCodeType;

	private String moduleCodeValue;

	private CatalogValueDto catalogValueDTO;

	public CatalogValueDto getCatalogValueDTO() {
		return catalogValueDTO;
	}

	public void setCatalogValueDTO(CatalogValueDto catalogValueDTO) {
		this.catalogValueDTO = catalogValueDTO;
	}

	@Override
	public NumericRangeValueDtoId getId() {
		return id;
	}

	public void setId(NumericRangeValueDtoId id) {
		this.id = id;
	}

	public Boolean getIncludeMaxValue() {
		return includeMaxValue;
	}

	public void setIncludeMaxValue(Boolean includeMaxValue) {
		this.includeMaxValue = includeMaxValue;
	}

	public Boolean getIncludeMinValue() {
		return includeMinValue;
	}

	public void setIncludeMinValue(Boolean includeMinValue) {
		this.includeMinValue = includeMinValue;
	}

	public BigDecimal getMaxValue() {
		return maxValue;
	}

	public void setMaxValue(BigDecimal maxValue) {
		this.maxValue = maxValue;
	}

	public BigDecimal getMinValue() {
		return minValue;
	}

	public void setMinValue(BigDecimal minValue) {
		this.minValue = minValue;
	}

	public String getRangeDescription() {
		return rangeDescription;
	}

	public void setRangeDescription(String rangeDescription) {
		this.rangeDescription = rangeDescription;
	}

	/**
	 * With includeMinValue true, a value equal to minValue is in range. For minValue 10, value 10
	 * gives false when includeMinValue is true and true otherwise. A null flag acts as false.
	 */
	public Boolean isLessThanMin(BigDecimal value) throws FrameworkException {
		// A null value throws FrameworkException rather than answering false.
		if (value == null)
			throw new FrameworkException("el parametro no puede ser nulo");
		// With no lower bound nothing is below it.
		if (minValue != null) {
			if (BooleanUtils.isTrue(includeMinValue))
				return value.compareTo(minValue) < 0;
			else
				return value.compareTo(minValue) <= 0;
		}
		return Boolean.FALSE;
	}

	/**
	 * Mirrors isLessThanMin. For maxValue 20, value 20 gives true only when includeMaxValue is
	 * not true; a null flag acts as false.
	 */
	public Boolean isGreaterThanMax(BigDecimal value) throws FrameworkException {
		if (value == null)
			throw new FrameworkException("el parametro no puede ser nulo");
		if (maxValue != null) {
			if (BooleanUtils.isTrue(includeMaxValue))
				return value.compareTo(maxValue) > 0;
			else
				return value.compareTo(maxValue) >= 0;
		}
		return Boolean.FALSE;
	}

	/**
	 * For min 10 and max 20 with both flags true, 10 and 20 are in range. With both flags false
	 * only values strictly between are. compareTo ignores scale, so 10.0 matches 10.
	 */
	public Boolean isInRange(BigDecimal value) throws FrameworkException {
		return !isLessThanMin(value) && !isGreaterThanMax(value);
	}

	public Integer getModuleCodeType() {
		return moduleCodeType;
	}

	public void setModuleCodeType(Integer moduleCodeType) {
		this.moduleCodeType = moduleCodeType;
	}

	public String getModuleCodeValue() {
		return moduleCodeValue;
	}

	public void setModuleCodeValue(String moduleCodeValue) {
		this.moduleCodeValue = moduleCodeValue;
	}

}

package ec.com.smx.framework.common.util.dto;

import java.io.Serializable;

/**
 * Rango cerrado: valor inferior (desde) y valor superior (hasta). Solo guarda los valores; las
 * comparaciones las hace quien lo usa.
 */
public class RangeValue<T> implements Serializable {

	private static final long serialVersionUID = -7739637402893342262L;

	private T bottomValue;

	private T topValue;

	public RangeValue() {
	}

	public RangeValue(T bottomValue, T topValue) {
		this.bottomValue = bottomValue;
		this.topValue = topValue;
	}

	public T getBottomValue() {
		return bottomValue;
	}

	public void setBottomValue(T bottomValue) {
		this.bottomValue = bottomValue;
	}

	public T getTopValue() {
		return topValue;
	}

	public void setTopValue(T topValue) {
		this.topValue = topValue;
	}

}

package ec.com.smx.framework.common.util.transformer;

import ec.com.smx.framework.common.util.ColeccionesUtil;

import org.apache.commons.collections.Transformer;

/**
 * Transforma un bean en el valor de una ruta de propiedad (por ejemplo "id.folderId"), leida con
 * sus getters por reflexion. Una parte nula de la ruta da null.
 */
public class GetInvokerTransformer implements Transformer {

	private final String propertyPath;

	public GetInvokerTransformer(String propertyPath) {
		this.propertyPath = propertyPath;
	}

	@Override
	public Object transform(Object input) {
		return ColeccionesUtil.getValue(input, propertyPath);
	}
}

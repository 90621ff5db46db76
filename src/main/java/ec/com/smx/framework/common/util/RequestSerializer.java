package ec.com.smx.framework.common.util;

import ec.com.smx.framework.exception.FrameworkException;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.beanutils.ConvertUtilsBean;
import org.apache.commons.beanutils.PropertyUtils;

/**
 * Pasa las propiedades de un bean a parametros de URL y de vuelta. mapeo asocia cada nombre de
 * propiedad con el nombre de su parametro.
 */
public class RequestSerializer {

	private RequestSerializer() {
	}

	/**
	 * Retorna urlSistema?param=valor&amp;... con los valores codificados en UTF-8; las
	 * propiedades nulas no se incluyen.
	 */
	public static String serializarObjetoEnUrl(String urlSistema, Object bean, HashMap<String, String> mapeo) {
		StringBuilder url = new StringBuilder(urlSistema);
		char separador = urlSistema.indexOf('?') < 0 ? '?' : '&';
		try {
			for (Map.Entry<String, String> entry : mapeo.entrySet()) {
				Object valor = PropertyUtils.getProperty(bean, entry.getKey());
				if (valor != null) {
					url.append(separador).append(URLEncoder.encode(entry.getValue(), StandardCharsets.UTF_8))
							.append('=').append(URLEncoder.encode(valor.toString(), StandardCharsets.UTF_8));
					separador = '&';
				}
			}
		} catch (Exception e) {
			throw new FrameworkException("No se pudo serializar el objeto en la URL", e);
		}
		return url.toString();
	}

	/**
	 * Asigna a cada propiedad del mapeo el primer valor de su parametro, convertido al tipo de la
	 * propiedad. Los parametros ausentes dejan la propiedad como esta.
	 */
	public static void desSerializarParametrosURL(Object bean, Map<String, String[]> requestParams, HashMap<String, String> mapeo) {
		// Converters that fail on bad input instead of defaulting to 0.
		ConvertUtilsBean convert = new ConvertUtilsBean();
		convert.register(true, true, 0);
		try {
			for (Map.Entry<String, String> entry : mapeo.entrySet()) {
				String[] valores = requestParams.get(entry.getValue());
				if (valores != null && valores.length > 0) {
					Class<?> tipo = PropertyUtils.getPropertyType(bean, entry.getKey());
					PropertyUtils.setProperty(bean, entry.getKey(), convert.convert(valores[0], tipo));
				}
			}
		} catch (Exception e) {
			throw new FrameworkException("No se pudieron leer los parametros de la URL", e);
		}
	}
}

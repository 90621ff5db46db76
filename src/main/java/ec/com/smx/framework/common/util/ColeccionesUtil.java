package ec.com.smx.framework.common.util;

import ec.com.smx.framework.exception.FrameworkException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Operaciones sobre colecciones de beans, leyendo sus propiedades por rutas con punto
 * (por ejemplo "nextTime.bottomValue.time").
 */
public class ColeccionesUtil {

	private ColeccionesUtil() {
	}

	/**
	 * Ordena una copia de la coleccion por las rutas de propiedad dadas, en ese orden de
	 * prioridad. order 1 (o positivo) es ascendente y negativo descendente. Los valores deben ser
	 * Comparable; los nulos (tambien por una parte nula de la ruta) van al final. El orden es
	 * estable.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static <T> Collection<T> sort(Collection<T> col, int order, final String[] propertyPaths) {
		List<T> result = new ArrayList<T>(col);
		final int direction = order < 0 ? -1 : 1;
		Collections.sort(result, new Comparator<T>() {
			@Override
			public int compare(T o1, T o2) {
				for (String path : propertyPaths) {
					Comparable v1 = (Comparable) getValue(o1, path);
					Comparable v2 = (Comparable) getValue(o2, path);
					int c;
					if (v1 == null || v2 == null) {
						c = v1 == v2 ? 0 : (v1 == null ? 1 : -1);
					} else {
						c = direction * v1.compareTo(v2);
					}
					if (c != 0) {
						return c;
					}
				}
				return 0;
			}
		});
		return result;
	}

	/**
	 * Elementos de la lista cuya propiedad es igual (equals) al valor dado, en su orden.
	 */
	public static <T> Collection<T> simpleSearch(String property, Object value, List<T> list) {
		Collection<T> result = new ArrayList<T>();
		for (T element : list) {
			Object v = getValue(element, property);
			if (v == null ? value == null : v.equals(value)) {
				result.add(element);
			}
		}
		return result;
	}

	/**
	 * Valor de la ruta de propiedad, o null si el bean o una parte intermedia de la ruta es nula.
	 */
	public static Object getValue(Object bean, String propertyPath) {
		Object value = bean;
		try {
			for (String name : propertyPath.split("\\.")) {
				if (value == null) {
					return null;
				}
				value = PropertyUtils.getSimpleProperty(value, name);
			}
			return value;
		} catch (Exception e) {
			throw new FrameworkException("No se pudo leer la propiedad " + propertyPath, e);
		}
	}
}

/*
 * Reflection-based helpers over raw collections. One orders elements by a property read through
 * its getter, one keys elements by their iteration position, and one compares two collections
 * pairwise in order. The methods share no state.
 */
package ec.com.smx.framework.gestor.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class CollectionOperator {

	@SuppressWarnings("unchecked")
	public static Collection collectionSortA (Collection collect, String props) throws NoSuchMethodException,
			IllegalAccessException, InvocationTargetException {

		Object indice;
		Map sort = Collections.synchronizedMap(new TreeMap());
		Iterator it = collect.iterator();

		while (it.hasNext()) {

			Object obj = it.next();
			Class cl = obj.getClass();
			Class[] parameterTypes = new Class[] {};
			Object[] arguments = new Object[] {};
			// The getter name is built from the property, so "name" becomes getName. A class
			// without that public getter throws NoSuchMethodException, and an empty props makes
			// substring throw.
			Method mt = cl.getMethod("get" + props.substring(0, 1).toUpperCase() + props.substring(1), parameterTypes);
			indice = mt.invoke(obj, arguments);
			// TreeMap orders by key, so elements with equal property values overwrite each other
			// and only the last one stays. A null property value makes put throw.
			sort.put(indice, obj);

		}

		return sort.values();
	}

	@SuppressWarnings("unchecked")
	public static Hashtable collectionTransformHash(Collection collect) {

		Map objMap = Collections.synchronizedMap(new TreeMap());
		Iterator it = collect.iterator();
		int i = 0;
		Hashtable hs = new Hashtable();

		while (it.hasNext()) {

			Object obj = it.next();
			// Keys run 0, 1, 2 in iteration order, though the returned Hashtable keeps no order. A
			// null element makes putAll throw.
			objMap.put(new Integer(i), obj);
			i++;

		}

		hs.putAll(objMap);
		return hs;

	}

	public boolean collectionCompare(Collection collectA, Collection collectB) {

		boolean ban = true;
		Iterator itA = collectA.iterator();
		Iterator itB = collectB.iterator();

		// Sizes are checked first so itB cannot run out. The same elements in a different order
		// still yield false.
		if (collectA.size() == collectB.size()) {

			while (itA.hasNext()) {

				if (!itA.next().equals(itB.next())) {

					ban = false;

				}

			}

		} else {

			ban = false;

		}

		return ban;

	}

}

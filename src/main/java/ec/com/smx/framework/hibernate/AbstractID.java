package ec.com.smx.framework.hibernate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Base de las llaves compuestas. Cada subclase lista sus campos llave en configureColIds()
 * (resetCollection, addElement en orden, collectionToArray); equals, hashCode y toString
 * comparan esos valores en ese orden.
 */
public abstract class AbstractID implements Serializable {

	private static final long serialVersionUID = -3958040591522808779L;

	private transient List<Object> elements;

	private transient Object[] colIds;

	/**
	 * Lista los campos llave de la subclase, en orden.
	 */
	public abstract void configureColIds();

	protected void resetCollection() {
		elements = new ArrayList<Object>();
	}

	protected void addElement(Object element) {
		elements.add(element);
	}

	protected void collectionToArray() {
		colIds = elements.toArray();
	}

	/**
	 * Valores llave actuales; se recalculan en cada llamada, asi reflejan los setters.
	 */
	private Object[] getColIds() {
		configureColIds();
		return colIds;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null || obj.getClass() != getClass())
			return false;
		return Arrays.equals(getColIds(), ((AbstractID) obj).getColIds());
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(getColIds());
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + Arrays.toString(getColIds());
	}
}

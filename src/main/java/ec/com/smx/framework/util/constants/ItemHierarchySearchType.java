package ec.com.smx.framework.util.constants;

/**
 * <p>
 * Tipo de busquedas sobre jerarquias establecidas para los items.
 * </p>
 * <ul>
 * 	<li><b>PARENT</b> - Padre de un item en una jerarquia especifica.</li>
 * 	<li><b>CHILDREN</b> - Hijos de un item en una jerarquia especifica.</li>
 * 	<li><b>ALL</b> - Todos los items que intervengan en una jerarquia.</li>
 * </ul>
 */
public enum ItemHierarchySearchType {
	
	/*** Padre de un item en una jerarquia especifica. */
	PARENT,
	/*** Hijos de un item en una jerarquia especifica. */
	CHILDREN,
	/*** Todos los items que intervengan en una jerarquia. */
	ALL
	
}

/* Stands in for the outside library ec.com.kruger.utilitario.dao (not available); written from the callers in ec.com.smx.framework. */
package ec.com.kruger.utilitario.dao.commons.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Collection that the full finders left-join and restrict by its element templates.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface OneToManyRelationField {}

/* Stands in for the outside library ec.com.kruger.utilitario.dao (not available); written from the callers in ec.com.smx.framework. */
package ec.com.kruger.utilitario.dao.commons.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import ec.com.kruger.utilitario.dao.commons.enumeration.ComparatorTypeEnum;

/**
 * Comparator used for this property in the finders, whatever enableLike says.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ComparatorTypeField {

	ComparatorTypeEnum comparatorType() default ComparatorTypeEnum.EQUAL_COMPARATOR;
}

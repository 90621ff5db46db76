/* Stands in for the outside library ec.com.kruger.utilitario.dao (not available); written from the callers in ec.com.smx.framework. */
package ec.com.kruger.utilitario.dao.commons.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Spring bean whose javax.persistence PostPersist/PostUpdate/PostRemove methods run after the writes of HibernateH.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface EntityTrigger {

	String triggerBeanName();
}

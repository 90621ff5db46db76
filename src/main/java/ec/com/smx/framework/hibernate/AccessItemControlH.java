/*
 * Declares an empty class with no fields or methods in this package.
 */
package ec.com.smx.framework.hibernate;

public class AccessItemControlH {

}

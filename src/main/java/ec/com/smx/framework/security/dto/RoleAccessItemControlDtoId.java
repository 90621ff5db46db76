/*
 * Declares an empty class with no fields or methods; instances hold no values.
 */
package ec.com.smx.framework.security.dto;

public class RoleAccessItemControlDtoId {
}

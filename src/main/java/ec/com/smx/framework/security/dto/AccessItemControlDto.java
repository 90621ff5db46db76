/*
 * Declares an empty class with no fields, methods or behavior of its own.
 */
package ec.com.smx.framework.security.dto;

public class AccessItemControlDto {
    
}

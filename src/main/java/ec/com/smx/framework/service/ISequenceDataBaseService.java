/*
 * Declares a lookup by sequence name that returns a Long, or a caller-chosen type through a Class
 * token; both throw FrameworkException.
 */
package ec.com.smx.framework.service;

import ec.com.smx.framework.exception.FrameworkException;

public abstract interface ISequenceDataBaseService
{
    public abstract Long getSequenceValue(String sequenceName)
            throws FrameworkException;

    /**
     * The Class argument binds T, so the result needs no cast: passing Integer.class makes the
     * return type Integer.
     */
    public abstract <T extends Object> T getSequenceValue(String sequenceName, Class<T> resultType)
            throws FrameworkException;
}

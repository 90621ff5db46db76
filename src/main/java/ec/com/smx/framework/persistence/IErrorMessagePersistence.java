/*
 * Declares storage operations for error definitions and their equivalences: create, update, delete
 * and lookup for errors, and create, delete and lookup for equivalences. An error is addressed by
 * the pair of error id and error system, as both getErrorById and getAssociationsByError take
 * these two strings.
 */
package ec.com.smx.framework.persistence;

import ec.com.smx.framework.errors.dto.ErrorDto;
import ec.com.smx.framework.errors.dto.ErrorsEquivalenceDto;
import ec.com.smx.framework.exception.FrameworkException;

import java.util.Collection;

public interface IErrorMessagePersistence
{

    void createErrorEquivalence(ErrorsEquivalenceDto errorsEquivalence) throws FrameworkException;

    Collection getAssociationsByError(String errorId, String errorSystem) throws FrameworkException;

    void deleteErrorEquivalence(ErrorsEquivalenceDto errorsEquivalence) throws FrameworkException;

    ErrorDto getErrorById(String errorId, String errorSystem) throws FrameworkException;

    Collection getErrors() throws FrameworkException;

    void createError(ErrorDto errorDto) throws FrameworkException;

    void updateError(ErrorDto errorDto) throws FrameworkException;

    void deleteError(ErrorDto error) throws FrameworkException;


}

/*
 * Declares the error-message service: errors fetched by error id and locale id, maintained one
 * ErrorDto at a time, and linked pairwise to equivalent errors.
 */
package ec.com.smx.framework.gestor;

import ec.com.smx.framework.errors.dto.ErrorDto;
import ec.com.smx.framework.exception.FrameworkException;

import java.util.Collection;

public interface IErrorMessageGestor {

    /**
     * IErrorMessageGestor.GetErrorById(...)
     */
    public ErrorDto getErrorById(String errorid,String localeid) throws FrameworkException;

	public Collection getErrors() throws FrameworkException;
	
	public void createError(ErrorDto error) throws FrameworkException;
	
	public void updateError(ErrorDto error) throws FrameworkException;
	
	public void deleteError(ErrorDto error) throws FrameworkException;
	
	public void associateErrors(ErrorDto errorA,ErrorDto errorB) throws FrameworkException;
	
	/**
	 * Returns the errors linked to the given one for a locale id. Links come from associateErrors
	 * and are removed by deassociateError.
	 */
	public Collection getAssociationsByError(String id,String localeid) throws FrameworkException;
	
	public ErrorDto searchEquivalence(ErrorDto error,String locale) throws FrameworkException;

	public void deassociateError(ErrorDto errorA,ErrorDto errorB) throws FrameworkException;

}

/*
 * Manages error messages and the equivalences between them. Storage and lookups are passed to an
 * IErrorMessageGestor, and other failures are turned into ExcepcionDeServicio. getErrorById,
 * createError, updateError and deleteError rethrow a FrameworkException unchanged. The other
 * delegating methods have only a catch of Exception, which wraps whatever it catches.
 * searchEquivalenceTrans builds on getErrorById and searchEquivalence to return an error
 * description, and obtenerTipoError derives a simple name from a Class.
 */
package ec.com.smx.framework.service;

import ec.com.smx.framework.errors.dto.ErrorDto;
import ec.com.smx.framework.exception.ExcepcionDeServicio;
import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.gestor.IErrorMessageGestor;

import java.util.Collection;

public class ErrorMessageServiceImpl implements IErrorMessageService {
	
	private II18nService i18nService;
	/**
	 * Null until setErrorMessageGestor is called; in the delegating methods the resulting
	 * NullPointerException is caught and wrapped in ExcepcionDeServicio.
	 */
	private IErrorMessageGestor errorMessageGestor;


	@Override
	public ErrorDto getErrorById(String errorId, String errorTypeId) throws FrameworkException{
		try {
			return errorMessageGestor.getErrorById(errorId, errorTypeId);
		}
		catch (FrameworkException e) {
			throw e;
		}
		catch (Exception e) {
			throw new ExcepcionDeServicio(e);
		}
	}

	/**
	 * Has no separate FrameworkException clause, so any exception from the gestor leaves this
	 * method wrapped in ExcepcionDeServicio.
	 */
	@Override
	public Collection getErrors() throws FrameworkException{
		try {
			return errorMessageGestor.getErrors();
		}
		catch (Exception e) {
			throw new ExcepcionDeServicio(e);
		}
	}

	@Override
	public void createError(ErrorDto error) throws FrameworkException{
		try {
			errorMessageGestor.createError(error);
		}
		catch (FrameworkException e) {
			throw e;
		}
		catch (Exception e) {
			throw new ExcepcionDeServicio(e);
		}
	}

	@Override
	public void updateError(ErrorDto error) throws FrameworkException{
		try {
			errorMessageGestor.updateError(error);
		}
		catch (FrameworkException e) {
			throw e;
		}
		catch (Exception e) {
			throw new ExcepcionDeServicio(e);
		}
	}

	@Override
	public void deleteError(ErrorDto error) throws FrameworkException{
		try {
			errorMessageGestor.deleteError(error);
		}
		catch (FrameworkException e) {
			throw e;
		}
		catch (Exception e) {
			throw new ExcepcionDeServicio(e);
		}
	}

	@Override
	public void associateErrors(ErrorDto errorFrom, ErrorDto errorTo) throws FrameworkException{
		try {
			errorMessageGestor.associateErrors(errorFrom, errorTo);
		}
		catch (Exception e) {
			throw new ExcepcionDeServicio(e);
		}
	}

	@Override
	public Collection getAssociationsByError(String errorIdFrom, String errorTypeIdFrom) throws FrameworkException{
		try {
			return errorMessageGestor.getAssociationsByError(errorIdFrom, errorTypeIdFrom);
		}
		catch (Exception e) {
			throw new ExcepcionDeServicio(e);
		}
	}

	@Override
	public ErrorDto searchEquivalence(ErrorDto error, String tipo) throws FrameworkException{
		try {
			return errorMessageGestor.searchEquivalence(error, tipo);
		}
		catch (Exception e) {
			throw new ExcepcionDeServicio(e);
		}
	}


	@Override
	public String searchEquivalenceTrans(String errorId, String errorTypeId, String tipoRetorno, Object locale) throws FrameworkException {
	    ErrorDto errorDest = null;
	    ErrorDto errorFrom = getErrorById(errorId, errorTypeId);
	    errorDest = searchEquivalence(errorFrom, tipoRetorno);
	    // When no equivalence exists for tipoRetorno, the error found by id is used instead, so
	    // its own description is returned.
	    if (errorDest == null)
	        errorDest = errorFrom;
	    getTranslatedError(errorDest, locale);
	    String dest = errorDest.getDescription();
	    return dest;

	}
	
	@Override
	public void deassociateError(ErrorDto errorFrom, ErrorDto errorTo) throws FrameworkException{
		try {
			errorMessageGestor.deassociateError(errorFrom,errorTo);
		}
		catch (Exception e) {
			throw new ExcepcionDeServicio(e);
		}
	}
	
	public void getTranslatedError(ErrorDto errorDto, Object locale) throws FrameworkException {
		// Sin traduccion: la descripcion del error queda sin cambios.
	}

	@Override
	public String obtenerTipoError(Class clase) {      
	    int i;

	    // Retrocede hasta el ultimo punto para obtener el nombre simple de la clase
	    for (i = clase.getName().length() - 1; clase.getName().charAt(i) != '.';
	             i--);

	   // For java.lang.String the loop stops at the dot before String, and substring(i+1) yields
	   // String; for a nested class such as a.b.Outer$Inner it yields Outer$Inner. The name must
	   // contain a dot, since the loop has no lower bound on i.
	   return clase.getName().substring(i+1);
	}


	public IErrorMessageGestor getErrorMessageGestor() {
		return errorMessageGestor;
	}

	public void setErrorMessageGestor(IErrorMessageGestor errorMessageGestor) {
		this.errorMessageGestor = errorMessageGestor;
	}

	public II18nService getI18nService() {
		return i18nService;
	}

	public void setI18nService(II18nService i18nService) {
		this.i18nService = i18nService;
	}


}

/*
 * Manages error records and the equivalences between errors by forwarding each call to one of two
 * injected helpers, one for errors and one for equivalences. Operations reach the helpers through
 * the getters, so the setters must run first. Each method rethrows a FrameworkException unchanged
 * and wraps any other exception in a new one, so errors are never wrapped twice and callers see a
 * single exception type.
 */
package ec.com.smx.framework.persistence;

import ec.com.smx.framework.errors.dto.ErrorDto;
import ec.com.smx.framework.errors.dto.ErrorsEquivalenceDto;
import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.hibernate.ErrorEquivalenceH;
import ec.com.smx.framework.hibernate.ErrorH;

import java.util.Collection;

public class ErrorMessagePersistenceImpl implements IErrorMessagePersistence {

	/**
	 * Both helpers start null; calling an operation before its setter leads to a
	 * NullPointerException inside the try, which the catch-all turns into FrameworkException.
	 */
	private ErrorH errorH; 
	private ErrorEquivalenceH errorEquivalenceH;
	
	@Override
	public void createErrorEquivalence(ErrorsEquivalenceDto eq) throws FrameworkException {
		try{
			getErrorEquivalenceH().createErrorEquivalence(eq);
		}
		catch (FrameworkException ex) {
			// FrameworkException is caught first so it is rethrown as is; the general Exception
			// handler below would otherwise wrap it a second time.
			throw ex;
		}
		catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}
	
	@Override
	public Collection getAssociationsByError(String errorIdFrom, String errorTypeIdFrom) throws FrameworkException {
		try{
			return getErrorEquivalenceH().getAssociationsByError(errorIdFrom, errorTypeIdFrom);
		}
		catch (FrameworkException ex) {
			throw ex;
		}
		catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}
	
	@Override
	public void deleteErrorEquivalence(ErrorsEquivalenceDto eq) throws FrameworkException {
		try{
			getErrorEquivalenceH().deleteErrorEquivalence(eq);
		}
		catch (FrameworkException ex) {
			throw ex;
		}
		catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}
	
	@Override
	public ErrorDto getErrorById(String errorId, String errorTypeId) throws FrameworkException {
		try{
			// Looks up by the pair of error id and error type id; both values go to the helper
			// unchanged.
			return getErrorH().getErrorById(errorId, errorTypeId);
		}
		catch (FrameworkException ex) {
			throw ex;
		}
		catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}
	
	@Override
	public Collection getErrors() throws FrameworkException {
		try{
			return getErrorH().getErrors();
		}
		catch (FrameworkException ex) {
			throw ex;
		}
		catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}
	
	@Override
	public void createError(ErrorDto error) throws FrameworkException {
		try{
			getErrorH().createError(error);
		}
		catch (FrameworkException ex) {
			throw ex;
		}
		catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}
	
	@Override
	public void updateError(ErrorDto error) throws FrameworkException {
		try{
			getErrorH().updateError(error);
		}
		catch (FrameworkException ex) {
			throw ex;
		}
		catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}
	
	@Override
	public void deleteError(ErrorDto error) throws FrameworkException {
		try{
			getErrorH().deleteError(error);
		}
		catch (FrameworkException ex) {
			throw ex;
		}
		catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	
	

	public ErrorEquivalenceH getErrorEquivalenceH() {
		return errorEquivalenceH;
	}

	public void setErrorEquivalenceH(ErrorEquivalenceH errorEquivalenceH) {
		this.errorEquivalenceH = errorEquivalenceH;
	}

	public ErrorH getErrorH() {
		return errorH;
	}

	public void setErrorH(ErrorH errorH) {
		this.errorH = errorH;
	}
	
	

}

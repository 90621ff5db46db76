/*
 * Manages error records and equivalences between them, forwarding each operation to
 * IErrorMessagePersistence. An equivalence is a directed pair from one error, identified by id and
 * type id, to another. associateErrors and deassociateError build that pair the same way and
 * differ only in the description they set. searchEquivalence walks these pairs depth-first from a
 * starting error until it reaches an error of the requested type. Each persistence-backed method
 * rethrows FrameworkException as it is and wraps any other exception in one, so callers see a
 * single exception type without double wrapping.
 */
package ec.com.smx.framework.gestor;

import ec.com.smx.framework.errors.dto.ErrorDto;
import ec.com.smx.framework.errors.dto.ErrorsEquivalenceDto;
import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.persistence.IErrorMessagePersistence;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The interface methods return raw Collections, so the raw and unchecked warnings are suppressed
 * for the whole class.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class ErrorMessageGestorImpl implements IErrorMessageGestor {

    // Injected through its setter and read through its getter by every operation.
    private IErrorMessagePersistence errorMessagePersistence;

    @Override
    public ErrorDto getErrorById(String errorId, String errorTypeId) throws FrameworkException {
        try {
            return getErrorMessagePersistence().getErrorById(errorId, errorTypeId);
        } catch (FrameworkException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new FrameworkException(ex);
        }
    }

    @Override
    public Collection getErrors() throws FrameworkException {
        try {
            return getErrorMessagePersistence().getErrors();
        } catch (FrameworkException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new FrameworkException(ex);
        }
    }

    @Override
    public void createError(ErrorDto error) throws FrameworkException {
        try {
            getErrorMessagePersistence().createError(error);
        } catch (FrameworkException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new FrameworkException(ex);
        }
    }

    @Override
    public void updateError(ErrorDto error) throws FrameworkException {
        try {
            getErrorMessagePersistence().updateError(error);
        } catch (FrameworkException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new FrameworkException(ex);
        }
    }

    @Override
    public void deleteError(ErrorDto error) throws FrameworkException {
        try {
            getErrorMessagePersistence().deleteError(error);
        } catch (FrameworkException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new FrameworkException(ex);
        }
    }

    @Override
    public void associateErrors(ErrorDto errorFrom, ErrorDto errorTo) throws FrameworkException {
        try {
            ErrorsEquivalenceDto eq = new ErrorsEquivalenceDto();
            eq.setErrorIdFrom(errorFrom.getErrorId());
            eq.setErrorTypeIdFrom(errorFrom.getErrorTypeId());
            eq.setErrorIdTo(errorTo.getErrorId());
            eq.setErrorTypeIdTo(errorTo.getErrorTypeId());
            // The description is a fixed literal; the four id fields identify the pair.
            eq.setDescription("Association");
            getErrorMessagePersistence().createErrorEquivalence(eq);
        } catch (FrameworkException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new FrameworkException(ex);
        }
    }

    @Override
    public Collection getAssociationsByError(String errorIdFrom, String errorTypeIdFrom) throws FrameworkException {
        try {
            return getErrorMessagePersistence().getAssociationsByError(errorIdFrom, errorTypeIdFrom);
        } catch (FrameworkException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new FrameworkException(ex);
        }
    }

    @Override
    public ErrorDto searchEquivalence(ErrorDto error, String tipo) throws FrameworkException {
        // Each public search starts with a new visited set, so separate searches do not affect one
        // another.
        return searchEquivalence(error, tipo, new HashSet<List<String>>());
    }

    // Depth-first search: for each association of the current error, in the order persistence
    // returns them, it returns the association if its type matches, otherwise it searches that
    // association's own associations. The visited set is shared across the whole recursion.
    private ErrorDto searchEquivalence(ErrorDto error, String tipo, Set<List<String>> visited) throws FrameworkException {
        ErrorDto errorResult = null;
        try {
            // Set.add returns false for an (errorId, errorTypeId) pair already seen, so a cycle
            // such as A to B to A stops at the second A instead of recursing forever.
            if (!visited.add(Arrays.asList(error.getErrorId(), error.getErrorTypeId())))
                return null;
            // Each returned element is cast to ErrorDto below, so persistence must return ErrorDto
            // instances here.
            Object[] array = getErrorMessagePersistence().getAssociationsByError(error.getErrorId(), error.getErrorTypeId()).toArray();
            int index = 0;
            // The loop stops at the first result. With A linked to B then C, where C has the
            // wanted type and B leads on to D of that type, D is returned, because B's branch is
            // searched before C is looked at.
            for (index = 0; index < array.length && errorResult == null; index++) {
                ErrorDto err1 = (ErrorDto) array[index];
                // The association's type id must not be null, or the comparison throws and the
                // search fails as a FrameworkException.
                if (!err1.getErrorTypeId().equals(tipo)) {
                    ErrorDto err2 = searchEquivalence(err1, tipo, visited);
                    if (err2 != null)
                        errorResult = err2;
                } else
                    errorResult = err1;
            }
            // Null when no error reachable from the start has the requested type.
            return errorResult;
        } catch (FrameworkException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new FrameworkException(ex);
        }
    }

    @Override
    public void deassociateError(ErrorDto errorFrom, ErrorDto errorTo) throws FrameworkException {
        try {
            ErrorsEquivalenceDto eq = new ErrorsEquivalenceDto();
            eq.setErrorIdFrom(errorFrom.getErrorId());
            eq.setErrorTypeIdFrom(errorFrom.getErrorTypeId());
            eq.setErrorIdTo(errorTo.getErrorId());
            eq.setErrorTypeIdTo(errorTo.getErrorTypeId());
            eq.setDescription("");
            getErrorMessagePersistence().deleteErrorEquivalence(eq);
        } catch (FrameworkException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new FrameworkException(ex);
        }
    }

    public IErrorMessagePersistence getErrorMessagePersistence() {
        return errorMessagePersistence;
    }

    public void setErrorMessagePersistence(IErrorMessagePersistence errorMessagePersistence) {
        this.errorMessagePersistence = errorMessagePersistence;
    }

}

/*
 * Reads context records. The constructor configures the generic alias, id, name and view fields of
 * AbstractH3, so each query starts from "from <package>.ContextDto ctx ". It then adds a filter or
 * sort and runs the query through findObjets.
 */
package ec.com.smx.framework.hibernate;

import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.resources.FrameworkMessages;
import ec.com.smx.framework.security.dto.ContextDto;

import java.util.Collection;

import org.hibernate.type.StandardBasicTypes;
import org.hibernate.type.Type;

/**
 * Helper class for the context informations.
 * 
 * 
 */
public class ContextH extends AbstractH3 {
	public ContextH() {
		setDtoPackage(FrameworkMessages.getString("ec.com.smx.framework.security.dto"));
		setObjAlias("ctx");
		setObjId("contextId");
		setObjName("contextName"); 
		setObjPojo("ContextDto");
		setObjView(new StringBuilder().append("from ").append(getDtoPackage())
				.append(".").append(getObjPojo()).append(" ").append(
						getObjAlias()).append(" ").toString());
	}

	/**
	 * @return ContextDto
	 * @param id
	 * @throws FrameworkException
	 */
	public ContextDto getContextById(String id) throws FrameworkException {
		try {
			String query = new StringBuilder().append(getObjView()).append(
					" where ").append(getObjAlias()).append(".").append(
					getObjId()).append(" = ? ").toString();
			Object[] params = new Object[] { id };
			Type[] types = new Type[] { StandardBasicTypes.STRING };
			// Returns the first match; when no context has this id, the index error is wrapped in
			// FrameworkException.
			ContextDto result = (ContextDto) findObjets(query, params, types)
					.toArray()[0];
			return result;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	/**
	 * @return Collection
	 * @throws FrameworkException
	 */
	public Collection getContexts() throws FrameworkException {
		try {
			// Lists every context sorted by contextName, the field set as objName in the
			// constructor.
			String query = new StringBuilder().append(getObjView()).append(
					" order by ").append(getObjAlias()).append(".").append(
					getObjName()).append(" ").toString();
			Collection result = findObjets(query);
			return result;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}
}

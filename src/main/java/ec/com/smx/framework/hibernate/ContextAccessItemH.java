/*
 * Reads links between contexts and access items through the generic query fields of AbstractH3,
 * which the constructor sets. Each query method builds HQL from those fields. It binds string
 * parameters with explicit Hibernate STRING types and runs the query through findObjets. The
 * constructor must set the view first, because every query starts with getObjView().
 */
package ec.com.smx.framework.hibernate;

import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.resources.FrameworkMessages;
import ec.com.smx.framework.security.dto.ContextAccessItemDto;

import java.util.Collection;

import org.hibernate.type.StandardBasicTypes;
import org.hibernate.type.Type;

/**
 * Helper class for the context access items.
 * 
 */
public class ContextAccessItemH extends AbstractH3 {
	public ContextAccessItemH() {
		// The DTO package name is looked up from FrameworkMessages by key, not written in as a
		// literal.
		setDtoPackage(FrameworkMessages.getString("ec.com.smx.framework.security.dto"));
		setObjAlias("ctxaccite");
		// The generic "id" maps to id.accessItemId and the generic "name" maps to id.contextId, so
		// both are parts of the composite key.
		setObjId("id.accessItemId");
		setObjName("id.contextId");
		setObjPojo("ContextAccessItemDto");
		// With the alias set above, the view becomes "from <package>.ContextAccessItemDto
		// ctxaccite ".
		setObjView(new StringBuilder().append("from ").append(getDtoPackage())
				.append(".").append(getObjPojo()).append(" ").append(
						getObjAlias()).append(" ").toString());
	}

	/**
	 * @return ContextAccessItemDto
	 * @param contextId
	 * @param accessItemId
	 * @throws FrameworkException
	 */
	public ContextAccessItemDto getContextAccessItemById(String contextId,
			String accessItemId) throws FrameworkException {
		try {
			String query = new StringBuilder().append(getObjView()).append(
					" where ").append(getObjAlias()).append(".").append(
					getObjId()).append(" = ? and ").append(getObjAlias())
					.append(".").append(getObjName()).append(" = ? ")
					.toString();
			// Parameters are bound as accessItemId and then contextId to follow the where-clause
			// order (objId, then objName), which is the reverse of the method's argument order.
			Object[] params = new Object[] { accessItemId, contextId };
			Type[] types = new Type[] {
					StandardBasicTypes.STRING,
					StandardBasicTypes.STRING };
			// Takes the first match; an empty result raises an index error that the catch wraps in
			// FrameworkException.
			ContextAccessItemDto result = (ContextAccessItemDto) findObjets(
					query, params, types).toArray()[0];
			return result;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	/**
	 * @return Collection
	 * @param accessitemid
	 * @throws FrameworkException
	 */
	public Collection getContextAccessItemsByAccessItem(String accessitemid)
			throws FrameworkException {
		try {
			String query = new StringBuilder().append(getObjView()).append(
					" where ").append(getObjAlias()).append(".").append(
					getObjId()).append(" = ? order by ").append(getObjAlias())
					.append(".").append(getObjName()).append(" ").toString();
			Object[] params = new Object[] { accessitemid };
			Type[] types = new Type[] { StandardBasicTypes.STRING };
			Collection result = findObjets(query, params, types);
			return result;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	/**
	 * @return Collection
	 * @param contextId
	 * @param accessitemsetid
	 * @throws FrameworkException
	 */
	public Collection getContextAccessItemsByContextAndAccessItemSet(
			String contextId, String accessitemsetid)
			throws FrameworkException {
		try {
			// This is a theta-style join with AccessItemDto that selects only the ctxaccite rows.
			// "distinct" removes the duplicates the join could produce.
			String query = new StringBuilder().append("select distinct ")
					.append(getObjAlias()).append(" ").append(getObjView())
					.append(", ").append(getDtoPackage()).append(
							".AccessItemDto accessitem  where ").append(
							getObjAlias()).append(".id.accessItemId = ")
					.append("accessitem.accessItemId and ")
					.append(getObjAlias()).append(".").append(getObjName())
					.append(" = ? and ").append("accessitem.accessItemSetId").append(" = ? ")
					.toString();
			// contextId binds to ctxaccite.id.contextId and accessitemsetid binds to
			// accessitem.accessItemSetId, in that order.
			Object[] params = new Object[] { contextId, accessitemsetid };
			Type[] types = new Type[] {
					StandardBasicTypes.STRING,
					StandardBasicTypes.STRING };
			Collection result = findObjets(query, params, types);

			return result;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	/**
	 * @return Collection
	 * @param contextid
	 * @throws FrameworkException
	 */
	public Collection getContextAccessItemsByContext(String contextid)
			throws FrameworkException {
		try {
			// Names the path .id.contextId directly; this is the same property that getObjName()
			// returns.
			String query = new StringBuilder().append(getObjView()).append(
					" where ").append(getObjAlias()).append(".id.contextId")
					.append(" = ? order by ").append(getObjAlias()).append(
							".id.accessItemId ").toString();
			Object[] params = new Object[] { contextid };
			Type[] types = new Type[] { StandardBasicTypes.STRING };
			Collection result = findObjets(query, params, types);
			return result;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}
}

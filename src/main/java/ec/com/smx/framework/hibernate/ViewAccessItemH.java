/*
 * Loads the access items a user can reach in one system as ViewAccessItemDto rows, using native
 * SQL. getQuery supplies the fixed select and joins. findViewAccessItem adds a WHERE clause from
 * whichever filter fields of the given DTO are set, binds the collected parameters, and has
 * Hibernate map each row onto the vai entity alias. The session is cleared first, so rows are not
 * matched to objects it already holds.
 */
package ec.com.smx.framework.hibernate;

import ec.com.smx.framework.common.logging.LogFramework;
import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.security.dto.ViewAccessItemDto;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.exception.SQLGrammarException;

public class ViewAccessItemH extends AbstractH3 {

	/**
	 * Returns only the select and join part, with no WHERE or ORDER BY; each {vai.x} alias names a
	 * ViewAccessItemDto property for addEntity. The target comes from the context row when its
	 * TARGET is non-null and from the item otherwise. The LEFT JOIN keeps items that have no
	 * authorization row for the user and system; such rows report isAuthorized as '1' and null
	 * authorization columns.
	 */
	private String getQuery() {
		String query = 
				"select DISTINCT" +

				// ACCESS ITEM
				" AI.ACCITEID as {vai.accessItemId}," +
				" AI.ACCITENOM as {vai.accessItemName}," +
				" AI.ACCITEDES as {vai.accessItemDescription}," +
				" AI.ACCITEORD as {vai.accessItemOrder}," +
				" AI.ACCITESETID as {vai.accessItemSetId}," +
				" AI.ACCITEPADID as {vai.accessItemParentId}," +
				" AI.ACCESSITEMPANELSTYLE as {vai.accessItemPanelStyle}," +
				" AI.ACCESSITEMPANELORDER as {vai.accessItemPanelOrder}," +
				" AI.ACCITESTATUS as {vai.accessItemStatus}," +
				" (CASE WHEN CI.TARGET IS NULL THEN AI.ACCITETAR ELSE CI.TARGET END) as {vai.accessItemTarget}," +
				" AI.TARTYPID as {vai.accessItemTargetTypeId}," +
				" AI.ACCITEWINID as {vai.accessItemWindowId}," +

				 " (CASE WHEN AAI.ISAUTHORIZED IS NULL THEN '1' ELSE AAI.ISAUTHORIZED END) as {vai.isAuthorized}," +

				" AAI.NOAUTHORIZEDITEMTARGET as {vai.noAuthorizedItemTarget}," +
				" AAI.AUTHORIZEDACCESSITEMSTATUS as {vai.authorizedAccessItemStatus}," +

				// ACCESS ITEM SET
				" AIS.SYSID as {vai.systemId}," +
				" AIS.ACCITESETSTATUS as {vai.accessItemSetStatus}," +
				" AIS.ACCITESETDISMOD as {vai.accessItemSetDisplayMode}," +

				// CONTEXT ACCESS ITEM
				" CI.CTXID as {vai.contextId}," +

				// ROLE
				" R.ROLEENABLED as {vai.roleEnabled}," +

				// USER ROL
				" UR.USERID as {vai.userId}" +

				" from KSSEGTACCITE AI" +
				" INNER JOIN KSSEGTACCITESET AIS ON AI.ACCITESETID = AIS.ACCITESETID" +
				" INNER JOIN KSSEGTCTXACCITE CI ON AI.ACCITEID = CI.ACCITEID" +
				" INNER JOIN KSSEGTROLACCITE RAI ON AI.ACCITEID = RAI.ACCITEID" +
				" INNER JOIN KSSEGTUSEROL UR ON RAI.ROLEID = UR.ROLEID" +
				" INNER JOIN KSSEGTROLE R ON UR.ROLEID = R.ROLEID" +
				" INNER JOIN KSSEGTUSER U ON U.USERID = UR.USERID" +
				" INNER JOIN KSEMPTUSECOMSYS UCS ON UCS.USERID = U.USERID" +
				" LEFT JOIN KSSEGTAUTACCITE AAI ON AAI.ACCITEID = AI.ACCITEID AND AAI.USERID = UCS.USERID AND AAI.SYSID = UCS.SYSID ";

		return query;
	}

 	/**
 	 * The system condition is always applied, and each other DTO field adds its condition only
 	 * when it is set. A null systemId makes both system comparisons false, so the result is empty.
 	 * Parameters are collected in a map while the SQL grows and are bound in one pass after the
 	 * query is created.
 	 */
 	public Collection<ViewAccessItemDto> findViewAccessItem(ViewAccessItemDto viewAccessItemDto) throws FrameworkException {

		Collection<ViewAccessItemDto> items = null;
		HashMap<String, Object> parametros = new HashMap<>();
		Query hqlQuery = null;
		StringBuilder query = null;
		// Groups rows by item set, then by parent, then by the item's order value within each
		// parent.
		String ORDER_BY ="" +
				" order by " +
				" AI.ACCITESETID," +
				"AI.ACCITEPADID, AI.ACCITEORD";


		try {
			// Clearing detaches everything the session holds, so addEntity builds fresh objects
			// instead of reusing instances with the same id; unflushed changes in that session are
			// dropped as well.
			getSession().clear();

			query = new StringBuilder(getQuery());

			// lo que se hace en primera instancia es recuperar todos las operaciones a las cuales tiene acceso
			// esto para todos los usuarios dependiendo del sistema al cual se haya ingresado

			// SYSTEM ID DEL ACCESS ITEM.SET = SYSTEM ID DEL USER.COMPANY.SYSTEM
			query.append(" WHERE AIS.SYSID = :pSystemId");
			// The one named parameter is bound once but used twice, tying the item set's system to
			// the user's company-system row.
			query.append(" and UCS.SYSID = :pSystemId");

			parametros.put("pSystemId", viewAccessItemDto.getSystemId());

			if (viewAccessItemDto.getUserId()!= null) {
				query.append(" and UR.USERID = :pUserId");
				parametros.put("pUserId", viewAccessItemDto.getUserId());
			}

			if (viewAccessItemDto.getContextId()!= null) {
				query.append(" and CI.CTXID = :pContextId");
				parametros.put("pContextId", viewAccessItemDto.getContextId());
			}

			if (viewAccessItemDto.getAccessItemSetId()!= null) {
				query.append(" and AI.ACCITESETID in (:pAccessItemSetId)");
				// The comma-separated string is split into an array and later bound as a list, so
				// "S1,S2" becomes IN ('S1','S2').
				parametros.put("pAccessItemSetId", viewAccessItemDto.getAccessItemSetId().split(","));
			} else {
				// Consulted only when the single-string set id is null.
				if (viewAccessItemDto.getNpAccessItemSetIds()!= null) {
					query.append(" and AI.ACCITESETID in (:pAccessItemSetId)");
					parametros.put("pAccessItemSetId", viewAccessItemDto.getNpAccessItemSetIds());
				}
			}

			if (viewAccessItemDto.getAccessItemStatus()!= null) {
				query.append(" and AI.ACCITESTATUS = :pAccessItemStatus");
				parametros.put("pAccessItemStatus", viewAccessItemDto.getAccessItemStatus());
			}

			if (viewAccessItemDto.getAccessItemSetStatus()!= null) {
				query.append(" and AIS.ACCITESETSTATUS = :pAccessItemSetStatus");
				parametros.put("pAccessItemSetStatus", viewAccessItemDto.getAccessItemSetStatus());
			}

			if (viewAccessItemDto.getRoleEnabled()!= null) {
				query.append(" and R.ROLEENABLED = :pRoleEnabled");
				parametros.put("pRoleEnabled", viewAccessItemDto.getRoleEnabled());
			}

			// Restricts the result to root items. If a parent id is also set, both conditions
			// apply and no row can match.
			if (viewAccessItemDto.getNpIsRoot()) {
				query.append(" and AI.ACCITEPADID is null");
			}

			if (viewAccessItemDto.getAccessItemParentId() != null) {
				query.append(" and AI.ACCITEPADID = :pParentId");
				parametros.put("pParentId", viewAccessItemDto.getAccessItemParentId());
			}

			query.append(ORDER_BY);

			SQLQuery sqlQuery = getSession().createSQLQuery(query.toString()).addEntity("vai", ViewAccessItemDto.class);

			Iterator<String> i = parametros.keySet().iterator();

			while (i.hasNext()) {
				String nombreParametro = i.next();
				Object parametro = parametros.get(nombreParametro);
				// Arrays are bound with setParameterList, so the IN placeholder expands to one
				// bind per element; any other value is bound singly. Map order does not matter
				// because the parameters are named.
				if (parametro instanceof Object []) {
					((Query) sqlQuery).setParameterList(nombreParametro, (Object[]) parametros.get(nombreParametro));
				} else {
					((Query) sqlQuery).setParameter(nombreParametro, parametros.get(nombreParametro));
				}
			}

			items = (Collection<ViewAccessItemDto>) ((Query) sqlQuery).list();

		} catch (SQLGrammarException e) {
	        LogFramework.getLogger().error("Error {}", e);
			throw new FrameworkException(e);
		}

		return items;
	}
}

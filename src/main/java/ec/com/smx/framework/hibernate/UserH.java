/*
 * Provides Hibernate data access for UserDto records, built on AbstractH3: create, update and
 * delete go through the superclass, and the other methods look users up by id, login, email, role
 * type, system membership, role membership or name pattern, or run bulk HQL updates. Most lookups
 * leave out users whose status equals the "framework.user.status.deleted" message, while the
 * system and role searches keep only the default status and default user type taken from
 * FrameworkMessages. The SearchResultDTO searches first clear the session, collect named
 * parameters in a set and bind them with populateNamedParameterQuery. They count all matches only
 * when the DTO is paginable and asks for a recount, and they page the select query through
 * paginarDatosQuery. Most methods wrap any failure in FrameworkException; the password login and
 * the paged getUsersByType let exceptions through unwrapped.
 */
package ec.com.smx.framework.hibernate;

import ec.com.kruger.utilitario.dao.commons.dto.NamedParameterQuery;
import ec.com.kruger.utilitario.dao.commons.dto.SearchResultDTO;
import ec.com.smx.framework.common.logging.LogFramework;
import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.multicompany.dto.RoleCompanySystemDto;
import ec.com.smx.framework.multicompany.dto.SystemDto;
import ec.com.smx.framework.multicompany.dto.UserCompanySystemDto;
import ec.com.smx.framework.resources.FrameworkMessages;
import ec.com.smx.framework.security.dto.UserDto;

import java.sql.SQLException;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateQueryException;

public class UserH extends
		AbstractH3<UserDto> {

	/**
	 * Resolved once, when the class loads, from the message bundle, so the package name in HQL
	 * built from USER_VIEW depends on that bundle entry.
	 */
	private static final String DTO_PACKAGE = FrameworkMessages.getString("ec.com.smx.framework.security.dto");
	private static final String USER_ALIAS = "user";
	private static final String USER_ID="userId";
	private static final String USER_NAME="userName";
	private static final String USER_POJO = "UserDto";
	
	
	/**
	 * Shared HQL prefix for the string queries; a bundle value of "a.b" gives "from a.b.UserDto
	 * user ", so conditions must use the alias "user".
	 */
	private static final String USER_VIEW = "from " + DTO_PACKAGE + "." + USER_POJO + " "
			+ USER_ALIAS + " ";
	
	public void createUser(UserDto user)
			throws FrameworkException {
		try {
			// Delegates persistence to AbstractH3; any exception, checked or not, reaches the
			// caller as a FrameworkException.
			super
					.create(user);
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	public void deleteUser(UserDto user)
			throws FrameworkException {
		try {
			// Same wrapping as createUser, applied to the superclass delete.
			super
					.delete(user);
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	public UserDto getUserById(String userid)
			throws FrameworkException {
		try {
			// uniqueResult returns null when no row matches and throws when more than one does,
			// which Hibernate reports and this method wraps.
			UserDto result = ((UserDto) getSession().createCriteria(
					UserDto.class).add(Restrictions.eq(USER_ID, userid)).uniqueResult());
			// A user that exists but carries the deleted status is reported as null, so callers
			// cannot tell a missing user from a deleted one.
			if (result == null
					|| result.getUserStatus().equals(
							FrameworkMessages.getString("framework.user.status.deleted"))){
				result = null;
			}
			return result;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	public Collection getUsersByLogin(String login)
			throws FrameworkException {
		Collection lista;
		try {
			// Only the login is bound as a parameter; the deleted status text is written into the
			// HQL as a quoted literal.
			String query = USER_VIEW + " where  "+USER_ALIAS+"."+USER_NAME+" = ? and "+USER_ALIAS+".userStatus<>'" + FrameworkMessages.getString("framework.user.status.deleted") + "' ";
			Object[] params = {login};
			// The template binds params to the "?" placeholders in order, so the array must follow
			// the order of the placeholders in the query.
			lista = getHibernateTemplate().find(query, params);
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
		return lista;
	}



	/**
	 * 
	 * @param login
	 * @param rolType
	 * @throws FrameworkException
	 *             <br/>
	 *             <b>Descripci&oacute;n</b><br/>
	 *             Permite consultar un usuario de sesi&oacute;n por medio del
	 *             login y el tipo de rol
	 * 
	 */
	public UserDto loginUserByRolTypeUser(
			String login,
			String rolType) throws FrameworkException {
		UserDto user = null;
		try {
			// Unlike getUsersByLogin, this path filters on userTypeId and does not leave out
			// deleted users.
			Collection<UserDto> col = loginUsersByRolTypeUser(login,
					rolType);
			// Null and empty results both yield null; otherwise the first element of toArray is
			// returned. The criteria has no ordering, so with several matches the first row is
			// whichever Hibernate lists first.
			if (col == null || col.size() == 0)
				user = null;
			else
				user = (UserDto) col.toArray()[0];
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
		return user;
	}

	public Collection<UserDto> loginUsersByRolTypeUser(
			String login,
			String rolType) throws FrameworkException {
		try {
			// Exact match on userName and userTypeId, with no status filter and no ordering.
			Collection<UserDto> col = (Collection<UserDto>) getSession().createCriteria(UserDto.class).add(Restrictions.eq("userName", login)).add(Restrictions.eq("userTypeId", rolType)).list();
			return col;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}
	
	public Collection<UserDto> loginUsersByUserTypeUser(
			String login,
			String rolType) throws FrameworkException {
		try {
			// Builds the same criteria as loginUsersByRolTypeUser, so both methods return the same
			// rows for the same arguments.
			Collection<UserDto> col = (Collection<UserDto>) getSession().createCriteria(UserDto.class).add(Restrictions.eq("userName", login)).add(Restrictions.eq("userTypeId", rolType)).list();
			return col;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}	
	
	/**
	 * @param userId
	 * @param rolType
	 * @return
	 * @throws FrameworkException
	 *             <br/>
	 *             <b>Descripcion</b><br/>
	 *             Verifica si existe o no un ususario por user id y rol type
	 * 
	 */
	public UserDto getUserByIdRolTypeUser(
			String userId,
			String rolType) throws FrameworkException {
		UserDto user = null;
		Criteria qbcSelect = null;

		try {
			
			// Filters on userRolTypeId, a different property from the userTypeId used by the login
			// lookups, and does not check the deleted status.
			qbcSelect = getSession().createCriteria(UserDto.class).add(Restrictions.eq("userId", userId)).add(Restrictions.eq("userRolTypeId", rolType));
			// Returns null when nothing matches; a second match makes uniqueResult throw, which is
			// wrapped below.
			user = (UserDto)qbcSelect.uniqueResult();
			
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}

		return user;
	}

	/*
	 * Busca los usuarios por email y tipo de rol
	 */
	public Collection<UserDto> getUsersByMail(String mail,
			String userType) throws FrameworkException {
		Collection<UserDto> lista = null;
		try {
			// Exact match on email and userRolTypeId; unlike the three-argument overload, deleted
			// users are included and system links are ignored.
			lista = getSession().createCriteria(
					UserDto.class).add(Restrictions.eq("userEmail", mail)).add(Restrictions.eq("userRolTypeId", userType)).list();
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
		return lista;
	}

	/**
	 * @param mail
	 * @param userType
	 * @param systemId
	 * @return
	 * @throws FrameworkException
	 *             <br/>
	 *             <b>Descripcion</b><br/>
	 *             Busca los usuarios no eliminados por email y tipo de rol
	 *             que estan asociados al sistema indicado
	 * 
	 */
	public Collection getUsersByMail(String mail, String userType,
			String systemId) throws FrameworkException {
		Collection lista;
		try {
			// The subquery collects the user ids linked to the system through any company. A user
			// with email "a@x" and the given role type qualifies if at least one
			// UserCompanySystemDto row pairs its id with systemId.
			final String query = USER_VIEW + " where "
					+ USER_ALIAS + ".userEmail = ? "
					+ " and "+USER_ALIAS+".userStatus<>'"
					+ FrameworkMessages.getString("framework.user.status.deleted") + "' "
					+ " and "+USER_ALIAS+".userRolTypeId = ? "					
					+ " and "+USER_ALIAS+".userId in ("
					+ " select ucs.id.userId from " + UserCompanySystemDto.class.getName() + " ucs "
					+ " where ucs.id.systemId = ? "
					+ ") ";
			// Order of values matches the placeholders: email, role type, then the system id
			// inside the subquery.
			Object[] params = {mail, userType, systemId};
			lista = getHibernateTemplate().find(query, params);
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
		return lista;
	}

	public Collection getUsers() throws FrameworkException {
		Collection lista;
		try {
			// Every non-deleted user, sorted by login name; no paging is applied, so the whole
			// table minus deleted rows is loaded.
			final String query = USER_VIEW + " where " + USER_ALIAS + ".userStatus<>'"
					+ FrameworkMessages.getString("framework.user.status.deleted") + "' order by "
					+ USER_ALIAS + "." + USER_NAME+" ";
			lista = getHibernateTemplate().find(query);
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
		return lista;
	}

	public void updateUser(UserDto user)
			throws FrameworkException {
		try {

			// Delegates to AbstractH3.update with the same wrapping as createUser.
			super.update(user);

		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	/**
	 * @param login :
	 * log del usuario a buscar
	 * @param systemId :
	 * 		id del sistema con el cual se esta trabajando
	 * @return:
	 * 		Coleccion de usuarios asociados con dicho login del sistema especificado, usa una subconsulta sobre UserCompanySystemDto
	 * @throws FrameworkException
	 */
	public Collection getUsersByLoginSystem(String login,
			String systemId) throws FrameworkException {
		Collection lista;
		try {
			// Same membership rule as the three-argument getUsersByMail, but the user is matched
			// by login instead of email and role type; distinct in the subquery does not change
			// which ids are in the set.
			final String query = "from " +
					UserDto.class.getName() + " user1"
					+ " where user1.userName = ? "
					+ " and user1.userStatus<>'"
					+ FrameworkMessages.getString("framework.user.status.deleted") + "' "
					+ " and user1.userId "
				 	+ "in ("
					+ " select distinct userComSys.id.userId from "
					+ UserCompanySystemDto.class.getName() + " userComSys where userComSys.id.systemId = ? )";			
			Object[] params = {login, systemId};
			lista = getHibernateTemplate().find(query, params);
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
		return lista;
	}
	
	public Collection findUsersByUserName(String userName, boolean debeIniciarPor, boolean debeTerminarPor, boolean considerarNombreCompleto) 
			throws FrameworkException {
		Collection lista;
		try {
			// The flags decide where wildcards go. For "ana": starts and ends true gives "ana"
			// (exact like), starts false only gives "%ana", ends false only gives "ana%", both
			// false gives "%ana%".
			String userName1 = userName;
			if (!debeIniciarPor)
				userName1 = "%" + userName1;
			if (!debeTerminarPor)
				userName1 += "%";
			
			String query = "from " + UserDto.class.getName() + " user1 where user1.userName like ? and user1.userStatus<>'"
					+ FrameworkMessages.getString("framework.user.status.deleted") + "' ";
			Object[] params;
			// The complete-name branch always matches anywhere ("%ana%"), whatever the two flags
			// are; its value goes to the second placeholder.
			if (considerarNombreCompleto) {
				params = new Object[2];
				params[1] = "%" + userName + "%";
				// HQL gives AND higher precedence than OR, so the query reads (login like ? and
				// not deleted) or (complete name like ? and not deleted); the status check is
				// repeated so deleted users cannot come in through the second branch.
				query = query + " or (user1.userCompleteName like ? and user1.userStatus<>'"
						+ FrameworkMessages.getString("framework.user.status.deleted") + "') ";
			} else
				params = new Object[1];
			
			// Set after the branch because both array sizes need the login pattern in the first
			// position.
			params[0] = userName1;
			// Appended last so the ordering applies to rows from both OR branches.
			query = query + " order by user1.userName ";
			lista = getHibernateTemplate().find(query, params);
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
		return lista;
	}
	
	public Collection getUsersByType(String userRolTypeId)
			throws FrameworkException {
		Collection lista;
		try {
			// Non-deleted users of one role type, sorted by login name, without paging.
			final String query = USER_VIEW + " where " + USER_ALIAS + ".userRolTypeId = ? and "+USER_ALIAS+".userStatus<>'"
					+ FrameworkMessages.getString("framework.user.status.deleted")
					+ "' order by " + USER_ALIAS + "." + USER_NAME+" ";
			Object[] params = {userRolTypeId};
			lista = getHibernateTemplate().find(query, params);
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
		return lista;
	}
	
	/**
	 * 
	 * @param login
	 * @param passwordCrypt
	 * @param password
	 * @param rolType
	 * @return
	 * @throws FrameworkException
	 * <br/><b>Descripcion</b><br/>
	 * Permite obtener una <b>coleccion</b> de usuarios de sesion por login, clave y tipo de rol
	 *
	 */
	@SuppressWarnings("rawtypes")
	public Collection loginUsersByRolTypeUser(String login, String passwordCrypt, String password, String rolType)
			throws FrameworkException, SQLException, HibernateQueryException {
		Collection lista;
		// Both password forms are sent. The stored userRawPassword must equal passwordCrypt on
		// rows flagged 'E' or equal password on rows flagged 'D', so a match in either branch is
		// enough.
		String query = USER_VIEW + " where " +USER_ALIAS+".userName = ? "+
			             " and "+USER_ALIAS+".userTypeId = ? "+
			             " and ( ("+
			             USER_ALIAS+".userRawPassword = ? and " +
			             USER_ALIAS+".userPasswordEncrypted = 'E' )"+
			             " or ("+
			             USER_ALIAS+".userRawPassword = ? and " +
			             USER_ALIAS+".userPasswordEncrypted = 'D' ) )"+
			             " and "+USER_ALIAS+".userStatus<>'" + FrameworkMessages.getString("framework.user.status.deleted")
			            +"' "+
			             " order by "+USER_ALIAS+"."+USER_NAME+" ";
			             
		// Order must match the placeholders: login, type, the value for the 'E' branch, then the
		// value for the 'D' branch.
		Object[] params = {login, rolType, passwordCrypt, password };

		// There is no try block here, so template exceptions reach the caller as they are, not as
		// FrameworkException.
		lista = getHibernateTemplate().find(query, params);
		return lista;
	}
	
	public Collection<UserDto> getUsersByType(String userRoleTypeId, Integer inicioPagina, Integer tamanioPagina) throws FrameworkException {
		Collection<UserDto> lista;
		Criteria qbcSelect = null;
		
		// Session.clear evicts every entity held by the session and drops pending changes that
		// were not flushed, so rows are reloaded fresh.
		getSession().clear();

		qbcSelect = getSession().createCriteria(UserDto.class).add(Restrictions.eq("userRolTypeId", userRoleTypeId))
				.add(Restrictions.not(Restrictions.eq("userStatus",FrameworkMessages.getString("framework.user.status.deleted"))));
		
		// Paging is applied only when both values are given; inicioPagina is a zero-based row
		// offset. For example, 20 and 10 return rows 21 to 30 in login order.
		if (inicioPagina!=null && tamanioPagina!=null)
		{
			qbcSelect.setFirstResult(inicioPagina);
			qbcSelect.setMaxResults(tamanioPagina);
		}

		// The fixed ordering keeps consecutive pages from overlapping or skipping rows.
		qbcSelect.addOrder(Order.asc("userName"));

		lista = (Collection<UserDto>)qbcSelect.list();

		return lista;				

	} 	
	
	/**
	 * Obtiene los usuarios que estan asociados al sistema especificado en el
	 * objeto userCompanySystem
	 * @param userCompanySystem DTO de {@link UserCompanySystemDto} que contiene los datos
	 * necesarios para realizar la busqueda.
	 * @return {@link SearchResultDTO}&lt;{@link UserDto}&gt; con la informacion
	 * de los usuarios encontrados y el conteo
	 */
	public SearchResultDTO<UserDto> getUsersInSystem(UserCompanySystemDto userCompanySystem)
			throws FrameworkException {
		// Delegates with inSystems true, so only users linked to the DTO's system for the DTO's
		// company are returned.
		return getUsersSystem(userCompanySystem, true);
		
	}
    /**
     * Obtiene los usuarios que no estan asociados al sistema especificado en el objeto userCompanySystem
     * @param userCompanySystem DTO de {@link UserCompanySystemDto} que contiene los datos
	 * necesarios para realizar la busqueda.
	 * @return {@link SearchResultDTO}&lt;{@link UserDto}&gt; con la informacion
	 * de los usuarios encontrados y el conteo
	 */   
	public SearchResultDTO<UserDto> getUsersNotInSystem(UserCompanySystemDto userCompanySystem)
        throws FrameworkException {
	    	// Delegates with inSystems false, giving users of the default type and status that
	    	// lack that company and system link.
	    	return getUsersSystem(userCompanySystem, false);	
	}
    
	/*
	 * Busca los usuarios dentro (inSystems = true) o fuera del sistema indicado
	 */
	@SuppressWarnings("unchecked")
	private SearchResultDTO<UserDto> getUsersSystem(UserCompanySystemDto userCompanySystem, boolean inSystems)
        throws FrameworkException {
        try {
            // Evicts the session's entities so the fetch join below loads fresh userCompanySystems
            // collections.
            getSession().clear();
            StringBuilder queryString = new StringBuilder();
            Collection<NamedParameterQuery> paramSet = new HashSet<NamedParameterQuery>();
            
            // The fetch join loads each user's links in the same query; distinct folds the
            // repeated user rows that the join produces into one per user.
            StringBuilder selectClause = new StringBuilder("select distinct user from ")
                .append(UserDto.class.getName())
                .append(" user left join fetch user.userCompanySystems userCompanySystem");
            // Both branches require the default status and default role type from the bundle. The
            // "in" branch also requires a joined link to the system, while the "not in" branch has
            // no condition on the joined alias, so it fetches all of a user's links.
            StringBuilder whereClause = inSystems ? new StringBuilder(" where userCompanySystem.id.systemId = :system and user.userStatus = :userStatus and user.userRolTypeId = :userRolTypeId and user.userId in( select userComSys.id.userId from ") :
            									    new StringBuilder(" where user.userStatus = :userStatus and user.userRolTypeId = :userRolTypeId and user.userId not in( select userComSys.id.userId from ");
            // Closes the shared subquery, correlated on the outer user's role type: it lists users
            // of that type linked to companyId and system, and the branch above chooses in or not
            // in.
            whereClause.append(UserDto.class.getName())
            	.append(" userWithSystem inner join userWithSystem.userCompanySystems userComSys")
            	.append(" where userWithSystem.userRolTypeId = user.userRolTypeId and userComSys.id.companyId = :companyId and userComSys.id.systemId = :system)");                
            // Optional prefix filter on the login; a name of "jo" becomes "jo%", matching "jorge"
            // and "jo" but not "majo".
            if (userCompanySystem.getUser() != null && StringUtils.isNotEmpty(userCompanySystem.getUser().getUserName())) {
                whereClause.append(" and user.userName like :userName");
                NamedParameterQuery paramUserName = new NamedParameterQuery("userName", userCompanySystem.getUser().getUserName()+ "%");
                paramSet.add(paramUserName);
            }
            String orderBy = " order by user.userName";
            // Select, filters and ordering are joined here; the count query later reuses only the
            // where clause, without the ordering.
            queryString.append(selectClause.toString())
                .append(whereClause.toString())
                .append(orderBy);
                
            // The company comes from the DTO's id while the system comes from getSystemId, and the
            // same system value is bound in the outer condition and in the subquery.
            NamedParameterQuery paramCompany = new NamedParameterQuery("companyId", userCompanySystem.getId().getCompanyId());
            NamedParameterQuery paramSystemIn = new NamedParameterQuery("system", userCompanySystem.getSystemId());
            NamedParameterQuery paramUserStatus = new NamedParameterQuery("userStatus", FrameworkMessages.getString("framework.userStatus.default"));
            NamedParameterQuery paramUserRolType =new NamedParameterQuery("userRolTypeId",FrameworkMessages.getString("framework.userType.default"));            
            paramSet.add(paramSystemIn);
            paramSet.add(paramCompany);
            paramSet.add(paramUserRolType);            
            paramSet.add(paramUserStatus);            
            
            Query selectQuery = createQuery(queryString.toString(), true);
            populateNamedParameterQuery(selectQuery, paramSet);
            
            SearchResultDTO<UserDto> searchResultUserDto = new SearchResultDTO<UserDto>();
            // Counting runs only when the DTO is both paginable and asks for a recount; otherwise
            // countResults stays unset on the result.
            if(userCompanySystem.getIsPaginable() && userCompanySystem.getCountAgain()){
                StringBuilder countQueryString = new StringBuilder();
                // Uses a plain left join instead of a fetch join, because Hibernate rejects fetch
                // joins when the selected value is an aggregate and not the owning entity; the
                // alias keeps the same name so the reused where clause still resolves.
                StringBuilder countClause = new StringBuilder("select count(distinct user) from ")
                .append(UserDto.class.getName())
                .append(" user left join user.userCompanySystems userCompanySystem");
                countQueryString.append(countClause.toString())
                .append(whereClause.toString());
                Query countQuery = createQuery(countQueryString.toString(), true);
                populateNamedParameterQuery(countQuery, paramSet);
                // Converting through toString accepts whatever numeric type the dialect returns
                // for count.
                Long count = Long.valueOf(countQuery.uniqueResult().toString());
                searchResultUserDto.setCountResults(count);
	    	}
            // Paging is applied after the count, so the count covers all matches while the results
            // hold one page.
            if(userCompanySystem.getIsPaginable()){
                paginarDatosQuery(selectQuery, userCompanySystem);
            }
            Collection<UserDto> users = (Collection<UserDto>) findByQuery(selectQuery, UserDto.class);
            searchResultUserDto.setResults(users);
            return searchResultUserDto;        
        }  catch (Exception e) {
            throw new FrameworkException(e);
        }
    }


	/**
     * Obtiene los usuarios que tienen el rol especificado dentro del sistema
     * indicado en el objeto roleCompanySystemDto
     * @param roleCompanySystemDto DTO de {@link RoleCompanySystemDto} que contiene los datos
     * necesarios para realizar la busqueda.
     * @return {@link SearchResultDTO}&lt;{@link UserDto}&gt; con la informacion
     * de los usuarios encontrados y el conteo
     */
	 @SuppressWarnings("unchecked")
    public SearchResultDTO<UserDto> getUsersInRoleBySystem(
            RoleCompanySystemDto roleCompanySystemDto) throws FrameworkException {
        
        try {
            getSession().clear();
            Set<NamedParameterQuery> parametros = new HashSet<NamedParameterQuery>();
            
            // Select and count share the same from and where clauses, so the count matches the
            // unpaged select.
            StringBuilder selectClauseBuilder = new StringBuilder("select distinct user");
            StringBuilder countClauseBuilder = new StringBuilder("select count(distinct user)");
            // The joins are declared left, but the where clause tests both aliases, so only users
            // with a link to the system and the role come back.
            StringBuilder fromClauseBuilder = new StringBuilder(" from ").append(
                    UserDto.class.getName()).append(" user").append(
                    " left join user.userCompanySystems systems left " +
                    " join user.roles  roles");                       
            
            StringBuilder whereClause = new StringBuilder(" where")
            .append(" user.userStatus = :userStatus and user.userRolTypeId = :userRolTypeId and systems.id.systemId =:pSystemId and roles.roleId = :pRoleId ");    
         
            
            // Only the first user in the role's set supplies the name filter; with more than one
            // user, which name is used depends on the set's iteration order.
            if (roleCompanySystemDto.getRole()!= null && roleCompanySystemDto.getRole().getUsers() != null && !roleCompanySystemDto.getRole().getUsers().isEmpty())
            {
            	Set<UserDto> userSet = roleCompanySystemDto.getRole().getUsers();
            	UserDto user = userSet.iterator().next();
            	if (StringUtils.isNotEmpty(user.getUserName())) {
                    whereClause.append(" and user.userName like :userName");
                    NamedParameterQuery paramUserName = new NamedParameterQuery(
                            "userName", user.getUserName()+"%");
                    parametros.add(paramUserName);
            	}
            }

            String orderBy = " order by user.userName";
            
            // Status and type come from the bundle defaults, while the role and system come from
            // the DTO's id.
            parametros.add(new NamedParameterQuery("userStatus",
                    FrameworkMessages.getString("framework.userStatus.default")));
            parametros.add(new NamedParameterQuery("userRolTypeId",
            	FrameworkMessages.getString("framework.userType.default")));			
            parametros.add(new NamedParameterQuery("pRoleId",
            	roleCompanySystemDto.getId().getRoleId()));		
            parametros.add(new NamedParameterQuery("pSystemId", roleCompanySystemDto
                    .getId().getSystemId()));
            
            Query selectQuery = null;
            Query countQuery = null;
            StringBuilder queryBuilder = new StringBuilder(
                    selectClauseBuilder.toString()).append(
                    fromClauseBuilder.toString()).append(whereClause.toString()).append(
                    orderBy);
            StringBuilder countBuilder = new StringBuilder(
                    countClauseBuilder.toString()).append(
                    fromClauseBuilder.toString()).append(whereClause.toString());
            // Both queries are created and bound here, even when the count is never executed.
            selectQuery = getSession().createQuery(queryBuilder.toString());
            countQuery = getSession().createQuery(countBuilder.toString());
            populateNamedParameterQuery(selectQuery, parametros);
            populateNamedParameterQuery(countQuery, parametros);
            SearchResultDTO<UserDto> searchUserDto = new SearchResultDTO<UserDto>();
            // Paging affects only the select query; the count stays over all matches.
            if (roleCompanySystemDto.getIsPaginable()) {
                paginarDatosQuery(selectQuery, roleCompanySystemDto);
            }
            if (roleCompanySystemDto.getIsPaginable()&& roleCompanySystemDto.getCountAgain()) {
                searchUserDto.setCountResults(Long.valueOf(countQuery
                        .uniqueResult().toString()));
            }
            Collection<UserDto> users = (Collection<UserDto>) findByQuery(selectQuery, UserDto.class);
            searchUserDto.setResults(users);
            return searchUserDto;
        } catch (Exception e) {
            throw new FrameworkException(e);
        }
    }
     
    
    /**
     * Obtiene los usuarios del sistema indicado en el objeto roleCompanySystemDto
     * que no tienen el rol especificado
     * @param roleCompanySystemDto DTO de {@link RoleCompanySystemDto} que contiene los datos
     * necesarios para realizar la busqueda.
     * @return {@link SearchResultDTO}&lt;{@link UserDto}&gt; con la informacion
     * de los usuarios encontrados y el conteo
     */
     @SuppressWarnings("unchecked")
     public SearchResultDTO<UserDto> getUsersNotInRoleBySystem(
            RoleCompanySystemDto roleCompanySystemDto) throws FrameworkException {
        
        try {
            getSession().clear();
            Set<NamedParameterQuery> parametros = new HashSet<NamedParameterQuery>();
            
            StringBuilder selectClauseBuilder = new StringBuilder("select distinct user");
            StringBuilder countClauseBuilder = new StringBuilder("select count(distinct user)");
            StringBuilder fromClauseBuilder = new StringBuilder(" from ")
            .append(UserDto.class.getName())
            .append(" user").append(" left join user.userCompanySystems")
            .append(" systems ");                       
            
            // A user is excluded when some user with the same id is linked to the same system and
            // holds the role. The subquery is correlated on the outer system and role type, so a
            // role held only through another system does not exclude the user.
            StringBuilder whereClause = new StringBuilder(" where")
            .append(" user.userStatus = :userStatus and user.userRolTypeId = :userRolTypeId " +
            		"and systems.id.systemId =:pSystemId " +
            		"and user.id.userId not in(")
            .append(" select users.userId from ").append(UserDto.class.getName())
            .append(" users left  join users.roles  roles")                       
             .append(" left\t join  users.userCompanySystems sys where")
            .append(" sys.id.systemId = systems.id.systemId and " +
            		"users.userRolTypeId=user.userRolTypeId and " +
            		"roles.roleId= :pRoleId)");                                
            
            // Same name filter as getUsersInRoleBySystem: a prefix match taken from the first user
            // in the role's set.
            if (roleCompanySystemDto.getRole()!= null && roleCompanySystemDto.getRole().getUsers() != null && !roleCompanySystemDto.getRole().getUsers().isEmpty()){
	        	Set<UserDto> userSet = roleCompanySystemDto.getRole().getUsers();
	        	UserDto user = userSet.iterator().next();
	        	if (StringUtils.isNotEmpty(user.getUserName())) {
	                whereClause.append(" and user.userName like :userName");
	                NamedParameterQuery paramUserName = new NamedParameterQuery(
	                        "userName", user.getUserName()+"%");
	                parametros.add(paramUserName);
	        	}
		    }
            
            String orderBy = " order by user.userName";
            
            // Parameters are bound by name, so the order they are added to the set does not
            // matter.
            parametros.add(new NamedParameterQuery("userStatus",
                    FrameworkMessages.getString("framework.userStatus.default")));
            parametros.add(new NamedParameterQuery("userRolTypeId",
            	FrameworkMessages.getString("framework.userType.default")));			

            parametros.add(new NamedParameterQuery("pRoleId", roleCompanySystemDto
                    .getId().getRoleId()));
            parametros.add(new NamedParameterQuery("pSystemId", roleCompanySystemDto
                    .getId().getSystemId()));
            
            Query selectQuery = null;
            Query countQuery = null;
            StringBuilder queryBuilder = new StringBuilder(
                    selectClauseBuilder.toString()).append(
                    fromClauseBuilder.toString()).append(whereClause.toString()).append(
                    orderBy);
            StringBuilder countBuilder = new StringBuilder(
                    countClauseBuilder.toString()).append(
                    fromClauseBuilder.toString()).append(whereClause.toString());
            // The count query reuses the same from and where clauses, so its total agrees with the
            // unpaged select.
            selectQuery = getSession().createQuery(queryBuilder.toString());
            countQuery = getSession().createQuery(countBuilder.toString());
            populateNamedParameterQuery(selectQuery, parametros);
            populateNamedParameterQuery(countQuery, parametros);
            SearchResultDTO<UserDto> searchUserDto = new SearchResultDTO<UserDto>();
            if (roleCompanySystemDto.getIsPaginable()) {
                paginarDatosQuery(selectQuery, roleCompanySystemDto);
            }
            // The count runs only on a paginable request that asks for a recount, and it ignores
            // the page limits set above.
            if (roleCompanySystemDto.getIsPaginable() && roleCompanySystemDto.getCountAgain()) {
                searchUserDto.setCountResults(Long.valueOf(countQuery
                        .uniqueResult().toString()));
            }
            Collection<UserDto> users = (Collection<UserDto>) findByQuery(selectQuery, UserDto.class);
            searchUserDto.setResults(users);
            return searchUserDto;
        } catch (Exception e) {
            throw new FrameworkException(e);
        }
    }



	/**
	 * Obtiene una coleccion de {@link UserDto} activos filtrados por los datos del usuario especificado
	 * @param userDto
	 * 			usuario con los filtros (id de usuario y sistema auditable)
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public Collection<UserDto> getUsersHQL(
			UserDto userDto) throws FrameworkException {
		Set<NamedParameterQuery> parametros = null;
		StringBuilder queryString = null;
		SystemDto systemFiltro = null;
		Query query = null;
		Collection<UserDto> collUserDto = null;

		
		try{
			parametros = new HashSet<NamedParameterQuery>();
			queryString = new StringBuilder();
			getSession().clear();
			
			// Filters are added depending on which fields of userDto are set. The systems join is
			// added only when the collection is non-null, and the system join only when its first
			// element has a SystemDto.
			queryString.append("select distinct user from ").
					append(UserDto.class.getName()).
						append(" user");
			if (userDto.getUserCompanySystems() != null){
				queryString.append(" left join fetch user.userCompanySystems userCompanySystem");
				if (!userDto.getUserCompanySystems().isEmpty()){
					systemFiltro = userDto.getUserCompanySystems().iterator().next().getSystemDto();
					if (systemFiltro != null)
						queryString.append(" left join fetch userCompanySystem.systemDto system");
				}
			}				
			// The always-true condition lets every later filter begin with "and", whichever
			// filters end up present.
			queryString.append(" where (1=1)");
			
			if (userDto.getUserId() != null){
				queryString.append(" and user.userId = :pUserId");
				parametros.add(new NamedParameterQuery("pUserId", userDto.getUserId()));
			}
			// systemFiltro is set only inside the branch that added the "system" alias, so this
			// condition never refers to an undeclared alias.
			if (systemFiltro != null){
				if (systemFiltro.getSystemIsAuditable() != null){
					queryString.append(" and system.systemIsAuditable = :pSysIsAudit");
					parametros.add(new NamedParameterQuery("pSysIsAudit", systemFiltro.getSystemIsAuditable()));				
				}			
			}
			// The default-status filter always applies, so the result holds only users with that
			// status.
			parametros.add(new NamedParameterQuery("pUserStatus", FrameworkMessages.getString("framework.userStatus.default")));
			queryString.append(" and user.userStatus = :pUserStatus");
			query = getSession().createQuery(queryString.toString());
			populateNamedParameterQuery(query, parametros);
			collUserDto = findByQuery(query, UserDto.class);

		} catch (Exception e) {
			// The failure is logged before wrapping, unlike the other methods.
			LogFramework.getLogger().error("Error", e);
			throw new FrameworkException(e);
		} finally {
			// Clearing locals has no effect on the collection already assigned to collUserDto.
			parametros = null;
			queryString = null;
			query = null;
		}
		return collUserDto;		
	}	

	/***
	* Busca los usuarios por nombres o por nombre completo.
	* @param name nombre del usuario
	* @param completename nombre completo del usuario
	* @param firstResult indica el inicio del resultado
	* @param maxResults indica el fin o cantidad del resultado
	* @return una colección de {@link Collection UserDto}
	* @throws FrameworkException <code>fe</code>
	*/
	@SuppressWarnings({ "unchecked"})
	public Collection<UserDto> findUsersByNameOrCompleteName(String name, String completename, int firstResult, int maxResults)throws FrameworkException {

		Query query = null;
		Session session = null;
		Collection<UserDto> col;
		StringBuilder consulta = new StringBuilder();

		try {
			consulta.append("from ").append(UserDto.class.getName()).append(" u ");
			// A non-null name takes precedence; completename is used only when name is null. With
			// both null, string concatenation builds the pattern "%null%".
			if (name != null)
				consulta.append("where u.userName like :pPatron");
			else
				consulta.append("where u.userCompleteName like :pPatron");
			// The status is fixed to the literal 'E' instead of the bundle value used elsewhere.
			consulta.append(" and u.userStatus = 'E'");
			consulta.append(" order by u.userName");

			session = super.getSession();
			query = session.createQuery(consulta.toString());
			query.setParameter("pPatron", "%" + (name != null ? name : completename) + "%");
			
			// Paging is applied only for a positive maxResults; firstResult 40 and maxResults 20
			// return rows 41 to 60, while maxResults 0 returns every match and ignores
			// firstResult.
			if(maxResults>0){
				query.setFirstResult(firstResult);
				query.setMaxResults(maxResults);
			}
			
			col = query.list();

		} catch (Exception e) {
			throw new FrameworkException(e);
		}
		return col;
	}
	
	/***
	* Cuenta los usuarios por nombres o por nombre completo.
	* @param name nombre del usuario
	* @param completename nombre completo del usuario
	* @return los registros encontrados
	* @throws FrameworkException <code>fe</code>
	*/
	@SuppressWarnings({ "unused"})
	public int countUsersByNameOrCompleteName(String name, String completename)throws FrameworkException {

		Query query = null;
		Session session = null;
		int recordTotal=0;
		StringBuilder consulta = new StringBuilder();

		try {
			// Uses the same where clause and pattern rules as findUsersByNameOrCompleteName, so
			// the total matches its unpaged result.
			consulta.append("select count(*) from ").append(UserDto.class.getName()).append(" u ");
			if (name != null)
				consulta.append("where u.userName like :pPatron");
			else
				consulta.append("where u.userCompleteName like :pPatron");
			consulta.append(" and u.userStatus = 'E'");

			session = super.getSession();
			query = session.createQuery(consulta.toString());
			query.setParameter("pPatron", "%" + (name != null ? name : completename) + "%");
			
			// The count arrives as a numeric object; a total beyond the int range makes
			// Integer.valueOf throw, and the exception is wrapped.
			recordTotal=Integer.valueOf(query.uniqueResult().toString());
			
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
		return recordTotal;
	}

	/***
	* Actualiza un campo de una coleccion de objetos {@link Collection UserDto}
	* @param userDTOCol Es una coleccion de {@link UserDto}.
	* @param nombreCampo Es el nombre del campo a actualizar.
	* @param valorCampo Es el valor que se asigna al campo indicado.
	* @throws FrameworkException <code>fe</code>
	*/
	@SuppressWarnings("unused")
	public void updateUserFieldCollection(Collection<UserDto> 
	userDTOCol, String nombreCampo, String valorCampo)throws FrameworkException {

		Query query = null;
		Session session = null;
		StringBuilder consulta = new StringBuilder();
		try {
			// el nombre del campo se concatena en la consulta, solo se aceptan identificadores
			if (nombreCampo == null || !nombreCampo.matches("[A-Za-z_][A-Za-z0-9_.]*")) {
				throw new IllegalArgumentException("Nombre de campo no valido");
			}
			// A bulk HQL update runs directly in the database; entities already loaded in the
			// session are not refreshed by it.
			consulta.append("update ").append(UserDto.class.getName()).append(" usuario");
			consulta.append(" set usuario.").append(nombreCampo).append("=:valorCampo");
			// setParameterList below expands the named list into the "in" list of the given
			// entities.
			consulta.append(" where usuario in (").append(":userDTOCol").append(")");
			
			session = super.getSession();
			query = session.createQuery(consulta.toString());
			// The value is bound as a String, so the chosen field must accept a string value.
			query.setParameter("valorCampo", valorCampo);
			query.setParameterList("userDTOCol", userDTOCol);
			query.executeUpdate();
			
		} catch (Exception e) {
			LogFramework.getLogger().info("-*-*-*-*- Exception en UserH ");
			throw new FrameworkException(e);
		}
	}
	
	/**
	 * Actualiza el nombre completo al usuario.
	 * @param userId <code>UserDto.userId</code>
	 * @param completeName nombre completo
	 * @throws FrameworkException
	 */
	@SuppressWarnings("rawtypes")
	public void updateCompleteName(String userId, String completeName)
	throws FrameworkException{
	Query query=null;
	Session session=null;
	StringBuilder consulta = new StringBuilder();
	try{
		// Updates only the complete name of the matching user; an unknown userId changes zero rows
		// and raises no error, since the count from executeUpdate is ignored.
		consulta.append("update ").append(UserDto.class.getName()).append(" u");
		consulta.append(" set u.userCompleteName = :pCompleteName");
		consulta.append(" where u.userId = :pUserId");
		
		session=super.getSession();

		query=session.createQuery(consulta.toString());
		query.setParameter("pCompleteName", completeName);	
		query.setParameter("pUserId", userId);
		
		
		query.executeUpdate();
		
		// Clearing these locals does not affect the update, which has already run; the finally
		// block clears them again.
		session=null;
		query=null;
		consulta =null;

	}catch(Exception e){
		throw new FrameworkException(e);
	}finally{	

		consulta =null;
		session=null;
		query=null;
	}
	
}
	/**
	 * Actualiza el estado del usuario que cumple con la condicion especificada.
	 * @param numDias <code>Numero de dias</code>
	 * @param status <code>Estado</code>
	 */
	@SuppressWarnings("rawtypes")
	public void disableUserByDate(Integer numDias, String status)
	{
		Query query=null;
		Session session=null;
		Date fechaModificacion = null;
		Date fechaActual = new Date();
		StringBuilder consulta = new StringBuilder();
		try{
			// The cutoff is now minus numDias days; with 30 days, a run on 31 March at 10:00 gives
			// 1 March at 10:00. A null numDias fails when unboxed, and that failure is wrapped.
			Calendar cal = new GregorianCalendar();
			cal.setTimeInMillis(fechaActual.getTime()); 
			cal.add(Calendar.DATE, -numDias);
			fechaModificacion = new Date(cal.getTimeInMillis());
			
			// Every user whose caducity date is before the cutoff gets the new status, whatever
			// its current status is.
			consulta.append("update ").append(UserDto.class.getName()).append(" u");
			consulta.append(" set u.userStatus = :pstatus");
			consulta.append(" where u.userPasswordCaducityDate < :pfechaModificacion");
			
			session=super.getSession();

			query=session.createQuery(consulta.toString());
			
			// Binding the date as a parameter keeps the comparison free of any date format in the
			// query text.
			query.setParameter("pfechaModificacion", fechaModificacion);
			query.setParameter("pstatus", status);
			
			query.executeUpdate();
			
			session=null;
			query=null;
			consulta =null;

		}catch(Exception e){
			throw new FrameworkException(e);
		}finally{
			consulta =null;
			session=null;
			query=null;
		}
				
	}
}

package ec.com.smx.framework.hibernate;

import ec.com.smx.framework.common.logging.LogFramework;
import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.multicompany.dto.SystemDto;
import ec.com.smx.framework.multicompany.dto.UserCompanySystemDto;

import java.util.Collection;

import org.hibernate.Session;

 /**
  * HQL finders over the user-company-system assignment. Its id is composite (userId, companyId,
  * systemId), which is why every subquery reaches the key through ".id.". Each public method wraps
  * any Exception in a FrameworkException, so callers see only that type.
  */
 public class UserCompanySystemH extends AbstractH3<UserCompanySystemDto>{ 

	/**
	 * These aliases are spliced into the HQL text. Renaming one changes every query built from it,
	 * and two aliases in the same query must never share a name.
	 */
	private static final String USER_ALIAS = "userx";
	        private static final String COMPANY_ALIAS = "companyx";
	        private static final String SYSTEM_ALIAS = "systemx";
	        private static final String COMPANY_SYSTEM_V_ALIAS = "companysystemview";
	        private static final String USER_COMPANY_SYSTEM_ALIAS = "usercompanysystem";
	      
	        
	        private static final String USER_ID ="userId";
	        private static final String SYSTEM_ID ="systemId";
	        private static final String COMPANY_ID ="companyId";
	        private static final String USERCOMPANYSYSTEMSTATUS ="userCompanySystemStatus";
	        /**
	         * The active flag is compared as the quoted string '1', not as a number or boolean.
	         * Queries embed it as a literal inside single quotes.
	         */
	        private static final String ESTADO_ACTIVO_BOOLEANO ="1";
	        
	        private static final String SYSTEMSTATUS ="systemStatus";
	        private static final String USER_NAME ="userName";
	        private static final String SYSTEM_NAME ="systemName";
	        private static final String COMPANY_NAME ="companyName";


	        
	        private static final String USER_POJO = "UserDto";
	        private static final String SYSTEM_POJO = "SystemDto";
	        private static final String COMPANY_POJO = "CompanyDto";
	        private static final String COMPANY_SYSTEM_V_POJO = "CompanySystemViewDto";
	        private static final String USER_COMPANY_SYSTEM_POJO = "UserCompanySystemDto";
	        
	        /**
	         * There are two packages. UserDto is resolved through DTO_PACKAGE1, while companies,
	         * systems, views and assignments use DTO_PACKAGE. Moving an entity means changing
	         * which constant its query uses.
	         */
	        private static final String DTO_PACKAGE = "ec.com.smx.framework.multicompany.dto";
	        private static final String DTO_PACKAGE1 = "ec.com.smx.framework.security.dto";
	       
	        /**
	         * Each "from" prefix ends with a space, so a " where" clause can be appended directly.
	         */
	        private static final String  USER_VIEW = "from "+DTO_PACKAGE1+"."+USER_POJO+" "+USER_ALIAS+" ";
	        private static final String  COMPANY_VIEW = "from "+DTO_PACKAGE+"."+COMPANY_POJO+" "+COMPANY_ALIAS+" ";
	        private static final String  SYSTEM_VIEW = "from "+DTO_PACKAGE+"."+SYSTEM_POJO+" "+SYSTEM_ALIAS+" ";
	        private static final String  COMPANY_SYSTEM_V_VIEW = "from "+DTO_PACKAGE+"."+COMPANY_SYSTEM_V_POJO+" "+COMPANY_SYSTEM_V_ALIAS+" ";
	
	/**
	 * Permite insertar un registro del tipo UserCompanySystemDto
	 * 
	 * @param ucs
	 *            registro a insertar
	 * @throws {@link
	 *             FrameworkException} en caso de ocurrir algun error de base de
	 *             datos
	 */
	public void createUserCompanySystem(UserCompanySystemDto ucs)
			throws FrameworkException {

		try {

			// Any failure from the inherited create, checked or unchecked, is rewrapped below.
			super.create(ucs);

		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	} // createUserCompanySystem

	/**
	 * permite elliminar un registro del tipo UserCompanySystemDto
	 * 
	 * @param ucs
	 *            registro a eliminar
	 * @throws {@link
	 *             FrameworkException} en caso de ocurrir algun error de base
	 *             dedatos.
	 */
	public void deleteUserCompanySystem(UserCompanySystemDto ucs)
			throws FrameworkException {

		try {

			 super.delete(ucs);

		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	} // deleteUserCompanySystem

	/**
	 * Permite obtener los usuarios que estan asignados a una determinada empresa
	 * y sistema
	 * 
	 * @param companyid
	 *            codigo de la empresa
	 * @param systemid
	 *            codigo del sistema
	 * @return coleccion de usuarios
	 * @throws {@link
	 *             FrameworkException} en caso de ocurrir algun error de base de
	 *             datos
	 */
	public Collection getUsersByCompanySystem(Integer companyid,String systemid)throws FrameworkException {

		try {
			// Placeholders are positional: company first, then system, matching the params array
			// below. Results are ordered by userName.
			String query = USER_VIEW +
				      " where "+ USER_ALIAS+"."+USER_ID+" in ("+
				      " select "+ USER_COMPANY_SYSTEM_ALIAS+".id."+USER_ID+
				      " from "+DTO_PACKAGE+"."+USER_COMPANY_SYSTEM_POJO+" "+USER_COMPANY_SYSTEM_ALIAS+
				      " where "+USER_COMPANY_SYSTEM_ALIAS+".id."+COMPANY_ID +" = ?"+
				      " and "+USER_COMPANY_SYSTEM_ALIAS+".id."+SYSTEM_ID+" = ? " +
				      " ) order by "+USER_ALIAS+"."+USER_NAME;
			// This order must follow the order of the ? marks. Swapping the two would compare
			// companyId with the String system id.
			Object[] params = { companyid, systemid };
			Collection users = (getHibernateTemplate().find(query, params));
			return users;
		} catch (Exception ex) {
			
			throw new FrameworkException(ex);
			
		}
	} // getUsersByCompanySystem

	/**
	 * Permite obtener las empresas con sus sistemas que estan asignados a un determinado usuario
	 * 
	 * @param userid
	 *            codigo del usuario
	 * @return coleccion de vistas de empresas con sus sistemas
	 * @throws {@link
	 *             FrameworkException} en caso de ocurrir algun error de base de
	 *             datos
	 */
	public Collection getCompanySystemsByUser(String userid)
			throws FrameworkException {

		try {
			 // This is a theta-style join. The view and the assignment are matched on both
			 // companyId and systemId, and only the view row is selected. Sorting by company name,
			 // then system name, keeps the systems of one company consecutive.
			 String query ="select "+ COMPANY_SYSTEM_V_ALIAS+
				      " from "+DTO_PACKAGE+"."+COMPANY_SYSTEM_V_POJO+" "+COMPANY_SYSTEM_V_ALIAS+" , "
							  +DTO_PACKAGE+"."+USER_COMPANY_SYSTEM_POJO+" "+USER_COMPANY_SYSTEM_ALIAS+
				      " where "+COMPANY_SYSTEM_V_ALIAS+".id."+COMPANY_ID +" = "
				      +USER_COMPANY_SYSTEM_ALIAS+".id."+COMPANY_ID+
				      " and "+COMPANY_SYSTEM_V_ALIAS+".id."+SYSTEM_ID +" = "
				      +USER_COMPANY_SYSTEM_ALIAS+".id."+SYSTEM_ID+
				      " and "+USER_COMPANY_SYSTEM_ALIAS+".id."+USER_ID+" = ? " +
				      " order by "+COMPANY_SYSTEM_V_ALIAS+"."+COMPANY_NAME +","
							  +COMPANY_SYSTEM_V_ALIAS+"."+SYSTEM_NAME;
				Object[] params = { userid };
				Collection sistemas = (getHibernateTemplate().find(query, params));
				return sistemas;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
		}// getCompanySystemsByUser

	/**
	 * Permite obtener un conjunto de empresas a las cuales puede conectarse el
	 * usuario.
	 * 
	 * @param userid
	 *            codigo del usuario
	 * @return coleccion de empresas
	 * @throws {@link
	 *             FrameworkException} en caso de ocurrir algun error de base de
	 *             datos
	 */
	public Collection getCompaniesByUser(String userid)throws FrameworkException {
 
		try {

			// The in-subquery yields each company once, even when the user holds several systems
			// in it.
			String query =COMPANY_VIEW+
						      " where "+COMPANY_ALIAS+"."+COMPANY_ID+" in ("+
						      " select "+ USER_COMPANY_SYSTEM_ALIAS+".id."+COMPANY_ID+
						      " from "+DTO_PACKAGE+"."+USER_COMPANY_SYSTEM_POJO+" "+USER_COMPANY_SYSTEM_ALIAS+
						      " where "+ USER_COMPANY_SYSTEM_ALIAS+".id."+USER_ID +" = ? "+
						      " ) order by "+COMPANY_ALIAS+"."+COMPANY_NAME +"  ";
						  Object[] params = { userid };
						  Collection companias = (getHibernateTemplate().find(query, params));
						  return companias;
					} catch (Exception ex) {
					
						throw new FrameworkException(ex);
					}
				}// getCompaniesByUser

	/**
	 * Permite obtener un conjunto de sistemas asignados a una empresa a los cuales
	 * puede tener acceso el usuario.
	 * 
	 * @param userid
	 *            codigo del usuario
	 * @param companyid
	 *            codigo de la empresa
	 * @return coleccion de sistemas
	 * @throws {@link
	 *             FrameworkException} en caso de ocurrir algun error de base de
	 *             datos
	 */
	public Collection getSystemsByUserCompany(String userid,Integer companyid) throws FrameworkException {
					 
		try {
			 	// Only systems the user holds within the given company are returned. Parameter
			 	// order is user, then company.
			 	String query = SYSTEM_VIEW+
						      " where "+SYSTEM_ALIAS+"."+SYSTEM_ID+" in ("+
						      " select "+USER_COMPANY_SYSTEM_ALIAS+".id."+SYSTEM_ID+
						      " from "+DTO_PACKAGE+"."+USER_COMPANY_SYSTEM_POJO+" "+USER_COMPANY_SYSTEM_ALIAS+
						      " where "+USER_COMPANY_SYSTEM_ALIAS+".id."+USER_ID +" = ?"+
						      " and  "+USER_COMPANY_SYSTEM_ALIAS+".id."+COMPANY_ID +" = ?"+
						      " ) order by "+SYSTEM_ALIAS+"."+SYSTEM_NAME+" ";
						  Object[] params = { userid ,companyid };
						  Collection sistemas = (getHibernateTemplate().find(query, params));
						
						  return sistemas;
					} catch (Exception ex) {
					
						throw new FrameworkException(ex);
					}
				}// getSystemsByUserCompany

	/**
	 * Permite obtener los sistemas activos y con estilo asignado a los cuales
	 * el usuario tiene un acceso activo.
	 * 
	 * @param userid
	 *            codigo del usuario
	 * @param includeSystemsWithoutUrl
	 * 		Permite incluir los sistemas que no tienen asignado un valor de URL
	 * @return coleccion de sistemas
	 * @throws {@link
	 *             FrameworkException} en caso de ocurrir algun error de base de
	 *             datos
	 */
	public Collection getSystemsByUser(String userid,boolean includeSystemsWithoutUrl) throws FrameworkException {
		try {
			 	// Only assignments whose status is '1' count here. Clauses appended after the
			 	// closing parenthesis filter the outer system row, not the assignment. The order
			 	// by must stay last.
			 	String query = SYSTEM_VIEW+
				      " where "+SYSTEM_ALIAS+"."+SYSTEM_ID+" in ("+
				      " select "+USER_COMPANY_SYSTEM_ALIAS+".id."+SYSTEM_ID+
				      " from "+DTO_PACKAGE+"."+USER_COMPANY_SYSTEM_POJO+" "+USER_COMPANY_SYSTEM_ALIAS+
				      " where "+USER_COMPANY_SYSTEM_ALIAS+".id."+USER_ID +
				      " = ? AND "+USER_COMPANY_SYSTEM_ALIAS+"."+USERCOMPANYSYSTEMSTATUS+"='"+ESTADO_ACTIVO_BOOLEANO+"'"+
				      " ) ";
			 	
			 			// Both tests are needed. An empty target is not null, so "is not null"
			 			// alone would let it through.
			 			if (!includeSystemsWithoutUrl)
			 			{
			 					query += " and "+SYSTEM_ALIAS+".systemTarget is not null";	 					
			 					query += " and "+SYSTEM_ALIAS+".systemTarget <> '' ";
			 			}
					
			 			// Unlike the four-argument overload, this one always requires a style name
			 			// and an active system status.
			 			query += " and "+SYSTEM_ALIAS+".systemStyleName is not null";
			 			query += " and "+SYSTEM_ALIAS+".systemStyleName <> '' ";
			 			query += " and "+SYSTEM_ALIAS+"."+SYSTEMSTATUS+" = '"+ESTADO_ACTIVO_BOOLEANO+"' ";
			 			
				      query += " order by "+SYSTEM_ALIAS+"."+SYSTEM_NAME+" ";
					  // The single-value find overload binds exactly one placeholder. A filter
					  // appended with its own ? would need an Object[] instead.
					  Collection sistemas = (getHibernateTemplate().find(query, userid));
					  return sistemas;
			} catch (Exception ex) {
			
						throw new FrameworkException(ex);
			}
	}//getSystemsByUser
	
	/**
	 * Permite obtener un conjunto de sistemas cualquiera sea la empresa, 
	 * a los cuales puede tener acceso el usuario.
	 * 
	 * @param userid
	 *            codigo del usuario
	 * @param includeSystemsWithoutUrl
	 * 		Permite incluir los sistemas que no tienen asignado un valor de URL
	 * @param includeSystemsWithoutStyle
	 * 		Permite incluir los sistemas que no tienen asignado un estilo generico
	 * 
	 * @param administrable
	 * 		Permite obtener solo los sistemas que son administrables
	 * @return coleccion de sistemas
	 * @throws {@link FrameworkException} 
	 * 		en caso de ocurrir algun error de base de
	 *             datos
	 */
	public Collection<SystemDto> getSystemsByUser(String userid,boolean includeSystemsWithoutUrl,boolean includeSystemsWithoutStyle, boolean administrable) throws FrameworkException {
		try {
			 	// There is no status filter on the assignment or on the system here. An assignment
			 	// or system whose status is not '1' still returns its system.
			 	String query = SYSTEM_VIEW+
				      " where "+SYSTEM_ALIAS+"."+SYSTEM_ID+" in ("+
				      " select "+USER_COMPANY_SYSTEM_ALIAS+".id."+SYSTEM_ID+
				      " from "+DTO_PACKAGE+"."+USER_COMPANY_SYSTEM_POJO+" "+USER_COMPANY_SYSTEM_ALIAS+
				      " where "+USER_COMPANY_SYSTEM_ALIAS+".id."+USER_ID +" = ? "+
				      " ) ";
			 	
			 			if (!includeSystemsWithoutUrl)
			 			{
			 					query += " and "+SYSTEM_ALIAS+".systemTarget is not null";	 					
			 					query += " and "+SYSTEM_ALIAS+".systemTarget <> '' ";
			 			}
			 			
					
			 			if (!includeSystemsWithoutStyle)
			 			{
			 				query += " and "+SYSTEM_ALIAS+".systemStyleName is not null";
			 				query += " and "+SYSTEM_ALIAS+".systemStyleName <> '' ";
			 			}
			 			// Only systems whose systemManageable equals the active flag '1' are kept.
			 			if (administrable) {
			 				query += " and "+SYSTEM_ALIAS+".systemManageable is not null";
				 			query += " and "+SYSTEM_ALIAS+".systemManageable = '"+ESTADO_ACTIVO_BOOLEANO+"'";
			 			}
				      query += " order by "+SYSTEM_ALIAS+"."+SYSTEM_NAME+" ";
					  Collection<SystemDto> sistemas = (getHibernateTemplate().find(query, userid));
					  return sistemas;
			} catch (Exception ex) {
			
						throw new FrameworkException(ex);
			}
	}//getSystemsByUser


	/**
	 * Permite obtener un conjunto de empresas asignados a un sistema al cual tiene
	 * acceso el usuario.
	 * 
	 * @param userid
	 *            codigo del usuario
	 * @param systemid
	 *            codigo del sistema
	 * @return coleccion de empresas
	 * @throws {@link
	 *             FrameworkException} en caso de ocurrir algun error de base de
	 *             datos
	 */
	
	public Collection getCompaniesByUserSystem(String userid,String systemid) throws FrameworkException {
					 
		try {

			 // Companies are those where the user holds the given system. Parameter order is user,
			 // then system.
			 String query = COMPANY_VIEW+
						      " where "+COMPANY_ALIAS+"."+COMPANY_ID+" in ("+
						      " select "+USER_COMPANY_SYSTEM_ALIAS+".id."+COMPANY_ID+
						      " from "+DTO_PACKAGE+"."+USER_COMPANY_SYSTEM_POJO+" "+USER_COMPANY_SYSTEM_ALIAS+
						      " where "+USER_COMPANY_SYSTEM_ALIAS+".id."+USER_ID +" = ?"+
						      " and  "+USER_COMPANY_SYSTEM_ALIAS+".id."+SYSTEM_ID +" = ?"+
						      " ) order by "+COMPANY_ALIAS+"."+COMPANY_NAME +" ";
						  Object[] params = { userid ,systemid };
						  Collection companias = (getHibernateTemplate().find(query, params));
						  return companias;
					} catch (Exception ex) {
					
						throw new FrameworkException(ex);
					}
				}// getCompaniesByUserSystem
		

	/**
	 * Permite obtener un conjunto de usuarios que tiene acceso a un sistema
	 * 
	 * @param systemid
	 *            codigo del sistema
	 *           
	 * @return coleccion de usuarios
	 * @throws {@link
	 *             FrameworkException} en caso de ocurrir algun error de base de
	 *             datos
	 */
	
	public Collection getUsersBySystem(String systemid) throws FrameworkException {
					 
		try 
			{
						  // The in-subquery makes each user appear once, even when they are
						  // assigned to the system in several companies.
						  String query = USER_VIEW +
						      " where "+ USER_ALIAS+"."+USER_ID+" in ("+
						      " select "+ USER_COMPANY_SYSTEM_ALIAS+".id."+USER_ID+
						      " from "+DTO_PACKAGE+"."+USER_COMPANY_SYSTEM_POJO+" "+USER_COMPANY_SYSTEM_ALIAS+
						      " where "+USER_COMPANY_SYSTEM_ALIAS+".id."+SYSTEM_ID +" = ?"+
						      " ) order by "+USER_ALIAS+"."+USER_NAME;
						  Object[] params = { systemid };
						  Collection users = (getHibernateTemplate().find(query, params));
						  return users;
		} catch (Exception ex) {
			
						throw new FrameworkException(ex);
		}
	} // getUsersBySystem
	
	/**
	 * Permite obtener un conjunto de usuarios que  estan asignados a una determinada empresa
	 * @param companyid
	 *            codigo de la empresa
	 * @return coleccion de usuarios
	 * @throws {@link
	 *             FrameworkException} en caso de ocurrir algun error de base de
	 *             datos
	 */
	
	public Collection getUsersByCompany(Integer companyid) throws FrameworkException {
					 
		try {
			
 						  // Each user appears once, even when they hold several systems in the
 						  // company.
 						  String query = USER_VIEW +
						      " where "+ USER_ALIAS+"."+USER_ID+" in ("+
						      " select "+ USER_COMPANY_SYSTEM_ALIAS+".id."+USER_ID+
						      " from "+DTO_PACKAGE+"."+USER_COMPANY_SYSTEM_POJO+" "+USER_COMPANY_SYSTEM_ALIAS+
						      " where "+USER_COMPANY_SYSTEM_ALIAS+".id."+COMPANY_ID+" = ?"+ 
						      " ) order by "+USER_ALIAS+"."+USER_NAME;
						  Object[] params = { companyid };
						  Collection users = (getHibernateTemplate().find(query, params));
						   return users;
					} catch (Exception ex) {
					
						throw new FrameworkException(ex);
					}
				}// getUsersByCompany
	
	/**
	 * Permite obtener un conjunto de empresas a las cuales puede conectarse el
	 * usuario.
	 * 
	 * @param login
	 *            codigo de login del usuario 
	 *            que corresponde a userName de la clase UserDto
	 * @return coleccion de empresas
	 * @throws {@link
	 *             FrameworkException} en caso de ocurrir algun error de base de
	 *             datos
	 */
	public Collection getCompaniesByUserLogin(String login)throws FrameworkException {
 
			try {

 	 			  // The user is matched by userName, not userId, through the join. If more than
 	 			  // one user row carries the login, the companies of all of them are returned.
 	 			  String query =COMPANY_VIEW+
						      " where "+COMPANY_ALIAS+"."+COMPANY_ID+" in ("+
						      " select "+ USER_COMPANY_SYSTEM_ALIAS+".id."+COMPANY_ID+
						      " from "+DTO_PACKAGE+"."+USER_COMPANY_SYSTEM_POJO+" "+USER_COMPANY_SYSTEM_ALIAS+
						      " ,  "+DTO_PACKAGE1+"."+USER_POJO+" "+USER_ALIAS+ " where "
						      +USER_ALIAS+"."+USER_ID+ " = "
						      +USER_COMPANY_SYSTEM_ALIAS+".id."+USER_ID+
						      " and "+ USER_ALIAS+"."+USER_NAME +" = ? "+
						      " ) order by "+COMPANY_ALIAS+"."+COMPANY_NAME +"  ";
						  Object[] params = { login };
						  Collection companias = (getHibernateTemplate().find(query, params));
						  return companias;
					} catch (Exception ex) {
					
						throw new FrameworkException(ex);
					}
				}// getCompaniesByUserLogin

	/**
	 * Permite obtener un conjunto de sistemas asignados a una empresa a los cuales
	 * puede tener acceso el usuario.
	 * 
	 * @param login
	 *            codigo de login del usuario 
	 *            que corresponde a userName de la clase UserDto
	 * @param companyid
	 *            codigo de la empresa
	 * @return coleccion de sistemas
	 * @throws {@link
	 *             FrameworkException} en caso de ocurrir algun error de base de
	 *             datos
	 */
	public Collection getSystemsByUserLoginCompany(String login,Integer companyid) throws FrameworkException {
			 
					try {
					 	// Parameter order is login, then company.
					 	String query = SYSTEM_VIEW+
						      " where "+SYSTEM_ALIAS+"."+SYSTEM_ID+" in ("+
						      " select "+USER_COMPANY_SYSTEM_ALIAS+".id."+SYSTEM_ID+
						      " from "+DTO_PACKAGE+"."+USER_COMPANY_SYSTEM_POJO+" "+USER_COMPANY_SYSTEM_ALIAS+
						      " ,  "+DTO_PACKAGE1+"."+USER_POJO+" "+USER_ALIAS+ " where "
						      +USER_ALIAS+"."+USER_ID+ " = "
						      +USER_COMPANY_SYSTEM_ALIAS+".id."+USER_ID+
						      " and "+ USER_ALIAS+"."+USER_NAME+" = ?"+
						      " and  "+USER_COMPANY_SYSTEM_ALIAS+".id."+COMPANY_ID+" = ?"+
						      " ) order by "+SYSTEM_ALIAS+"."+SYSTEM_NAME+" ";
							  Object[] params = { login ,companyid };
							  Collection sistemas = (getHibernateTemplate().find(query, params));
							  return sistemas;
				} catch (Exception ex) {
				
							throw new FrameworkException(ex);
				}
		}// getSystemsByUserLoginCompany


	/**
	 * Permite obtener un conjunto de empresas asignados a un sistema al cual tiene
	 * acceso el usuario.
	 * 
	 * @param login
	 *            codigo de login del usuario 
	 *            que corresponde a userName de la clase UserDto
	 * @param systemid
	 *            codigo del sistema
	 * @return coleccion de empresas
	 * @throws {@link
	 *             FrameworkException} en caso de ocurrir algun error de base de
	 *             datos
	 */
	
	public Collection getCompaniesByUserLoginSystem(String login,String systemid) throws FrameworkException {
					 
		try {

 			 String query = COMPANY_VIEW+
						      " where "+COMPANY_ALIAS+"."+COMPANY_ID+" in ("+
						      " select "+USER_COMPANY_SYSTEM_ALIAS+".id."+COMPANY_ID+
						      " from "+DTO_PACKAGE+"."+USER_COMPANY_SYSTEM_POJO+" "+USER_COMPANY_SYSTEM_ALIAS+
						      " ,  "+DTO_PACKAGE1+"."+USER_POJO+" "+USER_ALIAS+ " where "
						      +USER_ALIAS+"."+USER_ID+ " = "
						      +USER_COMPANY_SYSTEM_ALIAS+".id."+USER_ID+
						      " and "+USER_ALIAS+"."+USER_NAME+" = ?"+
						      " and  "+USER_COMPANY_SYSTEM_ALIAS+".id."+SYSTEM_ID +" = ?"+
						      " ) order by "+COMPANY_ALIAS+"."+COMPANY_NAME +" ";
						  Object[] params = { login ,systemid };
						  Collection companias = (getHibernateTemplate().find(query, params));
						  return companias;
					} catch (Exception ex) {
					
						throw new FrameworkException(ex);
					}
				}// getCompaniesByUserLoginSystem
		
	/**
	 * Permite obtener un conjunto de sistemas a los cuales tiene acceso el usuario.
	 * 
	 * @param login
	 *            codigo de login del usuario 
	 *            que corresponde a userName de la clase UserDto
	 * 
	 * @return coleccion de sistemas
	 * @throws {@link
	 *             FrameworkException} en caso de ocurrir algun error de base de
	 *             datos
	 */
	public Collection getSystemsByUserLogin(String login) throws FrameworkException {
				 
					try {
					 	String query = SYSTEM_VIEW+
						      " where "+SYSTEM_ALIAS+"."+SYSTEM_ID+" in ("+
						      " select "+USER_COMPANY_SYSTEM_ALIAS+".id."+SYSTEM_ID+
						      " from "+DTO_PACKAGE+"."+USER_COMPANY_SYSTEM_POJO+" "+USER_COMPANY_SYSTEM_ALIAS+
						      " ,  "+DTO_PACKAGE1+"."+USER_POJO+" "+USER_ALIAS+ " where "
						      +USER_ALIAS+"."+USER_ID+ " = "
						      +USER_COMPANY_SYSTEM_ALIAS+".id."+USER_ID+
						      " and "+USER_ALIAS+"."+USER_NAME +" = ? "+
						      " ) order by "+SYSTEM_ALIAS+"."+SYSTEM_NAME+" ";
							  Object[] params = { login };
							  Collection sistemas = (getHibernateTemplate().find(query, params));
							  return sistemas;
				} catch (Exception ex) {
				
							throw new FrameworkException(ex);
				}
		}// getSystemsByUserLogin
	
	
	/**
	 * Permite obtener un conjunto de vistas de empresas con sus sistemas  
	 * a los que tiene acceso el usuario	 
	 * @param login
	 *            codigo de login del usuario 
	 *            que corresponde a userName de la clase UserDto
	 * @throws {@link
	 *             FrameworkException} en caso de ocurrir algun error de base de
	 *             datos
	 */
	public Collection getCompanySystemsByUserLogin(String login) throws FrameworkException {
		 
		try {
			 // The login is resolved to user ids by a subquery. Assignments of every user row with
			 // that userName are joined to the view.
			 String query ="select "+ COMPANY_SYSTEM_V_ALIAS+
				      " from "+DTO_PACKAGE+"."+COMPANY_SYSTEM_V_POJO+" "+COMPANY_SYSTEM_V_ALIAS+" , "
							  +DTO_PACKAGE+"."+USER_COMPANY_SYSTEM_POJO+" "+USER_COMPANY_SYSTEM_ALIAS+ 
				      " where "+COMPANY_SYSTEM_V_ALIAS+".id."+COMPANY_ID +" = "
				      +USER_COMPANY_SYSTEM_ALIAS+".id."+COMPANY_ID+
				      " and "+COMPANY_SYSTEM_V_ALIAS+".id."+SYSTEM_ID +" = "
				      +USER_COMPANY_SYSTEM_ALIAS+".id."+SYSTEM_ID+
				     " and "+USER_COMPANY_SYSTEM_ALIAS+".id."+USER_ID+" in"+
				      " ( select "+USER_ALIAS+"."+USER_ID+
				      " from "+DTO_PACKAGE1+"."+ USER_POJO+" "+USER_ALIAS+" "+
				      " where "+USER_ALIAS+"."+USER_NAME+" = ? ) "+
				      " order by "+COMPANY_SYSTEM_V_ALIAS+"."+COMPANY_NAME +","
							  +COMPANY_SYSTEM_V_ALIAS+"."+SYSTEM_NAME;
				Object[] params = { login };
				
				Collection sistemas = (getHibernateTemplate().find(query, params));
				return sistemas;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
		}//getCompanySystemsByUserLogin
	

	/**
	 * Metodo que permite recuperar el permiso para un usuario,por companhia
	 * @param userCompanySystemDto
	 * @return
	 * @throws FrameworkException
	 */	
	public UserCompanySystemDto findUserCompanySystemAuthorizationAccessItems(UserCompanySystemDto userCompanySystemDto)
			throws FrameworkException {
		StringBuffer query = null;
		Session session = null;
		
		try {
			session = super.getSession();
			// Clearing evicts every loaded instance and discards unflushed changes in this
			// session. The result is therefore read fresh with its access-item map, not taken from
			// the session cache.
			session.clear();
			
			//consulta del usuario-compania-sistema junto con sus items de acceso autorizados
			query = new StringBuffer();
			// The fetch join of a collection produces one row per map entry. For example, three
			// access items give three rows, and distinct collapses them into a single root
			// instance.
			query.append("select distinct userCompanySystem ");
			query.append(" from ");
			query.append(UserCompanySystemDto.class.getName()).append(" userCompanySystem");
			// The left join keeps an assignment that has no authorized items. Its map is then
			// loaded empty.
			query.append(" left join fetch userCompanySystem.authorizationAccessItemsMap");
			query.append(" where");
			query.append(" userCompanySystem.id.userId = ?");
			query.append(" and userCompanySystem.id.companyId = ?");
			query.append(" and userCompanySystem.id.systemId = ?");

			// Positional parameters start at 0 and follow the order user, company, system.
			// uniqueResult returns null when no assignment matches the key.
			return (UserCompanySystemDto)session.createQuery(query.toString())
					.setParameter(0, userCompanySystemDto.getUserId())
					.setParameter(1, userCompanySystemDto.getCompanyId())
					.setParameter(2, userCompanySystemDto.getSystemId())
					.uniqueResult();
		} catch (Exception e) {
			// This method logs before rethrowing, while the other methods in this class rethrow
			// without logging.
			LogFramework.getLogger().error("Error", e);
			throw new FrameworkException(e);
		}
		

	} //findUserCompanySystemAuthorizationAccessItems
	
	
}// UserCompanySystemH

/*
 * Declares administration of companies, systems, roles and users, and of the links between them:
 * company to system, role to company and system, and user to company and system. It also assigns
 * per-user folder structures, image sets and work calendars. Most lookups return a raw Collection
 * and take Object keys, so element and argument types are unchecked. Two paged-style user queries
 * and the role query return SearchResultDTO instead.
 */
package ec.com.smx.framework.gestor;

import ec.com.kruger.utilitario.dao.commons.dto.SearchResultDTO;
import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.multicompany.dto.CompanyDto;
import ec.com.smx.framework.multicompany.dto.RoleCompanySystemDto;
import ec.com.smx.framework.multicompany.dto.SystemDto;
import ec.com.smx.framework.multicompany.dto.UserCompanySystemDto;
import ec.com.smx.framework.multicompany.dto.UserFolderStructureCompanyDto;
import ec.com.smx.framework.security.dto.UserDto;

import java.util.Collection;

/**
 * Interface Multi company Business Administration service.
 */
public interface IMultiCompanyGestor {
    
    // EMPRESA
    public void createCompany(CompanyDto companyDto)throws FrameworkException;
    public void updateCompany(CompanyDto companyDto)throws FrameworkException;
    public void deleteCompany(CompanyDto companyDto)throws FrameworkException;
    
    public Collection getCompanies()throws FrameworkException;
    /**
     * Company ids are typed Integer here and in the folder and image assignment methods, but
     * Object in the assign and lookup methods.
     */
    public CompanyDto getCompanyById(Integer idCompany)throws FrameworkException;
    
    /**
     * Takes the company first and the system second, as deassignCompanyFromSystem does; both are
     * Object, so reversed arguments compile.
     */
    public void assignCompanyToSystem(Object idCompany, Object idSystem)throws FrameworkException;
    public void deassignCompanyFromSystem(Object idCompany, Object idSystem)throws FrameworkException;
    
    public Collection getCompaniesBySystem(Object idSystem)throws FrameworkException;
    public Collection getSystemsByCompany(Object idCompany)throws FrameworkException;
    
    // SISTEMA
    public void createSystem(SystemDto systemDto)throws FrameworkException;
    public void updateSystem(SystemDto systemDto)throws FrameworkException;
    public void deleteSystem(SystemDto systemDto)throws FrameworkException;
    public Collection getSystems()throws FrameworkException;
    /**
     * The DTO acts as the search filter, and the result is wrapped in SearchResultDTO rather than
     * a bare Collection.
     */
    public SearchResultDTO<RoleCompanySystemDto> getRoleCompanySystems(RoleCompanySystemDto byRolEmpSis)throws FrameworkException;
    /**
     * System ids are Strings, in contrast to the Integer company id.
     */
    public SystemDto getSystemById(String idSystem)throws FrameworkException;
            
    //ROLES por sistema y empresa
    public void createRoleCompanySystem(RoleCompanySystemDto roleCompanySystemDto)throws FrameworkException;
    public void updateRoleCompanySystem(RoleCompanySystemDto roleCompanySystemDto)throws FrameworkException;    
    /**
     * Argument order differs from deassignRoleFromCompanySystem, which takes the role first and
     * the company second. All three are Object, so a mix-up compiles silently.
     */
    public void assignRoleToCompanySystem(Object idCompany, Object role, Object idSystem)throws FrameworkException;
    /**
     * User first, then company, then system, the same order as deassignUserFromCompanySystem.
     */
    public void assignUserToCompanySystem(Object user, Object idCompany, Object idSystem)throws FrameworkException;
    public void deassignRoleFromCompanySystem(Object role, Object idCompany, Object idSystem)throws FrameworkException;
    public void deassignUserFromCompanySystem(Object user, Object idCompany, Object idSystem)throws FrameworkException;
    
    public Collection getRolesByCompanySystem(Object idCompany, Object idSystem)throws FrameworkException;
    public Collection getUsersByCompanySystem(Object idCompany, Object idSystem)throws FrameworkException;

    public Collection getAccessItemSetsBySystem(Object idSystemAssociation)throws FrameworkException;

    public Collection getCompanySystemsByUser(Object loginU)throws FrameworkException;
    public Collection getCompanySystemsByRole(Object idRole)throws FrameworkException;
    public Collection getCompanySystems()throws FrameworkException;
    
    public Collection getCompaniesByUser(Object loginU)throws FrameworkException;
    public Collection getSystemsByUserCompany(Object loginU, Object idCompany)throws FrameworkException;    
    
    public Collection getSystemsByUser(Object loginU)throws FrameworkException;
   /**
    * *
    * @param systemCode
    * @param userLogin
    * @param validatePermissions
    * @param activateCalendar
    * @return
    * @throws FrameworkException
    */
   public Collection<SystemDto> getSystemsByUser(String systemCode, boolean userLogin, boolean validatePermissions, boolean activateCalendar) throws FrameworkException;
   
    /**
     * Overloads of getSystemsByUser are picked by arity: one argument reaches the Object version,
     * two reach this one, and four reach the String systemCode variant, whose userLogin parameter
     * is a boolean.
     */
    public Collection getSystemsByUser(Object loginU, boolean activoYBloqueado)throws FrameworkException;

    /**
     * Takes the system before the login, the reverse of getSystemsByUserCompany and
     * getCompaniesByUserLoginSystem; the Object parameters let swapped arguments compile.
     */
    public Collection getCompaniesByUserSystem(Object idSystem, Object loginU)throws FrameworkException;
    
    public Collection getRolesByCompany(Object idCompany)throws FrameworkException;
    public Collection getRolesBySystem(Object idSystem)throws FrameworkException;
    public Collection getUsersBySystem(Object idSystem)throws FrameworkException;
    public Collection getUsersByCompany(Object idCompany) throws FrameworkException;
    
    // varias consultas por id de sistema
    public Collection getCompaniesByUserLogin(String loginU)throws FrameworkException;
    /**
     * The String-typed login variants sit beside the Object-typed loginU methods above, so callers
     * holding a String can use either family.
     */
    public Collection getCompaniesByUserLoginSystem(String loginU, Object idSystem)throws FrameworkException;
    public Collection getCompanySystemsByUserLogin(String loginU)throws FrameworkException;
    public Collection getSystemsByUserLogin(String loginU)throws FrameworkException;
    public Collection getSystemsByUserLoginCompany(String loginU, Object idCompany)throws FrameworkException;
    

    // USUARIOS POR EMPRESA Y SISTEMA
    public UserCompanySystemDto findUserCompanySystemAuthorizationAccessItems(UserCompanySystemDto searchUserCompanySystemDto) throws FrameworkException;
    //crea/actualiza usuario por empresa y sistema
    public void grantSystemsToUsers(Collection<UserCompanySystemDto> userCompanySystemDtos)throws FrameworkException;
    /**
     * Takes the same collection type as grantSystemsToUsers, which, per its note, creates or
     * updates each user, company and system entry.
     */
    public void revokeSystemsToUsers(Collection<UserCompanySystemDto> userCompanySystemDtos)throws FrameworkException;
    public SearchResultDTO<UserDto> getUsersNotInSystems(UserCompanySystemDto userCompanySystemDto)throws FrameworkException;
    /**
     * Complement of getUsersNotInSystems; both read their criteria from the same DTO type.
     */
    public SearchResultDTO<UserDto> getUsersInSystems(UserCompanySystemDto userCompanySystemDto)throws FrameworkException;
    /**
     * Returns plain String values rather than SystemDto objects.
     */
    public Collection<String> findLeftSystemsByAssignedRolForUser(Integer companyId, String loginUsuario, Collection<String> roles)throws FrameworkException;
    
    //Models
    public void assignFolderStructureToUser(Integer companyId, Long folderStructureId, String loginUsuario, String systemId)throws FrameworkException;
    public void createUserFolderStructureCompany(UserFolderStructureCompanyDto userFolderStructureCompanyDto)throws FrameworkException;
    /**
     * Shares the order company, id, login, system with assignFolderStructureToUser and
     * assignWorkCalendarToUser; each id is a Long.
     */
    public void assignImageSetToUser(Integer companyId, Long idImageSet, String loginUsuario, String systemId)throws FrameworkException;
    public void assignWorkCalendarToUser(Integer companyId, Long workCalendarId, String loginUsuario, String systemId)throws FrameworkException;
    /**
     * The flag is a boxed Boolean, so null compiles, unlike the primitive boolean flags used
     * elsewhere in this interface.
     */
    public void createUpdateFolderStructureByUser(UserFolderStructureCompanyDto userFolderStructureCompanyDto, Boolean activos)throws FrameworkException;
   
}

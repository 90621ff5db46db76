/*
 * Declares a service contract whose operations take or return CompanyDto, SystemDto,
 * RoleCompanySystemDto, UserCompanySystemDto, UserFolderStructureCompanyDto and UserDto values,
 * and every method can throw the checked FrameworkException. Many lookups and link operations take
 * plain Object parameters and return a raw Collection. The compiler therefore checks neither
 * argument types nor element types, so callers must know what an implementation accepts and must
 * cast what it returns. Only the SearchResultDTO searches and a few Collection<String> or
 * Collection<SystemDto> results carry element types.
 */
package ec.com.smx.framework.service;

import ec.com.kruger.utilitario.dao.commons.dto.SearchResultDTO;
import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.multicompany.dto.CompanyDto;
import ec.com.smx.framework.multicompany.dto.RoleCompanySystemDto;
import ec.com.smx.framework.multicompany.dto.SystemDto;
import ec.com.smx.framework.multicompany.dto.UserCompanySystemDto;
import ec.com.smx.framework.multicompany.dto.UserFolderStructureCompanyDto;
import ec.com.smx.framework.security.dto.UserDto;

import java.util.Collection;

public abstract interface IMultiCompanyService
{
    public abstract void createCompany(CompanyDto companyDto) throws FrameworkException;

    public abstract void updateCompany(CompanyDto companyDto) throws FrameworkException;

    public abstract void deleteCompany(CompanyDto companyDto) throws FrameworkException;

    public abstract Collection getCompanies() throws FrameworkException;

    /**
     * Companies are looked up by an Integer and systems by a String in getSystemById, so the two
     * kinds of id cannot be swapped. A boxed Integer parameter also accepts null, and how that
     * case is handled is left to implementations.
     */
    public abstract CompanyDto getCompanyById(Integer companyId) throws FrameworkException;

    /**
     * Both arguments are typed Object, so any value compiles here, and a value an implementation
     * does not expect shows up only at run time.
     */
    public abstract void assignCompanyToSystem(Object company, Object system) throws FrameworkException;

    public abstract void deassignCompanyFromSystem(Object company, Object system) throws FrameworkException;

    public abstract Collection getCompaniesBySystem(Object system) throws FrameworkException;

    public abstract Collection getSystemsByCompany(Object company) throws FrameworkException;

    public abstract void createSystem(SystemDto systemDto) throws FrameworkException;

    public abstract void updateSystem(SystemDto systemDto) throws FrameworkException;

    public abstract void deleteSystem(SystemDto systemDto) throws FrameworkException;

    public abstract Collection getSystems() throws FrameworkException;

    /**
     * The same DTO type is both the search input and the element type of the SearchResultDTO,
     * unlike the raw Collection results around it.
     */
    public abstract SearchResultDTO<RoleCompanySystemDto> findRoleCompanySystems(RoleCompanySystemDto roleCompanySystemDto) throws FrameworkException;

    public abstract SystemDto getSystemById(String systemId) throws FrameworkException;

    public abstract void createRoleCompanySystem(RoleCompanySystemDto roleCompanySystemDto) throws FrameworkException;

    public abstract void updateRoleCompanySystem(RoleCompanySystemDto roleCompanySystemDto) throws FrameworkException;

    /**
     * The role and user link methods share the same three-Object shape. Because every argument is
     * Object, swapping role and user, or company and system, still compiles, so argument order has
     * to be checked by hand.
     */
    public abstract void assignRoleToCompanySystem(Object role, Object company, Object system) throws FrameworkException;

    public abstract void assignUserToCompanySystem(Object user, Object company, Object system) throws FrameworkException;

    public abstract void deassignRoleFromCompanySystem(Object role, Object company, Object system) throws FrameworkException;

    public abstract void deassignUserFromCompanySystem(Object user, Object company, Object system) throws FrameworkException;

    public abstract Collection getRolesByCompanySystem(Object company, Object system) throws FrameworkException;

    public abstract Collection getUsersByCompanySystem(Object company, Object system) throws FrameworkException;

    public abstract Collection getAccessItemSetsBySystem(Object system) throws FrameworkException;

    /**
     * These come in pairs: one form takes an Object user and the ByUserLogin form takes a String
     * login, and both return a raw Collection.
     */
    public abstract Collection getCompanySystemsByUser(Object user) throws FrameworkException;

    public abstract Collection getCompanySystemsByUserLogin(String userLogin) throws FrameworkException;

    public abstract Collection getCompanySystemsByRole(Object role) throws FrameworkException;

    public abstract Collection getCompanySystems() throws FrameworkException;

    public abstract Collection getCompaniesByUser(Object user) throws FrameworkException;

    public abstract Collection getCompaniesByUserLogin(String userLogin) throws FrameworkException;

    public abstract Collection getSystemsByUserCompany(Object user, Object company) throws FrameworkException;

    public abstract Collection getSystemsByUserLoginCompany(String userLogin, Object company) throws FrameworkException;

    /**
     * The three getSystemsByUser overloads differ only by parameter list: (Object), (Object,
     * boolean) and (String, boolean, boolean, boolean). A String passed alone resolves to this
     * Object form, so the three booleans must be supplied to reach the typed Collection<SystemDto>
     * result.
     */
    public abstract Collection getSystemsByUser(Object user) throws FrameworkException;

    public abstract Collection getSystemsByUser(Object user, boolean option) throws FrameworkException;

    public abstract Collection<SystemDto> getSystemsByUser(String userId, boolean firstOption, boolean secondOption, boolean thirdOption) throws FrameworkException;

    public abstract Collection getSystemsByUserLogin(String userLogin) throws FrameworkException;

    public abstract Collection getCompaniesByUserSystem(Object user, Object system) throws FrameworkException;

    public abstract Collection getCompaniesByUserLoginSystem(String userLogin, Object system) throws FrameworkException;

    public abstract Collection getRolesByCompany(Object company) throws FrameworkException;

    public abstract Collection getRolesBySystem(Object system) throws FrameworkException;

    public abstract Collection getUsersBySystem(Object system) throws FrameworkException;

    public abstract Collection getUsersByCompany(Object company) throws FrameworkException;

    /**
     * The grant and revoke methods have identical signatures over
     * Collection<UserCompanySystemDto>, so the compiler cannot catch a call to the wrong one.
     */
    public abstract void transGrantSystemsToUsers(Collection<UserCompanySystemDto> userCompanySystems) throws FrameworkException;

    public abstract void transRevokeSystemsToUsers(Collection<UserCompanySystemDto> userCompanySystems) throws FrameworkException;

    /**
     * The In and NotIn searches share the same input type, UserCompanySystemDto, and the same
     * result type, SearchResultDTO<UserDto>.
     */
    public abstract SearchResultDTO<UserDto> findUsersNotInSystems(UserCompanySystemDto userCompanySystemDto) throws FrameworkException;

    public abstract SearchResultDTO<UserDto> findUsersInSystems(UserCompanySystemDto userCompanySystemDto) throws FrameworkException;

    /**
     * This method is fully typed, unlike most here: an Integer company id, a String user id and a
     * Collection<String> of role ids go in, and a Collection<String> comes out.
     */
    public abstract Collection<String> findLeftSystemsByAssignedRolForUser(Integer companyId, String userId, Collection<String> roleIds) throws FrameworkException;

    public abstract void transCreateUserFolderStructureCompany(UserFolderStructureCompanyDto userFolderStructureCompanyDto)
            throws FrameworkException;

    /**
     * This method differs from transCreateUserFolderStructureCompany only by the boxed Boolean
     * option, which can also be null. How true, false and null are each treated is up to the
     * implementation.
     */
    public abstract void transCreateUpdateUserFolderStructureCompany(UserFolderStructureCompanyDto userFolderStructureCompanyDto, Boolean option)
            throws FrameworkException;
}

package ec.com.smx.framework.persistence;

import ec.com.kruger.utilitario.dao.commons.dto.SearchResultDTO;
import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.multicompany.dto.CompanyDto;
import ec.com.smx.framework.multicompany.dto.CompanySystemDto;
import ec.com.smx.framework.multicompany.dto.RoleCompanySystemDto;
import ec.com.smx.framework.multicompany.dto.SystemDto;
import ec.com.smx.framework.multicompany.dto.UserCompanySystemDto;
import ec.com.smx.framework.security.dto.UserDto;

import java.util.Collection;

/**
 * Contract for companies, systems, company-system pairs, roles per company and system, and users
 * assigned to them. Companies are keyed by Integer and systems by String.
 */
public interface IMultiCompanyPersistence {
    
    void createCompany(CompanyDto companyDto) throws FrameworkException;

    void updateCompany(CompanyDto companyDto) throws FrameworkException;

    void deleteCompany(CompanyDto companyDto) throws FrameworkException;

    Collection getCompanies() throws FrameworkException;

    CompanyDto getCompanyById(Integer companyId) throws FrameworkException;

    // ---------------------------------------------------------
    // -- Compa&ntilde;ias por Sistema
    // ---------------------------------------------------------
    void createCompanySystem(CompanySystemDto companySystem) throws FrameworkException;

    /**
     * There is no update method for a company-system pair. Changing one means deleting it and
     * creating it again.
     */
    void deleteCompanySystem(CompanySystemDto companySystem) throws FrameworkException;

    Collection getCompaniesBySystem(String systemId) throws FrameworkException;

    Collection getSystemsByCompany(Integer companyId) throws FrameworkException;

    // ---------------------------------------------------------
    // -- Sistemas
    // ---------------------------------------------------------
    void createSystem(SystemDto systemDto) throws FrameworkException;

    void updateSystem(SystemDto systemDto) throws FrameworkException;

    void deleteSystem(SystemDto systemDto) throws FrameworkException;

    Collection getSystems() throws FrameworkException;

    SystemDto getSystemById(String systemId) throws FrameworkException;

    // ---------------------------------------------------------
    // -- Roles por Sistema y Compa&ntilde;ias
    // ---------------------------------------------------------
    void createRoleCompanySystem(RoleCompanySystemDto roleCompanySystemDto) throws FrameworkException;

    void updateRoleCompanySystem(RoleCompanySystemDto roleSystemDto) throws FrameworkException;

    void deleteRoleCompanySystem(RoleCompanySystemDto roleCompanySystem) throws FrameworkException;

    /**
     * This requires both a company id and a system id. getRolesByCompany and getRolesBySystem
     * cover the single-key cases.
     */
    Collection getRolesByCompanySystem(Integer companyId, String systemId) throws FrameworkException;

    Collection getCompanySystemsByRole(String roleId) throws FrameworkException;

    // ---------------------------------------------------------
    // -- Usuarios por Roles en Sistema y Compa&ntilde;ias
    // ---------------------------------------------------------

    void createUserCompanySystem(UserCompanySystemDto userCompanySystemDto) throws FrameworkException;

    /**
     * For user-company-system links, the only update path here is createOrUpdateUserCompanySystem.
     */
    void deleteUserCompanySystem(UserCompanySystemDto userCompanySystemDto) throws FrameworkException;

    Collection getUsersByCompanySystem(Integer companyId, String systemId) throws FrameworkException;

    Collection getCompanySystemsByUser(String userLogin) throws FrameworkException;

    /**
     * Obtiene la lista de Items de Acceso por Conjunto de items de acceso
     * 
     * @param systemDef
     *            Id del sistema al que estan asociados los items de acceso
     * @return colleciton
     * @throws FrameworkException
     */
    Collection getAccessItemSetsBySystem(String systemDef) throws FrameworkException;

    Collection getCompanySystems() throws FrameworkException;

    /**
     * Obtiene la lista de compa&ntilde;ias asociadas al usuario
     * 
     * @param userLogin
     *            Login del usuario asociado a la compa&ntilde;ia
     * @return colleciton
     * @throws FrameworkException
     */
    Collection getCompaniesByUser(String userLogin) throws FrameworkException;

    /**
     * Obtiene la lista de sistemas asociados al usuario en la compa&ntilde;ia
     * 
     * @param userLogin
     *            Login del usuario asociado al sistema
     * @param companyId
     *            Id de la compa&ntilde;ia a la que est&aacute; asociado el usuario
     * @return colleciton
     * @throws FrameworkException
     */
    Collection getSystemsByUserCompany(String userLogin, Integer companyId) throws FrameworkException;

    /**
     * Obtiene la lista de compa&ntilde;ias asociadas al usuario en el sistema
     * @param userLogin Login del usuario
     * @param systemDef Id del Sistema
     * @return colleciton
     * @throws FrameworkException
     */
    public Collection getCompaniesByUserSystem(String userLogin, String systemDef) throws FrameworkException;

    public Collection getRolesByCompany(Integer companyId) throws FrameworkException;
    
    public Collection getRolesSystemByCompany(Integer companyId, String systemId) throws FrameworkException;
    
    public Collection getRolesBySystem(String systemId) throws FrameworkException;
    
    public Collection getUsersBySystem(String systemId) throws FrameworkException;
    
    public Collection getUsersByCompany(Integer companyId) throws FrameworkException;

    /**
     * The user is given as superUserId here, while getCompaniesByUser takes a userLogin. The two
     * are separate methods.
     */
    public Collection getCompaniesByUserLogin(String superUserId) throws FrameworkException;
    
    public Collection getCompaniesByUserLoginSystem(String superUserId, String systemId) throws FrameworkException;
    
    public Collection getCompanySystemsByUserLogin(String superUserId) throws FrameworkException;
    
    public Collection getSystemsByUserLogin(String superUserId) throws FrameworkException;
    
    public Collection getSystemsByUserLoginCompany(String superUserLogin, Integer companyId) throws FrameworkException;

    /**
     * This method is overloaded. The two-argument form returns a raw Collection, while the
     * four-argument form returns Collection<SystemDto> and adds includeSupersystem and isEditable.
     */
    public Collection getSystemsByUser(String userLogin, boolean isActiveSystem) throws FrameworkException;
    
    public Collection<SystemDto> getSystemsByUser(String userLogin, boolean isActiveSystem, boolean includeSupersystem, boolean isEditable) throws FrameworkException;
    
    /**
     * A single call either creates or updates the link. Which of the two happens is decided by the
     * implementation.
     */
    public void createOrUpdateUserCompanySystem(UserCompanySystemDto userCompanySystem) throws FrameworkException;
    
    public UserCompanySystemDto findUserCompanySystemAuthorizationAccessItems(UserCompanySystemDto userCompanySystem) throws FrameworkException;

    /**
     * This returns a SearchResultDTO wrapping UserDto results rather than a plain Collection, as
     * does getUsersInSystems.
     */
    public SearchResultDTO<UserDto> getUsersNotInSystems(UserCompanySystemDto userCompanySystem) throws FrameworkException;

    public SearchResultDTO<UserDto> getUsersInSystems(UserCompanySystemDto userCompanySystem) throws FrameworkException;
    
    public UserCompanySystemDto findUniqueUserCompanySystem(UserCompanySystemDto userCompanySystem) throws FrameworkException;
    
    public SearchResultDTO<RoleCompanySystemDto> getRoleCompanySystems(final RoleCompanySystemDto roleCompanySystem) throws FrameworkException;
    
    /**
     * The role ids are typed as Collection<String>, and the result is a collection of plain String
     * values.
     */
    public Collection<String> findLeftSystemsByAssignedRolForUser(final Integer companyId, final String userLogin, final Collection<String> roleIdList) throws FrameworkException;
    
    

}

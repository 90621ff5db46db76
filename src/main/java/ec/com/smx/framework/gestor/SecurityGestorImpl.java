package ec.com.smx.framework.gestor;

import ec.com.kruger.utilitario.dao.commons.dto.SearchResultDTO;
import ec.com.kruger.utilitario.dao.commons.hibernate.CriteriaSearch;
import ec.com.smx.framework.common.logging.LogFramework;
import ec.com.smx.framework.common.util.ColeccionesUtil;
import ec.com.smx.framework.gestor.util.DateManager;
import ec.com.smx.framework.common.util.EncryptionUtil;
import ec.com.smx.framework.exception.ExcepcionDePersistencia;
import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.multicompany.dto.CompanySystemViewDto;
import ec.com.smx.framework.multicompany.dto.RoleCompanySystemDto;
import ec.com.smx.framework.multicompany.dto.UserCompanySystemDto;
import ec.com.smx.framework.persistence.ISecurityPersistence;
import ec.com.smx.framework.persistence.SecurityPersistenceLDAPImpl;
import ec.com.smx.framework.resources.FrameworkMessages;
import ec.com.smx.framework.security.dto.AccessItemDto;
import ec.com.smx.framework.security.dto.AccessItemSetDto;
import ec.com.smx.framework.security.dto.AuthorizationAccessItemDto;
import ec.com.smx.framework.security.dto.ContextAccessItemDto;
import ec.com.smx.framework.security.dto.ContextDto;
import ec.com.smx.framework.security.dto.GroupDto;
import ec.com.smx.framework.security.dto.LoginTokenDto;
import ec.com.smx.framework.security.dto.NoAuthorizedAccessItemsDto;
import ec.com.smx.framework.security.dto.RoleAccessItemDto;
import ec.com.smx.framework.security.dto.RoleDto;
import ec.com.smx.framework.security.dto.UserAccessItemDto;
import ec.com.smx.framework.security.dto.UserDto;
import ec.com.smx.framework.security.dto.UserRolTypeDto;
import ec.com.smx.framework.security.dto.UserRoleDto;
import ec.com.smx.framework.security.dto.UserRoleDtoId;
import ec.com.smx.framework.security.dto.ViewAccessItemDto;
import ec.com.smx.framework.security.estructura.UserRoleMatrixEST;
import ec.com.smx.framework.security.estructura.UserSessionInfoEST;
import ec.com.smx.framework.util.constants.ItemHierarchySearchType;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.naming.directory.DirContext;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.dom4j.dom.DOMDocument;
import org.dom4j.dom.DOMElement;
import org.w3c.dom.Document;

@SuppressWarnings("unchecked")
public class SecurityGestorImpl implements ISecurityGestor
{
  private DirContext ldapContext = null;


  private ISecurityPersistence ldapPersistence;

  private IMultiCompanyGestor multiCompanyGestor;

  private ISecurityPersistence persistence;


  private IPoliciesGestor policiesGestor;

  private ISequenceGestor sequenceGestor;
  private ISequenceDataBaseGestor sequenceDataBase;


  private static String ldapEnabled = null;

  private static final SecureRandom TOKEN_RANDOM = new SecureRandom();

  /**
   * Genera un sufijo numerico aleatorio de 13 digitos para el token
   * @return String
   */
  private static String randomTokenSuffix()
  {
    return String.format("%013d", (TOKEN_RANDOM.nextLong() & Long.MAX_VALUE) % 10000000000000L);
  }

  /**
   * @param sequenceDataBase ISequenceDataBaseGestor
   */
  public void setSequenceDataBase(ISequenceDataBaseGestor sequenceDataBase) {
    this.sequenceDataBase = sequenceDataBase;
  }

  protected static void setUserRawPassword(UserDto user)
  throws FrameworkException
  {
    try
    {
      if (user.getUserPassword()!=null && !user.getUserPassword().equals(""))
      {
        //por defecto se encripta el password
        if (user.getUserPasswordEncrypted()==null || user.getUserPasswordEncrypted().equals(""))
        {
          //Se obtiene el valor por defecto del parámetro
          user.setUserPasswordEncrypted(FrameworkMessages.getString("framework.userPasswordEncrypted.default"));
        }


        if (user.getUserPasswordEncrypted().equals("E"))
        {
          user.setUserRawPassword(EncryptionUtil.cifrar(user.getUserPassword()));
        }
        else
        {
          user.setUserRawPassword(user.getUserPassword());
        }
      }
    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }

  /**
   * Constructor de la clase
   */
  public SecurityGestorImpl()
  {
    if (ldapEnabled==null)
    {
      try
      {
        String param = FrameworkMessages.getString("security.ldap.enabled");
        if ((param==null) || (!param.toLowerCase().equals("true")))
        	throw new Exception("no habilitado");
        ldapEnabled = "1";
      }
      catch (Exception ex)
      {
        ldapEnabled = "0";
      }
    }
  }

  /**
   * Registra un Item como una tarea autorizada para un usuario
   * @param user Object
   * @param accessitem Object
   */
  public void addAccessItem(Object user, Object accessitem)
    throws FrameworkException
  {
    try
    {
      String userid = "";
      if (user instanceof UserDto)
        userid = ((UserDto) user).getUserId();
      else
        userid = (String) user;

      String accessitemid = "";
      if (accessitem instanceof AccessItemDto)
        accessitemid = ((AccessItemDto) accessitem).getAccessItemId();
      else
        accessitemid = (String) accessitem;

      UserAccessItemDto neo = null;
      try
      {
        neo = persistence.getUserAccessItemByUserAndItem(accessitemid, userid);
        if (neo == null)
          throw new Exception("Nueva asignacion");
      }
      catch (Exception ex)
      {
        neo = new UserAccessItemDto();
        neo.setAccessItemId(accessitemid);
        neo.setUserId(userid);
        persistence.createUserAccessItem(neo);
      }
    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }

  /**
   * Registra un Item como una tarea autorizada para un Rol
   * @param role Object
   * @param accessitem Object
   */
  public void addAccessItemToRole(Object role, Object accessitem)
    throws FrameworkException
  {
    try
    {

      String accessitemid = "";
      String roleid = "";

      if (role instanceof RoleDto)
        roleid = ((RoleDto) role).getRoleId();
      else
        roleid = (String) role;

      if (accessitem instanceof AccessItemDto)
        accessitemid = ((AccessItemDto) accessitem).getAccessItemId();
      else
        accessitemid = (String) accessitem;

      RoleAccessItemDto dto = new RoleAccessItemDto();
      dto.setRoleId(roleid);
      dto.setAccessItemId(accessitemid);

      persistence.createRoleAccessItem(dto);
    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }

  /**
   * Registra un Item como una tarea autorizada para un usuario
   * @param user Object
   * @param accessitem Object
   */
  public void addAccessItemToUser(Object user, Object accessitem)
    throws FrameworkException
  {
    try
    {
      String accessitemid = "";
      String userid = "";
      if (user instanceof UserDto)
        userid = ((UserDto) user).getUserId();
      else
        userid = (String) user;

      if (accessitem instanceof AccessItemDto)
        accessitemid = ((AccessItemDto) accessitem).getAccessItemId();
      else
        accessitemid = (String) accessitem;

      UserAccessItemDto dto = new UserAccessItemDto();
      dto.setUserId(userid);
      dto.setAccessItemId(accessitemid);
      persistence.createUserAccessItem(dto);
    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }

  /**
   * Registra un Rol autorizado para un usuario
   * @param user Object
   * @param role Object
   */
  public void addRoleToUser(Object user, Object role)
    throws FrameworkException
  {
    try
    {

      String userid = "";

      if (user instanceof UserDto)
        userid = ((UserDto) user).getUserId();
      else
        userid = (String) user;

      String roleid = "";

      if (role instanceof RoleDto)
        roleid = ((RoleDto) role).getRoleId();
      else
        roleid = (String) role;

      UserRoleDto neo = null;
      neo = persistence.getUserRoleByUserAndRole(roleid, userid);
      if (neo == null)
      {
        neo = new UserRoleDto();
        neo.setRoleId(roleid);
        neo.setUserId(userid);
        persistence.createUserRole(neo);
      }
    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }

  /**
   * Registra un Rol autorizado para un usuario
   * @param role Object
   * @param user Object
   */
  public void addUserToRole(Object role, Object user)
    throws FrameworkException
  {
    this.addRoleToUser(user, role);
  }

  private void appendXMLChildren(Document documento,
                                DOMElement xmlpadre,
                                Collection entradacol,
                                String parent)
  {

    Object[] entrada = entradacol.toArray();
    int index = 0;
    for(index=0;index<entrada.length;index++)
    {
      Object currentItem1=entrada[index];
      if(currentItem1 instanceof ViewAccessItemDto)
      {
       ViewAccessItemDto currentItem = null;
       currentItem=(ViewAccessItemDto)entrada[index];
       if(currentItem != null)
       {
         if((currentItem.getAccessItemParentId() == null && parent.equals("")) ||
            (currentItem.getAccessItemParentId() != null && currentItem.getAccessItemParentId().equals(parent)))
         {
          //existe este objeto
          DOMElement nodo = (DOMElement) documento.createElement("node");
          nodo.setAttribute("label", currentItem.getAccessItemName());
          if(currentItem.getAccessItemDescription() != null)
          {
           nodo.setAttribute("description", currentItem.getAccessItemDescription());
          }
          String url = "";
          String type = currentItem.getAccessItemTargetTypeId();
          String targetid = "";
          String windowid = currentItem.getAccessItemWindowId();
          if (type.toUpperCase().equals(FrameworkMessages.
                                        getString(
                                            "framework.item.targetType.default")))
          {
            url = currentItem.getAccessItemTarget();
            if(StringUtils.isEmpty(windowid))
              windowid = "_self";
          }
          else
          {
            targetid = currentItem.getAccessItemTarget();
          }
          nodo.setAttribute("url", url);
          nodo.setAttribute("type", type);
          nodo.setAttribute("targetid", targetid);
          nodo.setAttribute("windowid", windowid);
          nodo.setAttribute("menuid", currentItem.getAccessItemId());
          nodo.setAttribute("menusetid", currentItem.getAccessItemSetId());
          if(currentItem.getAccessItemPanelStyle()!=null)
          {
            nodo.setAttribute("panelStyle",currentItem.getAccessItemPanelStyle());
            if(currentItem.getAccessItemPanelOrder()!=null)
            {
              nodo.setAttribute("panelOrder",currentItem.getAccessItemPanelOrder().toString());
            }
            else
            {
              nodo.setAttribute("panelOrder","0");
            }
          }
          entradacol.remove(currentItem);
          appendXMLChildren(documento, nodo, entradacol, currentItem.getAccessItemId());
          xmlpadre.appendChild(nodo);
         }
       }
      }
      else if(currentItem1 instanceof AccessItemDto)
      {
       AccessItemDto currentItem = null;
       currentItem=(AccessItemDto)entrada[index];
       if(currentItem != null)
       {
         if((currentItem.getAccessItemParentId() == null && parent.equals("")) ||
            (currentItem.getAccessItemParentId() != null && currentItem.getAccessItemParentId().equals(parent)))
         {
          //existe este objeto
          DOMElement nodo = (DOMElement) documento.createElement("node");
          nodo.setAttribute("label", currentItem.getAccessItemName());
          if(currentItem.getAccessItemDescription() != null)
          {
           nodo.setAttribute("description", currentItem.getAccessItemDescription());
          }
          String url = "";
          String type = currentItem.getTargetTypeId();
          String targetid = "";
          if (type.toUpperCase().equals(FrameworkMessages.
                                        getString(
                                            "framework.item.targetType.default")))
          {
            url = currentItem.getAccessItemTarget();
          }
          else
          {
            targetid = currentItem.getAccessItemTarget();
          }
          nodo.setAttribute("url", url);
          nodo.setAttribute("type", type);
          nodo.setAttribute("targetid", targetid);
          nodo.setAttribute("menuid", currentItem.getAccessItemId());
          nodo.setAttribute("menusetid", currentItem.getAccessItemSetId());
          if(currentItem.getAccessItemPanelStyle()!=null)
          {
            nodo.setAttribute("panelStyle",currentItem.getAccessItemPanelStyle());
            if(currentItem.getAccessItemPanelOrder()!=null)
            {
              nodo.setAttribute("panelOrder",currentItem.getAccessItemPanelOrder().toString());
            }
            else
            {
              nodo.setAttribute("panelOrder","0");
            }
          }
          entradacol.remove(currentItem);
          appendXMLChildren(documento, nodo, entradacol, currentItem.getAccessItemId());
          xmlpadre.appendChild(nodo);
         }
       }
      }
    }
  }

  /**
   * Cambia la contraseña de un usuario
   * @param user Object
   * @param newpassword String
   * @param oldpassword String
   */
  public void changePassword(Object user, String oldpassword,
                             String newpassword,
                             String expresionValidacion)
    throws FrameworkException
  {
    try
    {
      String userid = "";
      if (!validarPassword(newpassword, expresionValidacion))
        throw new FrameworkException("Nuevo Password no cumple con reglas de validaci\ufffdn");
      if (user instanceof UserDto)
        userid = ((UserDto)user).getUserId();
      else
        userid = (String)user;


      UserDto realuser = this.getUserById(userid);
      getUserPassword(realuser); //para que esté desencriptado

      if (!realuser.getUserPassword().equals(oldpassword))
      {
        throw new FrameworkException("El password es incorrecto");
      }

      realuser.setUserPassword(newpassword);
      setUserPasswordCaducityDate(realuser, false);

      //El nuevo password se guarda encriptado

      realuser.setUserPasswordEncrypted("E");

      this.updateUser(realuser,null,null);
    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }

  /**
   * Valida que el nombre de usuario no este repetido cuando el tipo de rol del usuario
   * no permite duplicados
   * @param user UserDto
   * @throws FrameworkException
   */
  private void comprabarLogin(UserDto user) throws FrameworkException
  {
	    UserDto userdto = null;
	    LogFramework.getLogger().debug(" userroltype" + user.getUserRolTypeId()+"j");
            UserRolTypeDto dto = persistence.getUserRolTypeById(user.getUserRolTypeId());
	     if (dto.getUserRolTypeRequiredBadge().equals(FrameworkMessages.getString("framework.roleTyleId.noduplica")))
	    {
		  userdto = persistence.getUserByLoginByUserRolType(user.getUserName().toLowerCase(), user.getUserRolTypeId());
		 if(userdto!=null)
        {
        if (!userdto.getUserId().equals(user.getUserId()))
         {
           throw new FrameworkException(
               "El Nombre de usuario " + user.getUserName() + " ya existe seleccione otro nombre");
         }
      }
    }
  }


  /**
   * Crea en el esquema de seguridad un item con id ya asignado, completando
   * el target y el tipo de target por defecto
   * @param accessitem AccessItem
   */
  public void crearAccessItem(AccessItemDto accessitem) throws
      FrameworkException
  {
    try
    {
      if ( (accessitem.getAccessItemId() != null) &&
          (accessitem.getAccessItemOrder() != null) &&
          (accessitem.getAccessItemSetId() != null) &&
          (accessitem.getAccessItemStatus() != null)
          )
      {

        if (StringUtils.isEmpty(accessitem.getAccessItemTarget()))
          accessitem.
              setAccessItemTarget(FrameworkMessages.getString(
              "framework.item.url.default"));
        if (StringUtils.isEmpty(accessitem.getTargetTypeId()))
          accessitem.
              setTargetTypeId(FrameworkMessages.getString(
              "framework.item.targetType.default"));
        persistence.createAccessItem(accessitem);

      }
    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }

  /**
   * Crea en el esquema de seguridad una opción (Tarea), o un menú
   * @param accessitem AccessItem
   */
  public void createAccessItem(AccessItemDto accessitem)
    throws FrameworkException
  {
    try
    {
      accessitem.setAccessItemId(sequenceGestor.
                                 getSequenceValue("KSSEGTACCITE"));
      persistence.createAccessItem(accessitem);
    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }

  /**
   * Crea en el esquema de seguridad un set de opciones (Item menu)
   * @param menuset AccessItemSet
   */
  public void createAccessItemSet(AccessItemSetDto menuset)
    throws FrameworkException
  {
    try
    {
      persistence.createAccessItemSet(menuset);
    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }

  /**
   * Crea en el esquema de seguridad un context
   * @param context Context
   */
  public void createContext(ContextDto context)
    throws FrameworkException
  {
    try
    {
      persistence.createContext(context);
    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }

  /**
   * Asocia un Item a una sección/context (como un microsite)
   * @param context ContextAccessItem
   */
  public void createContextAccessItem(ContextAccessItemDto context)
    throws FrameworkException
  {
    try
    {
      persistence.createContextAccessItem(context);
    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }

  /**
   * Crea un Rol
   * @param role Role
   * @throws FrameworkException
   */
  public void createRole(RoleDto role)
    throws FrameworkException
  {
    try
    {
      if (role.getUserRolTypeId()==null || role.getUserRolTypeId().equals(""))
      {
        //Se obtiene el valor por defecto del parámetro
        role.setUserRolTypeId(FrameworkMessages.
                                                         getString(
                                                             "framework.userType.default"));
      }
      persistence.createRole(role);
    }
    catch (FrameworkException ex)
    {

      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }

  /**
   * Crea en el esquema de seguridad un usuario
   * @param user User
   */
  public void createUser(UserDto user,String expresionValidacionNombreUsuario,String expresionValidacionPassword)
    throws FrameworkException
  {
    try
    {
      LogFramework.getLogger().error("Inicia llamado a createUser");
      if(!validarNombreUsuario(user.getUserName(), expresionValidacionNombreUsuario, false)){
        throw new FrameworkException(FrameworkMessages.getString("framework.userNameNoValido"));
      }
      
      if(!validarPassword(user.getUserPassword(),expresionValidacionPassword)){
        throw new FrameworkException(FrameworkMessages.getString("framework.userPasswordNoValido"));
      }
      
      setUserRawPassword(user);
      if (user.getUserId() == null || user.getUserId().equals(""))
      {
        if (this.getSequenceGestor()==null)
          throw new Exception("Error Configuraci\ufffdn Spring");
        user.setUserId(FrameworkMessages.getString(
                                                      "framework.user.frameworksequence.prefix")+this.getSequenceGestor().
                                                      getSequenceValue(FrameworkMessages.
                                                                       getString(
                                                                           "framework.user.frameworksequence")));
      }
      if (user.getUserRolTypeId()==null || user.getUserRolTypeId().equals(""))
      {
        //Se obtiene el valor por defecto del parámetro
        user.setUserRolTypeId(FrameworkMessages.
                                                         getString(
                                                             "framework.userType.default"));
      }

      if (user.getUserStatus()==null || user.getUserStatus().equals(""))
      {
        user.setUserStatus(FrameworkMessages.
                                                  getString(
                                                      "framework.userStatus.default"));
      }

      if (user.getUserSuper()==null || user.getUserSuper().equals(""))
      {
        user.setUserSuper(FrameworkMessages.
                            getString(
                                "framework.user.status.disabled"));

      }
      comprabarLogin(user);
      if (this.ldapEnabled.equals("1"))
        this.ldapPersistence.createUser(user);

      if (user.getUserPasswordCaducityDate() == null)
      {
        setUserPasswordCaducityDate(user, true);
      }

      if (user.getUserCreateDate() == null)
      {
        user.setUserCreateDate(new Date());
      }

      persistence.createUser(user);

    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }

  /**
   * Borra una opción del esquema de seguridad.
   * @param accessitem AccessItem
   */
  public void deleteAccessItem(AccessItemDto accessitem)
    throws FrameworkException
  {
    try
    {
      Collection col = this.getUsersByAccessItem(accessitem);
      Object[] array = col.toArray();
      int index=0;
      //quitar este item de los usuarios que lo tienen
      for (index = 0; index < array.length; index++)
      {
        this.removeAccessItemFromUser(array[index], accessitem);
      }

      //quitar este item de los roles que lo tienen
      col = this.getRolesByAccessItem(accessitem);
      array = col.toArray();
      for (index = 0; index < array.length; index++)
      {
        this.removeAccessItemFromRole(array[index], accessitem);
      }

      //borrar las referencias de este item en todos los contextos
      col = this.getContextAccessItemsByAccessItem(accessitem);
      array = col.toArray();
      for (index = 0; index < array.length; index++)
      {
        persistence.deleteContextAccessItem( (ContextAccessItemDto)array[index]);
      }

      persistence.deleteAccessItem(accessitem);
    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }

  /**
   * Borra un set de opciones del esquema de seguridad.
   * @param menuset AccessItemSet
   */
  public void deleteAccessItemSet(AccessItemSetDto menuset)
    throws FrameworkException
  {
    try
    {
      Collection col = this.getAccessItemsByAccessItemSetDto(menuset);
      if (col.size()>0)
        throw new FrameworkException("There are a option set defined.");
      persistence.deleteAccessItemSet(menuset);
    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }

  /**
   * Borra un context del esquema de admin
   * @param context Context
   */
  public void deleteContext(ContextDto context)
    throws FrameworkException
  {
    try
    {
      persistence.deleteContext(context);
    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }

  /**
   * Borra un menu de un context (ej. microsite)
   * @param context ContextAccessItem
   */
  public void deleteContextAccessItem(ContextAccessItemDto context)
    throws FrameworkException
  {
    try
    {
      persistence.deleteContextAccessItem(context);
    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }

  /**
   * Borra en el esquema de seguridad un rol
   * @param role Role
   */
  public void deleteRole(RoleDto role)
    throws FrameworkException
  {
    try
    {
      Collection col = this.getAccessItemsByRole(role);
      Object[] array = col.toArray();
      int index = 0;
      for (index = 0; index < array.length; index++)
      {
        this.removeAccessItemFromRole(role, array[index]);
      }
      col = this.getUsersByRole(role);
      array = col.toArray();
      for (index = 0; index < array.length; index++)
      {
        this.removeRoleFromUser(array[index], role);
      }

      //Borrar las Compañias/Sistemas al cual pertenece este Rol
      Collection roleCompanySystemCol = this.multiCompanyGestor.getCompanySystemsByRole(role);
      //Aseerar que existan Compañias/Sistemas a los que pertenece el rol
      if (roleCompanySystemCol.size() != 0)
      {
        Iterator it = roleCompanySystemCol.iterator();
        while (it.hasNext())
        {
          CompanySystemViewDto roleCompanySystemDto = (CompanySystemViewDto)it.next();
          //Desasignar los roles que estuvieron asignados
          this.multiCompanyGestor.deassignRoleFromCompanySystem(role.getRoleId(), roleCompanySystemDto.getCompanyId(), roleCompanySystemDto.getSystemId());
        }
      }

      persistence.deleteRole(role);
    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }

  /**
   * Deshabilita  un usuario  en el esquema de seguridad
   * @param user User
   */
  public void deleteUser(UserDto user)
    throws FrameworkException
  {
    try
    {
      user.setUserStatus(FrameworkMessages.
                                 getString("framework.user.status.deleted"));
      if (this.ldapEnabled.equals("1"))
        this.ldapPersistence.deleteUser(user);
      persistence.updateUser(user);
    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }

  /**
   * Deshabilita un Rol en el esquema de seguridad
   * @param role String
   */
  public void disableRole(Object role)
    throws FrameworkException
  {
    try
    {
      RoleDto myrole = null;
      if (role instanceof RoleDto)
        myrole = (RoleDto) role;
      else
        myrole = getRoleById( (String) role);
      myrole.setRoleEnabled("0");
      this.updateRole(myrole);
    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }

  /**
   * Deshabilita un usuario en el esquema de seguridad
   * @param user User
   */
  public void disableUser(Object user)
    throws FrameworkException
  {
    try
    {
      String userid = "";
      if (user instanceof UserDto)
        userid = ((UserDto)user).getUserId();
      else
        userid = (String)user;


      UserDto realuser = this.getUserById(userid);

       realuser.setUserStatus("0");
       this.updateUser(realuser,null,null);
    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }

  /**
   * Habilita un Rol en el esquema de seguridad
   * @param role String
   */
  public void enableRole(Object role)
    throws FrameworkException
  {
    try
    {
      RoleDto myrole = null;
      if (role instanceof RoleDto)
        myrole = (RoleDto) role;
      else
        myrole = getRoleById( (String) role);
      myrole.setRoleEnabled("1");
      this.updateRole(myrole);
    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }

  /**
   * Habilita un usuario en el esquema de seguridad
   * @param user User
   */
  public void enableUser(Object user)
    throws FrameworkException
  {
    try
    {
      String userid = "";
      if (user instanceof UserDto)
        userid = ((UserDto)user).getUserId();
      else
        userid = (String)user;


      UserDto realuser = this.getUserById(userid);

       realuser.setUserStatus("1");
       this.updateUser(realuser,null,null);
    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }
  
  /**
   * Busqueda de user con Like 
   * @param userName User
   * @param debeIniciarPor si la busqueda inicia con %
   * @param debeTerminarPor si la busqueda termina con %
   * @param considerarNombreCompleto si la busqueda incluira el nombre completo (userCompleteName) 
   */
  public Collection findUsersByUserName(String userName, boolean debeIniciarPor, boolean debeTerminarPor, boolean considerarNombreCompleto)throws FrameworkException
  {
    try
    {
      return this.getSecurityPersistence().findUsersByUserName(userName, debeIniciarPor, debeTerminarPor, considerarNombreCompleto);
    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }

  /**
   * Busqueda de items disponibles para crear el menu del usuario
   *
   * @param viewAccessItemDto ViewAccesItemDto
   * @throws FrameworkException
   * @return Collection
   */
  public Collection<ViewAccessItemDto> findViewAccessItem(ViewAccessItemDto viewAccessItemDto)throws FrameworkException
  {
    try
    {
      return this.getSecurityPersistence().findViewAccessItem(viewAccessItemDto);
    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }

  /**
   * Devuelve un Item de Menu por su id
   * @param accessitemid String
   * @return AccessItem
   */
  public AccessItemDto getAccessItemById(String accessitemid)
    throws FrameworkException
  {
    try
    {
      return persistence.getAccessItemById(accessitemid);
    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }

  /**
   * Devuelve la lista de todos los items del sistema
   * @return Collection
   */
  public Collection getAccessItems()
    throws FrameworkException
  {
    try
    {
      return persistence.getAccessItems();
    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }

  /**
   * Devuelve las tareas que pertenecen a un conjunto de opciones
   * @param menuset Object
   * @return Collection
   */
  public Collection<AccessItemDto> getAccessItemsByAccessItemSetDto(Object
            menuset)
    throws FrameworkException
  {
    try
    {
      String menusetid = "";
      if (menuset instanceof AccessItemSetDto)
        menusetid = ((AccessItemSetDto) menuset).getAccessItemSetId();
      else
        menusetid = (String) menuset;

      return persistence.getAccessItemsBySet(menusetid);
    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }

  /**
   * Devuelve un conjunto de opciones ordenado
   * @param menuset Object
   * @return Collection
   */
  public Collection<AccessItemDto> getAccessItemsBySetOrder(Object menuset)
    throws FrameworkException
  {
    try
    {
      String menusetid = "";
      if (menuset instanceof AccessItemSetDto)
        menusetid = ((AccessItemSetDto) menuset).getAccessItemSetId();
      else
        menusetid = (String) menuset;

      return persistence.getAccessItemsBySetOrder(menusetid);
    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }

  /**
   * Devuelve un Item de Menu por su AccessItem Parent Id
   * @param parent Object
   * @return Collection
   */
  public Collection getAccessItemsByParent(Object parent)
    throws FrameworkException
  {
    try
    {
      String parentid = "";
      if (parent instanceof AccessItemDto)
        parentid = ((AccessItemDto) parent).getAccessItemId();
      else
        parentid = (String) parent;

      return persistence.getAccessItemsByParent(parentid);
    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }

  /**
   * Devuelve las relaciones ROLE_ACCESSITEM de un rol
   * @param role Object
   * @return Collection
   */
  public Collection getAccessItemsByRole(Object role)
    throws FrameworkException
  {
    try
    {
      String roleid;
      if (role instanceof RoleDto)
        roleid = ((RoleDto) role).getRoleId();
      else
        roleid = (String) role;

      return persistence.getRoleAccessItemsByRole(roleid);
    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }

  public RoleAccessItemDto getRoleAccessItemByRoleAndItem(Object role,
            Object accessItem)
    throws FrameworkException
  {
    try
    {
      String roleid = "";
      String accessitemid = "";

      if (role instanceof RoleDto)
        roleid = ((RoleDto) role).getRoleId();
      else
        roleid = (String) role;

      if (accessItem instanceof AccessItemDto)
        accessitemid = ( (AccessItemDto) accessItem).getAccessItemId();
      else
        accessitemid = (String) accessItem;

      return persistence.getRoleAccessItemByRoleAndItem(roleid, accessitemid);
    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }

  /**
   * Devuelve la relacion ROLE_ACCESSITEM de un rol y un accessItem
   * @param roleid Object
   * @param accessitemid Object
   * @return RoleAccessItemDto
   */
  public RoleAccessItemDto getRoleItemByRoleAndItem(Object roleid,
      Object accessitemid) throws FrameworkException
  {
    try
    {
      String role = "";
      String accessitem = "";

      if (roleid instanceof RoleDto)
        role = ( (RoleDto) roleid).getRoleId();
      else
        role = (String) roleid;

      if (accessitemid instanceof AccessItemDto)
        accessitem = ((AccessItemDto) accessitemid).getAccessItemId();
      else
        accessitem = (String) accessitemid;

      return persistence.getRoleItemByRoleAndItem(role, accessitem);
    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }

  /**
   * Devuelve las tareas apuntadas por permiso directo o indirecto (hereda los roles)
   * a un usuario
   * @param user Object
   * @return Collection
   */
  public Collection getAccessItemsByUser(Object user)
    throws FrameworkException
  {
    try
    {
      String userid = "";
      if (user instanceof UserDto)
        userid = ((UserDto) user).getUserId();
      else
        userid = (String) user;

        return persistence.getUserAccessItemsByUser(userid);
    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }

  /**
   * Devuelve las tareas apuntadas por permiso directo o indirecto (hereda los roles)
   * a un usuario
   * @param user Object
   * @param accessitemset AccessItemSet
   * @return Collection
   */
  public Collection getAccessItemsByUserAndSet(Object user,
                                               Object accessitemset)
    throws FrameworkException
  {
    try
    {
      String menusetid = (accessitemset instanceof AccessItemSetDto) ?
                         ( (AccessItemSetDto) accessitemset).getAccessItemSetId() :
                         (String) accessitemset;
      String userid = (user instanceof UserDto) ? ( (UserDto) user).getUserId() :
          (String) user;
      LogFramework.getLogger().debug("userid:" + userid);
      LogFramework.getLogger().debug("menusetid:" + menusetid);

      return persistence.getAccessItemsByUserAndSet(userid, menusetid);
    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }

  /**
   * Cambia el target de un item de menu de acuerdo a un microsite
   * @param user Object
   * @param context String
   * @return Collection
   * @throws FrameworkException
   */
  public Collection getAccessItemsByUserContext(Object user, String context)
      throws FrameworkException
  {
    try
    {
      String contextid = context;
      String userid = "";

      if (user instanceof UserDto)
        userid = ((UserDto) user).getUserId();
      else
        userid = (String) user;
      Collection result = getSecurityPersistence().getAllAccessItemsByUser(
          userid);
      Iterator iresult = result.iterator();
      AccessItemDto accessItem = null;
      Collection targets = getSecurityPersistence().
                           getContextAccessItemsByContext(contextid);
      ContextAccessItemDto ctxaccite = null;
      Iterator iterator = null;
      String accessitemid = "";
      boolean encontrado = false;
      while (iresult.hasNext())
      {
        accessItem = (AccessItemDto) iresult.next();
        encontrado = false;
        accessitemid = accessItem.getAccessItemId();
        iterator = targets.iterator();
        while (!encontrado && iterator.hasNext())
        {
          ctxaccite = (ContextAccessItemDto) iterator.next();
          if (ctxaccite.getAccessItemId().equals(accessitemid))
          {
            encontrado = true;
            accessItem.setAccessItemTarget(ctxaccite.getTarget());
            targets.remove(ctxaccite);
          }
        }
      }
      return result;

    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }

  /**
   * Devuelve las tareas permitidas para un usuario en un contexto y sistema específicos
   * @param user String/UserDto
   * @param contextId String
   * @param systemId String
   * @return Collection<ViewAccessItemDto>
   * @throws FrameworkException
   */
  public Collection<ViewAccessItemDto> getAccessItemsByUserContextSystem(Object user,
      String contextId, String systemId) throws FrameworkException {
    String userId = (user instanceof UserDto)?((UserDto) user).getUserId():(String) user;
    ViewAccessItemDto viewAccessItemDtoBusqueda = null;
    final String ESTADO_ACTIVO = FrameworkMessages.getString("framework.status.enabled");
    try {
      viewAccessItemDtoBusqueda = new ViewAccessItemDto();
      viewAccessItemDtoBusqueda.setAccessItemStatus(ESTADO_ACTIVO);
      viewAccessItemDtoBusqueda.setAccessItemSetStatus(ESTADO_ACTIVO);
      viewAccessItemDtoBusqueda.setRoleEnabled(ESTADO_ACTIVO);
      viewAccessItemDtoBusqueda.setContextId(contextId);
      viewAccessItemDtoBusqueda.setUserId(userId);
      viewAccessItemDtoBusqueda.setSystemId(systemId);
      return this.getSecurityPersistence().findViewAccessItem(viewAccessItemDtoBusqueda);
    } catch (FrameworkException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new FrameworkException(ex);
    }
  } //End getAccessItemsByUserContextSystem

  /**
   * Devuelve las tareas permitidas para un usuario en un contexto, sistema y
   * en forma de arbol.
   * @param user Object
   * @param contextId String
   * @param systemId String
   * @return Collection
   * @throws FrameworkException
   */
  public Collection<ViewAccessItemDto> getAccessItemsTreeByUserContextSystem(Object user, String contextId,String systemId) throws FrameworkException
  {
    String userId = (user instanceof UserDto)?((UserDto) user).getUserId():(String) user;
    ViewAccessItemDto viewAccessItemDtoBusqueda = null;
    final String ESTADO_ACTIVO = FrameworkMessages.getString("framework.status.enabled");
    
    try
    {
      try
      {

        viewAccessItemDtoBusqueda = new ViewAccessItemDto();
        viewAccessItemDtoBusqueda.setAccessItemStatus(ESTADO_ACTIVO);
        viewAccessItemDtoBusqueda.setAccessItemSetStatus(ESTADO_ACTIVO);
        viewAccessItemDtoBusqueda.setRoleEnabled(ESTADO_ACTIVO);
        viewAccessItemDtoBusqueda.setContextId(contextId);
        viewAccessItemDtoBusqueda.setUserId(userId);
        viewAccessItemDtoBusqueda.setSystemId(systemId);
        viewAccessItemDtoBusqueda.setNpIsRoot(Boolean.TRUE);
        Collection<ViewAccessItemDto> viewAccessItemDtoCol = this.getSecurityPersistence().findViewAccessItem(viewAccessItemDtoBusqueda);

        for(ViewAccessItemDto viewAccessItemDto : viewAccessItemDtoCol ) {
          if(viewAccessItemDto.getAccessItemSetDisplayMode() !=null
              && !viewAccessItemDto.getAccessItemSetDisplayMode().equals(FrameworkMessages.getString("framework.menuDisplayMode.oculto"))){
            viewAccessItemDto.setViewAccessItemDtoCol(getAccessItemsTreeRecursive(viewAccessItemDto,ESTADO_ACTIVO));
          }
        }

        return viewAccessItemDtoCol;
      }
      catch (FrameworkException ex)
      {
        throw ex;
      }
      catch (Exception ex)
      {
        throw new FrameworkException(ex);
      }
    }
    finally
    {

      viewAccessItemDtoBusqueda = null;
    }
  } //End getAccessItemsTreeByUserContextSystem

  /**
   * Obtiene recursivamente los hijos de un viewAccessItemDto
   * @param viewAccessItemDto ViewAccessItemDto
   * @param estadoActivo Estado(valor en paametro)
   * @return Collection
   * @throws FrameworkException
   */
  public Collection<ViewAccessItemDto> getAccessItemsTreeRecursive(ViewAccessItemDto viewAccessItemDto,String estadoActivo) throws FrameworkException {
    ViewAccessItemDto viewAccessItemDtoBusqueda = null;

    try {
      try {
        viewAccessItemDtoBusqueda = new ViewAccessItemDto();
        viewAccessItemDtoBusqueda.setAccessItemParentId(viewAccessItemDto.getAccessItemId());
        viewAccessItemDtoBusqueda.setAccessItemStatus(estadoActivo);
        viewAccessItemDtoBusqueda.setAccessItemSetStatus(estadoActivo);
        viewAccessItemDtoBusqueda.setRoleEnabled(estadoActivo);
        viewAccessItemDtoBusqueda.setContextId(viewAccessItemDto.getContextId());
        viewAccessItemDtoBusqueda.setUserId(viewAccessItemDto.getUserId());
        viewAccessItemDtoBusqueda.setSystemId(viewAccessItemDto.getSystemId());

        Collection<ViewAccessItemDto> viewAccessItemDtoCol = this.getSecurityPersistence().findViewAccessItem(viewAccessItemDtoBusqueda);
        //Invocar recursivamente a este mataodo para obtener todos los hijos
        if(viewAccessItemDtoCol != null && !viewAccessItemDtoCol.isEmpty()) {
          for(ViewAccessItemDto viewAccessItemDto2 : viewAccessItemDtoCol){
            viewAccessItemDto2.setViewAccessItemDtoCol(this.getAccessItemsTreeRecursive(viewAccessItemDto2,estadoActivo));
          }
        }
        return viewAccessItemDtoCol;
      }
      catch (FrameworkException ex)
      {
        throw ex;
      }
      catch (Exception ex)
      {
        throw new FrameworkException(ex);
      }
    }
    finally
    {

      viewAccessItemDtoBusqueda = null;
    }

  }

  /**
   * Devuelve un Menu AccessItemSet
   * @param menusetid String
   * @return AccessItemSet
   */
  public AccessItemSetDto getAccessItemSetById(String menusetid)
    throws FrameworkException
  {
    try
    {
      return persistence.getAccessItemSetById(menusetid);
    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }

  /**
   * Obtiene un listado de conjuntos de opciones de acuerdo a un sistema
   * @param systemId String
   * @throws FrameworkException
   * @return Collection
   */
  public Collection getAccessItemSetBySystemId(String systemId)
    throws FrameworkException
  {
    try
    {
      return this.getSecurityPersistence().getAccessItemSetBySystemId(systemId);
    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }

  /**
   * Devuelve la lista de todos los conjuntos de opciones (menues) del sistema
   * @return Collection
   */
  public Collection getAccessItemSets()
    throws FrameworkException
  {
    try
    {
      return persistence.getAccessItemSets();
    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }

  /**
   * Devuelve un item para un microsite especifico
   * @param contextId String
   * @param accessItemId String
   * @return ContextAccessItem
   */
  public ContextAccessItemDto getContextAccessItemById(String contextId,
      String
      accessItemId)
    throws FrameworkException
  {
    try
    {
      return persistence.getContextAccessItemById(contextId,accessItemId);
    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }

  /**
   * Contextos donde aparece la tarea
   * @param accessitem Object
   * @return Collection
   */
  public Collection getContextAccessItemsByAccessItem(Object accessitem)
    throws FrameworkException
  {
    try
    {
      String accessitemid = "";
      if (accessitem instanceof AccessItemDto)
        accessitemid = ((AccessItemDto) accessitem).getAccessItemId();
      else
        accessitemid = (String) accessitem;

      Collection result1 = persistence.getContextAccessItemsByAccessItem(
          accessitemid);
      Collection result2 = persistence.getContexts();
      Collection result = new ArrayList();

      Iterator iterator2 = result2.iterator();
      ContextDto context = null;

      Iterator iterator1 = null;
      while(iterator2.hasNext())
      {
        context=(ContextDto)iterator2.next();
        iterator1 = result1.iterator();
        ContextAccessItemDto ctxaccite = new ContextAccessItemDto();
        ctxaccite.setAccessItemId(accessitemid);
        ctxaccite.setContextId(context.getContextId());
        boolean encontrado = false;
        while(!encontrado && iterator1.hasNext())
        {
          ContextAccessItemDto ctxaccite1 = (ContextAccessItemDto)iterator1.next();

          if (ctxaccite1.getContextId().equals(ctxaccite.getContextId()))
          {
            ctxaccite = ctxaccite1;
            encontrado = true;
            result1.remove(ctxaccite1);
          }
        }
        result.add(ctxaccite);
      }

      return result;
    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }

  /**
   * Devuelve un Contexto por id
   * @param id String
   * @return Context
   */
  public ContextDto getContextById(String id)
    throws FrameworkException
  {
    try
    {
      return persistence.getContextById(id);
    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }

  /**
   * Devuelve la lsita de contextos
   * @return Collection
   */
  public Collection getContexts()
    throws FrameworkException
  {
    try
    {
      return persistence.getContexts();
    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }

  /**
   * Recibe DTOs de la BD para su procesamiento
   * @param accessItems Collection
   * @throws FrameworkException
   * @return Document
   */
  private Document getDomAccesItems(Collection<ViewAccessItemDto> accessItems) throws FrameworkException
  {
    try
    {
      DOMDocument document = new DOMDocument();
      DOMElement root = (DOMElement) document.createElement("node");
      root.setAttribute("label", "Mapa de Sitio");
      root.setAttribute("url", "");
      document.add(root);
      appendXMLChildren(document, root, accessItems, "");

      return document;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }

  } //Fin de getDomAccesItems

  /**
   * Devuelve las tareas que pertenecen a un conjunto de opciones, en forma de DOM
   * @param menuset Object
   * @return Document
   * @throws FrameworkException
   */
  public Document getDOMAccessItemsByAccessItemSetDto(Object menuset)
    throws FrameworkException
  {
    try
    {
      Collection<AccessItemDto> menus = getAccessItemsByAccessItemSetDto(menuset);
      DOMDocument document = new DOMDocument();
      DOMElement root = (DOMElement) document.createElement("node");
      root.setAttribute("label", "Mapa de Sitio");
      root.setAttribute("url", "");
      document.add(root);
      appendXMLChildren(document, root, menus, "");

      return document;
    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }

  }

  /**
   * Devuelve las tareas apuntadas por permiso directo o indirecto (hereda los roles)
   * a un usuario que pertenecen a un set en forma de arbol XML
   * @param user Object
   * @param menuset Object
   * @throws FrameworkException
   * @return Document
   */
  public Document getDOMAccessItemsByUserAndSet(Object user, Object menuset)
    throws FrameworkException
  {
    try
    {
      Collection<AccessItemDto> menus = getAccessItemsByUserAndSet(user,
          menuset);
      DOMDocument document = new DOMDocument();
      DOMElement root = (DOMElement) document.createElement("node");
      root.setAttribute("label", "Mapa de Sitio");
      root.setAttribute("url", "");
      document.add(root);
      appendXMLChildren(document, root, menus, "");

      return document;
    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }

  /**
   * Devuelve las tareas apuntadas por permiso directo o indirecto (hereda los roles)
   * a un usuario que pertenecen a un set en forma de arbol XML; el contexto no se usa
   * @param user Object
   * @param menuset Object
   * @param context Object
   * @throws FrameworkException
   * @return Document
   */
  public Document getDOMAccessItemsByUserAndSet(Object user,
      Object menuset,
      Object context)
    throws FrameworkException
  {
     try
    {
      return getDOMAccessItemsByUserAndSet(user,menuset);

    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }

  /**
   * Devuelve Hashmap<String,Document> con todas las estructuras de menues para cada set
   * @param viewAccessItemsDtos Collection<ViewAccessItemDto>
   * @param accessItemSetIds String[]
   * @throws FrameworkException
   * @return Hashmap<String,Document>
   */
  @Override
  public HashMap<String,Document> getDomAccessItemsByUserSet(Collection<ViewAccessItemDto> viewAccessItemsDtos,String[] accessItemSetIds) throws FrameworkException
  {
    int i = 0;
    int nSetIds = accessItemSetIds.length;
    List<ViewAccessItemDto> viewAccessItemsDtosTemp = new ArrayList<ViewAccessItemDto>(viewAccessItemsDtos);
    Collection<ViewAccessItemDto> viewAccessItemsDtosTemp2 = null;
    HashMap<String,Document> itemsSetDocuments = new HashMap<String,Document>(nSetIds);
    try
    {
      // separar en funcion de los accessItemSetIds
      for (i = 0; i < nSetIds; i++)
      {
        viewAccessItemsDtosTemp2 = ColeccionesUtil.simpleSearch("accessItemSetId", accessItemSetIds[i], viewAccessItemsDtosTemp);
        if (CollectionUtils.isNotEmpty(viewAccessItemsDtosTemp2))
          itemsSetDocuments.put(accessItemSetIds[i],getDomAccesItems(viewAccessItemsDtosTemp2));
      }
      
      return itemsSetDocuments;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }

  } //fin de getDomAccessItemsByUserSet

  /**
   * Devuelve el contexto ldap
   * @return DirContext
   */
  public DirContext getLdapContext()
  {
    return this.ldapContext;
  }

  /**
   * Obtner la referencia a persistence del ldap
   * @return ISecurityPersistence
   */
  public ISecurityPersistence getLdapPersistence()
  {
    return this.ldapPersistence;
  }

  /**
   * Devuelve la estructura con los datos y el menu del usuario
   * @param user UserDto
   * @param accessItemSetIds String[]
   * @param systemId String
   * @param contextId String
   * @throws FrameworkException
   * @return UserSessionInfoEST
   */
  public UserSessionInfoEST getMenuUser(UserDto user, String[] accessItemSetIds, String systemId, String contextId) throws FrameworkException
  {
    if (user.getUserStatus()!=null && 
        !user.getUserStatus().equals("1") && 
        !user.getUserStatus().equals("E"))//ESTADO HABILITADO DE LA POLITICA USERSTATUSENABLED
      throw new FrameworkException("Usuario no se encuentra habilitado para ingresar");

      Collection<ViewAccessItemDto> viewAccessItemDtos = this.getAccessItemsByUserContextSystem(user.getUserId(), contextId, systemId);
      HashMap<String, Document> hashmap = this.getDomAccessItemsByUserSet(viewAccessItemDtos, accessItemSetIds);
      UserSessionInfoEST result = new UserSessionInfoEST();
      result.setUser(user);
      result.setAccessList(viewAccessItemDtos);
      result.setAccessHierarchies(hashmap);
    result.setAccessMap(getMapAccessItem(viewAccessItemDtos));
      LogFramework.getLogger().debug("mapa de accesos de usuario:: "+result.getAccessMap());
      return result;
  } //fin de getMenuUser

  /**
   * Devuelve un mapa de permisos de usuario con url
   * como clave del mapa de texto antes del primer signo '?'
   * @param accessItemCollection Collection
   * @return Map
   */
  private Map<String,ViewAccessItemDto> getMapAccessItem(Collection<ViewAccessItemDto> accessItemCollection){

      Map<String,ViewAccessItemDto> mapAccessItem = null;

      int totalAccessItem = 0;
      int inicioParametros = 0;
      String clave = null;
      LogFramework.getLogger().debug("lista de accesos de usuario_metodo:: "+accessItemCollection);
      if(accessItemCollection != null){

          totalAccessItem = accessItemCollection.size();

          if(totalAccessItem > 0){

              mapAccessItem = new HashMap<String,ViewAccessItemDto>(totalAccessItem);

              for(ViewAccessItemDto accessItem : accessItemCollection){
                inicioParametros = accessItem.getAccessItemTarget().indexOf("?");

                if(inicioParametros > 0){

                  clave = accessItem.getAccessItemTarget().substring(0,inicioParametros);
                  mapAccessItem.put(accessItem.getAccessItemTarget().substring(0,inicioParametros), accessItem);

                }else{
                  clave = accessItem.getAccessItemTarget();
                  mapAccessItem.put(accessItem.getAccessItemTarget(), accessItem);
                }
             
              } //End for(ViewAccessItemDto accessItem : accessItemCollection)
          }//End if(totalAccessItem > 0)
      }//End if(accessItemCollection != null)


      return mapAccessItem;


  }
  
  /**
   * Devuelve las tareas apuntadas por permiso directo o indirecto (hereda los roles) a un usuario
   * 
   * @param user  UserDto
   * @param accessItemSetIds  String[]
   * @param systemId  String
   * @param contextId String
   * @return  Collection
   * @throws  FrameworkException
   */
  public Collection<ViewAccessItemDto> getMenuUserTree(UserDto user, String[] accessItemSetIds, String systemId, String contextId) throws FrameworkException {
    
    if (user.getUserStatus()!=null && !user.getUserStatus().equals("1") && !user.getUserStatus().equals("E"))//ESTADO HABILITADO DE LA POLITICA USERSTATUSENABLED
      throw new FrameworkException("Usuario no se encuentra habilitado para ingresar");
    
    //Cargar el Arbol
    return this.getAccessItemsTreeByUserContextSystem(user.getUserId(), contextId, systemId);
    
  }

  public IMultiCompanyGestor getMultiCompanyGestor()
  {
    return multiCompanyGestor;
  }

  /**
   * Devuelve la Tarea Padre
   * @param menu Object
   * @return AccessItem
   */
  public AccessItemDto getParentAccessItem(Object menu)
    throws FrameworkException
  {
    try
    {
      String menuid = "";
      if (menu instanceof AccessItemDto)
        menuid = ((AccessItemDto) menu).getAccessItemId();
      else
        menuid = (String) menu;

      AccessItemDto curr = persistence.getAccessItemById(menuid);
      AccessItemDto retorno = persistence.getAccessItemById(curr.
          getAccessItemParentId());
      return retorno;
    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }

  /**
   * Devuelve los ids de los permisos del usuario
   * @param user String/UserDto
   * @param context String
   * @return Collection
   */
  public Collection getPermisosItemsByUser(Object user, String context)
    throws FrameworkException
  {
    try
    {

      String userid = (user instanceof UserDto) ? ((UserDto) user).getUserId() :
                      (String) user;

      return this.getSecurityPersistence().
          getPermisosItemsByUser(userid, context);
    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }

  /**
   * Devuelve el handler para políticas para tener una capa de abstracción
   * @return IPoliciesGestor
   */
  public IPoliciesGestor getPoliciesGestor()
  {
    return policiesGestor;
  }

  /**
   * Devuelve el valor de la política especificad
   * @param nombrePolitica String
   * @return String
   */
  public String getPolicyValue(String nombrePolitica)
  throws FrameworkException
  {
    try
    {
      return policiesGestor.getPolicyValue(nombrePolitica);
    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }

  /**
   * Devuelve un Rol por su Id
   *
   * @param roleid String
   * @throws FrameworkException
   * @return Role
   */
  public RoleDto getRoleById(String roleid) throws FrameworkException {
    LogFramework.getLogger().info("Gstor de Roles Invocado");
    try {

      return persistence.getRoleById(roleid);
    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }

  /**
   * Lista de todos los roles
   *
   * @return Collection
   * @throws FrameworkException
   */
  public Collection getRoles()
    throws FrameworkException
  {
    try
    {
      return persistence.getRoles();
    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }

  /**
   * Roles con acceso a un menu
   * @param accessitem Object
   * @return Collection
   */
  public Collection getRolesByAccessItem(Object accessitem)
    throws FrameworkException
  {
    try
    {
      String accessitemid = "";
      if (accessitem instanceof AccessItemDto)
        accessitemid = ((AccessItemDto) accessitem).getAccessItemId();
      else
        accessitemid = (String) accessitem;

      return persistence.getRoleAccessItemsByAccessItem(accessitemid);
    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }

  /**
   * Roles dentro de un tipo de usuario
   *
   * @param userTypeId String
   * @throws FrameworkException
   * @return Collection
   */
  public Collection getRolesByType(String userTypeId)
  throws FrameworkException
  {
    try
    {
      return this.getSecurityPersistence().getRolesByType(userTypeId);
    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }

  /**
   * Roles para un usuario
   * @param user Object
   * @return Collection
   */
  public Collection getRolesByUser(Object user)
    throws FrameworkException
  {
    try
    {
      String userid = "";
      if (user instanceof UserDto)
        userid = ((UserDto) user).getUserId();
      else
        userid = (String) user;

      return persistence.getRolesByUser(userid);
    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }
  
  /**
   * Devuelve los roles del sistema que el usuario posee
   */
  public Collection<RoleDto> findRolesBySystemOfUser(String userId,Integer codigoCompania) throws FrameworkException{
    return persistence.findRolesBySystemOfUser(userId, codigoCompania);
  }
  
  /**
   * Devuelve los roles del sistema y tipo que el usuario posee
   */
  public Collection<RoleDto> findRolesBySystemOfUser(String userId, String roleType, Integer codigoCompania) throws FrameworkException{
    return persistence.findRolesBySystemOfUser(userId, roleType, codigoCompania);
  }

  @Override
  public Collection<RoleDto> getRolesByUserWithExcludedRoles(Object user, Collection<String> excludedRolesId) throws FrameworkException {
    String userId = "";
    
    if(user instanceof UserDto){
      userId = ((UserDto)user).getUserId();
    }
    else{
      userId = (String) user;
    }
    
    return persistence.getRolesByUserWithExcludedRoles(userId, excludedRolesId);
  }
  
  /**
   * Devuelve la pregunta secreta de un usuario
   * @param user Object
   * @return String
   */
  public String getSecretQuestion(Object user)
    throws FrameworkException
  {
    try
    {
      String userid = "";
      if (user instanceof UserDto)
        userid = ((UserDto) user).getUserId();
      else
        userid = (String) user;

      UserDto user1 = persistence.getUserById(userid);
      return user1.getUserSecretQuestion();
    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }

  /**
   * Devuelve la persistencia de seguridad para tener una capa de abstracción
   * @return ISecurityPersistence
   */
  public ISecurityPersistence getSecurityPersistence()
  {
    return persistence;
  }

  public ISequenceGestor getSequenceGestor()
  {
    return sequenceGestor;
  }

  /**
   *
   * Busca en la persistencia un token
   * @param token String
   * @return LoginTokenDto
   */
  public LoginTokenDto getTokenById(String token)
    throws FrameworkException
  {
    try
    {
      return persistence.getTokenById(token);
    }
    catch (FrameworkException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new FrameworkException(e);
    }
  }

  /**
   * Devuelve un SSO Token de sesión para un usuario para realizar el simgle sign on
   * @param user Object
   * @return String
   */
  @Deprecated
  public String getTokenForUser(Object user, String tokenId, Integer companyId, String systemId)
  throws FrameworkException
  {
    try
    {
      LoginTokenDto token = null;
      UserDto user1 = null;
      String userid = user instanceof UserDto ?
                      ( (UserDto) user).getUserId() : (String)user;

                                                  user1 = persistence.getUserById(userid);

        if (user1 == null)
        {
          throw new FrameworkException("usuario no existente");
        }

        token = new LoginTokenDto();

        token.setTokenId(tokenId);

        token.setUserId(userid);
        token.setCreationDate(new Date());
        token.setSystemId(systemId);
        token.setCompanyId(companyId);

        this.persistence.createLoginToken(token);


        return token.getTokenId();
    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }
  
  /**
   * Devuelve un SSO Token de sesión para un usuario para realizar el simgle sign on
   * @param user Object
   * @return String
   */
  @Override
  public String getTokenForUser(Object user, Integer companyId, String systemId)
      throws FrameworkException {
    LoginTokenDto token = null;
    UserDto user1 = null;

    try {
      String userid =
        user instanceof UserDto ? ((UserDto)user).getUserId() : (String)user;
      user1 = persistence.getUserById(userid);
      if (user1 == null)
        throw new FrameworkException("usuario no existente");
      
      token = new LoginTokenDto();
      
      String tokenId = sequenceDataBase.getSequenceValue(FrameworkMessages.getString("ec.com.smx.framework.database.schema.name"), FrameworkMessages.getString("framework.logintoken.sequence"), String.class);
      token.setTokenId(tokenId + randomTokenSuffix());
      token.setUserId(userid);
      token.setCreationDate(new Date());
      token.setSystemId(systemId);
      token.setCompanyId(companyId);
      
      persistence.createLoginToken(token);

      return token.getTokenId();
    } catch (FrameworkException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new FrameworkException(ex);
    }
  }

  /**
   * Devuelve un usuario por su id
   * @param userid String
   * @return User
   */
  public UserDto getUserById(String userid)
    throws FrameworkException
  {
    try
    {
      return getUserPassword(persistence.getUserById(userid));
    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }

  /**
   * Obtiene el primer usuario con el nombre especificado
   * @param login String
   * @return UserDto
   */
  public UserDto getUserByLogin(String login)
    throws FrameworkException
  {
    try
    {
      Collection col = persistence.getUsersByLogin(login);
      if (col.size() == 0)
        return null;
      if (col.size()> 1)
      {
            LogFramework.getLogger().error("Se han encontrado "+col.size()+" usuarios con el nombre:"+login);
            ArrayList<String> ids = new ArrayList();
            Iterator iterator1 = col.iterator();
            while (iterator1.hasNext()){
              UserDto user = (UserDto) iterator1.next();
              if (!ids.contains(user.getUserId()))
                ids.add(user.getUserId());
            }
          
            if (ids.size()>1)
              throw new FrameworkException(FrameworkMessages.getString("framework.usuario.ambiguo"));
      }
      

      return getUserPassword( (UserDto)col.iterator().next());
    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }

  /**
   * Devuelve el usuario con el correo electrónico especificado
   * @param mail String
   * @param userType String
   * @return UserDto
   */
  public UserDto getUserByMail(String mail, String userType)throws FrameworkException
  {
    try
    {
      Collection col = persistence.getUsersByMail(mail, userType);
      if (col.size() == 0)
        return null;

      return getUserPassword( (UserDto)col.iterator().next());
    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }

  /**
   * Guarda en la misma coleccion todos los usuarios con el password desencriptado
   * @param users Collection
   * @return Collection
   */
  public Collection getUserPassword(Collection users)
  throws FrameworkException
  {
    Iterator iUsers = users.iterator();
    while (iUsers.hasNext())
    {
      UserDto user = (UserDto)iUsers.next();
      getUserPassword(user);
    }

    return users;
  }

  /**
   * Coloca en el usuario el password desencriptado
   *
   * @param user UserDto
   * @throws FrameworkException
   * @return UserDto
   */
  public UserDto getUserPassword(UserDto user)
  throws FrameworkException
  {
    if(user==null)
      return null;
    try
    {
      if (user.getUserPasswordEncrypted()!=null && user.getUserPasswordEncrypted().equals("E"))
      {
        user.setUserPassword(EncryptionUtil.decifrar(user.getUserRawPassword()));
      }
      else
      {
          user.setUserPassword(user.getUserRawPassword());
      }
      return user;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }


  /**
   * Establece el estado del password del usuario segun su fecha de caducidad
   * @param userDto UserDto
   * @throws FrameworkException
   */
  @Override
 public void getUserPasswordStatus(UserDto userDto) throws FrameworkException
 {
   if (userDto.getUserPasswordCaducityDate() != null)
   {
     //Obtiene la Fecha actual

     Calendar calInicial = new GregorianCalendar();
     calInicial.setTime(DateManager.getCurrentDate());

     Calendar calFinal = new GregorianCalendar();
     calFinal.setTime(userDto.getUserPasswordCaducityDate());


     long difdias;

     try
     {
         difdias = DateManager.returnDateDiff(calInicial, calFinal);
     if (difdias <= 0)
     {
       userDto.setUserPasswordStatus(FrameworkMessages.getString("framework.passwordstatus.caducada"));
     }
     else
     {
       if ((difdias <= 5) && (difdias > 0))
       {
         userDto.setUserPasswordStatus(FrameworkMessages.getString(
             "framework.passwordstatus.porcaducar"));
       }
       else
       {
         if (difdias > 5)
         {
           userDto.setUserPasswordStatus(FrameworkMessages.getString("framework.passwordstatus.vigente"));
         }
       }
     }
     }
     catch (Exception e)
     {
       LogFramework.getLogger().error("Error", e);
     }
   }
   else
   {
     userDto.setUserPasswordStatus(FrameworkMessages.getString("framework.passwordstatus.vigente"));
   }
 }


  /**
   * Obtiene el UserRolTypeDto por el id
   *
   * @param userRolTypeId String
   * @throws FrameworkException
   * @return UserRolTypeDto
   */
  public UserRolTypeDto getUserRolTypeById(String userRolTypeId) throws FrameworkException {
    try
    {
        return this.getSecurityPersistence().getUserRolTypeById(userRolTypeId);
    }
    catch (FrameworkException ex)
    {
          throw ex;
    }
    catch (Exception ex)
    {
        throw new FrameworkException(ex);
    }
  }

  /**
   * Devuelve la lista de tipos de usuario
   *
   * @throws FrameworkException
   * @return Collection con las clases UserRolTypeDto
   */
  public Collection getUserRolTypes() throws FrameworkException {
    try
      {
          return this.getSecurityPersistence().getUserRolTypes();
      }
      catch (FrameworkException ex)
      {
          throw ex;
      }
      catch (Exception ex)
      {
          throw new FrameworkException(ex);
      }
  }

  public void createUserRolType(UserRolTypeDto userRolTypeDto) throws FrameworkException {
    try {

        if(StringUtils.isEmpty(userRolTypeDto.getUserRolTypeId()) && StringUtils.isEmpty(userRolTypeDto.getUserRolTypeDescription()) && StringUtils.isEmpty(userRolTypeDto.getUserRolTypeStatus()) && StringUtils.isEmpty(userRolTypeDto.getUserRolTypeWorthDays()) && StringUtils.isEmpty(userRolTypeDto.getUserRolTypeRequiredBadge())){
            throw new FrameworkException("Datos no v\ufffdlidos porque estan nulos");
        }
      persistence.createUserRolType(userRolTypeDto);
    }
      catch (Exception ex){
          throw new FrameworkException(ex);
      }
  }

  public void updateUserRolType(UserRolTypeDto userRolTypeDto) throws FrameworkException {
    try {

        if(StringUtils.isEmpty(userRolTypeDto.getUserRolTypeId()) && StringUtils.isEmpty(userRolTypeDto.getUserRolTypeDescription()) && StringUtils.isEmpty(userRolTypeDto.getUserRolTypeStatus()) && StringUtils.isEmpty(userRolTypeDto.getUserRolTypeWorthDays()) && StringUtils.isEmpty(userRolTypeDto.getUserRolTypeRequiredBadge())){
            throw new FrameworkException("Datos no v\ufffdlidos porque estan nulos");
        }
      persistence.updateUserRolType(userRolTypeDto);
    }
      catch (Exception ex){
          throw new FrameworkException(ex);
      }
  }

  /**
   * Devuelve la lista de usuarios
   *
   * @return Collection
   * @throws FrameworkException
   */
  public Collection getUsers()
    throws FrameworkException
  {
    try
    {

      Collection users = persistence.getUsers();
      getUserPassword(users);
      return users;

    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }
  
  /**
   * Buscar Usuarios por template con ordenamiento y paginacion
   * @param userDto UserDto
   * @param criteriaSearch CriteriaSearch
   * @return SearchResultDTO
   */
  @Override
  public SearchResultDTO<UserDto> getUsersByTemplate(UserDto userDto, CriteriaSearch criteriaSearch) throws FrameworkException {
    return persistence.getUsersByTemplate(userDto, criteriaSearch);
  }
  
  
  
  /**
   * @param userRoleTypeId String
   * @return Collection
   */
  public Collection<UserDto> findUsersByUserRoleType(String userRoleTypeId,
                                          Integer inicioPagina, Integer tamanioPagina) throws FrameworkException{
     try
    {

      Collection<UserDto> users = this.persistence.findUsersByUserRoleType(userRoleTypeId, inicioPagina, tamanioPagina);
      getUserPassword(users);
      return users;

    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }
  
  
  public SearchResultDTO<UserDto> findUsersInRoleBySystem(RoleCompanySystemDto roleCompanySystemDto) throws FrameworkException{
    return persistence.findUsersInRoleBySystem(roleCompanySystemDto);
  }
  
  public SearchResultDTO<UserDto> findUsersNotInRoleBySystem(RoleCompanySystemDto roleCompanySystemDto) throws FrameworkException{
    return persistence.findUsersNotInRoleBySystem(roleCompanySystemDto);
  }
  
  /**
   * Retorna una lista de UserDto a partir de un criterio base
   */
  public Collection<UserDto> findUsers(UserDto userDto) throws FrameworkException{
    return persistence.findUsers(userDto);
  }
  
  /**
   * Usuarios con acceso a un menu
   * @param accessitem Object
   * @return Collection
   */
  public Collection getUsersByAccessItem(Object accessitem)
    throws FrameworkException
  {
    try
    {

      String accessitemid = "";
      if (accessitem instanceof AccessItemDto)
        accessitemid = ((AccessItemDto) accessitem).getAccessItemId();
      else
        accessitemid = (String) accessitem;

      Collection users = persistence.getUserAccessItemByAccessItem(
          accessitemid);

      getUserPassword(users);
      return users;

    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }

  /**
   * Devuelve una colección, ya que el número de nombre de usuario no es clave (FrameworkSystem)
   * @param login String
   * @return Collection
   */
  public Collection getUsersByLogin(String login)
    throws FrameworkException
  {
    try
    {
      return getUserPassword(persistence.getUsersByLogin(login));
    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }

  /**
   * Obtiene un User por su login y tipo
   * @param login String
   * @param type String
   * @return Collection
   */
  public Collection getUsersByLogin(String login, String type)
    throws FrameworkException
  {
    try
    {
      Collection users = persistence.getUsersLoginList(login,
          type);

      getUserPassword(users);
      return users;

    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }

  /**
   * Obtiene un User por su login y sistema
   * @param login String
   * @param systemId String
   * @return Collection
   */
  public Collection getUsersByLoginSystem(String login, String systemId)
    throws FrameworkException
  {
    try
    {
        return this.getSecurityPersistence().getUsersByLoginSystem(login, systemId);

    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }

  /**
   * Devuelve la colección de usuarios con un cierto mail (OJO no facilita
   * usar una relación uno a uno)
   * @param mail String
   * @param userType String
   * @return Collection
   */
  public Collection getUsersByMail(String mail, String userType)
    throws FrameworkException
  {
    try
    {
      return getUserPassword(persistence.getUsersByMail(mail, userType));
    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }

  /**
   * Devuelve los usuarios con un cierto mail, tipo y sistema, con el password
   * desencriptado y su estado
   */
  public Collection getUsersByMail(String mail, String userType, String systemId)
    throws FrameworkException
  {
    try
    {
      Collection col = persistence.getUsersByMail(mail, userType, systemId);

      java.util.Iterator iterator = col.iterator();
      while (iterator.hasNext())
      {
        UserDto user = (UserDto) iterator.next();
        getUserPassword(user);
        getUserPasswordStatus(user);
      }

      return col;

    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }


  /**
   * Usuarios con un rol asignado (o a través de un permiso directo también)
   * @param role Object
   * @return Collection
   */
  public Collection getUsersByRole(Object role)
    throws FrameworkException
  {
    try
    {
      String roleid = "";
      if (role instanceof RoleDto)
        roleid = ((RoleDto) role).getRoleId();
      else
        roleid = (String) role;

      return getUserPassword(persistence.getUsersByRole(roleid));
    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }

  /**
   * Asigna un acceso a un rol
   * @param accessitem Object
   * @param role String
   */
  public void grantAccessItemToRole(Object accessitem, Object role)
    throws FrameworkException
  {
    try
    {
      String roleid = "";
      String accessitemid = "";

      if (accessitem instanceof AccessItemDto)
        accessitemid = ((AccessItemDto) accessitem).getAccessItemId();
      else
        accessitemid = (String) accessitem;

      if (role instanceof RoleDto)
        roleid = ((RoleDto) role).getRoleId();
      else
        roleid = (String) role;

      RoleAccessItemDto roleitem = new RoleAccessItemDto();
      roleitem.setAccessItemId(accessitemid);
      roleitem.setRoleId(roleid);
      persistence.createRoleAccessItem(roleitem);

    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }
  
  /**
   * Crea y Elimina Opciones de Menu de los roles Conjuntamente
   * @param colRolesItemsMarcados Collection<RoleAccessItemDto>, relaciones a crear
   * @param colRolesItemsDesmarcados Collection<RoleAccessItemDto>, relaciones a eliminar
   */
  @Override
  public void asignarRevocarRoleAccessItem(Collection<RoleAccessItemDto> colRolesItemsMarcados, Collection<RoleAccessItemDto> colRolesItemsDesmarcados)
    throws FrameworkException
  {
    LogFramework.getLogger().info("*****Ingres\ufffd al m\ufffdtodo asignarRevocarRoleAccessItem en SecurityGestorImpl...");
    try
    {
      /*Chequear para crear las nuevas*/
      if(colRolesItemsMarcados != null)
      {
        if(colRolesItemsMarcados.size() > 0)
        {
          for(RoleAccessItemDto roleAccessItemMarcado : colRolesItemsMarcados)
          {
            LogFramework.getLogger().info("*****Ingres\ufffd al for de colRolesItemsMarcados y llama a create...");
            persistence.createRoleAccessItem(roleAccessItemMarcado);
          }
        }
      }
      /*Chequear para eliminar*/
      if(colRolesItemsDesmarcados != null)
      {
        if(colRolesItemsDesmarcados.size() > 0)
        {
          for(RoleAccessItemDto roleAccessItemDesmarcado : colRolesItemsDesmarcados)
          {
            LogFramework.getLogger().info("*****Ingres\ufffd al for de colRolesItemsDesmarcados y llama a delete...");
            persistence.deleteRoleAccessItem(roleAccessItemDesmarcado);
          }
        }
      }
    }
    catch (FrameworkException ex)
    {
      LogFramework.getLogger().error("Error", ex);
      LogFramework.getLogger().info("*****En SecurityGestor: Ingres\ufffd al catch porque hubo un error al llamar al m\ufffdtodo asignarRoleAccessItem desde persistence...");
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }
  

  /**
   * Asigna un acceso a un usuario
   * @param accessitem Object
   * @param user Object
   */
  public void grantAccessItemToUser(Object accessitem, Object user)
    throws FrameworkException
  {
    try
    {
      String userid = "";
      String accessitemid = "";

      if (accessitem instanceof AccessItemDto)
        accessitemid = ((AccessItemDto) accessitem).getAccessItemId();
      else
        accessitemid = (String) accessitem;

      if (user instanceof UserDto)
        userid = ((UserDto) user).getUserId();
      else
        userid = (String) user;

      UserAccessItemDto useritem = new UserAccessItemDto();
      useritem.setAccessItemId(accessitemid);
      useritem.setUserId(userid);
      persistence.createUserAccessItem(useritem);

    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }

  /**
   * Verifica el usuario
   * @param login String
   * @param password String
   * @return User
   */
  public UserDto loginUser(String login, String password, String rolType)
    throws FrameworkException
  {
    Collection col = loginUserList(login, password, rolType);
    if (col==null || col.size()==0)
      throw new FrameworkException(FrameworkMessages.getString("framework.usuario.novalido"));
    if (col.size()>1)
     throw new FrameworkException(FrameworkMessages.getString("framework.usuario.ambiguo"));

    return (UserDto)col.toArray()[0];
  }

  /**
   * Obtiene un usuario con login y password
   * @param login String
   * @param password String
   * @return Collection
   */
  public Collection loginUserList(String login, String password, String rolType)
    throws FrameworkException
  {
    String rolTypeIn = rolType;
    try
    {
        //Si es nulo se usa el tipo de usuario por defecto
        if (rolTypeIn==null)
          rolTypeIn = FrameworkMessages.getString("framework.userType.default");
        
        String passwordCrypt = EncryptionUtil.cifrar(password);
        Collection users = getUserPassword(getSecurityPersistence().getUsersLoginList(login,passwordCrypt,password,rolTypeIn));
        Iterator iter = users.iterator();
        UserDto realUser;
        while(iter.hasNext())
        {
          realUser = (UserDto)iter.next();
          getUserPasswordStatus(realUser);
        }

        return users;
    }
    catch (ExcepcionDePersistencia e)
    {
        throw new ExcepcionDePersistencia(e);
    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }
  
  /**
   * Realiza el Login En Base al Token
   */
  public UserDto loginUsingToken(String token) throws FrameworkException{
    
    LoginTokenDto logintoken = null;
    UserDto user1 = null;
    try
    {

      logintoken = this.persistence.getTokenById(token);

      if (logintoken.getUseDate() != null)
      {
        throw new FrameworkException("Login en uso");
      }

      logintoken.setUseDate(new Date());

      //Guardar que ha sido usado
      this.persistence.updateLoginToken(logintoken);

      user1 = this.persistence.getUserById(logintoken.getUserId());
      getUserPassword(user1);
      getUserPasswordStatus(user1);

      return user1;

    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }

  /**
   * Devuelve el password si la respuesta a la pregunta secreta es correcta
   * @param user Object
   * @param answerquestion String
   * @return String
   */
  public String recoverPassword(Object user, String answerquestion)
    throws FrameworkException
  {
    try
    {
      String userid = "";
      if (user instanceof UserDto)
        userid = ((UserDto) user).getUserId();
      else
        userid = (String) user;

      UserDto user1 = persistence.getUserById(userid);
      if (!user1.getUserSecretQuestionAnswer().equals(answerquestion))
        throw new FrameworkException("Invalid Answer");

      return getUserPassword(user1).getUserPassword();

    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }


/**
 *
 * @param role Object
 * @param accessitem Object
 */
public void removeAccessItemFromRole(Object role, Object accessitem)
    throws FrameworkException
  {
    try
    {
      String accessitemid = "";
      String roleid = "";

      if (role instanceof RoleDto)
        roleid = ((RoleDto) role).getRoleId();
      else
        roleid = (String) role;

      if (accessitem instanceof AccessItemDto)
        accessitemid = ((AccessItemDto) accessitem).getAccessItemId();
      else
        accessitemid = (String) accessitem;

      RoleAccessItemDto dto = new RoleAccessItemDto();
      dto.setRoleId(roleid);
      dto.setAccessItemId(accessitemid);
      persistence.deleteRoleAccessItem(dto);
    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }
/**
 *
 * @param user Object
 * @param accessitem Object
 */
public void removeAccessItemFromUser(Object user, Object accessitem)
    throws FrameworkException
  {
    try
    {
      String accessitemid = "";
      String userid = "";
      if (user instanceof UserDto)
        userid = ((UserDto) user).getUserId();
      else
        userid = (String) user;

      if (accessitem instanceof AccessItemDto)
        accessitemid = ((AccessItemDto) accessitem).getAccessItemId();
      else
        accessitemid = (String) accessitem;

      UserAccessItemDto dto = new UserAccessItemDto();
      dto.setUserId(userid);
      dto.setAccessItemId(accessitemid);
      persistence.deleteUserAccessItem(dto);
    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }

  /**
   * Quitar un rol a un usuario
   * @param user Object
   * @param role Object
   */
  public void removeRoleFromUser(Object user, Object role)
    throws FrameworkException
  {
    try
    {
      String userid = "";
      if (user instanceof UserDto)
        userid = ((UserDto) user).getUserId();
      else
        userid = (String) user;

      String roleid = "";
      if (role instanceof RoleDto)
        roleid = ((RoleDto) role).getRoleId();
      else
        roleid = (String) role;

      UserRoleDto dto = new UserRoleDto();
      dto.setUserId(userid);
      dto.setRoleId(roleid);
      persistence.deleteUserRole(dto);
    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }
/**
 *
 * @param role Object
 * @param user Object
 */
public void removeUserfromRole(Object role, Object user)
    throws FrameworkException
  {
    try
    {
      String userid = "";
      String roleid = "";
      if (role instanceof RoleDto)
        roleid = ((RoleDto) role).getRoleId();
      else
        roleid = (String) role;

      if (user instanceof UserDto)
        userid = ((UserDto) user).getUserId();
      else
        userid = (String) user;

      UserRoleDto dto = new UserRoleDto();
      dto.setRoleId(roleid);
      dto.setUserId(userid);
      persistence.deleteUserRole(dto);
    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }

  public Object resetTokens()
    throws FrameworkException
  {
    return null;
  }

  /**
 * Baja una posicion el item entre sus hermanos y graba el nuevo orden
 * @param menu Object
 */
public void setAccessItemOrderDown(Object menu)
    throws FrameworkException
  {
    try
    {
      String menuid = "";
      if (menu instanceof AccessItemDto)
        menuid = ((AccessItemDto) menu).getAccessItemId();
      else
        menuid = (String) menu;

      AccessItemDto parent = null;
      try
      {
        parent = getParentAccessItem(menuid);
      }
      catch (Exception ex1)
      {}


      AccessItemDto current = null;
      Collection siblings = getAccessItemsByParent(parent);
      int index = 0;
      int indexitem = -1;
      Object[] hermanos = siblings.toArray();
      for (index = 0; index < hermanos.length; index++)
      {
        current = (AccessItemDto) hermanos[index];
        current.setAccessItemOrder(new Integer(index + 1));
        if (current.getAccessItemId().equals(menuid))
        {
          indexitem = index;
        }
      }
      if ( (indexitem >= 0) && (indexitem < (hermanos.length - 1)))
      {
        ( (AccessItemDto) hermanos[indexitem]).setAccessItemOrder(new Integer(
            indexitem + 2)); //baja uno
        ( (AccessItemDto) hermanos[indexitem + 1]).setAccessItemOrder(new
            Integer(indexitem + 1)); //Sube uno
      }

      //Update
      for (index = 0; index < hermanos.length; index++)
      {
        try
        {
          updateAccessItem( (AccessItemDto) hermanos[index]);
        }
        catch (Exception ex1)
        {
          throw new FrameworkException("Excepci\ufffdn al Guardar Item: " +
                                       ex1.getMessage());
        }
      }

    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }
  /**
   * Sube una posicion el item entre sus hermanos y graba el nuevo orden
   * @param menu Object
   */
  public void setAccessItemOrderUp(Object menu)
    throws FrameworkException
  {
    try
    {
      String menuid = "";
      if (menu instanceof AccessItemDto)
        menuid = ((AccessItemDto) menu).getAccessItemId();
      else
        menuid = (String) menu;

      AccessItemDto parent = null;
      try
      {
        parent = getParentAccessItem(menuid);
      }
      catch (Exception ex1)
      {}


      AccessItemDto current = null;
      Collection siblings = getAccessItemsByParent(parent);
      int index = 0;
      int indexitem = -1;
      Object[] hermanos = siblings.toArray();
      for (index = 0; index < hermanos.length; index++)
      {
        current = (AccessItemDto) hermanos[index];
        current.setAccessItemOrder(new Integer(index + 1));
        if (current.getAccessItemId().equals(menuid))
        {
          indexitem = index;
        }
      }
      if (indexitem > 0)
      {
        ( (AccessItemDto) hermanos[indexitem]).setAccessItemOrder(new Integer(
            indexitem)); //sube uno
        ( (AccessItemDto) hermanos[indexitem - 1]).setAccessItemOrder(new Integer(
            indexitem + 1));
      }
      else if (indexitem < 0)
      {
        throw new FrameworkException("no reordena " + menuid);
      }

      //Grabar los cambios

      for (index = 0; index < hermanos.length; index++)
      {
        try
        {
          updateAccessItem( (AccessItemDto) hermanos[index]);
        }
        catch (Exception ex1)
        {
          throw new FrameworkException("Excepci\ufffdn al Guardar Item: " +
                                       ex1.getMessage());
        }
      }
    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }
/**
   *
   * @param context ContextAccessItemDto
   */
  public void setContextAccessItem(ContextAccessItemDto context)
    throws FrameworkException
  {
    try
    {
      try
      {
        ContextAccessItemDto context1 = persistence.getContextAccessItemById(context.
            getContextId(), context.getAccessItemId());

          if (context1==null)
            persistence.createContextAccessItem(context);
          else  
          {
            context1.setTarget(context.getTarget());

            persistence.updateContextAccessItem(context1);
          }
      }
      catch (Exception ex)
      {
        persistence.createContextAccessItem(context);
      }

    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }

  /**
   * Setea la persistencia a usar con el LDAP
   * @param ldapPersistence ISecurityPersistence
   */
  public void setLdapPersistence(ISecurityPersistence ldapPersistence)
  {
    this.ldapPersistence = ldapPersistence;
    if (ldapPersistence instanceof SecurityPersistenceLDAPImpl)
      this.ldapContext = ((SecurityPersistenceLDAPImpl)ldapPersistence).managerDirContext;
  }


  /**
   * Setea el objeto de acceso IMultiCompanyGestor.
   * @param multiCompanyGestor IMultiCompanyGestor
   */
  public void setMultiCompanyGestor(IMultiCompanyGestor multiCompanyGestor)
  {
    this.multiCompanyGestor = multiCompanyGestor;
  }

  /**
   * Establece el handler para políticas para tener una capa de abstracción
   *
   * @param policiesGestor IPoliciesGestor
   */
  public void setPoliciesGestor(IPoliciesGestor policiesGestor)
  {
    this.policiesGestor = policiesGestor;
  }

  /**
   * Setea el valor de la política especificad
   * @param clave String
   * @param valor String
   */
  public void setPolicyValue(String clave,String valor)
  throws FrameworkException
  {
    try
    {
      policiesGestor.setPolicyValue(clave,valor);
    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }

  /**
   * Establece la persistencia a utilizar
   *
   * @param persistence ISecurityPersistence
   */
  public void setSecurityPersistence(ISecurityPersistence persistence)
  {
    this.persistence = persistence;
  }

  public void setSequenceGestor(ISequenceGestor sequenceGestor)
  {
    this.sequenceGestor = sequenceGestor;
  }

  /**
   * Setea la fecha de caducidad del password de un usuario
   * @param userDto UserDto
   * @param createMode boolean, true si el usuario se esta creando
   */
  private void setUserPasswordCaducityDate(UserDto userDto,boolean createMode)
  {
    try
    {

      UserRolTypeDto userRolTypeDto = getSecurityPersistence().getUserRolTypeById(userDto.getUserRolTypeId());
      // Verifica si se debe poner caducidad de acuerdo al
      // tipo de usuario que aplica la caducidad

      //Obtiene los días de resetpass de acuerdo disponible
      String worthDaysString = FrameworkMessages.getString("framework.aplicacaducidadpassword");

      if (createMode && (userRolTypeDto.getUserRolTypeInitWorthDays()!=null))
      {
        worthDaysString = userRolTypeDto.getUserRolTypeInitWorthDays();
      }
      else
      {
        worthDaysString = userRolTypeDto.getUserRolTypeWorthDays();
      }

      if (!worthDaysString.equals(FrameworkMessages.getString("framework.aplicacaducidadpassword"))) //grabar fecha caducidad
      {
        Date fechaCaducidad = DateManager.getCurrentDate();
        //agregar días de caducidad
        fechaCaducidad = DateManager.addDate(fechaCaducidad,
                                               new Integer(worthDaysString));

        userDto.setUserPasswordCaducityDate(fechaCaducidad);

      }
      else
      {
        userDto.setUserPasswordCaducityDate(null);

      }

    }
    catch (FrameworkException e)
    {
      LogFramework.getLogger().error("Error", e);
    }

  }

  public void syncFromDataBase()throws FrameworkException
  {
    if (this.ldapEnabled.equals("1"))
    {
      try
      {
        Collection users = persistence.getUsers();
        Iterator iterator = users.iterator();
        UserDto user1 = null;
        UserDto user = null;
        while (iterator.hasNext()){
          user1 = null;
          user = (UserDto)iterator.next();
          try{
            user1 = this.getUserByLogin(user.getUserName());
          }catch (Exception ex) {}
          if (user1!=null){
            LogFramework.getLogger().info("syn: eliminando usuario "+user1.getUserName()+" en LDAP");
            this.ldapPersistence.deleteUser(user1);
            LogFramework.getLogger().info("syn: usuario "+user1.getUserName()+" eliminado en LDAP");
          }
          this.ldapPersistence.createUser(user);
          LogFramework.getLogger().info("syn: usuario "+user.getUserName()+" recreado en LDAP");


        }

      }
      catch (FrameworkException ex)
      {
        throw ex;
      }
      catch (Exception ex)
      {
        throw new FrameworkException(ex);
      }
    }
  }

  public void syncToDataBase()throws FrameworkException
  {
    if (this.ldapEnabled.equals("1"))
    {
      try
      {
        Collection users = this.ldapPersistence.getUsers();
        Iterator iterator = users.iterator();
        UserDto user1 = null;
        UserDto user = null;
        while (iterator.hasNext()){
          user1 = null;
          user = (UserDto)iterator.next();
          try{
            user1 = this.getUserByLogin(user.getUserName());
          }catch (Exception ex) {}
          if (user1!=null){
            user1.setUserCompleteName(user.getUserCompleteName());
            user1.setUserPassword(user.getUserPassword());
            setUserRawPassword(user1);
            persistence.updateUser(user1);
          }else
          {//recrear
            user.setUserId(FrameworkMessages.getString("security.ldap.SECURITY_PRINCIPAL_PREFIX")+user.getUserName());
            user.setUserSecretQuestion("");
            user.setUserSecretQuestionAnswer("");
            user.setUserStatus("1");
            setUserRawPassword(user);
            persistence.createUser(user);
          }
        }

      }
      catch (FrameworkException ex)
      {
        throw ex;
      }
      catch (Exception ex)
      {
        throw new FrameworkException(ex);
      }
    }

  }


  /**
   * Quita el acceso para un rol
   * @param accessitem Object
   * @param role String
   */
  public void ungrantAccessItemToRole(Object accessitem, Object role)
    throws FrameworkException
  {
    try
    {
      String roleid = "";
      String accessitemid = "";

      if (accessitem instanceof AccessItemDto)
        accessitemid = ((AccessItemDto) accessitem).getAccessItemId();
      else
        accessitemid = (String) accessitem;

      if (role instanceof RoleDto)
        roleid = ((RoleDto) role).getRoleId();
      else
        roleid = (String) role;

      RoleAccessItemDto roleitem = new RoleAccessItemDto();
      roleitem.setAccessItemId(accessitemid);
      roleitem.setRoleId(roleid);
      persistence.deleteRoleAccessItem(roleitem);

    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }

/**
 *
 * @param accessitem Object
 * @param user Object
 */
  public void ungrantAccessItemToUser(Object accessitem, Object user)
    throws FrameworkException
  {
    try
    {
      String userid = "";
      String accessitemid = "";

      if (accessitem instanceof AccessItemDto)
        accessitemid = ((AccessItemDto) accessitem).getAccessItemId();
      else
        accessitemid = (String) accessitem;

      if (user instanceof UserDto)
        userid = ((UserDto) user).getUserId();
      else
        userid = (String) user;

      UserAccessItemDto useritem = new UserAccessItemDto();
      useritem.setAccessItemId(accessitemid);
      useritem.setUserId(userid);
      persistence.deleteUserAccessItem(useritem);

    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }

  /**
   * Actualiza un item de menu
   * @param accessitem AccessItem
   */
  public void updateAccessItem(AccessItemDto accessitem)
    throws FrameworkException
  {
    try
    {
      persistence.updateAccessItem(accessitem);
    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }
/**
 *
 * @param menuset AccessItemSet
 */
  public void updateAccessItemSet(AccessItemSetDto menuset)
    throws FrameworkException
  {
    try
    {
      persistence.updateAccessItemSet(menuset);
    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }

  public void updateContext(ContextDto context)
    throws FrameworkException
  {
    try
    {
      persistence.updateContext(context);
    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }

 /**
  *
  * @param context ContextAccessItem
  */
  public void updateContextAccessItem(ContextAccessItemDto context)
    throws FrameworkException
  {
    try
    {
      persistence.updateContextAccessItem(context);
    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }

  /**
   * Actualiza un Rol
   * @param role Role
   */
  public void updateRole(RoleDto role)
    throws FrameworkException
  {
    try
    {
      
      if (role.getUserRolTypeId()==null || role.getUserRolTypeId().equals(""))
      {
        //Se obtiene el valor por defecto del parámetro
        role.setUserRolTypeId(FrameworkMessages.
                                                         getString(
                                                             "framework.userType.default"));
      }



      persistence.updateRole(role);
      
    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }

  public void updateTemporalPassword(UserDto userDto)throws FrameworkException
  {
  }

  /**
   * Actualiza un usuario
   * @param user User
   */
  public void updateUser(UserDto user
      ,String expresionValidacionNombreUsuario
      ,String expresionValidacionPassword)
    throws FrameworkException
  {
    UserDto userAsi = user;
    try
    {
      if(!validarNombreUsuario(userAsi.getUserName(),expresionValidacionNombreUsuario,false))
        throw new FrameworkException(FrameworkMessages.getString("framework.userNameNoValido"));
      
      if(!validarPassword(userAsi.getUserPassword(),expresionValidacionPassword))
        throw new FrameworkException(FrameworkMessages.getString("framework.userPasswordNoValido"));
      
      if ("1".equals(ldapEnabled)) {

          //en LDAP el usuario se elimina y se vuelve a crear
          UserDto user1 = persistence.getUserById(userAsi.getUserId());
          ldapPersistence.deleteUser(user1);
          ldapPersistence.createUser(userAsi);
      }
             comprabarLogin(userAsi);
             setUserRawPassword(userAsi);
             UserDto user1 = persistence.getUserById(userAsi.getUserId());
             if(user1!=null){
             user1.setCmsProfileId(userAsi.getCmsProfileId());
             user1.setUserCompleteName(userAsi.getUserCompleteName());
             user1.setUserEmail(userAsi.getUserEmail());
             user1.setUserName(userAsi.getUserName());
             user1.setUserPassword(userAsi.getUserPassword());
             user1.setUserRawPassword(userAsi.getUserRawPassword());
             user1.setUserPasswordCaducityDate(userAsi.getUserPasswordCaducityDate());
             user1.setUserPasswordEncrypted(userAsi.getUserPasswordEncrypted());
             user1.setUserPasswordStatus(userAsi.getUserPasswordStatus());
             user1.setUserRolTypeId(userAsi.getUserRolTypeId());
             user1.setUserSecretQuestion(userAsi.getUserSecretQuestion());
             user1.setUserSecretQuestionAnswer(userAsi.getUserSecretQuestionAnswer());
             user1.setUserStatus(userAsi.getUserStatus());
             user1.setUserSuper(userAsi.getUserSuper());
             user1.setLastModifierUserId(userAsi.getLastModifierUserId());
             userAsi=user1;
             }
             userAsi.setUserUpdateDate(new Date());
             persistence.updateUser(userAsi);
    }
    catch (FrameworkException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }
  
  
  /**
   * Valida el Nombre de Usuario con respecto a la expresion validacion
   * @param nombreUsuario String, el nombre de usuario a validar.
   * @param expresionValidacionNombreUsuario String, la expresion de validacion para 
   * nombres de usuario.
   * @param paraCrear boolean, true si el nombre de usuario debe ser unico.
   * @return boolean, true si el nombre de usuario es valido.
   * @throws FrameworkException Ocurre cuando una excepcion no permite validar el nombre de usuario.
   */
  @Override
  public boolean validarNombreUsuario(String nombreUsuario
      , String expresionValidacionNombreUsuario
      , boolean paraCrear) throws FrameworkException
  {
    try
    {
      String expresionValidacion=expresionValidacionNombreUsuario;
              
      boolean result = true;
      if (expresionValidacion != null){
        result = nombreUsuario.matches(expresionValidacion);
      }
      
      //Si es unico entonces si el usuario existe 
      //debe retornar tambien falso.
      if(result && paraCrear){
          try{
            UserDto user = this.getUserByLogin(nombreUsuario);
            if(user!=null){
              result = false;
            }
          }catch (Exception ex) {
        //Si el nombre es ambiguo o no se puede verificar
        //el nombre de usuario no se considera valido.
            LogFramework.getLogger().error("Error", ex);
            result = false;
          }
      }
      
      return result;
    }
    catch (Exception ex)
    {
      LogFramework.getLogger().error("Error", ex);
      throw new FrameworkException(ex);
    }
  }
  
  
  
  
  /**
   * Valida el formato de la nueva contrasea para el usuario.
   * @param password String, la nueva contrasea del usuario.
   * @param expresionValidacionPassword String, la expresion de validacion para Password.
   * @return boolean, true si el password es valido.
   * @throws FrameworkException Ocurre cuando no se puede validar el password.
   */
  @Override
  public boolean validarPassword(String password,String expresionValidacionPassword) throws FrameworkException
  {
    try
    {
      String expresionValidacion=expresionValidacionPassword;
              
      boolean result = true;
      if (expresionValidacion != null){
        result = password.matches(expresionValidacion);
      }
      
      if(!result){
         LogFramework.getLogger().info("Se ha intentado registrar una Contrase\ufffda no v\ufffdlida");
      }
      return result;
    }
    catch (Exception ex)
    {
      throw new FrameworkException(ex);
    }
  }
  
  /**
   * Devuelve la matriz de usuarios y roles relacionando, en la coleccion "users" estaran
   ** todos los usuarios que pertenecen al tipo, similar con "roles", "userRoles" sera a nivel 1 a n y
   ** sera la tabala de union entre ambos.
   */
  public UserRoleMatrixEST transGetUserRoleMatrixByUserRolType(String userRolTypeId) throws FrameworkException{
   try{
    UserRoleMatrixEST result = new UserRoleMatrixEST();
    Collection<UserDto> users = this.getUsersByType(userRolTypeId);
    Collection<RoleDto> roles = this.getRolesByType(userRolTypeId);
    ArrayList<UserRoleDtoId> userRoles = new ArrayList();
    if((users.size() > 0) && (roles.size() > 0) ){
      Iterator iterator = getSecurityPersistence().getUserRolesByUsersRoles(users, roles).iterator();
      while(iterator.hasNext()){
          UserRoleDto userRol=(UserRoleDto)iterator.next();
          userRoles.add(userRol.getId());
      }
    }

    result.setRoles(roles);
    result.setUsers(users);
    result.setUserRoles(userRoles);
    return result;
  }catch (Exception ex) {
    throw new FrameworkException(ex);
     }
  }
   
  
  /** Retorna la matriz de roles y usuarios.
   * @param userRolTypeId Tipo de rol.
   * @param usersAsReference Si la matriz incluye como referencia los usuarios del tipo de rol.
   * @param rolesAsReference Si la matriz incluye como referencia los roles del tipo de rol.
   * @return La matriz de roles y usuarios.
   * @throws FrameworkException Ocurre cuando no se puede transferir la matriz.
   */
  @Override
  public UserRoleMatrixEST transGetUserRoleMatrixByUserRolType(String userRolTypeId, boolean usersAsReference, boolean rolesAsReference) throws FrameworkException
  {
    try
    {
      UserRoleMatrixEST result = new UserRoleMatrixEST();
      Collection<UserDto> users=null;
      Collection<RoleDto> roles=null;
      if(usersAsReference)
      {
        users = this.getUsersByType(userRolTypeId);
      }
      if(rolesAsReference)
      {
        roles = this.getRolesByType(userRolTypeId);
      }
      if(users==null && roles!=null)
      {
        users = this.getSecurityPersistence().getUsersByRoles(roles);
      }
      if(roles==null && users!=null)
      {
        roles = this.getSecurityPersistence().getRolesByUsers(users);
      }
      if(roles==null && users==null)
      {
        users = this.getUsersByType(userRolTypeId);
        roles = this.getRolesByType(userRolTypeId);
      }
      ArrayList<UserRoleDtoId> userRoles = new ArrayList();
      if((users.size() > 0) && (roles.size() > 0) )
      {
        Iterator iterator = getSecurityPersistence().getUserRolesByUsersRoles(users, roles).iterator();
        while(iterator.hasNext())
        {
            UserRoleDto userRol=(UserRoleDto)iterator.next();
            userRoles.add(userRol.getId());
        }
      }

      result.setRoles(roles);
      result.setUsers(users);
      result.setUserRoles(userRoles);
      return result;
    }
    catch (Exception ex)
    {
      LogFramework.getLogger().error("Error", ex);
      throw new FrameworkException(ex);
    }
  }
  
  /** Retorna los usuarios de un tipo de rol.
   * @param userRolTypeId Tipo de rol.
   * @return Los usuarios del tipo de rol.
   * @throws FrameworkException Ocurre cuando no se pueden obtener los usuarios del tipo de rol.
   */
  public Collection<UserDto> getUsersByType(String userRolTypeId) throws FrameworkException
  {
    try
    {
      return this.getUserPassword(getSecurityPersistence().getUsersByType(userRolTypeId));
    }
    catch (Exception ex)
    {
      LogFramework.getLogger().error("Error", ex);
      throw new FrameworkException(ex);
    }
  }

  
  
  /**
   * Actualiza la matriz de usuarios y roles relacionando, es importante considerar que las entidades
   ** UserRoleDto se crean o eliminan al ejecutarse, no se actualizan, solo se cambia la tabla UNION entre
   ** el usuario y el rol
   **
   */
  public void transUpdateUserRoleMatrix(UserRoleMatrixEST matrix) throws FrameworkException{
   try{
       Collection<UserRoleDto> userRoles = getSecurityPersistence().getUserRolesByUsersRoles(matrix.getUsers(), matrix.getRoles());
       ArrayList<UserRoleDto> userRolesAEliminar = new ArrayList();
       userRolesAEliminar.addAll(userRoles);
       ArrayList<UserRoleDto> userRolesExistentes = new ArrayList();
       ArrayList<UserRoleDto> userRolesACrear = new ArrayList();
       Iterator<UserRoleDtoId> userRolesInput = matrix.getUserRoles().iterator();
       while(userRolesInput.hasNext()){
           UserRoleDtoId userRoleId = userRolesInput.next();
           Iterator<UserRoleDto> iteratorEliminar=userRolesAEliminar.iterator();
           boolean encontrado = false;
           while(!encontrado && iteratorEliminar.hasNext()){
             UserRoleDto userRole = iteratorEliminar.next();
             if(userRole.getId().equals(userRoleId)){
               encontrado = true;
               userRolesExistentes.add(userRole);
             }
           }
           if(!encontrado){
             UserRoleDto userRole = new UserRoleDto();
             userRole.setId(userRoleId);
             userRolesACrear.add(userRole);
           }
       }
       userRolesAEliminar.removeAll(userRolesExistentes);
       Iterator<UserRoleDto>iteratorEliminacion = userRolesAEliminar.iterator();
       while(iteratorEliminacion.hasNext()){
         UserRoleDto userRole = iteratorEliminacion.next();
         this.getSecurityPersistence().deleteUserRole(userRole);
       }
       Iterator<UserRoleDto>iteratorCreacion = userRolesACrear.iterator();
       while(iteratorCreacion.hasNext()){
         UserRoleDto userRole = iteratorCreacion.next();
         this.getSecurityPersistence().createUserRole(userRole);
       }
    }
    catch (FrameworkException ex)
    {
      LogFramework.getLogger().error("Error", ex);
      throw ex;
    }
    catch (Exception ex)
    {
      LogFramework.getLogger().error("Error", ex);
      throw new FrameworkException(ex);
    }
  }


  /**
     * Retorna una lista de autorizaciones sobre items de menu
     * @param  template AuthorizationAccessItemDto datos adicionales
     * 			como compania, sistema o rol, para la seleccion de las autorizaciones
     * 			obtenidas.
     * 
     * @return Collection<AuthorizationAccessItemDto> autorizaciones sobre items de menu
     * 			que cumplen con el criterio del template
     */
  public Collection<AuthorizationAccessItemDto> findAuthorizationAccessItem(
          AuthorizationAccessItemDto template) throws FrameworkException {
      try {
          return getSecurityPersistence().
                  findAuthorizationAccessItem(template);
      } catch (FrameworkException e) {
          throw e;
      } catch (Exception e) {
          throw new FrameworkException(e);
      }
  }
  
  /**
   * Obtiene el listado de los items de menu que se encuentran en la jerarquia del itemId ,
   *    jerarquia de hijos o jerarquia de padres respecto a la condicion de search
   *    para los items de menu que pertenecen al userCompanySystemDto.
   * 
   * @param userCompanySystemDto, Los datos basicos para poder encontrar el listado
   * 		de los items de menu, como el userId, companyId, y systemId
   * 
   * @param itemHierarchySearchType, indica el itemId y tipo de search sobre los items
   * 			de menu relacionados  
   * 
   * @param itemStatus, Se obtendra los items de menu con este estado.
   * @param displayMode, Se obtendra los items de menu de los menu set definidos con los
   * 		siguientes displayModes 
   * @return Collection<String> listado de id de los ItemMenu obtenidos
   */
  public Collection<String> findAccessItemByUserCompanySystem(
          UserCompanySystemDto userCompanySystemDto,
          ItemHierarchySearchType itemHierarchySearchType,
          String itemStatus, String displayMode) throws FrameworkException {

      return getSecurityPersistence().findAccessItemByUserCompanySystem(userCompanySystemDto,
              itemHierarchySearchType, itemStatus, displayMode);
  }
  
    /**
     * Actua sobre la lista de autorizaciones de menu para un usuario de la siguiente forma:
     * 
     *  Busca en la base de datos los items de menu para el usuario en un sistema y compania
     *  respecto  al ItemHierarchySearchType y criterios de busqueda
     *  
     *  Busca en los items de menu autorizados los items de menu autorizados por el usuario en un 
     *  sistema y compania  para este item del paso 1
     *  
     * 	paso 3    Si paso 1 > paso 2 entonces agregar el siguiente objeto por cada uno de los datos 
     * 		itemMenuid del listado del paso 2
     * 	  new AuthorizationAccessItemDto(userCompanySystemDto.getCompanyId(),  
     * 			userCompanySystemDto.getSystemId(), userCompanySystemDto.getUserId(), 
     * 			itemId, Boolean.TRUE);
     * 			//Means the authorized items button must be appear checked
     * paso 4  Insertar las nuevas autorizaciones de menu 
     * 
     * paso 5 Si existen elementos en la autorizacion de items de menu actual respecto 
     * 	al paso 2 que no esten definidos en el paso uno entonces marque en false al campo 
     * 	authorizedAccessItemStatus de los AuthorizationAccessItemDto pertenecientes a ese itemId 
     * 	encontrados
     * 	
     * @param userCompanySystemDto del usuario, compania y sistema a ser verificados la autorizacion
     * 		del item de menu 
     * 
     * @param itemHierarchySearchType del item de menu
     * @param itemStatus del item de menu
     * @param displayMode del item de menu
     * @param noAuthorizedAccessItemsDto la lista de items de menu con las rutas sin autorizacion 
     * 		NoAuthorizedAccessItemsDto
     */
    public void createAuthorizationAccessItemByUserCompanySystem(
            UserCompanySystemDto userCompanySystemDto,
            ItemHierarchySearchType itemHierarchySearchType,
            String itemStatus, String displayMode,
            NoAuthorizedAccessItemsDto noAuthorizedAccessItemsDto) throws FrameworkException {

        
        int cantidadItemsByUser = 0;
        Collection<String> accessItemByUser = null;
        UserCompanySystemDto authorizationAccessItemUser = null;
        
        try {
            //Paso 1
            accessItemByUser = getSecurityPersistence().
                    findAccessItemByUserCompanySystem(userCompanySystemDto, itemHierarchySearchType,
                    itemStatus, displayMode);
            
            cantidadItemsByUser = accessItemByUser.size();
            
            if (cantidadItemsByUser > 0) {
                //Paso 2
                authorizationAccessItemUser = this.getMultiCompanyGestor().findUserCompanySystemAuthorizationAccessItems(userCompanySystemDto);
                
                if (authorizationAccessItemUser != null) {

                    //Paso 3
                    for (String itemByUser : accessItemByUser) {

                        if (authorizationAccessItemUser.getAuthorizationAccessItemsMap().
                                containsKey(itemByUser)) {

                            AuthorizationAccessItemDto authorizationAccessItemDto =
                                    authorizationAccessItemUser.getAuthorizationAccessItemsMap().
                                    get(itemByUser);

                            if (!authorizationAccessItemDto.
                                    getAuthorizedAccessItemStatus().booleanValue()) {
                                
                                //Update the authorized flag
                                authorizationAccessItemDto.
                                        setAuthorizedAccessItemStatus(Boolean.TRUE);
                                getSecurityPersistence().updateAuthorizationAccessItem(authorizationAccessItemDto);
                            }
                            
                            authorizationAccessItemUser.getAuthorizationAccessItemsMap().
                                    remove(itemByUser);
                        } else {
                            
                            //Create a new Authorized Access Item
                            AuthorizationAccessItemDto authorizationAccessItemDto =
                                    new AuthorizationAccessItemDto();
                            authorizationAccessItemDto.getId().setCompanyId(userCompanySystemDto.getCompanyId());
                            authorizationAccessItemDto.getId().setSystemId(userCompanySystemDto.getSystemId());
                            authorizationAccessItemDto.getId().setUserId(userCompanySystemDto.getUserId());
                            authorizationAccessItemDto.getId().setAccessItemId(itemByUser);
                            authorizationAccessItemDto.
                                    setAuthorizedAccessItemStatus(Boolean.TRUE);
                            
                            //Validar si este itemId esta en la lista de no autorizados
                            setAuthorizedFeaturesAccessItem(authorizationAccessItemDto, 
                                    noAuthorizedAccessItemsDto);
                        
                            getSecurityPersistence().createAuthorizationAccessItem(authorizationAccessItemDto);

                        }
                    }

                    //Paso 5
                    if (!authorizationAccessItemUser.getAuthorizationAccessItemsMap().
                            isEmpty()) {
                        
                        //Update the authorized flag
                        for (AuthorizationAccessItemDto authorizationAccessItemActual : authorizationAccessItemUser.getAuthorizationAccessItemsMap().
                                values()) {
                            
                            if(authorizationAccessItemActual.
                                    getAuthorizedAccessItemStatus().booleanValue()){
                                authorizationAccessItemActual.setAuthorizedAccessItemStatus(Boolean.FALSE);
                                getSecurityPersistence().updateAuthorizationAccessItem(authorizationAccessItemActual);
                            }

                        }
                    }
                }
            }

        } catch (FrameworkException e) {
            LogFramework.getLogger().error("Error", e);
            throw e;
        }
    }
    
    private void setAuthorizedFeaturesAccessItem(
            AuthorizationAccessItemDto authorizationAccessItemDto,
            NoAuthorizedAccessItemsDto noAuthorizedAccessItemsDto)
            throws FrameworkException {

        String noAuthorizedItemTarget = null;
        
        //Searching if the item menu is in the dinamic black list (forbidden)
        noAuthorizedItemTarget = noAuthorizedAccessItemsDto.
                getNoAuthorizedItemTarget(authorizationAccessItemDto.getId().getAccessItemId());

        //Setting if it needs to be controlled by module
        if (noAuthorizedItemTarget != null) {
            authorizationAccessItemDto.setIsAuthorized(Boolean.FALSE);
            authorizationAccessItemDto.setNoAuthorizedItemTarget(noAuthorizedItemTarget);
        } else {
            authorizationAccessItemDto.setIsAuthorized(Boolean.TRUE);
        }               
        
    }
    
    /**
     * Actualiza el estado de la autorizacion de los items de menu de la coleccion
     * autorizationAccessItems 
     * @param  authorizationAccessItems
     * Collection<AuthorizationAccessItemDto>
     * 
     * @throws FrameworkException
     */
    
    public void updateAuthorizationAccessItems(
            Collection<AuthorizationAccessItemDto> authorizationAccessItems)
            throws FrameworkException {
        if ((authorizationAccessItems != null) && (!authorizationAccessItems.isEmpty())) {
            for (AuthorizationAccessItemDto authorizationAccesItemActual : authorizationAccessItems) {
                
                getSecurityPersistence().updateAuthorizationAccessItem(authorizationAccesItemActual);
            }
        }

    }
    
      /**
       * Inserta una coleccion  de autorizaciones sobre items de menu
       * AuthorizationAccessItem
       * @param  authorizationAccessItems
       * Collection<AuthorizationAccessItemDto>
       * 
       * @throws FrameworkException
       */
      public void createAuthorizationAccessItems(Collection<AuthorizationAccessItemDto> authorizationAccessItems )throws FrameworkException{

        if ((authorizationAccessItems !=null) && (!authorizationAccessItems.isEmpty())){
            for (AuthorizationAccessItemDto authorizationAccesItemActual :
                 authorizationAccessItems) {
                getSecurityPersistence().createAuthorizationAccessItem(authorizationAccesItemActual);
            }
        }

      }
      
        /**
         * Borrar todas las autorizaciones de menu para una compania, sistema, y usuario de un rol
         * @param  roleId, el rol del cual se borran las autorizaciones en cada usuario
         * @param  authorizacionAccessItemDto Ya viene el DTO lleno con CompanyId, SystemId y UserId
         * 
         * @throws FrameworkException
         */
        public void deleteAuthorizationAccessItemDtoByRoleId(String roleId,
                AuthorizationAccessItemDto authorizacionAccessItemDto) throws FrameworkException{
            getSecurityPersistence().deleteAuthorizationAccessItemByRoleId(roleId, authorizacionAccessItemDto);
        }
        
        public Collection<GroupDto> findGroup(GroupDto searchTemplate) throws FrameworkException {
            return getSecurityPersistence().findGroup(searchTemplate);
        }
        
        public Collection<GroupDto> findAvailableGroups(GroupDto searchTemplate,Collection<GroupDto> assignedGroups) throws FrameworkException {
            Collection<String> groupIds = null;
            if (assignedGroups!=null && !assignedGroups.isEmpty()) {
                groupIds = new ArrayList<String>(assignedGroups.size());
                for (GroupDto currentGroup : assignedGroups) {
                    groupIds.add(currentGroup.getId().getGroupId());
                }
            }
            searchTemplate.setGroupIds(groupIds);
            return this.findGroup(searchTemplate);
        }

      public void revokeRolesToUsers(Collection<RoleDto> roleCol)throws FrameworkException {

        for (RoleDto roleDto : roleCol) {
          Collection<UserDto> usersToRevokeRol = roleDto.getUsers();
          for (UserDto userToRevokeRol:usersToRevokeRol){
            this.removeRoleFromUser(userToRevokeRol,roleDto);
          }
        }
      }

      public void grantRolesToUsers(Collection<RoleDto> roleCol)throws FrameworkException {

        for (RoleDto roleDto : roleCol) {
          Collection<UserDto> usersToGrantRol = roleDto.getUsers();
          for (UserDto userToGrantRol:usersToGrantRol){
            this.addRoleToUser(userToGrantRol,roleDto);
          }
        }
      }

      public Boolean validateUserInRoles(String userId, Collection<String> rolesId) throws FrameworkException {
        return getSecurityPersistence().validateUserInRoles(userId, rolesId);
      }



      /**
       * Obtiene un listado de usuarios  los cuales tienen como caracteristicas del login y
       *  el nombre completo (opcional)
       *
       * @param  name, puede ser nulo
       * String
       * @param completename
       * String
       * @throws FrameworkException
       */
      public Collection<UserDto> findUsersByNameOrCompleteName(String name, String completename,int firstResult, int maxResults) throws FrameworkException
      {
          return getSecurityPersistence().findUsersByNameOrCompleteName(name,completename,firstResult,maxResults);
      }

      public int countUsersByNameOrCompleteName(String name,String completename) throws FrameworkException
      {
          return getSecurityPersistence().countUsersByNameOrCompleteName(name,completename);
      }

/**
   * Actualiza un campo de una coleccion de usuarios con el mismo parametro
   * @param userDTOCol Collection<UserDto>, la coleccion de usuarios a actualizar el campo
   * @param nombreCampo String, nombre del campo q se desea actualizar
   * @param valorCampo String, valor que se desea colocar en el campo indicado
   */
      public void updateUserFieldCollection(Collection<UserDto> userDTOCol, String nombreCampo, String valorCampo) throws FrameworkException
      {
     try
      {
        persistence.updateUserFieldCollection(userDTOCol,nombreCampo,valorCampo);
      }
      catch (FrameworkException ex)
      {
        throw ex;
      }
      catch (Exception ex)
      {
        throw new FrameworkException(ex);
      }

  }


      public void updateCompleteName(String userId, String completeName) throws FrameworkException
       {
           persistence.updateCompleteName(userId, completeName);
      }

      public Collection<UserDto> getUsersByRoles(Collection<RoleDto> roles) throws FrameworkException {
          return this.getSecurityPersistence().getUsersByRoles(roles);
      }
      
      public Collection<UserDto> getUsersByRolesId(Collection<String> rolesId) throws FrameworkException{
        return this.getSecurityPersistence().getUsersByRolesId(rolesId);
      }
      
      /**
       * Deshabilita a los usuarios que tienen un cambio de clave mayor al parametro
       * @param numDias Numero de dias para poner en estado DISABLED
       * @param status Estado disabled
       * @throws FrameworkException
       */
      public void disableUserByDate(Integer numDias, String status) throws FrameworkException{
        persistence.disableUserByDate(numDias, status);
      }
      
    /**
     * Devuelve las relaciones ROLE_ACCESSITEM de la lista de roles
     */
    public Collection getRoleAccessItemsByRoleId(String[] rolesIdCol) throws FrameworkException { 
     try
     {
      return persistence.getRoleAccessItemsByRoleId(rolesIdCol);
     }
     catch (FrameworkException ex)
     {
      LogFramework.getLogger().error("Error", ex);
      throw ex;
     }
     catch (Exception ex)
     {
      LogFramework.getLogger().error("Error", ex);
      throw new FrameworkException(ex);     
     }       
    }

    
}

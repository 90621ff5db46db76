package ec.com.smx.framework.multicompany.dto;

import ec.com.kruger.utilitario.dao.commons.dto.SearchDTO;

import java.util.Set;

/**
 * Clase que mantiene la informacion sobre el direccionamiento del sistema al que se debe de 
 * crear la session
 *
 */
public class SystemDto extends SearchDTO{

	private static final long serialVersionUID = -1434254906479794286L;
	
	/** Codigo del Sistema en el cual ingreso, que es parametrizado por cada sistema */
	private String systemId;
	
	/** Nombre Sistema */
	private String systemName;
	
	/** Descripcion Sistema */
	private String systemDescription;
	
	/** Items de Acceso */
	private String accessItemSetId;

	/** Direccion URL a la que debe enviar, luego de realizar el login de usuario */
	private String systemTarget;
	
	/** Nombre del css que utilizara el sistema */
	private String systemStyleName;
	
	/** Url al Portal donde se encuentra enlazado el SistemaBase o Sistema Padre*/
	private String systemPortalId;

	/** Indica si es auditable o no*/
	private String systemIsAuditable;
	
	/** Indica si es manejado por el gestor estratedico */
	private String systemManageable;
	
	/** Version del sistema */
	private String systemVersion;
	
	/** Estado de la licencia */
	private String systemStatus;
	
	/** Alias de la aplicacion */
	private String alias;
	
	/** Navegador de la aplicacion */
	private String navegador;
	
	/** Usuario por partipacion en el sistema */
	private Set<UserCompanySystemDto> userCompanySystems;
	
	public String getSystemStyleName() {
		return systemStyleName;
	}

	public void setSystemStyleName(String systemStyleName) {
		this.systemStyleName = systemStyleName;
	}

	/**
	 * ConexionGestorImpl reads this as the target of a connection built toward this system.
	 */
	public String getSystemTarget() {
		return systemTarget;
	}

	public void setSystemTarget(String systemTarget) {
		this.systemTarget = systemTarget;
	}

	public String getAccessItemSetId() {
		return accessItemSetId;
	}

	public void setAccessItemSetId(String accessItemSetId) {
		this.accessItemSetId = accessItemSetId;
	}

	public String getSystemDescription() {
		return systemDescription;
	}

	public void setSystemDescription(String systemDescription) {
		this.systemDescription = systemDescription;
	}

	public String getSystemId() {
		return systemId;
	}

	public void setSystemId(String systemId) {
		this.systemId = systemId;
	}

	public String getSystemName() {
		return systemName;
	}

	public void setSystemName(String systemName) {
		this.systemName = systemName;
	}

	public String getSystemPortalId() {
		return systemPortalId;
	}

	public void setSystemPortalId(String systemPortalId) {
		this.systemPortalId = systemPortalId;
	}

	/**
	 * @return the userCompanySystems
	 */
	public Set<UserCompanySystemDto> getUserCompanySystems() {
		// Returns the held set itself, and it stays null until the setter is called.
		return userCompanySystems;
	}

	/**
	 * @param userCompanySystems the userCompanySystems to set
	 */
	public void setUserCompanySystems(Set<UserCompanySystemDto> userCompanySystems) {
		this.userCompanySystems = userCompanySystems;
	}

	/**
	 * @return the systemIsAuditable
	 */
	public String getSystemIsAuditable() {
		return systemIsAuditable;
	}

	/**
	 * @param systemIsAuditable the systemIsAuditable to set
	 */
	public void setSystemIsAuditable(String systemIsAuditable) {
		this.systemIsAuditable = systemIsAuditable;
	}

	/**
	 * @return the manageable
	 */
	public String getSystemManageable() {
		return systemManageable;
	}

	/**
	 * @param manageable the manageable to set, truncated to one character
	 */
	public void setSystemManageable(String manageable) {
		this.systemManageable = manageable;
		// Keeps only the first character, so "SI" becomes "S". Null and values of length 0 or 1
		// are stored as given, and the field never holds more than one character.
		if( this.systemManageable != null && this.systemManageable.length() > 1 ) {
			this.systemManageable = this.systemManageable.substring(0, 1);
		}
	}

	/**
	 * @return the version
	 */
	public String getSystemVersion() {
		return systemVersion;
	}

	/**
	 * @param version the version to set, truncated to six characters
	 */
	public void setSystemVersion(String version) {
		this.systemVersion = version;
		// Keeps the first six characters, so "1.10.2-beta" becomes "1.10.2". Null and shorter
		// values are stored as given.
		if( this.systemVersion != null && this.systemVersion.length() > 6 ) {
			this.systemVersion = this.systemVersion.substring(0, 6);
		}
	}

	/**
	 * @return the status
	 */
	public String getSystemStatus() {
		return systemStatus;
	}

	/**
	 * @param systemStatus the status to set
	 */
	public void setSystemStatus(String systemStatus) {
		this.systemStatus = systemStatus;
	}

	/**
	 * @return the alias
	 */
	public String getAlias() {
		return alias;
	}

	/**
	 * @param alias the alias to set
	 */
	public void setAlias(String alias) {
		this.alias = alias;
	}

	/**
	 * @return the navegador
	 */
	public String getNavegador() {
		return navegador;
	}

	/**
	 * @param navegador the navegador to set
	 */
	public void setNavegador(String navegador) {
		this.navegador = navegador;
	}

}

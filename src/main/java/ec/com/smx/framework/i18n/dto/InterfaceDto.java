package ec.com.smx.framework.i18n.dto;

import java.io.Serializable;

/**
 * The identity is interfaceId plus localeId, as built by getId; accessItemId, systemId and
 * interfaceTitle are outside that id.
 */
public class InterfaceDto implements Serializable {
    
    private static final long serialVersionUID = -7164671795719673838L;

    private String localeId;
    
    private String accessItemId;
    
    private String systemId;
    
    private String interfaceId;
    
    private String interfaceTitle;



    /**
     * Every field starts as an empty string except systemId, which stays null until set.
     */
    public InterfaceDto() {
        this.localeId = "";
        this.accessItemId = "";        
        this.interfaceId = "";
        this.interfaceTitle = "";
    }
    
    
    /**
     * @return the accessItemId
     */
    public String getAccessItemId() {
        return accessItemId;
    }

    /**
     * @param accessItemId the accessItemId to set
     */
    public void setAccessItemId(String accessItemId) {
        this.accessItemId = accessItemId;
    }

    /**
     * @return the interfaceId
     */
    public String getInterfaceId() {
        return interfaceId;
    }

    /**
     * @param intefaceId the interfaceId to set
     */
    public void setInterfaceId(String intefaceId) {
        this.interfaceId = intefaceId;
    }

    /**
     * @return the interfaceTitle
     */
    public String getInterfaceTitle() {
        return interfaceTitle;
    }

    /**
     * @param interfaceTitle the interfaceTitle to set
     */
    public void setInterfaceTitle(String interfaceTitle) {
        this.interfaceTitle = interfaceTitle;
    }


    /**
     * @return the localeId
     */
    public String getLocaleId() {
        return localeId;
    }


    /**
     * @param localeDto the localeId to set
     */
    public void setLocaleId(String localeDto) {
        this.localeId = localeDto;
    }

    /**
     * Copies the interface and locale ids from the given composite id.
     *
     * @param id composite id to copy from
     */
    public void setId(InterfaceDtoId id){
        // id must be non-null. The two values are copied here, so later changes to id do not reach
        // this object.
        this.interfaceId = id.getInterfaceId();
        this.localeId = id.getLocaleId();
    }

    /**
     * Builds a new composite id from the current interface and locale ids.
     *
     * @return the composite id
     */
    public InterfaceDtoId getId() {
        // Each call builds a new id, so changes to the returned object leave this one unchanged.
        InterfaceDtoId retorno = new InterfaceDtoId();

        retorno.setInterfaceId(this.interfaceId);
        retorno.setLocaleId(this.localeId);
        
        return retorno;
    }

    /**
     * @return the systemId
     */
    public String getSystemId() {
        return systemId;
    }


    /**
     * @param systemId the systemId to set
     */
    public void setSystemId(String systemId) {
        this.systemId = systemId;
    }


}

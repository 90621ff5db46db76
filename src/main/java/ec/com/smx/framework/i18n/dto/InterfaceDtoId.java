package ec.com.smx.framework.i18n.dto;

import java.io.Serializable;

/**
 * DTO de internacionalizacion
 *
 */
public class InterfaceDtoId implements Serializable {
    
    private static final long serialVersionUID = -3965127032283553419L;

    private String interfaceId;
    
    private String localeId;
    
    public InterfaceDtoId() {
        super();
        interfaceId = "";
        localeId = "";
    }

    /**
     * @return the interfaceId
     */
    public String getInterfaceId() {
        return interfaceId;
    }


    /**
     * @param interfaceId the interfaceId to set
     */
    public void setInterfaceId(String interfaceId) {
        this.interfaceId = interfaceId;
    }


    /**
     * @return the localeId
     */
    public String getLocaleId() {
        return localeId;
    }


    /**
     * @param localeId the localeId to set
     */
    public void setLocaleId(String localeId) {
        this.localeId = localeId;
    }
    
    // Hash code computed lazily on first use and cached
    private Integer hashcodeValue = null;

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // The hash is computed once and then reused. Set both ids before the first call, because a
        // later setter call leaves the cached value as it was. Example: 31 *
        // interfaceId.hashCode() + localeId.hashCode(), with a null id counting as 0.
        if (hashcodeValue == null) {
            int result = interfaceId == null ? 0 : interfaceId.hashCode();
            result = 31 * result + (localeId == null ? 0 : localeId.hashCode());
            hashcodeValue = Integer.valueOf(result);
        }
        return hashcodeValue.intValue();
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof InterfaceDtoId)) {
            return false;
        }
        InterfaceDtoId obj1 = (InterfaceDtoId)obj;
        return (obj1.interfaceId == null ? this.interfaceId == null : obj1.interfaceId.equals(this.interfaceId))
                && (obj1.localeId == null ? this.localeId == null : obj1.localeId.equals(this.localeId));
    }    

}

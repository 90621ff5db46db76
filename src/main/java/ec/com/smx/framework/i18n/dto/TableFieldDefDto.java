/*
 * Serializable record for one field's description within a table and locale, keyed by tableId,
 * localeId and fieldId, all defaulting to an empty string. setId unpacks a TableFieldDefDtoId into
 * those three fields, and getId builds a new one from them on each call. fieldDescription is left
 * out of the key in both directions.
 */
package ec.com.smx.framework.i18n.dto;

import java.io.Serializable;

public class TableFieldDefDto implements Serializable{

	private static final long serialVersionUID = 6868642910493442704L;
	
	private String tableId = "";

	private String localeId = "";

	private String fieldId = "";
	
	private String fieldDescription = "";


    public String getFieldId()
    {
        return fieldId;
    }

    public void setFieldId(String pName)
    {
        fieldId = pName;
    }

    public String getTableId()
    {
        return tableId;
    }

    public void setTableId(String pId)
    {
        tableId = pId;
    }
    
    
    public String getFieldDescription() {
		return fieldDescription;
	}
	public void setFieldDescription(String fieldDescription) {
		this.fieldDescription = fieldDescription;
	}

	
	
	public String getLocaleId() {
		return localeId;
	}

	public void setLocaleId(String localeId) {
		this.localeId = localeId;
	}

	
	/**
	 * Overwrites all three key fields together. A null id throws NullPointerException at the first
	 * getter call.
	 */
	public void setId(TableFieldDefDtoId id) {
		this.tableId = id.getTableId();
		this.localeId = id.getLocaleId();
		this.fieldId = id.getFieldId();
	}
	
	/**
	 * The key parts are independent, so the order of the setter calls does not matter. The
	 * returned key is a new object, so later edits to this DTO do not reach it.
	 */
	public TableFieldDefDtoId getId() {
		TableFieldDefDtoId retorno = new TableFieldDefDtoId();
		retorno.setTableId(tableId);
		retorno.setFieldId(fieldId);
		retorno.setLocaleId(localeId);
		return retorno;
	}
    
    
}

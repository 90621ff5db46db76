/*
 * Serializable record for one table definition in one locale, holding a table id, locale id,
 * description and three tableDto strings, all defaulting to an empty string rather than null. Its
 * composite key is the tableId and localeId pair. setId fills that pair from a TableDefDtoId, and
 * getId packs it into a new TableDefDtoId on every call.
 */
package ec.com.smx.framework.i18n.dto;

import java.io.Serializable;

public class TableDefDto implements Serializable{


	private static final long serialVersionUID = -4211212545395176832L;

	private String tableId = "";
	
	private String localeId = "";
	
	private String tableDescription = "";

	private String tableDtoClass = "";

	private String tableDtoId = "";

	private String tableDtoName = "";


    public String getTableDtoClass() {
		return tableDtoClass;
	}

	public void setTableDtoClass(String tableDtoClass) {
		this.tableDtoClass = tableDtoClass;
	}

	public String getTableDtoId() {
		return tableDtoId;
	}

	public void setTableDtoId(String tableDtoId) {
		this.tableDtoId = tableDtoId;
	}

	public String getTableDtoName() {
		return tableDtoName;
	}

	public void setTableDtoName(String tableDtoName) {
		this.tableDtoName = tableDtoName;
	}

	/**
	 * This explicit no-argument constructor leaves every field at its empty-string default.
	 */
	public TableDefDto()
    {
        
    }
    
    public String getTableId()
    {
        return tableId;
    }

    public void setTableId(String pId)
    {
        tableId = pId;
    }

    public String getTableDescription()
    {
        return tableDescription;
    }

    public void setTableDescription(String pValue)
    {
        tableDescription = pValue;
    }


	public String getLocaleId() {
		return localeId;
	}

	public void setLocaleId(String localeId) {
		this.localeId = localeId;
	}
	
	
	/**
	 * Copies only the two key parts and leaves the description and tableDto fields untouched. A
	 * null id throws NullPointerException at the first getter call.
	 */
	public void setId(TableDefDtoId id) {
		this.tableId = id.getTableId();
		this.localeId = id.getLocaleId();
		
	}
	
	/**
	 * Builds a fresh key object on each call, so changing the returned id does not change this
	 * DTO. For tableId "T1" and localeId "es", two calls return distinct objects that are equal
	 * and share a hash code.
	 */
	public TableDefDtoId getId() {
		TableDefDtoId retorno = new TableDefDtoId();
		retorno.setTableId(tableId);
		retorno.setLocaleId(localeId);
		return retorno;
	}


}

/*
 * Serializable composite key of table id and locale id, used by TableDefDto.getId and setId. Its
 * equals and hashCode are value-based, so two keys with the same parts match in hash-based
 * collections.
 */
package ec.com.smx.framework.i18n.dto;

import java.io.Serializable;

public class TableDefDtoId   implements Serializable {


	private static final long serialVersionUID = -1316076054464093360L;
	
	
	private String tableId = "";
	private String localeId = "";
	
	
	
	
	public String getLocaleId() {
		return localeId;
	}
	public void setLocaleId(String localeId) {
		this.localeId = localeId;
	}
	public String getTableId() {
		return tableId;
	}
	public void setTableId(String tableId) {
		this.tableId = tableId;
	}


	// Derived from the same fields as equals
	@Override
	public int hashCode() {
		// A null part contributes 0 to the hash.
		int result = (tableId == null) ? 0 : tableId.hashCode();
		// With part hashes a and b the result is 31a+b, so swapping the table and locale strings
		// usually yields a different hash.
		result = 31 * result + ((localeId == null) ? 0 : localeId.hashCode());
		return result;
	}
	
	
	
    @Override
    public boolean equals(Object obj){
		// instanceof is false for null, so equals(null) returns false before any field is read.
		if (!(obj instanceof TableDefDtoId)) {
			return false;
		}
		final TableDefDtoId obj1 = (TableDefDtoId) obj;
		return ((obj1.tableId.
				    equals(this.tableId)) 
				    && (obj1.localeId.
						equals(this.localeId))
						);
		
    }

}

/*
 * Serializable three-part key of table id, locale id and field id for TableFieldDefDto. Both
 * equals and hashCode are built from all three parts, so keys work in hash-based collections.
 */
package ec.com.smx.framework.i18n.dto;

import java.io.Serializable;

public class TableFieldDefDtoId implements Serializable{

	private static final long serialVersionUID = -5865066042858262718L;

	private String tableId = "";
	private String localeId = "";
	private String fieldId = "";
	
	
	public String getFieldId() {
		return fieldId;
	}
	public void setFieldId(String fieldId) {
		this.fieldId = fieldId;
	}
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
		// A null part counts as 0, so it adds nothing to the hash.
		int result = (tableId == null) ? 0 : tableId.hashCode();
		result = 31 * result + ((localeId == null) ? 0 : localeId.hashCode());
		// Folding the parts gives 31·(31·t + l) + f = 961·t + 31·l + f for part hashes t, l and f.
		// The same strings placed in different positions therefore usually hash differently.
		result = 31 * result + ((fieldId == null) ? 0 : fieldId.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj){
		// Rejects null and any other type, including a TableDefDtoId whose table and locale parts
		// match.
		if (!(obj instanceof TableFieldDefDtoId)) {
			return false;
		}
		final TableFieldDefDtoId obj1 = (TableFieldDefDtoId) obj;
		// All three parts must be equal under String.equals, so the comparison is case-sensitive.
		return ((obj1.tableId.
				    equals(this.tableId)) 
				    && (obj1.localeId.
						equals(this.localeId)
						 && (obj1.fieldId.
							equals(this.fieldId))
				            
				     )
				    

				);
		
	}
}

/*
 * Serializable bean holding one record of any table as three strings: the table's id plus the
 * record's id and name. Without its own equals or hashCode, instances compare by identity.
 */
package ec.com.smx.framework.i18n.dto;

import java.io.Serializable;

/**
 * Registro generico (id, nombre) de cualquier tabla descrita por un TableDefDto.
 */
public class TableRecordDto implements Serializable {

	private static final long serialVersionUID = -5969372546311883924L;

	private String tableId;
	private String id;
	private String name;

	public String getTableId() {
		return tableId;
	}

	public void setTableId(String tableId) {
		this.tableId = tableId;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

}

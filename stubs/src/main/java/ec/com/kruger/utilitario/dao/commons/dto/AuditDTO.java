/* Stands in for the outside library ec.com.kruger.utilitario.dao (not available); written from the callers in ec.com.smx.framework. */
package ec.com.kruger.utilitario.dao.commons.dto;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Entity with audit columns. The writes of HibernateH copy the acting {@link #getUserId() userId} into
 * registerUserId (create) or lastModifierUserId (update) and stamp the dates.
 *
 * @param <T> type of the registering and modifying user
 */
public abstract class AuditDTO<T> extends SearchDTO {

	private static final long serialVersionUID = 1L;

	private String registerUserId;
	private Timestamp registerDate;
	private String lastModifierUserId;
	private Timestamp lastModificationDate;
	protected T registerUser;
	protected T lastModifierUser;
	private transient String userId;

	/**
	 * @return the identifier of the entity
	 */
	public abstract Serializable getId();

	public String getRegisterUserId() {
		return registerUserId;
	}

	public void setRegisterUserId(String registerUserId) {
		this.registerUserId = registerUserId;
	}

	public Timestamp getRegisterDate() {
		return registerDate;
	}

	public void setRegisterDate(Timestamp registerDate) {
		this.registerDate = registerDate;
	}

	public String getLastModifierUserId() {
		return lastModifierUserId;
	}

	public void setLastModifierUserId(String lastModifierUserId) {
		this.lastModifierUserId = lastModifierUserId;
	}

	public Timestamp getLastModificationDate() {
		return lastModificationDate;
	}

	public void setLastModificationDate(Timestamp lastModificationDate) {
		this.lastModificationDate = lastModificationDate;
	}

	public T getRegisterUser() {
		return registerUser;
	}

	public void setRegisterUser(T registerUser) {
		this.registerUser = registerUser;
	}

	public T getLastModifierUser() {
		return lastModifierUser;
	}

	public void setLastModifierUser(T lastModifierUser) {
		this.lastModifierUser = lastModifierUser;
	}

	/**
	 * @return the acting user (not persisted)
	 */
	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}

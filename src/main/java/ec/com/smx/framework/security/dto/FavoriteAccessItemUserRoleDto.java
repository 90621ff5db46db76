/*
 * Holds one favorite entry with an order and a status stored as strings, plus two related
 * UserRoleDto objects. The key sits in a separate id object, and getId returns it to the audit
 * base type.
 */
package ec.com.smx.framework.security.dto;

import ec.com.kruger.utilitario.dao.commons.annotations.RelationField;
import ec.com.kruger.utilitario.dao.commons.dto.AuditDTO;

public class FavoriteAccessItemUserRoleDto extends AuditDTO<FavoriteAccessItemUserRoleDto>{

	public FavoriteAccessItemUserRoleDto() {
		
	}
	/**
	 * Created eagerly, so getId is non-null unless setId is given null. The field has package
	 * access, so other classes in this package can replace it without calling setId.
	 */
	FavoriteAccessItemUserRoleDtoId	id = new FavoriteAccessItemUserRoleDtoId();
	/**
	 * Kept as text, so string sorting puts "10" before "9".
	 */
	private String favoriteItemOrder;
	private String favoriteStatus;
	
	/**
	 * Both related fields are of type UserRoleDto.
	 */
	@RelationField
	private UserRoleDto favoriteRoleUserDto;
	@RelationField
	private UserRoleDto favoriteRoleAccessItemDto;
	
	/**
	 * @return the favoriteItemOrder
	 */
	public String getFavoriteItemOrder() {
		return favoriteItemOrder;
	}
	/**
	 * @param favoriteItemOrder the favoriteItemOrder to set
	 */
	public void setFavoriteItemOrder(String favoriteItemOrder) {
		this.favoriteItemOrder = favoriteItemOrder;
	}
	/**
	 * @return the favoriteStatus
	 */
	public String getFavoriteStatus() {
		return favoriteStatus;
	}
	/**
	 * @param favoriteStatus the favoriteStatus to set
	 */
	public void setFavoriteStatus(String favoriteStatus) {
		this.favoriteStatus = favoriteStatus;
	}

	/**
	 * @return the id
	 */
	@Override
	public FavoriteAccessItemUserRoleDtoId getId() {
		return id;
	}
	/**
	 * @param id the id to set
	 */
	public void setId(FavoriteAccessItemUserRoleDtoId id) {
		this.id = id;
	}

	public UserRoleDto getFavoriteRoleUserDto() {
		return favoriteRoleUserDto;
	}
	public void setFavoriteRoleUserDto(UserRoleDto favoriteRoleUserDto) {
		this.favoriteRoleUserDto = favoriteRoleUserDto;
	}
	public UserRoleDto getFavoriteRoleAccessItemDto() {
		return favoriteRoleAccessItemDto;
	}
	public void setFavoriteRoleAccessItemDto(UserRoleDto favoriteRoleAccessItemDto) {
		this.favoriteRoleAccessItemDto = favoriteRoleAccessItemDto;
	}
	
}

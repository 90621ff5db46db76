/*
 * Pairs one access item id with a target string in a serializable bean. Both setters store values
 * exactly as given, null included, and nothing links this class to the map-based variant.
 */
package ec.com.smx.framework.security.dto;

import java.io.Serializable;

public class NoAuthorizedAccessItemDto implements Serializable
{
	
	private String noAuthorizedAccessItemId;
	private String noAuthorizedItemTarget;
	
	public String getNoAuthorizedAccessItemId()
	{
		return noAuthorizedAccessItemId;
	}
	
	public void setNoAuthorizedAccessItemId(String noAuthorizedAccessItem)
	{
		this.noAuthorizedAccessItemId = noAuthorizedAccessItem;
	}
	
	public String getNoAuthorizedItemTarget()
	{
		return noAuthorizedItemTarget;
	}
	
	public void setNoAuthorizedItemTarget(String noAuthorizedItemTarget)
	{
		this.noAuthorizedItemTarget = noAuthorizedItemTarget;
	} 

}

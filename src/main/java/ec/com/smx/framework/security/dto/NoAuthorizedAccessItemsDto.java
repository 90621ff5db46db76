/*
 * Builds, once in the constructor, a lookup from each given access item to one shared target
 * string, then answers target lookups by item.
 */
package ec.com.smx.framework.security.dto;

import java.util.HashMap;
import java.util.Map;

public class NoAuthorizedAccessItemsDto
{
	private Map<String, String> noAuthorizedAccessItemsMap;
	
	public NoAuthorizedAccessItemsDto(String[] noAuthorizedAccessItems, String noAuthorizedItemTarget)
	{
		int totalNoAuthorizedAccessItems = 0;
		
		// A null or empty array leaves the map null, so getNoAuthorizedAccessItemsMap can return
		// null.
		if (noAuthorizedAccessItems != null)
		{
			totalNoAuthorizedAccessItems = noAuthorizedAccessItems.length;
			
			if (totalNoAuthorizedAccessItems > 0)
			{
				noAuthorizedAccessItemsMap = new HashMap<String, String>(totalNoAuthorizedAccessItems);
				
				// Every item maps to the same target: items {"a","b"} with target "t" give {a=t,
				// b=t}, and a repeated item keeps one entry.
				for (String noAuthorizedAccessItem : noAuthorizedAccessItems)
				{
					noAuthorizedAccessItemsMap.put(noAuthorizedAccessItem, noAuthorizedItemTarget);
				}
			}
		} 
	}
	
	public Map<String, String> getNoAuthorizedAccessItemsMap()
	{
		return noAuthorizedAccessItemsMap;
	}
	
	public String getNoAuthorizedItemTarget(String noAuthorizedAccessItem)
	{
		// Returns null both when no map was built and when the item is absent.
		if (noAuthorizedAccessItemsMap != null)
		{
			return noAuthorizedAccessItemsMap.get(noAuthorizedAccessItem);
		}
		
		return null;
	} 	
}

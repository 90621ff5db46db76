/*
 * Holds the security data kept for one user's session: the user record, a map from String keys to
 * DOM Document hierarchies, a collection of view access items and a map from String keys to those
 * items. It is a Serializable bean with no logic. Every getter returns the stored reference
 * itself, so a change a caller makes to a returned map or collection is seen by later callers.
 */
package ec.com.smx.framework.security.estructura;

import ec.com.smx.framework.security.dto.UserDto;
import ec.com.smx.framework.security.dto.ViewAccessItemDto;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Document;

public class UserSessionInfoEST implements Serializable {

    private static final long serialVersionUID = -1166348382253480597L;
    private UserDto user;
    private HashMap<String, Document> accessHierarchies;
    private Collection<ViewAccessItemDto> accessList;
    /**
     * Starts null, as do the other fields, until its setter is called.
     */
    private Map<String, ViewAccessItemDto> accessMap;

    public Collection<ViewAccessItemDto> getAccessList() {
        return this.accessList;
    }

    public void setAccessList(Collection<ViewAccessItemDto> accessList) {
        this.accessList = accessList;
    }

    public HashMap<String, Document> getAccessHierarchies() {
        return this.accessHierarchies;
    }

    public void setAccessHierarchies(HashMap<String, Document> accessHierarchies) {
        this.accessHierarchies = accessHierarchies;
    }

    public UserDto getUser() {
        return this.user;
    }

    public void setUser(UserDto user) {
        this.user = user;
    }


    public Map<String, ViewAccessItemDto> getAccessMap() {
        return accessMap;
    }

    public void setAccessMap(Map<String, ViewAccessItemDto> accessMap) {
        this.accessMap = accessMap;
    }

}

/*
 * Finds the root of a folder hierarchy by following parent ids through a map of FolderDto keyed by
 * id. getRootFolder climbs from the given id until it reaches a folder with no parent, and returns
 * that folder. A null or empty map, or a null id, returns null. An id missing anywhere along the
 * chain throws FrameworkException.
 */
package ec.com.smx.framework.gestor.util;

import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.util.dto.FolderDto;

import java.util.Map;

public class FolderUtil {

    public FolderDto getRootFolder(Map<Object, Object> folderMap, String folderId)
            throws FrameworkException {
        FolderDto currentFolder = null;
        StringBuilder currentFolderId = null;

        if (folderMap != null && !folderMap.isEmpty() && folderId != null) {
            currentFolderId = new StringBuilder();
            currentFolderId.append(folderId);
            // walk up the parent chain until a folder without parent is reached
            do {
                // Lookups use the id as a String, so the map must be keyed by strings or every
                // lookup misses and throws.
                currentFolder = (FolderDto) folderMap.get(currentFolderId.toString());
                if (currentFolder == null)
                    throw new FrameworkException("en folderMap no existe el folder con id: " + currentFolderId);

                // The builder is cleared and refilled with the parent id. Setting it to null ends
                // the loop, leaving currentFolder as the root.
                if (currentFolder.getFolderParentId() != null) {
                    currentFolderId.delete(0, currentFolderId.length());
                    currentFolderId.append(currentFolder.getFolderParentId().toString());
                } else {
                    currentFolderId = null;
                }
            } while (currentFolderId != null);
        }

        return currentFolder;
    }
}

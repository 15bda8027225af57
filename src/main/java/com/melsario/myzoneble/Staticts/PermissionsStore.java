/*
 * Caches permissions per user GUID in memory. Each user's entry is loaded from the SQLite helper
 * on first request and reused after that. Reads and updates are synchronized on the single shared
 * instance.
 */
package com.melsario.myzoneble.Staticts;

import android.content.Context;

import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.Models.PermissionsModel;
import com.melsario.myzoneble.SQLite.PermissionSql;
import com.melsario.myzoneble.ViewModels.Settings.Permissions;

import java.util.HashMap;

/**
 * Permissions storage helper
 */
public class PermissionsStore {

    private static PermissionsStore instance;
    private Context context;
    private HashMap<String, Permissions> storedPermissions;

    /**
     * Created lazily on the first call, using the application context.
     */
    public static PermissionsStore getInstance() {
        if (instance == null)
            instance = new PermissionsStore(MZApplication.getContext());
        return instance;
    }

    private PermissionsStore(Context context) {
        this.context = context;
        this.storedPermissions = new HashMap<>();
    }

    /**
     * On a miss with a context, whatever PermissionSql returns is stored, so later calls for the
     * same GUID skip the query.
     */
    public synchronized Permissions getStoredPermission(String userGuid) {
        if (storedPermissions.containsKey(userGuid)) {
            return storedPermissions.get(userGuid);
        } else {
            if (context != null) {
                PermissionSql sql = new PermissionSql(context, userGuid);
                Permissions permissions = sql.getUserPermissions();
                storedPermissions.put(userGuid, permissions);
                return permissions;
            }
        }
        // Reached only when context is null. This default is not cached, so each such call builds
        // a new one.
        return new Permissions(new PermissionsModel());
    }

    /**
     * Replaces only the cached entry; nothing here writes to the database.
     */
    public synchronized void updateStoredPerimissons(String userGuid, Permissions permissions) {
        storedPermissions.put(userGuid, permissions);
    }

}

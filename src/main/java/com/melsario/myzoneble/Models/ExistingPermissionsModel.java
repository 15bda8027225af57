package com.melsario.myzoneble.Models;

import com.melsario.myzoneble.ViewModels.Settings.Permissions;

import org.json.JSONObject;

/**
 * Represents the permissions given to a user in their social list.
 */
public class ExistingPermissionsModel extends BaseModel {

    /**
     * List of permissions granted for a given user.
     */
    private Permissions permissions;

     public ExistingPermissionsModel(JSONObject o) throws Exception   {
         super(o);

         // Only the first element of "permissions" is used. A missing or empty array makes
         // org.json throw JSONException out of the constructor.
         JSONObject temp = o.getJSONArray("permissions").getJSONObject(0);

         PermissionsModel p = new PermissionsModel(temp);

        this.permissions = new Permissions(p);
     }

    public Permissions getPermissions() {
        return permissions;
    }

    public void setPermissions(Permissions permissions) {
        this.permissions = permissions;
    }
}

/*
 * Wraps the "group" object first in a GroupModel and then in a Group. getJSONObject throws when
 * the key is absent or its value is not an object, so construction fails.
 */
package com.melsario.myzoneble.Models;

import com.melsario.myzoneble.ViewModels.Group;

import org.json.JSONObject;

/**
 * The chat group that was created, under "group".
 */
public class GroupCreateResponseModel extends BaseModel {
    private Group group;

    public GroupCreateResponseModel(JSONObject o) throws Exception {
        super(o);
        group = new Group(new GroupModel(o.getJSONObject("group")));
    }

    public Group getGroup() {
        return group;
    }

    public void setGroup(Group group) {
        this.group = group;
    }
}

/*
 * Turns the "groups" JSON array into Group view objects, each built from a GroupModel, and keeps
 * them as the base group list.
 */
package com.melsario.myzoneble.Models;

import com.melsario.myzoneble.ViewModels.Group;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Represents a list of groups.
 */
public class GroupsModel extends BaseModel
{
    /**
     * A list of groups the user belongs too.
     */
    private ArrayList<Group> baseGroups = new ArrayList<>();
    
	public GroupsModel(JSONObject o) throws Exception
    {
        super(o);

        this.baseGroups = new ArrayList<>();

        // Any exception is printed and swallowed, so a missing "groups" array leaves the list
        // empty and a failing element keeps the groups added before it.
        try
        {
            JSONArray arr = o.getJSONArray("groups");
            GroupModel gm;
            Group g;
            
            for(int i = 0; i < arr.length(); i++)
            {
                gm = new GroupModel(arr.getJSONObject(i));
                g = new Group(gm);
                baseGroups.add(g);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
	}

    public ArrayList<Group> getBaseGroups()
    {
        return baseGroups;
    }

    public void setBaseGroups(ArrayList<Group> baseGroups)
    {
        this.baseGroups = baseGroups;
    }
}

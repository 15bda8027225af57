/*
 * Reads a permission flag and a "friends" array of connections, turning each entry into a
 * SocialConnection through a SocialConnectionModel.
 */
package com.melsario.myzoneble.Models;

import com.melsario.myzoneble.ViewModels.SocialConnection;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Represents a list of friends of friends.
 */
public class FriendsOfFriendModel extends BaseModel {

    private ArrayList<SocialConnection> connections = new ArrayList<SocialConnection>();
    private String permission = "false";

    public FriendsOfFriendModel(JSONObject o) throws Exception {
        super(o);
        // The permission stays a string, defaulting to "false" when the key is absent.
        this.permission = extractFromJson(o, "permission", "false");
        // Any failure here is printed and swallowed, so a missing array gives an empty list and a
        // bad element keeps the connections parsed before it.
        try{
            JSONArray connectionArr = o.getJSONArray("friends");

            SocialConnectionModel scm;
            for(int i = 0; i < connectionArr.length(); i++) {
                 scm = new SocialConnectionModel(connectionArr.getJSONObject(i));
                 connections.add(new SocialConnection(scm));
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }



    public ArrayList<SocialConnection> getConnections() {
        return connections;
    }

    public void setConnections(ArrayList<SocialConnection> connections) {
        this.connections = connections;
    }

    public String getPermission() {
        return permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

}

/*
 * Builds a list of suggested friends from the "data" array, wrapping each SocialConnectionModel in
 * a SocialConnection. BaseModel sees the JSON first and may throw. After that, a missing array or
 * a bad entry is caught and printed, and connections keeps whatever was parsed so far, possibly
 * nothing.
 */
package com.melsario.myzoneble.Models;

import com.melsario.myzoneble.ViewModels.SocialConnection;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class SuggestedFriendsModel extends BaseModel {

    private ArrayList<SocialConnection> connections;

    public SuggestedFriendsModel(JSONObject json) throws Exception {
        super(json);
        connections = new ArrayList<>();
        try {
            JSONArray array = json.getJSONArray("data");
            for (int i = 0; i < array.length(); i++) {
                SocialConnectionModel model = new SocialConnectionModel(array.getJSONObject(i));
                connections.add(new SocialConnection(model));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ArrayList<SocialConnection> getConnections() {
        return connections;
    }

    public void setConnections(ArrayList<SocialConnection> connections) {
        this.connections = connections;
    }
}

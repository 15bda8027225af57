/*
 * Turns the "data" array of a search response into SocialConnection view models by parsing each
 * entry with SocialConnectionModel. Any parse error ends the loop and is only printed. The list
 * then keeps the entries read before the error, and it stays empty if "data" is missing.
 */
package com.melsario.myzoneble.Models;

import com.melsario.myzoneble.ViewModels.SocialConnection;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class SocialConnectionsSearchModel extends BaseModel {

    ArrayList<SocialConnection> connections = new ArrayList<>();

    /**
     * The JSON never reaches BaseModel here; only the implicit no-argument super constructor runs.
     */
    public SocialConnectionsSearchModel(JSONObject json) {
        try {
            JSONArray array = json.getJSONArray("data");
            for (int i = 0; i < array.length(); i++) {
                SocialConnectionModel model = new SocialConnectionModel(array.getJSONObject(i));
                SocialConnection connection = new SocialConnection(model);
                connections.add(connection);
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

/*
 * Turns an optional "friends" JSON array into a list of SocialConnection objects, each built
 * through a SocialConnectionModel. The list can later be shrunk by unblockFriend, which removes a
 * connection by GUID.
 */
package com.melsario.myzoneble.Models;

import com.melsario.myzoneble.ViewModels.SocialConnection;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represents friendsModel.
 */
public class FriendsModel extends BaseModel {
    /**
     * List of socialConnection that represents the users friends.
     */
    ArrayList<SocialConnection> friends;

    public FriendsModel(JSONObject o) throws Exception {
        super(o);
        this.friends=new ArrayList<SocialConnection>();
        JSONArray arrFriends;
        // A missing or non-array "friends" key falls back to an empty array, so the model then
        // holds an empty list instead of failing.
        try {
             arrFriends = o.getJSONArray("friends");
        }catch (JSONException e){
            arrFriends=new JSONArray();
        }

        SocialConnectionModel scm;
        SocialConnection sc;
        extractFromJson(o, "profileImageURL");

        if(arrFriends!=null) {
            for (int i = 0; i < arrFriends.length(); i++) {
                scm = new SocialConnectionModel(arrFriends.getJSONObject(i));
                sc = new SocialConnection(scm);
                friends.add(sc);
            }
        }
    }

    public ArrayList<SocialConnection> getFriends() {
        return friends;
    }

    public void setFriends(ArrayList<SocialConnection> friends) {
        this.friends = friends;
    }

    /**
     * Removes only the first connection whose GUID equals the argument; an unmatched GUID leaves
     * the list unchanged.
     */
    public void unblockFriend(String guid) {
        for (SocialConnection sc : friends){
            if(sc.getGuid().equals(guid)) {
                friends.remove(sc);
                // Leaving the loop right after remove stops the for-each iterator from advancing
                // over a modified list, which would throw ConcurrentModificationException.
                break;
            }
        }
    }
}

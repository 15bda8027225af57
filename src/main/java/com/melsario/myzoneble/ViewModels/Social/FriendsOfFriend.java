/*
 * Exposes a FriendsOfFriendModel as a list of SocialConnection entries plus a permission flag,
 * with one static Observable shared through getInstance. The list passes straight through. The
 * flag is stored as "true" or "false" text and parsed on each read.
 */
package com.melsario.myzoneble.ViewModels.Social;

import com.example.observable.Observable;
import com.melsario.myzoneble.Models.FriendsOfFriendModel;
import com.melsario.myzoneble.ViewModels.BaseViewModel;
import com.melsario.myzoneble.ViewModels.SocialConnection;

import java.util.ArrayList;

public class FriendsOfFriend extends BaseViewModel<FriendsOfFriendModel> {
    private static Observable<FriendsOfFriend> instance = new Observable<>(null, true);

    public FriendsOfFriend(FriendsOfFriendModel model) {
        super(model);
    }

    public static Observable<FriendsOfFriend> getInstance() {
        return instance;
    }

    public ArrayList<SocialConnection> getConnections() {
        return model.getConnections();
    }

    public void setConnections(ArrayList<SocialConnection> connections) {
        model.setConnections(connections);
    }

    /**
     * Reads true only for "true" ignoring case; null or any other text, such as "1", gives false.
     */
    public boolean getPermission() {
        try {
            return Boolean.parseBoolean(model.getPermission());
        } catch (Exception e) {
            return false;
        }
    }

    public void setPermission(boolean permission) {
        model.setPermission("" + permission);
    }
}

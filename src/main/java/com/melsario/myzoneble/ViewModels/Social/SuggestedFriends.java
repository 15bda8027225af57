/*
 * Exposes a SuggestedFriendsModel's list of SocialConnection entries, forwarding reads and
 * replacements straight to the model, with one static Observable per class returned by getInstance
 * to every caller.
 */
package com.melsario.myzoneble.ViewModels.Social;

import com.example.observable.Observable;
import com.melsario.myzoneble.Models.SuggestedFriendsModel;
import com.melsario.myzoneble.ViewModels.BaseViewModel;
import com.melsario.myzoneble.ViewModels.SocialConnection;

import java.util.ArrayList;

public class SuggestedFriends extends BaseViewModel<SuggestedFriendsModel> {
    private static Observable<SuggestedFriends> instance = new Observable<>(null, true);

    public static Observable<SuggestedFriends> getInstance() {
        return instance;
    }

    public SuggestedFriends(SuggestedFriendsModel model) {
        super(model);
    }

    /**
     * Keeps no list of its own; the result is whatever the model currently holds, and
     * setConnections replaces it there.
     */
    public ArrayList<SocialConnection> getConnections() {
        return model.getConnections();
    }

    public void setConnections(ArrayList<SocialConnection> connections) {
        model.setConnections(connections);
    }
}

/*
 * Manages the user's list of social connections held in the model. It clears selection flags,
 * builds a list of accepted connections, and forwards unblock requests by guid to the model.
 */
package com.melsario.myzoneble.ViewModels;

import com.example.observable.Observable;
import com.melsario.myzoneble.Models.FriendsModel;

import java.util.ArrayList;
import java.util.List;
import com.melsario.myzoneble.Staticts.SocialConnectioinsStatusCodes;

public class Friends extends BaseViewModel<FriendsModel> {

    private static final Observable<Friends> sharedInstance = new Observable<>(null, true);
    public static final Observable<Friends> getInstance() { return sharedInstance; }

    public Friends(FriendsModel model) {
        super(model);
    }

    public ArrayList<SocialConnection> getFriends() {
        return model.getFriends();
    }

    public void setFriends(ArrayList<SocialConnection> friends) {
        model.setFriends(friends);
    }

    /**
     * Does nothing if the list is null; otherwise clears the selected flag on each connection.
     */
    public void unSelectAll() {
        if (getFriends() != null) {
            for (SocialConnection x : getFriends()) {
                x.setSelected(false);
            }
        }
    }

    /**
     * Returns a new list of x.copy() results for connections whose status is ACCEPTED, or an empty
     * list when there are no friends.
     */
    public List<SocialConnection> getConnectedOnesCopy() {
        List<SocialConnection> list = new ArrayList<>();

        if (getFriends() != null) {
            for (SocialConnection x : getFriends()) {
                // status 2: connected friend
                if (x.getStatus() == SocialConnectioinsStatusCodes.ACCEPTED) {
                    if (!list.contains(x)) {
                        list.add(x.copy());
                    }
                }
            }
        }

        return list;
    }

    public void unblockConnection(String guid) {
        model.unblockFriend(guid);
    }
}

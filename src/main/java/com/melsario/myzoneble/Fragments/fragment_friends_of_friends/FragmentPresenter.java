/*
 * Loads the connections of the user with a given guid and handles taps coming from the grid
 * adapter. loadConnections checks that the device is online, hides the no-permission card and
 * calls requestConnectionsFromServer. That method shows the loading screen and sends the request
 * with the stored token. The reply goes to onReqestResultReceived, which fills the list, shows the
 * no-permission card or reports an error. setConnectionsListView must be called before results
 * arrive or a connect button is tapped, since both use the list view.
 */
package com.melsario.myzoneble.Fragments.fragment_friends_of_friends;

import com.melsario.myzoneble.AppApiModel.IAppApi;
import com.melsario.myzoneble.AppApiModel.NetworkApiModel.NetworkCallback;
import com.melsario.myzoneble.Fragments.FragmentBaseMVP.FragmentBasePresenter;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.IListView;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.connectable_connections_adapter.ConnectableAdapterCallback;
import com.melsario.myzoneble.Structures.UserProfileData;
import com.melsario.myzoneble.Utils.MyDataUtil;
import com.melsario.myzoneble.ViewModels.Social.FriendsOfFriend;
import com.melsario.myzoneble.ViewModels.SocialConnection;
import com.melsario.utils.Assert;

import java.util.List;

public class FragmentPresenter extends FragmentBasePresenter<FragmentCallback> implements ConnectableAdapterCallback{
    /**
     * Null until the fragment calls setConnectionsListView; while it is null, addConnectionsToList
     * drops the results.
     */
    private IListView<SocialConnection> connectionsListView;

    @Override
    public void onProfileImageClicked(SocialConnection connection) {
        Assert.match(connection != null);
        if(connection != null && connection.getGuid() != null){
            // A friend or the current user, found by guid, opens the full profile page; any other
            // user gets the enlarged image dialog.
            SocialConnection user = MyDataUtil.getFriendOrMeByGuid(connection.getGuid());
            if(user != null){
                // The profile is built from the locally found user, not from the tapped
                // connection, and its second argument is null.
                UserProfileData userProfileData = new UserProfileData(user, null);
                callback.openUserProfilePage(userProfileData);
            } else {
                callback.openProfileImageDialog(connection);
            }
        }
    }

    @Override
    public void onConnectButtonClicked(String guid) {
        Assert.match(guid != null && guid.length() > 0);
        if(guid != null && guid.length() != 0){
            connectWithUser(guid);
        }
    }

    private void connectWithUser(String guid){
        Assert.match(guid != null && guid.length() > 0);
        if(!(guid == null || guid.length() == 0)){
            if(appApi != null && appApi.getNetworkApi() != null){
                String token = TokenHolder.getInstance().getToken();
                if(token != null && token.length() != 0){
                    // No callback is passed, so the reply is not awaited; the list is invalidated
                    // at once. Without a token nothing is sent.
                    appApi.getNetworkApi().sendConnectionsRequest(token, guid, null);
                    connectionsListView.invalidate();
                }
            }
        }
    }

    public void setConnectionsListView(IListView<SocialConnection> connectionsListView) {
        this.connectionsListView = connectionsListView;
    }

    public FragmentPresenter(FragmentCallback callback, IAppApi appApi) {
        super(callback, appApi);
    }

    public void loadConnections(String guid){
        Assert.match(appApi != null && appApi.getInternetConnectionApi() != null);
        if(appApi != null && appApi.getInternetConnectionApi() != null){
            // When offline, only the no-internet message is shown and no request is made.
            if(appApi.getInternetConnectionApi().isOnline()){
                callback.hideNoPermissonBoard();
                requestConnectionsFromServer(guid);
            } else {
                callback.showNoInternetMessage();
            }
        }
    }

    private void addConnectionsToList(List<SocialConnection> connections){
        Assert.match(connections != null);
        Assert.match(connectionsListView != null);
        if (connections == null) {
            return;
        }
        if(connectionsListView == null){
            return;
        }
        // The whole list is handed to the view in one call.
        connectionsListView.setItems(connections);
    }

    private void onReqestResultReceived(FriendsOfFriend friendsOfFriend){
        // The loading screen is hidden for every reply, including a null one.
        callback.hideLoadingScreen();
        // A null reply or a null connection list shows the error message; a reply with connections
        // but permission false shows the no-permission card instead.
        if(friendsOfFriend != null && friendsOfFriend.getConnections() != null){
            if(friendsOfFriend.getPermission()){
                addConnectionsToList(friendsOfFriend.getConnections());
            } else {
                callback.showNoPermissonBoard();
            }
        } else {
            callback.showRequestErrorMessage();
        }
    }

    private void requestConnectionsFromServer(String guid) {
        // Shown before the checks below and hidden only in onReqestResultReceived.
        callback.showLoadingScreen();
        String token = TokenHolder.getInstance().getToken();
        Assert.match(token != null && token.length() > 0);
        Assert.match(guid != null);
        if(!(guid == null || guid.length() == 0)){
            if(!(token == null || token.length() == 0)){
                if(appApi != null && appApi.getNetworkApi() != null){
                    appApi.getNetworkApi().requestFriendsOfFriend(token, guid, new NetworkCallback<FriendsOfFriend>() {
                        @Override
                        public void onResponseReceived(FriendsOfFriend response, boolean isCached) {
                            // isCached is ignored, so cached and fresh replies are handled the
                            // same way.
                            onReqestResultReceived(response);
                        }
                    });
                }
            }
        }
    }
}

/*
 * Drives the connections screen, which shows accepted connections plus the current user. It loads
 * the friend list from the cached Friends singleton, or else from the network followed by a
 * profile request. It keeps the full list in allConnections and derives the shown list from it,
 * while search and tag filters attached to the list view narrow what is drawn. Card actions mostly
 * pass through to the fragment callback, and disconnect and block run only after the fragment
 * confirms them. A successful disconnect or block clears that user's feed rows in the background
 * and reloads online, while unblock edits both lists in place. setFriendsList must run before
 * viewLoaded, because loading, filtering and invalidation all use the list view.
 */
package com.melsario.myzoneble.Fragments.fragment_connections_2;

import com.melsario.myzoneble.AppApiModel.IAppApi;
import com.melsario.myzoneble.AppApiModel.NetworkApiModel.NetworkCallback;
import com.melsario.myzoneble.CustomViews.FakeTopBar.OnClickInterfaces.BarSocialClickListener;
import com.melsario.myzoneble.Fragments.FragmentBaseMVP.FragmentBasePresenter;
import com.melsario.myzoneble.Fragments.FragmentUserProfile.MaxHeartRateCallback;
import com.melsario.myzoneble.Fragments.fragment_friends_of_friends.FriendsOfFriendsData;
import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.IListView;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.common_filters.ListViewFilerSearch;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.common_filters.ListViewFilterTags;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.connections_adapter_v2.ConnectionsAdapterV2;
import com.melsario.myzoneble.Retrofit.RetrofitSingleteton;
import com.melsario.myzoneble.Retrofit.connections.ConnectionsRetrofitService;
import com.melsario.myzoneble.Retrofit.connections.UnblockResponse;
import com.melsario.myzoneble.Retrofit.owner.OwnerRetrofitService;
import com.melsario.myzoneble.Retrofit.owner.OwnerRetrofitServiceImpl;
import com.melsario.myzoneble.SQLite.PermissionSql;
import com.melsario.myzoneble.StateManager.IStateManager;
import com.melsario.myzoneble.Staticts.FragmentType;
import com.melsario.myzoneble.Staticts.InternetMode;
import com.melsario.myzoneble.Staticts.PermissionsStore;
import com.melsario.myzoneble.Structures.UserProfileData;
import com.melsario.myzoneble.Utils.MyDataUtil;
import com.melsario.myzoneble.ViewModels.Friends;
import com.melsario.myzoneble.ViewModels.Profile;
import com.melsario.myzoneble.ViewModels.Result;
import com.melsario.myzoneble.ViewModels.Settings.Permissions;
import com.melsario.myzoneble.ViewModels.SocialConnection;
import com.melsario.myzoneble.features.main_feed.db.MainFeedDao;
import com.melsario.myzoneble.features.main_feed.db.MainFeedUniqueUserDatabase;
import com.melsario.myzoneble.features.updaters.ConnectionsUpdater;
import com.melsario.myzoneble.util_providers.connections.FriendsProvider;
import com.melsario.myzoneble.util_providers.user_details.UserDetailsProvider;
import com.melsario.myzoneble.Staticts.SocialConnectioinsStatusCodes;
import com.melsario.utils.Assert;

import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class FragmentPresenter extends FragmentBasePresenter<FragmentCallback> implements
        BarSocialClickListener, ConnectionsAdapterV2.ConnectionsAdapterV2Callback, ConnectionsAdapterV2.BlockedConnectionCallback,
        TagsHolderCallback
{
    /**
     * Set only through setFriendsList, which also attaches both filters; it stays null until then.
     */
    IListView<SocialConnection> friendsList;

    private boolean enableSwiper = true;
    private OwnerRetrofitServiceImpl ownerRetrofitService = new OwnerRetrofitServiceImpl(RetrofitSingleteton.getInstance().create(OwnerRetrofitService.class));
    /**
     * Full list from the last load, including blocked and non-accepted entries; it is null until
     * updateFriendsList runs, so showBlockedConnections and resetConnections need a completed load
     * first.
     */
    ArrayList<SocialConnection> allConnections;
    /**
     * Filter state lives here and survives setItems calls, so a stale tag selection keeps hiding
     * rows until it is cleared.
     */
    private final ListViewFilerSearch searchFilter = new ListViewFilerSearch();
    private final ListViewFilterTags tagsFilter = new ListViewFilterTags();

    public FragmentPresenter(FragmentCallback fragmentCallback, IAppApi superAppApi)
    {
        super(fragmentCallback, superAppApi);
    }

    @Override
    public void onMenuChangeViewToGridClicked() {
        appApi.getSharedPreferencesApi().setConnectionsToGrid();
        callback.changeToGrid();
    }

    @Override
    public void onMenuChangeViewToListClicked() {
        appApi.getSharedPreferencesApi().setConnectionsToList();
        callback.changeToList();
    }

    @Override
    public void connectionsAdapterOnCardClicked(String guid)
    {
        Assert.match(guid != null && guid.length()>0);

        // The guid may belong to the current user as well as a friend; if no match is found,
        // nothing opens.
        SocialConnection connection = MyDataUtil.getFriendOrMeByGuid(guid);

        if(connection != null)
        {
            UserProfileData profileData = new UserProfileData(FragmentType.FRAGMENT_CONNECTIONS_v2, connection, null);
            callback.openUserProfilePage(profileData);
        }
    }

    @Override
    public void connectionsAdapterOnMute(String guid) {
        Assert.match(guid != null);

        if(guid == null)
            return;

        // Toggles muting from the stored activities flag: the inverted value goes back to the
        // in-memory store and is written to both the activity and foodshot SQLite permissions. For
        // example, activities true becomes false in all three places; invalidate then redraws the
        // rows.
        Permissions currentSettings = PermissionsStore.getInstance().getStoredPermission(guid);
        boolean isPushOn = currentSettings.getActivities();
        currentSettings.setActivities(!isPushOn);
        currentSettings.setActivities(!isPushOn);

        PermissionsStore.getInstance().updateStoredPerimissons(guid, currentSettings);
        PermissionSql permissionSql =new PermissionSql(MZApplication.getContext(), guid);
        permissionSql.setUpActivityPermission(!isPushOn);
        permissionSql.setUpFoodshotPermission(!isPushOn);
        friendsList.invalidate();
    }

    @Override
    public void connectionsAdapterOnSendMessage(String guid) {
        callback.showQuickMessageDialog(guid);
    }

    @Override
    public void connectionsAdapterOnShowCalendar(String guid) {
        callback.openConnectionCalendar(guid);
    }

    @Override
    public void connectionsAdapterOnShowConnections(String guid) {
        Assert.match(guid != null);

        SocialConnection connection = MyDataUtil.getFriendOrMeByGuid(guid);
        // The page opens only when a display name resolves, so an unknown guid is silently
        // ignored.
        String connectionName = connection != null ? connection.getDisplayName() : null;

        if(connectionName != null) {
            FriendsOfFriendsData data = new FriendsOfFriendsData(guid, connectionName);
            callback.openConnectionsOfConnectionPage(data);
        }
    }

    @Override
    public void connectionsAdapterOnDisconnect(String guid) {
        Assert.match(guid != null);
        // Only asks for confirmation; the fragment is expected to call
        // onConnectionRemovalConfirmed afterwards.
        callback.confirmDisconnection(guid);
    }

    @Override
    public void connectionsBlockConnection(final String userGuid) {
        // Confirmation step; the actual block runs in onConnectionBlockConfirmed.
        callback.confirmBlock(userGuid);
    }

    @Override
    public void setMaxHeartRate(String userGuid, int maxHeartRate, final String fullName, final MaxHeartRateCallback maxHeartRateCallback) {
        String ownerToken = TokenHolder.getInstance().getToken();
        // Without a token no request is made and neither callback method fires; results arrive on
        // the main thread.
        if (ownerToken != null) {
            ownerRetrofitService.resetMaxHeartRate(ownerToken, userGuid, maxHeartRate)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CompletableObserver() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onComplete() {
                            maxHeartRateCallback.maxHeartRateSetForUser(fullName);
                        }

                        @Override
                        public void onError(Throwable e) {
                            maxHeartRateCallback.errorSettingMaxHeartRateForUser(fullName);
                        }
                    });
        }
    }

    public void showBlockedConnections() {
        // Clears any tag selection first so blocked rows are not hidden by it; the search filter
        // is left as it was.
        tagsFilter.setGuidsList(null);
        ArrayList<SocialConnection> blocked = new ArrayList<>();
        for (SocialConnection conn : allConnections) {
            if (conn.isBlocked())
                blocked.add(conn);
        }
        friendsList.setItems(blocked);
        friendsList.invalidate();

        callback.disableSwiper();
    }

    @Override
    public void onTagSelected(ArrayList<String> guids) {
        // Restores the accepted-plus-me list before narrowing by tag, which also replaces the
        // blocked-only view if it was showing.
        resetConnections();
        tagsFilter.setGuidsList(guids);
        friendsList.invalidate();
        callback.disableSwiper();
    }

    @Override
    public void onTagSelectionRemoved() {
        resetConnections();
        tagsFilter.setGuidsList(null);
        friendsList.invalidate();
        callback.enableSwiper();
    }

    private void resetConnections() {
        // Rebuilds the shown list from allConnections rather than the current items, undoing
        // earlier removals from the view.
        List<SocialConnection> connectedListOnlyAndMe = addMyself(filterConnected(allConnections));
        friendsList.setItems(connectedListOnlyAndMe);
    }

    @Override
    public void viewLoaded() {
        super.viewLoaded();

        requestFriends();
    }

    private void requestFriends() {
        // A cached list is used directly; null means the singleton or its list is missing, which
        // triggers the online load.
        List<SocialConnection> friendsList = getFriends();
        if(friendsList == null)
        {
            requestFriendsOnline();
        }
       else
        {
            updateFriendsList(friendsList);
        }
    }

    public void requestFriendsOnline()
    {
        // When offline nothing is requested, so the loading screen is left as it is.
        if(InternetMode.getInstance().getStatus() == InternetMode.Status.ONLINE) {
            appApi.getNetworkApi().requestFriendsList(true, new NetworkCallback<Friends>() {
                @Override
                public void onResponseReceived(Friends datas, boolean isNewData) {
                    // A null response or null list is ignored, leaving the loading screen up and
                    // the list unchanged.
                    if(datas!=null && datas.getFriends()!=null){
                        callback.hideLoadingScreen();
                        // The list is applied only after the profile response arrives; that
                        // response is ignored here, but addMyself later reads the profile
                        // singleton.
                        requestProfileOnline(datas.getFriends());
                    }
                }
            });
        }

    }

    private void requestProfileOnline(final List<SocialConnection> friendList)
    {
        // With no network API the fetched friends are never shown.
        if(appApi.getNetworkApi() != null)
        {
            appApi.getNetworkApi().requestProfile(new NetworkCallback<Profile>() {
                @Override
                public void onResponseReceived(Profile datas, boolean updated)
                {
                    updateFriendsList(friendList);
                }
            });
        }
    }

    private void updateFriendsList(List<SocialConnection> friendList) {

        // Stores the list by reference, so later removals in unblock change this same object.
        allConnections = (ArrayList<SocialConnection>) friendList;

        Assert.match(friendList != null);
        Assert.match(friendsList != null);
        List<SocialConnection> connectedListOnlyAndMe = addMyself(filterConnected(friendList));
        friendsList.setItems(connectedListOnlyAndMe);
        callback.hideSwiper();
    }

    List<SocialConnection> getFriends()
    {
        IStateManager stateManager = appApi.getStateManager();
        // Asks the state manager to rest friends before the Friends singleton is read.
        stateManager.restFriends();
        List<SocialConnection> friendsSC = null;
        if (com.melsario.myzoneble.ViewModels.Friends.getInstance().get() != null) {
            if (com.melsario.myzoneble.ViewModels.Friends.getInstance().get().getFriends() != null)
                friendsSC = com.melsario.myzoneble.ViewModels.Friends.getInstance().get().getFriends();
        }

        return friendsSC;
    }

    public void setFriendsList(IListView<SocialConnection> friendsList)
    {
        this.friendsList = friendsList;
        // Both filters are registered once per list view; calling this again adds them to the new
        // view.
        this.friendsList.addFilter(searchFilter);
        this.friendsList.addFilter(tagsFilter);
    }

    public void onConnectionRemovalConfirmed(final String userGuid)
    {
        Assert.match(userGuid != null);
        Assert.match(TokenHolder.getInstance().getToken() != null);

        // Offline, only a message is shown and no loading screen appears.
        if(InternetMode.getInstance().getStatus() == InternetMode.Status.ONLINE) {
            callback.showLoadingScreen();
            appApi.getNetworkApi().disconnectFromUser(TokenHolder.getInstance().getToken(), userGuid, new NetworkCallback<Result>() {
                @Override
                public void onResponseReceived(Result data, boolean updated) {
                    // The result content is not checked: any response clears that user's feed data
                    // and reloads the list.
                    onConnectionRemoved(userGuid);
                }
            });

        } else {
            callback.showOperationNotAllowedInOfflineMode();
        }
    }

    public void onConnectionBlockConfirmed(final String connectionGuid) {
        String token = TokenHolder.getInstance().getToken();
        // A missing token also leads to the offline message, since both conditions share one
        // branch.
        if (token != null && InternetMode.getInstance().getStatus() == InternetMode.Status.ONLINE) {
            FriendsProvider provider = new FriendsProvider(new UserDetailsProvider(),
                    new ConnectionsUpdater(),
                    RetrofitSingleteton.getInstance().create(ConnectionsRetrofitService.class),
                    new MainFeedUniqueUserDatabase());
            callback.showLoadingScreen();
            provider.blockConnection(token, connectionGuid)
            .subscribe(new CompletableObserver() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onComplete() {
                    onConnectionRemoved(connectionGuid);
                }

                @Override
                public void onError(Throwable e) {
                    // On failure the loading screen is hidden; on success it stays until
                    // requestFriendsOnline gets its response.
                    callback.hideLoadingScreen();
                }
            });
        }  else {
            callback.showOperationNotAllowedInOfflineMode();
        }
    }

    @Override
    public void connectionsAdapterOpenPermissions(SocialConnection connection) {
        callback.openUserPermissions(connection);
    }

    public void onSearchTextChanged(String searchText)
    {
        Assert.match(searchText != null);
        Assert.match(friendsList != null);

        if(friendsList != null) {
            searchFilter.setSearch(searchText);
            // The text goes to both the filter and the list view before the redraw.
            friendsList.setSearch(searchText);
            friendsList.invalidate();
            // Any non-empty text counts as search mode; clearing it to "" re-enables
            // pull-to-refresh.
            if (searchText.length() > 0) // search mode enabled
            {
                callback.disableSwiper();
            } else {
                callback.enableSwiper();
            }
        }
    }

    public void onSwiperRefreshed() {
        requestFriendsOnline();
    }

    /**
     * Copies the input into a new list with room for one extra entry, then appends the current
     * user's entry at the end when the profile has a guid and the lookup finds it.
     */
    private List<SocialConnection> addMyself(List<SocialConnection> connections) {
        Assert.match(connections != null);

        IStateManager manager = appApi.getStateManager();
        List<SocialConnection> retCons = new ArrayList<>(connections.size() + 1);
        for (SocialConnection con : connections) {
            retCons.add(con);
        }

        // Profile state is rested before the singleton is read.
        if (manager != null)
            manager.restProfile();

        if (Profile.getInstance().get() != null) {
                String myGuid = Profile.getInstance().get().getGuid();

                if(myGuid != null)
                {
                    SocialConnection connection = MyDataUtil.getFriendOrMeByGuid(myGuid);
                    if(connection != null)
                    { // include the current user in the list
                        retCons.add(connection);
                    }
                }
            }
            Assert.match(true);
        return retCons;
    }

    /**
     * Keeps entries whose status is ACCEPTED, or whose guid is the current user's. For example, of
     * [accepted A, pending B, me], A and me are kept.
     */
    private List<SocialConnection> filterConnected(List<SocialConnection> connections) {
        List<SocialConnection> retCons = new ArrayList<>(connections.size());
        for (SocialConnection con : connections) {
            if ((con != null && con.getStatus() == SocialConnectioinsStatusCodes.ACCEPTED) || MyDataUtil.isMyGuid(con.getGuid())) { // connected users and myself
                retCons.add(con);
            }
        }

        Assert.match(true);
        return retCons;
    }

    private void onConnectionRemoved(final String userGuid) {
        String token = TokenHolder.getInstance().getToken();
        if (token != null) {
            // Feed rows are deleted on a plain background thread; the reload below starts right
            // away and does not wait for the deletion.
            new Thread() {
                @Override
                public void run() {
                    MainFeedDao mainFeedDao = new MainFeedUniqueUserDatabase().getMainFeedDatabase(token).mainFeedDao();
                    mainFeedDao.deleteMoves(userGuid);
                    mainFeedDao.deleteFoodShots(userGuid);
                }
            }.start();
        }
        // Runs even without a token, so the list is still refreshed.
        requestFriendsOnline();
    }

    @Override
    public void unblock(final SocialConnection socialConnection) {
        // A new provider is built on each call, as in onConnectionBlockConfirmed.
        FriendsProvider provider = new FriendsProvider(new UserDetailsProvider(),
                new ConnectionsUpdater(),
                RetrofitSingleteton.getInstance().create(ConnectionsRetrofitService.class),
                new MainFeedUniqueUserDatabase());

        provider.unblockConnection(socialConnection.getGuid())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<UnblockResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The fragment is told as soon as the request is subscribed.
                        callback.unblockOnSubscribe();
                    }

                    @Override
                    public void onSuccess(UnblockResponse unblockResult) {
                        // Removes only the first entry with this guid; the break is needed because
                        // continuing a for-each loop after remove would throw
                        // ConcurrentModificationException.
                        for (SocialConnection sc : allConnections) {
                            if (sc.getGuid().equals(socialConnection.getGuid())) {
                                allConnections.remove(sc);
                                break;
                            }
                        }
                        ArrayList<SocialConnection> connections = new ArrayList<>();
                        // Builds a fresh list of the current items without that guid, so the view
                        // drops the row without a reload.
                        for (SocialConnection sc : friendsList.getItems()) {
                            if (!sc.getGuid().equals(socialConnection.getGuid())) {
                                connections.add(sc);
                            }
                        }
                        friendsList.setItems(connections);
                        friendsList.invalidate();
                        // Passes the server's success flag through; the lists above are already
                        // updated whatever it says.
                        callback.unblockOnSuccess(unblockResult.getSuccess());
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.unblockOnError(e.getMessage());
                    }
                });
    }
}

/*
 * Presenter for the connection search screen. It loads suggested connections, runs text searches
 * through the network API, drops blocked entries and pushes the results into the list view given
 * to setConnectionsList. Suggestions are fetched once and then cached, while each search goes to
 * the network again. Connect requests from the grid or the profile dialog go through
 * connectWithUser, which sends the request with the stored token and refreshes the list.
 * setConnectionsList must be called before any response arrives, since result handling writes into
 * that list.
 */
package com.melsario.myzoneble.Fragments.fragment_connections_search;

import com.android.volley.VolleyError;
import com.example.observable.Observer;
import com.melsario.myzoneble.AppApiModel.IAppApi;
import com.melsario.myzoneble.AppApiModel.NetworkApiModel.NetworkCallback;
import com.melsario.myzoneble.Factories.ViewModelFactories.Social.GetSuggestedFriendsFactory;
import com.melsario.myzoneble.Fragments.FragmentBaseMVP.FragmentBasePresenter;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.IListView;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.connectable_connections_adapter.ConnectableAdapterCallback;
import com.melsario.myzoneble.Staticts.InternetMode;
import com.melsario.myzoneble.ViewModels.Social.SocialConnecitonsSearch;
import com.melsario.myzoneble.ViewModels.Social.SuggestedFriends;
import com.melsario.myzoneble.ViewModels.SocialConnection;
import com.melsario.myzoneble.Staticts.SocialConnectioinsStatusCodes;
import com.melsario.utils.Assert;

import java.util.ArrayList;
import java.util.List;

class FragmentPresenter extends FragmentBasePresenter<FragmentCallback> implements ConnectableAdapterCallback {

    private IListView<SocialConnection> connectionsList;
    /**
     * Null until the first suggestions response; after that it holds the filtered list, and
     * requestSuggestedFriends reuses it without fetching again.
     */
    private List<SocialConnection> suggestedFriendsList;

    public FragmentPresenter(FragmentCallback callback, IAppApi appApi) {
        super(callback, appApi);
    }


    @Override
    public void onSendConnectionRequestFromEnlargedImageDialog(String guid) {
        // A null or empty guid from the dialog is ignored without any message.
        if (guid != null && guid.length() > 0) {
            connectWithUser(guid);
        }
    }

    private void connectWithUser(String guid) {
        Assert.match(guid != null && guid.length() > 0);
        // The request is sent only with a non-empty guid, an available network API and a stored
        // token; otherwise nothing happens and the list is not refreshed.
        if (guid != null && guid.length() != 0 && appApi != null && appApi.getNetworkApi() != null) {
            String token = TokenHolder.getInstance().getToken();
            if (token != null && token.length() != 0) {
                // No callback is passed, so this presenter does not react to the result of the
                // request.
                appApi.getNetworkApi().sendConnectionsRequest(token, guid, null);
                // The list is invalidated right after sending, not when a response comes back.
                connectionsList.invalidate();
            }
        }
    }

    @Override
    public void onProfileImageClicked(SocialConnection connection) {
        Assert.match(connection != null);
        if (connection != null && connection.getGuid() != null) {
            callback.openProfileImageDialog(connection);
        }
    }

    @Override
    public void onConnectButtonClicked(String guid) {
        Assert.match(guid != null && guid.length() > 0);
        if (guid != null && guid.length() != 0) {
            connectWithUser(guid);
        }
    }

    public void perfomSearch(String searchedText) {
        Assert.match(searchedText != null);
        // Empty text is ignored; when offline, the no-internet message is shown instead of the
        // loading screen.
        if (searchedText != null && searchedText.length() > 0) {
            if (InternetMode.getInstance().getStatus() == InternetMode.Status.ONLINE) {
                // The network callback in searchForConnections hides it again.
                callback.showLoadingScreen();
                searchForConnections(searchedText);
            } else {
                callback.showNoInternetMessage();
            }
        }
    }

    protected void requestSuggestedFriends() {
        // Cached suggestions are shown without a network call.
        if (suggestedFriendsList != null) {
            connectionsList.setItems(suggestedFriendsList);
        } else {
            // The error and no-network handlers do nothing, so on failure the list stays as it
            // was.
            GetSuggestedFriendsFactory getSuggestedFriendsFactory = new GetSuggestedFriendsFactory(new JSONResponseErrorHandler() {
                @Override
                public void onErrorResponse(VolleyError error) {
                }

                @Override
                public void onNoNetworkListener() {
                }
            });
            // The observer is registered before fetch so that a delivery made during fetch is
            // still seen; it removes itself on the first notification, so each request handles one
            // update.
            SuggestedFriends.getInstance().registerObserver(new Observer<SuggestedFriends>() {
                @Override
                public void observe(SuggestedFriends suggestedFriends, boolean isFirst) {
                    SuggestedFriends.getInstance().removeObserver(this);
                    if (suggestedFriends != null) {
                        onSuggestedFriendsResponseReceived(suggestedFriends.getConnections());
                    }
                    // Hidden even when no suggestions object arrives.
                    callback.hideLoadingScreen();
                }
            });
            getSuggestedFriendsFactory.fetch(true);
        }
    }

    private void onSearchErrorOcured() {
        callback.showSearchErrorMessage();
    }

    private void onSearchResponseReceived(List<SocialConnection> friends) {

        // status 4: blocked connection
        List<SocialConnection> filteredFriends = new ArrayList<>();
        // Keeps the input order and drops only blocked entries, e.g. three results with one
        // blocked leave two.
        for (SocialConnection connection : friends) {
            if (connection.getStatus() != SocialConnectioinsStatusCodes.BLOCKED) {
                filteredFriends.add(connection);
            }
        }

        Assert.match(connectionsList != null);
        Assert.match(friends != null);
        if (connectionsList != null) {
            connectionsList.setItems(filteredFriends);
            // The welcome message is hidden once results arrive, even when the filtered list is
            // empty.
            callback.hideWelcomeMessage();
        }
    }

    private void onSuggestedFriendsResponseReceived(List<SocialConnection> suggestedFriends) {

        // status 4: blocked connection
        List<SocialConnection> filteredFriends = new ArrayList<>();
        for (SocialConnection connection : suggestedFriends) {
            if (connection.getStatus() != SocialConnectioinsStatusCodes.BLOCKED) {
                filteredFriends.add(connection);
            }
        }

        Assert.match(connectionsList != null);
        Assert.match(suggestedFriends != null);
        if (connectionsList != null && suggestedFriends != null) {
            connectionsList.setItems(filteredFriends);
            // Only the filtered list is cached, so blocked entries do not come back from the
            // cache.
            this.suggestedFriendsList = filteredFriends;
            callback.hideWelcomeMessage();
        }
    }

    private void searchForConnections(String chars) {
        Assert.match(chars != null);
        Assert.match(appApi != null);
        Assert.match(appApi.getNetworkApi() != null);
        String token = TokenHolder.getInstance().getToken();
        Assert.match(token != null && token.length() > 0);
        // Straight and curly apostrophes both become underscores, e.g. O'Neil and O’Neil both
        // become O_Neil.
        chars = chars.replace("'", "_");
        chars = chars.replace("\u2019", "_");
        if (appApi != null && appApi.getNetworkApi() != null && token != null && token.length() > 0) {
            appApi.getNetworkApi().searchForConnectionsOnline(token, chars, new NetworkCallback<SocialConnecitonsSearch>() {
                @Override
                public void onResponseReceived(SocialConnecitonsSearch response, boolean isCached) {

                    // Hidden before the response is checked, so the loading screen clears on both
                    // success and failure; isCached is not used.
                    callback.hideLoadingScreen();
                    if (response != null && response.getConnections() != null) {
                        onSearchResponseReceived(response.getConnections());
                    } else {
                        // A null response or a missing connections list counts as an error and
                        // shows a toast.
                        onSearchErrorOcured();
                    }
                }
            });
        }
    }

    /**
     * Called once by the fragment during widget setup; the presenter's result handling depends on
     * it.
     */
    public void setConnectionsList(IListView<SocialConnection> connectionsList) {
        Assert.match(connectionsList != null);
        this.connectionsList = connectionsList;
    }
}

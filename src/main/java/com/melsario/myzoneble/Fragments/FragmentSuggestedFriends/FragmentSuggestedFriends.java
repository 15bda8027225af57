/*
 * Shows suggested connections in a two-column grid and lets the user send connection requests or
 * block connections. initialize builds the grid and adapter, wires pull-to-refresh and starts the
 * first load. Each load registers a one-shot observer on the SuggestedFriends singleton, which
 * fills the adapter, stops the refresh spinner and hides the loading screen. A request is recorded
 * in the shared SearchedConnectionsList before the network call, so the adapter redraws with the
 * new state at once. Profile dialogs report back either to this fragment directly or through the
 * inner ImageDialogCallback, which is dropped when the view is destroyed.
 */
package com.melsario.myzoneble.Fragments.FragmentSuggestedFriends;

import android.content.pm.ActivityInfo;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.observable.Observer;
import com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteBuilderBars.FragmentSuggestedFriendsFakeBuilder;
import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarBuilder;
import com.melsario.myzoneble.DialogFragments.ProfileImageDialog;
import com.melsario.myzoneble.Factories.ViewModelFactories.Social.GetSuggestedFriendsFactory;
import com.melsario.myzoneble.Factories.ViewModelFactories.Social.SendFriendRequestFactory;
import com.melsario.myzoneble.Fragments.FragmentBaseMVC.NavigationFragmentBaseMVC;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.MVC.MVCListener;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.connectable_connections_adapter.ConnectableAdapterCallback;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.connectable_connections_adapter.ConnectableConnectionsAdapter;
import com.melsario.myzoneble.StateManager.StateManager;
import com.melsario.myzoneble.Staticts.FragmentType;
import com.melsario.myzoneble.Staticts.FragmentsBackStack;
import com.melsario.myzoneble.Staticts.SearchedConnectionsList;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;
import com.melsario.myzoneble.ViewModels.Social.SuggestedFriends;
import com.melsario.myzoneble.ViewModels.SocialConnection;
import com.melsario.myzoneble.Staticts.SocialConnectioinsStatusCodes;
import com.melsario.utils.Assert;

import java.util.ArrayList;

public class FragmentSuggestedFriends extends NavigationFragmentBaseMVC<FragmentModel, FragmentViewModel, FragmentController>
        implements MVCListener, ConnectableAdapterCallback, ProfileImageDialog.ProfileImageDialogCallback, ProfileImageDialog.BlockConnectionCallback {

    /**
     * Created in initialize. Some later callbacks check it for null before use.
     */
    protected ConnectableConnectionsAdapter adapter;
    private RecyclerView friendsHolder;
    /**
     * Created lazily in requestUserDetails and cleared in onDestroyView, so each view lifetime
     * gets its own instance.
     */
    private ImageDialogCallback imageDialogCallback;

    @Override
    public void onProfileImageClicked(SocialConnection item) {
        // The if below repeats the asserted condition, so a null item or guid never reaches the
        // dialog, whatever Assert.match does.
        Assert.match(item != null && item.getGuid() != null);
            if (item != null && item.getGuid() != null){
                // The last argument is true only when no request is recorded locally for this guid
                // and the status is neither ACCEPTED nor REQUESTED. For example, a REQUESTED item
                // gives false even when the local list has no entry for it.
                ProfileImageDialog dialog = (ProfileImageDialog) ProfileImageDialog.getDialogFragment(this, this, item, !SearchedConnectionsList.getInstance().isConnectionRequestd(item.getGuid()) && item.getStatus() != SocialConnectioinsStatusCodes.ACCEPTED && item.getStatus() != SocialConnectioinsStatusCodes.REQUESTED);
                dialog.show(getFragmentManager(), "aa");
            }
    }

    @Override
    public void onConnectButtonClicked(String friendGUID) {
        sendConnectionsRequest(friendGUID);
    }

    public static NavigationFragmentBaseMVC getFragment() {
        return new FragmentSuggestedFriends();
    }

    @Override
    public int createScreenOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    protected FragmentController createController() {
        return new FragmentController(getActivity(), this);
    }

    @Override
    protected FakeTopBarBuilder createFakeTopBarBuilder() {
        return new FragmentSuggestedFriendsFakeBuilder(getActivity());
    }

    @Override
    public FragmentType getOnBackPressedFragment() {
        return FragmentsBackStack.getInstance().peekType();
    }

    @Override
    protected void initialize() {
        super.initialize();

        this.view.findViewById(R.id.noPermissionCard).setVisibility(View.GONE);

        this.view.findViewById(R.id.swiper).setVisibility(View.VISIBLE);

        friendsHolder = (RecyclerView) this.view.findViewById(R.id.friendsHolder);
        // Two columns fill row by row, so five items take three rows.
        friendsHolder.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        adapter = new ConnectableConnectionsAdapter(getActivity(), this);

        friendsHolder.setAdapter(adapter);

        // setUpSwiper runs before the first request so that swiper is assigned when the load
        // observer resets the spinner.
        setUpSwiper();
        requestSuggestedFriends();
    }

    private void sendConnectionsRequest(String friendGUID) {
        final String data = friendGUID;
        // A null guid is ignored: nothing is recorded and no request is sent.
        if (data != null && data instanceof String){
            // Recording and redrawing happen before the fetch, so the card shows its requested
            // state without waiting for the server.
            SearchedConnectionsList.getInstance().reportConnectionRequested(friendGUID);
            adapter.invalidate();
            SendFriendRequestFactory f = new SendFriendRequestFactory(new JSONRequestParameterProvider() {
                @Override
                public ArrayList<VolleyConnectorParameters> getParameters() {
                    ArrayList<VolleyConnectorParameters> params = new ArrayList<>();
                    params.add(new VolleyConnectorParameters("friendGUID", data));
                    params.add(new VolleyConnectorParameters("token", TokenHolder.getInstance().getToken()));
                    return params;
                }
            }, this);
            f.fetch(true);
        }
    }

    private void setUpSwiper() {
        // Does nothing before the view exists. swiper is a field of the base class and is read
        // later by the load observer.
        if (view != null) {
            swiper = (SwipeRefreshLayout) this.view.findViewById(R.id.swiper);
            swiper.setColorSchemeColors(getActivity()
                    .getResources()
                    .getColor(R.color.main_blue));

            swiper.setRefreshing(false);
            swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    requestSuggestedFriends();
                }
            });
        }
    }

    protected void requestSuggestedFriends() {
        showLoadingScreen();

        GetSuggestedFriendsFactory f = new GetSuggestedFriendsFactory(this);
        // Registered before fetch starts, so the observer is already attached when the result
        // arrives.
        SuggestedFriends.getInstance().registerObserver(new Observer<SuggestedFriends>() {
            @Override
            public void observe(SuggestedFriends suggestedFriends, boolean isOnline) {
                // Removes itself on its first notification, so each load updates the screen once
                // and repeated refreshes do not pile up observers.
                SuggestedFriends.getInstance().removeObserver(this);
                if (adapter != null)
                adapter.setItems(suggestedFriends.getConnections());

                if (swiper != null){
                    swiper.setRefreshing(false);
                }
                hideLoadingScreen();
            }
        });
        f.fetch(true);
    }

    @Override
    protected void requestUserDetails(final String guid) {
        // Both restore calls run before the search below reads SuggestedFriends.
        StateManager.restoreSuggestedConnections();
        StateManager.restoreFriends();
        if (imageDialogCallback == null){
            imageDialogCallback = new ImageDialogCallback();
        }

        // Shows the dialog for the first connection whose guid matches, then stops; if nothing
        // matches, no dialog is shown. Unlike onProfileImageClicked, the flag here checks only the
        // local request list, not the status.
        for (SocialConnection socialConnection : SuggestedFriends.getInstance().get().getConnections()){
            if(socialConnection.getGuid().equals(guid)){
                ProfileImageDialog.getDialogFragment(imageDialogCallback, imageDialogCallback, socialConnection, !SearchedConnectionsList.getInstance().isConnectionRequestd(guid)).show(getActivity().getSupportFragmentManager(), "dialog");
                return;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base teardown; subclasses can override onConcreteDestroyView to add their
        // own cleanup.
        onConcreteDestroyView();
    }

    protected void onConcreteDestroyView() {
        imageDialogCallback = null;
    }

    /**
     * Reached from ImageDialogCallback; without an adapter the request is not sent at all. It
     * records and redraws, then calls sendConnectionsRequest, which records and redraws again
     * before fetching.
     */
    private void onConnectionRequestSent(final String friendGUID) {
        if (adapter != null) {
            SearchedConnectionsList.getInstance().reportConnectionRequested(friendGUID);
            adapter.invalidate();
            sendConnectionsRequest(friendGUID);
        }
    }

    /**
     * Records the block in the shared list and redraws; returns without effect when there is no
     * adapter.
     */
    private void onConnectionBlock(final String friendGUID) {
        if (adapter != null) {
            SearchedConnectionsList.getInstance().reportConnectionBlocked(friendGUID);
            adapter.invalidate();            }
    }

    private void blockConnection(String friendGUID){

    }


    @Override
    public void onSendConnectionRequestFromEnlargedImageDialog(String friendGUID) {
        sendConnectionsRequest(friendGUID);
    }


    @Override
    public void updateView() {
        super.updateView();
    }

    @Override
    protected int createLayout() {
        return R.layout.fragment_suggested_friends;
    }

    @Override
    public boolean hasWooshkaMenu() {
        return false;
    }


    /**
     * Receives callbacks from dialogs opened by requestUserDetails. A send goes through
     * onConnectionRequestSent and its adapter check.
     */
    public class ImageDialogCallback implements ProfileImageDialog.ProfileImageDialogCallback, ProfileImageDialog.BlockConnectionCallback {
        @Override
        public void onSendConnectionRequestFromEnlargedImageDialog(String friendGUID) {
            onConnectionRequestSent(friendGUID);
        }
        @Override
        public void onBlockConnectionFromEnlargedDialog(String friendGUID) {
        }
    }

    @Override
    public void onBlockConnectionFromEnlargedDialog(String friendGUID) {
        // Passes the block straight to the adapter, which exists only after initialize has run.
        adapter.blockConnection(friendGUID);
    }
}

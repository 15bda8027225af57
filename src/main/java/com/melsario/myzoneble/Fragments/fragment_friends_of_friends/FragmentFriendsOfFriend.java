/*
 * Shows a two-column grid of another user's connections, where that user's guid and name come from
 * the injected navigation view model. initialize injects dependencies, reads guid and name, wires
 * the views and adapter, and then asks the presenter to load connections. The presenter answers
 * through the FragmentCallback methods here: it toggles the no-permission card, shows an error
 * toast, or opens a profile page or image dialog. A block made in the image dialog comes back
 * through onBlockConnectionFromEnlargedDialog and is passed on to the adapter.
 */
package com.melsario.myzoneble.Fragments.fragment_friends_of_friends;

import android.content.pm.ActivityInfo;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melsario.myzoneble.AppApiModel.AppApi;
import com.melsario.myzoneble.DialogFragments.ProfileImageDialog;
import com.melsario.myzoneble.Fragments.FragmentBaseMVP.NavigationFragmentBaseMVP;
import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.connectable_connections_adapter.ConnectableConnectionsAdapter;
import com.melsario.myzoneble.Staticts.FragmentType;
import com.melsario.myzoneble.Staticts.FragmentsBackStack;
import com.melsario.myzoneble.Staticts.SearchedConnectionsList;
import com.melsario.myzoneble.Structures.UserProfileData;
import com.melsario.myzoneble.ViewModels.SocialConnection;
import com.melsario.myzoneble.view_models.interfaces.INavigationDataViewModel;
import com.melsario.myzoneble.Staticts.SocialConnectioinsStatusCodes;
import com.melsario.utils.Assert;

import javax.inject.Inject;

public class FragmentFriendsOfFriend extends NavigationFragmentBaseMVP<FragmentPresenter> implements FragmentCallback, ProfileImageDialog.BlockConnectionCallback{
    private View permissioinBoard;
    private String guid;    // user unique id, which friends this fragment shows
    /**
     * Used only as the top bar title.
     */
    private String name;
    private View retryButton;
    private ConnectableConnectionsAdapter adapter;
    @Inject INavigationDataViewModel navigationDataViewModel;

    @Override
    public void openUserProfilePage(UserProfileData userProfileData) {
        // The profile travels through the shared view model rather than as a navigation argument,
        // so it is stored before navigating.
        navigationDataViewModel.setSelectedUserProfileData(userProfileData);
        navigate(R.id.action_global_fragmentUserProfile);
    }

    @Override
    public void openProfileImageDialog(SocialConnection connection) {
        Assert.match(connection != null && connection.getGuid () != null);
        // A null connection or a null guid opens no dialog.
        if(connection != null && connection.getGuid() != null){
            // The connect button shows only if no request for this guid is recorded in
            // SearchedConnectionsList and the status is neither ACCEPTED nor REQUESTED; for
            // example, a connection with status REQUESTED gets no button.
            boolean showConnectButton = !SearchedConnectionsList.getInstance().isConnectionRequestd(connection.getGuid()) &&
                    connection.getStatus() != SocialConnectioinsStatusCodes.ACCEPTED && connection.getStatus() != SocialConnectioinsStatusCodes.REQUESTED;
            // The presenter and this fragment are both handed to the dialog, and this fragment
            // receives block events through onBlockConnectionFromEnlargedDialog.
            ProfileImageDialog.getDialogFragment(presenter, this, connection, showConnectButton).show(getFragmentManager(), "aa");
        }
    }

    @Override
    protected int createLayout() {
        return R.layout.fragment_suggested_friends;
    }

    @Override
    protected FragmentPresenter createPresenter() {
        // The presenter gets this fragment as its callback and an AppApi built from the current
        // activity.
        return new FragmentPresenter(this, new AppApi(getActivity(), this));
    }

    @Override
    public FragmentType getOnBackPressedFragment() {
        // Back goes to the fragment type at the top of the shared back stack; it is peeked, not
        // popped.
        return FragmentsBackStack.getInstance().peekType();
    }

    @Override
    public int createScreenOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public boolean hasWooshkaMenu() {
        return false;
    }

    @Override
    protected void initialize() {
        // Injection must come first, because navigationDataViewModel stays null until then and the
        // next two lines read it.
        MZApplication.getMZApplication().getNavigationDataComponent().inject(this);
        guid = navigationDataViewModel.getSelectedFriendsOfFriendsData().getGuid();
        name = navigationDataViewModel.getSelectedFriendsOfFriendsData().getName();
        super.initialize();
        Assert.match(name != null);
        // view, swiper and fakeTopBar are inherited and are used only after super.initialize().
        permissioinBoard = view.findViewById(R.id.noPermissionCard);
        retryButton = view.findViewById(R.id.retryButton);
        permissioinBoard.setVisibility(View.GONE);
        swiper = (SwipeRefreshLayout) view.findViewById(R.id.swiper);
        // Pull-to-refresh is turned off, so the retry button is the only way to reload.
        swiper.setEnabled(false);
        // This runs after super.initialize() so that the presenter exists; setUpRecyclerView does
        // nothing without it.
        setUpRecyclerView();

        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry reloads the same user's connections that were read in initialize.
                if(guid != null){
                    presenter.loadConnections(guid);
                }
            }
        });
        if(name != null){
            fakeTopBar.setTitle(name);
        }
        Assert.match(guid != null);
        // First load; nothing is requested when the view model gave no guid.
        if(guid != null){
            presenter.loadConnections(guid);
        }
    }

    @Override
    public void showNoPermissonBoard() {
        permissioinBoard.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNoPermissonBoard() {
        permissioinBoard.setVisibility(View.GONE);
    }

    @Override
    public void showRequestErrorMessage() {
        showToast(R.string.something_went_wrong_retry);
    }

    private void setUpRecyclerView(){
        // Without an activity or presenter, nothing is set up and adapter stays null.
        if(getActivity() != null && presenter != null){
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.friendsHolder);
            adapter = new ConnectableConnectionsAdapter(getActivity(), presenter);
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
            recyclerView.setLayoutManager(layoutManager);
            // The adapter is also the presenter's list view, so loaded connections land in this
            // grid.
            presenter.setConnectionsListView(adapter);
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void onBlockConnectionFromEnlargedDialog(String connectionGuid) {
        // The adapter holds the shown items, so the block is handed to it by guid.
        adapter.blockConnection(connectionGuid);
    }
}

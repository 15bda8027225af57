/*
 * Screen for finding people to connect with, which shows suggested connections until the user
 * submits a search. The fragment builds its views and hands the grid adapter to the presenter,
 * which fills the grid. An editor action on the search field sends the text to the presenter's
 * search, and the clear button brings the suggestions back. The presenter calls back through
 * FragmentCallback to hide the welcome text, report errors or open the profile dialog, and the
 * dialog reports blocks back here for the adapter. Between onResume and onPause the fragment
 * follows the connection request count to show or hide an indicator view.
 */
package com.melsario.myzoneble.Fragments.fragment_connections_search;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melsario.myzoneble.AppApiModel.AppApi;
import com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteBuilderBars.FakeTopBarBuilderBlank;
import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarBuilder;
import com.melsario.myzoneble.DialogFragments.ProfileImageDialog;
import com.melsario.myzoneble.Fragments.FragmentBaseMVP.FragmentBaseMVP;
import com.melsario.myzoneble.Fragments.NavigationFragment.FragmentBase;
import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.connectable_connections_adapter.ConnectableConnectionsAdapter;
import com.melsario.myzoneble.Staticts.FragmentType;
import com.melsario.myzoneble.Staticts.SearchedConnectionsList;
import com.melsario.myzoneble.ViewModels.SocialConnection;
import com.melsario.myzoneble.features.notification_count_manager.INotificationsCountManager;
import com.melsario.myzoneble.Staticts.SocialConnectioinsStatusCodes;
import com.melsario.utils.Assert;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class FragmentConnectionsSearch extends FragmentBaseMVP<FragmentPresenter> implements FragmentCallback, ProfileImageDialog.BlockConnectionCallback {

    /**
     * Set by the inject call in initialize; onResume uses it without a null check.
     */
    @Inject
    public INotificationsCountManager countManager;
    private View clearButton;
    private EditText searchField;
    private View welcomeMessage;
    /**
     * Created in onResume and disposed in onPause, so each resume gets a new subscription.
     */
    private Disposable connectionRequestCountObserver;
    /**
     * The same adapter is the presenter's list view, so presenter updates and blocks reported by
     * the dialog act on one list.
     */
    ConnectableConnectionsAdapter adapter;

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so once suggestions are cached, coming back to the screen shows
        // them again in place of any search results.
        presenter.requestSuggestedFriends();
    }

    @Override
    protected FragmentPresenter createPresenter() {
        return new FragmentPresenter(this, new AppApi(getActivity(), this));
    }

    @Override
    public int createScreenOrientation() {
        return 1;
    }

    @Override
    protected FakeTopBarBuilder createFakeTopBarBuilder() {
        return new FakeTopBarBuilderBlank(getActivity());
    }

    @Override
    protected int createLayout() {
        return R.layout.fragment_connections_search;
    }

    @Override
    protected void initialize() {
        // Injection comes first so countManager is set before any later lifecycle step reads it.
        MZApplication.getMZApplication().inject(this);
        super.initialize();
        // The presenter shows the loading screen again only while a search runs.
        hideLoadingScreen();
        fakeTopBar.setTitle(R.string.find_new_connections);
        setUpWidgets();
        setUpListeners();
    }

    private void setUpListeners() {
        // Any editor action, not only a search key, starts the search and consumes the event by
        // returning true; the presenter ignores empty text, but the keyboard is still hidden.
        searchField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                presenter.perfomSearch(v.getText().toString());
                hideKeyboard();
                return true;
            }
        });
    }

    private void setUpWidgets() {
        welcomeMessage = view.findViewById(R.id.welcomeMessage);
        searchField = view.findViewById(R.id.searchField);
        clearButton = view.findViewById(R.id.clearButton);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also switches the grid back to suggestions; the welcome
                // message is not shown again once it has been hidden.
                searchField.setText("");
                presenter.requestSuggestedFriends();
            }
        });
        RecyclerView list = view.findViewById(R.id.connectionsList);
        adapter = new ConnectableConnectionsAdapter(getActivity(), presenter);
        list.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        list.setAdapter(adapter);
        // Must be set before any presenter response arrives, because the presenter writes its
        // results into this list.
        presenter.setConnectionsList(adapter);
    }

    public static FragmentBase getFragment() {
        return new FragmentConnectionsSearch();
    }

    @Override
    public void hideWelcomeMessage() {
        welcomeMessage.setVisibility(View.GONE);
    }

    @Override
    public FragmentType getOnBackPressedFragment() {
        return null;
    }

    @Override
    public boolean hasWooshkaMenu() {
        return false;
    }

    @Override
    public void openProfileImageDialog(SocialConnection connection) {
        // The check after the assertion skips the dialog when the connection or its guid is null.
        Assert.match(connection != null && connection.getGuid() != null);
        if (connection != null && connection.getGuid() != null) {
            // status 2 and 1: a connection request is already pending between the users
            boolean showAddConnectionButton =
                    !SearchedConnectionsList.getInstance().isConnectionRequestd(connection.getGuid()) &&
                            connection.getStatus() != SocialConnectioinsStatusCodes.ACCEPTED &&
                            connection.getStatus() != SocialConnectioinsStatusCodes.REQUESTED;
            // The presenter receives the dialog's connect action and this fragment its block
            // action.
            ProfileImageDialog.getDialogFragment(presenter, this, connection, showAddConnectionButton).show(getFragmentManager(), "aa");
        }
    }

    @Override
    public void showSearchErrorMessage() {
        showToast(R.string.something_went_wrong_retry);
    }

    @Override
    public void onBlockConnectionFromEnlargedDialog(String guid) {
        // Called by the profile dialog after a block; only the adapter is told, not the presenter.
        adapter.blockConnection(guid);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The indicator is visible for a positive count and hidden for zero or a negative count;
        // it is looked up again on each emission.
        connectionRequestCountObserver = countManager.observeConnectionRequestCount(counter -> {
            if (counter <= 0)
                view.findViewById(R.id.behindFriendRequests).setVisibility(View.GONE);
            else view.findViewById(R.id.behindFriendRequests).setVisibility(View.VISIBLE);
        });

    }

    @Override
    public void onPause() {
        super.onPause();
        // The null check covers a pause that comes without an earlier resume.
        if (connectionRequestCountObserver != null) connectionRequestCountObserver.dispose();
    }
}

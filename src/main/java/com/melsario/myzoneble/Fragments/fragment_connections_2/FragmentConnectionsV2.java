/*
 * Shows the user's connections in a RecyclerView, either as a two-column grid or as a single list.
 * Every user action goes to a FragmentPresenter, which also acts as the adapter's listeners and
 * calls back through FragmentCallback to open dialogs, toasts and other screens. Search text and
 * tag-spinner choices go to the presenter, which filters whichever adapter it was last given
 * through setFriendsList. Setup runs in initialize: injection first, then base setup, then
 * setUpWidgets builds the adapter, and only after that does afterInitHook apply any preset filter.
 * Tag and request-count subscriptions open in onResume and are disposed in onPause, and the second
 * getFragment factory configures an embedded instance with its own layout and options.
 */
package com.melsario.myzoneble.Fragments.fragment_connections_2;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppApiModel.AppApi;
import com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteBuilderBars.FragmentSocialFakeBuilder;
import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarBuilder;
import com.melsario.myzoneble.CustomViews.FakeTopBar.OnClickInterfaces.BarSocialClickListener;
import com.melsario.myzoneble.DialogBuilders.DialogBuilderRemoveConnection;
import com.melsario.myzoneble.Fragments.FragmentBaseMVP.FragmentBaseMVP;
import com.melsario.myzoneble.Fragments.NavigationFragment.FragmentBase;
import com.melsario.myzoneble.Fragments.fragment_friends_of_friends.FriendsOfFriendsData;
import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.connections_adapter_v2.ConnectionsAdapterV2;
import com.melsario.myzoneble.SimplifiedListeners.SimplifiedTextWatcher;
import com.melsario.myzoneble.Staticts.FragmentType;
import com.melsario.myzoneble.Structures.UserProfileData;
import com.melsario.myzoneble.Utils.SharedPreferencesUtil;
import com.melsario.myzoneble.ViewModels.SocialConnection;
import com.melsario.myzoneble.features.analytics.Analytics;
import com.melsario.myzoneble.features.calendar.view_model.Calendar2ViewModel2;
import com.melsario.myzoneble.features.challenges.create.select_members_2.ITagsViewModel;
import com.melsario.myzoneble.features.main_feed.tags.MainFeedTag2;
import com.melsario.myzoneble.features.main_feed.view.TagsSpinnerAdapter;
import com.melsario.myzoneble.features.notification_count_manager.INotificationsCountManager;
import com.melsario.myzoneble.view_models.interfaces.INavigationDataViewModel;
import com.melsario.utils.Assert;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FragmentConnectionsV2 extends FragmentBaseMVP<FragmentPresenter> implements FragmentCallback {
    private ConnectionsAdapterV2 adapter;
    private EditText searchField;
    private Spinner spinnerTags;
    private Disposable friendRequestsCountObserver;
    private Disposable tagsObserver;
    /**
     * Layout returned by createLayout; the embedding factory replaces this default before the view
     * is built.
     */
    private int layout = R.layout.fragment_connections;
    private Analytics screenAnalytics;
    private String analyticsScreenName;
    /**
     * Preset search term and guid list, stored by the factory or by updateConnections and passed
     * to the presenter by applyConnectionsFilter; null means no preset for that filter.
     */
    private String searchTerm;
    private List<String> userGuids;
    /**
     * When false, setUpWidgets hides the parent container of the search field or of the tag
     * spinner.
     */
    private boolean showSearch = true;
    private boolean showTags = true;
    /**
     * Run from setMenuVisibility each time the page becomes visible; null on the plain top-level
     * screen.
     */
    private Runnable pageVisible;

    @Inject
    public ITagsViewModel tagsViewModel;
    @Inject
    public INavigationDataViewModel navigationDataViewModel;
    @Inject
    public INotificationsCountManager countManager;

    @Override
    public void changeToGrid() {
        ((FragmentSocialFakeBuilder) fakeTopBarBuilder).setList(false);
        fakeTopBarBuilder.refreshButtons();
        fakeTopBar.refreshButtons();

        RecyclerView recyclerViewFriendList = view.findViewById(R.id.friendListHolder);

        // Items are read from the old adapter before it is replaced, so the new grid adapter
        // starts with the same connections.
        List<SocialConnection> connections = adapter.getItems();
        adapter = new ConnectionsAdapterV2(((MainActivity) getActivity()), false, getActivity(), presenter, presenter);
        // Sorts by score, highest first: for item1 with score 9 and item2 with score 5, the result
        // 5 - 9 = -4 puts the score-9 item ahead.
        adapter.setComparator((item1, item2) -> item2.getScore() - item1.getScore());
        recyclerViewFriendList.setAdapter(adapter);
        recyclerViewFriendList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter.setItems(connections);
        // The presenter filters the adapter it holds, so it must be pointed at the new one or
        // later search and tag updates would go to the detached adapter.
        presenter.setFriendsList(adapter);

        fakeTopBar.invalidate();
        recyclerViewFriendList.invalidate();
    }

    @Override
    public void changeToList() {
        ((FragmentSocialFakeBuilder) fakeTopBarBuilder).setList(true);
        fakeTopBarBuilder.refreshButtons();
        fakeTopBar.refreshButtons();

        RecyclerView recyclerViewFriendList = view.findViewById(R.id.friendListHolder);

        List<SocialConnection> connections = adapter.getItems();
        // Same swap as changeToGrid, but with the list flag true and a linear layout manager. The
        // comparator is again set before setItems, so the copied items are sorted on arrival.
        recyclerViewFriendList.setAdapter(adapter = new ConnectionsAdapterV2(((MainActivity) getActivity()), true, getActivity(), presenter, presenter));
        recyclerViewFriendList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setComparator((item1, item2) -> item2.getScore() - item1.getScore());
        adapter.setItems(connections);
        presenter.setFriendsList(adapter);

        fakeTopBar.invalidate();
        recyclerViewFriendList.invalidate();
    }

    @Override
    public void clearSearchField() {
        if (searchField != null) {
            searchField.setText("");
        }
    }

    @Override
    public void confirmDisconnection(String guid) {
        // The connection is removed only from the dialog's confirm callback; the guid is captured
        // by the lambda until then.
        new DialogBuilderRemoveConnection(
                getActivity(),
                (dialog, which) -> presenter.onConnectionRemovalConfirmed(guid)
        ).show();
    }

    @Override
    public void confirmBlock(String guid) {
        // Blocking needs an explicit yes; no only dismisses the dialog and never reaches the
        // presenter.
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.confirm)
                .setMessage(R.string.block_connection_confirm)
                .setNegativeButton(R.string.no, (dialog1, which1) -> dialog1.dismiss())
                .setPositiveButton(R.string.yes, (dialog1, which1) -> presenter.onConnectionBlockConfirmed(guid)).show();
    }

    @Override
    public void disableSearchField() {
        if (searchField != null) {
            searchField.setEnabled(false);
        }
    }

    @Override
    public void disableSwiper() {
        Assert.match(swiper != null);
        // swiper is bound in setUpWidgets; the null check keeps this call harmless if it runs
        // before that.
        if (swiper != null) {
            swiper.setEnabled(false);
        }
    }

    @Override
    public void enableSearchField() {
        if (searchField != null) {
            searchField.setEnabled(true);
        }
    }

    @Override
    public void enableSwiper() {
        Assert.match(swiper != null);
        if (swiper != null) {
            swiper.setEnabled(true);
        }
    }

    @Override
    public void openConnectionCalendar(String userGuid) {
        Assert.match(userGuid != null && userGuid.length() > 0);

        // The bundle marks the calendar as another user's and names whose calendar to show.
        Bundle bundle = new Bundle();
        bundle.putBoolean("my_profile", false);
        bundle.putString("user_guid", userGuid);

        // The shared calendar state is reset only when it holds a different user's guid, so
        // reopening the same connection's calendar keeps what was already loaded.
        if (!userGuid.equals(Calendar2ViewModel2.Companion.getUserGuid())) {
            ((MZApplication) getActivity().getApplication()).resetCalendar();
        }

        navigate(R.id.action_fragmentConnections_to_fragmentCalendar, bundle);
    }

    @Override
    public void openConnectionsOfConnectionPage(FriendsOfFriendsData friendsOfFriendsData) {
        Assert.match(friendsOfFriendsData != null);
        // The selection goes through the shared navigation view model rather than a bundle, so it
        // has to be set before navigate runs.
        navigationDataViewModel.setSelectedFriendsOfFriendsData(friendsOfFriendsData);
        navigate(R.id.action_fragmentConnections_to_fragmentFriendsOfFriend);
    }

    @Override
    public void openUserProfilePage(UserProfileData userProfileData) {
        Assert.match(userProfileData != null);
        navigationDataViewModel.setSelectedUserProfileData(userProfileData);
        navigate(R.id.action_global_fragmentUserProfile);
    }

    @Override
    public void openUserPermissions(SocialConnection connection) {
        // Same hand-off as the profile and friends-of-friends pages: the connection is stored in
        // the view model that the permissions screen reads.
        navigationDataViewModel.setSelectedSocialConnection(connection);
        navigate(R.id.action_fragmentConnections_to_fragmentSettingsPermissions);
    }

    @Override
    public void showOperationNotAllowedInOfflineMode() {
        Toast.makeText(getActivity(), R.string.operation_not_allowed_in_offline_mode, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void unblockOnSubscribe() {
        showLoadingScreen();
    }

    @Override
    public void unblockOnSuccess(boolean result) {
        hideLoadingScreen();

        // false means the unblock did not succeed; the loading screen is hidden first in either
        // case, then a generic error toast is shown.
        if (!result)
            Toast.makeText(getContext(), getContext().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void unblockOnError(String message) {
        hideLoadingScreen();
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public FragmentType getTutorialStartFragmentType() {
        return FragmentType.FRAGMENT_CONNECTIONS_v2;
    }

    @Override
    protected void initialize() {
        // Injection runs before the base initialize, so the injected fields are already set for
        // base setup, setUpWidgets and the later onResume.
        MZApplication.getMZApplication().inject(this);

        super.initialize();

        hideLoadingScreen();
        setUpWidgets();
        fragmentFullyStarted();
    }

    @Override
    protected FakeTopBarBuilder createFakeTopBarBuilder() {
        // The same "connections_grid" preference, defaulting to true, is read here and in
        // setUpWidgets so the toggle icon matches the first adapter. The builder takes a list
        // flag, hence !isGrid.
        boolean isGrid = SharedPreferencesUtil.getBoolean
                (getActivity(), "connections_grid", true);
        FakeTopBarBuilder<BarSocialClickListener> builder = new FragmentSocialFakeBuilder(getActivity(), presenter, !isGrid);
        builder.refreshButtons();
        return builder;
    }

    @Override
    public void hideSwiper() {
        Assert.match(swiper != null);
        if (swiper != null && swiper.isRefreshing()) {
            swiper.setRefreshing(false);
        }
    }

    @Override
    protected FragmentPresenter createPresenter() {
        // The presenter gets this fragment as its callback, plus an AppApi bound to the activity
        // and this fragment.
        return new FragmentPresenter(this, new AppApi(getActivity(), this));
    }

    private void setUpWidgets() {
        spinnerTags = view.findViewById(R.id.spinnerTags);

        view.findViewById(R.id.buttonFilter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).navigate(R.id.action_fragmentConnections_to_fragmentCustomFilterList);
            }
        });

        RecyclerView recyclerViewFriendList = view.findViewById(R.id.friendListHolder);
        // The first layout follows the stored preference: true gives a two-column grid with the
        // grid adapter, and false gives a linear list with the list adapter.
        if (SharedPreferencesUtil.getBoolean(getActivity(), "connections_grid", true)) {
            recyclerViewFriendList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            adapter = new ConnectionsAdapterV2((MainActivity) getActivity(), false, getActivity(), presenter, presenter);
        } else {
            recyclerViewFriendList.setLayoutManager(new LinearLayoutManager(getActivity()));
            adapter = new ConnectionsAdapterV2((MainActivity) getActivity(), true, getActivity(), presenter, presenter);
        }
        recyclerViewFriendList.setAdapter(adapter);

        searchField = view.findViewById(R.id.searchField);
        // Every text change, including the clear button below, sends the whole current text to the
        // presenter.
        searchField.addTextChangedListener(new SimplifiedTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                presenter.onSearchTextChanged(s.toString());
            }
        });

        view.findViewById(R.id.imageViewClear).setOnClickListener(view -> searchField.setText(""));

        swiper = view.findViewById(R.id.swiper);
        swiper.setEnabled(true);
        // Pull-to-refresh is handed to the presenter; hideSwiper stops the spinner indicator.
        swiper.setOnRefreshListener(() -> presenter.onSwiperRefreshed());

        // Registers the first adapter with the presenter; this must happen before afterInitHook
        // applies a preset filter.
        presenter.setFriendsList(adapter);

        // Hides the parent view, so the whole container around the field or spinner disappears,
        // not just the widget itself.
        if (!showSearch) ((View) searchField.getParent()).setVisibility(View.GONE);
        if (!showTags) ((View) spinnerTags.getParent()).setVisibility(View.GONE);
    }

    /** The filter applies once viewLoaded has loaded the connections that the tag filter narrows. */
    @Override
    protected void afterInitHook() {
        super.afterInitHook();
        applyConnectionsFilter();
    }

    /**
     * Shows only the given connections (null: all of them) that match the search term.
     */
    public void updateConnections(String searchTerm, List<String> userGuids) {
        this.searchTerm = searchTerm;
        this.userGuids = userGuids;
        // Before setUpWidgets runs the adapter is null, so the values are only stored here and
        // afterInitHook applies them later.
        if (adapter != null) applyConnectionsFilter();
    }

    /**
     * onSeeAll is not used by this screen's list.
     */
    public void updateConnections(String searchTerm, List<String> userGuids, Runnable onSeeAll) {
        updateConnections(searchTerm, userGuids);
    }

    private void applyConnectionsFilter() {
        // The search term is applied before the tag guids. The guid list is copied, so the
        // presenter gets its own ArrayList, separate from the stored one.
        if (searchTerm != null) presenter.onSearchTextChanged(searchTerm);
        if (userGuids != null) presenter.onTagSelected(new ArrayList<>(userGuids));
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // The callback runs on every change to visible, not only the first one.
        if (menuVisible && pageVisible != null) pageVisible.run();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only embedded instances built with an Analytics object track the screen; the plain
        // screen leaves screenAnalytics null.
        if (screenAnalytics != null) screenAnalytics.trackScreen(analyticsScreenName, getClass().getSimpleName());

        // The subscription is made before getTags(true) requests the tags, and each emitted list
        // rebuilds the spinner on the main thread. Errors and completion are ignored.
        tagsViewModel.getTagsObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<MainFeedTag2>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The disposable is kept so onPause can end this subscription; each resume creates
                // a new one.
                tagsObserver = d;
            }

            @Override
            public void onNext(List<MainFeedTag2> mainFeedTag2s) {
                setTagsSpinner(mainFeedTag2s);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

        tagsViewModel.getTags(true);

        friendRequestsCountObserver = countManager.observeConnectionRequestCount(integer -> {
            // A count of 0 or less removes the badge background (GONE). Any positive count, such
            // as 3, sets it to INVISIBLE, which keeps its space in the layout but does not draw
            // it.
            if (integer <= 0) view.findViewById(R.id.behindFriendRequests).setVisibility(View.GONE);
            else view.findViewById(R.id.behindFriendRequests).setVisibility(View.INVISIBLE);
        });
    }

    @Override
    public void onPause() {
        super.onPause();

        // Both subscriptions end on pause so no callbacks update the view while it is paused;
        // onResume opens fresh ones.
        if (friendRequestsCountObserver != null) friendRequestsCountObserver.dispose();
        if (tagsObserver != null) tagsObserver.dispose();
    }

    private void setTagsSpinner(List<MainFeedTag2> tags){
        Context context = getContext();

        // The spinner adapter needs a context; if the fragment is detached when tags arrive, the
        // spinner is left unchanged.
        if (context != null) {
            TagsSpinnerAdapter spinnerAdapter = new TagsSpinnerAdapter(context, tags);

            spinnerTags.setAdapter(spinnerAdapter);
            spinnerTags.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    // The first selection callback after the adapter is attached only sets the
                    // initialized flag; later picks reach the presenter.
                    if (spinnerAdapter.getInitialized()) {
                        MainFeedTag2 selectedTag = (MainFeedTag2) spinnerAdapter.getItem(position);

                        // "show-all" clears the tag filter and "blocked" lists blocked
                        // connections. Any other tag filters to its member guids, and a tag with
                        // no guids changes nothing.
                        if (selectedTag.getGuid().equals("show-all")) {
                            presenter.onTagSelectionRemoved();
                        } else {
                            if (selectedTag.getGuid().equals("blocked")) {
                                presenter.showBlockedConnections();
                            } else {
                                if (selectedTag.getGuids().size() > 0) {
                                    presenter.onTagSelected(selectedTag.getGuidsAsArrayList());
                                }
                            }
                        }
                    }
                    spinnerAdapter.setInitialized(true);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }
    }

    public static FragmentBase getFragment() {
        // Plain top-level screen: default layout, search and tags shown, and no analytics, preset
        // filter or visibility callback.
        return new FragmentConnectionsV2();
    }

    /**
     * An embedded connections list in the given layout. analytics may be null (no screen
     * tracking); userGuids null means all connections; pageVisible runs each time this page
     * becomes menu-visible. cellLayout is not used: the adapter picks its own cells.
     */
    public static FragmentConnectionsV2 getFragment(int layout, int cellLayout, Analytics analytics, String searchTerm,
                                                    List<String> userGuids, String analyticsScreenName,
                                                    boolean showSearch, boolean showTags, Runnable pageVisible) {
        // The options are written straight into the new instance's fields before it is attached,
        // so createLayout, setUpWidgets and onResume read them later.
        FragmentConnectionsV2 fragment = new FragmentConnectionsV2();
        fragment.layout = layout;
        fragment.screenAnalytics = analytics;
        fragment.analyticsScreenName = analyticsScreenName;
        fragment.searchTerm = searchTerm;
        fragment.userGuids = userGuids;
        fragment.showSearch = showSearch;
        fragment.showTags = showTags;
        fragment.pageVisible = pageVisible;
        fragment.isEmbedded = true;
        return fragment;
    }

    @Override
    protected int createLayout() {
        // Either the default connections layout or the one passed to the embedding factory.
        return layout;
    }

    @Override
    public boolean hasWooshkaMenu() {
        return true;
    }

    @Override
    public int createScreenOrientation() {
        // The screen is locked to portrait.
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }
}

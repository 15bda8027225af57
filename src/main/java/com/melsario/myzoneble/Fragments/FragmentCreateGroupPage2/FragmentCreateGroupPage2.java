/*
 * Second page of a group flow: lists the user's connections in a two-column grid, filtered by a
 * tag spinner and a name search, then on Done creates a group, updates the current one, or shares
 * a class. GroupStore's current group picks the path: with none, the page-1 name and the selected
 * GUIDs go to a create request; with one, each tile click adds or removes that member at once, and
 * Done renames if needed and then uploads any page-1 image. Replies arrive through the
 * GroupCreateResponse and Result singletons, whose one-shot observers chain the next step and end
 * by popping back to the chat-groups screen.
 */
package com.melsario.myzoneble.Fragments.FragmentCreateGroupPage2;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteBuilderBars.FakeTopBarBuilderCreateGroupPage2;
import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarBuilder;
import com.melsario.myzoneble.CustomViews.FakeTopBar.OnClickInterfaces.BarCreateGroupClickListener;
import com.melsario.myzoneble.DialogBuilders.DialogBuilderRemovePersonFromGroup;
import com.melsario.myzoneble.Factories.ViewModelFactories.Social.AddGroupMemberFactory;
import com.melsario.myzoneble.Factories.ViewModelFactories.Social.CreateGroupFactory;
import com.melsario.myzoneble.Factories.ViewModelFactories.Social.RemoveGroupMemberFactory;
import com.melsario.myzoneble.Factories.ViewModelFactories.Social.RenameGroupFactory;
import com.melsario.myzoneble.Factories.ViewModelFactories.Social.UploadGroupPhotoFactory;
import com.melsario.myzoneble.Fragments.FragmentBaseMVC.NavigationFragmentBaseMVC;
import com.melsario.myzoneble.Fragments.FragmentCreateGroupPage1.FragmentCreateGroupPage1;
import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.IButtonClickReceiver;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.MVC.MVCListener;
import com.melsario.myzoneble.Models.GroupMemberModel;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.FriendsAdapter;
import com.melsario.myzoneble.RecyclerAdapters.SocialAdapter;
import com.melsario.myzoneble.StateManager.StateManager;
import com.melsario.myzoneble.Staticts.ButtonClickTypes;
import com.melsario.myzoneble.Staticts.FragmentType;
import com.melsario.myzoneble.Staticts.FragmentsBackStack;
import com.melsario.myzoneble.Staticts.GroupStore;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;
import com.melsario.myzoneble.ViewModels.Friends;
import com.melsario.myzoneble.ViewModels.Profile;
import com.melsario.myzoneble.ViewModels.Result;
import com.melsario.myzoneble.ViewModels.Social.GroupCreateResponse;
import com.melsario.myzoneble.ViewModels.SocialConnection;
import com.melsario.myzoneble.features.challenges.DownloadOnEnter;
import com.melsario.myzoneble.features.challenges.create.select_members_2.ITagsViewModel;
import com.melsario.myzoneble.features.main_feed.tags.MainFeedTag2;
import com.melsario.myzoneble.features.main_feed.view.TagsSpinnerAdapter;
import com.melsario.myzoneble.Staticts.SocialConnectioinsStatusCodes;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FragmentCreateGroupPage2 extends NavigationFragmentBaseMVC<FragmentModel, FragmentViewModel, FragmentController> implements BarCreateGroupClickListener, IButtonClickReceiver, SocialAdapter.OnProfileClickedListener, MVCListener {
    /**
     * Argument key for a schedule GUID; any arguments bundle at all sends Done down the
     * class-sharing path in startCreateProcess.
     */
    public static final String SCHED_GUID = "schedGUID";
    /**
     * Argument key for the long instance value sent with the schedule GUID when a class is shared.
     */
    public static final String INSTANCE = "instance";
    private EditText searchField;
    private ImageButton clearButton;
    private FriendsAdapter adapter;
    /**
     * Listeners are created lazily and reused, so the same instance can be removed again in
     * onDestroyView.
     */
    private CreateGroupResopnseListener createGroupResopnseListener;
    private SearchFieldTextWatcher searchFieldTextWatcher;
    private UploadPhotoResultListener uploadPhotoResultListener;
    private boolean isClass = false;

    @Override
    protected FragmentController createController() {
        return new FragmentController(getActivity(), this);
    }

    private Spinner spinnerTags;
    /**
     * Subscription to the tag stream, kept so onPause can dispose it; onResume makes a new one
     * each time.
     */
    private Disposable tagsObserver;
    @Inject
    public ITagsViewModel tagsViewModel;

    @Override
    public FragmentType getOnBackPressedFragment() {
        // Back navigation goes to whatever fragment type sits on top of the app's own back stack,
        // without popping it.
        return FragmentsBackStack.getInstance().peekType();
    }

    @Override
    protected FakeTopBarBuilder createFakeTopBarBuilder() {
        return new FakeTopBarBuilderCreateGroupPage2(getActivity(), this);
    }

    @Override
    protected void initialize() {
        super.initialize();

        // Injection has to run before onResume, which uses tagsViewModel to build the spinner.
        MZApplication.getMZApplication().getMzChatComponent().inject(this);

        fakeTopBar.setTitle(R.string.add_members);
        fakeTopBar.setBckgColorResource(R.color.lightBlue);
        adapter = createAdapter();
        adapter.setHiglightColor(getActivity().getResources().getColor(R.color.lightBlue));
        // Member selection is applied after the adapter exists, because selectExistingMembers does
        // nothing while adapter is null.
        adapter.sortByName();
        selectExistingMembers();
        // Pull-to-refresh is turned off on this screen.
        view.findViewById(R.id.swiper).setEnabled(false);
        setUpRecyclerView();
        setUpSearchField();
        spinnerTags = view.findViewById(R.id.spinnerTags);

        Bundle bundle = getArguments();
        // A missing key or an empty GUID both leave isClass false; only a non-empty schedule GUID
        // sets it.
        if (bundle != null && bundle.getString(SCHED_GUID, "").isEmpty() == false) {
            isClass = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reapplied on every resume so tiles match the current group's members again after
        // returning to this screen.
        selectExistingMembers();
        setupSpinner();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (tagsObserver != null) tagsObserver.dispose();
    }

    private void setupSpinner() {
        // The result is observed on the main thread because onNext touches the spinner and the
        // adapter; errors and completion are ignored.
        tagsViewModel.getTagsObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<MainFeedTag2>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Stored so onPause can stop updates from reaching a paused fragment.
                tagsObserver = d;
            }

            @Override
            public void onNext(List<MainFeedTag2> tags) {
                setTagsSpinner(tags);
                // Shows the list for whatever tag the new spinner adapter has selected, since the
                // selection listener skips its first call.
                displayConnections((MainFeedTag2) spinnerTags.getSelectedItem());
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
        // The load is requested only after subscribing, so the emitted tags are not missed.
        tagsViewModel.getTags(true);
    }

    private void setTagsSpinner(List<MainFeedTag2> tags) {
        Context context = getContext();
        if (context != null) {
            final TagsSpinnerAdapter spinnerAdapter = new TagsSpinnerAdapter(context, tags);
            spinnerTags.setAdapter(spinnerAdapter);

            spinnerTags.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {

                    // Setting an adapter makes the Spinner fire onItemSelected once on its own;
                    // the initialized flag swallows that first call because onNext has already
                    // filled the list.
                    if (spinnerAdapter.getInitialized()) {
                        MainFeedTag2 item = (MainFeedTag2) spinnerAdapter.getItem(position);
                        displayConnections(item);
                    }

                    spinnerAdapter.setInitialized(true);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parentView) {
                }
            });
        }
    }

    /**
     * Rebuilds the grid's items for one tag. The "blocked" GUID shows blocked connections;
     * "show-all" shows every accepted one; any other tag shows accepted connections whose GUID is
     * in that tag's GUID list.
     */
    private void displayConnections(MainFeedTag2 tag) {
        StateManager.restoreFriends();

        ArrayList<SocialConnection> friends = new ArrayList<>();

        if (tag.getGuid().equals("blocked")) {
            if (Friends.getInstance().get() != null && Friends.getInstance().get().getFriends() != null) {
                for (SocialConnection item : Friends.getInstance().get().getFriends()) {
                    if (item.getStatus() == SocialConnectioinsStatusCodes.BLOCKED) {
                        friends.add(item);
                    }
                }
            }
        } else if (tag.getGuid().equals("show-all")) {
            if (Friends.getInstance().get() != null && Friends.getInstance().get().getFriends() != null) {
                for (SocialConnection item : Friends.getInstance().get().getFriends()) {
                    if (item.getStatus() == SocialConnectioinsStatusCodes.ACCEPTED) {
                        friends.add(item);
                    }
                }
            }
        } else {
            if (Friends.getInstance().get() != null && Friends.getInstance().get().getFriends() != null) {
                for (SocialConnection item : Friends.getInstance().get().getFriends()) {
                    if (item.getStatus() == SocialConnectioinsStatusCodes.ACCEPTED) {
                        if (tag.getGuids().contains(item.getGuid())) {
                            friends.add(item);
                        }
                    }
                }
            }
        }

        StateManager.restoreProfile();
        if (Profile.getInstance().get() != null && Profile.getInstance().get().getGuid() != null) {
            // The loop runs backwards so removing index i only shifts items already checked; with
            // [A, me, B] it keeps B at 2, removes me at 1, then keeps A at 0.
            for (int i = friends.size() - 1; i >= 0; i--) {
                if (friends.get(i).getGuid().equals(Profile.getInstance().get().getGuid())) {
                    friends.remove(i);
                }
            }
        }

        // The filtered list replaces the adapter's current items; the adapter itself is not
        // recreated.
        adapter.setCurrentListItems(friends);
    }

    /**
     * Collects the non-null GUIDs of the current group's members and asks the adapter to select
     * them; with no current group an empty list is passed.
     */
    private void selectExistingMembers() {
        ArrayList<String> guids = new ArrayList<>();

        if (GroupStore.getInstance().getCurrentGroup() != null && GroupStore.getInstance().getCurrentGroup().getMembers() != null) {
            for (GroupMemberModel member : GroupStore.getInstance().getCurrentGroup().getMembers()) {
                if (member != null && member.getGuid() != null)
                    guids.add(member.getGuid());
            }
        }

        if (adapter != null)
            adapter.selectGuids(guids);
    }

    private FriendsAdapter createAdapter() {
        StateManager.restoreFriends();

        ArrayList<SocialConnection> friends = new ArrayList<>();

        if (Friends.getInstance().get() != null && Friends.getInstance().get().getFriends() != null) {
            for (SocialConnection item : Friends.getInstance().get().getFriends()) {
                if (item.getStatus() == SocialConnectioinsStatusCodes.ACCEPTED) {
                    friends.add(item);
                }
            }
        }

        StateManager.restoreProfile();
        if (Profile.getInstance().get() != null && Profile.getInstance().get().getGuid() != null) {
            for (int i = friends.size() - 1; i >= 0; i--) {
                if (friends.get(i).getGuid().equals(Profile.getInstance().get().getGuid())) {
                    friends.remove(i);
                }
            }
        }

        // The adapter gets this fragment as both its click receiver and its profile-click
        // listener.
        return new FriendsAdapter(getActivity(), this, null, true, this, false);
    }


    //the delete or add callbacks are here
    @Override
    public void receiverClick(ButtonClickTypes buttonClickTypes, Object extra) {
        // Clicks act only when an existing group with a GUID is being edited and extra is an
        // Integer adapter position; in the create flow they do nothing here.
        if (GroupStore.getInstance().getCurrentGroup() != null && GroupStore.getInstance().getCurrentGroup().getGuid() != null && extra instanceof Integer) {
            SocialConnection connection = adapter.getItem((Integer) extra);
            if (connection.getGuid() != null) {
                // An unselected connection brings up the remove dialog; a selected one is added to
                // the group right away.
                if (!connection.isSelected()) {
                    showRemoveMemberDialog(connection.getGuid());
                } else {
                    addMember(connection.getGuid());
                }
            }
        }
    }

    private void addMember(final String guid) {
        // Parameters are built inside getParameters, so the token and group GUID are read when the
        // request runs, while the user GUID is captured now.
        AddGroupMemberFactory factory = new AddGroupMemberFactory(new JSONRequestParameterProvider() {
            @Override
            public ArrayList<VolleyConnectorParameters> getParameters() {
                ArrayList<VolleyConnectorParameters> params = new ArrayList<>();
                params.add(new VolleyConnectorParameters("token", TokenHolder.getInstance().getToken()));
                params.add(new VolleyConnectorParameters("groupGUID", GroupStore.getInstance().getCurrentGroup().getGuid()));
                params.add(new VolleyConnectorParameters("userGUID", guid));
                return params;
            }
        }, this);

        factory.fetch(true);
    }

    private void showRemoveMemberDialog(final String guid) {
        // The first listener confirms removal; the second reapplies the group's real members and
        // refreshes the grid, so a cancelled untick shows selected again.
        DialogBuilderRemovePersonFromGroup dialogBuilderRemovePersonFromGroup = new DialogBuilderRemovePersonFromGroup(getActivity(),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        removePersonFromGroup(guid);
                    }
                },
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        selectExistingMembers();
                        adapter.notifyDataSetChanged();
                        dialogInterface.dismiss();
                    }
                });
        dialogBuilderRemovePersonFromGroup.show();
    }

    private void removePersonFromGroup(final String guid) {
        // Same parameter set as addMember, sent through the remove factory.
        RemoveGroupMemberFactory factory = new RemoveGroupMemberFactory(new JSONRequestParameterProvider() {
            @Override
            public ArrayList<VolleyConnectorParameters> getParameters() {
                ArrayList<VolleyConnectorParameters> params = new ArrayList<>();
                params.add(new VolleyConnectorParameters("token", TokenHolder.getInstance().getToken()));
                params.add(new VolleyConnectorParameters("groupGUID", GroupStore.getInstance().getCurrentGroup().getGuid()));
                params.add(new VolleyConnectorParameters("userGUID", guid));
                return params;
            }
        }, this);

        factory.fetch(true);
    }

    private void setUpRecyclerView() {
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.friendsHolder);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.setAdapter(adapter);
    }

    private void setUpSearchField() {
        searchField = (EditText) view.findViewById(R.id.searchField);
        clearButton = (ImageButton) view.findViewById(R.id.clearButton);

        // The watcher is created once and reused if this setup runs again.
        if (searchFieldTextWatcher == null) {
            searchFieldTextWatcher = new SearchFieldTextWatcher();
        }
        searchField.addTextChangedListener(searchFieldTextWatcher);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text fires the watcher with an empty string, which passes through
                // to the adapter's name filter.
                searchField.setText("");
            }
        });
    }

    private void onSearchTextChanged(String searchText) {
        if (adapter != null) {
            adapter.selectStartingWithAString(searchText);
        }
    }

    @Override
    protected int createLayout() {
        return R.layout.fragment_chat_create_group_page2;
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
    public void onMenuDoneClicked() {
        // Done needs at least one selected connection; otherwise a dialog asks for one and nothing
        // is sent.
        if (adapter.getSelectedFriendsGUIDS().size() > 0) {
            showLoadingScreen();
            // No current group means a new group is made; otherwise the existing group is renamed
            // when its name changed, then its photo is handled.
            if (GroupStore.getInstance().getCurrentGroup() == null) {
                startCreateProcess();
            } else {
                if (doesGroupRequireRenaming()) {
                    renameGroup();
                } else {
                    uploadNewPhoto();
                }
            }
        } else {
            new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.myDialog))
                    .setTitle(R.string.invalid_data)
                    .setMessage(R.string.select_at_least_one_connection)
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        }
    }

    @Override
    public void updateView() {
        super.updateView();
    }

    private void uploadNewPhoto() {
        // A non-null page-1 image is uploaded to the current group; without one, the chat-groups
        // refresh flag is set and the stack pops back to the chat-groups screen, which stays open.
        if (FragmentCreateGroupPage1.getEncodedImage() != null) {
            uploadGroupPhoto(GroupStore.getInstance().getCurrentGroup().getGuid());
        } else {
            DownloadOnEnter.Companion.setChatGroups(true);
            NavController navController = Navigation.findNavController(view);
            navController.popBackStack(R.id.fragmentCurrentChatGroups, false);
        }
    }

    private void renameGroup() {
        // The one-shot observer is registered before the request so the reply is not missed; on
        // its first notice it unregisters itself and goes on to the photo step.
        Result.getInstance().registerObserver(new com.example.observable.Observer<Result>() {
            @Override
            public void observe(Result candidate, boolean isRemoved) {
                Result.getInstance().removeObserver(this);
                uploadNewPhoto();
            }
        });

        RenameGroupFactory factory = new RenameGroupFactory(new JSONRequestParameterProvider() {
            @Override
            public ArrayList<VolleyConnectorParameters> getParameters() {
                ArrayList<VolleyConnectorParameters> params = new ArrayList<VolleyConnectorParameters>();
                params.add(new VolleyConnectorParameters("groupGUID", GroupStore.getInstance().getCurrentGroup().getGuid()));
                params.add(new VolleyConnectorParameters("groupName", FragmentCreateGroupPage1.getGroupName()));
                params.add(new VolleyConnectorParameters("token", TokenHolder.getInstance().getToken()));
                return params;
            }
        }, this);

        factory.fetch(true);
    }

    /**
     * True when the page-1 name differs from the current group's stored name.
     */
    private boolean doesGroupRequireRenaming() {
        boolean doesGroupRequireRenaming = false;
        if (!FragmentCreateGroupPage1.getGroupName().equals(GroupStore.getInstance().getCurrentGroup().getName())) {
            doesGroupRequireRenaming = true;
        }
        return doesGroupRequireRenaming;
    }

    private void startCreateProcess() {
        final String groupName = FragmentCreateGroupPage1.getGroupName().toString();
        final ArrayList<String> membersGuid = adapter.getSelectedFriendsGUIDS();

        // An empty group name stops the flow and hides the loading screen.
        if (groupName != null && groupName.length() > 0) {
            Bundle bundle = getArguments();
            if (bundle != null) {
                // With arguments present the selected GUIDs are shared against the schedule GUID
                // and instance through the view model, and the screen navigates up at once without
                // waiting for a reply.
                viewModel.sendMessage(bundle.getString(SCHED_GUID), bundle.getLong(INSTANCE), adapter.getSelectedFriendsGUIDS());
                hideLoadingScreen();
                showToast(R.string.class_shared);
                NavController navController = Navigation.findNavController(getActivity(), R.id.fragmentNavHost);
                navController.navigateUp();
            } else {
                // On this path an empty selection shows a toast and sends nothing.
                if (membersGuid.size() > 0) {
                    createGroup(membersGuid, groupName);
                } else {
                    showToast("Please add at least one connection to this group");
                }
            }
        } else {
            hideLoadingScreen();
            if (getActivity() != null) {
                showToast(getActivity().getString(R.string.group_must_have_a_name));
            }
        }
    }

    private void createGroup(final ArrayList<String> membersGuid, final String groupName) {
        if (createGroupResopnseListener == null) {
            createGroupResopnseListener = new CreateGroupResopnseListener();
        }

        // Registered before fetch so the create reply reaches onGroupCreated; the listener
        // unregisters itself on its first notice.
        GroupCreateResponse.getInstance().registerObserver(createGroupResopnseListener);

        CreateGroupFactory factory = new CreateGroupFactory(new JSONRequestParameterProvider() {
            @Override
            public ArrayList<VolleyConnectorParameters> getParameters() {
                ArrayList<VolleyConnectorParameters> params = new ArrayList<>();
                params.add(new VolleyConnectorParameters("token", TokenHolder.getInstance().getToken()));
                params.add(new VolleyConnectorParameters("groupName", groupName));
                // Members go as one String array parameter, not as one parameter per GUID.
                params.add(new VolleyConnectorParameters("members", membersGuid.toArray(new String[0])));
                return params;
            }
        }, this);

        showLoadingScreen();

        factory.fetch(true, 20000);
    }

    private void onGroupCreated(GroupCreateResponse groupCreateResponse) {
        // The photo upload needs a non-null, non-empty image and uses the GUID the server returned
        // for the new group.
        if (FragmentCreateGroupPage1.getEncodedImage() != null && FragmentCreateGroupPage1.getEncodedImage().length() > 0) {
            uploadGroupPhoto(groupCreateResponse.getGroup().getGuid());
        } else {
            DownloadOnEnter.Companion.setChatGroups(true);

            NavController navController = Navigation.findNavController(view);
            navController.popBackStack(R.id.fragmentCurrentChatGroups, false);
        }
    }

    private void uploadGroupPhoto(final String groupGuid) {
        if (uploadPhotoResultListener == null) {
            uploadPhotoResultListener = new UploadPhotoResultListener();
        }
        // Registered before the upload starts; the first Result notice unregisters it and leaves
        // the screen.
        Result.getInstance().registerObserver(uploadPhotoResultListener);

        UploadGroupPhotoFactory uploadGroupPhotoFactory = new UploadGroupPhotoFactory(new JSONRequestParameterProvider() {
            @Override
            public ArrayList<VolleyConnectorParameters> getParameters() {
                ArrayList<VolleyConnectorParameters> params = new ArrayList<>();
                params.add(new VolleyConnectorParameters("token", TokenHolder.getInstance().getToken()));
                params.add(new VolleyConnectorParameters("groupGUID", groupGuid));
                params.add(new VolleyConnectorParameters("image", FragmentCreateGroupPage1.getEncodedImage()));
                return params;
            }
        }, this);

        uploadGroupPhotoFactory.fetch(true, 0);
    }

    @Override
    public void onProfileClicked(int position, int friendId) {
    }

    @Override
    public void onDestroyView() {
        StateManager.restoreFriends();
        // Drops any listeners still registered, so a reply arriving after the view is gone does
        // not navigate from a dead view.
        removeObserver(GroupCreateResponse.getInstance(), createGroupResopnseListener);
        removeObserver(Result.getInstance(), uploadPhotoResultListener);
        // Cleared so later calls that check adapter for null skip their work.
        adapter = null;
        if (Friends.getInstance().get() != null) {
            // Calls unSelectAll on the shared friends list, so the selected flags set here do not
            // remain on the shared list.
            Friends.getInstance().get().unSelectAll();
        }
        super.onDestroyView();
    }

    private void onPhotoUploaded() {

        // Sets the chat-groups refresh flag before returning to the chat-groups screen.
        DownloadOnEnter.Companion.setChatGroups(true);

        NavController navController = Navigation.findNavController(view);
        navController.popBackStack(R.id.fragmentCurrentChatGroups, false);

    }

    private class SearchFieldTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Each keystroke passes the full current text to the adapter's name filter.
            onSearchTextChanged(s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    private class CreateGroupResopnseListener implements com.example.observable.Observer<GroupCreateResponse> {
        @Override
        public void observe(GroupCreateResponse candidate, boolean isRemoved) {

            // Unregisters itself first, so a later GroupCreateResponse notice cannot run
            // onGroupCreated again.
            GroupCreateResponse.getInstance().removeObserver(this);

            onGroupCreated(candidate);
        }
    }

    private class UploadPhotoResultListener implements com.example.observable.Observer<Result> {

        @Override
        public void observe(Result candidate, boolean isRemoved) {
            // Any Result notice counts as finished; its contents are not checked before leaving
            // the screen.
            Result.getInstance().removeObserver(this);
            onPhotoUploaded();
        }
    }
}

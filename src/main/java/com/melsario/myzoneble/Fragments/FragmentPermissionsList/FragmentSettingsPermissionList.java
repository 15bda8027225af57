/*
 * Shows the user's accepted friends and blocked connections in two two-column grids, both narrowed
 * by one search field. initialize injects dependencies, runs the base setup, styles the top bar,
 * builds both adapters, wires the widgets and only then requests friends, because the search
 * listener and the friends result both write into the adapters. A one-shot observer on the Friends
 * singleton takes the fetched list and splits it by status into the two adapters, or leaves the
 * screen if the list is empty. Tapping a friend opens their profile through the navigation data
 * view model, and a button-receiver click opens the permissions page for the chosen connection.
 */
package com.melsario.myzoneble.Fragments.FragmentPermissionsList;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.observable.Observer;
import com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteBuilderBars.FakeTopBarBuilderBlank;
import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarBuilder;
import com.melsario.myzoneble.Factories.ViewModelFactories.GetFriendsFactory;
import com.melsario.myzoneble.Fragments.FragmentBaseMVC.NavigationFragmentBaseMVC;
import com.melsario.myzoneble.Fragments.FragmentSettingsBase;
import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.Interfaces.IButtonClickReceiver;
import com.melsario.myzoneble.MVC.MVCListener;
import com.melsario.myzoneble.Models.SocialConnectionModel;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.BlockedAdapter;
import com.melsario.myzoneble.RecyclerAdapters.FriendsAdapter;
import com.melsario.myzoneble.RecyclerAdapters.SocialAdapter;
import com.melsario.myzoneble.StateManager.StateManager;
import com.melsario.myzoneble.Staticts.ButtonClickTypes;
import com.melsario.myzoneble.Structures.UserProfileData;
import com.melsario.myzoneble.ViewModels.Friends;
import com.melsario.myzoneble.ViewModels.Profile;
import com.melsario.myzoneble.ViewModels.SocialConnection;
import com.melsario.myzoneble.view_models.interfaces.INavigationDataViewModel;
import com.melsario.myzoneble.features.settings.preferences.IPreferenceViewModel;
import com.melsario.myzoneble.Staticts.SocialConnectioinsStatusCodes;

import java.util.ArrayList;

import javax.inject.Inject;

import org.json.JSONObject;

public class FragmentSettingsPermissionList extends FragmentSettingsBase<FragmentModel, FragmentViewModel, FragmentController> implements IButtonClickReceiver, SocialAdapter.OnProfileClickedListener, MVCListener
{
    /**
     * Set in setUpWidgets, so it is null until initialize has run.
     */
    private EditText searchField;

    /**
     * Holds the accepted friends; onProfileClicked and receiverClick look up rows in it by
     * position.
     */
    private FriendsAdapter adapter;
    private BlockedAdapter blockedAdapter;

    /**
     * Filled from the navigation data component at the start of initialize, and used to hand the
     * selected profile or connection to the next screen.
     */
    @Inject
    public INavigationDataViewModel navigationDataViewModel;

    @Inject
    public IPreferenceViewModel preferenceViewModel;

    /**
     * Returns a new instance on each call.
     */
    public static NavigationFragmentBaseMVC getFragment()
    {
        return new FragmentSettingsPermissionList();
    }

    @Override
    protected int createLayout()
    {
        return R.layout.fragment_settings_permission_list;
    }

    @Override
    protected FragmentController createController()
    {
        return new FragmentController(getActivity(), this);
    }

    @Override
    protected FakeTopBarBuilder createFakeTopBarBuilder()
    {
        return new FakeTopBarBuilderBlank(getActivity());
    }

    @Override
    protected void initialize()
    {
        // Injection runs before the base setup so the injected fields are already set when any
        // later step reads them.
        MZApplication.getMZApplication().getNavigationDataComponent().inject(this);
        super.initialize();
        fakeTopBar.setTitle(R.string.permissions);
        fakeTopBar.setBckgColorResource(R.color.mainRed);
        // Built before setUpWidgets and makeFriendsRequest, because the text watcher and
        // observeFriends both call into the two adapters.
        setUpRecyclerViewAdapter();
        setUpWidgets();
        makeFriendsRequest();
    }

    private void setUpWidgets()
    {
        searchField = (EditText) view.findViewById(R.id.searchField);
        ImageButton clearField = (ImageButton) view.findViewById(R.id.clearButton);


        searchField.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count)
            {
                // Both adapters get the same full current text on each change, so the two grids
                // always follow one query.
                adapter.selectStartingWithAString(s.toString());
                blockedAdapter.filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable editable)
            {
            }
        });

        searchField.setOnEditorActionListener((v, actionId, event) ->
        {
            // Returning false after hiding the keyboard lets the field's default editor action run
            // as well.
            hideKeyboard();
            return false;
        });


        // setText("") fires onTextChanged, so both adapters are re-run with an empty query.
        clearField.setOnClickListener(view -> searchField.setText(""));

    }

    private void makeFriendsRequest()
    {
        // The observer unregisters itself when its first value arrives, so later Friends updates
        // do not refill the lists.
        Observer<Friends> friendsObserver = new Observer<Friends>()
        {
            @Override
            public void observe(Friends value, boolean isActual)
            {
                Friends.getInstance().removeObserver(this);
                Friends.getInstance().removeObserver(this);
                observeFriends(value);
            }
        };

        // Registering before the fetch starts means the result cannot arrive before anything is
        // listening.
        Friends.getInstance().registerObserver(friendsObserver);
        GetFriendsFactory f = new GetFriendsFactory(this);
        f.fetch(false, 10 * 1000);
    }

    /**
     * Rebuilds a SocialConnection from the tapped row's display name and guid, then navigates only
     * on a match. The match is an accepted entry in Friends with the same guid, or a guid equal to
     * the current Profile's. With no match nothing happens, and any exception, such as a bad
     * position, is caught and printed.
     */
    @Override
    public void onProfileClicked(int position, int friendId)
    {
        try
        {
            StateManager.restoreFriends();

            SocialConnectionModel scm = new SocialConnectionModel(new JSONObject());
            String friendName = adapter.currentListItems.get(position).getDisplayName();
            // friendPicture holds the row's guid, and that guid is what gets matched below.
            String friendPicture = adapter.currentListItems.get(position).getGuid();
            scm.setName(friendName);
            scm.setGuid(friendPicture);
            SocialConnection friend = new SocialConnection(scm);

            if(getActivity() != null)
            {
                if(Friends.getInstance().get() != null)
                {
                    for(SocialConnection f : Friends.getInstance().get().getFriends())
                    {
                        StateManager.restoreProfile();

                        // The Profile check sits inside the loop, so even one's own guid needs a
                        // non-empty Friends list. Example: entries {guid "a", ACCEPTED} and {guid
                        // "b", BLOCKED}; tapping "a" navigates, tapping "b" falls through.
                        if( (f.getGuid().equals(friendPicture) && f.getStatus()==SocialConnectioinsStatusCodes.ACCEPTED) || (friendPicture.equals(Profile.getInstance().get().getGuid()))) {

                            navigationDataViewModel.setSelectedUserProfileData(new UserProfileData(friend, null));
                            navigate(R.id.action_global_fragmentUserProfile);
                            // Returning on the first match means one navigation per tap.
                            return;
                        }
                    }
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Entries with status ACCEPTED go to the friends grid and BLOCKED to the blocked grid; any
     * other status is dropped. Example: accepted, blocked and a third status give one friend, one
     * blocked entry and nothing else. An empty list shows a toast and pops back instead.
     */
    private void observeFriends(Friends value)
    {
        if(value.getFriends().size() > 0)
        {
            ArrayList<SocialConnection> friends = new ArrayList<>();
            ArrayList<SocialConnection> blocks = new ArrayList<>();

            for (SocialConnection friend : value.getFriends())
                if (friend.getStatus() == SocialConnectioinsStatusCodes.ACCEPTED)
                    friends.add(friend);
                else if (friend.getStatus() == SocialConnectioinsStatusCodes.BLOCKED)
                    blocks.add(friend);

            adapter.setCurrentListItems(friends);
            // Sorting happens after the list is replaced, and notifyDataSetChanged then redraws
            // the grid in name order.
            adapter.sortByName();
            adapter.notifyDataSetChanged();

            blockedAdapter.setBlockedItems(blocks);
            // Only this branch hides the loading screen; the empty branch leaves the screen
            // instead.
            hideLoadingScreen();
        }
        else
        {
            showToast(R.string.you_need_at_least_one_friend_to_use_this_feature);
            Navigation.findNavController(view).popBackStack();
        }
    }

    private void setUpRecyclerViewAdapter()
    {
        adapter = new FriendsAdapter(getActivity(), this, null, false, this, true);
        adapter.setHiglightColor(getActivity().getResources().getColor(R.color.mainRed));
        RecyclerView followersListRecycle = (RecyclerView) view.findViewById(R.id.friendListHolder);
        // Two columns per row.
        GridLayoutManager glm = new GridLayoutManager(getActivity(), 2);
        followersListRecycle.setLayoutManager(glm);
        followersListRecycle.setAdapter(adapter);

        blockedAdapter = new BlockedAdapter(getContext(), this);
        RecyclerView blockedListRecycle = (RecyclerView) view.findViewById(R.id.blockedListHolder);
        GridLayoutManager blockedGlm = new GridLayoutManager(getActivity(), 2);
        blockedListRecycle.setLayoutManager(blockedGlm);
        blockedListRecycle.setAdapter(blockedAdapter);
    }

    /**
     * INVISIBLE keeps the heading's layout space when there are no blocked entries, unlike GONE.
     */
    public void blockedUpdated(boolean notEmpty)
    {
        int visibility = notEmpty ? View.VISIBLE : View.INVISIBLE;
        view.findViewById(R.id.textBlocked).setVisibility(visibility);
    }

    /**
     * Every click type is handled the same way. data must be an Integer position into the friends
     * adapter, or the cast throws ClassCastException.
     */
    @Override
    public void receiverClick(ButtonClickTypes type, Object data)
    {
        if(getActivity() != null)
        {
            navigationDataViewModel.setSelectedSocialConnection(adapter.getItem((Integer) data));
            navigate(R.id.action_fragmentSettingsPermissionsList_to_fragmentSettingsPermissions);
        }
    }

}

/*
 * Shows a user's profile screen: banner, name, labels, a stats card, a non-scrolling list of
 * moves, and actions to message, view the calendar, view connections, disconnect or reset max
 * heart rate. beforeInitHook injects dependencies and copies the selected profile from
 * navigationDataViewModel into the static userProfileData. initialize then builds the controller
 * from that profile, takes the view model from the controller, creates the adapter and widgets,
 * and starts the requests. updateView copies view-model state into the widgets and consumes
 * one-shot navigation flags. Observers on the singleton Result and GroupCreateResponse remove
 * themselves after their first response and are also removed in onDestroyView.
 */
package com.melsario.myzoneble.Fragments.FragmentUserProfile;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.observable.Observer;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.CustomViews.FakeTopBar.OnClickInterfaces.BarUserProfileClickListener;
import com.melsario.myzoneble.CustomViews.FakeTopBar.OnClickInterfaces.BarUserProfileMineClickListener;
import com.melsario.myzoneble.CustomViews.UserStatsCard.UserStatsCard;
import com.melsario.myzoneble.DialogBuilders.DialogBuilderRemoveConnection;
import com.melsario.myzoneble.Factories.ViewModelFactories.Social.CreateGroupFactory;
import com.melsario.myzoneble.Factories.ViewModelFactories.Social.RemoveFriendFactory;
import com.melsario.myzoneble.Fragments.FragmentBaseFeedConainer.FragmentBaseFeedContainer;
import com.melsario.myzoneble.Fragments.fragment_friends_of_friends.FriendsOfFriendsData;
import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.IFoodshotUploadingManagerListener;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.MVC.MVCListener;
import com.melsario.myzoneble.MainDirections;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.MovesAdapters.MoveAdapter2.MoveAdapter2;
import com.melsario.myzoneble.RecyclerAdapters.MovesAdapters.MoveAdapter2.Strategies.FeedCellStrategy;
import com.melsario.myzoneble.StateManager.StateManager;
import com.melsario.myzoneble.Staticts.FragmentType;
import com.melsario.myzoneble.Staticts.FragmentsBackStack;
import com.melsario.myzoneble.Staticts.ImageHolders;
import com.melsario.myzoneble.Structures.UserProfileData;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;
import com.melsario.myzoneble.ViewModels.Friends;
import com.melsario.myzoneble.ViewModels.Group;
import com.melsario.myzoneble.ViewModels.Home;
import com.melsario.myzoneble.ViewModels.Moves.Move;
import com.melsario.myzoneble.ViewModels.Profile;
import com.melsario.myzoneble.ViewModels.Result;
import com.melsario.myzoneble.ViewModels.Social.GroupCreateResponse;
import com.melsario.myzoneble.ViewModels.SocialConnection;
import com.melsario.myzoneble.extensions.ImageViewExtensionKt;
import com.melsario.myzoneble.extensions.ViewExtensionsKt;
import com.melsario.myzoneble.features.calendar.view_model.Calendar2ViewModel2;
import com.melsario.myzoneble.features.challenges.DownloadOnEnter;
import com.melsario.myzoneble.features.mz_chat.chat_groups.ui.current.FragmentCurrentChatGroupsDirections;
import com.melsario.myzoneble.features.owner.MaxHeartRateDialog;
import com.melsario.myzoneble.features.photo_picker.IPhotoPicker;
import com.melsario.myzoneble.features.repositories.move_chart_repository.IMoveChartRepository;
import com.melsario.myzoneble.features.sharing_panel.data.ShareDisplayInfo;
import com.melsario.myzoneble.features.sharing_panel.data.SharedItem;
import com.melsario.myzoneble.features.summary_move.domain.IMoveSummaryRepository;
import com.melsario.myzoneble.util_providers.user_details.UserDetailsProvider;
import com.melsario.myzoneble.view_models.interfaces.INavigationDataViewModel;
import com.melsario.utils.Logger;

import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;

import javax.inject.Inject;

public class FragmentUserProfile extends FragmentBaseFeedContainer<FragmentModel, FragmentViewModel, FragmentController> implements IFoodshotUploadingManagerListener, BarUserProfileClickListener, BarUserProfileMineClickListener, MVCListener, MaxHeartRateCallback {
    /**
     * openMoveSummary pushes a SharedItem built from the tapped move into this subject before
     * navigating to the move summary.
     */
    @Inject
    public BehaviorSubject<SharedItem> sharedItemObserver;
    /**
     * Supplies the selected profile, read in beforeInitHook and again in onStart, and receives the
     * friends-of-friends data before that navigation.
     */
    @Inject
    public INavigationDataViewModel navigationDataViewModel;
    @Inject
    public IPhotoPicker photoPicker;
    @Inject
    public IMoveChartRepository chartRepository;
    @Inject
    public IMoveSummaryRepository moveSummaryRepository;
    /**
     * Static, so it is shared by every instance and outlives the fragment; it is set in
     * beforeInitHook, and createController, the click handlers and the request parameter providers
     * all read it.
     */
    public static UserProfileData userProfileData = null;
    /**
     * Passed to both request methods in initialize and then set back to true, so a false value
     * written elsewhere affects only the next initialization.
     */
    public static boolean refresh = true;
    /**
     * Created on the first disconnect confirmation and reused for later ones.
     */
    private DisconnectResultObserver disconnectResultObserver;
    /**
     * Replaced on every message tap; the previous instance is unregistered first in
     * createPrivateGroup.
     */
    private Observer<GroupCreateResponse> createGroupResultObserver;
    private UserStatsCard statsCard;
    private View mainContainer, backButton, cover;
    private ImageView banner, profileImage;
    private TextView nameLabel, lifetimeMepsLabel, connectionsLabel, facilityLabel;
    private Button messageButton, calendarButton, connectionsButton;
    /**
     * Subscription to picked photos, opened in onStart and disposed in onStop.
     */
    private Disposable photoPickedObservable;


    @Override
    public void onMenuHamburgerClicked() {

    }


    // overriten functions:
    @Override
    protected void beforeInitHook() {
        super.beforeInitHook();
        // Must run before the next line, because navigationDataViewModel is null until the
        // component injects it.
        MZApplication.getMZApplication().getFragmentUserProfileComponent().inject(this);
        // Has to happen before initialize, because createController passes this static value to
        // the controller.
        userProfileData = navigationDataViewModel.getSelectedUserProfileData();
    }

    @Override
    protected void initialize() {
        super.initialize();
        // Clears the image held in the ImageHolders singleton before the screen is built.
        ImageHolders.getInstance().setImage(null);
        // The controller comes first: the view model is taken from it, the adapter receives it
        // twice, and setUpWidgets hands it to the stats card.
        controller = createController();
        viewModel = controller.getViewModel();
        // createMoveAdapter also finds the RecyclerView and attaches the adapter, so the inflated
        // view must already exist here.
        moveAdapter = createMoveAdapter();
        setUpWidgets();
        // Both requests receive the current refresh value before it is reset below.
        controller.makeBannerRequest(refresh);
        controller.makeRequests(refresh);
        if (!refresh) {
            refresh = true;
        }
    }

    @Override
    public void onDestroyView() {
        // Detaches both observers from their singletons before the base class tears the view down.
        removeObserver(Result.getInstance(), disconnectResultObserver);
        removeObserver(GroupCreateResponse.getInstance(), createGroupResultObserver);
        super.onDestroyView();
    }

    @Override
    protected FragmentController createController() {
        // Uses the static profile, so beforeInitHook must have set it first.
        return new FragmentController(getActivity(), this, userProfileData);
    }

    @Override
    protected MoveAdapter2 createMoveAdapter() {
        MoveAdapter2 moveAdapter2 = new MoveAdapter2(getActivity(), this, controller,
                controller, chartRepository, photoPicker, false);
        // Attaching the adapter is a side effect of this factory method; the caller only stores
        // the returned adapter.
        createRecyclerView().setAdapter(moveAdapter2);
        return moveAdapter2;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Picked photos go to onPickedPhotoAttachment until onStop disposes the subscription.
        photoPickedObservable = photoPicker.observePickedPhoto(this::onPickedPhotoAttachment);

        backButton.setOnClickListener(v -> onFragmentBackPressed());

        // Forwards the tap only when the profile has a connection; the controller receives that
        // connection's GUID.
        profileImage.setOnClickListener(v -> {
            SocialConnection connection = userProfileData.getConnection();
            if (connection != null)
                controller.onProfileImageClicked(connection.getGuid());
        });

        // Re-reads the selection only when a profile is already present, so a null profile stays
        // null.
        if (userProfileData != null)
            userProfileData = navigationDataViewModel.getSelectedUserProfileData();

        // The three action buttons are wired only for someone else's profile. When the connection
        // GUID equals the logged-in user's GUID, or there is no profile, they are set to GONE
        // instead.
        if (userProfileData != null && !userProfileData.getConnection().getGuid().equals(new UserDetailsProvider().getUserGuid())) {
            messageButton.setOnClickListener(v -> onMenuMessageClicked());
            calendarButton.setOnClickListener(v -> onMenuCalendarClicked());
            connectionsButton.setOnClickListener(v -> onMenuConnectionsClicked());
        } else {
            messageButton.setVisibility(View.GONE);
            calendarButton.setVisibility(View.GONE);
            connectionsButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (photoPickedObservable != null)
            photoPickedObservable.dispose();
    }

    @Override
    public void updateView() {
        super.updateView();
        if (viewModel != null) {
            // Widgets are refreshed only after the view model reports its data as loaded; the
            // navigation checks below run regardless.
            if (viewModel.flagIsDataLoaded()) {
                // The adapter list is replaced only when the view model reports that the moves
                // changed, which avoids resetting the rows on every update.
                if (viewModel.movesListUpdated() && moveAdapter != null)
                    moveAdapter.setCurrentListItems(viewModel.getMoves());
                if (statsCard != null && viewModel.getUserStatsData() != null) {
                    statsCard.setSocialConnection(viewModel.getUserStatsData());
                    // Tells the controller the stats were consumed after they are handed to the
                    // card.
                    controller.statsDataRead();
                }

                if (mainContainer != null)
                    mainContainer.setVisibility(viewModel.getMainContainerVisibility());
                if (cover != null)
                    cover.setVisibility(viewModel.getCoverVisibility());
                if (profileImage != null)
                    ImageViewExtensionKt.drawProfileImageAndCache(profileImage, controller.getUserGuid(), false);
                if (banner != null)
                    banner.setImageBitmap(viewModel.getBanner());
                if (connectionsLabel != null)
                    connectionsLabel.setText(viewModel.getConnections());
                if (facilityLabel != null)
                    facilityLabel.setText(viewModel.getFacility());
                if (lifetimeMepsLabel != null)
                    lifetimeMepsLabel.setText(viewModel.getLifetimeMeps());
                if (nameLabel != null)
                    nameLabel.setText(viewModel.getName());
            }

            if (viewModel.showUserEnlargedProfile() != null && userProfileData != null) {
                // Clears the one-shot request before navigating, so a later updateView call does
                // not open the preview a second time.
                viewModel.setShowEnlargedProfile(null);
                Bundle bundle = new Bundle();
                bundle.putString("user_guid", userProfileData.getConnection().getGuid());
                navigate(R.id.action_fragmentUserProfile_to_fragmentImagePreview, bundle);
            }

            if (viewModel.isNavigateToStatusHelp()) {
                // Reset before navigating, for the same one-shot reason as the enlarged-profile
                // request.
                viewModel.setNavigateToStatusHelp(false);
                navigate(R.id.action_fragmentUserProfile_to_fragmentSettingsStatus);
            }
        }
    }

    @Override
    public Object getBackstackData() {
        // Hands the current profile to the back stack so it can be restored when returning here.
        return userProfileData;
    }

    @Override
    public FragmentType getOnBackPressedFragment() {
        // Back navigation goes to whatever fragment type is on top of FragmentsBackStack.
        return FragmentsBackStack.getInstance().peekType();
    }

    @Override
    public void showLoadingScreen() {
        // The overlay is looked up by id in the inflated view on every call.
        view.findViewById(R.id.fullScreenLoadingOverlay).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingScreen() {
        view.findViewById(R.id.fullScreenLoadingOverlay).setVisibility(View.GONE);
        // The overlay is hidden before the base implementation runs; showLoadingScreen does not
        // call its base version.
        super.hideLoadingScreen();
    }

    public void openMoveSummary(String guid, boolean isKeyboardVisible, Pair<Move, FeedCellStrategy.ViewWrapper> shareData) {
        // Does nothing when isConnected(true) reports no connection. Otherwise the download runs
        // on the IO scheduler and its callbacks arrive on the main thread.
        if (isConnected(true)) {
            // The second argument is true only when the viewed profile's GUID matches the
            // logged-in user's GUID.
            moveSummaryRepository.downloadAllMoveSummaryData(guid,
                    userProfileData.getConnection().getGuid().equals(new UserDetailsProvider().getUserGuid()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CompletableObserver() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // The loading overlay appears as soon as the download is subscribed.
                            showLoadingScreen();
                        }

                        @Override
                        public void onComplete() {
                            // Publishes the share item before navigating, using the move and view
                            // wrapper carried in shareData.
                            setShareData(shareData.first, shareData.second);
                            navigateToMoveSummary(FragmentUserProfileDirections.actionGlobalFragmentMoveSummary2(
                                    guid,
                                    isKeyboardVisible,
                                    false,
                                    userProfileData.getConnection().getGuid().equals(new UserDetailsProvider().getUserGuid())));
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The overlay is hidden only on the error path; the message of the
                            // thrown error is shown as a long toast.
                            hideLoadingScreen();
                            Context context = getContext();
                            // The fragment may already be detached when the error arrives, so the
                            // toast is skipped without a context.
                            if (context != null)
                                Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });
        }
    }

    private void setShareData(Move move, FeedCellStrategy.ViewWrapper wrapper) {
        // Stays null when the Home singleton holds no data.
        String twitterApp = null;
        if (Home.getInstance().get() != null) {
            twitterApp = Home.getInstance().get().getHomeLatestMove().getTwitterApp();
        }

        // Combines the twitter app, a link containing the move GUID, a bitmap snapshot of the move
        // cell's view, and display info made of the activity, the date and the MEPs text formatted
        // from getIntMeps.
        SharedItem sharedItem = new SharedItem(twitterApp,
                "https://share.example/move/?guid=" + move.getGUID(),
                ViewExtensionsKt.snapshot(wrapper.getView()), new ShareDisplayInfo(move.getActivity(), move.getDate(),
                MZApplication.getContext().getString(R.string.challenge_meps, move.getIntMeps())));
        sharedItemObserver.onNext(sharedItem);
    }

    @Override
    public void onMenuCalendarClicked() {
        // Works only when hosted by MainActivity and a profile is present; otherwise the tap is
        // ignored.
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            if (userProfileData != null) {
                Bundle bundle = new Bundle();
                // my_profile is true only when the connection GUID equals the logged-in user's
                // GUID.
                bundle.putBoolean("my_profile", userProfileData.getConnection().getGuid().equals(new UserDetailsProvider().getUserGuid()));
                bundle.putString("user_guid", userProfileData.getConnection().getGuid());
                // The application calendar is reset only when the calendar view model holds a
                // different user's GUID; reopening the same user's calendar keeps its state.
                if (!userProfileData.getConnection().getGuid().equals(Calendar2ViewModel2.Companion.getUserGuid())) {
                    ((MZApplication) getActivity().getApplication()).resetCalendar();
                }
                navigate(R.id.action_fragmentUserProfile_to_fragmentCalendar, bundle);
            }
        }
    }

    @Override
    public void onMenuConnectionsClicked() {
        String userGUID = userProfileData.getConnection().getGuid();
        String userName = userProfileData.getConnection().getName();
        // Both name and GUID are needed to build FriendsOfFriendsData, which is passed through
        // navigationDataViewModel rather than in a bundle.
        if (userName != null && userGUID != null) {
            FriendsOfFriendsData data = new FriendsOfFriendsData(userGUID, userName);
            if (userProfileData != null && userProfileData.getConnection() != null && userProfileData.getConnection().getGuid() != null && getActivity() != null && getActivity() instanceof MainActivity) {
                navigationDataViewModel.setSelectedFriendsOfFriendsData(data);
                navigate(R.id.action_fragmentUserProfile_to_fragmentFriendsOfFriend);
            }
        }
    }

    @Override
    public void onMenuDisconnectClicked() {
        // The click listener given to the dialog builder starts the removal request in
        // onDisconnectConfirmationClicked.
        DialogBuilderRemoveConnection dialogBuilder = new DialogBuilderRemoveConnection(getActivity(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onDisconnectConfirmationClicked();
            }
        });
        dialogBuilder.show();
    }

    @Override
    public void onMenuResetMaxHeartRateClicked() {
        // The dialog receives this fragment as its MaxHeartRateCallback, so its outcome returns
        // through maxHeartRateSetForUser or errorSettingMaxHeartRateForUser.
        MaxHeartRateDialog maxHeartRateDialog = new MaxHeartRateDialog(controller.getFullName(), controller.getUserGuid(), this);
        maxHeartRateDialog.setController(controller);
        maxHeartRateDialog.show(getActivity().getSupportFragmentManager(), "max_hr_dialog");
    }

    @Override
    public void maxHeartRateSetForUser(String fullName) {
        Toast.makeText(getContext(), getString(R.string.max_heart_rate_updated, fullName), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void errorSettingMaxHeartRateForUser(String fullName) {
        Toast.makeText(getContext(), getString(R.string.error_updating_heart_rate, fullName), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onMenuMessageClicked() {
        createPrivateGroup();
    }

    // own functions:
    RecyclerView createRecyclerView() {
        RecyclerView movesHolder = view.findViewById(R.id.movesHolder);
        // The layout manager refuses scrolling on both axes, so the RecyclerView never scrolls
        // itself and its rows move only with what contains it.
        movesHolder.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        return movesHolder;
    }

    private void createPrivateGroup() {
        showLoadingScreen();
        Logger.log_LOADING_SCREEN("creating private group");
        // Drops any earlier observer before replacing it, so at most one created by this method
        // stays registered.
        removeObserver(GroupCreateResponse.getInstance(), createGroupResultObserver);
        createGroupResultObserver = new Observer<GroupCreateResponse>() {
            @Override
            public void observe(GroupCreateResponse groupCreateResponse, boolean dataReadAlready) {
                // Unregisters on its first response, so each registration handles exactly one
                // group creation.
                GroupCreateResponse.getInstance().removeObserver(this);
                onMessageGroupCreated(groupCreateResponse.getGroup());
            }
        };

        // The group members are only the viewed user's GUID.
        final String members[] = new String[]{userProfileData.getConnection().getGuid()};

        String nickName = createUserNickName(userProfileData.getConnection());
        // An empty or null nickname sends no request and just hides the loading overlay shown
        // above.
        if (nickName != null && nickName.length() > 0) {
            // Registered before the request is sent, so the response cannot arrive before the
            // observer is in place.
            GroupCreateResponse.getInstance().registerObserver(createGroupResultObserver);
            // The stored profile is restored before the own nickname is read from the Profile
            // singleton.
            StateManager.restoreProfile();
            // The group name is the own nickname, a comma and a space, then the friend's nickname;
            // for example nick1 and nick2 give "nick1, nick2".
            final String groupName = Profile.getInstance().get().getNickname() + ", " + nickName;
            new CreateGroupFactory(new JSONRequestParameterProvider() {
                @Override
                public ArrayList<VolleyConnectorParameters> getParameters() {
                    ArrayList<VolleyConnectorParameters> parameters = new ArrayList<>();
                    String token = TokenHolder.getInstance().getToken();
                    parameters.add(new VolleyConnectorParameters("token", token));
                    parameters.add(new VolleyConnectorParameters("groupName", groupName));
                    parameters.add(new VolleyConnectorParameters("members", members));
                    return parameters;
                }
            }, this).fetch(true, 20000);
        } else {
            hideLoadingScreen();
        }
    }

    private String createUserNickName(SocialConnection connection) {
        // The friends list is restored before the Friends singleton is read.
        StateManager.restoreFriends();
        if (Friends.getInstance().get() != null) {
            // The connection's own nickname wins. Otherwise the friend with a matching GUID
            // supplies it, which may itself be null. "" is returned when no friend data exists or
            // no GUID matches.
            if (connection.getNickname() != null && connection.getNickname().length() > 0) {
                return connection.getNickname();
            } else {
                for (SocialConnection friend : Friends.getInstance().get().getFriends()) {
                    if (friend.getGuid().equals(connection.getGuid())) {
                        return friend.getNickname();
                    }
                }
            }
        }
        return "";
    }

    private void onDisconnectConfirmationClicked() {
        if (disconnectResultObserver == null) {
            disconnectResultObserver = new DisconnectResultObserver();
        }
        // Registered again on every confirmation, because the observer removes itself after each
        // result.
        Result.getInstance().registerObserver(disconnectResultObserver);
        new RemoveFriendFactory(new JSONRequestParameterProvider() {
            @Override
            public ArrayList<VolleyConnectorParameters> getParameters() {
                ArrayList<VolleyConnectorParameters> parameters = new ArrayList<>();
                parameters.add(new VolleyConnectorParameters("token", TokenHolder.getInstance().getToken()));
                parameters.add(new VolleyConnectorParameters("friendGUID", userProfileData.getConnection().getGuid()));
                return parameters;
            }
        }, this).fetch(true, 20000);
    }

    private class DisconnectResultObserver implements Observer<Result> {
        @Override
        public void observe(Result value, boolean dataReadAlready) {
            // Unregisters before handling, so each registration processes a single result.
            Result.getInstance().removeObserver(this);
            onRemoveFriend(value);
        }
    }

    private void onMessageGroupCreated(Group group) {
        openMessagePage(group);
    }

    private void onRemoveFriend(Result result) {
        // Only the exact string "OK" counts as success and pops this screen off the navigation
        // stack; any other value, including null, shows the error toast.
        if ("OK".equals(result.getResult())) {
            Navigation.findNavController(view).popBackStack();
        } else {
            showToast(R.string.something_went_wrong);
        }
    }

    private void openMessagePage(Group group) {
        // Sets the chat group messages flag of DownloadOnEnter to true before navigating.
        DownloadOnEnter.Companion.setChatGroupMessages(true);
        // The chat screen receives the group GUID, two false flags, the group name and the viewed
        // user's GUID.
        MainDirections.ActionGlobalFragmentChatComments fragmentChatComments =
                FragmentCurrentChatGroupsDirections.actionGlobalFragmentChatComments(group.getGuid(),
                        false,
                        false,
                        group.getName(),
                        userProfileData.getConnection().getGuid());
        ((MainActivity) getActivity()).navigate(fragmentChatComments);
    }

    private void setUpWidgets() {
        // All widget fields are filled here during initialize. onStart and updateView depend on
        // them, and the stats card gets the controller as its callback.
        mainContainer = view.findViewById(R.id.mainContainer);
        cover = view.findViewById(R.id.cover);
        statsCard = view.findViewById(R.id.userStatsCard);
        statsCard.setCallback(controller);
        banner = view.findViewById(R.id.bannerImage);
        nameLabel = view.findViewById(R.id.nameLabel);
        lifetimeMepsLabel = view.findViewById(R.id.lifetimeMepsLabel);
        connectionsLabel = view.findViewById(R.id.connectionsLabel);
        facilityLabel = view.findViewById(R.id.facilityLabel);
        messageButton = view.findViewById(R.id.messageButton);
        calendarButton = view.findViewById(R.id.calendarButton);
        connectionsButton = view.findViewById(R.id.connectionsButton);
        profileImage = view.findViewById(R.id.profileImage);
        backButton = view.findViewById(R.id.backButton);
    }

    @Override
    protected int createLayout() {
        return R.layout.fragment_user_profile;
    }

    @Override
    public int createScreenOrientation() {
        // Locks this screen to portrait.
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public boolean hasWooshkaMenu() {
        // This screen reports that it has no Wooshka menu.
        return false;
    }

    @Override
    protected int hookGetSwiperResource() {
        // Supplies the colour resource the base class asks for through its swiper hook.
        return R.color.main_blue;
    }
}

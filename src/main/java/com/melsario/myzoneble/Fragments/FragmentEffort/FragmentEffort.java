/*
 * Ties the workout screen to its collaborators in a fixed order. initialize injects the
 * dependencies, finds the views and builds EffortTiles, BeltDisplayManager, RemoteDisplay and
 * MapManager. onStart then registers the HR_DATA_AVAILABLE receiver and four zone match observers,
 * and onStop removes that same set. Each broadcast sample goes through onEffortData, which turns
 * the effort value into a zone and hands it to the tiles, the remote display, the map, ZoneReader
 * and the presenter. The presenter calls back through FragmentEffortCallback to show dialogs,
 * toggle the zone match area and the belt cover, and recolour the start button, and dialog answers
 * go back to presenter methods.
 */
package com.melsario.myzoneble.Fragments.FragmentEffort;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.navigation.Navigation;

import com.example.maps.cache.ILocationsCache;
import com.github.mikephil.charting.data.BarData;
import com.melsario.blev2.BleConnectionState;
import com.melsario.blev2.CurrentEffortData;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.Activities.registration.serial_number.ISerialNumberViewModel;
import com.melsario.myzoneble.AppApiModel.AppApi;
import com.melsario.myzoneble.CustomViews.Workout.WorkoutDialTile;
import com.melsario.myzoneble.CustomViews.Workout.WorkoutTile;
import com.melsario.myzoneble.DialogFragments.DialogFragmentEthnicityInput;
import com.melsario.myzoneble.Fragments.FragmentBaseMVP.NavigationFragmentBaseMVP;
import com.melsario.myzoneble.Fragments.FragmentEffort.beltdisplaymanager.BeltDisplayManager;
import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Staticts.FragmentType;
import com.melsario.myzoneble.features.DialogFragmentMessage;
import com.melsario.myzoneble.features.analytics.Analytics;
import com.melsario.myzoneble.features.analytics.AnalyticsDialogTracker;
import com.melsario.myzoneble.features.beep_test.FragmentBeepTest;
import com.melsario.myzoneble.features.bookcurrentclass.ClassStartingDisplay;
import com.melsario.myzoneble.features.bookcurrentclass.repository.IBookingClassesRepository;
import com.melsario.myzoneble.features.bookcurrentclass.viewmodel.IBookCurrentClassViewModel;
import com.melsario.myzoneble.features.booking.live_data.SiteConfigurationLiveData;
import com.melsario.myzoneble.features.booking.userclasses.IUserClassesCache;
import com.melsario.myzoneble.features.live_board.IMZRemoteViewModel;
import com.melsario.myzoneble.features.live_board.LiveBoardManager;
import com.melsario.myzoneble.features.live_board.LiveBoardUsersSocket;
import com.melsario.myzoneble.features.maps.MapManager;
import com.melsario.myzoneble.features.mz_remote_plus.chargebee.IChargebeeBillingClient;
import com.melsario.myzoneble.features.tile_focus.view_models.IFragmentWorkoutFocusViewModel;
import com.melsario.myzoneble.features.vimeo_integration.IVimeoViewModel;
import com.melsario.myzoneble.features.zone_match.data.ZoneMatch;
import com.melsario.myzoneble.features.zone_match.view_model.IZoneMatchViewModel;
import com.melsario.myzoneble.features.zonematchprescription.viewmodel.IZoneMatchPrescriptionViewModel;
import com.melsario.myzoneble.features.zoom_integration.IZoomViewModel;
import com.melsario.myzoneble.util_providers.biometrics.BiometricsProvider;
import com.melsario.myzoneble.util_providers.connections.FriendsProvider;
import com.melsario.myzoneble.util_providers.profile.IProfileProvider;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;
import com.melsario.myzoneble.view_models.interfaces.IFragmentEffortAnimationsViewModel;
import com.melsario.myzoneble.zones.Zones;
import com.melsario.utils.BroadcastUtils;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * The workout screen. Live samples from the belt service update the tiles, the remote class display
 * and the map; the belt display manager covers the screen while no belt is streaming. Zone match
 * decisions come from the shared presenter.
 */
public class FragmentEffort extends NavigationFragmentBaseMVP<FragmentEffortPresenter> implements FragmentEffortCallback {

    /**
     * These fields are null until initialize injects them through the fragment effort component.
     */
    @Inject
    IFragmentEffortAnimationsViewModel animationsViewModel;
    @Inject
    IFragmentWorkoutFocusViewModel focusViewModel;
    @Inject
    IZoneMatchViewModel zoneMatchViewModel;
    @Inject
    IMZRemoteViewModel mzRemoteViewModel;
    @Inject
    IZoomViewModel zoomViewModel;
    @Inject
    IVimeoViewModel vimeoViewModel;
    @Inject
    IZoneMatchPrescriptionViewModel zoneMatchPrescriptionViewModel;
    @Inject
    Analytics analytics;
    @Inject
    FriendsProvider friendsProvider;
    @Inject
    IUserDetailsProvider userDetailsProvider;
    @Inject
    IProfileProvider profileProvider;
    @Inject
    IBookingClassesRepository bookingClassesRepository;
    @Inject
    ISerialNumberViewModel serialNumberViewModel;
    @Inject
    IEffortDeviceViewModel deviceViewModel;
    @Inject
    IBookCurrentClassViewModel bookCurrentClassViewModel;
    @Inject
    ILocationsCache locationsCache;
    @Inject
    SiteConfigurationLiveData siteConfigurationLiveData;
    @Inject
    IChargebeeBillingClient chargebeeBillingClient;
    @Inject
    LiveBoardManager liveBoardManager;
    @Inject
    IUserClassesCache userClassesCache;

    /**
     * These are built in initialize from the inflated view. The lifecycle callbacks and presenter
     * callbacks below use them without null checks, so they require initialize to have run.
     */
    private EffortTiles effortTiles;
    private BeltDisplayManager beltDisplayManager;
    private RemoteDisplay remoteDisplay;
    private MapManager mapManager;
    private View zoneMatchArea;
    private View connectionLayout;
    private Button startZoneMatchButton;

    /**
     * A null value means no zone match is active: the area hides, the belt display manager is told
     * nothing is running, and the tiles leave zone match mode. A non-null match reverses all
     * three.
     */
    private final Observer<ZoneMatch> activeZoneMatchObserver = zoneMatch -> {
        boolean running = zoneMatch != null;
        zoneMatchArea.setVisibility(running ? View.VISIBLE : View.GONE);
        beltDisplayManager.setZoneMatchRunning(running);
        if (running) {
            effortTiles.zoneMatchStarted();
        } else {
            effortTiles.zoneMatchEnded();
        }
    };

    /**
     * Boolean.TRUE.equals treats a null emission as disabled instead of failing on unboxing.
     */
    private final Observer<Boolean> startEnabledObserver = enabled -> startZoneMatchButton.setEnabled(Boolean.TRUE.equals(enabled));

    /**
     * This observer and the invalid-match observer both ignore null, so only an actual match
     * reaches the presenter.
     */
    private final Observer<ZoneMatch> finishedZoneMatchObserver = zoneMatch -> {
        if (zoneMatch != null) presenter.onZoneMatchCompleted(zoneMatch);
    };

    private final Observer<ZoneMatch> invalidZoneMatchObserver = zoneMatch -> {
        if (zoneMatch != null) presenter.onInvalidZoneMatch(zoneMatch);
    };

    private final BroadcastReceiver effortReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Samples arrive as a parcelable under the "effortData" key; an intent without it is
            // dropped.
            CurrentEffortData effortData = intent.getParcelableExtra("effortData");
            if (effortData != null) {
                onEffortData(effortData);
            }
        }
    };

    @Override
    protected int createLayout() {
        return R.layout.fragment_effort;
    }

    @Override
    protected FragmentEffortPresenter createPresenter() {
        // The callback is set on every creation, so the presenter returned by getInstance reports
        // to this fragment and its current views.
        FragmentEffortPresenter effortPresenter = FragmentEffortPresenter.getInstance(this, new AppApi(getActivity(), this));
        effortPresenter.setCallback(this);
        return effortPresenter;
    }

    @Override
    protected void initialize() {
        super.initialize();
        // Injection has to come first, because every object built below reads injected fields.
        MZApplication.getMZApplication().getFragmentEffortComponent().inject(this);
        // The cast requires MainActivity as host; any other activity makes it throw.
        MainActivity mainActivity = (MainActivity) getActivity();
        String className = getClass().getSimpleName();

        FrameLayout workoutFrame = view.findViewById(R.id.workoutFrame);
        zoneMatchArea = view.findViewById(R.id.zoneMatchArea);
        connectionLayout = view.findViewById(R.id.connectionLayout);
        startZoneMatchButton = view.findViewById(R.id.startZoneMatchButton);
        startZoneMatchButton.setOnClickListener(v -> presenter.onStartZoneMatchPressed());

        // One TileDisplayStore is shared by the tiles, RemoteDisplay and MapManager. Its stored
        // tile type decides here whether the dial tile is shown.
        TileDisplayStore tileDisplayStore = new TileDisplayStore(requireContext());
        effortTiles = new EffortTiles(view.findViewById(R.id.workoutTile), (WorkoutDialTile) view.findViewById(R.id.workoutDialTile),
                tileDisplayStore.getTileType() == TileDisplayStore.DisplayTileType.DIAL);

        // The same ClassStartingDisplay goes to both the belt display manager and the remote
        // display.
        ClassStartingDisplay classStartingDisplay = new ClassStartingDisplay(requireContext(), getViewLifecycleOwner(), view, analytics, bookCurrentClassViewModel);
        beltDisplayManager = new BeltDisplayManager(view, getContext(), mainActivity, getChildFragmentManager(), deviceViewModel,
                classStartingDisplay, new AnalyticsDialogTracker(analytics, "Workout", className));
        remoteDisplay = new RemoteDisplay(requireContext(), this, new LiveBoardUsersSocket(userDetailsProvider, friendsProvider),
                mzRemoteViewModel, zoomViewModel, vimeoViewModel, zoneMatchPrescriptionViewModel, presenter, tileDisplayStore, view,
                workoutFrame, effortTiles, zoneMatchArea, view.findViewById(R.id.beepTest), classStartingDisplay,
                (LinearLayout) view.findViewById(R.id.controllerLayout), getViewLifecycleOwner(), mainActivity, false, analytics,
                className, liveBoardManager, userClassesCache);
        // The BLE state is read at tap time, not when the listener is set.
        view.findViewById(R.id.buttonMzRemote).setOnClickListener(v -> remoteDisplay.onClickMZRemoteButton(BleConnectionState.getInstance().getState()));
        // The first two callbacks hide and then show the tile mode buttons of RemoteDisplay, and
        // the last opens the premium subscription screen. Each returns Unit.INSTANCE because
        // Kotlin function types called from Java need that return value.
        mapManager = new MapManager(view, mainActivity,
                () -> { remoteDisplay.setSelectTileModeButtonsVisibility(View.GONE); return Unit.INSTANCE; },
                () -> { remoteDisplay.setSelectTileModeButtonsVisibility(View.VISIBLE); return Unit.INSTANCE; },
                workoutFrame, tileDisplayStore, effortTiles, locationsCache, new BiometricsProvider(), analytics, className,
                siteConfigurationLiveData,
                () -> { navigate(R.id.action_fragmentEffort_to_fragmentPremiumSubscription); return Unit.INSTANCE; },
                chargebeeBillingClient);

        // Arguments are optional; without them the live board, the remote view flag and the beep
        // test keep their defaults.
        if (getArguments() != null) {
            FragmentEffortArgs args = FragmentEffortArgs.fromBundle(getArguments());
            // A negative id selects nothing, e.g. -1 is ignored, while 12 selects the class on
            // live board 12.
            if (args.getLiveBoardId() >= 0) {
                mzRemoteViewModel.selectActiveClassByLiveBoardId(args.getLiveBoardId());
            }
            presenter.setDisplayMzRemoteView(args.getOpenMZRemote());
            // A shuttle length of zero or less leaves the beep test container hidden. A positive
            // length shows it and places a new FragmentBeepTest inside.
            if (args.getBeepTestShuttleLength() > 0) {
                view.findViewById(R.id.beepTest).setVisibility(View.VISIBLE);
                getChildFragmentManager().beginTransaction()
                        .replace(R.id.beepTest, new FragmentBeepTest(args.getBeepTestShuttleLength(), analytics))
                        .commit();
            }
        }

        // Without a registered device the screen offers to register a belt.
        deviceViewModel.getValidDeviceLiveData().observe(getViewLifecycleOwner(), valid -> {
            // Only an explicit false marks the belt invalid; true and null leave the belt display
            // as it is.
            if (Boolean.FALSE.equals(valid)) beltDisplayManager.setInvalidBelt();
        });

        BleConnectionState.getInstance().observe(getViewLifecycleOwner(), state -> {
            beltDisplayManager.setBleState(state);
            // A remote view requested by the arguments opens only once the belt streams live data.
            // The flag is cleared first, so later streaming states do not open it again.
            if (state == BleConnectionState.BLEState.STREAMING_LIVE_FEED && presenter.isDisplayMzRemoteView()) {
                presenter.setDisplayMzRemoteView(false);
                remoteDisplay.onClickMZRemoteButton(state);
            }
        });
    }

    @Override
    public FragmentType getTutorialStartFragmentType() {
        return FragmentType.FRAGMENT_EFFORT;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The receiver lives from onStart to onStop, so samples update the screen only while it is
        // started.
        BroadcastUtils.registerVersionIndependendReceiver(getActivity(), "HR_DATA_AVAILABLE", effortReceiver);
        zoneMatchViewModel.observeActiveClass(activeZoneMatchObserver);
        zoneMatchViewModel.observeStartEnabled(startEnabledObserver);
        zoneMatchViewModel.observeZoneMatchFinished(finishedZoneMatchObserver);
        zoneMatchViewModel.observeInvalidZoneMatchLive(invalidZoneMatchObserver);
        // Both remote display calls get the current BLE state, so they start from it without
        // waiting for the next change.
        remoteDisplay.onStart(BleConnectionState.getInstance().getState());
        remoteDisplay.initMzRemoteViewAndButton(BleConnectionState.getInstance().getState());
        mapManager.startIfRunning();
        presenter.onStart();
        // Runs last, after every receiver, observer and manager above has started.
        fragmentFullyStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Mirrors onStart. Each observer is removed with the same instance it was added with,
        // which is why the observers are fields and not lambdas created on each call.
        BroadcastUtils.unregisterVersionIndependendReceiver(getActivity(), effortReceiver);
        zoneMatchViewModel.unobserveActiveClass(activeZoneMatchObserver);
        zoneMatchViewModel.unobserveStartEnabled(startEnabledObserver);
        zoneMatchViewModel.unobserveZoneMatchFinished(finishedZoneMatchObserver);
        zoneMatchViewModel.unobserveInvalidZoneMatchLive(invalidZoneMatchObserver);
        remoteDisplay.onStop();
        mapManager.onStop();
        presenter.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        remoteDisplay.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        remoteDisplay.onPause();
    }

    private void onEffortData(CurrentEffortData effortData) {
        // This zone goes to the tiles, the remote display's neighbours and ZoneReader. The
        // presenter gets a value from the separate com.example.zones.Zones type, computed from the
        // same effort value.
        Zones zone = Zones.getZoneByValue(effortData.getCurrentEffort());
        effortTiles.setData(effortData, zone);
        remoteDisplay.updateValues(effortData);
        mapManager.updateEffortData(effortData);
        ZoneReader.INSTANCE.setCurrentZone(getContext(), zone);
        presenter.onEffortUpdate(com.example.zones.Zones.getZoneByValue(effortData.getCurrentEffort()));
    }

    /**
     * Used by the workout tutorials, which need the stream visible behind their panes.
     */
    public void removeCover() {
        // Hides the connection layout directly, the same as hideZMBeltDisconnectedScreen, without
        // telling the belt display manager.
        connectionLayout.setVisibility(View.GONE);
    }

    public void showZMFields() {
        zoneMatchArea.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideZMBeltDisconnectedScreen() {
        connectionLayout.setVisibility(View.GONE);
    }

    @Override
    public void showZMBeltDisconnectedScreen(int position) {
        // position is not read; any value shows the cover.
        connectionLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFitnessTestUpdateDialog() {
        showMessage(R.drawable.ic_outline_monitor_heart_24, R.string.zm_fitness_test_update_title, R.string.zm_fitness_test_update_body);
    }

    @Override
    public void showInvalidFitnessTestDialog() {
        // Unlike showMessage, closing this dialog reports nothing back to the presenter.
        new DialogFragmentMessage(R.drawable.ic_outline_error_outline_24, R.string.zm_fitness_test_invalid_title, R.string.zm_fitness_test_invalid1,
                () -> Unit.INSTANCE).show(getChildFragmentManager(), "dialog_invalid_fitness_test");
    }

    @Override
    public void showConnectBeltToast() {
        Toast.makeText(getContext(), R.string.searching_for_your_belt, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void enableStartButton() {
        startZoneMatchButton.setEnabled(true);
    }

    @Override
    public void showZoneMatchWarningDialog() {
        showMessage(R.drawable.ic_outline_error_outline_24, R.string.please_read, R.string.zone_match_warning);
    }

    @Override
    public void showLeaveZoneMatchDialog() {
        // The presenter learns of the stop only through this dialog's confirming action.
        new DialogFragmentMessage(R.drawable.ic_outline_error_outline_24, R.string.zone_match_title, R.string.are_you_sure_that_you_want_to_quit_the_zone_match,
                () -> { presenter.onStopZoneMatchConfirmed(); return Unit.INSTANCE; }).show(getChildFragmentManager(), "dialog_leave_zone_match");
    }

    @Override
    public void showEthnicityInputRequest() {
        // The chosen value goes straight back to the presenter through onEthnicitySelected.
        new DialogFragmentEthnicityInput(ethnicity -> { presenter.onEthnicitySelected(ethnicity); return Unit.INSTANCE; })
                .show(getChildFragmentManager(), "dialog_ethnicity");
    }

    @Override
    public void setMainColor(int resourceHolderId) {
        // The value is applied as a resolved colour int, which is what setTextColor expects.
        startZoneMatchButton.setTextColor(resourceHolderId);
    }

    @Override
    public void setBackgroundColor(int resourceHolderId) {
        // Tinting keeps the button's background shape and replaces its colour for every state.
        startZoneMatchButton.setBackgroundTintList(ColorStateList.valueOf(resourceHolderId));
    }

    @Override
    public void startSpotifyPlaylist(String uri) {
        // The URI is opened by whatever app handles ACTION_VIEW for it. If no app does,
        // startActivity throws before the presenter is told.
        startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(uri)));
        presenter.spotifyPlaylistStarted();
    }

    @Override
    public void stopSpotifyPlaylist() {
    }

    @Override
    public void showExtendedRestDialog() {
        showMessage(R.drawable.ic_outline_monitor_heart_24, R.string.hr_recovery_score, R.string.please_enter_time_of_rest);
    }

    @Override
    public void openZoneMatchCompleteScreen() {
        // Shown now, so a later view of this screen does not open it again.
        if (presenter != null) presenter.setOpenZoneMatchCompleteScreen(false);
        // The NavController is found from this fragment's view, so the view must exist when this
        // is called.
        Navigation.findNavController(view).navigate(FragmentEffortDirections.actionFragmentEffortToFragmentZoneMatchCompleted());
    }

    @Override
    public void setWholeZoneMatchData(BarData barData) {
        // Makes the zone match area visible, the same as showZMFields.
        zoneMatchArea.setVisibility(View.VISIBLE);
    }

    /**
     * A message whose confirmation goes back to the presenter's pending zone match dialogs.
     */
    private void showMessage(int image, int title, int body) {
        // All of these dialogs share the tag "dialog_zone_match" in the child fragment manager.
        new DialogFragmentMessage(image, title, body, () -> { presenter.onZoneMatchDialogConfirmed(); return Unit.INSTANCE; })
                .show(getChildFragmentManager(), "dialog_zone_match");
    }
}

/*
 * Runs the main screen. onCreate injects dependencies, builds the drawer and controller, wires the
 * loading-screen and agreement observers, restarts the belt service and registers the burst and
 * raw-data receivers for the activity's whole life. onPostCreate passes push intents to the
 * controller, consumes the static deepLinkAction and may open the tutorial; onStart and onStop
 * bracket the battery receiver, the notification-count subscription and the connector's foreground
 * state. Screens report through onActiveFragmentChanged, and the activeFragment they set steers
 * back presses, activity results and tutorial starts, while modal, loading and agreement overlays
 * keep their state in fields here.
 */
package com.melsario.myzoneble.Activities.MainActivity;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.melsario.blev2.BLEv2_BroadcastActons;
import com.melsario.blev2.HeartTrackableHolder;
import com.melsario.blev2.MainThreadCommunicationBus;
import com.melsario.blev2.main.BluetoothConnector2;
import com.melsario.myzoneble.Activities.MainActivity.menu.MyzoneNavigationDrawer;
import com.melsario.myzoneble.Activities.MainActivity.view_model.NavigationViewModel;
import com.melsario.myzoneble.Activities.ModalPresenter;
import com.melsario.myzoneble.AppApiModel.SharedPreferencesApi;
import com.melsario.myzoneble.CustomViews.TutorialPane.TutorialPane;
import com.melsario.myzoneble.CustomViews.TutorialPane.TutorialPaneCallback;
import com.melsario.myzoneble.CustomViews.TutorialPane.TutorialPaneEvents;
import com.melsario.myzoneble.CustomViews.TutorialPane.TutorialPaneChoreographers.TutorialChoregrgapherFactory;
import com.melsario.myzoneble.CustomViews.TutorialPane.TutorialPaneChoreographers.TutorialChoreographer;
import com.melsario.myzoneble.CustomViews.TutorialPane.TutorialPaneChoreographers.TutorialChoreographerType;
import com.melsario.myzoneble.DialogFragments.DialogFragmentGenericQuestion;
import com.melsario.myzoneble.DialogFragments.RateMe.RateMeCounterUpdater.RateMeCounterUpdater;
import com.melsario.myzoneble.Fragments.ModalPresentable;
import com.melsario.myzoneble.Fragments.NavigationFragment.FragmentBase;
import com.melsario.myzoneble.Fragments.NavigationFragment.IFragmentBase;
import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.ILoadingScreenOperable;
import com.melsario.myzoneble.MVC.MVCListener;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.SQLite.BurstDBInserter;
import com.melsario.myzoneble.SQLite.BurstRawDataSqlUtil;
import com.melsario.myzoneble.SQLite.SqlHelpers.MyZoneSqlHelper;
import com.melsario.myzoneble.StateManager.StateManager;
import com.melsario.myzoneble.Staticts.FragmentType;
import com.melsario.myzoneble.Staticts.LocalNotificationType;
import com.melsario.myzoneble.Staticts.SharedPreferencesKeys;
import com.melsario.myzoneble.Structures.workout.HeartRateTracker;
import com.melsario.myzoneble.UDP.UdpListener;
import com.melsario.myzoneble.Utils.DbNameProvider;
import com.melsario.myzoneble.Utils.DeepLinkParser;
import com.melsario.myzoneble.Utils.SharedPreferencesUtil;
import com.melsario.myzoneble.Utils.WearableCommUtil;
import com.melsario.myzoneble.ViewModels.Home;
import com.melsario.myzoneble.ViewModels.Profile;
import com.melsario.myzoneble.ble.BLEService2;
import com.melsario.myzoneble.dagger.modules.main_activity.IMainActivityViewModel;
import com.melsario.myzoneble.features.GDPR.AgreementService;
import com.melsario.myzoneble.features.GDPR.fragment.FragmentAgreement;
import com.melsario.myzoneble.features.GDPR.interfaces.IAgreementMainActivityViewModel;
import com.melsario.myzoneble.features.analytics.AnalyticsDialogTracker;
import com.melsario.myzoneble.features.booking.live_data.SiteConfigurationLiveData;
import com.melsario.myzoneble.features.google_fit.manager.IGoogleFitManager;
import com.melsario.myzoneble.features.google_fit.value_updaters.IGoogleFitBodyMetricUpdater;
import com.melsario.myzoneble.features.google_fit.value_updaters.IGoogleFitWorkoutUpdater;
import com.melsario.myzoneble.features.live_board.LiveBoardManager;
import com.melsario.myzoneble.features.mz_motion.files.GuidStorageKt;
import com.melsario.myzoneble.features.mz_motion.motion_detection.MzMotionController;
import com.melsario.myzoneble.features.notification_count_manager.INotificationsCountManager;
import com.melsario.myzoneble.features.openers.NewFragmentOpener;
import com.melsario.myzoneble.features.zone_match.view_model.IZoneMatchViewModel;
import com.melsario.myzoneble.offline_requests.IOfflineRequestsProcessor;
import com.melsario.myzoneble.util_providers.home.HomeProvider;
import com.melsario.myzoneble.util_providers.profile.ProfileProvider;
import com.melsario.myzoneble.widget.WidgetService;
import com.melsario.utils.BroadcastUtils;

import io.reactivex.disposables.Disposable;

import java.io.IOException;

import javax.inject.Inject;

/**
 * Main screen: hosts the nav graph with the bottom bar, the modal holder, the loading screen, the
 * agreement and the tutorial pane, and routes notification intents and deep links.
 */
public class MainActivity extends AppCompatActivity implements ActiveFragmentListener, ILoadingScreenOperable, ModalPresenter, MVCListener {

    /**
     * Set before this activity starts (splash, welcome, loader) and consumed once in onPostCreate.
     */
    public static DeepLinkParser.DeepLinkAction deepLinkAction;

    /**
     * Set by the welcome screen so the tutorial opens on the next start.
     */
    public static boolean openTutorial;

    // Package-visible, because MainActivity_MembersInjector assigns them directly.
    @Inject
    IMainActivityViewModel mainActivityViewModel;
    @Inject
    IZoneMatchViewModel zoneMatchViewModel;
    @Inject
    IAgreementMainActivityViewModel agreementViewModel;
    @Inject
    IOfflineRequestsProcessor offlineRequestsProcessor;
    @Inject
    IGoogleFitManager googleFitManager;
    @Inject
    IGoogleFitBodyMetricUpdater googleFitBodyMetricUpdater;
    @Inject
    IGoogleFitWorkoutUpdater googleFitWorkoutUpdater;
    @Inject
    LiveBoardManager liveBoardManager;
    /**
     * Its total count feeds the drawer's notification icon between onStart and onStop.
     */
    @Inject
    INotificationsCountManager countManager;

    /**
     * Built in onCreate once injection is done, with this activity as both constructor arguments;
     * loading, push routing and per-screen setup go through it.
     */
    private MainActivityController controller;
    /**
     * Takes battery levels and notification counts from the receivers and observers below, and is
     * told of every screen change.
     */
    private MyzoneNavigationDrawer navigationDrawer;
    private SiteConfigurationLiveData siteConfigurationLiveData;
    /**
     * Set only by onActiveFragmentChanged and never cleared here; back presses, activity results
     * and tutorial starts all read it.
     */
    private FragmentBase activeFragment;
    /**
     * Non-null from displayModal until dismissModal, which is what lets a back press close the
     * modal instead of reaching the screen.
     */
    private Fragment currentModalFragment;
    /**
     * At most one dialog is held; showing a new one dismisses the old one first.
     */
    private ProgressDialog progressDialog;
    /**
     * A new subscription is made in every onStart and disposed in onStop, so none outlives the
     * visible period.
     */
    private Disposable notificationCountObserver;
    /**
     * Mirrors the last visibility passed to onAgreementVisibilityChanged.
     */
    private boolean agreementShowing = false;
    /**
     * Counts showLoadingScreen calls not yet matched by a hideLoadingScreen(false).
     */
    private int loadingScreenRequests = 0;
    /**
     * Set together with pendingTutorialFragment by startTutorialAtFragment and cleared once
     * onFragmentStarted acts on it; the fragment type is simply left for the next request to
     * overwrite.
     */
    private TutorialChoreographerType pendingTutorial;
    private FragmentType pendingTutorialFragment;
    /**
     * The three wearable helpers are started together in onCreate and stopped together in
     * onDestroy.
     */
    private final WearableCommUtil.ProfileUtil wearableProfileUtil = new WearableCommUtil.ProfileUtil();
    private final WearableCommUtil.UploadUtil wearableUploadUtil = new WearableCommUtil.UploadUtil();
    private final WearableCommUtil.WatchFaceUtil watchFaceUtil = new WearableCommUtil.WatchFaceUtil();

    /**
     * The belt's stored bursts go into live_feed; BurstDBInserter then clears the belt and uploads.
     */
    private final BroadcastReceiver burstReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The broadcast carries no data: the sessions are read from the bus's static field,
            // which must be filled before the broadcast fires, and a null or empty array inserts
            // nothing.
            if (MainThreadCommunicationBus.BURST_SESSIONS != null && MainThreadCommunicationBus.BURST_SESSIONS.length > 0) {
                new BurstDBInserter(MyZoneSqlHelper.getInstance(DbNameProvider.getDBName()).getWritableDatabase())
                        .execute(MainThreadCommunicationBus.BURST_SESSIONS);
            }
        }
    };

    private final BroadcastReceiver rawDataReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // As with bursts, the intent is not read; the rows come from the bus's static
            // RAW_DATA, which the sender sets before broadcasting.
            BurstRawDataSqlUtil.getInstance().storeRawData(
                    MyZoneSqlHelper.getInstance(DbNameProvider.getDBName()).getWritableDatabase(), MainThreadCommunicationBus.RAW_DATA);
        }
    };

    /**
     * Registered only between onStart and onStop, so levels that arrive while the screen is hidden
     * are neither stored nor shown.
     */
    private final BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Heart-rate samples carry the belt's battery level; -1 means none.
            byte battery = intent.getByteExtra("battery", (byte) -1);
            // Example: a missing extra yields the -1 default and nothing changes, while a level of
            // 85 is stored and shown.
            if (battery > -1) {
                // This stored level is what onCreate reads back to seed the drawer on the next
                // launch.
                new SharedPreferencesApi(context).setLastBatteryLevel(battery);
                // The upload sends each belt's last level with its samples.
                SharedPreferencesUtil.putInt(context, SharedPreferencesKeys.BATTERY_LEVEL + BluetoothConnector2.getInstance().getBeltNumber(), battery);
                navigationDrawer.setBatteryLevel(battery);
            }
        }
    };

    /**
     * Choreographers pass a navigation action and the destination it starts from.
     */
    private final TutorialPaneCallback tutorialPaneCallback = new TutorialPaneCallback() {
        @Override
        public void performTutorialActionChangeFragment(TutorialPaneEvents event, int actionId, int currentDestinationId, Bundle bundle) {
            // Routed through navigate, so an action that is not valid from the current destination
            // is logged and skipped rather than thrown.
            navigate(actionId, bundle);
        }

        @Override
        public void performTutorialActionChangeFragment(TutorialPaneEvents event, int actionId, int currentDestinationId) {
            navigate(actionId);
        }

        @Override
        public void performTutorialAction(TutorialPaneEvents event) {
            // Events other than these three are ignored.
            switch (event) {
                case POP_FRAGMENT:
                    Navigation.findNavController(MainActivity.this, R.id.fragmentNavHost).popBackStack();
                    break;
                case CLOSE_WOOSHKA:
                    hideWooshka();
                    break;
                case OPEN_WOOSHKA:
                    showWooshka();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout goes in first, since the observers and overlay methods below look up its
        // views by id.
        setContentView(R.layout.activity_main);

        MZApplication application = (MZApplication) getApplication();
        // Must come before any use of the @Inject fields, such as mainActivityViewModel a few
        // lines down.
        application.getMainActivityComponent().inject(this);

        siteConfigurationLiveData = application.getBookingIntegrationComponent().siteConfigurationLiveData();
        // The drawer starts with the last stored battery level, so it shows one before the belt's
        // first sample arrives.
        navigationDrawer = new MyzoneNavigationDrawer(
                this,
                new NavigationViewModel(new ProfileProvider(), new HomeProvider(), siteConfigurationLiveData),
                new SharedPreferencesApi(this).getLastBatteryLevel(),
                application.getWooshkaComponent().wooshkaViewModel(),
                new NewFragmentOpener());

        controller = new MainActivityController(this, this);

        // Only an explicit true shows the screen; false or null does a full reset, which drops
        // every outstanding show at once.
        mainActivityViewModel.observeLoadingScreen(this, show -> {
            if (Boolean.TRUE.equals(show)) showLoadingScreen();
            else hideLoadingScreen(true);
        });

        AgreementService.scheduleJob(this);
        // A null visibility counts as hidden.
        agreementViewModel.observeAgreementVisibility(this, visible -> onAgreementVisibilityChanged(Boolean.TRUE.equals(visible)));
        agreementViewModel.onAppStart();

        // Fit work runs only when the integration is enabled; body metrics are both watched for
        // changes and refreshed once.
        if (googleFitManager.isEnabled()) {
            googleFitWorkoutUpdater.updateWorkoutsIfNeeded();
            googleFitBodyMetricUpdater.startObservingChanges();
            googleFitBodyMetricUpdater.updateBodyMetricsIfNeeded();
        }

        // Also installs the heart-rate tracker before the service starts; with no stored profile,
        // the service stays stopped.
        restartBluetoothService();
        startService(new Intent(this, WidgetService.class));
        // These two receivers live from onCreate to onDestroy, unlike the battery receiver, so
        // bursts and raw data are saved while the activity is in the background.
        BroadcastUtils.registerVersionIndependendReceiver(this, MainThreadCommunicationBus.NOTIFICATION_BURST_RECEIVED, burstReceiver);
        BroadcastUtils.registerVersionIndependendReceiver(this, BLEv2_BroadcastActons.RAW_DATA_READY_TO_SAVE, rawDataReceiver);
        wearableProfileUtil.start(this);
        wearableUploadUtil.start(this);
        watchFaceUtil.start(this);
        // Consoles announce themselves on the local network; the settings' consoles list shows them.
        UdpListener.getInstance().start();
        // Counts this open towards the rate-the-app dialogs that the main feed shows.
        new RateMeCounterUpdater(this).appOpened();

        // Called last, once every dependency, observer and receiver above is in place.
        controller.onLoadready();
    }

    /**
     * Notifications, deep links and the first-run tutorial are routed here: the nav host has its
     * NavController only once the activity has started.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The launch intent goes to the controller here; later intents come through onNewIntent.
        controller.managePushNotifications(getIntent());

        // The deep link is consumed once; the effort stream goes the way its local notification
        // does.
        if (deepLinkAction == DeepLinkParser.Action.EFFORT_STREAM) {
            controller.handleLocalNotification(LocalNotificationType.STREAMING_LIVE_FEED);
        } else if (deepLinkAction == DeepLinkParser.Action.MZ_BOOK) {
            navigate(R.id.action_global_menu_fragmentBooking);
        }
        // Cleared whatever it held, so the action runs once and any other action is dropped
        // without effect.
        deepLinkAction = null;

        // With forced set to false, this opens the tutorial only if the welcome screen set
        // openTutorial.
        displayTutorial(false, new AnalyticsDialogTracker(null, "", ""));
    }

    @Override
    protected void onDestroy() {
        // Undoes the onCreate registrations in the same pairs before the superclass tears down.
        BroadcastUtils.unregisterVersionIndependendReceiver(this, burstReceiver);
        BroadcastUtils.unregisterVersionIndependendReceiver(this, rawDataReceiver);
        wearableProfileUtil.stop(this);
        wearableUploadUtil.stop(this);
        watchFaceUtil.stop(this);
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent rather than the one that first
        // launched the activity.
        setIntent(intent);
        controller.managePushNotifications(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with appMovedToBackground in onStop, so the connector hears of each move between
        // foreground and background.
        BluetoothConnector2.getInstance().onMainActivityStart();
        BroadcastUtils.registerVersionIndependendReceiver(this, "HR_DATA_AVAILABLE", batteryReceiver);
        // Subscribes before asking for a reload, and each new total updates the drawer's icon.
        notificationCountObserver = countManager.observeTotalCount(count -> navigationDrawer.setNotificationIcon(count));
        countManager.reload();
        // Requests stored while offline are retried on each start.
        offlineRequestsProcessor.uploadAllRequests();
    }

    @Override
    protected void onStop() {
        super.onStop();
        BluetoothConnector2.getInstance().appMovedToBackground();
        BroadcastUtils.unregisterVersionIndependendReceiver(this, batteryReceiver);
        if (notificationCountObserver != null) {
            notificationCountObserver.dispose();
        }
    }

    /**
     * An open modal closes first; otherwise the current screen decides (navigate up, or offer to
     * leave the app).
     */
    @Override
    public void onBackPressed() {
        // Order matters: a shown modal takes the press first, then the current screen; the default
        // back handling runs only when no screen has reported yet.
        if (currentModalFragment != null) {
            dismissModal();
        } else if (activeFragment != null) {
            activeFragment.onFragmentBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    //region Navigation

    public void navigate(int actionId) {
        // NavController throws IllegalStateException when none is found and
        // IllegalArgumentException for an action unknown from the current destination; both are
        // only printed, so the call then does nothing.
        try {
            Navigation.findNavController(this, R.id.fragmentNavHost).navigate(actionId);
        } catch (IllegalArgumentException | IllegalStateException exception) {
            exception.printStackTrace();
        }
    }

    public void navigate(int actionId, Bundle arguments) {
        try {
            Navigation.findNavController(this, R.id.fragmentNavHost).navigate(actionId, arguments);
        } catch (IllegalArgumentException | IllegalStateException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Same exception handling as the overloads above; only the argument form differs.
     */
    public void navigate(NavDirections directions) {
        try {
            Navigation.findNavController(this, R.id.fragmentNavHost).navigate(directions);
        } catch (IllegalArgumentException | IllegalStateException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * The last screen that reported itself through onActiveFragmentChanged; null before the first.
     */
    public FragmentBase getCurrentFragment() {
        return activeFragment;
    }

    /**
     * A result of what a screen started through this activity (Spotify's login) goes on to the
     * screen showing; results of a screen's own requests (above the lower 16 bits) reach it
     * through the result registry.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Example: request 1001 has no upper bits (1001 & 0xffff0000 is 0) and goes to the active
        // screen; 65537, that is 0x10001, has bit 16 set and is not forwarded.
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode & 0xffff0000) == 0 && activeFragment != null) {
            activeFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Applies the screen's orientation, toolbar and bottom bar, and moves the bottom bar's
     * indicator.
     */
    @Override
    public void onActiveFragmentChanged(IFragmentBase fragment) {
        // The cast requires every reporting screen to be a FragmentBase; anything else throws
        // ClassCastException.
        activeFragment = (FragmentBase) fragment;
        setRequestedOrientation(fragment.createScreenOrientation());
        // Toolbar and bottom bar are set for each screen, so a screen that hides them does not
        // leave them hidden for the next.
        findViewById(R.id.activityToolbar).setVisibility(activeFragment.showActivityToolbar() ? View.VISIBLE : View.GONE);
        if (fragment.hasWooshkaMenu()) showWooshka();
        else hideWooshka();
        // The drawer gets the new screen, then the controller runs its per-screen setup.
        navigationDrawer.pageOpened(activeFragment);
        controller.fragmentChangeSetUp();
    }

    public SiteConfigurationLiveData getSiteConfigurationLiveData() {
        return siteConfigurationLiveData;
    }

    //endregion

    //region Dialogs and overlays

    public void showProgressDialog(int messageId) {
        // Dismisses any open dialog first so only one is ever held; the new one is indeterminate
        // and not cancelable, so only hideProgressDialog closes it.
        hideProgressDialog();
        progressDialog = ProgressDialog.show(this, null, getString(messageId), true, false);
    }

    public void hideProgressDialog() {
        // The field is null after a hide, so extra hides do nothing.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void showLoadingScreen() {
        // Each show adds one, whether or not the screen is already visible.
        loadingScreenRequests++;
        findViewById(R.id.loadingScreen).setVisibility(View.VISIBLE);
    }

    /**
     * Without fullReset, only the last outstanding show hides the screen.
     */
    @Override
    public void hideLoadingScreen(boolean fullReset) {
        // Example: two shows give 2; hide(false) leaves 1 and the screen stays; a second hide
        // makes 0 and hides it; a third stays at 0 because of max. hide(true) goes straight to 0.
        loadingScreenRequests = fullReset ? 0 : Math.max(0, loadingScreenRequests - 1);
        if (loadingScreenRequests == 0) {
            findViewById(R.id.loadingScreen).setVisibility(View.GONE);
        }
    }

    /**
     * Any earlier modal is replaced, so at most one modal is shown at a time.
     */
    @Override
    public void displayModal(Fragment fragment) {
        // The earlier modal is removed in the same transaction that places the new one; commit is
        // asynchronous, so currentModalFragment points at the new fragment before it is attached.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (currentModalFragment != null) {
            fragmentTransaction.remove(currentModalFragment);
        }
        fragmentTransaction.replace(R.id.modalDisplayHolder, fragment);
        fragmentTransaction.commit();

        currentModalFragment = fragment;
        findViewById(R.id.modalDisplayHolder).setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissModal() {
        // The holder is hidden even when no modal is recorded.
        findViewById(R.id.modalDisplayHolder).setVisibility(View.GONE);
        if (currentModalFragment == null) {
            return;
        }
        // The fragment is told it is being dismissed before it is removed.
        if (currentModalFragment instanceof ModalPresentable) {
            ((ModalPresentable) currentModalFragment).onDismissModal();
        }
        getSupportFragmentManager().beginTransaction().remove(currentModalFragment).commit();
        // Cleared so the next back press goes to the active screen again.
        currentModalFragment = null;
    }

    /**
     * "Wooshka" is the main menu, here the bottom bar.
     */
    public void showWooshka() {
        findViewById(R.id.bottomNavigation).setVisibility(View.VISIBLE);
    }

    public void hideWooshka() {
        findViewById(R.id.bottomNavigation).setVisibility(View.GONE);
    }

    public void showLeaveAppDialog() {
        // Confirming finishes the activity; rejecting leaves everything as it was.
        DialogFragmentGenericQuestion.getDialogFramgent(
                getString(R.string.are_you_sure_you_want_to_leve_the_app),
                getString(R.string.yes),
                getString(R.string.no),
                new DialogFragmentGenericQuestion.DialogFragmentCallback() {
                    @Override
                    public void onConfirm() {
                        finish();
                    }

                    @Override
                    public void onReject() {
                    }
                }).show(getSupportFragmentManager(), "leave_app_dialog");
    }

    //endregion

    //region Tutorials

    public TutorialPane getTutorialPane() {
        return findViewById(R.id.tutorialPane);
    }

    /**
     * Opens the tutorial pages when forced (from help) or when the welcome screen asked for them.
     */
    public void displayTutorial(boolean forced, AnalyticsDialogTracker analyticsDialogTracker) {
        // openTutorial is cleared whenever the tutorial opens, forced or not, so the welcome
        // screen's request is honoured once.
        if (forced || openTutorial) {
            openTutorial = false;
            navigate(R.id.fragmentTutorial);
        }
    }

    /**
     * Opens the tutorial's start screen; the tutorial itself starts once that screen reports
     * through onFragmentStarted.
     */
    public void startTutorialAtFragment(int navigationAction, FragmentType fragmentType, TutorialChoreographerType choreographerType, Bundle tutorialBundle) {
        // Both fields are set before navigating, since the start screen may report through
        // onFragmentStarted as soon as it is shown.
        pendingTutorial = choreographerType;
        pendingTutorialFragment = fragmentType;
        navigate(navigationAction, tutorialBundle);
    }

    public void onFragmentStarted() {
        // All three must hold: a request is pending, a screen has reported, and that screen's
        // tutorial start type matches the requested one; otherwise the request waits for a later
        // screen.
        if (pendingTutorial != null && activeFragment != null && activeFragment.getTutorialStartFragmentType() == pendingTutorialFragment) {
            TutorialChoreographer choreographer = new TutorialChoregrgapherFactory().getChoreographer(pendingTutorial, this, tutorialPaneCallback);
            // Cleared before start, and even when the factory returns null, so a request is acted
            // on at most once and one with no choreographer is dropped.
            pendingTutorial = null;
            if (choreographer != null) choreographer.start();
        }
    }

    //endregion

    //region Account, services and agreement

    /**
     * Called once the settings screen has removed the stored token and before it opens the login.
     */
    public void onSignOutListener() {
        // The belt service stops and the in-memory token, profile and home data are cleared before
        // the application signs out and the activity finishes.
        stopService(new Intent(this, BLEService2.class));
        TokenHolder.getInstance().setToken(null);
        Profile.getInstance().set(null);
        Home.getInstance().set(null);
        ((MZApplication) getApplication()).signOut();
        finish();
    }

    /**
     * Restarts the belt service with the profile's belt number and maximum heart rate.
     */
    public void restartBluetoothService() {
        // Any running instance is stopped before the new start, so the start below carries the
        // current profile's values.
        stopService(new Intent(this, BLEService2.class));
        // Restored before reading; if the profile is still null, the method returns with the
        // service stopped and no tracker set.
        StateManager.restoreProfile();
        Profile profile = Profile.getInstance().get();
        if (profile == null) return;
        Intent intent = new Intent(this, BLEService2.class);
        intent.putExtra("belt_no", profile.getBelt());
        intent.putExtra("max_heart_rate", profile.getMaxHR());
        // The belt link hands each live sample to the holder's tracker, which stores and counts it.
        HeartTrackableHolder.getInstance().setTrackable(HeartRateTracker.getInstance());
        // Started only after the trackable is installed.
        startService(intent);
    }

    public void startMzMotion() {
        // The step service files each step under the user guid that it reads from this file.
        StateManager.restoreProfile();
        try {
            // A failed write is only printed; step detection still starts below.
            GuidStorageKt.writeGuidToFile(this, Profile.getInstance().get().getGuid());
        } catch (IOException e) {
            e.printStackTrace();
        }
        new MzMotionController(this).startMzMotion();
    }

    public void stopMzMotion() {
        new MzMotionController(this).stopMzMotion();
    }

    public void startAutoUploadsForMzMotion() {
        new MzMotionController(this).startAutoUploadsForMzMotion();
    }

    public void stopAutoUploadsForMzMotion() {
        new MzMotionController(this).stopAutoUploadsForMzMotion();
    }

    /**
     * Shows the agreement above everything until it is accepted.
     */
    public void onAgreementVisibilityChanged(boolean visible) {
        // Idempotent: the fragment is added only when absent and removed only when present, so
        // repeating a value changes nothing but the holder's visibility.
        agreementShowing = visible;
        View agreementHolder = findViewById(R.id.agreementHolder);
        Fragment agreement = getSupportFragmentManager().findFragmentById(R.id.agreementHolder);
        if (visible && agreement == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.agreementHolder, new FragmentAgreement()).commit();
        } else if (!visible && agreement != null) {
            getSupportFragmentManager().beginTransaction().remove(agreement).commit();
        }
        agreementHolder.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public boolean isAgreementShowing() {
        return agreementShowing;
    }

    //endregion

    /**
     * The controller's images go to ImageHolders; this screen shows none of them.
     */
    @Override
    public void updateView() {
    }
}

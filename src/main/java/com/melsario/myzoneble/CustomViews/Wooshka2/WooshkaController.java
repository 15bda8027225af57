/*
 * Turns broadcast events (burst start and finish, upload start, finish and failure, heart-rate
 * samples, internet mode), BLE state changes and UI taps into state and one-shot flags on
 * WooshkaModel, then calls notifyListener after each change. Tile and menu clicks log an analytics
 * item, navigate through MainActivity's nav host and close the menu. start registers the
 * receivers, begins observing BLE state and syncs online state and stored-data state. stop undoes
 * the observing and unregistering, so the two calls are meant to be paired. The isBurstRunning
 * field gates the upload receivers, so upload events that arrive during a burst leave the model
 * unchanged.
 */
package com.melsario.myzoneble.CustomViews.Wooshka2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.android.volley.VolleyError;
import com.melsario.blev2.BleConnectionState;
import com.melsario.blev2.CurrentEffortData;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.CustomViews.Wooshka2.WooshkaTiles.WooshkaTile;
import com.melsario.myzoneble.CustomViews.Wooshka2.WooshkaTiles.WooshkaTileActivity;
import com.melsario.myzoneble.CustomViews.Wooshka2.WooshkaTiles.WooshkaTileBarcode;
import com.melsario.myzoneble.CustomViews.Wooshka2.WooshkaTiles.WooshkaTileBodymetrics;
import com.melsario.myzoneble.CustomViews.Wooshka2.WooshkaTiles.WooshkaTileBookClass;
import com.melsario.myzoneble.CustomViews.Wooshka2.WooshkaTiles.WooshkaTileChallenges;
import com.melsario.myzoneble.CustomViews.Wooshka2.WooshkaTiles.WooshkaTileChat;
import com.melsario.myzoneble.CustomViews.Wooshka2.WooshkaTiles.WooshkaTileConnections;
import com.melsario.myzoneble.CustomViews.Wooshka2.WooshkaTiles.WooshkaTileEffort;
import com.melsario.myzoneble.Factories.ViewModelFactories.GetFriendsFactory;
import com.melsario.myzoneble.Fragments.FragmentBiometricsSummary.FragmentBiometricsSummary;
import com.melsario.myzoneble.Fragments.FragmentMyStats.FragmentMyStats;
import com.melsario.myzoneble.Fragments.FragmentSettingsBiometrics.FragmentSettingsBiometrics;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.MVC.Controller;
import com.melsario.myzoneble.MVC.MVCListener;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters2.SquareImageWithSubtitleAdapter.WooshkaTilesAdapter.WooshkaAdapterCallback;
import com.melsario.myzoneble.SQLite.SqlHelpers.MyZoneSqlHelper;
import com.melsario.myzoneble.Staticts.InternetMode;
import com.melsario.myzoneble.Staticts.QuickSettings;
import com.melsario.myzoneble.Utils.DbNameProvider;
import com.melsario.myzoneble.Utils.LiveFeedUploadRunner;
import com.melsario.myzoneble.features.analytics.Analytics;
import com.melsario.myzoneble.features.challenges.DownloadOnEnter;
import com.melsario.myzoneble.features.mz_chat.chat_groups.ui.current.FragmentCurrentChatGroups;
import com.melsario.utils.BroadcastUtils;
import com.melsario.utils.Logger;

public class WooshkaController extends Controller<WooshkaModel, WooshkaViewModel> implements WooshkaAdapterCallback,
        Observer<BleConnectionState.BLEState> {

    /**
     * An intent without the notification_counter_value extra sets the counter to 0.
     */
    BroadcastReceiver notificationCounterReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onNotificationCounterReceived(intent.getIntExtra("notification_counter_value", 0));
        }
    };
    BroadcastReceiver internetModeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onInterneModeReceived();
        }
    };
    /**
     * Set by the burst start and finish handlers. While it is true, the upload started, finished
     * and failed receivers skip their model updates.
     */
    private boolean isBurstRunning = false;
    BroadcastReceiver burstFinishedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("WWDA", "burst finished receiver");

            onBurstFinished();

        }
    };
    BroadcastReceiver burstStartedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onBurstStarted();
        }
    };

    private Analytics analytics;

    BroadcastReceiver uploadStartedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("WWDA", "upload started receiver");

            onUploadStarted();
        }
    };

    BroadcastReceiver uploadFinishedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("WWDA", "upload finished receiver");

            onUploadFinished();
        }
    };

    BroadcastReceiver uploadFailedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("WWDA", "upload failed receiver");

            // A failed upload clears only the upload-in-progress flag. The data stays on the
            // device, so the upload can be tried again.
            if (model != null && !isBurstRunning) {
                model.setFlagWorkoutDataStateChagned(true);
                model.setDataUploadInProgress(false);
                notifyListener();
            }
        }
    };

    /**
     * Only a sample whose isSavedLastSample() is true marks data as stored on the device. Other
     * samples are read but change nothing.
     */
    BroadcastReceiver sampleReceivedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            CurrentEffortData data = intent.getParcelableExtra("effortData");
            onSampleReceived(data.isSavedLastSample());
        }
    };

    private Wooshka2.BarcodeButtonCallback barcodeButtonCallback;

    /**
     * The seven receivers are registered against the given context as soon as the controller is
     * built. barcodeButtonCallback may be null, in which case barcode clicks do nothing. analytics
     * is called without a null check in the click handlers, so it must be non-null before any menu
     * item is clicked.
     */
    public WooshkaController(Context context, MVCListener mvcListener,
                             Wooshka2.BarcodeButtonCallback barcodeButtonCallback,
                             Analytics analytics) {
        super(context, WooshkaModel.class, WooshkaViewModel.class, mvcListener);

        BroadcastUtils.registerVersionIndependendReceiver(context, "BURST_STARTED", burstStartedReceiver);
        BroadcastUtils.registerVersionIndependendReceiver(context, "BURST_FINISHED", burstFinishedReceiver);
        BroadcastUtils.registerVersionIndependendReceiver(context, "UPLOAD_STARTED", uploadStartedReceiver);
        BroadcastUtils.registerVersionIndependendReceiver(context, "UPLOAD_FAILED", uploadFailedReceiver);
        BroadcastUtils.registerVersionIndependendReceiver(context, "UPLOAD_FINISHED", uploadFinishedReceiver);
        BroadcastUtils.registerVersionIndependendReceiver(context, "HR_DATA_AVAILABLE", sampleReceivedReceiver);
        BroadcastUtils.registerVersionIndependendReceiver(context, "internent_mode_chaged", internetModeReceiver);

        this.barcodeButtonCallback = barcodeButtonCallback;
        this.analytics = analytics;
    }


    /**
     * Resets the six one-shot action flags raised by the click and drag handlers, after the base
     * flags are cleared by super. State values such as isWooshkaOpen and wooshkaMinimised are left
     * as they are.
     */
    @Override
    public void clearModelFlags() {
        super.clearModelFlags();
        model.setFlagCloseWooshka(false);
        model.setFlagOpenWooshka(false);
        model.setFlagStartDrag(false);
        model.setFlagStopDrag(false);
        model.setFlagMoveWooshkaToRight(false);
        model.setFlagMoveWooshkaToLeft(false);
    }


    /**
     * Entering STREAMING_LIVE_FEED runs the same path as a BURST_FINISHED broadcast, clearing
     * isBurstRunning and burstInProgress. Every other BLE state is ignored.
     */
    @Override
    public void onChanged(BleConnectionState.BLEState bleState) {
        if (bleState == BleConnectionState.BLEState.STREAMING_LIVE_FEED) {
            onBurstFinished();
        }
    }

    @Override
    public void onWooshkaTileDragStarted() {
        model.setFlagStartDrag(true);
        notifyListener();
    }

    @Override
    public void onWooshkaTileDragStopped() {
        model.setFlagStopDrag(true);
        notifyListener();
    }

    /**
     * A null tile is ignored. The barcode tile goes to the barcode callback instead of navigating.
     * Every other tile logs its analytics name (Connections also starts a friends fetch) and then
     * navigates to its global action id. A tile type not listed here still navigates, but logs no
     * analytics.
     */
    @Override
    public void onTilcClicked(WooshkaTile wooshkaTile) {
        if (wooshkaTile != null) {
            if (wooshkaTile instanceof WooshkaTileBarcode) {
                onBarcodeClicked();
            } else {
                if (wooshkaTile instanceof WooshkaTileConnections) {
                    analytics.menuItemSelected("Connections");
                    onConnectionsClicked();
                } else if (wooshkaTile instanceof WooshkaTileChallenges) {
                    analytics.menuItemSelected("Challenges");
                } else if (wooshkaTile instanceof WooshkaTileChat) {
                    analytics.menuItemSelected("MZ-Chat");
                } else if (wooshkaTile instanceof WooshkaTileBodymetrics) {
                    analytics.menuItemSelected("My Body Metrics");
                } else if (wooshkaTile instanceof WooshkaTileEffort) {
                    analytics.menuItemSelected("Workout");
                } else if (wooshkaTile instanceof WooshkaTileBookClass) {
                    analytics.menuItemSelected("Book a Class");
                } else if (wooshkaTile instanceof WooshkaTileActivity) {
                    analytics.menuItemSelected("Home");
                }
                onGlobalActionId(wooshkaTile.getGlobalActionId());
            }
        }
    }

    /**
     * Sets a DownloadOnEnter flag only when the target is chats or body metrics and that screen is
     * not already showing. For example, tapping the chat tile while FragmentCurrentChatGroups is
     * the nav host's child requests no reload. Navigation happens only when context is a
     * MainActivity, but the menu is closed in every case.
     */
    private void onGlobalActionId(int globalActionId) {
        MainActivity mainActivity = (MainActivity) context;
        // Requires the nav host to have at least one child fragment, since get(0) throws on an
        // empty list.
        Fragment navHostFragmentChild = ((NavHostFragment) mainActivity.getSupportFragmentManager().findFragmentById(R.id.fragmentNavHost)).getChildFragmentManager().getFragments().get(0);
        if (globalActionId == R.id.action_global_menu_fragmentChatsList
                && (!(navHostFragmentChild instanceof FragmentCurrentChatGroups))) {
            DownloadOnEnter.Companion.setChatGroups(true);
        } else if (globalActionId == R.id.action_global_menu_fragmentBodyMetrics &&
                (!(navHostFragmentChild instanceof FragmentSettingsBiometrics)) &&
                (!(navHostFragmentChild instanceof FragmentBiometricsSummary))) {
            DownloadOnEnter.Companion.setBodyMetrics(true);
        }

        if (context != null && context instanceof MainActivity) {
            MainActivity activity = (MainActivity) this.context;
            Navigation.
                    findNavController(activity, R.id.fragmentNavHost).
                    navigate(globalActionId);
        }
        onRootMenuItemNavigated();
    }

    /**
     * Always closes the menu and marks it not open. The button slides right and is minimised only
     * when shouldWooshkaAnimate holds for the fragment current at this moment.
     */
    private void onRootMenuItemNavigated() {
        if (shouldWooshkaAnimate()) {
            model.setFlagMoveWooshkaToRight(true);
            model.setWooshkaMinimised(true);
        }
        model.setFlagCloseWooshka(true);
        model.setWooshkaOpen(false);
        notifyListener();
    }

    /**
     * Passing true marks the inbox for download on entry. Passing false navigates without
     * requesting a download.
     */
    public void onInboxButtonClicked(boolean download) {
        analytics.menuItemSelected("Notifications");
        if (download) {
            DownloadOnEnter.Companion.setInbox(true);
        }
        onGlobalActionId(R.id.action_global_menu_fragmentNotifications);
    }

    public void onMyStatsClicked() {
        analytics.menuItemSelected("My Stats");
        // Sets the move-right flag whether or not shouldWooshkaAnimate holds.
        // onRootMenuItemNavigated may set it again and minimise the button.
        model.setFlagMoveWooshkaToRight(true);
        onGlobalActionId(R.id.action_global_menu_fragmentMyStats);
    }

    public void onSettingsClicked() {
        analytics.menuItemSelected("Settings");
        onGlobalActionId(R.id.action_global_menu_fragmentSettings);

    }

    public void onSupportClicked() {
        analytics.menuItemSelected("Help");
        onGlobalActionId(R.id.action_global_menu_fragmentSupport);
    }

    public void onBarcodeClicked() {
        if (barcodeButtonCallback != null) {
            analytics.menuItemSelected("Membership Card");
            barcodeButtonCallback.barcodeClicked();
        }
    }

    /**
     * Both error callbacks are empty, so a failed or offline fetch changes nothing here. Whatever
     * fetch(true) produces is handled outside this controller.
     */
    private void onConnectionsClicked() {
        GetFriendsFactory getFriendsAndChallengesFactory = new GetFriendsFactory(new JSONResponseErrorHandler() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }

            @Override
            public void onNoNetworkListener() {

            }
        });
        getFriendsAndChallengesFactory.fetch(true);
    }

    /**
     * Only pushes the offline state. Going online is left to the internet-mode receiver and start.
     */
    public void onLoadComplete() {
        if (InternetMode.getInstance().getStatus() == InternetMode.Status.OFFLINE) {
            model.setOnline(false);
            notifyListener();
        }
    }

    /**
     * Starts an upload only when online, with data stored on the device, no burst running and no
     * upload already running. The progress state is set and announced before the runner starts. If
     * a runner is already active, no second one is created, yet the model still shows the upload
     * in progress. The completion callback clears the in-progress flag and marks the workout data
     * state changed. When offline, only a toast is shown.
     */
    public void onUploadButtonClick() {
        if (InternetMode.getInstance().getStatus() == InternetMode.Status.ONLINE) {
            if (model.isDataOnDevice() && !model.isBurstInProgress() && !model.isDataUploadInProgress()) {
                model.setDataUploadInProgress(true);
                model.setFlagWorkoutDataStateChagned(true);
                notifyListener();
                if (!LiveFeedUploadRunner.isRunnig()) {
                    new LiveFeedUploadRunner(MyZoneSqlHelper.getInstance(DbNameProvider.getDBName()).getReadableDatabase(), new JSONResponseErrorHandler() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                        }

                        @Override
                        public void onNoNetworkListener() {

                        }
                    }, () -> {
                        model.setDataUploadInProgress(false);
                        model.setFlagWorkoutDataStateChagned(true);
                    }).execute();
                }
            }
        } else {
            Toast.makeText(context, R.string.please_check_your_internet_connection_and_try_again, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Branches on the open state before flipping it. For example, when the menu is open, the close
     * flag is raised (and move-right and minimise if animation applies), then isWooshkaOpen
     * becomes false. Flipping first would run the wrong branch.
     */
    public void onWooshkaButtonClicked() {
        if (model.isWooshkaOpen()) {
            if (shouldWooshkaAnimate()) {
                model.setFlagMoveWooshkaToRight(true);
                model.setWooshkaMinimised(true);
            }
            model.setFlagCloseWooshka(true);
        } else {
            if (shouldWooshkaAnimate()) {
                model.setFlagMoveWooshkaToLeft(true);
                model.setWooshkaMinimised(false);
            }
            Logger.log_wooshka("onWooshkaButtonClicked");

            model.setFlagOpenWooshka(true);
        }
        model.setWooshkaOpen(!model.isWooshkaOpen());
        notifyListener();
    }

    /**
     * With the quick setting on, any current fragment whose hasWooshkaMenu() returns true
     * animates. With it off, only FragmentMyStats does. This expects getCurrentFragment() to
     * return a fragment whenever context is a MainActivity.
     */
    private boolean shouldWooshkaAnimate() {
        return context != null && context instanceof MainActivity && (QuickSettings.getInstance().getWooshkaButtonAnimated(context) ?
                ((MainActivity) context).getCurrentFragment().hasWooshkaMenu() :
                ((MainActivity) context).getCurrentFragment() instanceof FragmentMyStats);
    }

    /**
     * observeForever keeps this controller observing BLE state regardless of any lifecycle until
     * stop calls removeObserver. The two trailing calls sync the online flag and the stored-data
     * flag with the current state.
     */
    public void start() {
        BroadcastUtils.registerVersionIndependendReceiver(context, "BURST_STARTED", burstStartedReceiver);
        BroadcastUtils.registerVersionIndependendReceiver(context, "BURST_FINISHED", burstFinishedReceiver);
        BroadcastUtils.registerVersionIndependendReceiver(context, "UPLOAD_STARTED", uploadStartedReceiver);
        BroadcastUtils.registerVersionIndependendReceiver(context, "UPLOAD_FINISHED", uploadFinishedReceiver);
        BroadcastUtils.registerVersionIndependendReceiver(context, "UPLOAD_FAILED", uploadFailedReceiver);
        BroadcastUtils.registerVersionIndependendReceiver(context, "HR_DATA_AVAILABLE", sampleReceivedReceiver);
        BroadcastUtils.registerVersionIndependendReceiver(context, "internent_mode_chaged", internetModeReceiver);

        BleConnectionState.getInstance().observeForever(this);
        onInterneModeReceived();
        checkStoredData();
    }

    public void stop() {
        BleConnectionState.getInstance().removeObserver(this);
        BroadcastUtils.unregisterVersionIndependendReceiver(context, burstStartedReceiver);
        BroadcastUtils.unregisterVersionIndependendReceiver(context, burstFinishedReceiver);
        BroadcastUtils.unregisterVersionIndependendReceiver(context, uploadStartedReceiver);
        BroadcastUtils.unregisterVersionIndependendReceiver(context, uploadFinishedReceiver);
        BroadcastUtils.unregisterVersionIndependendReceiver(context, uploadFailedReceiver);
        BroadcastUtils.unregisterVersionIndependendReceiver(context, sampleReceivedReceiver);
        BroadcastUtils.unregisterVersionIndependendReceiver(context, notificationCounterReceiver);
        BroadcastUtils.unregisterVersionIndependendReceiver(context, internetModeReceiver);
    }

    /**
     * The null guard on model lets a broadcast or BLE change arriving without a model do nothing.
     * Clearing isBurstRunning lets upload broadcasts update the model again.
     */
    private void onBurstFinished() {
        if (model != null) {
            Log.d("WWDA", "BURST FINISHED");
            isBurstRunning = false;
            model.setFlagWorkoutDataStateChagned(true);
            model.setBurstInProgress(false);
            notifyListener();
        }
    }

    /**
     * Setting isBurstRunning makes the upload receivers ignore their events until the burst
     * finishes.
     */
    private void onBurstStarted() {
        if (model != null) {
            Log.d("WWDA", "BURST STARTED");
            isBurstRunning = true;
            model.setFlagWorkoutDataStateChagned(true);
            model.setBurstInProgress(true);
            notifyListener();
        }
    }

    /**
     * Reads the current status from the InternetMode singleton rather than from the intent, which
     * lets start call this directly to sync the online flag.
     */
    private void onInterneModeReceived() {
        model.setOnline(InternetMode.getInstance().getStatus() == InternetMode.Status.ONLINE);
        notifyListener();
    }

    private void onNotificationCounterReceived(int count) {
        model.setNotificationCounterValue(count);
        notifyListener();
    }

    /**
     * An unsaved sample does nothing. This path can set dataOnDevice to true but never clears it.
     * Clearing happens on upload finish or in the stored-data check.
     */
    private void onSampleReceived(boolean isSaved) {

        if (isSaved) {
            model.setDataOnDevice(true);
            model.setFlagWorkoutDataStateChagned(true);
            notifyListener();
        }
    }

    /**
     * A finished upload clears dataOnDevice as well as the in-progress flag. A failed upload
     * clears only the latter.
     */
    private void onUploadFinished() {
        if (model != null && !isBurstRunning) {
            model.setDataOnDevice(false);
            model.setFlagWorkoutDataStateChagned(true);
            model.setDataUploadInProgress(false);
            Log.d("WWDA", "UPLOAD FINISHED");
            notifyListener();
        }
    }

    private void onUploadStarted() {
        if (model != null && !isBurstRunning) {
            model.setFlagWorkoutDataStateChagned(true);
            model.setDataUploadInProgress(true);
            Log.d("WWDA", "UPLOAD STARTED");
            notifyListener();
        }
    }

    private void checkStoredData() {
        new CheckDataStoredTask().execute();
    }

    /**
     * Counts unprocessed live_feed rows off the main thread. It returns true for a count above
     * zero, false for zero, and null when the database cannot be opened or no row is read.
     * onPostExecute then runs on the main thread; null leaves the model unchanged. For example, 3
     * unprocessed rows give true, so dataOnDevice becomes true.
     */
    class CheckDataStoredTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected Boolean doInBackground(Void... voids) {
            SQLiteDatabase sqLiteDatabase;
            try {
                sqLiteDatabase = MyZoneSqlHelper.getInstance(context, "myzone3_1.db").getReadableDatabase();
            }catch (SQLiteException exception){
                return null;
            }
            // An aggregate count(*) with no GROUP BY yields exactly one row, so the null return
            // below the if is reached only if that row cannot be read.
            Cursor cursor = sqLiteDatabase.rawQuery("SELECT count(*) FROM live_feed WHERE processed = 0", null);
            if (cursor.moveToNext()) {
                int counter = cursor.getInt(0);
                cursor.close();
                return counter > 0;
            }
            cursor.close();
            return null;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            if (aBoolean == null){
                return;
            }

            super.onPostExecute(aBoolean);
            model.setDataOnDevice(aBoolean);
            model.setFlagWorkoutDataStateChagned(true);
            notifyListener();
        }
    }
}

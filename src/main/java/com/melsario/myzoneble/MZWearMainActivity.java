/*
 * Hosts the watch UI as a one-row GridViewPager and chooses between two effort data sources,
 * Bluetooth and the message port. Column 0 shows the sync, scan or live-feed fragment held in
 * currentFragment. The message-port provider starts in onStart; Bluetooth starts after a scan
 * press, once any location permission it needs is granted. The first provider to report
 * availability becomes current, the other provider is stopped and the live feed is shown. When the
 * current provider is lost, the scan screen returns and the app backgrounds a minute later if it
 * is ambient. Ambient changes are passed to the fragment and set the provider's update rate.
 */
package com.melsario.myzoneble;

import android.Manifest;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.wearable.activity.WearableActivity;
import android.support.wearable.activity.WearableActivityDelegate;
import android.support.wearable.view.DotsPageIndicator;
import android.support.wearable.view.FragmentGridPagerAdapter;
import android.support.wearable.view.GridViewPager;

import com.melsario.blev2.MainThreadCommunicationBus;
import com.melsario.myzoneble.WerableBluetooth.WearableBurstInsertRunner;
import com.melsario.myzoneble.fragments.MZLiveFeedFragment;
import com.melsario.myzoneble.fragments.MZScanFragment;
import com.melsario.myzoneble.fragments.MZSyncFragment;
import com.melsario.myzoneble.fragments.MZWorkoutCompleteFragment;
import com.melsario.myzoneble.heart_rate_provider.BluetoothEffortDataProvider;
import com.melsario.myzoneble.heart_rate_provider.EffortDataProvider;
import com.melsario.myzoneble.heart_rate_provider.MessagePortEffortDataProvider;
import com.melsario.myzoneble.sql.WerableSqlHelper;
import com.melsario.utils.BroadcastUtils;
import com.melsario.utils.Logger;

public class MZWearMainActivity extends WearableActivity implements MZScanFragment.MZScanFragmentListener,
        EffortDataProvider.EffortDataProviderCallback {
    /**
     * 60,000 ms: the wait after the current provider is lost before the app backgrounds if still
     * ambient.
     */
    public static final long BACKGROUND_ON_DISCONNECT_DELAY_MILLIS = 1000 * 60;
    private FragmentGridPagerAdapter pagerAdapter;
    private GridViewPager viewPager;
    private MZWorkoutCompleteFragment workoutCompleteFragment = new MZWorkoutCompleteFragment();

    /**
     * Changing currentFragment only shows on screen after pagerAdapter.notifyDataSetChanged.
     */
    private Fragment currentFragment = new MZSyncFragment();

    private BluetoothEffortDataProvider bluetoothEffortDataProvider = new BluetoothEffortDataProvider(this);
    private MessagePortEffortDataProvider messagePortEffortDataProvider = new MessagePortEffortDataProvider(this);

    /**
     * Null means no provider is current; only onAvailabilityChanged changes it, and new Bluetooth
     * starts are gated on it.
     */
    private EffortDataProvider currentEffortDataProvider = null;
    private boolean isConnectedToBelt = false;

    private Runnable enterBackgroundRunnable = new Runnable() {
        @Override
        public void run() {
            sendAppToBackgroundIfAmbient();
        }
    };
    /**
     * Bound to the main looper, so the delayed background runnable runs on the UI thread and can
     * be cancelled.
     */
    private Handler enterBackgroundHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mz_wear_activity);
        viewPager = findViewById(R.id.viewPager);

        /* Binds the Adapter to the ViewPager */
        pagerAdapter = new ScreenSlidePagerAdapter(getFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        DotsPageIndicator dotsPageIndicator = findViewById(R.id.dots);
        dotsPageIndicator.setPager(viewPager);
        dotsPageIndicator.setDotFadeWhenIdle(false);

        SharedPreferences preferences = getSharedPreferences("myzone_wear_user", MODE_PRIVATE);
        // The sync_complete preference decides whether the first screen is sync or scan.
        boolean syncFinshed = preferences.getBoolean("sync_complete", false);
        setAmbientEnabled();
        if (isConnectedToBelt) {
            currentFragment = new MZLiveFeedFragment();
        } else if (!syncFinshed) {
            currentFragment = new MZSyncFragment();
        } else {
            MZWearableUser.reloadCurrentUser(this);
            currentFragment = MZScanFragment.getFragment(this);
        }
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }
        // This receiver must stay registered until onDestroy, which unregisters it.
        BroadcastUtils.registerVersionIndependendReceiver(this, MainThreadCommunicationBus.NOTIFICATION_BURST_RECEIVED, burstFinishedReceiver);
    }


    private class ScreenSlidePagerAdapter extends FragmentGridPagerAdapter {

        public ScreenSlidePagerAdapter(FragmentManager fm) {
            super(fm);

        }

        @Override
        public Fragment getFragment(int row, int column) {
            // Column 1 reuses one workout-complete fragment; any other column gets a new
            // MZSyncFragment on each call.
            if (column == 0) {
                return currentFragment;
            } else if (column == 1) {
                if (workoutCompleteFragment == null) {
                    workoutCompleteFragment = new MZWorkoutCompleteFragment();
                }
                return workoutCompleteFragment;
            } else {
                return new MZSyncFragment();
            }

        }

        @Override
        public int getRowCount() {
            return 1;
        }

        @Override
        public int getColumnCount(int rowNum) {
            // Read again on each call: there is 1 column before sync completes and 3 after, so
            // columns 1 and 2 appear only then.
            boolean syncCompleted = getSharedPreferences("myzone_wear_user", MODE_PRIVATE).getBoolean("sync_complete", false);
            if (syncCompleted) {
                return 3;
            } else {
                return 1;
            }
        }
    }


    @Override
    protected void onStop() {
        Logger.log_WEARABLE("stopping app");
        super.onStop();
        Logger.log_BLEService("Stopping in activity");
        Logger.log_WEARABLE("sending kill messsage");

    }


    @Override
    protected void onDestroy() {
        Logger.log_WEARABLE("destroying activity");
        BroadcastUtils.unregisterVersionIndependendReceiver(this, burstFinishedReceiver);
        Intent stopIntent = new Intent("com.google.android.gms.wearable.BIND_LISTENER");
        stopIntent.setPackage(getPackageName());
        // Stops this package's own service that handles the wearable BIND_LISTENER action.
        stopService(stopIntent);


        // getInstance may first create a tracker, and reset then replaces it, so the next session
        // starts from zero counters.
        HeartRateTracker.getInstance(this).reset(this);
        bluetoothEffortDataProvider.stop(this);
        messagePortEffortDataProvider.stop(this);

        // finishAffinity finishes every activity in this task that shares this one's affinity.
        finishAffinity();
        finish();
        Logger.log_BLEService("Destroying in activity");
        BroadcastUtils.sendVersionIndependedBroadcast(this, "KillItMYZONE");
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        messagePortEffortDataProvider.start(this);
    }

    public void clearUserData() {
    }

    @Override
    public void onScanPressed() {
        Logger.log_WEARABLE("On scan pressed");
        // Request code 32 must match the check in onRequestPermissionsResult, which starts
        // Bluetooth on API 23 and above. Below API 23, permissions come with install, so Bluetooth
        // starts here.
        if (Build.VERSION.SDK_INT >= 29) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    32);
        } else if (Build.VERSION.SDK_INT >= 23) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                    32);
        } else {
            if (currentEffortDataProvider == null) {
                Logger.log_WEARABLE("Starting bluetooth effort data provider.");
                bluetoothEffortDataProvider.start(this);
            } else {
                Logger.log_WEARABLE("Current effort data provider (" + ((currentEffortDataProvider == bluetoothEffortDataProvider) ? "bluetooth" : "message port") + ") was not null.");
            }
        }
    }

    @Override
    public void onAvailabilityChanged(EffortDataProvider dataProvider, boolean isAvailable) {
        // Used only in logs; any provider other than Bluetooth is named the message port.
        String dataProviderName = (dataProvider == bluetoothEffortDataProvider) ? "Bluetooth" : "Message port";

        Logger.log_WEARABLE("On effort provider availability changed isAvailable? " + isAvailable);
        // A loss counts only for the current provider; the other provider going away is ignored.
        if (!isAvailable && dataProvider == currentEffortDataProvider) {
            Logger.log_WEARABLE(dataProviderName + " effort provider stopped being available.");
            currentFragment = MZScanFragment.getFragment(this);
            currentEffortDataProvider = null;
            bluetoothEffortDataProvider.stop(this);
            messagePortEffortDataProvider.stop(this);
            // Stopping and then restarting the message-port provider leaves it as the only source
            // running, while Bluetooth waits for the next scan press.
            messagePortEffortDataProvider.start(this);
            pagerAdapter.notifyDataSetChanged();
            enterBackgroundHandler.postDelayed(enterBackgroundRunnable, BACKGROUND_ON_DISCONNECT_DELAY_MILLIS);
        } else if (currentEffortDataProvider == null && isAvailable) {
            Logger.log_WEARABLE(dataProviderName + " effort provider became newly available.");
            // Cancels a pending backgrounding if a provider returns within the minute.
            enterBackgroundHandler.removeCallbacks(enterBackgroundRunnable);
            currentFragment = new MZLiveFeedFragment();
            currentEffortDataProvider = dataProvider;
            // onEnterAmbient has already fired, so the new provider needs the ambient rate set
            // here.
            if (isAmbient()) {
                currentEffortDataProvider.setAmbientUpdateRate(this);
            }
            if (currentEffortDataProvider == bluetoothEffortDataProvider) {
                messagePortEffortDataProvider.stop(this);
            } else {
                bluetoothEffortDataProvider.stop(this);
            }
            pagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onProvideEffort(EffortDataProvider dataProvider, EffortDataProvider.EffortData effort) {
        // Effort is dropped when the live-feed screen is not shown.
        if ((currentFragment instanceof MZLiveFeedFragment)) {
            ((MZLiveFeedFragment) currentFragment).updateValues(effort);
        }
    }


    public void onSyncComplete() {
        currentFragment = MZScanFragment.getFragment(this);
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onEnterAmbient(Bundle ambientDetails) {
        super.onEnterAmbient(ambientDetails);

        Logger.log_WEARABLE("OnEnterAmbient");
        // If the fragment does not handle ambient itself, the app backgrounds at once; the
        // runnable checks isAmbient again when it runs.
        if ((currentFragment != null) && (currentFragment instanceof WearableActivityDelegate.AmbientCallback)) {
            ((WearableActivityDelegate.AmbientCallback) currentFragment).onEnterAmbient(ambientDetails);
        } else {
            enterBackgroundHandler.post(enterBackgroundRunnable);
        }
        if (currentEffortDataProvider != null) {
            currentEffortDataProvider.setAmbientUpdateRate(this);
        }
    }


    @Override
    public void onUpdateAmbient() {
        super.onUpdateAmbient();
        Logger.log_WEARABLE("OnUpdateAmbient");

        if ((currentFragment != null) && (currentFragment instanceof WearableActivityDelegate.AmbientCallback)) {
            ((WearableActivityDelegate.AmbientCallback) currentFragment).onUpdateAmbient();
        }
    }

    @Override
    public void onExitAmbient() {
        super.onExitAmbient();
        Logger.log_WEARABLE("OnExitAmbient");


        if ((currentFragment != null) && (currentFragment instanceof WearableActivityDelegate.AmbientCallback)) {
            ((WearableActivityDelegate.AmbientCallback) currentFragment).onExitAmbient();
        }
        if (currentEffortDataProvider != null) {
            currentEffortDataProvider.setNormalUpdateRate(this);
        }
    }

    @Override
    public void onInvalidateAmbientOffload() {
        super.onInvalidateAmbientOffload();
        Logger.log_WEARABLE("OnInvalidateAmvientOffload");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An interrupted request gives empty arrays; it is taken as cancelled.
        if (requestCode == 32 && grantResults.length > 0) {
            // If permission is granted, Bluetooth starts when no provider is current; if it is
            // denied and can still be asked for, the same permissions are requested again.
            if (Build.VERSION.SDK_INT >= 29 && permissions[0].equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (currentEffortDataProvider == null) {
                        bluetoothEffortDataProvider.start(this);
                    }
                } else if (shouldShowRequestPermissionRationale(permissions[0])) {
                    requestPermissions(permissions, requestCode);
                }
            } else if (permissions[0].equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (currentEffortDataProvider == null) {
                        bluetoothEffortDataProvider.start(this);
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= 23 && shouldShowRequestPermissionRationale(permissions[0])) {
                        requestPermissions(permissions, requestCode);
                    }
                }
            }
        }
    }

    /**
     * With false, moveTaskToBack moves the task back only if this activity is its root.
     */
    private void sendAppToBackgroundIfAmbient() {
        if (isAmbient()) {
            moveTaskToBack(false);
        }
    }

    private void onSyncFail() {
        // Marks the sync failure on the column 0 sync screen and on the fragment that the adapter
        // gives for column 2.
        if ((currentFragment != null) && (currentFragment instanceof MZSyncFragment)) {
            ((MZSyncFragment) currentFragment).failedSync();
        }
        if ((pagerAdapter != null) && (pagerAdapter.getFragment(0, 2) != null) && (pagerAdapter.getFragment(0, 2) instanceof MZSyncFragment)) {
            ((MZSyncFragment) pagerAdapter.getFragment(0, 2)).failedSync();
        }
    }

    /*Receiver for burst finish receiver */
    private BroadcastReceiver burstFinishedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.log_BLEService("Received finsih boradcast");
            // BURST_SESSIONS is a static array on the bus; when it is null or empty, nothing is
            // inserted.
            if (MainThreadCommunicationBus.BURST_SESSIONS != null && MainThreadCommunicationBus.BURST_SESSIONS.length > 0) {
                // The runner gets the sessions and a readable database from the shared
                // WerableSqlHelper instance for myzone_wear.db.
                WearableBurstInsertRunner burstInsertRunner = new WearableBurstInsertRunner(MZWearMainActivity.this,
                        WerableSqlHelper.getInstance(MZWearMainActivity.this, "myzone_wear.db").getReadableDatabase());
                burstInsertRunner.execute(MainThreadCommunicationBus.BURST_SESSIONS);
            }

        }
    };

}

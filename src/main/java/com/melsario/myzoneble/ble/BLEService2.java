/*
 * Runs a foreground service that keeps a belt connection going. onStartCommand posts a
 * notification and hands the belt number and maximum heart rate to the shared BluetoothConnector2,
 * then starts scanning. It also starts the wearable heart-rate, belt-battery and firmware-update
 * helpers. The connector calls back through BLEStatusChanged: connectionStateChanged rewrites the
 * text of that same notification, onSearchStop cancels it and stops the service, and
 * uploadWorkouts launches a LiveFeedUploadRunner when none is running. onDestroy tells the
 * connector the user finished, cancels the notification and stops the three helpers.
 */
package com.melsario.myzoneble.ble;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.VolleyError;
import com.melsario.blev2.BleConnectionState;
import com.melsario.blev2.main.BLEStatusChanged;
import com.melsario.blev2.main.BluetoothConnector2;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.SQLite.SqlHelpers.MyZoneSqlHelper;
import com.melsario.myzoneble.Staticts.LocalNotificationType;
import com.melsario.myzoneble.Utils.BeltBatteryNotifier;
import com.melsario.myzoneble.Utils.DbNameProvider;
import com.melsario.myzoneble.Utils.FirmwareUpdateNotifier;
import com.melsario.myzoneble.Utils.LiveFeedUploadRunner;
import com.melsario.myzoneble.Utils.LogsUtil;
import com.melsario.myzoneble.Utils.WearableCommUtil;
import com.melsario.myzoneble.notifications.foreground.ForegroundNotifications;
import com.melsario.utils.BroadcastUtils;
import com.melsario.utils.Logger;

public class BLEService2 extends Service implements BLEStatusChanged, JSONResponseErrorHandler {

    /**
     * Shared singleton, assigned only when a start command arrives with an intent; onDestroy
     * checks it for null because it can still be unset.
     */
    private BluetoothConnector2 connector;

    /**
     * Kept as a field so later state changes update the text of the one foreground notification
     * instead of building a new one; it is set in the same branch as the connector.
     */
    private NotificationCompat.Builder notificationBuilder;

    /**
     * The three helpers live as long as the service: onStartCommand starts each of them and
     * onDestroy stops each of them.
     */
    private WearableCommUtil.HeartRateUtil wearableHeartRateUtil = new WearableCommUtil.HeartRateUtil();
    private BeltBatteryNotifier beltBatteryNotifier = new BeltBatteryNotifier();
    private FirmwareUpdateNotifier firmwareUpdateNotifier = new FirmwareUpdateNotifier();

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        Logger.log_BLEConnector2("BLEService2: onStartCommand");

        if (intent != null) {
            notificationBuilder = new NotificationCompat.Builder(this, ForegroundNotifications.Companion.getBLE_CHANNEL())
                    .setSmallIcon(R.drawable.myzone_tile_white)
                    .setColor(ContextCompat.getColor(this, R.color.mainRed))
                    .setContentTitle(getString(R.string.workout))
                    .setContentText(getString(R.string.searching_for_your_belt))
                    .setPriority(NotificationCompat.PRIORITY_LOW);

            // From Q on, startForeground declares the connected-device service type; older
            // versions use the two-argument form.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startForeground(ForegroundNotifications.Companion.getBLE_ID(), notificationBuilder.build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE);
            } else {
                startForeground(ForegroundNotifications.Companion.getBLE_ID(), notificationBuilder.build());
            }
            // The service is passed twice, as the context and as the BLEStatusChanged listener; a
            // missing max_heart_rate extra arrives as -1.
            connector = BluetoothConnector2.getInstance();
            connector.setArguments(this, intent.getStringExtra("belt_no"),
                    intent.getIntExtra("max_heart_rate", -1), this);
            connector.startScan();
        }

        wearableHeartRateUtil.start(this);
        beltBatteryNotifier.start(this);
        firmwareUpdateNotifier.start(this, intent.getStringExtra("belt_no"));

        // START_NOT_STICKY means the system does not recreate the service after killing it unless
        // it is explicitly started again.
        return START_NOT_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Start-only service; returning null refuses all binding.
        return null;
    }

    @Override
    public void onSearchStop(@Nullable BroadcastReceiver receiver) {
        // The receiver may already be unregistered, and unregisterReceiver then throws
        // IllegalArgumentException, which is ignored so shutdown continues.
        if (receiver != null) {
            try {
                unregisterReceiver(receiver);
            } catch (IllegalArgumentException ignored) {
            }
        }

        Logger.log_BLEConnector2("onSearchStop");

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (notificationManager != null) notificationManager.cancel(ForegroundNotifications.Companion.getBLE_ID());
        // stopSelf leads the system to call onDestroy, where the connector and the helpers are
        // shut down.
        stopSelf();

        Logger.log_BLEConnector2("stop BLEService2");
    }



    @Override
    public void connectionStateChanged(@NonNull BleConnectionState.BLEState state) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (notificationManager != null) {

            Logger.log_BLEConnector2("connection state changed");

            // The -1 sentinel set in default marks states with no matching text, and the
            // notification is then left unchanged. BELT_DISCONNECTED shares the searching text
            // with SEARCHING_FOR_DEVICE.
            int contentText = R.string.searching_for_your_belt;
            switch (state) {
                case SEARCHING_FOR_DEVICE:
                case BELT_DISCONNECTED:
                    contentText = R.string.searching_for_your_belt;
                    break;
                case ESTABLISHING_CONNECTION:
                    contentText = R.string.establishing_connection_with_belt;
                    break;
                case RECEIVING_DATA_FROM_BELT:
                    contentText = R.string.receiving_data_from_belt;
                    break;
                case STREAMING_LIVE_FEED:
                    contentText = R.string.streaming_live_feed;
                    break;
                case BLUETOOTH_DISABLED:
                    contentText = R.string.bluetooth_and_location_must_be_enabled;
                    break;
                default:
                    contentText = -1;
                    break;
            }
            if (contentText != -1) {
                notificationBuilder.setContentText(getString(contentText));

                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("local_notification_type", LocalNotificationType.STREAMING_LIVE_FEED.name());
                // Giving the action the current time in milliseconds makes each intent differ from
                // earlier ones under Intent equality, so request code 11 with FLAG_UPDATE_CURRENT
                // hands the tap the intent built now.
                intent.setAction(Long.toString(System.currentTimeMillis()));

                PendingIntent pendingIntent = PendingIntent.getActivity(this, 11, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                notificationBuilder.setContentIntent(pendingIntent);

                // Posting under the foreground ID replaces the visible notification rather than
                // adding a second one.
                notificationManager.notify(ForegroundNotifications.Companion.getBLE_ID(), notificationBuilder.build());
            }
        }
    }

    @Override
    public void onDestroy() {
        // Lets the connector end its session; it is null only if no start command carried an
        // intent.
        if (connector != null) connector.userFinished();

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (notificationManager != null) notificationManager.cancel(ForegroundNotifications.Companion.getBLE_ID());

        wearableHeartRateUtil.stop(this);
        beltBatteryNotifier.stop(this);
        firmwareUpdateNotifier.stop(this);

        super.onDestroy();
    }

    @Override
    public void uploadWorkouts() {
        // Guards against overlapping uploads, since a call while a runner is active does nothing.
        // The runner reads the current database and reports failures back to this service through
        // JSONResponseErrorHandler.
        if (!LiveFeedUploadRunner.isRunnig()) {
            LogsUtil.insertLog("upload on disconnection / start started");
            new LiveFeedUploadRunner(MyZoneSqlHelper.getInstance(DbNameProvider.getDBName()).getReadableDatabase(), this).execute(new Void[0]);
        }
    }

    @Override
    public void onNoNetworkListener() {
        // Both failure callbacks only send UPLOAD_FINISHED, with no error detail, so listeners see
        // the same signal as for an ended upload.
        BroadcastUtils.sendVersionIndependedBroadcast(MZApplication.getContext(), "UPLOAD_FINISHED");
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        BroadcastUtils.sendVersionIndependedBroadcast(MZApplication.getContext(), "UPLOAD_FINISHED");
    }
}

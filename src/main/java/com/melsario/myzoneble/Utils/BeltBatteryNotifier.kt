/*
 * Watches heart-rate broadcasts for a battery reading and posts a high-priority low-battery
 * notification when the level drops below 20 percent. start registers the broadcast receiver and
 * the connection-state observer, and it creates the preferences, notification manager and builder
 * that the checks depend on. stop undoes both registrations and clears those fields, after which
 * nothing can be sent. A notification goes out at most once between STREAMING_LIVE_FEED updates,
 * and only if none is showing and the last one, stored in shared preferences, is at least two
 * hours old.
 */
package com.melsario.myzoneble.Utils

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.melsario.blev2.BleConnectionState
import com.melsario.myzoneble.Activities.MainActivity.MainActivity
import com.melsario.myzoneble.AppApiModel.ISharedPreferencesApi
import com.melsario.myzoneble.AppApiModel.SharedPreferencesApi
import com.melsario.myzoneble.R
import com.melsario.myzoneble.notifications.foreground.ForegroundNotifications
import com.melsario.utils.BroadcastUtils

import java.util.Date

/** Shows notification when the belt's battery level is low */
class BeltBatteryNotifier {
    /**
     * Cleared whenever the connection state reports STREAMING_LIVE_FEED and set after each
     * notification, which limits alerts to one per streaming session.
     */
    private var didNotifySinceConnecting = false
    private var sharedPreferences : ISharedPreferencesApi? = null
    private var notificationManager : NotificationManager? = null
    private var notificationBuilder : NotificationCompat.Builder? = null
    private val connectionStateObserver = Observer<BleConnectionState.BLEState> { state ->
        onConnectionStateUpdated(state)
    }
    private val heartRateReciever = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            onHeartRateSampleRecieved(intent)
        }
    }

    /**
     * MINIMUM_ELAPSED_TIME is 7200 * 1000 ms, two hours, compared against the epoch milliseconds
     * saved in preferences.
     */
    companion object {
        /** Below this percent we consider the level being low */
        const val LOW_BATTERY_LEVEL = 20

        /** Minimal elapsed time between 2 notifications*/
        const val MINIMUM_ELAPSED_TIME = 7200 * 1000L
    }

    /**
     * Until this runs, sharedPreferences is null, so shouldSendNotification returns false for any
     * reading.
     */
    fun start(context: Context) {
        BroadcastUtils.registerVersionIndependendReceiver(context, "HR_DATA_AVAILABLE", heartRateReciever)
        BleConnectionState.getInstance().observeForever(connectionStateObserver)
        sharedPreferences = SharedPreferencesApi(context)
        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationBuilder = buildLowBatteryNotificationBuilder(context)
    }

    /**
     * Clearing the fields makes any later check return false and turns sendNotification into a
     * no-op.
     */
    fun stop(context: Context) {
        BroadcastUtils.unregisterVersionIndependendReceiver(context, heartRateReciever)
        BleConnectionState.getInstance().removeObserver(connectionStateObserver)
        sharedPreferences = null
        notificationManager = null
        notificationBuilder = null
    }

    private fun onBatteryLevelUpdated(newValue: Int) {
        if(shouldSendNotification(newValue)) {
            sendNotification()
        }
    }

    private fun onBeltConnected() {
        didNotifySinceConnecting = false
    }

    /**
     * Conditions are tested left to right and stop at the first false one. A null
     * sharedPreferences, meaning not started, yields false.
     */
    private fun shouldSendNotification(batteryLevel: Int) = sharedPreferences?.let { sharedPreferences ->
        !didNotifySinceConnecting && !isNotificationPending() && !didNotifyRecently(sharedPreferences) &&
                isBatteryLow(batteryLevel)
    } ?: false

    private fun isBatteryLow(batteryLevel: Int) = batteryLevel < LOW_BATTERY_LEVEL

    /**
     * The timestamp is saved before posting, so the two-hour window counts from this call. Each
     * call builds a fresh Notification from the shared builder.
     */
    private fun sendNotification() {
        notificationBuilder?.run {
            sharedPreferences?.lastNotifiedLowBattery = Date().time
            notificationManager?.notify(ForegroundNotifications.LOW_BATTERY_ID, build())
            didNotifySinceConnecting = true
        }
    }

    /**
     * Before API 23 active notifications cannot be listed, so any shown low-battery notification
     * is cancelled and the check reports none pending.
     */
    private fun isNotificationPending() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        notificationManager?.activeNotifications?.any {
            it != null && it.id == ForegroundNotifications.LOW_BATTERY_ID
        } ?: false
    } else {
        notificationManager?.cancel(ForegroundNotifications.LOW_BATTERY_ID)
        false
    }

    /**
     * Example: with the last alert at T and now at T + 3600000 ms, 3600000 < 7200000 counts as
     * recent and blocks the alert.
     */
    private fun didNotifyRecently(sharedPreferences: ISharedPreferencesApi) =
            (Date().time - sharedPreferences.lastNotifiedLowBattery) < MINIMUM_ELAPSED_TIME

    private fun onConnectionStateUpdated(state: BleConnectionState.BLEState) {
        // Every STREAMING_LIVE_FEED update resets the once-per-session flag, not only the first
        // one. Other states leave the flag unchanged.
        when(state) {
            BleConnectionState.BLEState.STREAMING_LIVE_FEED -> {
                onBeltConnected()
            }
            else -> Unit
        }
    }

    private fun onHeartRateSampleRecieved(intent: Intent?) {
        // A missing extra yields the -1 default, and every negative byte is ignored, so only
        // readings from 0 to 127 reach the check.
        intent?.getByteExtra("battery", (-1).toByte())?.let { battery ->
            if (battery > -1) {
                onBatteryLevelUpdated(battery.toInt())
            }
        }
    }

    /**
     * Tapping the notification opens MainActivity, and auto-cancel then removes it, so the pending
     * check no longer sees it. The later setDefaults(DEFAULT_ALL) overwrites the earlier
     * sound-only default.
     */
    private fun buildLowBatteryNotificationBuilder(context: Context): NotificationCompat.Builder {
        val intent = PendingIntent.getActivity(
                context,
                0,
                Intent(context, MainActivity::class.java),
                PendingIntent.FLAG_UPDATE_CURRENT)

        val title = context.getString(R.string.battery_level_low)

        return NotificationCompat.Builder(context, ForegroundNotifications.BLE_CHANNEL)
                .apply {
                    setDefaults(Notification.DEFAULT_SOUND)
                    setCategory(Notification.CATEGORY_REMINDER)
                    setSmallIcon(R.drawable.myzone_tile_white)
                    color = ContextCompat.getColor(context, R.color.mainRed)
                    setContentText(title)
                    setStyle(NotificationCompat.BigTextStyle().bigText(title))
                    priority = Notification.PRIORITY_HIGH
                    setDefaults(Notification.DEFAULT_ALL)
                    setContentIntent(intent)
                    setAutoCancel(true)
                }

    }
}

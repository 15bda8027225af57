/*
 * Turns firmware reports from a belt into a firmware-update prompt. start stores the belt number,
 * preferences, notification manager and a prebuilt notification, then registers FirmwareReceiver
 * for "firmware_read" broadcasts; stop nulls those fields and unregisters it. On each report the
 * receiver saves the last seen firmware for the belt. When the belt is an MZ5 whose firmware
 * requires an upgrade, and more than a week separates now from the last remind-later pick, it
 * broadcasts "fw_needs_update". If no "fw_update_dialog_shown" reply arrives within one second,
 * the prebuilt notification is posted instead.
 */
package com.melsario.myzoneble.Utils

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.melsario.blev2.BeltModel
import com.melsario.blev2.FirmwareVersion
import com.melsario.myzoneble.Activities.MainActivity.MainActivity
import com.melsario.myzoneble.AppApiModel.ISharedPreferencesApi
import com.melsario.myzoneble.AppApiModel.SharedPreferencesApi
import com.melsario.myzoneble.BroadcastReceivers.NotificationPublisher
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Staticts.LocalNotificationType
import com.melsario.utils.BroadcastUtils

import java.util.Date
import kotlin.math.abs

class FirmwareUpdateNotifier {

    companion object {
        const val NOTIFICATION_ID = 99001
        /**
         * One week in milliseconds: 3600 × 24 × 7 × 1000 = 604,800,000, compared against the time
         * since the user last chose remind later.
         */
        const val ONE_WEEK = 3600 * 24 * 7 * 1000L
    }

    /**
     * Set by start; stop clears all but beltNumber. Every use goes through a null check, so after
     * stop nothing is saved or posted.
     */
    private var beltNumber: String? = null
    private var notificationBuilder: NotificationCompat.Builder? = null
    private var notificationManager: NotificationManager? = null
    private var sharedPreferences: ISharedPreferencesApi? = null

    private val firmwareReceiver = FirmwareReceiver()

    fun start(context: Context, beltNumber: String?) {
        this.beltNumber = beltNumber
        sharedPreferences = SharedPreferencesApi(context)
        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationBuilder = buildFirmwareUpdateNotificationBuilder(context)
        // Registered last, after the state the receiver reads is in place.
        BroadcastUtils.registerVersionIndependendReceiver(context, "firmware_read", firmwareReceiver)
    }

    fun stop(context: Context) {
        sharedPreferences = null
        notificationManager = null
        notificationBuilder = null
        // Any throwable from unregistering is printed and swallowed, so stop never throws.
        try {
            BroadcastUtils.unregisterVersionIndependendReceiver(context, firmwareReceiver)
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
    }

    private fun sendNotification() {
        // Does nothing when start hasn't run or stop has cleared the builder or manager.
        notificationBuilder?.let { nonNullBuilder ->
            notificationManager?.notify(NOTIFICATION_ID, nonNullBuilder.build())
        }
    }

    /**
     * On API 23 and later, checks the shown notifications for NOTIFICATION_ID. Older versions have
     * no activeNotifications, so any such notification is cancelled and false returned.
     */
    private fun isNotificationPending(): Boolean = if (Build.VERSION.SDK_INT >= 23) {
        notificationManager?.activeNotifications?.any { it.id == NOTIFICATION_ID } ?: false
    } else {
        notificationManager?.cancel(NOTIFICATION_ID)
        false
    }

    private fun buildFirmwareUpdateNotificationBuilder(context: Context): NotificationCompat.Builder {
        val notificationText = context.getString(R.string.new_firmware_update)

        // The later setDefaults(DEFAULT_ALL) replaces the earlier DEFAULT_SOUND. Auto-cancel
        // removes the notification when its body is tapped.
        val notificationBuilder = NotificationCompat.Builder(context, "firmware_update_channel")
                .setDefaults(NotificationCompat.DEFAULT_SOUND)
                .setCategory(NotificationCompat.CATEGORY_REMINDER)
                .setSmallIcon(R.drawable.myzone_tile_white)
                .setColor(ContextCompat.getColor(context, R.color.mainRed))
                .setContentTitle(context.getString(R.string.firmware_update))
                .setContentText(notificationText)
                .setStyle(NotificationCompat.BigTextStyle().bigText(notificationText))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setAutoCancel(true)

        // button 1
        val updateNowIntent = Intent(context, MainActivity::class.java)
        // Each of the three intents opens MainActivity and differs only in extras. The local
        // notification type tells the activity which choice was made.
        updateNowIntent.putExtra("local_notification_type", LocalNotificationType.FIRMWARE_UPDATE_UPDATE_NOW.name)
        updateNowIntent.putExtra(NotificationPublisher.NOTIFICATION_ID, "firmware_update_update_now")
        updateNowIntent.putExtra("PUSH_NOTIFICATION_ID", NOTIFICATION_ID)
        // Request codes 99002, 99003 and NOTIFICATION_ID keep the three PendingIntents distinct,
        // since extras don't distinguish them. With FLAG_UPDATE_CURRENT a shared code would
        // overwrite one intent's extras with another's.
        val updateNowPendingIntent = PendingIntent.getActivity(context, 99002, updateNowIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        val updateNowAction = NotificationCompat.Action.Builder(R.drawable.ic_upgrade_black_24dp, context.getString(R.string.update), updateNowPendingIntent).build()
        notificationBuilder.addAction(updateNowAction)

        // button 2
        val remindLaterIntent = Intent(context, MainActivity::class.java)
        remindLaterIntent.putExtra("local_notification_type", LocalNotificationType.FIRMWARE_UPDATE_REMIND_LATER.name)
        remindLaterIntent.putExtra(NotificationPublisher.NOTIFICATION_ID, "firmware_update_update_remind_later")
        remindLaterIntent.putExtra("PUSH_NOTIFICATION_ID", NOTIFICATION_ID)
        val remindLaterPendingIntent = PendingIntent.getActivity(context, 99003, remindLaterIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        val remindLaterAction = NotificationCompat.Action.Builder(R.drawable.ic_watch_later_black_24dp, context.getString(R.string.remind_me_later), remindLaterPendingIntent).build()
        notificationBuilder.addAction(remindLaterAction)

        val updateIntent = Intent(context, MainActivity::class.java)
        updateIntent.putExtra("local_notification_type", LocalNotificationType.FIRMWARE_UPDATE.name)
        updateIntent.putExtra(NotificationPublisher.NOTIFICATION_ID, "firmware_update")
        updateIntent.putExtra("PUSH_NOTIFICATION_ID", NOTIFICATION_ID)
        val contentPendingIntent = PendingIntent.getActivity(context, NOTIFICATION_ID, updateIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        notificationBuilder.setContentIntent(contentPendingIntent)

        return notificationBuilder
    }

    // Asks for an update dialog; shows the notification only if no dialog reports itself within a second.
    private fun sendNotificationOrDialog(context: Context) {
        // Set by the reply receiver and read one second later by the delayed task.
        var skipNotification = false
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                skipNotification = true
            }
        }
        // Registered before the request broadcast is sent, so an immediate reply is not missed.
        BroadcastUtils.registerVersionIndependendReceiver(context, "fw_update_dialog_shown", receiver)

        // After 1000 ms the reply receiver is always removed, so a reply arriving later has no
        // effect.
        Handler(context.mainLooper).postDelayed({
            BroadcastUtils.unregisterVersionIndependendReceiver(context, receiver)
            if (!skipNotification) {
                sendNotification()
            }
        }, 1000)
        BroadcastUtils.sendVersionIndependedBroadcast(context, "fw_needs_update")
    }

    private inner class FirmwareReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Reports without a firmware number are ignored. The number is stored per belt even
            // when no model is included, but the upgrade check needs both.
            intent?.getByteArrayExtra("firmware no")?.let { firmwareNumberBytes ->
                val firmwareNumber = String(firmwareNumberBytes, Charsets.UTF_8)

                beltNumber?.let { nonNullBeltNumber ->
                    sharedPreferences?.setLastSeenFirmware(nonNullBeltNumber, firmwareNumber)
                }

                intent.getByteArrayExtra("MODEL")?.let { beltModelNumberBytes ->
                    val beltModelNumber = String(beltModelNumberBytes, Charsets.UTF_8)
                    val firmwareVersion = FirmwareVersion(firmwareNumber, beltModelNumber)

                    val lastPickedFirmware: Date = SharedPreferencesApi(context).lastPickedFirmwareRemindLater()
                    val currentDate: Date = Date()
                    // abs counts a remind-later date in the future the same as one in the past.
                    // For example, a pick three days ago gives about 259,200,000 ms, which is
                    // under ONE_WEEK, so no prompt is shown.
                    val diff: Long = abs(currentDate.time - lastPickedFirmware.time)

                    // Prompts only for MZ5 belts needing an upgrade; a null context also skips it.
                    if (firmwareVersion.beltModel == BeltModel.MZ5 && firmwareVersion.requiresUpgrade() && diff > ONE_WEEK && context != null) {
                        sendNotificationOrDialog(context)
                    }
                }
            }
        }
    }
}

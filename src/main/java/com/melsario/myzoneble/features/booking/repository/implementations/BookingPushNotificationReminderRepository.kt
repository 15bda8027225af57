/*
 * Schedules and cancels local reminder notifications with AlarmManager, one a day before a class
 * starts and one four and a half minutes before it. Each queue method takes the same path. It
 * computes the delay until the reminder, derives an id by hashing the timestamp with the schedule
 * GUID, and builds the Notification. It packs the Notification and its id into a broadcast Intent
 * for NotificationPublisher, then sets a wakeup alarm whose PendingIntent is keyed by that id.
 * Cancelling rebuilds the same id so the system finds the matching PendingIntent, and the
 * BookingClassData overloads unwrap the data and delegate to the timestamp versions.
 */
package com.melsario.myzoneble.features.booking.repository.implementations

import android.app.AlarmManager
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.SystemClock

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.melsario.myzoneble.Activities.MainActivity.MainActivity
import com.melsario.myzoneble.BroadcastReceivers.NotificationPublisher
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Staticts.LocalNotificationType
import com.melsario.myzoneble.features.booking.models.BookingClassData
import com.melsario.myzoneble.features.booking.repository.interfaces.IBookingPushNotificationRepository

import java.net.URLDecoder

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

class BookingPushNotificationReminderRepository : IBookingPushNotificationRepository {
    private val dateFormatter1 = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm")
    private val dateFormatter2 = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")

    override fun queueBookingReminderNotification(schedGUID: String?, timestampUTC: Long, name: String) {
        // The id cannot be derived without a GUID, so nothing is scheduled.
        if (schedGUID == null) return

        val timeMillisUntilEvent = getMillisUntilClassReminder(timestampUTC) ?: return
        // A negative delay means the reminder moment has already passed, so no alarm is set; a
        // class starting in 20 hours gets no day-before reminder.
        if (timeMillisUntilEvent < 0) return

        val notificationId = getNotificationId(timestampUTC, schedGUID) ?: return
        val mzapplication = MZApplication.getMZApplication()
        mzapplication.applicationContext?.let { context ->
            val notificationIntent = getBasicNotificationIntent(context)
            notificationIntent.putExtra(NotificationPublisher.NOTIFICATION_ID, notificationId)
            // The finished Notification travels inside the Intent extras, so the receiver only has
            // to post it under the given id.
            notificationIntent.putExtra(NotificationPublisher.NOTIFICATION, getNotification(context, name, timestampUTC, notificationId))

            // Queueing the same class again yields the same id and an equal PendingIntent, so
            // FLAG_UPDATE_CURRENT refreshes its extras and AlarmManager.set replaces the earlier
            // alarm instead of adding a second one.
            val pendingIntent = getPendingIntent(context, notificationIntent, notificationId)
            // The delay comes from wall-clock times but is added to time since boot: a delay of
            // 3,600,000 ms fires one hour of elapsed time from now, even if the device clock
            // changes meanwhile.
            val futureInMillis = SystemClock.elapsedRealtime() + timeMillisUntilEvent
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
            // If the service cannot be cast, the reminder is silently not scheduled.
            alarmManager?.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, futureInMillis, pendingIntent)
        }
    }

    override fun queueMZRemoteReminderNotification(schedGUID: String?, timestampUTC: Long) {
        // For a class at 18:00:00 this targets 17:55:30.
        val timeMillisUntilEvent = getMillisUntilMzRemoteReminder(timestampUTC) ?: return
        if (timeMillisUntilEvent < 0) return

        // Offset by one so this reminder does not replace the class reminder of the same class
        val notificationId = getNotificationId(timestampUTC, schedGUID)?.inc() ?: return
        val mzapplication = MZApplication.getMZApplication()
        mzapplication.applicationContext?.let { context ->
            val notificationIntent = getBasicNotificationIntent(context)
            notificationIntent.putExtra(NotificationPublisher.NOTIFICATION_ID, notificationId)
            notificationIntent.putExtra(NotificationPublisher.NOTIFICATION, getMZRemoteNotification(context, notificationId))
            // This extra tags the broadcast with the remote-reminder type, and the class reminder
            // sets no such extra.
            notificationIntent.putExtra("local_notification_type", LocalNotificationType.MZ_REMOTE_REMINDER.name)

            val pendingIntent = getPendingIntent(context, notificationIntent, notificationId)
            val futureInMillis = SystemClock.elapsedRealtime() + timeMillisUntilEvent
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
            alarmManager?.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, futureInMillis, pendingIntent)
        }
    }

    override fun queueBookingReminderNotification(classData: BookingClassData?) {
        if (classData == null) return
        val schedGUID = classData.schedGUID ?: return
        queueBookingReminderNotification(schedGUID, classData.timestampUTC, classData.className)
    }

    override fun queueMZRemoteReminderNotification(classData: BookingClassData?) {
        if (classData == null) return
        val schedGUID = classData.schedGUID ?: return
        queueMZRemoteReminderNotification(schedGUID, classData.timestampUTC)
    }

    override fun cancelBookingReminderNotification(schedGuid: String?, timestampUTC: Long) {
        if (schedGuid == null) return
        // The id must be rebuilt from exactly the timestamp and GUID used when queueing, or no
        // PendingIntent will match.
        val notificationId = getNotificationId(timestampUTC, schedGuid) ?: return
        val mzapplication = MZApplication.getMZApplication()
        val context = mzapplication.applicationContext
        // PendingIntent matching ignores extras, so this bare Intent with the same request code
        // finds the alarm that was set with a fully populated Intent.
        val notificationIntent = getBasicNotificationIntent(context)

        val pendingIntent = getPendingIntent(context, notificationIntent, notificationId)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
        alarmManager?.cancel(pendingIntent)
    }

    private fun getPendingIntent(context: Context, notificationIntent: Intent, notificationId: Int): PendingIntent {
        // The request code is what separates one class's alarm from another's, because all these
        // broadcast Intents compare equal.
        return PendingIntent.getBroadcast(context, notificationId, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    private fun getBasicNotificationIntent(context: Context) = Intent(context, NotificationPublisher::class.java)

    private fun getNotificationId(timestampUTC: Long?, schedGuid: String?): Int? {
        timestampUTC ?: return null
        schedGuid ?: return null
        // The decimal timestamp and the GUID are concatenated before hashing, e.g. 1600000000 and
        // "abc" hash "1600000000abc"; different pairs can still produce the same Int.
        return "$timestampUTC${schedGuid}".hashCode()
    }

    private fun getNotification(context: Context, name: String, timestampUTC: Long, notificationId: Int): Notification {
        // The name arrives URL-encoded, so "Spin%20Class" or "Spin+Class" shows as "Spin Class".
        val decodedName = URLDecoder.decode(name, "UTF-8")
        // The timestamp is in seconds, so it is scaled to milliseconds, and the time shown is
        // rendered in the device's default zone.
        val eventDateBegin = DateTime(timestampUTC * 1000)

        val notificationBuilder = NotificationCompat.Builder(context, "other")
                .setCategory(NotificationCompat.CATEGORY_REMINDER)
                .setSmallIcon(R.drawable.myzone_tile_white)
                .setColor(ContextCompat.getColor(context, R.color.mainRed))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(getAppIntent(context, notificationId))
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setContentTitle(context.getString(R.string.upcoming_class))
                .setStyle(NotificationCompat.BigTextStyle().bigText(context.getString(R.string.booking_reminder,
                        decodedName,
                        eventDateBegin.toString("HH:mm"))))

        return notificationBuilder.build()
    }

    private fun getMZRemoteNotification(context: Context, notificationId: Int): Notification {
        val notificationBuilder = NotificationCompat.Builder(context, "other")
                .setCategory(NotificationCompat.CATEGORY_REMINDER)
                .setSmallIcon(R.drawable.myzone_tile_white)
                .setColor(ContextCompat.getColor(context, R.color.mainRed))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(getMZRemoteAppIntent(context, notificationId))
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setContentTitle(context.getString(R.string.mz_remote))
                .setStyle(NotificationCompat.BigTextStyle().bigText(context.getString(R.string.mzremote_notification_text)))

        return notificationBuilder.build()
    }

    private fun getAppIntent(context: Context, notificationId: Int): PendingIntent {
        val intent = Intent(context, MainActivity::class.java)
        // A unique action makes each Intent distinct despite the shared request code 11, so a new
        // notification's tap target does not overwrite another's extras.
        intent.action = "${System.currentTimeMillis()}"
        intent.putExtra("PUSH_NOTIFICATION_ID", notificationId)
        intent.putExtra("Push_notification_guid", "$notificationId")
        intent.putExtra("PUSH_NOTIFICATION_JSON", "{}")
        return PendingIntent.getActivity(context, 11, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    private fun getMZRemoteAppIntent(context: Context, notificationId: Int): PendingIntent {
        val intent = Intent(context, MainActivity::class.java)
        intent.action = "${System.currentTimeMillis()}"
        intent.putExtra("PUSH_NOTIFICATION_ID", notificationId)
        intent.putExtra("Push_notification_guid", "$notificationId")
        intent.putExtra("PUSH_NOTIFICATION_JSON", "{}")
        // This differs from getAppIntent only by the type extra, which lets the opened activity
        // tell a remote reminder apart.
        intent.putExtra("local_notification_type", LocalNotificationType.MZ_REMOTE_REMINDER.name)
        return PendingIntent.getActivity(context, 11, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    private fun getMillisUntilClassReminder(timestampUTC: Long?): Long? {
        timestampUTC ?: return null
        // minusDays works in the default zone, so across a daylight-saving change the reminder
        // lands at the same local time the previous day rather than exactly 24 hours earlier.
        val eventTime = DateTime(timestampUTC * 1000).minusDays(1)
        val currentDateTime = DateTime.now(DateTimeZone.getDefault())

        // A positive result is how far in the future the reminder lies, and a negative one means
        // it is overdue.
        return eventTime.millis - currentDateTime.millis
    }

    private fun getMillisUntilMzRemoteReminder(timestampUTC: Long?): Long? {
        timestampUTC ?: return null
        val eventTime = DateTime(timestampUTC * 1000).minusMinutes(4).minusSeconds(30)
        val currentDateTime = DateTime.now(DateTimeZone.getDefault())

        return eventTime.millis - currentDateTime.millis
    }
}

/*
 * Receives a notification broadcast and dismisses the notification whose id is in
 * PUSH_NOTIFICATION_ID. It then passes the intent's data to a new PushNotificationiReceiver. If
 * the intent has a local_notification_type extra, it goes to processLocalNotification. Otherwise
 * it goes to processNotification with the GUID, the accept and reject flags, and the JSON. After
 * that, the extras it used are removed from the intent.
 */
package com.melsario.myzoneble.notifications.NotificationService

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import com.melsario.myzoneble.Activities.MainActivity.PushNotificationiReceiver
import com.melsario.myzoneble.Staticts.LocalNotificationType

class ResponseNotificationReceiver : BroadcastReceiver() {

    /**
     * Nothing happens if context or intent is null, and a missing PUSH_NOTIFICATION_ID is read as
     * -1 at every use here.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        Log.v("response_broadcast", "onReceive:")
        context?.let { context ->
            intent?.let { intent ->

                val notificationManger = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManger.cancel(intent.getIntExtra("PUSH_NOTIFICATION_ID", -1))

                val processor = PushNotificationiReceiver(context, null)

                // valueOf throws IllegalArgumentException if the string does not match the name of
                // a LocalNotificationType constant.
                intent.getStringExtra("local_notification_type") ?.let { localNotificationTypeRaw ->

                    processor.processLocalNotification(
                        intent.getIntExtra("PUSH_NOTIFICATION_ID", -1),
                        LocalNotificationType.valueOf(localNotificationTypeRaw)
                    )
                }

                // This check excludes the branch above, so each intent reaches exactly one of the
                // two processor methods.
                if (intent.getStringExtra("local_notification_type") == null) {
                    processor.processNotification(
                        intent.getIntExtra("PUSH_NOTIFICATION_ID", -1),
                        intent.getStringExtra("Push_notification_guid"),
                        intent.getBooleanExtra("push_notification_accept", false),
                        intent.getBooleanExtra("push_notification_reject", false),
                        intent.getStringExtra("PUSH_NOTIFICATION_JSON")
                    )
                }

                // Removes the extras just used from this Intent object; PUSH_NOTIFICATION_ID is
                // left in place.
                intent.removeExtra("Push_notification_guid")
                intent.removeExtra("push_notification_accept")
                intent.removeExtra("push_notification_reject")
                intent.removeExtra("PUSH_NOTIFICATION_JSON")
                intent.removeExtra("local_notification_type")
            }
        }
    }
}

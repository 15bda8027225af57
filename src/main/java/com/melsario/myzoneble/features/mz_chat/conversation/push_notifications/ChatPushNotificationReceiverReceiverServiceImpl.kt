/*
 * Turns local broadcasts with the action GROUP_COMMENT_RECEIVED, which carry a JSON push payload
 * in the notification_json extra, into ChatMessageData items on an RxJava Observable. The
 * constructor registers the receiver with LocalBroadcastManager. registerToReceiveNotifications
 * stores the group GUID in companion state, and once the Observable is subscribed it keeps the
 * emitter that onReceive pushes to. displayInChat sets a companion flag, and displayGroup uses
 * that flag together with the stored GUID to report whether a given group is showing.
 */
package com.melsario.myzoneble.features.mz_chat.conversation.push_notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.gson.Gson
import com.melsario.myzoneble.features.mz_chat.conversation.repository.ChatMessageData
import com.melsario.myzoneble.features.mz_chat.conversation.repository.ChatMessagesPushNotificationReceiverService

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class ChatPushNotificationReceiverReceiverServiceImpl(
        context: Context
):  ChatMessagesPushNotificationReceiverService {

    /**
     * State lives in the companion, so every instance shares it. displayGroup("g1") is true only
     * after displayInChat(true) and registerToReceiveNotifications("g1").
     */
    companion object {
        private var display = false
        private var groupGuid = ""

        fun displayGroup(groupGuid: String): Boolean =
                Companion.display && Companion.groupGuid == groupGuid
    }

    /**
     * Stays null until the Observable is subscribed, and broadcasts that arrive before then are
     * dropped. Each new subscription replaces the previous emitter.
     */
    private var newMessageEmitter: ObservableEmitter<ChatMessageData>? = null

    private val newCommentReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val commentData = intent.getStringExtra("notification_json")
            val pushNotificationData = Gson().fromJson(commentData, PushNotification::class.java)

            // If any required field is null, the message is skipped without notice. onReceive
            // never checks the group GUID.
            if(pushNotificationData.gUID == null
                    || pushNotificationData.uName == null
                    || pushNotificationData.image == null
                    ||  pushNotificationData.comment == null
                    ||  pushNotificationData.dateTime == null) {
                return
            }

            // The timestamp is read as UTC, and an input in another format makes the parse throw.
            // A value of 1,500,000,000,123 ms becomes 1,500,000,000 seconds.
            val dateTime = (DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").withZoneUTC()
                    .parseDateTime(pushNotificationData.dateTime))

            // Epoch seconds
            val dateTimeInt = (dateTime.millis / 1000).toInt()
            // When groupImageMsg is present, it replaces the comment text and the last argument
            // becomes 1. Otherwise the comment is used and the last argument is 0.
            val chatMessageData = when(pushNotificationData.groupImageMsg ) {
                null -> ChatMessageData(
                        pushNotificationData.gUID,
                        pushNotificationData.uName,
                        pushNotificationData.image,
                        pushNotificationData.comment,
                        dateTimeInt,
                        0
                )
                else -> ChatMessageData(
                        pushNotificationData.gUID,
                        pushNotificationData.uName,
                        pushNotificationData.image,
                        pushNotificationData.groupImageMsg,
                        dateTimeInt,
                        1
                )
            }

            newMessageEmitter?.onNext(chatMessageData)
        }
    }

    init {
        LocalBroadcastManager.getInstance(context)
                .registerReceiver(newCommentReceiver, IntentFilter("GROUP_COMMENT_RECEIVED"))
    }

    override fun displayInChat(display: Boolean) {
        Companion.display = display
    }

    override fun registerToReceiveNotifications(groupGuid: String): Observable<ChatMessageData> {
        Companion.groupGuid = groupGuid

        return Observable.create {
            newMessageEmitter = it
        }
    }
}

/*
 * Push notification source for chat messages, plus a flag forwarded from the repository.
 */
package com.melsario.myzoneble.features.mz_chat.conversation.repository

import io.reactivex.Observable

interface ChatMessagesPushNotificationReceiverService {
    fun registerToReceiveNotifications(groupGuid: String): Observable<ChatMessageData>
    fun displayInChat(display: Boolean)
}

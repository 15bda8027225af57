/*
 * Describes the inbox screen's view model: the view calls command methods that return nothing, and
 * results, errors, loading state and ad or class data come back through the exposed observables.
 * Commands such as accepting a friend or downloading notifications trigger work whose outcome
 * appears later on those streams rather than as return values. Enlarged images are delivered to a
 * consumer that the caller registers.
 */
package com.melsario.myzoneble.features.inbox.view_model

import com.melsario.myzoneble.features.calendar.dialog.MoveBarData
import com.melsario.myzoneble.features.inbox.InboxEnlargedImageUrl
import com.melsario.myzoneble.features.inbox.InboxUpdateDisplay
import com.melsario.myzoneble.features.inbox.InboxUpdateFinished
import com.melsario.myzoneble.features.inbox.cache.InboxNotification
import com.melsario.myzoneble.features.mz_chat.conversation.ui.ClassDetails

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

interface IInboxViewModel {

    fun newUser() : Boolean

    fun onConnectionBlockConfirmed(
        guid : String, friendGuid : String
    )

    val adUrlObservable : Observable<String>

    val classInvitationObservable : Observable<ClassDetails>

    /**
     * Defaults to an empty list, which an implementation can treat as having no notifications yet.
     */
    fun downloadNewNotifications(
        currentNotifications : List<InboxNotification> = mutableListOf()
    )

    fun downloadOlderNotifications(
        currentOldest : InboxNotification
    )

    val errorObservable : Observable<String>

    /**
     * Emits true or false as older history starts and stops loading.
     */
    val historyLoadingObservable : Observable<Boolean>

    val finishedObservable : Observable<InboxUpdateFinished>

    val notificationsObservable : Observable<InboxUpdateDisplay>

    /**
     * Returns a mutable list, so changes by the caller can reach the implementation's own state.
     */
    fun getResponsePending(): MutableList<String>

    val moveBarDataObservable : Observable<Pair<String, MoveBarData>>

    fun getCachedNotifications(online : Boolean)

    fun markAllRead(currentNotifications : List<InboxNotification>)

    /**
     * The callback takes no arguments and carries no result.
     */
    fun downloadMoveSummary(
        moveGuid : String, me : Boolean, callback : () -> Unit
    )

    fun adapterOnTappedImage(
        notification: InboxNotification
    )

    /**
     * The caller keeps the returned Disposable and disposes it to stop receiving image URLs.
     */
    fun observeEnlargeImageUrl(
        consumer: Consumer<InboxEnlargedImageUrl>
    ) : Disposable

    fun getAdUrl(adGuid : String, value : Int)

    fun removeAd(guid : String)

    fun acceptChallenge(
        guid : String,
        chalGuid : String
    )

    fun rejectChallenge(
        guid : String,
        chalGuid : String
    )

    fun acceptFriend(
        guid : String, friendGuid : String
    )

    fun rejectFriend(
        guid : String, friendGuid : String
    )

}

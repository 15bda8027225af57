/*
 * Declares the friend request view model's contract: an observable of request batches, an
 * observable of nullable error strings, and a finished flag, plus calls to refresh, load older
 * requests, accept, reject or block a request, and start or pause.
 */
package com.melsario.myzoneble.features.connections

import io.reactivex.Observable

interface IFriendRequestsViewModel {

    val finished: Boolean
    val friendRequestObservable: Observable<FriendRequestsDisplay>
    val errorObservable: Observable<String?>

    fun refresh()

    fun downloadOlderRequests()
    fun acceptFriendRequest(notificationGuid: String, friendGuid: String)
    fun rejectFriendRequest(notificationGuid: String, friendGuid: String)
    fun blockFriendRequest(notificationGuid: String, friendGuid: String)

    fun start()
    fun pause()
}

/*
 * Supplies the create-chat screen with the friends provider's connections and starts private chats
 * through the repository. Results come back through two emitters. Each observable property builds
 * a fresh Observable that, when subscribed, hands its emitter to the matching ViewModelEmitter.
 * createPrivateChat posts the repository's pair or the error message to those emitters, and pause
 * stops both. A pending flag drops further createPrivateChat calls until the current request
 * succeeds or fails.
 */
package com.melsario.myzoneble.features.mz_chat.chat_groups.ui.create

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.features.challenges.create.ViewModelEmitter
import com.melsario.myzoneble.features.mz_chat.chat_groups.repository.IChatGroupsRepository
import com.melsario.myzoneble.util_providers.connections.Connection
import com.melsario.myzoneble.util_providers.connections.FriendsProvider

import io.reactivex.Observable
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class CreateChatViewModel(private val repository: IChatGroupsRepository,
                          private val friendsProvider: FriendsProvider,
                          private val scheduler: RxSchedulerProvider,
                          private val createChatGroupsEmitter: ViewModelEmitter<Pair<String, String>>,
                          private val errorMessageEmitter: ViewModelEmitter<String>) : ICreateChatViewModel {

    /**
     * Set from subscription until success or error. Calls made while it is true do nothing, so
     * repeated taps start one request.
     */
    private var pendingCreateChat = false

    override fun pause() {
        createChatGroupsEmitter.stopEmitting()
        errorMessageEmitter.stopEmitting()
    }

    /**
     * Re-read from the friends provider and re-mapped on every access, not cached.
     */
    override val connections: List<CreateChatConnectionDisplay> get() {
        return friendsProvider.getConnections().map { map(it) }
    }

    private fun map(connection: Connection): CreateChatConnectionDisplay {
        return CreateChatConnectionDisplay(connection.userGuid, connection.userName, connection.nickname)
    }

    override fun createPrivateChat(userGuid: String) {
        if (!pendingCreateChat) {
            // Results are observed on scheduler.io(), so the flag updates and posts in the
            // observer run there.
            repository.createPrivateChat(userGuid).observeOn(scheduler.io()).subscribeOn(scheduler.computation()).subscribe(object : SingleObserver<Pair<String, String>> {
                override fun onSuccess(t: Pair<String, String>) {
                    pendingCreateChat = false
                    createChatGroupsEmitter.post(t)
                }
                override fun onSubscribe(d: Disposable) {
                    pendingCreateChat = true
                }
                override fun onError(e: Throwable) {
                    pendingCreateChat = false
                    // A null message is posted as an empty string.
                    errorMessageEmitter.post(e.message ?: "")
                }
            })
        }
    }

    override val createChatGroupObservable: Observable<Pair<String, String>> get() {
        return Observable.create<Pair<String, String>> { createChatGroupsEmitter.initEmitter(it) }.subscribeOn(scheduler.computation())
    }

    override val errorObservable: Observable<String> get() {
        return Observable.create<String> { errorMessageEmitter.initEmitter(it) }.subscribeOn(scheduler.computation())
    }

}

/*
 * Loads a tag together with the user's social connections, merges them into one EditTagConnections
 * and posts it to whoever is subscribed, and forwards save and delete requests to the tag
 * interactor. The caller sets tagGuid, subscribes to connectionsObservable and then calls start,
 * and pause stops the emitter. Every operation does nothing while tagGuid is blank.
 */
package com.melsario.myzoneble.features.tags.ui_change.edit

import com.melsario.myzoneble.features.challenges.create.ViewModelEmitter
import com.melsario.myzoneble.features.tags.domain.TagInteractor
import com.melsario.myzoneble.features.tags.ui_change.ConnectionAdapterItem
import com.melsario.myzoneble.util_providers.connections.FriendsProvider

import io.reactivex.Observable
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class EditTagViewModel(private val tagsInteractor: TagInteractor, private val friendsProvider: FriendsProvider) : IEditTagViewModel {

    /**
     * The default blank value makes start, deleteTag and done do nothing until the screen assigns
     * a real guid.
     */
    override var tagGuid: String = ""

    private var connectionsEmitter = ViewModelEmitter<EditTagConnections>()

    /**
     * Each access creates a fresh Observable, and subscribing hands its emitter to
     * connectionsEmitter, which start later posts through.
     */
    override val connectionsObservable
        get() = Observable.create<EditTagConnections> { connectionsEmitter.initEmitter(it) }

    override fun start() {
        if (tagGuid.isNotEmpty() && tagGuid.isNotBlank()) {
            tagsInteractor.getTag(tagGuid)
                    .map {
                        // Each connection becomes a row marked selected only when its guid is
                        // already in the tag's members, so a tag with members A and B shows
                        // exactly those two rows checked.
                        EditTagConnections(it.tagName, it.colorIndex, friendsProvider.getSocialConnections(true, true).map { connection ->
                            ConnectionAdapterItem(connection.guid, connection.displayName, connection.getgName(), it.members.contains(connection.guid))
                        })
                    }
                    .subscribe(object : SingleObserver<EditTagConnections> {
                        override fun onSubscribe(d: Disposable) {

                        }

                        // Only a successful load reaches the screen; this is the single place data
                        // is posted.
                        override fun onSuccess(t: EditTagConnections) {
                            connectionsEmitter.post(t)
                        }

                        override fun onError(e: Throwable) {

                        }
                    })
        }
    }

    /**
     * Counterpart to start: after this, posts are expected to stop reaching the old subscriber
     * until the screen subscribes again.
     */
    override fun pause() {
        connectionsEmitter.stopEmitting()
    }

    override fun deleteTag() {
        if (!tagGuid.isBlank()) {
            tagsInteractor.deleteTag(tagGuid)
        }
    }

    override fun done(tagName: String, colorIndex: Int, members: List<String>) {
        if (!tagGuid.isBlank()) {
            tagsInteractor.editTag(tagGuid, tagName, colorIndex, members)
        }
    }
}

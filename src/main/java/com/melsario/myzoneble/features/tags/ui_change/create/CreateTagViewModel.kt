/*
 * Connects the create-tag screen to the tag domain and the friends provider.
 * getConnectionsObservable passes each subscriber's emitter into the shared ViewModelEmitter.
 * start then posts the social connections, and pause stops emitting. Callers must subscribe before
 * calling start, or the posted list has no emitter to reach.
 */
package com.melsario.myzoneble.features.tags.ui_change.create

import com.melsario.myzoneble.features.challenges.create.ViewModelEmitter
import com.melsario.myzoneble.features.tags.domain.TagInteractor
import com.melsario.myzoneble.features.tags.ui_change.ConnectionAdapterItem
import com.melsario.myzoneble.util_providers.connections.FriendsProvider
import io.reactivex.Observable

class CreateTagViewModel(private val tagsInteractor: TagInteractor, private val friendsProvider: FriendsProvider) : ICreateTagViewModel {
    private var connectionsEmitter = ViewModelEmitter<List<ConnectionAdapterItem>>()


    override fun getConnectionsObservable(): Observable<List<ConnectionAdapterItem>> {

        // Each subscription calls initEmitter again, so only the shared emitter's current target
        // gets later posts.
        return Observable.create<List<ConnectionAdapterItem>> {
            connectionsEmitter.initEmitter(it)
        }
    }

    override fun done(tagName: String, colorIndex: Int, members: List<String>) {
        tagsInteractor.createTag(tagName, colorIndex, members)
    }

    override fun start() {
        // Every connection is mapped with selected set to false, so no member is pre-picked on
        // screen.
        connectionsEmitter.post(friendsProvider.getSocialConnections(true, true).map {
            ConnectionAdapterItem(it.guid, it.displayName, it.getgName(), false)
        })
    }

    override fun pause() {
        connectionsEmitter.stopEmitting()
    }

}

/*
 * Contract for the create-tag screen: subscribe to connections, start or pause that feed, and
 * submit a tag's name, colour index and members.
 */
package com.melsario.myzoneble.features.tags.ui_change.create

import com.melsario.myzoneble.features.tags.ui_change.ConnectionAdapterItem
import io.reactivex.Observable

interface ICreateTagViewModel {

    fun getConnectionsObservable(): Observable<List<ConnectionAdapterItem>>

    fun done(tagName: String, colorIndex: Int, members: List<String>)
    fun start()
    fun pause()

}

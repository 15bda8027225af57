/*
 * Contract for the remote live board view model: callers subscribe to class refreshes, choose an
 * active class by its live board id and then read that class, its video details and the time until
 * the next class change. The nullable getters return null when there is nothing to give.
 */
package com.melsario.myzoneble.features.live_board

import com.melsario.myzoneble.features.live_board.data.LiveClass
import com.melsario.myzoneble.features.live_board.data.VideoDetails

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

interface IMZRemoteViewModel {
    fun observeClassesRefreshed(observer : Consumer<Unit>) : Disposable

    fun getActiveClass(): LiveClass?
    fun getAdHocClass(): QrLiveBoardClass?
    fun selectActiveClassByLiveBoardId(id : Int)

    fun setActiveClassAsJoined()

    fun getVideoDetailsForActiveClass(): VideoDetails?



    fun getMillisUntilClassChange(): Long

    var showVideoIntegrationInEffort : Boolean
}

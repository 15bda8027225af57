/*
 * Serves live board state to the remote screen by passing each query and command straight to the
 * injected LiveBoardManager. Apart from the display flag, it keeps no state of its own. Video
 * details are read from whatever class the manager reports as active at call time, so nothing is
 * cached between calls.
 */
package com.melsario.myzoneble.features.live_board

import com.melsario.myzoneble.features.live_board.data.LiveClass
import com.melsario.myzoneble.features.live_board.data.VideoDetails

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class MZRemoteViewModel(
    private val liveBoardManager: LiveBoardManager
) : IMZRemoteViewModel {

    override var showVideoIntegrationInEffort: Boolean = false

    override fun getVideoDetailsForActiveClass(): VideoDetails? {
        val activeClass = getActiveClass()
        return activeClass?.videoDetails
    }

    override fun getActiveClass(): LiveClass? {
        return liveBoardManager.getActiveClass()
    }

    override fun getAdHocClass(): QrLiveBoardClass? = liveBoardManager.getAdHocClass()

    override fun getMillisUntilClassChange(): Long {
        return liveBoardManager.refreshIn()
    }

    override fun observeClassesRefreshed(observer: Consumer<Unit>): Disposable {
        return liveBoardManager.observeClassesRefreshed(observer)
    }

    override fun selectActiveClassByLiveBoardId(id: Int) {
        liveBoardManager.selectActiveClassByLiveBoardId(id)
    }

    override fun setActiveClassAsJoined() {
        // Does nothing when no class is active; otherwise the manager rejoins its current active
        // class.
        liveBoardManager.getActiveClass()?.let {
            liveBoardManager.rejoinClass(it)
        }
    }
}

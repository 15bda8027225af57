/*
 * Gives the live-board stopwatch views, the booking dialog, the join fragment and OpenService
 * their members from a LiveBoardScope graph that lists no modules. Every binding therefore comes
 * from AppComponent's exposed provisions or from @Inject constructors, and targets share scoped
 * objects only when the same component instance injects them.
 */
package com.melsario.myzoneble.dagger.components

import com.melsario.myzoneble.CustomViews.StopWatch.ClockTypeDialog
import com.melsario.myzoneble.CustomViews.StopWatch.StopWatch
import com.melsario.myzoneble.dagger.scopes.LiveBoardScope
import com.melsario.myzoneble.features.booking.dialogs.DialogBookingInfo
import com.melsario.myzoneble.features.live_board.FragmentJoinLiveboard
import com.melsario.myzoneble.features.live_board.IMZRemoteViewModel
import com.melsario.myzoneble.features.live_board.LiveBoardDatabase
import com.melsario.myzoneble.features.open.OpenService

import dagger.Component

@LiveBoardScope
@Component(
    dependencies = [AppComponent::class], modules = []
)
interface LiveBoardComponent {

    /**
     * Lets code that is not an inject target pull the view model straight from this graph.
     */
    fun mzRemoteViewModel(): IMZRemoteViewModel

    fun liveBoardDatabase(): LiveBoardDatabase

    fun inject(stopWatch: StopWatch)

    fun inject(stopWatch: ClockTypeDialog)

    fun inject(dialog: DialogBookingInfo)

    fun inject(fragment: FragmentJoinLiveboard)

    fun inject(service: OpenService)
}

/*
 * Wires the move detail dialog under @Calendar2Scope. The chart and summary live data are created
 * here once per component and passed into MoveDialogViewModel, along with both Retrofit services
 * and the move chart repository; the view model is exposed only as IMoveDialogViewModel. The
 * observer helper is bound on its own. The two services and the repository have no binding in this
 * module, so the graph must supply them elsewhere.
 */
package com.melsario.myzoneble.dagger.modules.calendar2

import com.melsario.myzoneble.Retrofit.MovesRetrofitService
import com.melsario.myzoneble.Retrofit.calendar2.Calendar2RetrofitService
import com.melsario.myzoneble.dagger.scopes.Calendar2Scope
import com.melsario.myzoneble.features.calendar.dialog.IMoveDialogObservers
import com.melsario.myzoneble.features.calendar.dialog.IMoveDialogViewModel
import com.melsario.myzoneble.features.calendar.dialog.MoveChartLiveData
import com.melsario.myzoneble.features.calendar.dialog.MoveDialogObservers
import com.melsario.myzoneble.features.calendar.dialog.MoveDialogViewModel
import com.melsario.myzoneble.features.calendar.dialog.MoveSummaryLiveData
import com.melsario.myzoneble.features.repositories.move_chart_repository.IMoveChartRepository

import dagger.Module
import dagger.Provides

@Module
class MoveDialogModule {

    @Provides
    @Calendar2Scope
    fun provideMoveDialogObservers(): IMoveDialogObservers {
        return MoveDialogObservers()
    }

    @Provides
    @Calendar2Scope
    fun provideMoveChartLiveData(): MoveChartLiveData {
        return MoveChartLiveData()
    }

    @Provides
    @Calendar2Scope
    fun provideMoveSummaryLiveData(): MoveSummaryLiveData {
        return MoveSummaryLiveData()
    }

    @Provides
    @Calendar2Scope
    fun provideMoveDetailViewModel(
        calendar2RetrofitService: Calendar2RetrofitService,
        movesRetrofitService: MovesRetrofitService,
        moveChartLiveData: MoveChartLiveData,
        moveSummaryLiveData: MoveSummaryLiveData,
        moveChartRepository: IMoveChartRepository
    ): IMoveDialogViewModel {
        // Constructor arguments are positional: calendar service, moves service, chart data,
        // summary data, then the repository.
        return MoveDialogViewModel(
            calendar2RetrofitService,
            movesRetrofitService,
            moveChartLiveData,
            moveSummaryLiveData, moveChartRepository
        )
    }

}

/*
 * Loads a move's chart through the repository, and its summary through a one-shot MoveData
 * observer plus a fetch. Each result is posted to its own LiveData, which the dialog watches with
 * observeForever.
 */
package com.melsario.myzoneble.features.calendar.dialog

import androidx.lifecycle.Observer
import com.melsario.myzoneble.Factories.ViewModelFactories.Moves.GetMoveByGuidFactory
import com.melsario.myzoneble.Fragments.FragmentMoveSummary.MoveSummaryData
import com.melsario.myzoneble.Globals.TokenHolder
import com.melsario.myzoneble.Retrofit.MovesRetrofitService
import com.melsario.myzoneble.Retrofit.calendar2.Calendar2RetrofitService
import com.melsario.myzoneble.ViewModels.Moves.MoveData
import com.melsario.myzoneble.features.repositories.move_chart_repository.IMoveChartRepository

class MoveDialogViewModel constructor(
    private val calendar2RetrofitService: Calendar2RetrofitService,
    private val movesRetrofitService: MovesRetrofitService,
    private val moveChartLiveData: MoveChartLiveData,
    private val moveSummaryLiveData: MoveSummaryLiveData,
    private val moveChartRepository: IMoveChartRepository
): IMoveDialogViewModel {

    override fun getWorkoutBarData(guid: String) {
        // The callback's move guid is unused. A null chart posts nothing, and labels stay hidden
        // because showLabels defaults to false.
        moveChartRepository.getChartData(guid) { chart, moveGuid ->
            chart?.let {
                moveChartLiveData.postValue(MoveBarData.fromChart(chart))
            }
        }
    }

    override fun getMoveData(moveGuid: String) {
        // When the token is empty, no observer is registered and nothing is fetched.
        if (TokenHolder.getInstance().token != "") {

            // Registered before the fetch starts so that the response to this fetch reaches it.
            MoveData.getInstance().registerObserver(object : com.example.observable.Observer<MoveData> {
                override fun observe(value: MoveData?, onlineRequest: Boolean) {
                    // Removes itself on its first callback, so it handles a single delivery and
                    // then stops listening.
                    MoveData.getInstance().removeObserver(this)
                   value?.move?.let {move ->
                       moveSummaryLiveData.postValue(MoveSummaryData(move, null))
                   }

                }
            })

            GetMoveByGuidFactory(moveGuid, MoveDataErrorHandler()).fetch(true)
        }
    }

    /**
     * observeForever ignores lifecycles, so each add must be paired with the matching remove call
     * for the same observer.
     */
    override fun addMoveWorkoutDialog(observer: Observer<MoveBarData?>) {
        moveChartLiveData.observeForever(observer)
    }

    override fun removeMoveWorkoutDialog(observer: Observer<MoveBarData?>) {
        moveChartLiveData.removeObserver(observer)
    }

    override fun addMoveSummaryObserver(observer: Observer<MoveSummaryData?>) {
        moveSummaryLiveData.observeForever(observer)
    }

    override fun removeMoveSummaryObserver(observer: Observer<MoveSummaryData?>) {
        moveSummaryLiveData.removeObserver(observer)
    }

}

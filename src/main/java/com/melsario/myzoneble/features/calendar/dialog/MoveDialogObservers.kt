/*
 * Holds one view and two fixed observers that pass non-null chart and summary values to it. The
 * same observer instances are returned on every call, so they can later be removed by reference.
 */
package com.melsario.myzoneble.features.calendar.dialog

import androidx.lifecycle.Observer

import com.melsario.myzoneble.Fragments.FragmentMoveSummary.MoveSummaryData

class MoveDialogObservers: IMoveDialogObservers {

    private val moveWorkoutObserver = object: Observer<MoveBarData?> {

        override fun onChanged(value: MoveBarData?) {
            value?.let {
                view.displayMoveWorkoutChart(it)
            }
        }
    }

    private val moveSummaryObserver = object: Observer<MoveSummaryData?> {

        override fun onChanged(value: MoveSummaryData?) {
            value?.let {
                view.moveSummaryDataReady(it)
            }
        }
    }

    /**
     * attachView must set this before either observer receives a value, or the lateinit access
     * throws.
     */
    private lateinit var view: IMoveDialogView

    override fun attachView(view: IMoveDialogView) {
        this.view = view
    }

    override fun moveSummaryData(): Observer<MoveSummaryData?> {
        return moveSummaryObserver
    }

    override fun moveWorkoutChartData(): Observer<MoveBarData?> {
        return moveWorkoutObserver
    }
}

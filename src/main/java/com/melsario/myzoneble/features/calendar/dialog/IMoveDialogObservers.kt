/*
 * Supplies observers that forward move chart and summary LiveData values to an attached dialog
 * view.
 */
package com.melsario.myzoneble.features.calendar.dialog

import androidx.lifecycle.Observer

import com.melsario.myzoneble.Fragments.FragmentMoveSummary.MoveSummaryData

interface IMoveDialogObservers {

    fun attachView(view: IMoveDialogView)

    fun moveSummaryData(): Observer<MoveSummaryData?>

    fun moveWorkoutChartData(): Observer<MoveBarData?>
}

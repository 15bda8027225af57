/*
 * Receives a move dialog's chart data and summary data once each becomes available.
 */
package com.melsario.myzoneble.features.calendar.dialog

import com.melsario.myzoneble.Fragments.FragmentMoveSummary.MoveSummaryData

interface IMoveDialogView {

    fun displayMoveWorkoutChart(moveBarData: MoveBarData)

    fun moveSummaryDataReady(moveSummaryData: MoveSummaryData)

}

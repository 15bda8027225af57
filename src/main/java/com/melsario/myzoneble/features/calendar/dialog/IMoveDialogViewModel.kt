/*
 * Starts loading a move's chart and summary data, and lets callers add or remove observers on the
 * LiveData those loads post to.
 */
package com.melsario.myzoneble.features.calendar.dialog

import androidx.lifecycle.Observer

import com.melsario.myzoneble.Fragments.FragmentMoveSummary.MoveSummaryData

interface IMoveDialogViewModel {

    fun getWorkoutBarData(guid: String)

    fun getMoveData(moveGuid: String)

    fun addMoveWorkoutDialog(observer: Observer<MoveBarData?>)

    fun removeMoveWorkoutDialog(observer: Observer<MoveBarData?>)

    fun addMoveSummaryObserver(observer: Observer<MoveSummaryData?>)

    fun removeMoveSummaryObserver(observer: Observer<MoveSummaryData?>)
}

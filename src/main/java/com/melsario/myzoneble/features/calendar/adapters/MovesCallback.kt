/*
 * Callback asking the receiver to display a workout chart from MoveBarData.
 */
package com.melsario.myzoneble.features.calendar.adapters

import com.melsario.myzoneble.features.calendar.dialog.MoveBarData

interface MovesCallback {
    fun displayMoveWorkoutChart(moveBarData: MoveBarData)
}

/*
 * Groups one day's Move list with its integer day figures, weekday text and date string.
 */
package com.melsario.myzoneble.features.calendar.dialog_calendar

import com.melsario.myzoneble.Retrofit.calendar2.Move

data class DayMoves(
    val moves: List<Move>,
    val dayMeps: Int,
    val dayCalories: Int,
    val dayEffort: Int,
    val dayMotion: Int,
    val dayOfWeek: String,
    val date: String
)

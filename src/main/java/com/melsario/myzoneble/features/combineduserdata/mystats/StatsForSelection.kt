/*
 * Holds one selection's meps, calories and moves as strings, its motion value as an Int, and its
 * StatsDate.
 */
package com.melsario.myzoneble.features.combineduserdata.mystats

import com.melsario.myzoneble.features.combineduserdata.mystats.repository.StatsDate

data class StatsForSelection(
    val datePart1: String,
    val datePart2: String,
    val meps: String,
    val calories: String,
    val moves: String,
    val mzMotion: Int,
    val date: StatsDate
)

package com.melsario.myzoneble.features.combineduserdata.mystats.repository

/**
 * A calendar date used as a map key; day -1 stands for a whole month.
 */
data class StatsDate(val year: Int, val month: Int, val day: Int)

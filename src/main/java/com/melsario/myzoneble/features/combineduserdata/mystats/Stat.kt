/*
 * Holds labelled integer chart values alongside a list of StatsForSelection.
 */
package com.melsario.myzoneble.features.combineduserdata.mystats

data class Stat(
    val chartValues: List<Pair<String, Int>>,
    val statsForSelection: List<StatsForSelection>
)

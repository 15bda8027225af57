/*
 * A user's booking filter: time and MEPs ranges, chosen zone levels and equipment, and a title
 * that defaults to empty.
 */
package com.melsario.myzoneble.features.booking.filters

data class SelectedFilter(
        val minTimeMinutes: Int,
        val maxTimeMinutes: Int,
        val levels: Set<FilterZone>,
        val minMeps: Int,
        val maxMeps: Int,
        val equipment: Set<FilterEquipment>,
        val title: String = ""
)

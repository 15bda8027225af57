/*
 * Builds the widest filter: full 0–90 minute and 0–270 MEPs ranges and every zone, but only NONE
 * equipment, with the given title.
 */
@file:JvmName("ClassesFilterKt")

package com.melsario.myzoneble.features.booking.filters

fun getDefaultFilter(title: String = "") =
        SelectedFilter(
                minTimeMinutes = 0,
                maxTimeMinutes = 90,
                levels = FilterZone.values().toSet(),
                minMeps = 0,
                maxMeps = 270,
                equipment = setOf(FilterEquipment.NONE),
                title = title)

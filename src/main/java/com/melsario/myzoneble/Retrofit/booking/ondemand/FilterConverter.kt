/*
 * Turns selected filter values into comma-separated query strings. It returns an empty string when
 * a filter spans its full default range.
 */
package com.melsario.myzoneble.Retrofit.booking.ondemand

import com.melsario.myzoneble.features.booking.filters.FilterEquipment
import com.melsario.myzoneble.features.booking.filters.SelectedFilter

fun convertToCommaSeparated(min: Int, max: Int): String {
    return "$min,$max"
}

/**
 * An empty list gives ""; ["a","b"] gives "a,b" with no trailing comma.
 */
fun convertToCommaSeparated(list: List<String>): String {
    if (list.isNotEmpty()) {
        val sb = StringBuilder()

        with(list) {
            sb.append(first())
            drop(1).forEach { sb.append(",$it") }
        }

        return sb.toString()
    }

    return ""
}

fun convertMeps(filter: SelectedFilter): String {
    // 0 to 270 counts as no limit and gives ""; 50 and 200 give "50,200".
    return if (filter.minMeps == 0 && filter.maxMeps == 270)
        ""
    else convertToCommaSeparated(filter.minMeps, filter.maxMeps)
}

fun convertLevels(filter: SelectedFilter): String {
    // Five or more selected levels count as all levels.
    return if (filter.levels.size >= 5)
        ""
    else convertToCommaSeparated(filter.levels.map { it.apiName })
}

fun convertEquipment(filter: SelectedFilter): String {
    // If NONE is selected, the whole equipment list is dropped, even when other items are chosen.
    return if (filter.equipment.contains(FilterEquipment.NONE))
        ""
    else convertToCommaSeparated(filter.equipment.map { it.apiName })
}

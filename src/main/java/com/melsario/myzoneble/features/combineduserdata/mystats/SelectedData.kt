/*
 * Pairs a DateType and a StatType with an integer dateIndex.
 */
package com.melsario.myzoneble.features.combineduserdata.mystats

data class SelectedData(
    val dateType: DateType,
    val dateIndex: Int,
    val statType: StatType
)

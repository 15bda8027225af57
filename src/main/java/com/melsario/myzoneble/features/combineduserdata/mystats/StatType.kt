/*
 * Four kinds of statistic, which SelectedData pairs with a date selection.
 */
package com.melsario.myzoneble.features.combineduserdata.mystats

enum class StatType {
    MEPS,
    CALORIES,
    MOVES,
    MZ_MOTION
}

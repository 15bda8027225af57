/*
 * Four date granularities, from days to years, used by SelectedData.
 */
package com.melsario.myzoneble.features.combineduserdata.mystats

enum class DateType {
    DAYS,
    WEEKS,
    MONTHS,
    YEARS
}

/*
 * Value pairing the dateSelector string with the lastDate flag; equality compares both.
 */
package com.melsario.myzoneble.features.calendar.live_data

data class Calendar2SelectedDate(
    val dateSelector: String,
    val lastDate: Boolean
)

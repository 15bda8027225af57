/*
 * Immutable display model for a goal; as a data class it gets value equality and copy, and only
 * startDate is nullable.
 */
package com.melsario.myzoneble.features.challenges.current

data class DisplayGoal(
    val goalGuid: String,
    val goalMeps: Boolean,
    val title: String,
    val started: Boolean,
    val finished: Boolean,
    val startDate: String?,
    val endDate: String,
    val score: Int,
    val target: Int,
    val goalPct: Float,
    val datePct: Float,
    val timestampStart: Int
)

/*
 * Domain model of one past challenge, with zone flags and start year and month but no day.
 */
package com.melsario.myzoneble.features.challenges_history.domain

data class HistoricChallenge(
    val chalGuid: String,
    val name: String,
    val message: String,
    val dateRange: String,
    val challengers: Int,
    val zones: List<Boolean>,
    val startYear: Int,
    val startMonth: Int
)

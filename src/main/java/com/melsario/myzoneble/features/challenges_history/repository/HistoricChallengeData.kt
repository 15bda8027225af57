/*
 * Holds one past challenge as plain immutable values, with data-class equality and copying.
 */
package com.melsario.myzoneble.features.challenges_history.repository

/**
 * The start date is kept as separate year, month and day numbers; dateRange is a separate string
 * that nothing here derives from them.
 */
data class HistoricChallengeData(val chalGuid: String,
                                 val name: String,
                                 val message: String,
                                 val dateRange: String,
                                 val startDateYear: Int,
                                 val startDateMonth: Int,
                                 val startDateDay: Int,
                                 val challengers: Int,
                                 val zones : List<Boolean>)

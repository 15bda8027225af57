/*
 * Immutable value holding one historic challenge's display strings, challenger count and zone
 * flags.
 */
package com.melsario.myzoneble.features.challenges_history.ui_challenges_list

data class HistoricChallengeDisplay(val chalGuid: String, val name: String, val message: String, val dateRange: String, val challengers: Int, val zones: List<Boolean>)

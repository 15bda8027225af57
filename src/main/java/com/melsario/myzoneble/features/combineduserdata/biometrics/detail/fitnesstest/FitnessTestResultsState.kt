/*
 * Screen states for fitness test details: Loading until the query finishes, Error if it fails, or
 * Ready with the result list and two history data sets.
 */
package com.melsario.myzoneble.features.combineduserdata.biometrics.detail.fitnesstest

import com.melsario.myzoneble.features.combineduserdata.biometrics.BiometricsHistoryData

sealed class FitnessTestResultsState {
    object Loading : FitnessTestResultsState()
    object Error : FitnessTestResultsState()
    data class Ready(
        val results: List<FitnessTestValue>,
        val vo2maxHistoryData: BiometricsHistoryData,
        val fitnessTestHistoryData: BiometricsHistoryData
    ) : FitnessTestResultsState()
}

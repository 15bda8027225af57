/*
 * Bundles the result list with two history data sets as a single query result, which the view
 * model copies into Ready.
 */
package com.melsario.myzoneble.features.combineduserdata.biometrics.detail.fitnesstest

import com.melsario.myzoneble.features.combineduserdata.biometrics.BiometricsHistoryData

data class FitnessTestValues(
    val values: List<FitnessTestValue>,
    val vo2maxHistoryData: BiometricsHistoryData,
    val fitnessTestHistoryData: BiometricsHistoryData
)

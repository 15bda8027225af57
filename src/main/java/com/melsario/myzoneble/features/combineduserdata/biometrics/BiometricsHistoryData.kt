/*
 * Bundles one BiometricsHistory per period scale: days, weeks, months and years.
 */
package com.melsario.myzoneble.features.combineduserdata.biometrics

data class BiometricsHistoryData(
    val days: BiometricsHistory,
    val weeks: BiometricsHistory,
    val months: BiometricsHistory,
    val years: BiometricsHistory
)

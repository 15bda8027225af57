/*
 * Chart points as label and number pairs, alongside selection entries as pairs of strings.
 */
package com.melsario.myzoneble.features.combineduserdata.biometrics

import kotlin.Pair

data class BiometricsHistory(val chart : List<Pair<String, Double>>, val selection : List<Pair<String, String>>)

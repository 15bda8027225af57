/*
 * A named prescription with its total duration and ordered zone lines.
 */
package com.melsario.myzoneble.features.zonematchprescription

data class ZoneMatchPrescription(
    val zoneMatchClassGuid: String,
    val name: String,
    val duration: Int,
    val lines: List<ZoneMatchPrescriptionLine>
)

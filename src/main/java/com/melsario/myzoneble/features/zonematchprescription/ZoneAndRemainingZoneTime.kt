/*
 * Result of a time lookup: current zone, seconds left, next zone.
 */
package com.melsario.myzoneble.features.zonematchprescription

import com.melsario.myzoneble.zones.Zones

data class ZoneAndRemainingZoneTime(
    val currentZone: Zones,
    val zoneRemainingTime: Int,
    val nextZone: Zones?
)

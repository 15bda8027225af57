/*
 * Holds one effort reading paired with the time it was recorded.
 */
package com.melsario.myzoneble.features.maps.attachtomove

data class EffortAtTime(
    val timestamp: Long,
    val effort: Int,
)

/*
 * Holds a workout start time in milliseconds, its graph values, and whether they came from cache.
 */
package com.melsario.myzoneble.Structures.workout

data class StartGraphData(
        val startTimestampMillis: Long,
        val graphData: List<Int>,
        val fromCache: Boolean
)

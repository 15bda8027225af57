/*
 * Closed set of beep test phases: ready, counting down, running with level and shuttle progress,
 * and completed with the final level and shuttle.
 */
package com.melsario.myzoneble.features.beep_test

sealed class BeepTestState {

    object Ready : BeepTestState()

    object CountingDown : BeepTestState()

    class Running(
            val level: Int,
            val shuttle: Int,
            val totalLevelShuttles: Int,
            val shuttleTimeMillis: Long
    ) : BeepTestState()

    class Completed(val level: Int, val shuttle: Int) : BeepTestState()
}

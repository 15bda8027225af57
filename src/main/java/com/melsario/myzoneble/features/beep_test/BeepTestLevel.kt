/*
 * Holds one beep test level: how many shuttles it has and the time per shuttle in milliseconds.
 */
package com.melsario.myzoneble.features.beep_test

data class BeepTestLevel(val shuttles: Int, val shuttleTimeMillis: Long)

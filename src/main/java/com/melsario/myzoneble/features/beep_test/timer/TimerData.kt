/*
 * One tick of the shuttle clock, holding elapsed milliseconds, the target duration and the
 * formatted elapsed text.
 */
package com.melsario.myzoneble.features.beep_test.timer

data class TimerData(val currentTimeMillis: Long, val endTimeMillis: Long, val displayTime: String)

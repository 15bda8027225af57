/*
 * Holds a year, month and initialDay together with the TotalMotion values for that month.
 */
package com.melsario.myzoneble.features.mz_motion.db

class MotionForMonth(val year: Int, val month: Int, val initialDay: Int, val totalMotion: List<TotalMotion>)

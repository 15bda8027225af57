/*
 * Holds a year and initialMonth together with a list of Int motion values.
 */
package com.melsario.myzoneble.features.mz_motion.db

class MotionForYear(val year: Int, val initialMonth: Int, val motion: List<Int>)

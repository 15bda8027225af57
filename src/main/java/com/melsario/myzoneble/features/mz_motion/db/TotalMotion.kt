/*
 * Pairs a day's Motion row with its total. The secondary constructor derives the total by summing
 * the row's twenty-four hourly counters, so a row with 5 at hour 8 and 3 at hour 9 totals 8.
 */
package com.melsario.myzoneble.features.mz_motion.db

class TotalMotion(val totalMotionForDay: Int, val motion: Motion) {
    constructor(motion: Motion) :this(
                motion.hour0 + motion.hour1 + motion.hour2 +
                         motion.hour3 + motion.hour4 + motion.hour5 + motion.hour6 +
                         motion.hour7 + motion.hour8 + motion.hour9 + motion.hour10 +
                         motion.hour11 + motion.hour12 + motion.hour13 +
                         motion.hour14 + motion.hour15 + motion.hour16 +
                         motion.hour17 + motion.hour18 + motion.hour19 +
                         motion.hour20 + motion.hour21 + motion.hour22 +
                         motion.hour23, motion)
}

/*
 * Pairs a year and a month as integers with value equality.
 */
package com.melsario.myzoneble.features.mz_motion.files

data class DateForFile(
    val year: Int,
    val month: Int
)

package com.melsario.myzoneble.features.main_feed.view

/**
 * Holds the status figures: a Float percentage and four Int counts for display.
 */
data class StatusDisplay(val statusPercentage: Float, val monthMeps: Int, val mepsNeeded: Int, val lifetimeMeps: Int, val months: Int) {
}

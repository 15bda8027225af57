package com.melsario.myzoneble.features.main_feed.repository

/**
 * statusMonths is rankMonths + plusMonths; where only the total is known, it all counts as
 * rankMonths.
 */
data class StatusData(val lifetimeMeps: Int, val monthMeps: Int, val statusMonths: Int,
                      val rankMonths: Int = statusMonths, val plusMonths: Int = 0) {

    /**
     * Any negative field means no status; zero in every field still counts.
     */
    fun hasStatus(): Boolean {
        return lifetimeMeps >= 0 && monthMeps >= 0 && statusMonths >= 0
    }

}

package com.melsario.myzoneble.features.main_feed.repository

data class StatusData(val lifetimeMeps: Int, val monthMeps: Int, val statusMonths: Int) {

    /**
     * Any negative field means no status; zero in every field still counts.
     */
    fun hasStatus(): Boolean {
        return lifetimeMeps >= 0 && monthMeps >= 0 && statusMonths >= 0
    }

}

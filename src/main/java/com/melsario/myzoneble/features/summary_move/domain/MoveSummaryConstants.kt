/*
 * Groups move-summary constants in a companion object, read as MoveSummaryConstants.NOW.
 */
package com.melsario.myzoneble.features.summary_move.domain

class MoveSummaryConstants {

    companion object {

        val NOW = "now"
    }
}

/*
 * Keeps a nullable move guid and a flag as process-wide mutable state.
 */
package com.melsario.myzoneble.features.summary_move.ui

class MoveSummaryDeleted {
    companion object {
        var moveGuid: String? = null
        public var latestMove: Boolean = false
    }
}

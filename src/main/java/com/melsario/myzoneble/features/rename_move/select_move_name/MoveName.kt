/*
 * Pairs an activity name with a mutable count of how often it was chosen.
 */
package com.melsario.myzoneble.features.rename_move.select_move_name

data class MoveName(val activityName: String,
                    var count: Int)

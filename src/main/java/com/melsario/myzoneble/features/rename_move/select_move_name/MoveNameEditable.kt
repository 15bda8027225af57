/*
 * Holds an activity name that can be changed, next to its fixed activity guid.
 */
package com.melsario.myzoneble.features.rename_move.select_move_name

data class MoveNameEditable(var activityName: String,
                            val activityGuid: String)

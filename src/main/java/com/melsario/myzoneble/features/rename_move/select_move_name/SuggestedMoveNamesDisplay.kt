/*
 * Groups suggested activity names with a separate createNew text value.
 */
package com.melsario.myzoneble.features.rename_move.select_move_name

data class SuggestedMoveNamesDisplay(val suggestedActivities: List<String>,
                                     val createNew: String)

/*
 * Contract for persisting a chosen workout focus, implemented over shared preferences.
 */
package com.melsario.myzoneble.features.tile_focus.operators

import com.melsario.myzoneble.features.tile_focus.models.WorkoutFocus

interface ITileFocusSaver {
    fun saveFocus(focus: WorkoutFocus)
}

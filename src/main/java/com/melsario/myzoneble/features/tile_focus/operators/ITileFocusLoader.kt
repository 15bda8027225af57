/*
 * Contract for reading the stored workout focus, implemented over shared preferences.
 */
package com.melsario.myzoneble.features.tile_focus.operators

import com.melsario.myzoneble.features.tile_focus.models.WorkoutFocus

interface ITileFocusLoader {
    fun loadFocus(): WorkoutFocus
}

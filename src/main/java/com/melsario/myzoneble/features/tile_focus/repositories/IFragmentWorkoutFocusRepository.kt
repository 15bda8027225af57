/*
 * Read-only contract that the fragment view model uses to fetch the persisted focus when it is
 * created.
 */
package com.melsario.myzoneble.features.tile_focus.repositories

import com.melsario.myzoneble.features.tile_focus.models.WorkoutFocus

interface IFragmentWorkoutFocusRepository {
    fun loadFocus(): WorkoutFocus
}

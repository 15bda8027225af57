/*
 * Write-only contract that the dialog view model depends on to persist a chosen focus.
 */
package com.melsario.myzoneble.features.tile_focus.repositories

import com.melsario.myzoneble.features.tile_focus.models.WorkoutFocus

interface IDialogFocusRepository {
    fun saveFocus(focus: WorkoutFocus)
}

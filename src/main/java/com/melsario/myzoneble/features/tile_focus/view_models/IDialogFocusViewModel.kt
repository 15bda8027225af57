/*
 * Contract that the selection dialog calls: setFocus on a click, and currFocus to read the
 * published value.
 */
package com.melsario.myzoneble.features.tile_focus.view_models

import com.melsario.myzoneble.features.tile_focus.models.WorkoutFocus

interface IDialogFocusViewModel {
    fun setFocus(focus: WorkoutFocus)

    val currFocus: WorkoutFocus
}

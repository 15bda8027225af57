/*
 * Write path for the dialog view model: it forwards each save unchanged to the given
 * ITileFocusSaver, which keeps storage details out of the view model.
 */
package com.melsario.myzoneble.features.tile_focus.repositories

import com.melsario.myzoneble.features.tile_focus.models.WorkoutFocus
import com.melsario.myzoneble.features.tile_focus.operators.ITileFocusSaver

class DialogFocusRepository(private val saver: ITileFocusSaver): IDialogFocusRepository {
    override fun saveFocus(focus: WorkoutFocus) {
        saver.saveFocus(focus)
    }
}

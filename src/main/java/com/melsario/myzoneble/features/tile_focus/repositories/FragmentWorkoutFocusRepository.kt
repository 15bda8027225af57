/*
 * Read path for the fragment view model: it returns whatever the given ITileFocusLoader yields,
 * which keeps storage details out of the view model.
 */
package com.melsario.myzoneble.features.tile_focus.repositories

import com.melsario.myzoneble.features.tile_focus.models.WorkoutFocus
import com.melsario.myzoneble.features.tile_focus.operators.ITileFocusLoader

class FragmentWorkoutFocusRepository(private val loader: ITileFocusLoader): IFragmentWorkoutFocusRepository {
    override fun loadFocus(): WorkoutFocus {
        return loader.loadFocus()
    }
}

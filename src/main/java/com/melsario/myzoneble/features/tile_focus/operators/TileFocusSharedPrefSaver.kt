/*
 * Stores a focus by its numeric id under the same "tile_focus" key that the loader reads, so the
 * two keys must stay in step.
 */
package com.melsario.myzoneble.features.tile_focus.operators

import com.melsario.myzoneble.Utils.SharedPreferencesUtil
import com.melsario.myzoneble.features.tile_focus.models.WorkoutFocus

class TileFocusSharedPrefSaver(private val sharedPreferencesUtil: SharedPreferencesUtil): ITileFocusSaver {
    override fun saveFocus(focus: WorkoutFocus) {
        sharedPreferencesUtil.putInt("tile_focus", focus.id)
    }
}

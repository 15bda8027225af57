/*
 * Reads the focus id stored under "tile_focus" and maps it back to a WorkoutFocus.
 */
package com.melsario.myzoneble.features.tile_focus.operators

import com.melsario.myzoneble.Utils.SharedPreferencesUtil
import com.melsario.myzoneble.features.tile_focus.models.WorkoutFocus

class TileFocusSharedPrefLoader(private val sharedPreferencesUtil: SharedPreferencesUtil): ITileFocusLoader {
    override fun loadFocus(): WorkoutFocus {
        // 0 is used when nothing has been saved; WorkoutFocus.getById decides what 0 maps to.
        val focusVal = sharedPreferencesUtil.getInt("tile_focus", 0)
        return WorkoutFocus.getById(focusVal)
    }
}

/*
 * Holds the chosen WorkoutFocus and starts at NOT_SPECIFIED instead of null, which readers treat
 * as "not loaded yet".
 */
package com.melsario.myzoneble.features.tile_focus.live_data

import androidx.lifecycle.MutableLiveData
import com.melsario.myzoneble.features.tile_focus.models.WorkoutFocus

class WorkoutFocusLiveData : MutableLiveData<WorkoutFocus>() {

    init {
        value = WorkoutFocus.NOT_SPECIFIED
    }
}

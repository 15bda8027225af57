/*
 * Contract for the fragment side: observers added with observeFocus must be removed with
 * removeFocusObsever, because the implementation keeps them attached otherwise.
 */
package com.melsario.myzoneble.features.tile_focus.view_models

import androidx.lifecycle.Observer
import com.melsario.myzoneble.features.tile_focus.models.WorkoutFocus

interface IFragmentWorkoutFocusViewModel {
    fun observeFocus(observer: Observer<WorkoutFocus>)

    fun removeFocusObsever(observer: Observer<WorkoutFocus>)

    val currentFocus: WorkoutFocus

    fun triggerFocusTutorialDialog()
}

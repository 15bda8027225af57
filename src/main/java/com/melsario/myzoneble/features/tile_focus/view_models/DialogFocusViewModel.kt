/*
 * Handles a focus choice from the dialog by persisting it first and then publishing it to the
 * WorkoutFocusLiveData that was passed in.
 */
package com.melsario.myzoneble.features.tile_focus.view_models

import com.melsario.myzoneble.features.tile_focus.live_data.WorkoutFocusLiveData
import com.melsario.myzoneble.features.tile_focus.models.WorkoutFocus
import com.melsario.myzoneble.features.tile_focus.repositories.IDialogFocusRepository

class DialogFocusViewModel(private val focusLiveData: WorkoutFocusLiveData, private val repository: IDialogFocusRepository) :
    IDialogFocusViewModel {

    override fun setFocus(focus: WorkoutFocus) {
        repository.saveFocus(focus)

        // postValue delivers on the main thread later, so observers see the new focus after this
        // call returns, while storage has already been updated.
        focusLiveData.postValue(focus)
    }

    /**
     * EFFORT is used only for null; NOT_SPECIFIED is returned as is.
     */
    override val currFocus: WorkoutFocus
        get() = focusLiveData.value ?: WorkoutFocus.EFFORT
}

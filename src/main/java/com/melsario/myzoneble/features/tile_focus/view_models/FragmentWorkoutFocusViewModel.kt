/*
 * Gives a fragment the current workout focus through a WorkoutFocusLiveData and forwards tutorial
 * requests to the dialog tutorial manager. On creation it fills the LiveData from storage if
 * nothing has been chosen yet. Observers are attached without a lifecycle, so callers must pair
 * each observeFocus call with removeFocusObsever.
 */
package com.melsario.myzoneble.features.tile_focus.view_models

import androidx.lifecycle.Observer
import com.melsario.myzoneble.features.dialog_tutorial.manager.IDialogTutorialManager
import com.melsario.myzoneble.features.tile_focus.live_data.WorkoutFocusLiveData
import com.melsario.myzoneble.features.tile_focus.models.WorkoutFocus
import com.melsario.myzoneble.features.tile_focus.repositories.IFragmentWorkoutFocusRepository

class FragmentWorkoutFocusViewModel(
    private val workoutFocusLiveData: WorkoutFocusLiveData,
    repository: IFragmentWorkoutFocusRepository,
    private val dialogTutorialManager: IDialogTutorialManager
) : IFragmentWorkoutFocusViewModel {

    init {
        // The load runs only when the LiveData holds null or NOT_SPECIFIED, so a focus already set
        // in the same LiveData is not overwritten by the stored one.
        if (workoutFocusLiveData.value == null || workoutFocusLiveData.value == WorkoutFocus.NOT_SPECIFIED)
            workoutFocusLiveData.value = repository.loadFocus()
    }

    override fun observeFocus(observer: Observer<WorkoutFocus>) {
        // observeForever has no lifecycle owner, so each observer stays attached until
        // removeFocusObsever is called with that observer.
        workoutFocusLiveData.observeForever(observer)
    }

    override fun removeFocusObsever(observer: Observer<WorkoutFocus>) {
        workoutFocusLiveData.removeObserver(observer)
    }

    /**
     * EFFORT is used only when the value is null; NOT_SPECIFIED passes through unchanged.
     */
    override val currentFocus: WorkoutFocus
        get() = workoutFocusLiveData.value ?: WorkoutFocus.EFFORT

    override fun triggerFocusTutorialDialog() {
        dialogTutorialManager.showTutorialDialog()
    }
}

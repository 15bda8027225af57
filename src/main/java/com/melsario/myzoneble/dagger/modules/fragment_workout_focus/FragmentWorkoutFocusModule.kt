/*
 * Provides the bindings for the workout focus screen and its focus dialog. One
 * WorkoutFocusLiveData per @FragmentWorkoutScope component is injected into both the dialog and
 * fragment view models, making it the state they share. The save path runs from the dialog view
 * model through DialogFocusRepository to a SharedPreferences-backed saver; the load path runs from
 * the fragment view model through FragmentWorkoutFocusRepository to a matching loader. A separate
 * fitness test tile view model wraps its current-value live data.
 */
package com.melsario.myzoneble.dagger.modules.fragment_workout_focus

import com.melsario.myzoneble.Utils.SharedPreferencesUtil
import com.melsario.myzoneble.dagger.scopes.FragmentWorkoutScope
import com.melsario.myzoneble.features.FitnessTestTileValueViewModel
import com.melsario.myzoneble.features.dialog_tutorial.manager.IDialogTutorialManager
import com.melsario.myzoneble.features.fitness_test.live_data.FitnessTestCurrentValueLiveData
import com.melsario.myzoneble.features.fitness_test.view_model.IFitnessTestTileValueViewModel
import com.melsario.myzoneble.features.tile_focus.live_data.WorkoutFocusLiveData
import com.melsario.myzoneble.features.tile_focus.operators.ITileFocusLoader
import com.melsario.myzoneble.features.tile_focus.operators.ITileFocusSaver
import com.melsario.myzoneble.features.tile_focus.operators.TileFocusSharedPrefLoader
import com.melsario.myzoneble.features.tile_focus.operators.TileFocusSharedPrefSaver
import com.melsario.myzoneble.features.tile_focus.repositories.DialogFocusRepository
import com.melsario.myzoneble.features.tile_focus.repositories.FragmentWorkoutFocusRepository
import com.melsario.myzoneble.features.tile_focus.repositories.IDialogFocusRepository
import com.melsario.myzoneble.features.tile_focus.repositories.IFragmentWorkoutFocusRepository
import com.melsario.myzoneble.features.tile_focus.view_models.DialogFocusViewModel
import com.melsario.myzoneble.features.tile_focus.view_models.FragmentWorkoutFocusViewModel
import com.melsario.myzoneble.features.tile_focus.view_models.IDialogFocusViewModel
import com.melsario.myzoneble.features.tile_focus.view_models.IFragmentWorkoutFocusViewModel

import dagger.Module
import dagger.Provides

@Module
class FragmentWorkoutFocusModule {


    @FragmentWorkoutScope
    @Provides
    fun provideFocusLiveData() = WorkoutFocusLiveData()

    /**
     * The saver goes only to the dialog repository and the loader only to the fragment repository,
     * splitting writes from reads.
     */
    @FragmentWorkoutScope
    @Provides
    fun provideFocusSaver(
        sharedPreferencesUtil: SharedPreferencesUtil
    ): ITileFocusSaver =
        TileFocusSharedPrefSaver(sharedPreferencesUtil)

    @FragmentWorkoutScope
    @Provides
    fun provideFocusLoader(
        sharedPreferencesUtil: SharedPreferencesUtil
    ): ITileFocusLoader =
        TileFocusSharedPrefLoader(sharedPreferencesUtil)

    @FragmentWorkoutScope
    @Provides
    fun provideFitnessTestTileViewModel(
        currentValueLiveData: FitnessTestCurrentValueLiveData
    ): IFitnessTestTileValueViewModel {
        // The fitness test live data is taken from the graph, not created in this module.
        return FitnessTestTileValueViewModel(currentValueLiveData)
    }


    @FragmentWorkoutScope
    @Provides
    fun provideDialogFocusRepo(
        saver: ITileFocusSaver
    ): IDialogFocusRepository {
        return DialogFocusRepository(saver)
    }

    @FragmentWorkoutScope
    @Provides
    fun provideFragmentEffortRepo(
        loader: ITileFocusLoader
    ): IFragmentWorkoutFocusRepository {
        return FragmentWorkoutFocusRepository(loader)
    }

    @FragmentWorkoutScope
    @Provides
    fun provideDialogFocusViewModel(
        focusLiveData: WorkoutFocusLiveData,
        repo: IDialogFocusRepository
    ): IDialogFocusViewModel {
        return DialogFocusViewModel(
            focusLiveData, repo
        )
    }

    @FragmentWorkoutScope
    @Provides
    fun provideFramentViewModel(
        focusLiveData: WorkoutFocusLiveData,
        repo: IFragmentWorkoutFocusRepository,
        dialogManager: IDialogTutorialManager
    ): IFragmentWorkoutFocusViewModel {
        // The tutorial manager has no provider in this module, so the component must also be able
        // to supply IDialogTutorialManager for this binding to resolve.
        return FragmentWorkoutFocusViewModel(
            focusLiveData, repo, dialogManager
        )
    }
}

/*
 * Creates the controls-disabled and merge state live data, and the view models for the central and
 * side control areas, the merge and unmerge buttons, the color button and the surfaces holder. The
 * merge state instance is scoped, so every view model built here, plus the main and tab view
 * models, holds one shared object. The disabled live data is likewise the same instance the 2D and
 * 3D button view models get.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan

import androidx.lifecycle.MutableLiveData

import com.melsario.myzoneble.dagger.scopes.MZScanScope
import com.melsario.myzoneble.features.mz_scan.enums.MZScanPerspectiveType
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanControlsDisabledLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanMergeStateLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanPastScanGsonLiveData
import com.melsario.myzoneble.features.mz_scan.view_model.implementations.MzScanApplyColorViewModel
import com.melsario.myzoneble.features.mz_scan.view_model.implementations.MzScanCentralControlsViewModel
import com.melsario.myzoneble.features.mz_scan.view_model.implementations.MzScanCentralMergeButtonViewModel
import com.melsario.myzoneble.features.mz_scan.view_model.implementations.MzScanSideControlsAreaViewModel
import com.melsario.myzoneble.features.mz_scan.view_model.implementations.MzScanSurfacesHolderViewModel
import com.melsario.myzoneble.features.mz_scan.view_model.implementations.MzScanUnmergeButtonViewModel

import dagger.Module
import dagger.Provides

@Module
class MzScanControllsModule {

    @MZScanScope
    @Provides
    fun provideDisabledControllsLiveData(): MzScanControlsDisabledLiveData = MzScanControlsDisabledLiveData()

    @MZScanScope
    @Provides
    fun provideMergeLiveData(): MzScanMergeStateLiveData = MzScanMergeStateLiveData()

    /**
     * The constructor order is perspective, disabled, merge state, unlike the parameter list.
     */
    @MZScanScope
    @Provides
    fun provideCentralMergeButtonViewModel(
        disabledLiveData: MzScanControlsDisabledLiveData,
        perspectiveLiveData: MutableLiveData<MZScanPerspectiveType>,
        mergeStateLiveData: MzScanMergeStateLiveData
    ): MzScanCentralMergeButtonViewModel = MzScanCentralMergeButtonViewModel(
        perspectiveLiveData,
        disabledLiveData,
        mergeStateLiveData
    )

    /**
     * Gets the past scan model, the same instance the Wooshka and main view models hold, alongside
     * merge state.
     */
    @MZScanScope
    @Provides
    fun provideCentralControlAreaViewModel(
        mergeStateLiveData: MzScanMergeStateLiveData,
        modelLiveData: MzScanPastScanGsonLiveData
    ): MzScanCentralControlsViewModel = MzScanCentralControlsViewModel(
        mergeStateLiveData,
        modelLiveData
    )

    /**
     * The only view model in this file that receives all three of merge state, past scan model and
     * perspective.
     */
    @MZScanScope
    @Provides
    fun provideSurfacesHolderViewModel(
        mergeStateLiveData: MzScanMergeStateLiveData,
        modelLiveData: MzScanPastScanGsonLiveData,
        perspectiveLiveData: MutableLiveData<MZScanPerspectiveType>
    ): MzScanSurfacesHolderViewModel = MzScanSurfacesHolderViewModel(
        mergeStateLiveData,
        modelLiveData,
        perspectiveLiveData
    )

    /**
     * The side controls, unmerge and color view models each depend only on the shared merge state.
     */
    @MZScanScope
    @Provides
    fun provideSideControlsViewModel(
        mergeStateLiveData: MzScanMergeStateLiveData
    ): MzScanSideControlsAreaViewModel = MzScanSideControlsAreaViewModel(
        mergeStateLiveData
    )

    @MZScanScope
    @Provides
    fun provideUnmergeButtonViewModel(
        mergeStateLiveData: MzScanMergeStateLiveData
    ): MzScanUnmergeButtonViewModel = MzScanUnmergeButtonViewModel(
        mergeStateLiveData
    )

    @MZScanScope
    @Provides
    fun provideColorsViewModel(
        mergeStateLiveData: MzScanMergeStateLiveData
    ): MzScanApplyColorViewModel = MzScanApplyColorViewModel(
        mergeStateLiveData
    )

}

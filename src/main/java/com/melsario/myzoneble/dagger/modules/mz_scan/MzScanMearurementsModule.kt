/*
 * Builds two MzScanTabViewModel instances from the same current scan, past scan and merge state
 * live data, told apart by the @Named qualifiers "current" and "past". Injection points must carry
 * one of those qualifiers to receive either binding.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan

import com.melsario.myzoneble.dagger.scopes.MZScanScope
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanCurrentScanGsonLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanMergeStateLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanPastScanGsonLiveData
import com.melsario.myzoneble.features.mz_scan.view_model.implementations.MzScanTabViewModel

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class MzScanMearurementsModule {

    @MZScanScope
    @Named("current")
    @Provides
    fun provideCurrentOverlayViewModel(
        currentScanLiveData: MzScanCurrentScanGsonLiveData,
        pastScanGsonLiveData: MzScanPastScanGsonLiveData,
        mergeStateLiveData: MzScanMergeStateLiveData
    ): MzScanTabViewModel {
        return MzScanTabViewModel(
            currentScanLiveData,
            pastScanGsonLiveData,
            mergeStateLiveData
        )
    }

    /**
     * Same class and inputs as the "current" binding, with the first two arguments swapped, so
     * here the past scan is primary and the current scan secondary.
     */
    @MZScanScope
    @Named("past")
    @Provides
    fun providePastOverlayViewModel(
        primaryScanLiveData: MzScanPastScanGsonLiveData,
        secondaryScanLiveData: MzScanCurrentScanGsonLiveData,
        mergeStateLiveData: MzScanMergeStateLiveData
    ): MzScanTabViewModel {
        return MzScanTabViewModel(
            primaryScanLiveData,
            secondaryScanLiveData,
            mergeStateLiveData
        )
    }

}

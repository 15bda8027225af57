/*
 * Provides the LiveData objects and the weight converter behind the scales weight display, then
 * assembles ScalesDisplayViewModel from them. Being ScalesScope, the temporary-weight LiveData,
 * the locked-values LiveData and the converter are single instances per component. The other
 * scales modules also inject them into ScalesConnector and ScalesResultsAdapterViewModel.
 */
package com.melsario.myzoneble.dagger.modules.scales

import com.melsario.myzoneble.dagger.scopes.ScalesScope
import com.melsario.myzoneble.features.scales.WeightConverter
import com.melsario.myzoneble.features.scales.live_data.ScaleOutputLockedValuesLiveData
import com.melsario.myzoneble.features.scales.live_data.ScaleOutputTemporaryWeightLiveData
import com.melsario.myzoneble.features.scales.live_data.WeightDisplayLiveData
import com.melsario.myzoneble.features.scales.view_models.IWeightConverter
import com.melsario.myzoneble.features.scales.view_models.implementations.ScalesDisplayViewModel
import com.melsario.myzoneble.features.scales.view_models.interfaces.IScalesDisplayViewModel

import dagger.Module
import dagger.Provides

@Module
class ScalesDisplayModule {

    @ScalesScope
    @Provides
    fun provideWeightDisplayLiveData(): WeightDisplayLiveData {
        return WeightDisplayLiveData()
    }

    @ScalesScope
    @Provides
    fun provideTempWeightLiveData(): ScaleOutputTemporaryWeightLiveData {
        return ScaleOutputTemporaryWeightLiveData()
    }

    @ScalesScope
    @Provides
    fun provideLockedValuesLiveData(): ScaleOutputLockedValuesLiveData {
        return ScaleOutputLockedValuesLiveData()
    }

    /**
     * One converter per component. ScalesResultsAdapterViewModel receives this same instance, so
     * both view models convert with one object.
     */
    @ScalesScope
    @Provides
    fun provideWeightConverter(): IWeightConverter {
        return WeightConverter()
    }

    /**
     * All four dependencies are bound in this module, so this provider needs no bindings from
     * elsewhere.
     */
    @ScalesScope
    @Provides
    fun provideDisplayViewModel(displayLiveData: WeightDisplayLiveData,
                                temporaryWeightLiveData: ScaleOutputTemporaryWeightLiveData,
                                lockedValuesLiveData: ScaleOutputLockedValuesLiveData,
                                weightConverter: IWeightConverter): IScalesDisplayViewModel {
        return ScalesDisplayViewModel(displayLiveData, temporaryWeightLiveData, lockedValuesLiveData, weightConverter)
    }
}

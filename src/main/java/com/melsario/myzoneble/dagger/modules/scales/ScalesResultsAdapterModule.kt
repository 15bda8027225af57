/*
 * Builds the view model behind the scales results list. It feeds in the locked scale values, the
 * profile and biometrics observables, a results LiveData, a weight converter and a CsAlgoBuilderEx
 * instance. The locked-values LiveData and the converter are the ScalesScope bindings from
 * ScalesDisplayModule, shared with the display side.
 */
package com.melsario.myzoneble.dagger.modules.scales

import com.solbevio.healthscale.CsAlgoBuilderEx
import com.example.observable.Observable
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.Utils.SharedPreferencesUtil
import com.melsario.myzoneble.ViewModels.Biometrics
import com.melsario.myzoneble.ViewModels.Profile
import com.melsario.myzoneble.dagger.scopes.ScalesScope
import com.melsario.myzoneble.features.scales.live_data.ScaleOutputLockedValuesLiveData
import com.melsario.myzoneble.features.scales.live_data.ScaleResultsDisplayListLiveData
import com.melsario.myzoneble.features.scales.view_models.IWeightConverter
import com.melsario.myzoneble.features.scales.view_models.implementations.ScalesResultsAdapterViewModel
import com.melsario.myzoneble.features.scales.view_models.interfaces.IScalesResultsAdapterViewModel

import dagger.Module
import dagger.Provides

@Module
class ScalesResultsAdapterModule {

    @ScalesScope
    @Provides
    fun provideScaleResultsLiveData(): ScaleResultsDisplayListLiveData {
        return ScaleResultsDisplayListLiveData()
    }

    /**
     * The profile and biometrics observables are nullable and are passed to the view model without
     * a check.
     */
    @ScalesScope
    @Provides
    fun provideViewModel(lockedValuesLiveData: ScaleOutputLockedValuesLiveData,
                         profileObservable: Observable<Profile>?,
                         biometricsObservable: Observable<Biometrics>?,
                         scaleResultsLiveData: ScaleResultsDisplayListLiveData,
                         weightConverter: IWeightConverter): IScalesResultsAdapterViewModel {
        // SharedPreferencesUtil and CsAlgoBuilderEx are created inline rather than injected, which
        // the scope limits to once per component. Both the view model and SharedPreferencesUtil
        // get the application context from MZApplication.
        return ScalesResultsAdapterViewModel(MZApplication.getContext(), SharedPreferencesUtil(MZApplication.getContext()),
            lockedValuesLiveData, profileObservable, biometricsObservable, scaleResultsLiveData,
            CsAlgoBuilderEx(), weightConverter)
    }

}

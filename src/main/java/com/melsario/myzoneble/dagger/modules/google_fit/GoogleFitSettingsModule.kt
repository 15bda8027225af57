/*
 * Builds the view model for the Google Fit settings inside GoogleFitSettingsScope. The enabled and
 * auth-error live data objects are created once per scope. As a result, the view model and any
 * other class injected in the same scope observe the same two instances. The manager, store and
 * updaters come from the singleton Google Fit module and outlive the scope.
 */
package com.melsario.myzoneble.dagger.modules.google_fit

import com.melsario.myzoneble.dagger.scopes.GoogleFitSettingsScope
import com.melsario.myzoneble.features.google_fit.data.GoogleFitAuthErrorLiveData
import com.melsario.myzoneble.features.google_fit.data.GoogleFitEnabledLiveData
import com.melsario.myzoneble.features.google_fit.manager.IGoogleFitManager
import com.melsario.myzoneble.features.google_fit.manager.IGoogleFitStore
import com.melsario.myzoneble.features.google_fit.value_updaters.IGoogleFitBodyMetricUpdater
import com.melsario.myzoneble.features.google_fit.value_updaters.IGoogleFitWorkoutUpdater
import com.melsario.myzoneble.features.google_fit.view_models.GoogleFitSettingsViewModel
import com.melsario.myzoneble.features.google_fit.view_models.IGoogleFitSettingsViewModel

import dagger.Module
import dagger.Provides

@Module
class GoogleFitSettingsModule {

    @GoogleFitSettingsScope
    @Provides
    fun provideGoogleFitSettingsViewModel(
        manager: IGoogleFitManager,
        enabledLiveData: GoogleFitEnabledLiveData,
        errorData: GoogleFitAuthErrorLiveData,
        workoutUpdater: IGoogleFitWorkoutUpdater,
        fitStore: IGoogleFitStore,
        bodyMetricUpdater: IGoogleFitBodyMetricUpdater
    ): IGoogleFitSettingsViewModel =
            GoogleFitSettingsViewModel(fitStore, manager, enabledLiveData, errorData, workoutUpdater, bodyMetricUpdater)

    @GoogleFitSettingsScope
    @Provides
    fun provideEnabledLiveData(): GoogleFitEnabledLiveData = GoogleFitEnabledLiveData()

    @GoogleFitSettingsScope
    @Provides
    fun provideErrorLiveData(): GoogleFitAuthErrorLiveData = GoogleFitAuthErrorLiveData()
}

/*
 * Connects the Google Fit settings screen to the stored enabled flag, two LiveData streams and the
 * data updaters. checkIfEnabled copies the store's flag into the enabled LiveData, and the
 * observers added through observeFitEnabled receive it. Auth error text reaches the screen the
 * same way, through the error LiveData. Observers are added with observeForever, so each one stays
 * registered until the matching unobserve call removes it. onEnable starts the workout and
 * body-metric updates once the flag is known to be set.
 */
package com.melsario.myzoneble.features.google_fit.view_models

import androidx.lifecycle.Observer

import com.google.android.gms.fitness.FitnessOptions
import com.melsario.myzoneble.features.google_fit.data.GoogleFitAuthErrorLiveData
import com.melsario.myzoneble.features.google_fit.data.GoogleFitEnabledLiveData
import com.melsario.myzoneble.features.google_fit.manager.GoogleFitManager
import com.melsario.myzoneble.features.google_fit.manager.IGoogleFitManager
import com.melsario.myzoneble.features.google_fit.manager.IGoogleFitStore
import com.melsario.myzoneble.features.google_fit.value_updaters.IGoogleFitBodyMetricUpdater
import com.melsario.myzoneble.features.google_fit.value_updaters.IGoogleFitWorkoutUpdater

class GoogleFitSettingsViewModel(
        private val googleFitStore: IGoogleFitStore,
        private val googleFitManager: IGoogleFitManager,
        private val googleFitEnabledLiveData: GoogleFitEnabledLiveData,
        private val googleFitAuthErrorLiveData: GoogleFitAuthErrorLiveData,
        private val googleFitWorkoutUpdater: IGoogleFitWorkoutUpdater,
        private val googleFitBodyMetricUpdater: IGoogleFitBodyMetricUpdater
) : IGoogleFitSettingsViewModel {
    override fun checkIfEnabled() {
        // postValue hands the value to the main thread later, so observers are not called before
        // this method returns.
        googleFitEnabledLiveData.postValue(googleFitStore.isEnabled)
    }

    /**
     * Reads the store directly and does not depend on what the LiveData last held.
     */
    override fun isEnabled() = googleFitStore.isEnabled

    override fun observeFitEnabled(observer: Observer<Boolean>) {
        googleFitEnabledLiveData.observeForever(observer)
    }

    override fun unobserveFitEnabled(observer: Observer<Boolean>) {
        googleFitEnabledLiveData.removeObserver(observer)
    }

    override fun observeError(observer: Observer<String>) {
        googleFitAuthErrorLiveData.observeForever(observer)
    }

    override fun unobserveError(observer: Observer<String>) {
        googleFitAuthErrorLiveData.removeObserver(observer)
    }

    override fun getFitnessOptions(): FitnessOptions {
        // The permission request and the access revoke both take these shared options, so they
        // cover the same data types.
        return GoogleFitManager.fitnessOptions
    }

    override fun onEnable() {
        // Runs the workout update, then starts watching body metrics before the first body-metric
        // update.
        googleFitWorkoutUpdater.updateWorkoutsIfNeeded()
        googleFitBodyMetricUpdater.startObservingChanges()
        googleFitBodyMetricUpdater.updateBodyMetricsIfNeeded()
    }
}

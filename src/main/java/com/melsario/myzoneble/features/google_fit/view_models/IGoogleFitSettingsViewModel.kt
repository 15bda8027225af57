/*
 * Defines what the Google Fit settings screen needs: reading and refreshing the enabled flag,
 * subscribing to enabled and error updates, and starting the data sync.
 */
package com.melsario.myzoneble.features.google_fit.view_models

import androidx.lifecycle.Observer

import com.google.android.gms.fitness.FitnessOptions

interface IGoogleFitSettingsViewModel {
    fun checkIfEnabled()
    fun isEnabled(): Boolean
    fun observeFitEnabled(observer: Observer<Boolean>)
    fun unobserveFitEnabled(observer: Observer<Boolean>)
    fun observeError(observer: Observer<String>)
    fun unobserveError(observer: Observer<String>)
    fun getFitnessOptions(): FitnessOptions
    fun onEnable()
}

/*
 * Contract for pushing body metrics to Google Fit and toggling change observation.
 */
package com.melsario.myzoneble.features.google_fit.value_updaters

interface IGoogleFitBodyMetricUpdater {
    fun updateBodyMetricsIfNeeded()
    fun startObservingChanges()
    fun stopObservingChanges()
}

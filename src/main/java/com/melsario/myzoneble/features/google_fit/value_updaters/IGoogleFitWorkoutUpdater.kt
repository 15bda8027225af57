/*
 * Contract for a single on-demand sync of workouts to Google Fit.
 */
package com.melsario.myzoneble.features.google_fit.value_updaters

interface IGoogleFitWorkoutUpdater {
    fun updateWorkoutsIfNeeded()
}

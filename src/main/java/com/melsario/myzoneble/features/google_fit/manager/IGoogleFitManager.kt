/*
 * Contract for syncing workouts and body metrics with Google Fit: reads resolve to found or
 * not-found results, writes either complete or fail, and isEnabled reports availability.
 */
package com.melsario.myzoneble.features.google_fit.manager

import com.melsario.myzoneble.Enums.BiometricUnitTypes
import com.melsario.myzoneble.features.google_fit.data.GoogleFitWorkout
import io.reactivex.Completable
import io.reactivex.Single

interface IGoogleFitManager {
    fun isEnabled(): Boolean
    fun readWorkout(query: GoogleFitWorkout): Single<ReadWorkoutResult>
    fun writeWorkout(workout: GoogleFitWorkout): Completable
    fun readBodyMetric(type: BiometricUnitTypes): Single<ReadBiometricResult>
    fun writeBodyMetric(value: Double, type: BiometricUnitTypes): Completable
}

/*
 * Outcome of a workout read: either the matching workout was found or no session matched the
 * query.
 */
package com.melsario.myzoneble.features.google_fit.manager

import com.melsario.myzoneble.features.google_fit.data.GoogleFitWorkout

sealed class ReadWorkoutResult {
    class WorkoutFound(val workout: GoogleFitWorkout) : ReadWorkoutResult()
    class WorkoutNotFound : ReadWorkoutResult()
}

/*
 * Failure of a workout read; its kind defaults to OTHER_ERROR when not given.
 */
package com.melsario.myzoneble.features.google_fit.manager

class ReadWorkoutError(msg: String, val type: ErrorType = ErrorType.OTHER_ERROR) : Throwable(msg) {
    enum class ErrorType {
        FETCH_ERROR, NO_WORKOUTS_ERROR, OTHER_ERROR
    }
}

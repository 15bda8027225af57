/*
 * Failure of a body-metric read, tagged with a kind that defaults to OTHER_ERROR.
 */
package com.melsario.myzoneble.features.google_fit.manager

class ReadBodyMetricError(msg: String, val type: ErrorType = ErrorType.OTHER_ERROR) : Throwable(msg) {
    enum class ErrorType {
        READ_ERROR, UNSUPPORTED_TYPE_ERROR, OTHER_ERROR
    }
}

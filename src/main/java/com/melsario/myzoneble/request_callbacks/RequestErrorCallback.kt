package com.melsario.myzoneble.request_callbacks

/**
 * Callback for a failed request, receiving only its integer error code.
 */
interface RequestErrorCallback {
    fun onError(errorCode: Int)
}

package com.melsario.myzoneble.request_callbacks

/**
 * Callback for a successful request, receiving its response typed as T.
 */
interface RequestSuccessCallback<T> {
    fun onSuccess(response: T)
}

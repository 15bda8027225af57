/*
 * Single-method callback receiving a response of type T, so it can be written as a lambda.
 */
package com.melsario.myzoneble.request_callbacks

fun interface RequestSuccessCallback<T> {
    fun onSuccess(response: T)
}

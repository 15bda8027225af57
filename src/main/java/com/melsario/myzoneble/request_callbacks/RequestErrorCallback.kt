/*
 * Single-method callback receiving an integer error code, so it can be written as a lambda.
 */
package com.melsario.myzoneble.request_callbacks

fun interface RequestErrorCallback {
    fun onError(errorCode: Int)
}

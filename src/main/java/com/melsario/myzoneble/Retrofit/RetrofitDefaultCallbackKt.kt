/*
 * Numeric error codes; RetrofitDefaultCallback reports the first two to its error callback.
 */
@file:JvmName("RetrofitDefaultCallbackKt")

package com.melsario.myzoneble.Retrofit

val RETROFIT_ERROR_FAILURE = 1

val RETROFIT_ERROR_NULL_RESPONSE = 0

val RETROFIT_ERROR_TIMEOUT = 599

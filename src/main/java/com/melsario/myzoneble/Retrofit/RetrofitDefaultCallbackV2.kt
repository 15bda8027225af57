/*
 * Collapses a Retrofit callback into one completion lambda that gets the response body, or null on
 * failure or on a non-2xx response.
 */
package com.melsario.myzoneble.Retrofit

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RetrofitDefaultCallbackV2<T>(private val onCompletion: (T?) -> Unit) : Callback<T> {
    override fun onFailure(call: Call<T>?, t: Throwable?) {
        onCompletion(null)
    }

    override fun onResponse(call: Call<T>?, response: Response<T>?) {
        onCompletion(response?.body())
    }
}

/*
 * Splits a Retrofit callback into separate success and error callbacks. A successful response with
 * a non-null body goes to the success callback. A transport failure or any other response sends a
 * numeric error code to the optional error callback, and the class is open so subclasses can
 * override either handler.
 */
package com.melsario.myzoneble.Retrofit

import android.util.Log

import com.melsario.myzoneble.request_callbacks.RequestErrorCallback
import com.melsario.myzoneble.request_callbacks.RequestSuccessCallback
import com.melsario.utils.Logger

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

open class RetrofitDefaultCallback<T>(val successCallback: RequestSuccessCallback<T>, val errorCallback: RequestErrorCallback? = null): Callback<T> {
    override fun onFailure(call: Call<T>?, t: Throwable?) {
        Log.v("RetrofitDefaultCallback", "errorDownloading 1 ${t?.localizedMessage} ")

        // Any transport failure, timeouts included, reports RETROFIT_ERROR_FAILURE; with no error
        // callback it is only logged.
        errorCallback?.onError(RETROFIT_ERROR_FAILURE)
    }

    override fun onResponse(call: Call<T>?, response: Response<T>?) {
        Logger.log_22("hello")
        if (response?.isSuccessful == true) {
            val data = response.body()
            if (data != null) {
                successCallback.onSuccess(data)
                return
            }
        } else {
            Log.v("RetrofitDefaultCallback", "errorDownloading 2")
        }
        // Reached for an unsuccessful response as well as for a successful one with an empty body
        errorCallback?.onError(RETROFIT_ERROR_NULL_RESPONSE)
    }

}

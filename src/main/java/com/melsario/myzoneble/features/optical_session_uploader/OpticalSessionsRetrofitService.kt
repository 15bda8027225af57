/*
 * Retrofit endpoint that posts one session body; the Completable reports only completion or an
 * error.
 */
package com.melsario.myzoneble.features.optical_session_uploader

import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

interface OpticalSessionsRetrofitService {
    @POST("v1/moves/upload/ppgsession/")
    fun upload(@Body body: OpticalSessionPostBody): Completable
}

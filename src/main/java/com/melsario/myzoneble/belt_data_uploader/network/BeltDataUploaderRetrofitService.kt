/*
 * Declares two Retrofit POST calls: raw data uploads only signal completion or failure, while
 * sample uploads emit one parsed result object.
 */
package com.melsario.myzoneble.belt_data_uploader.network

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface BeltDataUploaderRetrofitService {
    @POST(BeltDataUploaderApi.UPLOAD_RAW_DATA)
    fun uploadRawData(@Body body: UploadRawDataBody): Completable

    @POST(BeltDataUploaderApi.UPLOAD_SAMPLES)
    fun uploadSamples(@Body body: UploadSamplesBody): Single<UploadSamplesResult>
}

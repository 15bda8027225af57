/*
 * Retrofit interface posting a SaveProfileBody to v1/profile/save/ and emitting the parsed reply
 * once as an RxJava Single.
 */
package com.melsario.myzoneble.Retrofit.settings

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface SettingsSavePreferencesRetrofitService {
    @POST("v1/profile/save/")
    fun saveProfile(@Body saveProfileBody: SaveProfileBody): Single<SaveProfileResponse>
}

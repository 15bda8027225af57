/*
 * One login endpoint that LoginNetworkImpl uses for both email and user-GUID logins.
 */
package com.melsario.myzoneble.Retrofit.login

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface LoginRetrofitService {

    @POST("v1/login/")
    fun login(@Body loginBody: LoginBody): Single<LoginResponseApi>
}

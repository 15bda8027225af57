/*
 * Retrofit endpoint that POSTs a reset body to v1/owner/user/resethr/ and emits one parsed
 * ResetMaxHeartRateResponse.
 */
package com.melsario.myzoneble.Retrofit.owner

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface OwnerRetrofitService {
    @POST("v1/owner/user/resethr/")
    fun resetMaxHr(@Body resetMaxHeartRateBody: ResetMaxHeartRateBody): Single<ResetMaxHeartRateResponse>
}

/*
 * Request body that Gson serializes for the ad-click POST in HomeRetrofitService.
 */
package com.melsario.myzoneble.Retrofit.home

import com.google.gson.annotations.SerializedName

data class AdClickPostBody(
    @SerializedName("token") val token: String?,
    @SerializedName("value") val value: Int?,
    @SerializedName("guid") val guid: String?
)

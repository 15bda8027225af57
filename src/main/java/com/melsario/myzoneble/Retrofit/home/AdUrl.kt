/*
 * Gson model of the single url returned by the ad-click POST.
 */
package com.melsario.myzoneble.Retrofit.home

import com.google.gson.annotations.SerializedName

data class AdUrl(
        @SerializedName("url") val url: String?
)

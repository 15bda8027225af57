/*
 * Gson model of one category entry; every field is nullable because any key may be absent, and
 * videoCount arrives as a string.
 */
package com.melsario.myzoneble.Retrofit.booking.ondemand.categories

import com.google.gson.annotations.SerializedName

data class Category(@SerializedName("refName") val refName: String?,
                    @SerializedName("imageUrl") val imageUrl: String?,
                    @SerializedName("videoCount") val videoCount: String?,
                    @SerializedName("name") val name: String?)

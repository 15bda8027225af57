/*
 * Gson model for one photo: GUID, integer timestamp, and the URL under JSON key image_url.
 */
package com.melsario.myzoneble.Retrofit.calendar2

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Image(
    @SerializedName("guid")
    val guid: String,
    @SerializedName("timestamp")
    val timestamp: Int,
    @SerializedName("image_url")
    val imageUrl : String
)

/*
 * Gson model for a photo deletion reply: a success flag and the move GUID.
 */
package com.melsario.myzoneble.Retrofit.calendar2

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DeletePhotoResult (
    @SerializedName("result")
    val result: Boolean,
    @SerializedName("moveGUID")
    val moveGUID: String
)

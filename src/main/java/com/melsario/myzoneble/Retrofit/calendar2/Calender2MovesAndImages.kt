/*
 * Gson model for the calendar response, pairing the month's moves with their images.
 */
package com.melsario.myzoneble.Retrofit.calendar2

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Calender2MovesAndImages(
    @SerializedName("moves")
    val moves : List<Move>,
    @SerializedName("images")
    val images: List<Image>
)

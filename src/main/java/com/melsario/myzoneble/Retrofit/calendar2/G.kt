/*
 * Gson model mapping JSON keys v and c to integers, l to a string.
 */
package com.melsario.myzoneble.Retrofit.calendar2

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class G(
    @SerializedName ("v")
    val v: Int,
    @SerializedName ("c")
    val c: Int,
    @SerializedName ("l")
    val l: String
)

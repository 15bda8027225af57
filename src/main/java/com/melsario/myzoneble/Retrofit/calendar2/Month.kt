/*
 * Gson model for one month's totals: integer MEPs and float effort.
 */
package com.melsario.myzoneble.Retrofit.calendar2

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Month(
        @SerializedName ("meps")
    val meps: Int,
        @SerializedName ("effort")
    val effort: Float
)

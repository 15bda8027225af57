/*
 * Gson wrapper for the yearly MEPs reply, a list of Month entries.
 */
package com.melsario.myzoneble.Retrofit.calendar2

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MonthlyMeps(
        @SerializedName ("months")
        val months: List<Month>
)

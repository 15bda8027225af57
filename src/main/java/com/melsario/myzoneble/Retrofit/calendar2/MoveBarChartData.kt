/*
 * Gson wrapper holding the list of G entries under key g.
 */
package com.melsario.myzoneble.Retrofit.calendar2

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MoveBarChartData (
        @SerializedName ("g")
        val g: List<G>
)

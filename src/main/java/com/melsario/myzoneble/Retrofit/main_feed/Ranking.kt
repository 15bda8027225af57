/*
 * Ranking part of a Status reply; rank and plus are summed, nulls as zero.
 */
package com.melsario.myzoneble.Retrofit.main_feed

import com.google.gson.annotations.SerializedName

data class Ranking(@SerializedName("rank") val rank: Int?,
                   @SerializedName("plus") val plus: Int?)

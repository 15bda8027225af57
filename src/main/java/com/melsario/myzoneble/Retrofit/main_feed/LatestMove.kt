/*
 * Wraps the LatestMoveData found under the JSON key data; it stays null when that key is absent.
 */
package com.melsario.myzoneble.Retrofit.main_feed

import com.google.gson.annotations.SerializedName

data class LatestMove(

        @SerializedName("data")
        val data: LatestMoveData?
)

/*
 * Gson model for the ranking part of a moves response; both fields may be null.
 */
package com.melsario.myzoneble.Retrofit.moves

import com.google.gson.annotations.SerializedName

data class Ranking (

        @SerializedName("rank")
        val rank : String?,

        @SerializedName("rankNext")
        val rankNext : Int?
)

/*
 * One note as parsed by Gson: its GUID, message and date, all held as nullable strings.
 */
package com.melsario.myzoneble.Retrofit.summary_move.notes

import com.google.gson.annotations.SerializedName

data class Note (
    @SerializedName("GUID")
    val gUID: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("date")
    val date: String?
)

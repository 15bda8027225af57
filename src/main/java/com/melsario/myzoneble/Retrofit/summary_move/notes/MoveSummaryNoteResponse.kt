/*
 * Gson response holding a nullable ok flag, which stays null if the key is absent.
 */
package com.melsario.myzoneble.Retrofit.summary_move.notes

import com.google.gson.annotations.SerializedName

data class MoveSummaryNoteResponse (
    @SerializedName("ok")
    val ok: Boolean?
)

/*
 * Gson request body that sends a note's text together with a token and a moveGUID; any field may
 * be null.
 */
package com.melsario.myzoneble.Retrofit.summary_move.notes

import com.google.gson.annotations.SerializedName

data class SaveNoteBody (
    @SerializedName("token")
    val token: String?,
    @SerializedName("moveGUID")
    val moveGUID: String?,
    @SerializedName("note")
    val note: String?
)

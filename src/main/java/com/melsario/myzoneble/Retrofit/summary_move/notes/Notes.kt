/*
 * Wraps the JSON notes array; Gson leaves the list null when the key is missing.
 */
package com.melsario.myzoneble.Retrofit.summary_move.notes

import com.google.gson.annotations.SerializedName

data class Notes (
    @SerializedName("notes")
    val notes: List<Note>?
)

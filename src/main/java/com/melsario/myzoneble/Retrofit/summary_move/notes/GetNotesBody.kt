/*
 * Gson request body that pairs a token with a moveGUID; either field may be null.
 */
package com.melsario.myzoneble.Retrofit.summary_move.notes

import com.google.gson.annotations.SerializedName

data class GetNotesBody (
    @SerializedName("token")
    val token: String?,
    @SerializedName("moveGUID")
    val moveGUID: String?
)

/*
 * Gson response for both send calls: per-GUID results plus a top-level error read from the key
 * Error.
 */
package com.melsario.myzoneble.features.mzchat.multi_recipient_photo.network

import com.google.gson.annotations.SerializedName

data class MultiRecipientPhotoResponse(
        @SerializedName("results")
        val results: List<MultiRecipientPhotoResponseResult>?,
        @SerializedName("Error")
        val error: String?
)

/*
 * Gson model of one GUID's outcome; all fields are nullable, so absent JSON keys leave null.
 */
package com.melsario.myzoneble.features.mzchat.multi_recipient_photo.network

import com.google.gson.annotations.SerializedName

data class MultiRecipientPhotoResponseResult(
        @SerializedName("guid")
        val guid: String?,
        @SerializedName("success")
        val success: Boolean?,
        @SerializedName("Error")
        val error: String?
)

/*
 * Gson request body for the photo call: a token, the target GUIDs and the image as one string.
 */
package com.melsario.myzoneble.features.mzchat.multi_recipient_photo.network

import com.google.gson.annotations.SerializedName

data class MultiRecipientPhotoBody(
        @SerializedName("token")
        val token: String,
        @SerializedName("guids")
        val guids: List<String>,
        @SerializedName("image")
        val image: String
)

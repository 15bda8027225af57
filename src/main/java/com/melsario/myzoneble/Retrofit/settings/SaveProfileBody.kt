/*
 * Request body for the profile save call: a token plus the key/value items to store.
 */
package com.melsario.myzoneble.Retrofit.settings

import com.google.gson.annotations.SerializedName

data class SaveProfileBody(
        @SerializedName("token")
        val token: String,
        @SerializedName("items")
        val items: List<ProfileItem>
)

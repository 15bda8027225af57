/*
 * One key/value pair of a profile save request; both parts are non-null strings.
 */
package com.melsario.myzoneble.Retrofit.settings

import com.google.gson.annotations.SerializedName

data class ProfileItem(
        @SerializedName("key")
        val key: String,
        @SerializedName("value")
        val value: String
)

/*
 * One key/value pair in a profile update; both fields are nullable strings.
 */
package com.melsario.myzoneble.Retrofit.registation

import com.google.gson.annotations.SerializedName

data class UpdateProfileItem(
    @SerializedName("key")
    val key: String?,
    @SerializedName("value")
    val value: String?
)

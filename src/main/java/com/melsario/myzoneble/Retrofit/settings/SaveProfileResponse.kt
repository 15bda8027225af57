/*
 * Reply to a profile save: the server's result text and an ok flag.
 */
package com.melsario.myzoneble.Retrofit.settings

import com.google.gson.annotations.SerializedName

data class SaveProfileResponse(
        @SerializedName("result")
        val result: String,
        @SerializedName("ok")
        val ok: Boolean
)

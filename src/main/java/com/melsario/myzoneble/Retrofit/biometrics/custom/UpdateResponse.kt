/*
 * Gson-mapped reply with one success flag, null when that key is missing.
 */
package com.melsario.myzoneble.Retrofit.biometrics.custom

import com.google.gson.annotations.SerializedName

data class UpdateResponse(
    @SerializedName("success") val success: Boolean?
)

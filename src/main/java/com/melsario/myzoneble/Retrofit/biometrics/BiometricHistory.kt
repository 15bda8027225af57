/*
 * Gson wrapper holding the history payload in a nullable data field.
 */
package com.melsario.myzoneble.Retrofit.biometrics

import com.google.gson.annotations.SerializedName

data class BiometricHistory(
    @SerializedName("data")
    val data: Data?
)

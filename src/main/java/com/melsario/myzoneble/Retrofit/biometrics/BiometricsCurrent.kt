/*
 * Gson model of a user's current biometrics: integer metric and flag values for weight and height,
 * the list of Biometric entries, and the unit labels offered for weight and height. Every field is
 * nullable, so a missing key leaves null.
 */
package com.melsario.myzoneble.Retrofit.biometrics

import com.google.gson.annotations.SerializedName

data class BiometricsCurrent(
    @SerializedName("weightMetric")
    val weightMetric: Int?,
    @SerializedName("heightMetric")
    val heightMetric: Int?,
    @SerializedName("weightFlag")
    val weightFlag: Int?,
    @SerializedName("heightFlag")
    val heightFlag: Int?,
    @SerializedName("biometrics")
    val biometrics: List<Biometric>?,
    @SerializedName("weightUnits")
    val weightUnits: List<String>?,
    @SerializedName("heightUnits")
    val heightUnits: List<String>?
)

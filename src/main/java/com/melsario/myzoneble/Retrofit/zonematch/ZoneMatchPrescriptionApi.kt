/*
 * Wraps the class object, which arrives under the JSON key "class", a reserved word in Kotlin.
 */
package com.melsario.myzoneble.Retrofit.zonematch

import com.google.gson.annotations.SerializedName

data class ZoneMatchPrescriptionApi(
    @SerializedName("class")
    val zoneMatchClass: Class?
)

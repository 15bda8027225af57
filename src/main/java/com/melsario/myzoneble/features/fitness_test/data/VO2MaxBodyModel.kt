/*
 * Gson body with fields serialized as token, key and value; key defaults to "vo2max" and the
 * others to null.
 */
package com.melsario.myzoneble.features.fitness_test.data

import com.google.gson.annotations.SerializedName

data class VO2MaxBodyModel(
    @SerializedName("token"      ) var token      : String? = null,
    @SerializedName("key"        ) var key        : String? = "vo2max",
    @SerializedName("value"      ) var value      : Double? = null
)

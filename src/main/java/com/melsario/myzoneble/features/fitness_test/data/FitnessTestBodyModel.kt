/*
 * Gson-serialized upload body; key defaults to "recovery" unless a caller sets another, such as
 * "vo2max".
 */
package com.melsario.myzoneble.features.fitness_test.data

import com.google.gson.annotations.SerializedName

data class FitnessTestBodyModel(
        @SerializedName("token")var token: String? = null,
        @SerializedName("key")var key: String? = "recovery",
        @SerializedName("value")var value: Int? = null
)

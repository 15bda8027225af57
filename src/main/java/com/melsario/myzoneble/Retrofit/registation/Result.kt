/*
 * Gson model of one facility search hit. Every field is nullable, and hits missing a name or
 * unique are dropped when mapped.
 */
package com.melsario.myzoneble.Retrofit.registation

import com.google.gson.annotations.SerializedName

data class Result(
        @SerializedName("name")
        val name: String?,
        @SerializedName("unique")
        val unique: String?,
        @SerializedName("country")
        val country: String?,
        @SerializedName("logo")
        val logo: String?
)

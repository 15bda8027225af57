/*
 * Gson model for the facility check reply. It holds the facility's name, contact and social
 * fields, about text, url, timezone and logo as strings, plus a valid flag and an integer level.
 * Every field is nullable, so absent keys come through as null.
 */
package com.melsario.myzoneble.Retrofit.registation

import com.google.gson.annotations.SerializedName

data class FacilityValidResponse(
    @SerializedName("name")
    val name: String?,
    @SerializedName("twitter")
    val twitter: String?,
    @SerializedName("facebook")
    val facebook: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("telephone")
    val telephone: String?,
    @SerializedName("about")
    val about: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("timezone")
    val timezone: String?,
    @SerializedName("logo")
    val logo: String?,
    @SerializedName("valid")
    val valid: Boolean?,
    @SerializedName("level")
    val level: Int?
)

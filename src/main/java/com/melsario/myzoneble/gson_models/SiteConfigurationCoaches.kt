/*
 * Gson model of a coach: name, coach GUID and user GUID, each empty when absent.
 */
package com.melsario.myzoneble.gson_models

import com.google.gson.annotations.SerializedName

data class SiteConfigurationCoaches(
    @SerializedName("coachName")
    val coachName: String = "",
    @SerializedName("coachGUID")
    val coachGUID: String = "",
    @SerializedName("coachUsrGUID")
    val coachUsrGUID: String = "")

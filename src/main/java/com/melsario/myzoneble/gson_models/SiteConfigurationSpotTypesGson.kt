/*
 * Gson model for one spot type: its name and GUID, each defaulting to an empty string.
 */
package com.melsario.myzoneble.gson_models

import com.google.gson.annotations.SerializedName

data class SiteConfigurationSpotTypesGson(
    @SerializedName("spotTypeName")
    val spotTypeName : String = "",
    @SerializedName("spotTypeGuid")
    val spotTypeGuid : String = ""
)

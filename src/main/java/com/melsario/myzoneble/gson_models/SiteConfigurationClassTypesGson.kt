/*
 * Gson model of a class type's name and GUID; absent fields stay empty.
 */
package com.melsario.myzoneble.gson_models

import com.google.gson.annotations.SerializedName

data class SiteConfigurationClassTypesGson(
    @SerializedName("classTypeName")
    val classTypeName: String = "",
    @SerializedName("classTypeGUID")
    val classTypeGUID: String = "")

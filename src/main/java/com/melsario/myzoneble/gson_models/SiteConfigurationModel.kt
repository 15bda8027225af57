package com.melsario.myzoneble.gson_models

import com.google.gson.annotations.SerializedName

/**
 * Both fields may be null together, so callers must check each before use.
 */
data class SiteConfigurationModel(

    @SerializedName("data")
    val data: SiteConfigurationData? = null,

    @SerializedName("errorDownloading")
    val error: String? = null
)

/*
 * Pairs a site name with its GUID, which the JSON key siteGuid writes into ssiteGuid.
 */
package com.melsario.myzoneble.gson_models

import com.google.gson.annotations.SerializedName

data class SiteConfigurationSitesGson(
    @SerializedName("siteName")
    val siteName: String = "",

    @SerializedName("siteGuid")
    val ssiteGuid: String = ""
)

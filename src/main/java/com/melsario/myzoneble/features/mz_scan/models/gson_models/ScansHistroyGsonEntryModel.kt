/*
 * Pairs a scan GUID with its timestamp for the scan history list, and both default to null.
 */
package com.melsario.myzoneble.features.mz_scan.models.gson_models

import com.google.gson.annotations.SerializedName

data class ScansHistroyGsonEntryModel(

    @SerializedName("scanGuid")
    var scanGuid: String? = null,

    @SerializedName("timestamp")
    var timestamp: Long? = null
)

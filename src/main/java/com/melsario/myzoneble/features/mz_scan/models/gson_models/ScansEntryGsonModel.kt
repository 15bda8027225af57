/*
 * Describes one scan entry read by Gson: its timestamp, scan GUID, the name of whoever scanned it,
 * and a list of image strings, each with an empty or zero default.
 */
package com.melsario.myzoneble.features.mz_scan.models.gson_models

import com.google.gson.annotations.SerializedName

data class ScansEntryGsonModel(

    @SerializedName("timestamp")
    var timestamp: Long? = 0,

    @SerializedName("scanGuid")
    var scanGuid: String? = "",

    @SerializedName("scannedBy")
    var scannedBy: ScansEntryScanedBy? = null,

    @SerializedName("images")
    var images: List<String> = ArrayList()

)

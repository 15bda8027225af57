/*
 * Holds the first name and surname of the person in a scan entry's "scannedBy" object, each
 * defaulting to an empty string.
 */
package com.melsario.myzoneble.features.mz_scan.models.gson_models

import com.google.gson.annotations.SerializedName

data class ScansEntryScanedBy(

    @SerializedName("firstname")
    var firstname: String? = "",

    @SerializedName("surname")
    var surname: String? = ""

)

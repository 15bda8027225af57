/*
 * Holds the "data" array of scan entries read by Gson, which defaults to an empty list.
 */
package com.melsario.myzoneble.features.mz_scan.models.gson_models

import com.google.gson.annotations.SerializedName

data class ScansEntriesListGsonModel(

    @SerializedName("data")
    var data: List<ScansEntryGsonModel> = ArrayList()

)

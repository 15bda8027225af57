/*
 * Wraps the "data" list of scan history entries, which defaults to null rather than to an empty
 * list.
 */
package com.melsario.myzoneble.features.mz_scan.models.gson_models

import com.google.gson.annotations.SerializedName

data class ScansHistoryGsonModel(

    @SerializedName("data")
    var data: List<ScansHistroyGsonEntryModel>? = null
)

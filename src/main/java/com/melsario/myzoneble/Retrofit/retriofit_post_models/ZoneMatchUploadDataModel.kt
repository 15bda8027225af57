package com.melsario.myzoneble.Retrofit.retriofit_post_models

import com.google.gson.annotations.SerializedName

/**
 * One finished zone match: the session's instance guid, the class guid, start and end as text and
 * the accuracy in percent.
 */
data class ZoneMatchUploadDataModel(
        @SerializedName("instanceGUID") val instanceGuid: String?,
        @SerializedName("guid") val guid: String?,
        @SerializedName("start") val start: String?,
        @SerializedName("end") val end: String?,
        @SerializedName("accuracy") val accuracy: Float
)

package com.melsario.myzoneble.Retrofit.retriofit_post_models

import com.google.gson.annotations.SerializedName

/**
 * Request body of a zone match result upload.
 */
data class ZoneMatchUplaodModel(
        @SerializedName("token") val token: String?,
        @SerializedName("data") val data: ZoneMatchUploadDataModel?
)

package com.melsario.myzoneble.Retrofit.retriofit_post_models

import com.google.gson.annotations.SerializedName

/**
 * Request body that attaches an encoded image to a move.
 */
class AttachImageBodyModel(
        @SerializedName("token") var token: String? = null,
        @SerializedName("moveGUID") var moveGuid: String? = null,
        @SerializedName("datetime") var dateTime: String? = null,
        @SerializedName("image") var image: String? = null
)

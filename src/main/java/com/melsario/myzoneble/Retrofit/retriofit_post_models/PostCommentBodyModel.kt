package com.melsario.myzoneble.Retrofit.retriofit_post_models

import com.google.gson.annotations.SerializedName

/**
 * Request body of a chat comment, with the same keys as the Volley chat comment request.
 */
class PostCommentBodyModel(
        @SerializedName("token") var token: String? = null,
        @SerializedName("groupGUID") var groupGuid: String? = null,
        @SerializedName("message") var message: String? = null
)

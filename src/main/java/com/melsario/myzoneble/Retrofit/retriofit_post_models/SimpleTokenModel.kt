/*
 * Request body holding only a token, which Gson serializes under "token".
 */
package com.melsario.myzoneble.Retrofit.retriofit_post_models

import com.google.gson.annotations.SerializedName

data class SimpleTokenModel(
        @SerializedName("token") val token: String?
)

package com.melsario.myzoneble.Retrofit

import com.google.gson.annotations.SerializedName

/**
 * Response whose only field is the result text.
 */
class GsonResult(
        @SerializedName("result") val result: String?
)

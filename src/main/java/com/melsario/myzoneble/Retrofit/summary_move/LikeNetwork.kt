/*
 * Binds one like entry from JSON, its poster and uGUID, both nullable.
 */
package com.melsario.myzoneble.Retrofit.summary_move

import com.google.gson.annotations.SerializedName

data class LikeNetwork(
    @SerializedName("postedBy")
    val postedBy: String?,
    @SerializedName("uGUID")
    val uGUID: String?
) {
}

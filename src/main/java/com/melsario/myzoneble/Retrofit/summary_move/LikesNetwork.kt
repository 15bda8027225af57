/*
 * Wraps the JSON likes array as LikeNetwork items, null when absent.
 */
package com.melsario.myzoneble.Retrofit.summary_move

import com.google.gson.annotations.SerializedName

data class LikesNetwork(
    @SerializedName("likes")
    val likes: List<LikeNetwork>?
) {
}

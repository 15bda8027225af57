/*
 * Gson model pairing a nullable like count with a nullable youLike flag.
 */
package com.melsario.myzoneble.Retrofit.main_feed.v6

import com.google.gson.annotations.SerializedName

data class Likes(

        @SerializedName("count")
        val count: Int?,

        @SerializedName("youLike")
        val youLike: Boolean?
)

/*
 * Gson model nesting Likes and Comments objects beside an Int generated field, each left null when
 * absent.
 */
package com.melsario.myzoneble.Retrofit.main_feed.v6

import com.google.gson.annotations.SerializedName

data class LikesAndComments(

    @SerializedName("likes")
    val likes: Likes?,

    @SerializedName("comments")
    val comments: Comments?,

    @SerializedName("generated")
    val generated: Int?

)

/*
 * Gson model for one item nested in Data.food; every field is nullable, so a missing key,
 * including youLike, yields null rather than false or zero.
 */
package com.melsario.myzoneble.Retrofit.main_feed.v6

import com.google.gson.annotations.SerializedName

data class Food(
    @SerializedName("foodGUID")
    val foodGUID: String?,
    @SerializedName("foodDate")
    val foodDate: Int?,
    @SerializedName("img")
    val img: String?,
    @SerializedName("comment")
    val comment: String?,
    @SerializedName("commentsCount")
    val commentsCount: Int?,
    @SerializedName("likesCount")
    val likesCount: Int?,
    @SerializedName("youLike")
    val youLike: Boolean?
)

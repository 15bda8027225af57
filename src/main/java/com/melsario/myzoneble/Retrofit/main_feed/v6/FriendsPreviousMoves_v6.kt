/*
 * Gson response model with twelve nullable fields, each bound to the JSON key of the same name
 * through @SerializedName, so a key missing from the payload leaves its field null.
 */
package com.melsario.myzoneble.Retrofit.main_feed.v6

import com.google.gson.annotations.SerializedName

/**
 * Most fields are plain strings. data is the only list, holding Data items, and reuploadData nests
 * a ReuploadData object, so callers null-check each one before use.
 */
data class FriendsPreviousMoves_v6(

        @SerializedName("minsUnit")
        val minsUnit: String?,

        @SerializedName("mepsUnit")
        val mepsUnit: String?,

        @SerializedName("caloriesUnit")
        val caloriesUnit: String?,

        @SerializedName("comment")
        val comment: String?,

        @SerializedName("previousComment")
        val previousComment: String?,

        @SerializedName("likeThis")
        val likeThis: String?,

        @SerializedName("unlikeThis")
        val unlikeThis: String?,

        @SerializedName("you")
        val you: String?,

        @SerializedName("profileImageURL")
        val profileImageURL: String?,

        @SerializedName("data")
        val data: List<Data>?,

        @SerializedName("uploadData")
        val uploadData: String?,

        @SerializedName("reuploadData")
        val reuploadData: ReuploadData?
)

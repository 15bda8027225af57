/*
 * Gson model for a moves response. It carries unit labels, comment and like text, a status, and
 * nested ranking, headline figures and data objects. Every field is nullable, so a key missing
 * from the JSON arrives as null and readers must check before use.
 */
package com.melsario.myzoneble.Retrofit.moves

import com.google.gson.annotations.SerializedName

data class Moves(

        @SerializedName("minUnit")
        val minUnit: String?,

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

        @SerializedName("more")
        val more: String?,

        @SerializedName("end")
        val end: String?,

        @SerializedName("ranking")
        val ranking: Ranking?,

        @SerializedName("status")
        val status: String?,

        @SerializedName("headlineFigures")
        val headlineFigures: HeadlineFigures?,

        @SerializedName("data")
        val data: Data?
)

/*
 * Describes one goal in a Goals response; most values arrive as strings, while timeProgress is a
 * number and edit nests an Edit object.
 */
package com.melsario.myzoneble.Retrofit.challenges

import com.google.gson.annotations.SerializedName

/**
 * A missing edit key leaves edit null.
 */
data class Goal(
        @SerializedName("title")
        val title: String?,
        @SerializedName("goal")
        val goal: String?,
        @SerializedName("guid")
        val guid: String?,
        @SerializedName("label")
        val label: String?,
        @SerializedName("score")
        val score: String?,
        @SerializedName("range")
        val range: String?,
        @SerializedName("timeProgress")
        val timeProgress: Int?,
        @SerializedName("edit")
        val edit: Edit?
)

/*
 * Carries the editable goal settings nested under a goal's edit key, with numeric fields read as
 * nullable Ints.
 */
package com.melsario.myzoneble.Retrofit.challenges

import com.google.gson.annotations.SerializedName

data class Edit(
        @SerializedName("goalType")
        val goalType: Int?,
        @SerializedName("goal")
        val goal: Int?,
        @SerializedName("score")
        val score: Int?,
        @SerializedName("start")
        val start: String?,
        @SerializedName("end")
        val end: String?
)

/*
 * Wraps a goals response: target and current as strings plus the Goal list, null when absent.
 */
package com.melsario.myzoneble.Retrofit.challenges

import com.google.gson.annotations.SerializedName

data class Goals(
        @SerializedName("target")
        val target: String?,
        @SerializedName("current")
        val current: String?,
        @SerializedName("goals")
        val goals: List<Goal>?
)

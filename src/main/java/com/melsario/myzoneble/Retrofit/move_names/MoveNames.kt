/*
 * Top-level reply of getActivityNames, wrapping the list of Data groups under the JSON key "data".
 */
package com.melsario.myzoneble.Retrofit.move_names

import com.google.gson.annotations.SerializedName

data class MoveNames(
    @SerializedName("data")
    val data: List<Data>?
)

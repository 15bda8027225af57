/*
 * Gson model of one group in the names list: a GUID plus its activity entries under the JSON key
 * "as".
 */
package com.melsario.myzoneble.Retrofit.move_names

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("g")
    val guid: String?,
    @SerializedName("as")
    val asX: List<ActivityEntry>?
)

/*
 * Reply to postFilters, where result is a nullable Boolean parsed from the JSON.
 */
package com.melsario.myzoneble.Retrofit.tags

import com.google.gson.annotations.SerializedName

data class TagsResponse (
    @SerializedName("result")
    val result: Boolean?
)

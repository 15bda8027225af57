/*
 * Request body for postFilters, made of a token and a data string, both mutable vars.
 */
package com.melsario.myzoneble.Retrofit.tags

import com.google.gson.annotations.SerializedName

data class TagsBody(
    @field:SerializedName("token")
    var token: String,

    @field:SerializedName("data")
    var data: String

)

/*
 * Gson request body that wraps the facility search term under the search key.
 */
package com.melsario.myzoneble.Retrofit.registation

import com.google.gson.annotations.SerializedName

data class SearchBody (
        @SerializedName("search")
        val search: String?
)

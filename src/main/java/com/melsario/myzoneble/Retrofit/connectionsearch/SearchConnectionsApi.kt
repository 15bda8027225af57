/*
 * Wraps the search response's "data" array, which may be absent and so null.
 */
package com.melsario.myzoneble.Retrofit.connectionsearch

import com.google.gson.annotations.SerializedName

data class SearchConnectionsApi(
    @field:SerializedName("data")
    val data: List<SearchConnectionData>?
)

/*
 * Body object whose four nullable fields Gson writes to JSON under the keys named in each
 * annotation.
 */
package com.melsario.myzoneble.Retrofit.main_feed

import com.google.gson.annotations.SerializedName

data class FriendsPreviousMovesFilterBody (

    @SerializedName("token")
    val token: String?,
    @SerializedName("since")
    val since: String?,
    @SerializedName("before")
    val before: String?,
    @SerializedName("guids")
    val guids: List<String>?)

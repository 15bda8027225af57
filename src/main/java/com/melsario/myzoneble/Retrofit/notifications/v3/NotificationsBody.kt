/*
 * Gson-mapped request body for fetching notifications: a token, optional since/before bounds and a
 * list of type values sent under the key typeVals.
 */
package com.melsario.myzoneble.Retrofit.notifications.v3

import com.google.gson.annotations.SerializedName

data class NotificationsBody(
        @SerializedName("token")
        val token: String?,
        @SerializedName("since")
        val since: String?,
        @SerializedName("before")
        val before: String?,
        @SerializedName("typeVals")
        val types: List<Int>?
)

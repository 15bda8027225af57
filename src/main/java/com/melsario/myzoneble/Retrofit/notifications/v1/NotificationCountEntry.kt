/*
 * Gson maps each object's integer "typeVal" and "count" into one entry.
 */
package com.melsario.myzoneble.Retrofit.notifications.v1

import com.google.gson.annotations.SerializedName

data class NotificationCountEntry (
    @SerializedName("typeVal")
    val type: Int,
    @SerializedName("count")
    val count: Int
)

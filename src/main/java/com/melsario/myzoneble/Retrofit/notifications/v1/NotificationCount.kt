/*
 * Gson reads the JSON "typeVals" array into a list of count entries.
 */
package com.melsario.myzoneble.Retrofit.notifications.v1

import com.google.gson.annotations.SerializedName

data class NotificationCount (
    @SerializedName("typeVals")
    val entries: List<NotificationCountEntry>
)

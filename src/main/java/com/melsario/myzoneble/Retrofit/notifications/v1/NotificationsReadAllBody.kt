/*
 * Gson maps a token and a nullable list of integer type values to JSON fields.
 */
package com.melsario.myzoneble.Retrofit.notifications.v1

import com.google.gson.annotations.SerializedName

data class NotificationsReadAllBody (
    @SerializedName("token")
    val token: String,
    @SerializedName("typeVals")
    val typeVals: List<Int>?
)

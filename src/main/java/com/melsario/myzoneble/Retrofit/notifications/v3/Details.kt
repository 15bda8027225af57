/*
 * Holds the nested details object of a notification, which Gson fills from JSON using the key in
 * each SerializedName annotation.
 */
package com.melsario.myzoneble.Retrofit.notifications.v3

import com.google.gson.annotations.SerializedName

/**
 * Times arrive twice, as start and end strings and as tsStart and tsEnd integers; any key absent
 * from the JSON stays null.
 */
data class Details(
        @SerializedName("guid") val guid: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("message") val message: String?,
        @SerializedName("start") val start: String?,
        @SerializedName("end") val end: String?,
        @SerializedName("target") val target: Int?,
        @SerializedName("chalCtIndex") val chalCtIndex: String?,
        @SerializedName("zones") val zones: String?,
        @SerializedName("user") val user: String?,
        @SerializedName("facility") val facility: String?,
        @SerializedName("uGUID") val uGUID: String?,
        @SerializedName("subtitle") val subtitle: String?,
        @SerializedName("tsStart") val tsStart: Int?,
        @SerializedName("tsEnd") val tsEnd: Int?,
        @SerializedName("goalType") val goalType: String?
) {

}
